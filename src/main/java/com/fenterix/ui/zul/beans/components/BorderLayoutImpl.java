/*
 * Maps a border-layout bean onto an RDF model: instead of Java fields, each property is a set of
 * triples whose subject is the bean's identity and whose predicate is a property URI from
 * R2bHelper. Object-valued properties, such as events, measures, style classes and parent or
 * children links, are stored as links to other beans and checked by resolving them through the
 * bean space. String, int and boolean properties are stored as typed literals and checked against
 * their XSD datatype and the datatype mappings. isValid chains the per-property checks and stops
 * at the first failure, while getValidity gathers every property's reasons.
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
 * Most properties have a multi-valued family of methods: set one, set a collection, add, remove
 * one, remove all, get all, get one, has, a validity check and a reasons method. Visible and focus
 * offer only set, get and remove. Children and parent have a single-value setter with no add, and
 * their getters return one bean or null instead of a collection.
 */
public class BorderLayoutImpl extends AbstractRdfBean implements BorderLayout {

	// -----------------------------------------------
	// Helper stuff
	// -----------------------------------------------

	private static final Set<URIRef> ASSOCIATED_TYPES;

	static {
		// Built once when the class loads and shared by every instance. A HashSet is filled first
		// because Arrays.asList alone yields a fixed-size list rather than a set; a constant that
		// appears twice collapses into one member.
		Set<URIRef> associatedTypes = new HashSet<URIRef>();
		// These are the class constants that getAssociatedTypes reports for every bean of this
		// class, starting with the same border-layout constant that getOneAssociatedType returns.
		associatedTypes.addAll(Arrays.asList(R2bHelper.C_CZC_BORDER_LAYOUT,
				R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
				R2bHelper.C_AZC_ABSTRACT_COMPONENT,
				R2bHelper.C_CZE_OK_CANCEL_LISTENER,
				R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER,
				R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
				R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
				R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME,
				R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_MOUSE_LISTENER,
				R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER,
				R2bHelper.C_AZC_ANY_GROUP_CHILD,
				R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
				R2bHelper.C_AZC_HTML_BASED_COMPONENT,
				R2bHelper.C_COMMONS_HAS_DESCRIPTION));
		// Wrapping the set as unmodifiable lets getAssociatedTypes hand out the shared static set
		// directly. A caller that tries to add or remove gets UnsupportedOperationException
		// instead of altering the types seen by all other instances.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(associatedTypes);
	}

