/*
 * Maps a UI component resource in an RDF model onto typed Java accessors. Each property is stored
 * as triples whose subject is this bean's identity, and each accessor reads or rewrites those
 * triples through the model, bean space and datatype mappings inherited from AbstractRdfBean.
 * Event, measure, style class, tooltip and user-defined properties point at other beans, which are
 * resolved through the bean space; the rest hold string, int or boolean literals. Each property
 * has a validator pair: isXValid stops at the first broken value, and getXInvalidityReasons
 * collects every problem. isValid chains all twenty-six validators, getValidity gathers all their
 * reasons, and eight layout properties also allow at most one value.
 */
package com.fenterix.ui.zul.beans.components.api;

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
 * Declares no instance fields: every value is read from and written to the triples reached through
 * getModel(), with getIdentity() as the subject in the has checks.
 */
public class HtmlBasedComponentImpl extends AbstractRdfBean implements HtmlBasedComponent {
	
	/**
	 * Fourteen type URIs returned by getAssociatedTypes. The wrapper is unmodifiable, so the one
	 * static set handed to every caller cannot be changed through their reference. The primary
	 * type below is one of the entries.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
	/**
	 * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HTML_BASED_COMPONENT;

	/**
	 * Binds the bean to the resource pIdentity inside pBeanSpace; every accessor below works on
	 * triples about that identity.
	 */
	public HtmlBasedComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the base constructor.
	 */
	public HtmlBasedComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set itself rather than a copy, so every instance hands out
	 * the same object.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}


	/**
	 * Replaces rather than appends: the existing onRightClick values are cleared first, so
	 * afterwards the property holds pOnRightClick alone.
	 */
	@Override
	public void setOnRightClick(final MouseEvent pOnRightClick) {
		// Clearing must come before the add; in the other order the value just written would be
		// deleted along with the old ones.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}


	/**
	 * Rebuilds the property from a collection by clearing it and passing each element to
	 * addOnRightClick. An empty collection leaves the property empty. Because the clear runs
	 * first, an exception during iteration, such as the NullPointerException from a null
	 * collection, leaves the property cleared or only partly refilled.
	 */
	@Override
	public void setOnRightClick(
			final Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}


	/**
	 * Appends without touching existing values, so repeated calls build a multi-valued property;
	 * no count is enforced here or in the validators for this property.
	 */
	@Override
	public void addOnRightClick(final MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}


	/**
	 * Removes only the triple whose object is pOnRightClick; other onRightClick values stay in
	 * place.
	 */
	@Override
	public void removeOnRightClick(final MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}


	/**
	 * Drops every onRightClick value at once; the collection setter depends on this before it
	 * re-adds.
	 */
	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}


	/**
	 * Returns the values as MouseEvent beans through the typed getValues overload; the validators
	 * instead read raw elements and resolve them one by one.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}


	/**
	 * Returns null for an empty property instead of throwing. With several values it returns
	 * whichever element the collection's iterator yields first, so callers should not read it as
	 * the earliest one added.
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		final Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnRightClick() {
		// True as soon as any triple with this subject and property exists, whatever its object,
		// so a value that fails isOnRightClickValid still counts as present.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}


	/**
	 * Valid when every value resolves in the bean space to a MouseEvent or a subclass of it. No
	 * values at all is valid, and there is no upper bound on the count.
	 */
	@Override
	public boolean isOnRightClickValid() {
		// Raw elements are read here so that each stored object can be looked up and judged
		// individually.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A value that does not resolve is invalid whether get returns null or throws; any
				// Exception is caught, so this method answers false instead of propagating the
				// failure.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			// Stops at the first failure; later values are not looked up.
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Applies the same checks as isOnRightClickValid but, rather than stopping, records a reason
	 * for every failing value.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Reasons go into a HashSet, so two reasons that compare equal are kept once.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (final Element value : values) {
			// The types are fetched before the try block, so an exception from getTypes escapes
			// this method rather than being turned into a reason.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				// Wrong class, null lookup and exception during lookup all produce the same
				// ObjectPropertyRangeViolation, carrying the property, the value, the expected
				// MouseEvent class and the value's types; a caller cannot tell the three cases
				// apart.
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			} catch (final Exception ex) {
				// The caught exception is discarded; only the range violation records that the
				// value failed.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		// Empty when the property has no values or when each value resolves to a MouseEvent.
		return reasons;

	}


	/**
	 * Stores pStyle as an xsd:string typed literal after clearing old styles; that datatype is
	 * exactly what isStyleValid later demands.
	 */
	@Override
	public void setStyle(final String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}


	/**
	 * Same clear-then-add pattern as the object setters. Passing several different strings
	 * produces a state that isStyleValid rejects, because style is one of the properties limited
	 * to one value.
	 */
	@Override
	public void setStyle(
			final Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}


	/**
	 * Appending a second style is not refused here; the one-value limit is only reported by the
	 * validators.
	 */
	@Override
	public void addStyle(final String pStyle) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}


	/**
	 * The literal is identified by its text together with xsd:string, the same datatype the
	 * setters write.
	 */
	@Override
	public void removeStyle(final String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}


	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}


	/**
	 * Converts each literal back to a Java String through the datatype mappings. Non-literal
	 * values are skipped silently, so the result can be smaller than the number of triples, and
	 * because it is a HashSet equal strings collapse into one.
	 */
	@Override
	public Collection<String> getStyle() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}


	/**
	 * Returns null when no literal converted; otherwise an arbitrary element, since HashSet
	 * iteration order is unspecified. For a valid style there is at most one value, so the choice
	 * only matters for invalid data.
	 */
	@Override
	public String getOneStyle() {
		final Collection<String> all = getStyle();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasStyle() {
		// Counts any triple, including non-literal objects that getStyle would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}


	/**
	 * Two phases: every value must be an xsd:string literal whose lexical form the datatype
	 * mappings accept, and only then is the count checked. Example: one good literal gives true;
	 * two good literals pass the first phase and then fail because 2 > 1; zero values give true.
	 */
	@Override
	public boolean isStyleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (final Element value : values) {
			// A non-literal fails at once; the datatype branch is only reached for literals, so
			// asLiteral is never called on a resource here.
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			// Breaking keeps result false; later literals are not examined.
			if (!result)
				break;
		}
		// The count check only runs when every literal passed, so it can turn true into false but
		// never the reverse.
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Reports one LiteralRangeViolation per bad value and, independently, an InvalidCardinality
	 * when there is more than one value. Example: three style literals, one without a datatype,
	 * give one NO_TYPE violation plus InvalidCardinality(EXACT, 1, 3).
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (final Element value : values) {
			// Non-literals get NOT_A_LITERAL and skip the datatype checks entirely.
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// The checks run in a fixed order and the first failure decides the type: missing
				// datatype gives NO_TYPE, a datatype other than xsd:string gives WRONG_TYPE, and a
				// lexical form the mappings reject gives WRONG_LEXICAL_REPRESENTATION. A literal
				// passing all three leaves type null and adds nothing.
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
		// The count includes bad values too, so a malformed literal still counts towards the
		// limit.
		final int aux = values.size();
		// Zero values add no reason even though the constraint is recorded as EXACT 1; only a
		// count above one triggers it.
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_STYLE, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * Single KeyEvent setter: clears all onOK values, then adds this one.
	 */
	@Override
	public void setOnOK(final KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}


	/**
	 * Clears, then re-adds each KeyEvent through addOnOK; an empty collection just empties the
	 * property.
	 */
	@Override
	public void setOnOK(final Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}


	/**
	 * Appends; onOK accepts any number of values.
	 */
	@Override
	public void addOnOK(final KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}


	/**
	 * Removes just the triple pointing at pOnOK, leaving other onOK handlers untouched.
	 */
	@Override
	public void removeOnOK(final KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}


	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}


	/**
	 * KeyEvent beans for onOK, as produced by the typed getValues overload.
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}


	/**
	 * Null for an empty property; otherwise the first value the collection yields.
	 */
	@Override
	public KeyEvent getOneOnOK() {
		final Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnOK() {
		// Presence test on subject and property only; it does not resolve or type-check the
		// object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}


	/**
	 * Each onOK value must resolve to a KeyEvent in the bean space; a lookup returning null or
	 * throwing makes the property invalid. Unlike style, the number of values is not checked.
	 */
	@Override
	public boolean isOnOKValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Lists every onOK value that is not a resolvable KeyEvent. No cardinality reason can appear,
	 * matching isOnOKValid.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (final Element value : values) {
			// Fetched outside the try, as in the other object-valued reason methods, so failures
			// here are not caught.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Measure reference for left. Left is one of the eight properties limited to one value, so
	 * this replacing setter is the form that keeps it valid.
	 */
	@Override
	public void setLeft(final Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}


	/**
	 * Several Measures are accepted here but make isLeftValid false and add an InvalidCardinality
	 * reason.
	 */
	@Override
	public void setLeft(
			final Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}


	/**
	 * Adding to an existing left creates the two-value state that the validators reject.
	 */
	@Override
	public void addLeft(final Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}


	@Override
	public void removeLeft(final Measure pLeft) {
		// Removes only the triple that points at pLeft.
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}


	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}


	@Override
	public Collection<Measure> getLeft() {
		// Measure beans for left; with valid data this holds zero or one element.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}


	/**
	 * With a valid left there is at most one value, so this returns it, or null when left is
	 * unset.
	 */
	@Override
	public Measure getOneLeft() {
		final Collection<Measure> all = getLeft();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}


	/**
	 * Object-range check as for the event properties, then the count check used only by the
	 * restricted properties. Example: one Measure gives true; a Measure plus a non-Measure bean
	 * stops with false inside the loop; two Measures pass the loop and then fail because 2 > 1.
	 */
	@Override
	public boolean isLeftValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// Reached with result true only when every value resolved to a Measure.
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Collects a range violation for each bad value, then adds InvalidCardinality(EXACT, 1, n)
	 * when n > 1.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		// Size of the raw value collection, so values that failed to resolve are counted as well.
		final int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_LEFT, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * MoveEvent handler; replaces all current onMove values.
	 */
	@Override
	public void setOnMove(final MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}


	/**
	 * Clears onMove, then adds each element in turn; no limit on how many.
	 */
	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}


	/**
	 * Appends another MoveEvent without clearing.
	 */
	@Override
	public void addOnMove(final MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}


	@Override
	public void removeOnMove(final MoveEvent pOnMove) {
		// Removes the single triple for pOnMove.
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}


	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}


	@Override
	public Collection<MoveEvent> getOnMove() {
		// MoveEvent beans for onMove, from the typed getValues overload.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}


	/**
	 * Null when no onMove value exists.
	 */
	@Override
	public MoveEvent getOneOnMove() {
		final Collection<MoveEvent> all = getOnMove();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}


	/**
	 * Valid when all onMove values resolve to beans whose runtime class is MoveEvent or a
	 * subclass, since isAssignableFrom accepts subtypes. Lookup failures count as invalid.
	 */
	@Override
	public boolean isOnMoveValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Reasons name MoveEvent as the expected class; no cardinality reason is produced for onMove.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (final Element value : values) {
			// Outside the try block, like its counterparts for the other object-valued properties.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Stored as an xsd:string literal. Unlike style, draggable has no one-value limit, so several
	 * strings are still valid.
	 */
	@Override
	public void setDraggable(final String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}


	/**
	 * Clears draggable, then adds each string through addDraggable.
	 */
	@Override
	public void setDraggable(
			final Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}


	@Override
	public void addDraggable(final String pDraggable) {
		// Appends another xsd:string literal; duplicates are left to the model.
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}


	@Override
	public void removeDraggable(final String pDraggable) {
		// Removal uses xsd:string, matching the datatype the setters write.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}


	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}


	/**
	 * Same conversion as getStyle: non-literals are dropped and duplicate strings collapse in the
	 * HashSet.
	 */
	@Override
	public Collection<String> getDraggable() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}


	/**
	 * With several draggable strings the one returned is unspecified, because the source is a
	 * HashSet.
	 */
	@Override
	public String getOneDraggable() {
		final Collection<String> all = getDraggable();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}


	/**
	 * Checks only literal-ness, datatype and lexical form; several well-formed strings are valid.
	 */
	@Override
	public boolean isDraggableValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Never produces a cardinality reason, in line with isDraggableValid.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (final Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Same priority order as the style reasons: NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION.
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
	 * Written as an xsd:int literal; vflex is one of the properties limited to one value.
	 */
	@Override
	public void setVflex(final Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}


	/**
	 * Several integers here yield a vflex that fails isVflexValid.
	 */
	@Override
	public void setVflex(
			final Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}


	@Override
	public void addVflex(final Integer pVflex) {
		// Appending to an existing vflex exceeds the one-value limit.
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}


	@Override
	public void removeVflex(final Integer pVflex) {
		// Removal passes xsd:int, matching how the setters typed the value.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}


	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}


	/**
	 * Each literal is converted through the datatype mappings and cast to Integer; if the mapping
	 * for xsd:int returned another type, the cast would throw ClassCastException. Non-literals are
	 * skipped and equal numbers collapse.
	 */
	@Override
	public Collection<Integer> getVflex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}


	@Override
	public Integer getOneVflex() {
		// Null when vflex is unset; otherwise an element of the HashSet, which is the only one for
		// valid data.
		final Collection<Integer> all = getVflex();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}


	/**
	 * Requires xsd:int exactly, so a literal with a numeric-looking lexical form but another
	 * datatype fails. After the per-value checks, more than one value also fails.
	 */
	@Override
	public boolean isVflexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Same layout as the style reasons, checked against xsd:int.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (final Element value : values) {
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
		// Example: two vflex literals typed xsd:int give no range violation but one
		// InvalidCardinality(EXACT, 1, 2).
		final int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_VFLEX, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * Shares the KeyEvent type with onOK but lives under its own property, so setting one never
	 * clears the other.
	 */
	@Override
	public void setOnCancel(final KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}


	/**
	 * Clears onCancel, then adds each KeyEvent through addOnCancel.
	 */
	@Override
	public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}


	@Override
	public void addOnCancel(final KeyEvent pOnCancel) {
		// Appends; onCancel has no count limit.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}


	@Override
	public void removeOnCancel(final KeyEvent pOnCancel) {
		// Removes only the triple pointing at pOnCancel.
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}


	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}


	@Override
	public Collection<KeyEvent> getOnCancel() {
		// KeyEvent beans for onCancel.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}


	@Override
	public KeyEvent getOneOnCancel() {
		// Null when no onCancel handler is stored.
		final Collection<KeyEvent> all = getOnCancel();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}


	/**
	 * Valid when every onCancel value resolves to a KeyEvent or a subclass; stops at the first
	 * failure.
	 */
	@Override
	public boolean isOnCancelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * One ObjectPropertyRangeViolation per onCancel value that is unresolved, failed to load, or
	 * is not a KeyEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Name follows the string pattern: an xsd:string literal, with the setter replacing any
	 * earlier names.
	 */
	public void setName(final String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}


	/**
	 * Clears every name, then adds each string; the empty collection leaves no name.
	 */
	public void setName(
			final Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}


	public void addName(final String pName) {
		// Appends a further xsd:string name.
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}


	public void removeName(final String pName) {
		// Matches the literal by text and xsd:string.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}


	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}


	/**
	 * Literal names converted to Strings; non-literal objects are ignored and duplicates collapse.
	 */
	public Collection<String> getName() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}


	/**
	 * Null when there is no convertible name; otherwise an arbitrary element of the HashSet.
	 */
	@Override
	public String getOneName() {
		final Collection<String> all = getName();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}


	/**
	 * No count limit: several names are valid as long as each is a well-formed xsd:string literal.
	 */
	public boolean isNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Only literal range violations can appear; name is not among the restricted properties.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (final Element value : values) {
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
	 * StyleClass bean reference; unlike the style string it has no one-value limit.
	 */
	@Override
	public void setStyleClass(final StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}


	/**
	 * Clears styleClass, then adds each StyleClass in turn.
	 */
	@Override
	public void setStyleClass(
			final Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}


	@Override
	public void addStyleClass(final StyleClass pStyleClass) {
		// Appends another StyleClass reference.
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
		// StyleClass beans, typed by the getValues overload.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}


	@Override
	public StyleClass getOneStyleClass() {
		// Null for an empty styleClass; otherwise the first value the collection yields.
		final Collection<StyleClass> all = getStyleClass();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}


	/**
	 * Each value must resolve to a StyleClass or a subclass; any number of values is accepted.
	 */
	@Override
	public boolean isStyleClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Reasons name StyleClass as the expected class; no cardinality reason is ever added.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Measure for width, restricted to one value like left, top and height.
	 */
	@Override
	public void setWidth(final Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}


	/**
	 * More than one Measure here makes the width invalid.
	 */
	@Override
	public void setWidth(
			final Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}


	@Override
	public void addWidth(final Measure pWidth) {
		// Adding to an existing width creates the multi-value state that isWidthValid rejects.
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
		// Measure beans for width; zero or one element when valid.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}


	@Override
	public Measure getOneWidth() {
		// Returns the width Measure or null; unambiguous only when the one-value rule holds.
		final Collection<Measure> all = getWidth();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}


	/**
	 * Range check per value, then the at-most-one rule. Example: a single Measure gives true, no
	 * width gives true, and two Measures give false.
	 */
	@Override
	public boolean isWidthValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// The count is only checked once every value has passed the range check.
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Range violations for bad values, plus InvalidCardinality(EXACT, 1, n) for n > 1.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		// Raw count, including values that failed to resolve.
		final int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_WIDTH, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * Boolean flag with only a single-value API: no add, collection setter or single-value removal
	 * exists, so this replacing setter is the only writer in this class.
	 */
	@Override
	public void setVisible(final Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}


	@Override
	public Boolean getVisible() {
		// Reads one element through getValue and converts it to Boolean via xsd:boolean; returns
		// null when getValue returns null. Unlike the collection getters, no isLiteral filter is
		// applied.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}


	@Override
	public void removeVisible() {
		// Clears the flag entirely, after which getVisible returns null rather than false.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}


	@Override
	public boolean hasVisible() {
		// Presence of any visible triple, whatever its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}


	/**
	 * Accepts boolean literals only, but visible is not among the restricted properties, so no
	 * count check is made even though the Java API exposes a single value.
	 */
	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Literal checks against xsd:boolean, in the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
	 * WRONG_LEXICAL_REPRESENTATION order.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (final Element value : values) {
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
	 * ContentHolder reference for the tooltip; the setter clears previous tooltips first.
	 */
	@Override
	public void setTooltipText(final ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}


	/**
	 * Clears tooltipText, then adds each ContentHolder; no count limit applies.
	 */
	@Override
	public void setTooltipText(
			final Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}


	@Override
	public void addTooltipText(final ContentHolder pTooltipText) {
		// Appends another ContentHolder reference.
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
		// ContentHolder beans for tooltipText.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}


	@Override
	public ContentHolder getOneTooltipText() {
		// Null when no tooltip is stored.
		final Collection<ContentHolder> all = getTooltipText();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}


	/**
	 * Each tooltipText value must resolve to a ContentHolder or a subclass; failures of the lookup
	 * count as invalid.
	 */
	@Override
	public boolean isTooltipTextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Reasons name ContentHolder as the expected class; no cardinality reason.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Mold as an xsd:string literal, with the setter replacing earlier molds.
	 */
	@Override
	public void setMold(final String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}


	/**
	 * Clears mold, then adds each string; several molds remain valid.
	 */
	@Override
	public void setMold(
			final Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}


	@Override
	public void addMold(final String pMold) {
		// Appends another mold literal.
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
		// Literal molds converted to Strings; non-literals are dropped and duplicates collapse.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}


	@Override
	public String getOneMold() {
		// Null for no mold; otherwise an arbitrary HashSet element.
		final Collection<String> all = getMold();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}


	/**
	 * Literal, xsd:string and lexical checks only; mold has no count limit.
	 */
	@Override
	public boolean isMoldValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Literal range violations only, reported in the same priority order as the other string
	 * properties.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (final Element value : values) {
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
	 * Sclass as an xsd:string literal; separate from the StyleClass reference property.
	 */
	@Override
	public void setSclass(final String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}


	/**
	 * Clears sclass, then adds each string through addSclass.
	 */
	@Override
	public void setSclass(
			final Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}


	@Override
	public void addSclass(final String pSclass) {
		// Appends another sclass literal.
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
		// Converted sclass strings; non-literals are skipped.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}


	@Override
	public String getOneSclass() {
		// Null when sclass is unset; otherwise an element of the HashSet.
		final Collection<String> all = getSclass();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}


	/**
	 * Same string checks as mold; any number of values is accepted.
	 */
	@Override
	public boolean isSclassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Literal range violations only; no cardinality reason for sclass.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (final Element value : values) {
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
	 * MouseEvent handler for double clicks, stored under its own property separately from onClick
	 * and onRightClick.
	 */
	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}


	/**
	 * Clears onDoubleClick, then re-adds each MouseEvent.
	 */
	@Override
	public void setOnDoubleClick(
			final Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}


	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
		// Appends another MouseEvent without clearing.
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
		// MouseEvent beans for onDoubleClick.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}


	@Override
	public MouseEvent getOneOnDoubleClick() {
		// Null when no double-click handler is stored.
		final Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}


	/**
	 * Valid when each value resolves to a MouseEvent or a subclass; stops at the first failure.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * One reason per bad onDoubleClick value, with MouseEvent as the expected class.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Reference to a UserDefinedProperty bean; the setter removes all existing ones first.
	 */
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}


	/**
	 * Clears every user-defined property, then adds each element; no count limit.
	 */
	public void setUserDefinedProperty(
			final Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}


	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		// Appends another UserDefinedProperty reference.
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}


	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}


	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}


	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// UserDefinedProperty beans, typed by the getValues overload.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}


	public UserDefinedProperty getOneUserDefinedProperty() {
		// Null when none is stored; otherwise the first element the collection yields.
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}


	/**
	 * Each value must resolve to a UserDefinedProperty or a subclass; any count is accepted.
	 */
	public boolean isUserDefinedPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Range violations only, naming UserDefinedProperty as the expected class.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Measure for top, one of the eight properties limited to one value.
	 */
	@Override
	public void setTop(final Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}


	/**
	 * Passing several Measures makes isTopValid false.
	 */
	@Override
	public void setTop(
			final Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}


	@Override
	public void addTop(final Measure pTop) {
		// Adding to an existing top breaks the one-value rule.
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
		// Measure beans for top; zero or one when valid.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}


	@Override
	public Measure getOneTop() {
		// The top Measure, or null when top is unset.
		final Collection<Measure> all = getTop();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}


	/**
	 * Range check per value, then the at-most-one rule, as for left, width and height.
	 */
	@Override
	public boolean isTopValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// Runs only after every value resolved to a Measure.
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Range violations followed by InvalidCardinality(EXACT, 1, n) for n > 1.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		// Counts all raw values, resolvable or not.
		final int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TOP, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * Written as an xsd:int literal; z-index is limited to one value.
	 */
	@Override
	public void setZIndex(final Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}


	/**
	 * More than one Integer here leaves z-index invalid.
	 */
	@Override
	public void setZIndex(
			final Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}


	@Override
	public void addZIndex(final Integer pZIndex) {
		// Appending to an existing z-index exceeds the limit.
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}


	@Override
	public void removeZIndex(final Integer pZIndex) {
		// Removal uses xsd:int, the datatype the setters write.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}


	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}


	@Override
	public Collection<Integer> getZIndex() {
		// Literals converted and cast to Integer; non-literals are skipped and equal numbers
		// collapse.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}


	@Override
	public Integer getOneZIndex() {
		// Null when unset; otherwise the single value for valid data.
		final Collection<Integer> all = getZIndex();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}


	/**
	 * Requires xsd:int literals with a valid lexical form, then at most one of them.
	 */
	@Override
	public boolean isZIndexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Literal range violations against xsd:int, then a cardinality reason for more than one value.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (final Element value : values) {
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
		// Example: one z-index typed xsd:int plus one typed xsd:string gives WRONG_TYPE for the
		// second and InvalidCardinality(EXACT, 1, 2).
		final int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_Z_INDEX, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * Measure for height, restricted to one value.
	 */
	@Override
	public void setHeight(final Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}


	/**
	 * Several Measures here make the height invalid.
	 */
	@Override
	public void setHeight(
			final Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}


	@Override
	public void addHeight(final Measure pHeight) {
		// Appending to an existing height creates the multi-value state the validators reject.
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
		// Measure beans for height.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}


	@Override
	public Measure getOneHeight() {
		// The height Measure, or null when unset.
		final Collection<Measure> all = getHeight();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}


	/**
	 * Range check per value, then the at-most-one rule; no values is valid.
	 */
	@Override
	public boolean isHeightValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// Reached with result true only when every value is a Measure.
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Range violations for bad values, plus InvalidCardinality when more than one value is stored.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		// Raw count, including values that failed to resolve.
		final int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_HEIGHT, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * SizeEvent handler; replaces every existing onSize value.
	 */
	@Override
	public void setOnSize(final SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}


	/**
	 * Clears onSize, then adds each SizeEvent; no limit on the count.
	 */
	@Override
	public void setOnSize(
			final Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}


	@Override
	public void addOnSize(final SizeEvent pOnSize) {
		// Appends another SizeEvent.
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
		// SizeEvent beans for onSize.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}


	@Override
	public SizeEvent getOneOnSize() {
		// Null when no size handler is stored.
		final Collection<SizeEvent> all = getOnSize();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}


	/**
	 * Valid when each value resolves to a SizeEvent or a subclass; lookup failures make it
	 * invalid.
	 */
	@Override
	public boolean isOnSizeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Reasons name SizeEvent as the expected class; no cardinality reason.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Boolean flag with a single-value API like visible; the setter clears before writing.
	 */
	@Override
	public void setFocus(final Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}


	@Override
	public Boolean getFocus() {
		// Reads one element and converts it through xsd:boolean; null when nothing is stored. No
		// isLiteral filter precedes asLiteral.
		final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}


	@Override
	public void removeFocus() {
		// After this, getFocus returns null rather than false.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}


	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}


	/**
	 * Boolean literal checks only; several focus values are not flagged, since focus is not
	 * restricted.
	 */
	@Override
	public boolean isFocusValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Literal range violations against xsd:boolean; no cardinality reason.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (final Element value : values) {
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
	 * MouseEvent handler for plain clicks; replaces all existing onClick values.
	 */
	@Override
	public void setOnClick(final MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}


	/**
	 * Clears onClick, then re-adds each MouseEvent.
	 */
	@Override
	public void setOnClick(
			final Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}


	@Override
	public void addOnClick(final MouseEvent pOnClick) {
		// Appends another click handler.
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
		// MouseEvent beans for onClick.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}


	@Override
	public MouseEvent getOneOnClick() {
		// Null when no click handler is stored.
		final Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}


	/**
	 * Valid when each value resolves to a MouseEvent or a subclass; stops at the first failure.
	 */
	@Override
	public boolean isOnClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * One reason per bad onClick value, naming MouseEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;

	}


	/**
	 * DropEvent handler; replaces all existing onDrop values.
	 */
	@Override
	public void setOnDrop(final DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}


	/**
	 * Clears onDrop, then adds each DropEvent in turn.
	 */
	@Override
	public void setOnDrop(
			final Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}


	@Override
	public void addOnDrop(final DropEvent pOnDrop) {
		// Appends another DropEvent.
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
		// DropEvent beans for onDrop.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}


	@Override
	public DropEvent getOneOnDrop() {
		// Null when no drop handler is stored.
		final Collection<DropEvent> all = getOnDrop();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}


	/**
	 * Valid when each value resolves to a DropEvent or a subclass; any number of values.
	 */
	@Override
	public boolean isOnDropValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Range violations naming DropEvent; no cardinality reason.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;

	}


	/**
	 * Written as an xsd:int literal; hflex is limited to one value, mirroring vflex.
	 */
	@Override
	public void setHflex(final Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}


	/**
	 * Several Integers here leave hflex invalid.
	 */
	@Override
	public void setHflex(
			final Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}


	@Override
	public void addHflex(final Integer pHflex) {
		// Appending to an existing hflex breaks the one-value rule.
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}


	@Override
	public void removeHflex(final Integer pHflex) {
		// Removal uses xsd:int, as the setters do.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}


	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}


	@Override
	public Collection<Integer> getHflex() {
		// Literals converted and cast to Integer; non-literals skipped, duplicates collapsed.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}


	@Override
	public Integer getOneHflex() {
		// Null when unset; otherwise the single value for valid data.
		final Collection<Integer> all = getHflex();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}


	/**
	 * xsd:int literal checks followed by the at-most-one rule, as for vflex.
	 */
	@Override
	public boolean isHflexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}


	/**
	 * Literal range violations, then InvalidCardinality for more than one value.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (final Element value : values) {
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
		// The count includes malformed literals too.
		final int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_HFLEX, Cardinality.EXACT, 1, aux));
		return reasons;

	}


	/**
	 * Description as an xsd:string literal; the setter replaces earlier descriptions.
	 */
	@Override
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}


	/**
	 * Clears description, then adds each string; several descriptions stay valid.
	 */
	@Override
	public void setDescription(
			final Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}


	@Override
	public void addDescription(final String pDescription) {
		// Appends another description literal.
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
		// Converted descriptions; non-literals are skipped and equal strings collapse.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}


	@Override
	public String getOneDescription() {
		// Null when there is none; otherwise an arbitrary HashSet element.
		final Collection<String> all = getDescription();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}


	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}


	/**
	 * String checks only; description has no count limit.
	 */
	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}


	/**
	 * Literal range violations only, in the usual priority order.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values) {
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
	 * The same eight properties whose validators apply the at-most-one rule: style, height, width,
	 * left, top, hflex, vflex and z-index. The validators do not read this list, so it and their
	 * size checks have to be changed together. Arrays.asList gives a fixed-size list, so add or
	 * remove on it throws UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_STYLE, R2bHelper.P_AZC_HEIGHT, R2bHelper.P_AZC_WIDTH, R2bHelper.P_AZC_LEFT, R2bHelper.P_AZC_TOP, R2bHelper.P_AZC_HFLEX, R2bHelper.P_AZC_VFLEX, R2bHelper.P_AZC_Z_INDEX);

	/**
	 * Protected accessor returning the shared list itself, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}


	/**
	 * Chains all twenty-six isXValid checks with &&, so evaluation stops at the first invalid
	 * property and later validators, with their bean lookups, never run. It applies the same rules
	 * as getValidity, which is the call that reports why a bean fails.
	 */
	public boolean isValid() {
		return isOnRightClickValid() && isStyleValid() && isOnOKValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isWidthValid() && isVisibleValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
	}

	
	/**
	 * Gathers reasons from every property in the same order as isValid, without short-circuiting,
	 * so one call reports all problems at once.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		// Each loop copies one property's reasons into the shared Validity; a property without
		// problems contributes nothing.
		for(final InvalidityReason reason : getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getWidthInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getVisibleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getTooltipTextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getOnDoubleClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getTopInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getZIndexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getHeightInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getOnSizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getFocusInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getOnClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getOnDropInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getHflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(final InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		// A bean with no problems gets back a Validity to which no reason was added.
		return validity;
	}

}
