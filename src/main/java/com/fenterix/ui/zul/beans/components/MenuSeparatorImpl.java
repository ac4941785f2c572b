/*
 * Maps a menu separator's properties onto RDF triples. Each setter, getter and check reads or
 * writes statements in the inherited model whose subject is this bean's identity and whose
 * predicate is an R2bHelper constant, so no property value is kept in a Java field. Literal
 * properties are stored as literals typed XSD.STRING, XSD.INT or XSD.BOOLEAN and are converted
 * back through getDtMappings(). Object properties point at other beans and are resolved through
 * getSpace() when validated. The per-property checks feed isValid, which stops at the first
 * failure, and getValidity, which collects every reason.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Inherits triple storage and lookup helpers from AbstractRdfBean: getModel, getValues, getValue,
 * newTriple, removeTriple, removeTriples, getSpace and getDtMappings. It implements each
 * MenuSeparator accessor on top of them. All property state is read from and written to that model
 * rather than held by this class.
 */
public class MenuSeparatorImpl
	extends AbstractRdfBean
	implements MenuSeparator
{
	/**
	 * RDF classes reported by getAssociatedTypes: the separator class itself plus the other listed
	 * constants. Being a HashSet, equal constants would collapse and iteration does not follow the
	 * listed order. It is built once and wrapped unmodifiable, so every caller shares the same
	 * instance and an attempt to add or remove throws UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_MENU_SEPARATOR, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
	/**
	 * The type returned by getOneAssociatedType. It is the same constant as the first entry of
	 * ASSOCIATED_TYPES, so the two accessors agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MENU_SEPARATOR;


	/**
	 * Binds the bean to a given identity in the given space. Every accessor below uses that
	 * identity, through getIdentity(), as the subject of the triples it reads and writes.
	 */
	public MenuSeparatorImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Builds a bean from a space alone. Choosing its identity is left to the AbstractRdfBean
	 * constructor.
	 */
	public MenuSeparatorImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Hands out the shared unmodifiable set itself, not a copy, so callers can read it but must
	 * not try to change it.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than appends: the old style literals are cleared first, and then one literal
	 * tagged XSD.STRING is written. For example, with styles "a" and "b" stored, setStyle("c")
	 * leaves only "c" on the style predicate.
	 */
	@Override
	public void setStyle(String pStyle) {
		// Clearing has to come before the add. Swapping the two steps would delete the new literal
		// together with the old ones.
		this.removeTriples(R2bHelper.P_AZC_STYLE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Replaces the whole style set: removeStyle clears the predicate, then each element goes
	 * through addStyle. An empty collection simply leaves the bean with no style. A null
	 * collection throws NullPointerException from the loop, after the old values have already been
	 * removed.
	 */
	@Override
	public void setStyle(Collection<String> pStyle) {
		this.removeStyle();
		for (String aux : pStyle) addStyle(aux);
	}

	/**
	 * Appends one more style literal and leaves existing ones in place. This makes style
	 * multi-valued, so getStyle and getOneStyle have to cope with several values.
	 */
	@Override
	public void addStyle(String pStyle) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Removes only the literal whose text equals pStyle and whose datatype is XSD.STRING, the same
	 * shape addStyle writes. Other style values stay.
	 */
	@Override
	public void removeStyle(String pStyle) {
		this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * Passes only the predicate to removeTriples. It is therefore not limited to one value or
	 * datatype, unlike the single-value remove above.
	 */
	@Override
	public void removeStyle() {
		this.removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Reads every object on the style predicate and converts each literal's lexical value into a
	 * Java String with getDtMappings().toJava. Non-literal values are skipped without notice. They
	 * only show up through isStyleValid and getStyleInvalidityReasons.
	 */
	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
		// A HashSet sized to the number of stored values. Equal strings collapse into one entry,
		// and the result has no insertion order.
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			// The literal's own datatype is not consulted here. toJava is asked for XSD.STRING, so
			// a literal stored with another datatype is still converted as a string.
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * Takes the first element of the HashSet from getStyle. With several styles stored, which one
	 * comes back depends on hash order, not on the order they were added. The result is null when
	 * no literal style value exists.
	 */
	@Override
	public String getOneStyle() {
		Collection<String> all = this.getStyle();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Tests only whether any triple with this subject and the style predicate exists. It returns
	 * true even when the stored value is not a literal and getStyle would return an empty set.
	 */
	@Override
	public boolean hasStyle() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Returns true when there are no values at all. It returns false as soon as one value is not a
	 * literal, has no datatype, has a datatype other than XSD.STRING, or is rejected by
	 * getDtMappings().isValid. It gives only yes or no; getStyleInvalidityReasons runs the same
	 * checks and says which value failed and why.
	 */
	@Override
	public boolean isStyleValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				// hasDatatype is tested first, so an untyped literal fails here instead of having
				// a missing datatype compared with XSD.STRING.
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			// Stops at the first failing value because one failure already decides the answer.
			// Later values are not examined, unlike in the reasons method.
			if (!result) break;
		}
		return result;
	}

	/**
	 * Classifies every style value instead of stopping at the first bad one. For each value it
	 * records at most one LiteralRangeViolation, taking the first case that matches in the order
	 * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. A value typed XSD.INT, for
	 * example, gets WRONG_TYPE and is never checked for its lexical form.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// The 3 is only an initial capacity hint; the set grows with the number of reasons. Being
		// a set, it keeps a single copy of reasons that compare equal.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				// The else-if chain gives each literal only its first failing check. A literal
				// that passes all three leaves type null.
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// A reason is recorded only when type is set. Well-formed string literals add
				// nothing, and a property whose values are all valid yields an empty set.
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Object-valued counterpart of setStyle. It removes every existing right-click value, then
	 * links pOnRightClick through the newTriple overload that takes no datatype, because the value
	 * is another bean rather than a literal.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Same replace-all rule as setStyle(Collection), applied to MouseEvent beans. An empty
	 * collection leaves no right-click value behind.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		this.removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) addOnRightClick(aux);
	}

	/**
	 * Adds another MouseEvent without removing earlier ones, so the separator can carry several
	 * right-click events at once.
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Removes only the link to pOnRightClick; other right-click events stay linked.
	 */
	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() {
		this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Unlike the literal getters, this does no conversion of its own. It hands the MouseEvent
	 * class to getValues, which returns the linked values typed as MouseEvent beans.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns null when the collection is empty. Otherwise it returns whichever element the
	 * collection yields first, which need not be the first one added.
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = this.getOnRightClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnRightClick() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Resolves each linked value through getSpace().get and accepts it only when a bean comes back
	 * whose class is MouseEvent or a subtype. Trace: for values [e1, e2], where e1 resolves to a
	 * MouseEvent bean and e2 resolves to null, result is true after e1, then false at e2, and the
	 * loop stops. No values at all gives true.
	 */
	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;

		for (Element value : values) {
			try {
				// Resolution sits inside the try so that any exception from the space, whatever
				// its cause, counts as an invalid value instead of reaching the caller.
				RdfBean aux = getSpace().get(value);

				// isAssignableFrom on the runtime class accepts subclasses and implementations of
				// MouseEvent, not only an exact match. A null result is treated as a reference
				// that does not resolve.
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				// The exception marks the value invalid and is then discarded; its details are not
				// reported anywhere.
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every right-click value that does not resolve to a MouseEvent bean: resolution
	 * returned null, returned a bean of another class, or threw. All three cases produce the same
	 * ObjectPropertyRangeViolation, carrying the predicate, the value, the expected class and the
	 * value's types.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		for (Element value : values) {
			// The value's types are read before resolving and outside the try. They are therefore
			// available to every violation below, including the one built for a thrown exception.
			// An exception from getTypes itself is not caught.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Context, popup and tooltip all hold PopupComponent beans, but on separate predicates.
	 * Setting one of them never changes the other two.
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		this.removeTriples(R2bHelper.P_AZC_CONTEXT);
		this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		this.removeContext();
		for (PopupComponent aux : pContext) addContext(aux);
	}

	@Override
	public void addContext(PopupComponent pContext) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(PopupComponent pContext) {
		this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		this.removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public Collection<PopupComponent> getContext() {
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * With several contexts linked, the one returned is whichever the collection yields first.
	 * Callers that need a particular one have to search getContext themselves.
	 */
	@Override
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = this.getContext();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasContext() {
		// Checks for any triple on the context predicate, valid or not. Pair it with
		// isContextValid to learn whether the linked value actually resolves to a PopupComponent.
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Same resolve-and-check loop as isOnRightClickValid, with PopupComponent as the required
	 * class. A context pointing at a bean of any class not assignable to PopupComponent makes this
	 * false.
	 */
	@Override
	public boolean isContextValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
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
	 * Each violation is tagged with the context predicate as well as PopupComponent.class. This
	 * lets a caller tell context failures apart from popup and tooltip failures, which expect the
	 * same class.
	 */
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * OK and cancel handlers are both KeyEvent beans but live on different predicates, so setOnOK
	 * leaves any cancel handler untouched.
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		this.removeTriples(R2bHelper.P_CZE_ON_OK);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		// Clears the OK handlers and re-adds each element. An empty collection removes every OK
		// handler.
		this.removeOnOK();
		for (KeyEvent aux : pOnOK) addOnOK(aux);
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		this.removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		this.removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	@Override
	public Collection<KeyEvent> getOnOK() {
		return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Null means no OK handler came back from getOnOK. With several handlers linked, the choice
	 * among them follows the collection's iteration order.
	 */
	@Override
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = this.getOnOK();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOK() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Accepts KeyEvent or any subtype, decided at run time by isAssignableFrom on the resolved
	 * bean's class.
	 */
	@Override
	public boolean isOnOKValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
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
	 * Unlike isOnOKValid, which stops at the first failure, this walks every OK value, so the
	 * result names each bad handler and not just the first.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Same replace semantics as setContext, but on the popup predicate.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		this.removeTriples(R2bHelper.P_AZC_POPUP);
		this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		this.removePopup();
		for (PopupComponent aux : pPopup) addPopup(aux);
	}

	@Override
	public void addPopup(PopupComponent pPopup) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void removePopup(PopupComponent pPopup) {
		this.removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		this.removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = this.getPopup();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasPopup() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * A popup reference whose identity the space cannot turn into a bean counts as invalid,
	 * exactly like a reference to a bean of the wrong class.
	 */
	@Override
	public boolean isPopupValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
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

	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);

		for (Element value : values) {
			// Types are captured for each value, so every violation describes what that particular
			// value is typed as in the model.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Left, width, top and height all link Measure beans rather than numbers. A position is
	 * therefore a separate bean, and it must resolve in the space for the validity checks to pass.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		this.removeTriples(R2bHelper.P_AZC_LEFT);
		this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Clears, then re-adds each element. Passing two Measure beans leaves two left values, and
	 * getOneLeft then returns whichever the collection yields first.
	 */
	@Override
	public void setLeft(Collection<Measure> pLeft) {
		this.removeLeft();
		for (Measure aux : pLeft) addLeft(aux);
	}

	@Override
	public void addLeft(Measure pLeft) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(Measure pLeft) {
		this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		this.removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = this.getLeft();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Fails when a stored value resolves to a bean that is not a Measure, resolves to null, or
	 * throws during lookup. The first such value ends the loop.
	 */
	@Override
	public boolean isLeftValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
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

	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Move handlers are MoveEvent beans. This setter clears existing ones before linking the new
	 * handler.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		this.removeOnMove();
		for (MoveEvent aux : pOnMove) addOnMove(aux);
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return this.getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = this.getOnMove();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * An empty predicate is valid, so a separator with no move handler passes this check.
	 */
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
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

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Stores the value as an XSD.INT literal after clearing earlier ones. For example, setVflex(2)
	 * leaves a single literal 2 typed XSD.INT on the vflex predicate.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		this.removeTriples(R2bHelper.P_AZC_VFLEX);
		this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void setVflex(Collection<Integer> pVflex) {
		this.removeVflex();
		for (Integer aux : pVflex) addVflex(aux);
	}

	@Override
	public void addVflex(Integer pVflex) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void removeVflex(Integer pVflex) {
		// Passes XSD.INT along with the value, so the literal it describes has the same shape that
		// addVflex and setVflex write.
		this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		this.removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts each literal's lexical value with XSD.INT and casts the result to Integer, whatever
	 * datatype the literal carries. Non-literals are skipped. The HashSet merges literals that
	 * convert to the same number.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = this.getVflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Trace: with one value, a literal 3 typed XSD.INT, the result is true if
	 * getDtMappings().isValid accepts it. Adding an untyped literal 4 sets result to false on that
	 * value and breaks the loop.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Example: a vflex stored as a resource gives NOT_A_LITERAL, and one stored as an XSD.STRING
	 * literal gives WRONG_TYPE. If both are present, both reasons are returned.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Draggable is kept as a string literal, not a boolean, so any text can be stored. Validity
	 * only requires a well-formed XSD.STRING literal.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void setDraggable(Collection<String> pDraggable) {
		this.removeDraggable();
		for (String aux : pDraggable) addDraggable(aux);
	}

	@Override
	public void addDraggable(String pDraggable) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void removeDraggable(String pDraggable) {
		this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Same conversion as getStyle, applied to the draggable predicate. Non-literal values are left
	 * out of the result.
	 */
	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		Collection<String> all = this.getDraggable();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Accepts only XSD.STRING literals that getDtMappings().isValid accepts. An untyped literal
	 * fails even when its text is an ordinary string.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects one LiteralRangeViolation per bad draggable value, using the same NOT_A_LITERAL,
	 * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION precedence as the other string properties.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Name uses the same string-literal scheme on the P_COMMONS_NAME predicate: clear existing
	 * names, then write one XSD.STRING literal.
	 */
	public void setName(String pName) {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void setName(Collection<String> pName) {
		this.removeName();
		for (String aux : pName) addName(aux);
	}

	public void addName(String pName) {
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(String pName) {
		this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Two name literals with the same text but different datatypes convert to equal strings and
	 * appear once here. isNameValid still flags the one that is not XSD.STRING.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneName() {
		Collection<String> all = this.getName();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasName() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * No names at all is valid, so an unnamed separator passes. One malformed name makes the whole
	 * property invalid.
	 */
	public boolean isNameValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Cancel handlers are KeyEvent beans on their own predicate. Replacing them leaves OK handlers
	 * unchanged.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		this.removeOnCancel();
		for (KeyEvent aux : pOnCancel) addOnCancel(aux);
	}

	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		this.removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public Collection<KeyEvent> getOnCancel() {
		return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = this.getOnCancel();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCancel() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Same check as isOnOKValid, but against the cancel predicate: each value must resolve to a
	 * bean assignable to KeyEvent.
	 */
	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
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
	 * Reports every cancel value that is missing from the space, is of the wrong class, or throws
	 * on lookup, each with its captured types.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * StyleClass links a StyleClass bean and is separate from the free-text style and the sclass
	 * string. The three predicates are independent, and clearing one leaves the others intact.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		this.removeStyleClass();
		for (StyleClass aux : pStyleClass) addStyleClass(aux);
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		return this.getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = this.getStyleClass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * A style class must resolve to a StyleClass bean. A string literal stored on this predicate
	 * does not resolve to a bean of that class and so makes the check false.
	 */
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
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

	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Tooltip points at a PopupComponent bean, while tooltipText points at a ContentHolder. They
	 * use separate predicates and are validated against different classes.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
		this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		this.removeTooltip();
		for (PopupComponent aux : pTooltip) addTooltip(aux);
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public Collection<PopupComponent> getTooltip() {
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = this.getTooltip();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltip() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Same resolve-and-check loop as for context and popup. The first value that fails to resolve
	 * to a PopupComponent ends the loop with false.
	 */
	@Override
	public boolean isTooltipValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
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

	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Width is a Measure bean, like left, top and height, and follows the same clear-then-add
	 * rule.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		this.removeTriples(R2bHelper.P_AZC_WIDTH);
		this.getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void setWidth(Collection<Measure> pWidth) {
		this.removeWidth();
		for (Measure aux : pWidth) addWidth(aux);
	}

	@Override
	public void addWidth(Measure pWidth) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void removeWidth(Measure pWidth) {
		this.removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		this.removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = this.getWidth();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Passes when every width value resolves to a Measure. A width that names an identity absent
	 * from the space fails, because the lookup returns null or throws.
	 */
	@Override
	public boolean isWidthValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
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

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Visible is single-valued: there is no add or collection setter. This setter clears the
	 * predicate before writing one XSD.BOOLEAN literal, so one call leaves exactly the value
	 * written through it.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		this.removeTriples(R2bHelper.P_AZC_VISIBLE);
		this.getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Returns a Boolean so that absence can be told apart from false. It returns null when
	 * getValue finds nothing; otherwise it converts the element's lexical value with XSD.BOOLEAN.
	 */
	@Override
	public Boolean getVisible() {
		Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeVisible() {
		this.removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * True whenever a visible triple exists, even if its value is one that isVisibleValid rejects.
	 */
	@Override
	public boolean hasVisible() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Still loops over all values, because getValues can return more than one. Each value must be
	 * a literal typed XSD.BOOLEAN that getDtMappings().isValid accepts.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Example: a visible value stored as an XSD.STRING literal gives WRONG_TYPE; an untyped
	 * literal gives NO_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Ctrl-key handlers are CtrlKeyEvent beans on their own predicate, replaced as a group by this
	 * setter.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		this.removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) addOnCtrlKey(aux);
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Requires the resolved bean to be assignable to CtrlKeyEvent specifically, not to KeyEvent as
	 * the OK and cancel checks require.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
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

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Stores a ContentHolder bean, so the tooltip text is itself a bean in the space and not a
	 * string literal on this one.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		this.removeTooltipText();
		for (ContentHolder aux : pTooltipText) addTooltipText(aux);
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = this.getTooltipText();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each tooltip text must resolve to a ContentHolder bean. A null lookup or an exception counts
	 * as invalid.
	 */
	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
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

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Mold is a multi-valued string literal: this setter clears existing molds and writes one
	 * XSD.STRING literal.
	 */
	@Override
	public void setMold(String pMold) {
		this.removeTriples(R2bHelper.P_AZC_MOLD);
		this.getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void setMold(Collection<String> pMold) {
		this.removeMold();
		for (String aux : pMold) addMold(aux);
	}

	@Override
	public void addMold(String pMold) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void removeMold(String pMold) {
		this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		this.removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Converts each mold literal to a String. Duplicate texts merge in the HashSet, and
	 * non-literals are skipped.
	 */
	@Override
	public Collection<String> getMold() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneMold() {
		Collection<String> all = this.getMold();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * No molds at all is valid. Any non-literal, untyped, non-string or rejected literal makes
	 * this false.
	 */
	@Override
	public boolean isMoldValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Lists a reason for each bad mold value, not only the first. A literal that passes every
	 * check adds nothing.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Sets the single parent Container: existing parent links are removed first. There is no add
	 * method, so this is the only way to attach one.
	 */
	public void setParent(Container pParent) {
		this.removeTriples(R2bHelper.P_UI_PARENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Takes the first Container that getValues returns and casts it back, or returns null when the
	 * collection is empty.
	 */
	@Override
	public Container getParent() {
		Collection values = this.getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container)values.iterator().next();
	}

	/**
	 * Detaches the separator from any parent by clearing the parent predicate entirely.
	 */
	public void removeParent() {
		this.removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * A separator with no parent link passes. A linked parent must resolve to a Container bean.
	 */
	public boolean isParentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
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
	 * The types captured for each parent value let the violation show what the linked node is
	 * typed as when it is not a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Sclass is a plain string literal, independent of the StyleClass bean link. Clearing or
	 * setting it does not affect styleClass.
	 */
	@Override
	public void setSclass(String pSclass) {
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
		this.getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		this.removeSclass();
		for (String aux : pSclass) addSclass(aux);
	}

	@Override
	public void addSclass(String pSclass) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) {
		this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Same string conversion as getStyle, on the sclass predicate. An empty set means no literal
	 * sclass is stored.
	 */
	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		Collection<String> all = this.getSclass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Validity requires each sclass value to be a well-formed XSD.STRING literal. The first
	 * failure stops the loop.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Double-click handlers are MouseEvent beans on their own predicate, separate from click and
	 * right-click.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		this.removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) addOnDoubleClick(aux);
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = this.getOnDoubleClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Accepts MouseEvent or a subtype. The same bean may also be linked as a click or right-click
	 * handler; each predicate is checked separately.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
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
	 * Collects a violation for each double-click value that does not resolve to a MouseEvent, each
	 * with the value's types.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Replaces all user-defined property beans with the single one given. Use
	 * addUserDefinedProperty to keep existing ones.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		this.removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns every linked UserDefinedProperty. getOneUserDefinedProperty picks whichever this
	 * collection yields first.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each user-defined property must resolve to a UserDefinedProperty bean. No properties at all
	 * counts as valid.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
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

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Top is a Measure bean, replaced as a group like left, width and height.
	 */
	@Override
	public void setTop(Measure pTop) {
		this.removeTriples(R2bHelper.P_AZC_TOP);
		this.getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		this.removeTop();
		for (Measure aux : pTop) addTop(aux);
	}

	@Override
	public void addTop(Measure pTop) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(Measure pTop) {
		this.removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		this.removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = this.getTop();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Fails at the first top value that is missing from the space, is not a Measure, or throws on
	 * lookup.
	 */
	@Override
	public boolean isTopValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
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

	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Stores the z-index as an XSD.INT literal after clearing earlier ones. For example,
	 * setZIndex(5) leaves a single literal 5 typed XSD.INT.
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
		this.getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		this.removeZIndex();
		for (Integer aux : pZIndex) addZIndex(aux);
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Non-literal values are skipped, so a z-index stored as a resource yields an empty set while
	 * hasZIndex still returns true.
	 */
	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = this.getZIndex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Requires XSD.INT literals that getDtMappings().isValid accepts. An integer stored as an
	 * XSD.STRING literal fails the datatype comparison.
	 */
	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Height is a Measure bean, replaced as a group like the other dimensions.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
		this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		this.removeHeight();
		for (Measure aux : pHeight) addHeight(aux);
	}

	@Override
	public void addHeight(Measure pHeight) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void removeHeight(Measure pHeight) {
		this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = this.getHeight();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Passes when every height value resolves to a Measure bean, or when there are none.
	 */
	@Override
	public boolean isHeightValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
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

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Size handlers are SizeEvent beans. This setter clears existing ones and links the new one.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		this.removeOnSize();
		for (SizeEvent aux : pOnSize) addOnSize(aux);
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		this.removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize() {
		return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = this.getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Each size handler must resolve to a bean assignable to SizeEvent. The first failure returns
	 * false.
	 */
	@Override
	public boolean isOnSizeValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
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

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Focus is single-valued like visible: the predicate is cleared, then one XSD.BOOLEAN literal
	 * is written.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		this.removeTriples(R2bHelper.P_AZC_FOCUS);
		this.getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no focus value is stored, which callers must tell apart from false.
	 * Otherwise it converts the element's lexical value with XSD.BOOLEAN.
	 */
	@Override
	public Boolean getFocus() {
		Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		this.removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Loops over every focus value, since getValues may return several. Each must be a valid
	 * XSD.BOOLEAN literal.
	 */
	@Override
	public boolean isFocusValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Click handlers are MouseEvent beans on their own predicate, separate from double-click and
	 * right-click.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		this.removeOnClick();
		for (MouseEvent aux : pOnClick) addOnClick(aux);
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnClick() {
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = this.getOnClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Same resolve-and-check loop as the other MouseEvent properties, applied to the click
	 * predicate.
	 */
	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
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

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Drop handlers are DropEvent beans, replaced as a group by this setter.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		this.removeTriples(R2bHelper.P_CZE_ON_DROP);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		this.removeOnDrop();
		for (DropEvent aux : pOnDrop) addOnDrop(aux);
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() {
		this.removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public Collection<DropEvent> getOnDrop() {
		return this.getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = this.getOnDrop();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Each drop handler must resolve to a bean assignable to DropEvent. A lookup that throws
	 * counts as invalid.
	 */
	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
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

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Stores the horizontal flex as an XSD.INT literal after clearing earlier values, mirroring
	 * setVflex on its own predicate.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		this.removeTriples(R2bHelper.P_AZC_HFLEX);
		this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) {
		this.removeHflex();
		for (Integer aux : pHflex) addHflex(aux);
	}

	@Override
	public void addHflex(Integer pHflex) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void removeHflex(Integer pHflex) {
		this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		this.removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Each literal is converted with XSD.INT and cast to Integer. Non-literals are skipped, and
	 * equal numbers merge in the HashSet.
	 */
	@Override
	public Collection<Integer> getHflex() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = this.getHflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Trace: a literal 1 typed XSD.INT passes if getDtMappings().isValid accepts it; a literal 1
	 * typed XSD.STRING fails the datatype check and stops the loop.
	 */
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Description is a multi-valued string literal. This setter clears existing descriptions and
	 * writes one XSD.STRING literal.
	 */
	@Override
	public void setDescription(String pDescription) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription) addDescription(aux);
	}

	@Override
	public void addDescription(String pDescription) {
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Converts each description literal to a String. Descriptions with the same text merge into
	 * one entry.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = this.getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * No description is valid. Any value that is not a well-formed XSD.STRING literal makes this
	 * false.
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;

		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!this.getDtMappings().isValid(value.asLiteral())) result = false;
				} else result = false;
			} else result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			} else reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}

		return reasons;
	}

	/**
	 * Returns an immutable empty set, so this bean declares no restricted properties to
	 * AbstractRdfBean.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Combines the per-property checks with && in a fixed order. Once one property is invalid, the
	 * rest are not evaluated and their space lookups do not run. A bean with no triples at all
	 * passes every check, since each one returns true on empty input, and so gets true.
	 */
	public boolean isValid() {
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isVflexValid() && isDraggableValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid, this calls every reasons method whatever the earlier results and adds each
	 * reason to a single Validity. The result therefore describes all failing values across all
	 * properties at once, at the cost of resolving every object value.
	 */
	public Validity getValidity() {
		// Starts with no reasons. If no property reports any, this Validity is returned as built.
		Validity validity = new Validity();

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
		return validity;
	}
}