	/**
	 * The single type returned by getOneAssociatedType. It is also one of the members of
	 * ASSOCIATED_TYPES, so the two methods agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_BORDER_LAYOUT;

	// -----------------------------------------------
	// Constructors
	// -----------------------------------------------

	public BorderLayoutImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Both arguments go straight to AbstractRdfBean. The has methods later use getIdentity()
		// as the subject of their model patterns, so the identity given here decides which triples
		// this bean sees.
		super(pBeanSpace, pIdentity);
	}

	public BorderLayoutImpl(RdfBeanSpace pBeanSpace) {
		// No identity is passed, so which element ends up as the subject of this bean's triples is
		// decided entirely by AbstractRdfBean.
		super(pBeanSpace);
	}

	// -----------------------------------------------
	// Implemented methods
	// -----------------------------------------------

	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set itself, not a copy, so every call and every bean of
		// this class get the same instance.
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	/**
	 * Single-value setter. It calls removeTriples for the whole right-click property first and
	 * only then adds the new link; in the reverse order, the removal would also take out the value
	 * just added.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
						pOnRightClick) });

	}

	/**
	 * Bulk setter built from the other two operations: removeOnRightClick empties the property,
	 * then each element goes through addOnRightClick. An empty collection therefore leaves no
	 * right-click handler, and a null collection throws NullPointerException in the for-each after
	 * the old values are already gone.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		this.removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			this.addOnRightClick(aux);
		}
	}

	/**
	 * Adds without clearing first, so repeated calls let the property hold several right-click
	 * events. The triple is wrapped in a one-element array because the model's add takes Triple[].
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
						pOnRightClick) });

	}

	/**
	 * Targets only the link to the given event, unlike the no-argument overload below, which drops
	 * every right-click value at once.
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
	 * Passes MouseEvent.class so the inherited getValues can return the stored links as MouseEvent
	 * beans instead of raw elements.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return this.getValues(MouseEvent.class,
				R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns null when the property has no value; otherwise it returns whichever value the
	 * collection's iterator yields first, so with several handlers the choice follows the
	 * iteration order of what getValues returned.
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = this.getOnRightClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * The pattern names only subject and predicate, leaving the object open. This is true as soon
	 * as any right-click triple exists, even one whose value is not a valid MouseEvent.
	 */
	@Override
	public boolean hasOnRightClick() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Each stored value is resolved to a bean through the space, and that bean's class must be a
	 * MouseEvent. A missing bean or any exception from the lookup counts as invalid. result starts
	 * true, so a property with no values is valid, and the loop ends at the first failing value.
	 */
	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the runtime class accepts any implementation of
					// MouseEvent, including classes implementing a subinterface of it.
					result = MouseEvent.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Catching Exception turns a failed lookup into a false result rather than letting
				// it escape from a validity check.
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isOnRightClickValid, this walks every value instead of stopping at the first problem.
	 * It adds one ObjectPropertyRangeViolation per bad value. The null-bean, wrong-class and
	 * exception cases produce identical reasons, so a reason does not tell them apart.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// The capacity of 3 only sizes the initial table; more reasons still fit. Because it is a
		// HashSet, reasons that are equal under InvalidityReason's equals collapse into one.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// Types are read before the lookup and outside the try, so the reason can report what
			// the value is typed as even when space.get throws. They are fetched for every value,
			// including those that turn out valid.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
								MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
							MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
						MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Unlike the event properties, style is stored as a literal: the three-argument newTriple is
	 * given XSD.STRING, so the value is written as a string-typed literal instead of a link to a
	 * bean.
	 */
	@Override
	public void setStyle(String pStyle) {
		this.removeTriples(R2bHelper.P_AZC_STYLE);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_STYLE,
						pStyle, XSD.STRING) });

	}

	@Override
	public void setStyle(Collection<String> pStyle) {
		// Clearing first means an empty collection leaves the bean with no style. Each element is
		// then typed as XSD.STRING by addStyle.
		this.removeStyle();
		for (String aux : pStyle) {
			this.addStyle(aux);
		}
	}

	@Override
	public void addStyle(String pStyle) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_STYLE,
						pStyle, XSD.STRING) });

	}

	/**
	 * Names XSD.STRING, the same datatype that setStyle and addStyle write, so the literal
	 * described here has the form this class stores.
	 */
	@Override
	public void removeStyle(String pStyle) {
		this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);

	}

	@Override
	public void removeStyle() {
		this.removeTriples(R2bHelper.P_AZC_STYLE);

	}

	/**
	 * Converts each literal through the datatype mappings as XSD.STRING and silently skips values
	 * that are not literals, so the result can hold fewer entries than the model has triples.
	 * Collecting into a HashSet also merges equal results: two stored literals that convert to the
	 * same string come back as one.
	 */
	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// toJava returns Object, hence the cast. The datatype passed is always XSD.STRING,
				// whatever the literal's own datatype; mismatches are left for isStyleValid to
				// find.
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * getStyle builds a HashSet, so when several styles are stored, the value returned is
	 * whichever comes first in hash order, not the first one added. After addStyle(a) and
	 * addStyle(b), either may come back.
	 */
	@Override
	public String getOneStyle() {
		Collection<String> all = this.getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasStyle() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Applies three checks to each value, in this order: it must be a literal, it must carry
	 * exactly the XSD.STRING datatype, and it must pass the mappings' own isValid. An untyped
	 * literal fails the second check even if its text is an acceptable string.
	 */
	@Override
	public boolean isStyleValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Classifies each bad value with one LiteralRangeViolationType: NOT_A_LITERAL for a
	 * non-literal, otherwise the first of NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION
	 * that applies. For example, a resource value and an untyped literal stored together give two
	 * reasons, NOT_A_LITERAL and NO_TYPE, while isStyleValid stops at whichever it meets first.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_STYLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null when all three checks pass, and only a non-null type produces a
				// reason, so valid literals add nothing to the set.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_STYLE, value, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * OK handlers are KeyEvent beans, the same type the cancel handlers use. The two are
	 * distinguished only by their property URIs, P_CZE_ON_OK here and P_CZE_ON_CANCEL below.
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		this.removeTriples(R2bHelper.P_CZE_ON_OK);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_OK,
						pOnOK) });

	}

	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		// Passing an empty collection clears the OK handlers through the collection API and ends
		// in the same state as calling removeOnOK.
		this.removeOnOK();
		for (KeyEvent aux : pOnOK) {
			this.addOnOK(aux);
		}
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_OK,
						pOnOK) });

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
	 * Returns null, not an exception, when no OK handler is linked, so the result must be
	 * null-checked before use.
	 */
	@Override
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = this.getOnOK();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOK() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * A value that resolves to no bean in this bean's space yields null from get and is invalid.
	 * An OK handler therefore has to be resolvable through the same space before this check
	 * passes.
	 */
	@Override
	public boolean isOnOKValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Plain assignment is enough here because the loop breaks as soon as result
					// turns false; a final true means every value passed.
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * When a value resolves to a bean of the wrong class, the reason carries the model's types for
	 * that value, so the report shows what the value is instead of a KeyEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_OK, value,
								KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_OK, value,
							KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Left is a link to a Measure bean rather than a number or string literal, so it is validated
	 * by the class of the resolved bean, like the events, not by datatype.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		this.removeTriples(R2bHelper.P_AZC_LEFT);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_LEFT,
						pLeft) });

	}

	@Override
	public void setLeft(Collection<Measure> pLeft) {
		// Each element is passed to addLeft, including duplicates. Whether the model then keeps
		// one triple or two identical ones is decided by the model, not here.
		this.removeLeft();
		for (Measure aux : pLeft) {
			this.addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_LEFT,
						pLeft) });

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
		return this.getValues(Measure.class,
				R2bHelper.P_AZC_LEFT);
	}

	/**
	 * With no left measure, this returns null rather than a default, so callers have to handle
	 * absence themselves.
	 */
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = this.getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Can be true while isLeftValid is false, because it only checks that some triple with this
	 * predicate exists, without looking at its value.
	 */
	@Override
	public boolean hasLeft() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				// The lookup goes through the shared bean space, so the outcome depends on what
				// that space can resolve at call time, not only on this bean's own triples.
				RdfBean aux = this.getSpace().get(value);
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

	/**
	 * Every value is examined, so three unresolvable left measures yield three violations, fewer
	 * only if some of the reasons are equal.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_LEFT, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_LEFT, value, Measure.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Move handlers are MoveEvent beans. The old handlers are removed before newTriple is called,
	 * so the previous value is gone even if building the new triple fails.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_MOVE,
						pOnMove) });

	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		this.removeOnMove();
		for (MoveEvent aux : pOnMove) {
			this.addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_MOVE,
						pOnMove) });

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
		return this.getValues(MoveEvent.class,
				R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = this.getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Uses the same resolve-and-check scheme as the other object properties, here against
	 * MoveEvent. A MouseEvent bean stored under on-move fails unless its class also implements
	 * MoveEvent.
	 */
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class
							.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			// The returned HashSet has no defined iteration order, so callers should not expect
			// reasons to come back in the order the values are stored.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_MOVE, value,
								MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MOVE, value,
							MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MOVE, value,
						MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Draggable is kept as an XSD.STRING literal, not a boolean. The setter accepts any text; only
	 * the datatype and mappings checks in isDraggableValid constrain it.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_DRAGGABLE, pDraggable,
						XSD.STRING) });

	}

	@Override
	public void setDraggable(Collection<String> pDraggable) {
		this.removeDraggable();
		for (String aux : pDraggable) {
			this.addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_DRAGGABLE, pDraggable,
						XSD.STRING) });

	}

	@Override
	public void removeDraggable(String pDraggable) {
		this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
				XSD.STRING);

	}

	@Override
	public void removeDraggable() {
		this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);

	}

	/**
	 * A non-literal stored under the draggable property is left out of this result, yet it still
	 * makes hasDraggable true and isDraggableValid false.
	 */
	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		Collection<String> all = this.getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * A value that is an XSD.STRING literal passes the first two checks and is then handed to the
	 * mappings' isValid, so the final verdict on its text rests with that mapping.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each value yields at most one reason, because the chained else-ifs stop at the first failing
	 * check.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_DRAGGABLE, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Flex weights are stored as XSD.INT literals built from the Integer argument. Calls to
	 * addVflex after setVflex(2) add further int values beside the 2 rather than replacing it.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		this.removeTriples(R2bHelper.P_AZC_VFLEX);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });

	}

	@Override
	public void setVflex(Collection<Integer> pVflex) {
		this.removeVflex();
		for (Integer aux : pVflex) {
			this.addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) });

	}

	/**
	 * Identifies the literal by value together with XSD.INT, the datatype that setVflex and
	 * addVflex write.
	 */
	@Override
	public void removeVflex(Integer pVflex) {
		this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);

	}

	@Override
	public void removeVflex() {
		this.removeTriples(R2bHelper.P_AZC_VFLEX);

	}

	/**
	 * Each literal's value goes through the mappings as XSD.INT and is cast to Integer;
	 * non-literals are skipped. Two stored literals that map to the same Integer come back as a
	 * single element of the set.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast requires toJava to return an Integer for XSD.INT. The literal's own
				// datatype is not consulted here; that is left to isVflexValid.
				values.add((Integer) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = this.getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * The datatype must equal XSD.INT exactly, so a literal typed with any other datatype fails
	 * the second check even if its text is numeric.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * WRONG_TYPE covers a literal carrying any datatype other than XSD.INT, while a literal with
	 * no datatype at all gets NO_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_VFLEX, value, XSD.INT,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Cancel handlers are stored under their own property URI. Nothing in this class links them to
	 * the OK handlers, so setting one leaves the other untouched.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CANCEL,
						pOnCancel) });

	}

	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		this.removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			this.addOnCancel(aux);
		}
	}

	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CANCEL,
						pOnCancel) });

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
		return this
				.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = this.getOnCancel();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCancel() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Checked against KeyEvent exactly as isOnOKValid is; the two differ only in the property they
	 * read.
	 */
	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			// The value's model types are captured before the lookup, so each of the three failure
			// branches below can report them.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CANCEL, value,
								KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CANCEL, value,
							KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CANCEL, value,
						KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Names are XSD.STRING literals. This clears every stored name before adding pName, so a bean
	 * that had several names keeps only the new one.
	 */
	public void setName(String pName) {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_COMMONS_NAME,
						pName, XSD.STRING) });

	}

	public void setName(Collection<String> pName) {
		this.removeName();
		for (String aux : pName) {
			this.addName(aux);
		}
	}

	public void addName(String pName) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_COMMONS_NAME,
						pName, XSD.STRING) });

	}

	public void removeName(String pName) {
		this.removeTriple(R2bHelper.P_COMMONS_NAME, pName,
				XSD.STRING);

	}

	public void removeName() {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);

	}

	/**
	 * Returns an empty set, not null, when no name is stored; getOneName turns that empty set into
	 * null.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName() {
		Collection<String> all = this.getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasName() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * A name stored as an untyped literal is rejected, so names written into the model by other
	 * code must carry XSD.STRING to validate.
	 */
	public boolean isNameValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The order of the tests decides the reported type: a literal with a datatype
				// other than XSD.STRING is reported as WRONG_TYPE and is never passed to the
				// mappings' isValid.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Style classes are StyleClass beans referenced by link. Several can be attached with
	 * addStyleClass, whereas this setter clears them all first.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });

	}

	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		this.removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			this.addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) });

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
		return this.getValues(StyleClass.class,
				R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = this.getStyleClass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Any bean in the space whose class implements StyleClass passes. A value whose lookup throws
	 * is treated the same as one that resolves to nothing.
	 */
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class
							.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Here a bean was found but its class is not a StyleClass. This produces the
					// same violation as the unresolved and exception branches that follow.
					if (!StyleClass.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_STYLE_CLASS, value,
								StyleClass.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_STYLE_CLASS, value,
							StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_STYLE_CLASS, value,
						StyleClass.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Width, like left, top and height, is a link to a Measure bean. The four properties use the
	 * same class check and differ only in their property URI.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		this.removeTriples(R2bHelper.P_AZC_WIDTH);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_WIDTH,
						pWidth) });

	}

	@Override
	public void setWidth(Collection<Measure> pWidth) {
		this.removeWidth();
		for (Measure aux : pWidth) {
			this.addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_WIDTH,
						pWidth) });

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
		return this.getValues(Measure.class,
				R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Returns null when no width is linked. With several widths, the choice follows the iteration
	 * order of getWidth's collection.
	 */
	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = this.getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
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
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			// Types are fetched for every width value, including valid ones, because the lookup
			// result is only known afterwards.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_WIDTH, value, Measure.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_WIDTH, value, Measure.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Visible is single-valued in this API: there is no add or collection setter, so this
	 * clear-then-add is the only writer. The value is stored as an XSD.BOOLEAN literal.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		this.removeTriples(R2bHelper.P_AZC_VISIBLE);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) });

	}

	/**
	 * Reads one value through getValue and converts it as XSD.BOOLEAN. With no triple it returns
	 * null, so callers see three states: true, false or unset.
	 */
	@Override
	public Boolean getVisible() {
		Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) this
				.getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeVisible() {
		this.removeTriples(R2bHelper.P_AZC_VISIBLE);

	}

	@Override
	public boolean hasVisible() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * No method here adds a visible value without clearing first, yet this still loops over all
	 * stored values, so extra visible triples written elsewhere are each validated.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * A literal typed XSD.BOOLEAN whose text the mappings reject is reported as
	 * WRONG_LEXICAL_REPRESENTATION rather than WRONG_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_VISIBLE, value,
							XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Children is held as a link to a single Children bean. With no add method, this setter is the
	 * only writer and replaces any existing link.
	 */
	public void setChildren(Children pChildren) {
		this.removeTriples(R2bHelper.P_UI_CHILDREN);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_UI_CHILDREN,
						pChildren) });

	}

	/**
	 * Takes the first element of the raw collection from getValues and casts it to Children. With
	 * no value it returns null instead of an empty collection.
	 */
	@Override
	public Children getChildren() {
		Collection values = this.getValues(Children.class,
				R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children) values
				.iterator().next();
	}

	public void removeChildren() {
		this.removeTriples(R2bHelper.P_UI_CHILDREN);

	}

	public boolean hasChildren() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * A children link that resolves to a bean of any class other than Children fails, as does one
	 * the space cannot resolve.
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			// As with the other object properties, the types read here describe the linked value
			// and are carried into each violation.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_CHILDREN, value,
								Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_CHILDREN, value,
							Children.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_CHILDREN, value, Children.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Tooltip text is a link to a ContentHolder bean rather than a string literal, so it is
	 * validated by the resolved bean's class, not by datatype.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });

	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		this.removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			this.addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });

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
		return this.getValues(ContentHolder.class,
				R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		// Returns null when no tooltip is linked; with several, the one returned follows the
		// iteration order of getTooltipText's result.
		Collection<ContentHolder> all = this.getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				// Each tooltip value is looked up separately, so one unresolvable link makes the
				// whole property invalid, even if other tooltip links resolve correctly.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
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
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP_TEXT, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Mold is an XSD.STRING literal like sclass and style. The setter accepts any text; only
	 * isMoldValid's three checks constrain it.
	 */
	@Override
	public void setMold(String pMold) {
		this.removeTriples(R2bHelper.P_AZC_MOLD);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_MOLD,
						pMold, XSD.STRING) });

	}

	@Override
	public void setMold(Collection<String> pMold) {
		this.removeMold();
		for (String aux : pMold) {
			this.addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_MOLD,
						pMold, XSD.STRING) });

	}

	@Override
	public void removeMold(String pMold) {
		this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);

	}

	@Override
	public void removeMold() {
		this.removeTriples(R2bHelper.P_AZC_MOLD);

	}

	@Override
	public Collection<String> getMold() {
		// Only literals are converted; a resource stored under mold is skipped, so getMold can be
		// empty while hasMold is true.
		Collection<Element> literals = this
				.getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		Collection<String> all = this.getMold();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// As with the other literal properties, an invalid mold value contributes one reason whose
		// type names the first check it failed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MOLD, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MOLD, value, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Parent is a single link to a Container bean. This writes only the link from this bean to its
	 * parent; nothing here updates the parent's children link to match.
	 */
	public void setParent(Container pParent) {
		this.removeTriples(R2bHelper.P_UI_PARENT);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_UI_PARENT,
						pParent) });

	}

	/**
	 * Returns null when there is no parent. If more than one parent link is stored, one is picked
	 * by the iteration order of getValues' result.
	 */
	@Override
	public Container getParent() {
		Collection values = this.getValues(Container.class,
				R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container) values
				.iterator().next();
	}

	public void removeParent() {
		this.removeTriples(R2bHelper.P_UI_PARENT);

	}

	public boolean hasParent() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_UI_PARENT));
	}

	/**
	 * A parent link counts as valid only if it resolves to a bean whose class implements
	 * Container; an unresolved link or a failing lookup makes it invalid.
	 */
	public boolean isParentValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Container.class.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_PARENT, value,
								Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_PARENT, value,
							Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_PARENT, value, Container.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * sclass is stored as an XSD.STRING literal, separate from the StyleClass links above. The two
	 * are validated differently: by datatype here, by resolved class there.
	 */
	@Override
	public void setSclass(String pSclass) {
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS,
						pSclass, XSD.STRING) });

	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		this.removeSclass();
		for (String aux : pSclass) {
			this.addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS,
						pSclass, XSD.STRING) });

	}

	@Override
	public void removeSclass(String pSclass) {
		this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);

	}

	@Override
	public void removeSclass() {
		this.removeTriples(R2bHelper.P_AZC_SCLASS);

	}

	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		Collection<String> all = this.getSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Stops at the first sclass value that fails any of the three literal checks. With no sclass
	 * stored, the result is true.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Double clicks, single clicks and right clicks all store MouseEvent beans under separate
	 * properties. The setters do not prevent the same MouseEvent from being linked from more than
	 * one of them.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });

	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		this.removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			this.addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });

	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
				pOnDoubleClick);

	}

	@Override
	public void removeOnDoubleClick() {
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return this.getValues(MouseEvent.class,
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = this.getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Only the class of the resolved bean is checked, so a double-click value passes whenever it
	 * resolves to any MouseEvent.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class
							.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
								MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
							MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
						MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * User-defined properties are multi-valued links to UserDefinedProperty beans. This setter
	 * clears all existing ones before adding the given one, so use addUserDefinedProperty to keep
	 * the others.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });

	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		this.removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			this.addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });

	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty);

	}

	public void removeUserDefinedProperty() {
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return this.getValues(UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		// Returns null when none is linked. The returned one otherwise depends on iteration order,
		// so it is not suited to picking a specific entry when several exist.
		Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Every linked value must resolve to a UserDefinedProperty bean; the first one that does not
	 * decides a false result.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class
							.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Top is another Measure link, stored and validated exactly like left, with only the property
	 * URI differing.
	 */
	@Override
	public void setTop(Measure pTop) {
		this.removeTriples(R2bHelper.P_AZC_TOP);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP,
						pTop) });

	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		this.removeTop();
		for (Measure aux : pTop) {
			this.addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP,
						pTop) });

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
		return this.getValues(Measure.class,
				R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = this.getTop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_TOP));
	}

	@Override
	public boolean isTopValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// A bean that resolves but implements some other interface gives false here
					// and ends the loop early.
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
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOP, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP, value, Measure.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, value, Measure.class,
						types));
			}
		}
		return reasons;
	}
	/**
	 * The z-index is stored as an XSD.INT literal. The setter places no limit on its range;
	 * isZIndexValid checks only the literal form, the datatype and the mappings' validity.
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });

	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		this.removeZIndex();
		for (Integer aux : pZIndex) {
			this.addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });

	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,
				XSD.INT);

	}

	@Override
	public void removeZIndex() {
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);

	}

	/**
	 * Stacking values come back as a set, so stored literals that convert to the same Integer
	 * collapse, for example two values of 5 give one element.
	 */
	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = this.getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_Z_INDEX));
	}

	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// A z-index literal that is missing its datatype is reported as NO_TYPE and is
				// never compared against XSD.INT.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
							type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Height is a Measure link like width. Clearing first means setHeight(null) still removes the
	 * old height before newTriple receives the null.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT,
						pHeight) });

	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		this.removeHeight();
		for (Measure aux : pHeight) {
			this.addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT,
						pHeight) });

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
		return this.getValues(Measure.class,
				R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = this.getHeight();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_HEIGHT));
	}

	@Override
	public boolean isHeightValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Any implementation of Measure passes; nothing here inspects the measure's
					// own values.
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
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_HEIGHT, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_HEIGHT, value,
							Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT, value, Measure.class,
						types));
			}
		}
		return reasons;
	}
	/**
	 * Size handlers are SizeEvent beans, kept under their own property separately from the move
	 * and mouse handlers.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_SIZE,
						pOnSize) });

	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		this.removeOnSize();
		for (SizeEvent aux : pOnSize) {
			this.addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_SIZE,
						pOnSize) });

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
		return this.getValues(SizeEvent.class,
				R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = this.getOnSize();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Only the class of the resolved bean is checked, against SizeEvent.
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_SIZE, value,
								SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_SIZE, value,
							SizeEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_SIZE, value,
						SizeEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Focus is single-valued like visible: only set, get and remove are offered, and the value is
	 * stored as an XSD.BOOLEAN literal.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		this.removeTriples(R2bHelper.P_AZC_FOCUS);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });

	}

	/**
	 * Returns null when focus was never set or has been removed, which callers must treat as
	 * distinct from Boolean.FALSE.
	 */
	@Override
	public Boolean getFocus() {
		Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean) this
				.getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		this.removeTriples(R2bHelper.P_AZC_FOCUS);

	}

	@Override
	public boolean hasFocus() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_FOCUS));
	}

	@Override
	public boolean isFocusValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// A non-boolean datatype on a focus literal is reported as WRONG_TYPE; only
				// correctly typed literals reach the mappings' lexical check.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_FOCUS, value,
							XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Plain clicks are MouseEvent links under P_CZE_ON_CLICK, distinct from the double-click and
	 * right-click properties that use the same event type.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CLICK,
						pOnClick) });

	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		this.removeOnClick();
		for (MouseEvent aux : pOnClick) {
			this.addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_CLICK,
						pOnClick) });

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
		return this.getValues(MouseEvent.class,
				R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = this.getOnClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * The lookup is wrapped in try so that one failing resolution turns into false instead of
	 * propagating out of the check.
	 */
	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class
							.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLICK, value,
								MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CLICK, value,
							MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CLICK, value,
						MouseEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Drop handlers are DropEvent beans. As with the other event setters, removal happens first,
	 * so the old handlers are gone even if adding the new one fails.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		this.removeTriples(R2bHelper.P_CZE_ON_DROP);
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_DROP,
						pOnDrop) });

	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		this.removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			this.addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		this.getModel().add(
				new Triple[] { this.newTriple(R2bHelper.P_CZE_ON_DROP,
						pOnDrop) });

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
		return this.getValues(DropEvent.class,
				R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = this.getOnDrop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_DROP));
	}

	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// Only beans implementing DropEvent are accepted; a MouseEvent linked here
					// fails unless its class also implements DropEvent.
					result = DropEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DROP, value,
								DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DROP, value,
							DropEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DROP, value,
						DropEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * The horizontal counterpart of vflex, with the same XSD.INT literal storage and the same
	 * three literal checks.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		this.removeTriples(R2bHelper.P_AZC_HFLEX);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });

	}

	@Override
	public void setHflex(Collection<Integer> pHflex) {
		this.removeHflex();
		for (Integer aux : pHflex) {
			this.addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) });

	}

	@Override
	public void removeHflex(Integer pHflex) {
		this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);

	}

	@Override
	public void removeHflex() {
		this.removeTriples(R2bHelper.P_AZC_HFLEX);

	}

	@Override
	public Collection<Integer> getHflex() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The same conversion as for vflex: the value goes through the mappings as
				// XSD.INT, and non-literals are skipped.
				values.add((Integer) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = this.getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_HFLEX));
	}

	@Override
	public boolean isHflexValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_HFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_HFLEX, value, XSD.INT,
							type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Descriptions are XSD.STRING literals. This setter keeps only pDescription, while
	 * addDescription appends further ones.
	 */
	@Override
	public void setDescription(String pDescription) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING) });

	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription) {
			this.addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		this.getModel().add(
				new Triple[] { this.newTriple(
						R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING) });

	}

	@Override
	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription, XSD.STRING);

	}

	@Override
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

	}

	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Sized to the literal count, though skipped non-literals and merged duplicates can leave
		// the set smaller.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = this.getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = this
				.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The same classification as for the other string properties, reported under
				// P_COMMONS_DESCRIPTION.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Returns an immutable empty set, so this class reports no restricted properties.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.<URIRef> emptySet();
	}

	/**
	 * Short-circuit validation across all 28 properties in a fixed order. Each check runs only if
	 * every earlier one passed, so the first failure decides the result and the rest are skipped.
	 * For example, if isStyleValid fails, the 26 checks after it never run.
	 */
	public boolean isValid() {
		boolean valid = true;
		valid = this.isOnRightClickValid();
		if (valid) {
			valid = this.isStyleValid();
			if (valid) {
				valid = this.isOnOKValid();
				if (valid) {
					valid = this.isLeftValid();
					if (valid) {
						valid = this.isOnMoveValid();
						if (valid) {
							valid = this.isDraggableValid();
							if (valid) {
								valid = this.isVflexValid();
								if (valid) {
									valid = this.isOnCancelValid();
									if (valid) {
										valid = this.isNameValid();
										if (valid) {
											valid = this.isStyleClassValid();
											if (valid) {
												valid = this.isWidthValid();
												if (valid) {
													valid = this
															.isVisibleValid();
													if (valid) {
														// Children and parent are checked within the same
														// chain as the other properties, so one bad link
														// here is enough to make the whole bean invalid.
														valid = this.isChildrenValid();
														if (valid) {
															valid = this
																	.isTooltipTextValid();
															if (valid) {
																valid = this.isMoldValid();
																if (valid) {
																	valid = this.isParentValid();
																	if (valid) {
																		valid = this.isSclassValid();
																		if (valid) {
																			valid = this.isOnDoubleClickValid();
																			if (valid) {
																				valid = this.isUserDefinedPropertyValid();
																				if (valid) {
																					valid = this.isTopValid();
																					if (valid) {
																						valid = this.isZIndexValid();
																						if (valid) {
																							valid = this.isHeightValid();
																							if(valid){
																								valid=this.isOnSizeValid();	
																								if(valid){
																									valid=this.isFocusValid();
																									if(valid){
																										valid=this.isOnClickValid();
																										if(valid){
																											valid=this.isOnDropValid();
																											if(valid){
																												valid=this.isHflexValid();
																												if(valid){
																													// Description is the last check in the chain. A
																													// property not named in this chain is never examined
																													// by isValid, so a new property has to be added both
																													// here and in getValidity.
																													valid=this.isDescriptionValid();
																												}
																											}
																										}
																									}
																								}
																							}

																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// This is true only when every property's check returned true; properties with no values
		// count as valid.
		return valid;

	}

	/**
	 * Unlike isValid, this calls every property's reasons method and merges all reasons into one
	 * Validity, in the same 28-property order. Each reasons method reports exactly the cases that
	 * its validity check rejects, so isValid is false whenever this collects at least one reason.
	 */
	public Validity getValidity() {
		// A new Validity is built on each call, so the result reflects the model at that moment
		// and is never cached.
		Validity validity = new Validity();
		// reasons is reassigned for each property in turn. Each reasons method returns its own new
		// HashSet, so reassigning it loses nothing already copied into validity.
		Collection<InvalidityReason> reasons = null;
		reasons = this.getOnRightClickInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getStyleInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnOKInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getLeftInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnMoveInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getDraggableInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getVflexInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnCancelInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getNameInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getStyleClassInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getWidthInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getVisibleInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getChildrenInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getTooltipTextInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getMoldInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getParentInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getSclassInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnDoubleClickInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getUserDefinedPropertyInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getTopInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getZIndexInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getHeightInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnSizeInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getFocusInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnClickInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnDropInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getHflexInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		reasons = this.getDescriptionInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}
		// When every property passes, the Validity comes back with no reasons added; a property
		// with no values contributes none.
		return validity;
	}
}
