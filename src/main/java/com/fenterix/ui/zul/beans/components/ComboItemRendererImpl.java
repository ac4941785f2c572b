/*
 * Maps the properties of a combo item renderer onto statements in an RDF model, with this bean's
 * identity as the subject and one R2bHelper predicate per property. Literal properties (strings,
 * ints and booleans) are written as typed literals through newTriple and read back through
 * getDtMappings. Object properties (events, popups, measures, content holders and others) store
 * another bean and are read back as typed beans through getValues. Every property has a boolean
 * check that stops at the first bad value and a collector that gathers InvalidityReason objects;
 * isValid chains the checks and getValidity merges the collectors. The class keeps no per-instance
 * fields of its own, so every value lives in the model reached through getModel.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * The helpers called unqualified throughout (getModel, getIdentity, newTriple, removeTriple,
 * removeTriples, getValue, getValues, getSpace, getDtMappings) are not declared here, so they come
 * from AbstractRdfBean. Each property section follows the same pattern, so a change to one pattern
 * usually has to be repeated in every section that uses it.
 */
public class ComboItemRendererImpl extends AbstractRdfBean
		implements ComboItemRenderer {

	/**
	 * Holds the 21 type URIs this bean reports through getAssociatedTypes, with the combo item
	 * renderer type itself among them. The HashSet drops duplicates and keeps no order, and the
	 * unmodifiable wrapper makes add or remove calls on the returned set throw. Being static, the
	 * same set is shared by every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_CZC_COMBO_ITEM_RENDERER,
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
			R2bHelper.C_CZE_DROP_LISTENER,
			R2bHelper.C_CZC_TEMPLATE_COMPONENT,
			R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_AZC_HTML_BASED_COMPONENT,
			R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM,
			R2bHelper.C_AZC_DISABLE_STATE_COMPONENT })));
	/**
	 * The single type handed out by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COMBO_ITEM_RENDERER;

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Constructors
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	public ComboItemRendererImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		// Passes both the bean space and an existing identity element straight to AbstractRdfBean;
		// no triples are written here.
		super(pBeanSpace, pIdentity);
	}

	public ComboItemRendererImpl(final RdfBeanSpace pBeanSpace) {
		// Omits the identity, leaving AbstractRdfBean to decide which identity the bean gets.
		super(pBeanSpace);
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Associated types
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set itself, not a copy, so every caller sees the same
		// instance.
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		// The same constant on every call, whatever types the model actually records for this
		// bean.
		return ONE_ASSOCIATED_TYPE;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Style methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setStyle(final String pStyle) {
		// Replacing a value takes two steps: removeTriples first clears the style property for
		// this bean, then a single literal typed XSD.STRING is added. Reversing the order would
		// delete the value just written. addStyle skips the first step, which is the only
		// difference between setting and adding.
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Clears the property through removeStyle and then feeds each element to addStyle, so an empty
	 * collection leaves no style at all. Given the strings a and b, the model ends with two style
	 * literals rather than one.
	 */
	@Override
	public void setStyle(final Collection<String> pStyle) {
		removeStyle();
		for (final String aux : pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * Adds without clearing, which makes the property multi-valued. Whether writing the same
	 * string twice gives one statement or two is decided by the model's add.
	 */
	@Override
	public void addStyle(final String pStyle) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * XSD.STRING is passed along with the text, the same pair that setStyle and addStyle write, so
	 * a value written by those calls is described exactly when it is removed.
	 */
	@Override
	public void removeStyle(final String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * Drops every style value at once, whatever its kind; the collection setter calls this before
	 * it adds anything.
	 */
	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Reads every object of the style property, skips any that is not a literal and converts each
	 * remaining one to a String through getDtMappings against XSD.STRING. The HashSet is sized to
	 * the raw count, but duplicates collapse and order is lost. With three values of which one is
	 * a resource, the result holds two strings.
	 */
	@Override
	public Collection<String> getStyle() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				// The conversion uses XSD.STRING regardless of the literal's own datatype.
				// Datatype mismatches are reported only by the validity methods, not filtered
				// here.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns whatever the HashSet iterator yields first, so with several styles the pick does not
	 * follow insertion order. Returns null, not an empty string, when no literal style exists.
	 * Because getStyle drops non-literals, a bean whose only style value is a resource returns
	 * null here while hasStyle reports true.
	 */
	@Override
	public String getOneStyle() {
		final Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasStyle() {
		// Tests for any statement matching the subject and predicate pattern, with no conversion.
		// It therefore counts values that getStyle would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Each value must pass three tests in order: it is a literal, its datatype is exactly
	 * XSD.STRING, and getDtMappings accepts it. The first failing value ends the loop. An empty
	 * property is valid because result starts as true.
	 */
	@Override
	public boolean isStyleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				// The short-circuiting || keeps getDatatype from being read on an untyped literal.
				// An untyped literal and a literal typed with another datatype both fail on this
				// line.
				if (false == value.asLiteral().hasDatatype() || false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			// Breaking out at the first failure is what makes this check cheaper than
			// getStyleInvalidityReasons, which has to visit every value.
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Visits every value, unlike isStyleValid, and records at most one reason per value. A
	 * resource gives NOT_A_LITERAL; a literal gives the first of NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION that applies. For example, an untyped literal plus an XSD.INT
	 * literal give one NO_TYPE reason and one WRONG_TYPE reason. The capacity of 3 is only a
	 * starting size.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null for a literal that passes all three tests, and the null check
				// below then adds nothing for it.
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				// Whether two reasons that look alike merge into one entry of the HashSet depends
				// on how LiteralRangeViolation defines equality.
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnRightClick methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnRightClick(final MouseEvent pOnRightClick) {
		// Object-valued form of the replace pattern: newTriple receives the MouseEvent bean with
		// no datatype argument, unlike the literal properties. The old right-click handlers are
		// cleared first, so exactly one remains afterwards.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * An empty collection clears all right-click handlers. Each element is added in iteration
	 * order through addOnRightClick.
	 */
	@Override
	public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (final MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	@Override
	public void addOnRightClick(final MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	@Override
	public void removeOnRightClick(final MouseEvent pOnRightClick) {
		// Removes only the statement pointing at this particular MouseEvent; other right-click
		// handlers stay in place.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnRightClick() {
		// Typed read through getValues with MouseEvent.class. The validity methods below resolve
		// the raw Elements through getSpace on their own rather than relying on this call.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public MouseEvent getOneOnRightClick() {
		// The first element of the collection from getValues, or null when it is empty. With
		// several handlers, which one comes first depends on that collection's order.
		final Collection<MouseEvent> all = getOnRightClick();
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
	 * For each raw Element the bean space is asked for its bean. A null bean, a bean whose runtime
	 * class is not a MouseEvent, or any exception from the lookup marks the property invalid and
	 * stops the loop. isAssignableFrom is tested on the concrete class, so an implementation or
	 * subtype of MouseEvent passes.
	 */
	@Override
	public boolean isOnRightClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Applies the same three failure cases as isOnRightClickValid, but visits every value. Each
	 * failure becomes an ObjectPropertyRangeViolation carrying the property, the value, the
	 * expected interface and the value's RDF types.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (final Element value : values) {
			// getTypes runs before the try, so an exception from it is not turned into a violation
			// and leaves the method. Only failures of the bean lookup are caught.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Context methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setContext(final PopupComponent pContext) {
		// Context, popup and tooltip all take a PopupComponent but use three separate predicates,
		// so one popup bean can be attached under any of them independently. This call clears only
		// the context predicate.
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * The same clear-then-add loop as the other collection setters, with addContext writing each
	 * element.
	 */
	@Override
	public void setContext(final Collection<PopupComponent> pContext) {
		removeContext();
		for (final PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	@Override
	public void addContext(final PopupComponent pContext) {
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(final PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public Collection<PopupComponent> getContext() {
		// Returns PopupComponent beans resolved by getValues for the context predicate only;
		// popups attached through setPopup or setTooltip are not included.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public PopupComponent getOneContext() {
		final Collection<PopupComponent> all = getContext();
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
	 * The context value is valid only when the space resolves it to a bean implementing
	 * PopupComponent. For instance, a Measure bean linked here makes the check return false at
	 * that value.
	 */
	@Override
	public boolean isContextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Produces one ObjectPropertyRangeViolation per context value that is unresolved, of the wrong
	 * class or failing to load, naming PopupComponent as the expected type. There is no limit on
	 * how many context values may exist.
	 */
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnOK methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnOK(final KeyEvent pOnOK) {
		// OK and cancel handlers both take KeyEvent beans under different predicates; this
		// replaces only the OK handlers and leaves the cancel handlers alone.
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void setOnOK(final Collection<KeyEvent> pOnOK) {
		// Calls removeOnOK and then addOnOK for each element; a handler listed twice is handed to
		// the model twice.
		removeOnOK();
		for (final KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	@Override
	public void addOnOK(final KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void removeOnOK(final KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	@Override
	public Collection<KeyEvent> getOnOK() {
		// Reads the OK handlers through getValues typed as KeyEvent.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	@Override
	public KeyEvent getOneOnOK() {
		final Collection<KeyEvent> all = getOnOK();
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
	 * Passes only when every OK value resolves to a KeyEvent bean; a CtrlKeyEvent bean fails
	 * unless its class also implements KeyEvent, since the test uses isAssignableFrom on the
	 * runtime class.
	 */
	@Override
	public boolean isOnOKValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One range violation per failing OK value, each listing the value's types from getTypes so
	 * the caller can see what the value actually was.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Disabled methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setDisabled(final Boolean pDisabled) {
		// Boolean property with only a single-value setter: there is no add method or collection
		// form, so this class writes at most one disabled value per call. Boolean.TRUE becomes a
		// literal typed XSD.BOOLEAN.
		removeTriples(R2bHelper.P_AZC_DISABLED);
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	/**
	 * getValue yields a single Element or null, and null maps to a null Boolean meaning unset, so
	 * callers must tell null apart from FALSE. Otherwise the literal's value is converted through
	 * getDtMappings against XSD.BOOLEAN and cast.
	 */
	@Override
	public Boolean getDisabled() {
		final Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		return (null == aux ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeDisabled() {
		// After this call getDisabled returns null and hasDisabled returns false.
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	@Override
	public boolean hasDisabled() {
		// Reports whether any disabled statement exists, not whether it is true. After
		// setDisabled(Boolean.FALSE) this returns true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	/**
	 * The same literal tests as for style, with XSD.BOOLEAN as the only accepted datatype. A
	 * literal typed XSD.STRING whose text reads true still fails, on the datatype test.
	 */
	@Override
	public boolean isDisabledValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * The reason chosen depends on the first failing test. A resource gives NOT_A_LITERAL; an
	 * XSD.STRING literal gives WRONG_TYPE; an XSD.BOOLEAN literal that getDtMappings rejects gives
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Popup methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setPopup(final PopupComponent pPopup) {
		// Replaces every popup link with this one PopupComponent; use addPopup to keep the
		// existing ones.
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void setPopup(final Collection<PopupComponent> pPopup) {
		// removePopup runs before the loop, so passing the current popup collection back in
		// rebuilds it rather than doubling it.
		removePopup();
		for (final PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	@Override
	public void addPopup(final PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void removePopup(final PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		// Typed read of the popup predicate only, separate from the context and tooltip
		// predicates, which share the same bean type.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	@Override
	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> all = getPopup();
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
	 * The loop starts from true and flips to false on the first popup value that cannot be
	 * resolved to a PopupComponent bean. An empty property is valid.
	 */
	@Override
	public boolean isPopupValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gathers violations for all popup values, not just the first. Two unresolved popups give two
	 * ObjectPropertyRangeViolation entries, unless their equality merges them in the HashSet.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Left methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setLeft(final Measure pLeft) {
		// Left is a Measure bean, not a literal, so the position is stored as a link to that bean.
		// Replacing it clears all earlier left values first.
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void setLeft(final Collection<Measure> pLeft) {
		// Clear-then-add loop over Measure beans. An empty collection removes the left position
		// entirely.
		removeLeft();
		for (final Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(final Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(final Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		// Returns the Measure beans that getValues resolves for the left predicate.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		// With several left values, the one returned depends on the collection's iteration order;
		// null means no left position is present.
		final Collection<Measure> all = getLeft();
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
	 * Resolves each left value through the bean space; a lookup that throws counts as invalid
	 * instead of propagating. That differs from getValues, whose failure behaviour is not handled
	 * here.
	 */
	@Override
	public boolean isLeftValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each failing left value yields a violation expecting Measure.class, together with the types
	 * the model records for that value.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == Measure.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnMove methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnMove(final MoveEvent pOnMove) {
		// Replaces every move handler with one MoveEvent bean.
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove) {
		// Calls removeOnMove and then addOnMove for each element in turn.
		removeOnMove();
		for (final MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(final MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void removeOnMove(final MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		// Reads the move handlers typed as MoveEvent through getValues.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		final Collection<MoveEvent> all = getOnMove();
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
	 * Valid only when every move value is a bean whose class implements MoveEvent; the first
	 * failure ends the loop.
	 */
	@Override
	public boolean isOnMoveValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects one violation per failing move value; the same value is not tested twice, because
	 * the loop visits each Element once.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == MoveEvent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Draggable methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setDraggable(final String pDraggable) {
		// Draggable is held as a string literal typed XSD.STRING, not as a Boolean, so any text
		// can be stored. Setting it clears earlier draggable strings first.
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void setDraggable(final Collection<String> pDraggable) {
		// Clears all draggable strings, then adds each element through addDraggable.
		removeDraggable();
		for (final String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(final String pDraggable) {
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void removeDraggable(final String pDraggable) {
		// Matches the text together with XSD.STRING, the pair written by the setters.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	@Override
	public Collection<String> getDraggable() {
		// Skips non-literal values and converts each literal with XSD.STRING. Duplicate texts
		// collapse into one entry of the HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		final Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	@Override
	public boolean isDraggableValid() {
		// Accepts only literals typed XSD.STRING that getDtMappings validates; an untyped literal
		// fails at the datatype test even when its text looks fine.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		// One reason per failing draggable value, chosen by the first failing test in the order
		// literal, datatype present, datatype equal, lexical form.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Vflex methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setVflex(final Integer pVflex) {
		// Writes the value as a literal typed XSD.INT. setVflex(2) leaves exactly one vflex
		// literal, because removeTriples runs first.
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void setVflex(final Collection<Integer> pVflex) {
		// An empty collection clears vflex; the values 1 and 2 give two XSD.INT literals.
		removeVflex();
		for (final Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(final Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void removeVflex(final Integer pVflex) {
		// Removes only the literal holding this Integer with datatype XSD.INT.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		// Conversion uses XSD.INT and the result is cast to Integer; non-literal values are
		// dropped before the conversion. Two literals that convert to the same number become one
		// entry.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		// Returns null when no literal vflex value exists; with several values the pick follows
		// HashSet iteration order.
		final Collection<Integer> all = getVflex();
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
	 * The literal tests with XSD.INT as the only accepted datatype. A literal typed XSD.STRING
	 * holding the text 3 is rejected on the datatype, not on its content.
	 */
	@Override
	public boolean isVflexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.INT.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every failing vflex value. An integer literal whose lexical form getDtMappings
	 * rejects gives WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.INT.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnCancel methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnCancel(final KeyEvent pOnCancel) {
		// Replaces every cancel handler with one KeyEvent bean. The OK handlers, which use the
		// same bean type under another predicate, are untouched.
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
		// Clear-then-add over KeyEvent beans using removeOnCancel and addOnCancel.
		removeOnCancel();
		for (final KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	@Override
	public void addOnCancel(final KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void removeOnCancel(final KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public Collection<KeyEvent> getOnCancel() {
		// Reads the cancel predicate only, typed as KeyEvent.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public KeyEvent getOneOnCancel() {
		final Collection<KeyEvent> all = getOnCancel();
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
	 * Same resolution check as isOnOKValid, applied to the cancel predicate; a missing bean for
	 * any value makes the result false.
	 */
	@Override
	public boolean isOnCancelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Builds violations naming KeyEvent.class for each cancel value that fails to resolve or has
	 * the wrong class.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == KeyEvent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Name methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	public void setName(final String pName) {
		// Name is a plain string literal typed XSD.STRING; setting it clears every earlier name of
		// this bean first.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void setName(final Collection<String> pName) {
		// removeName first, then addName for each element, so the bean ends with exactly the given
		// names.
		removeName();
		for (final String aux : pName) {
			addName(aux);
		}
	}

	public void addName(final String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(final String pName) {
		// Removes the name literal with this text and XSD.STRING; other names remain.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	public Collection<String> getName() {
		// Converts each literal name to String through getDtMappings against XSD.STRING, skipping
		// non-literals; duplicates collapse in the HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * First name from getName's HashSet or null; with names a and b either one may come back.
	 */
	@Override
	public String getOneName() {
		final Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasName() {
		// True for any name statement, including one whose value getName would skip as not being a
		// literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Applies the literal tests with XSD.STRING and stops at the first failing name.
	 */
	public boolean isNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives at most one reason per name value, so three failing names give up to three reasons.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// ItemDescription methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setItemDescription(final ContentHolder pItemDescription) {
		// Writes the link to the ContentHolder bean after clearing earlier item descriptions. Item
		// description is the one property listed in RESTRICTED_PROPERTIES, and its validity rule
		// requires exactly zero values.
		removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription));
	}

	@Override
	public void setItemDescription(final Collection<ContentHolder> pItemDescription) {
		// Clears and re-adds each ContentHolder; after a non-empty collection,
		// isItemDescriptionValid reports false through its count rule.
		removeItemDescription();
		for (final ContentHolder aux : pItemDescription) {
			addItemDescription(aux);
		}
	}

	@Override
	public void addItemDescription(final ContentHolder pItemDescription) {
		getModel().add(newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription));
	}

	@Override
	public void removeItemDescription(final ContentHolder pItemDescription) {
		removeTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription);
	}

	@Override
	public void removeItemDescription() {
		removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
	}

	@Override
	public Collection<ContentHolder> getItemDescription() {
		// Returns the ContentHolder beans resolved for the item description predicate.
		return getValues(ContentHolder.class, R2bHelper.P_CZC_ITEM_DESCRIPTION);
	}

	@Override
	public ContentHolder getOneItemDescription() {
		final Collection<ContentHolder> all = getItemDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasItemDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_ITEM_DESCRIPTION));
	}

	/**
	 * Starts with the same per-value resolution check as the other object properties, then adds a
	 * cardinality rule below.
	 */
	@Override
	public boolean isItemDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		// The count rule runs only if every value passed the range check, and it demands exactly
		// zero values. Zero values give true; one valid ContentHolder gives false here; an
		// unresolved value has already given false in the loop.
		if (result) {
			final int aux = values.size();
			result = (aux == 0);
		}
		return result;
	}

	/**
	 * Range violations are gathered first, then a cardinality violation is added independently of
	 * them.
	 */
	@Override
	public Collection<InvalidityReason> getItemDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types));
			}
		}
		// With two values, one of them not a ContentHolder, the set gets one
		// ObjectPropertyRangeViolation and one InvalidCardinality recording EXACT, the expected 0
		// and the found 2. With no values, nothing is added.
		final int aux = values.size();
		if (aux != 0) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_ITEM_DESCRIPTION, Cardinality.EXACT, 0, aux));
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// StyleClass methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setStyleClass(final StyleClass pStyleClass) {
		// Style classes are StyleClass beans, unlike style and sclass, which are string literals;
		// this clears earlier style classes and links one.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void setStyleClass(final Collection<StyleClass> pStyleClass) {
		// removeStyleClass first, then addStyleClass for each bean in the collection.
		removeStyleClass();
		for (final StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(final StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void removeStyleClass(final StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		// Reads linked StyleClass beans through getValues.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		final Collection<StyleClass> all = getStyleClass();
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
	 * Every style class value must resolve to a bean implementing StyleClass. A string literal
	 * stored under this predicate cannot resolve to such a bean, so the check fails.
	 */
	@Override
	public boolean isStyleClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing style class value, listing StyleClass.class and the value's types.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == StyleClass.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Tooltip methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setTooltip(final PopupComponent pTooltip) {
		// Replaces the tooltip predicate's values with one PopupComponent. Tooltip text is a
		// separate ContentHolder property and is not affected.
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void setTooltip(final Collection<PopupComponent> pTooltip) {
		// Clears tooltips, then adds each PopupComponent through addTooltip.
		removeTooltip();
		for (final PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(final PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void removeTooltip(final PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public Collection<PopupComponent> getTooltip() {
		// Typed read of the tooltip predicate, independent of popup and context.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip() {
		final Collection<PopupComponent> all = getTooltip();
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
	 * Valid when every tooltip value resolves to a PopupComponent bean; the lookup is wrapped in
	 * try so a failing lookup yields false.
	 */
	@Override
	public boolean isTooltipValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects violations for all tooltip values; getTypes is evaluated outside the try for each
	 * one.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == PopupComponent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Width methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setWidth(final Measure pWidth) {
		// Width is a Measure bean link; replacing it clears any earlier width values.
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void setWidth(final Collection<Measure> pWidth) {
		// Clear-then-add over Measure beans; an empty collection removes the width entirely.
		removeWidth();
		for (final Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(final Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void removeWidth(final Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		// Returns the Measure beans resolved for width; left, top and height use the same type
		// under their own predicates.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		final Collection<Measure> all = getWidth();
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
	 * The width check uses the same Measure test as left, top and height. Each is evaluated
	 * separately, so a bad width does not affect isLeftValid.
	 */
	@Override
	public boolean isWidthValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each failing width value is reported with Measure.class as the expected type.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == Measure.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Visible methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setVisible(final Boolean pVisible) {
		// Boolean literal typed XSD.BOOLEAN with only a single-value setter.
		// setVisible(Boolean.FALSE) stores an explicit false, which is not the same as having no
		// value.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	@Override
	public Boolean getVisible() {
		// null when no visible value exists, otherwise the literal converted through getDtMappings
		// with XSD.BOOLEAN and cast to Boolean.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (null == aux ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		// True after setVisible(Boolean.FALSE) as well, since only the presence of a statement is
		// tested.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Literal tests with XSD.BOOLEAN; the loop breaks at the first failing visible value.
	 */
	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION, whichever test fails
	 * first for each visible value.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnCtrlKey methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// Stores a CtrlKeyEvent bean for the ctrl-key predicate after removing the earlier ones.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
		// removeOnCtrlKey, then addOnCtrlKey for each element.
		removeOnCtrlKey();
		for (final CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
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
		// Reads the ctrl-key handlers typed as CtrlKeyEvent.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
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

	/**
	 * Accepts only values whose bean class implements CtrlKeyEvent; a plain KeyEvent bean fails
	 * unless its class also implements CtrlKeyEvent.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Violations name CtrlKeyEvent.class as the expected type, one for each failing value.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// TooltipText methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setTooltipText(final ContentHolder pTooltipText) {
		// Tooltip text is a ContentHolder link. Unlike item description, it has no cardinality
		// rule, so any number of values passes validation.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
		// Clears tooltip texts and adds each ContentHolder in turn.
		removeTooltipText();
		for (final ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(final ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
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
		// Typed read of the tooltip text predicate as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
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

	/**
	 * Only the range check applies here; two valid ContentHolder values pass, whereas the same two
	 * under item description fail.
	 */
	@Override
	public boolean isTooltipTextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Range violations only, with no InvalidCardinality entry, unlike
	 * getItemDescriptionInvalidityReasons.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == ContentHolder.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Mold methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setMold(final String pMold) {
		// Mold is a free string typed XSD.STRING; this call replaces every earlier mold value.
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void setMold(final Collection<String> pMold) {
		// removeMold, then addMold for each string; an empty collection clears mold.
		removeMold();
		for (final String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(final String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void removeMold(final String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		// Literal molds are converted to String; resources under this predicate are skipped
		// without notice.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		// null when there is no literal mold; with several molds the HashSet decides which one is
		// returned.
		final Collection<String> all = getMold();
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
	 * A mold literal must be typed exactly XSD.STRING and pass getDtMappings; the first failing
	 * value ends the check.
	 */
	@Override
	public boolean isMoldValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * At most one reason per mold value, picked in the fixed test order.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Sclass methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setSclass(final String pSclass) {
		// Sclass is a string literal typed XSD.STRING, separate from the StyleClass bean property;
		// this call clears only the sclass values.
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void setSclass(final Collection<String> pSclass) {
		// Clears sclass values, then adds each string through addSclass.
		removeSclass();
		for (final String aux : pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(final String pSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void removeSclass(final String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		// Converts each literal sclass value to String and collects them into a HashSet, so
		// repeated texts appear once.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		final Collection<String> all = getSclass();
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
	 * The literal tests with XSD.STRING applied to sclass; the loop stops at the first failure.
	 */
	@Override
	public boolean isSclassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each failing sclass value gets one LiteralRangeViolation naming XSD.STRING as the expected
	 * datatype.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Parent methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	public void setParent(final Container pParent) {
		// Parent has only the single-value setter: earlier parent links are removed, then one
		// Container is linked.
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Reads the parent predicate typed as Container through getValues.
	 */
	@Override
	public Container getParent() {
		final Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		// Returns the first Container or null. With two parent statements, the pick depends on the
		// collection's order, and isParentValid still accepts both because it has no count rule.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeParent() {
		// Removes every parent link; getParent returns null afterwards.
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Each parent value must resolve to a bean whose class implements Container; any lookup
	 * exception counts as invalid.
	 */
	public boolean isParentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = Container.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing parent value, with Container.class and the value's recorded types.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == Container.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnDoubleClick methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
		// Replaces every double-click handler with one MouseEvent bean. Click and right-click
		// share the bean type under their own predicates.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
		// removeOnDoubleClick, then addOnDoubleClick for each element.
		removeOnDoubleClick();
		for (final MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		// Reads the double-click predicate typed as MouseEvent.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		final Collection<MouseEvent> all = getOnDoubleClick();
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
	 * Valid when each double-click value resolves to a MouseEvent bean; a null lookup result
	 * counts as invalid.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects violations for every failing double-click value without stopping early.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == MouseEvent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// UserDefinedProperty methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		// Replaces every user-defined property with a single one; to keep several, use the
		// collection setter or addUserDefinedProperty.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
		// removeUserDefinedProperty first, then each bean is added in iteration order.
		removeUserDefinedProperty();
		for (final UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Reads the linked UserDefinedProperty beans through getValues.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Every value must resolve to a bean implementing UserDefinedProperty; an empty property
	 * passes.
	 */
	public boolean isUserDefinedPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per failing user-defined property value.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Top methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setTop(final Measure pTop) {
		// Top is a Measure bean link; this replaces any earlier top values with one.
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void setTop(final Collection<Measure> pTop) {
		// Clears top and re-adds each Measure through addTop.
		removeTop();
		for (final Measure aux : pTop) {
			addTop(aux);
		}
	}

	@Override
	public void addTop(final Measure pTop) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(final Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		// Reads Measure beans for the top predicate.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		final Collection<Measure> all = getTop();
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
	 * Each top value must resolve to a Measure bean; the first failing value ends the check.
	 */
	@Override
	public boolean isTopValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Violations for all failing top values, each expecting Measure.class.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == Measure.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// ZIndex methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setZIndex(final Integer pZIndex) {
		// The z-index is an XSD.INT literal; setZIndex(5) clears older values and leaves one
		// literal that getOneZIndex converts back to 5.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void setZIndex(final Collection<Integer> pZIndex) {
		// An empty collection removes the z-index; duplicates in the input are each handed to
		// addZIndex.
		removeZIndex();
		for (final Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(final Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void removeZIndex(final Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		// Converts literal z-index values to Integer through getDtMappings with XSD.INT and skips
		// non-literals; equal numbers collapse in the HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		final Collection<Integer> all = getZIndex();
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
	 * Only literals typed exactly XSD.INT and accepted by getDtMappings pass; a value typed with
	 * another numeric datatype fails the equality test.
	 */
	@Override
	public boolean isZIndexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.INT.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each failing z-index value gets a single reason from the ordered tests, with XSD.INT as the
	 * expected datatype.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.INT.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Height methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setHeight(final Measure pHeight) {
		// Height is a Measure bean link; replacing it clears the earlier height values first.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void setHeight(final Collection<Measure> pHeight) {
		// removeHeight, then addHeight for each Measure.
		removeHeight();
		for (final Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	@Override
	public void addHeight(final Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void removeHeight(final Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		// Reads Measure beans for the height predicate.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		final Collection<Measure> all = getHeight();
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
	 * The same Measure check as width, left and top, applied to height alone.
	 */
	@Override
	public boolean isHeightValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing height value, with the value's types attached.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == Measure.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnSize methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnSize(final SizeEvent pOnSize) {
		// Replaces every size handler with one SizeEvent bean.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize) {
		// Clears the size handlers and adds each SizeEvent in turn.
		removeOnSize();
		for (final SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(final SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(final SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize() {
		// Reads the size predicate typed as SizeEvent.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		final Collection<SizeEvent> all = getOnSize();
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
	 * Each size value must resolve to a SizeEvent bean; lookup exceptions are caught and count as
	 * invalid.
	 */
	@Override
	public boolean isOnSizeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gathers violations naming SizeEvent.class for every failing size value.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == SizeEvent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Focus methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setFocus(final Boolean pFocus) {
		// Boolean literal typed XSD.BOOLEAN, single-valued through this class, since there is no
		// add or collection form.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	@Override
	public Boolean getFocus() {
		// Returns null when focus is unset; otherwise the stored literal is converted with
		// XSD.BOOLEAN, so after setFocus(Boolean.FALSE) this returns FALSE, not null.
		final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (null == aux ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		// Presence test only: after setFocus(Boolean.FALSE), hasFocus returns true while getFocus
		// returns FALSE.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * The literal tests with XSD.BOOLEAN; an untyped literal fails the datatype test.
	 */
	@Override
	public boolean isFocusValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per failing focus value, chosen by the first failing test.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnClick methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnClick(final MouseEvent pOnClick) {
		// Replaces every click handler with one MouseEvent bean, separate from the double-click
		// and right-click handlers.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void setOnClick(final Collection<MouseEvent> pOnClick) {
		// removeOnClick, then addOnClick for each element of the collection.
		removeOnClick();
		for (final MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(final MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void removeOnClick(final MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnClick() {
		// Reads the click predicate typed as MouseEvent.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		final Collection<MouseEvent> all = getOnClick();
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
	 * Valid when every click value resolves to a MouseEvent bean; an empty property is valid.
	 */
	@Override
	public boolean isOnClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects an ObjectPropertyRangeViolation for each click value that fails to resolve or has
	 * the wrong class.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == MouseEvent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// OnDrop methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setOnDrop(final DropEvent pOnDrop) {
		// Replaces every drop handler with one DropEvent bean.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void setOnDrop(final Collection<DropEvent> pOnDrop) {
		// Clears the drop handlers, then adds each DropEvent.
		removeOnDrop();
		for (final DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(final DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void removeOnDrop(final DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public Collection<DropEvent> getOnDrop() {
		// Reads the drop predicate typed as DropEvent.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public DropEvent getOneOnDrop() {
		final Collection<DropEvent> all = getOnDrop();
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
	 * Each drop value must resolve to a bean whose class implements DropEvent.
	 */
	@Override
	public boolean isOnDropValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Violations name DropEvent.class and carry each failing value's types.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (null != aux) {
					if (false == DropEvent.class.isAssignableFrom(aux.getClass())) {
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

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Hflex methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setHflex(final Integer pHflex) {
		// Hflex mirrors vflex: an XSD.INT literal, with earlier values cleared by removeTriples
		// before the add.
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void setHflex(final Collection<Integer> pHflex) {
		// removeHflex, then addHflex for each Integer.
		removeHflex();
		for (final Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(final Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void removeHflex(final Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	@Override
	public Collection<Integer> getHflex() {
		// Converts literal hflex values to Integer with XSD.INT; resources are skipped and equal
		// numbers collapse.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneHflex() {
		final Collection<Integer> all = getHflex();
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
	 * Literal tests with XSD.INT; the first failing hflex value ends the loop.
	 */
	@Override
	public boolean isHflexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.INT.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * At most one reason per hflex value, with XSD.INT as the expected datatype.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.INT.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Description methods
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	@Override
	public void setDescription(final String pDescription) {
		// Description is a string literal typed XSD.STRING; setting it clears every earlier
		// description.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(final Collection<String> pDescription) {
		// removeDescription, then addDescription for each string.
		removeDescription();
		for (final String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(final String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Converts each literal description to String and skips resources; equal texts appear once
		// in the result.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		final Collection<String> all = getDescription();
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
	 * Literal tests with XSD.STRING applied to description values, stopping at the first failure.
	 */
	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				result = false;
			} else {
				if (false == value.asLiteral().hasDatatype() || false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (false == getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (false == result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every failing description value with one reason each.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values) {
			if (false == value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (false == value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (false == XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (false == getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Restricted properties
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_CZC_ITEM_DESCRIPTION });

	/**
	 * Exposes the static list, which holds only the item description predicate, the one property
	 * whose validity rule here demands zero values. The list comes from Arrays.asList, so adding
	 * to or removing from it throws.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	// Invalidity management
	//!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks and their bean lookups
		// are skipped; a bad style means the item description rule is never evaluated. The order
		// matches getValidity, and a new property needs an entry in both lists, since neither
		// derives them from the property sections.
		return isStyleValid()
				&& isOnRightClickValid()
				&& isContextValid()
				&& isOnOKValid()
				&& isDisabledValid()
				&& isPopupValid()
				&& isLeftValid()
				&& isOnMoveValid()
				&& isDraggableValid()
				&& isVflexValid()
				&& isOnCancelValid()
				&& isNameValid()
				&& isItemDescriptionValid()
				&& isStyleClassValid()
				&& isTooltipValid()
				&& isWidthValid()
				&& isVisibleValid()
				&& isOnCtrlKeyValid()
				&& isTooltipTextValid()
				&& isMoldValid()
				&& isSclassValid()
				&& isParentValid()
				&& isOnDoubleClickValid()
				&& isUserDefinedPropertyValid()
				&& isTopValid()
				&& isZIndexValid()
				&& isHeightValid()
				&& isOnSizeValid()
				&& isFocusValid()
				&& isOnClickValid()
				&& isOnDropValid()
				&& isHflexValid()
				&& isDescriptionValid();
	}

	/**
	 * Calls every reason collector in the same property order as isValid and copies each reason
	 * into a new Validity. Nothing short-circuits here, so all 33 properties are examined even
	 * after the first failure, at a higher cost than isValid.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDisabledInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Item description is the one collector that can add an InvalidCardinality reason as well
		// as range violations; with two valid ContentHolder values it contributes only the
		// cardinality entry.
		for (final InvalidityReason reason : getItemDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// The Validity is built fresh on each call, so changes to the model made afterwards are
		// not reflected in an earlier result.
		return validity;
	}
}
