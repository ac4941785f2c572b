/*
 * Maps one drop-down list item onto RDF triples in the model reached through AbstractRdfBean, with
 * the bean's identity as the subject of each statement, so the class keeps no per-instance fields.
 * Literal properties (strings, ints, booleans) are written with an XSD datatype and read back
 * through the datatype mappings. Object properties point at other beans, and validation resolves
 * those beans from the bean space. For most properties, set replaces all values, add appends,
 * remove clears one value or all, and getOne returns an arbitrary stored value. Each property has
 * a fail-fast boolean check and a full list of reasons; isValid and getValidity combine them
 * across every property.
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
import com.fenterix.var.beans.SortElementList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean for the drop-down list item component type; every property is
 * stored as triples on the bean's identity.
*/
public class DropDownListItemImpl extends AbstractRdfBean implements DropDownListItem {

	

	/**
	 * Static finale fields for handling the component metadata (associated R2b types).
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			
		R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM,
		R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
		R2bHelper.C_CZE_OK_CANCEL_LISTENER,
		R2bHelper.C_UI_COMPONENT,
		R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
		R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
		R2bHelper.C_AZC_LABEL_COMPONENT,
		R2bHelper.C_CZE_MOUSE_LISTENER,
		R2bHelper.C_AZC_HOVER_COMPONENT,
		R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
		R2bHelper.C_CZE_SIZE_DETECTOR,
		R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
		R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
		R2bHelper.C_AZC_ABSTRACT_COMPONENT,
		R2bHelper.C_CZE_MOVE_LISTENER,
		R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
		R2bHelper.C_CZE_CLICK_LISTENER,
		R2bHelper.C_AZC_HTML_CONTENT_COMPONENT,
		R2bHelper.C_COMMONS_HAS_NAME,
		R2bHelper.C_VAR_SORT_PROVIDER,
		R2bHelper.C_UI_CHILD,
		R2bHelper.C_AZC_ZUL_COMPONENT,
		R2bHelper.C_CZE_DROP_LISTENER,
		R2bHelper.C_CZC_TEMPLATE_COMPONENT,
		R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
		R2bHelper.C_AZC_HTML_BASED_COMPONENT,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM
		)));
	
	/**
	 * The type reported by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES, so the
	 * single answer and the full set never disagree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM;

	/**
	 * Constructors.
	 */
	public DropDownListItemImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		// Wraps an existing resource. The identity is handed to AbstractRdfBean, and every hasX
		// method here matches triples whose subject is getIdentity().
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Builds a bean without an identity argument; how the identity is then assigned is left to
	 * AbstractRdfBean.
	 */
	public DropDownListItemImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the one shared unmodifiable set. A caller's add or remove on it throws
	 * UnsupportedOperationException instead of changing the types of every instance.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Returns the same constant for every instance, whatever the model holds.
	 */
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces all style values with one. removeTriples clears every style triple first, so
	 * addStyle("b") followed by setStyle("a") leaves only "a". The literal is tagged XSD.STRING,
	 * which is the datatype isStyleValid later requires.
	 */
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Clears first and then adds each element in turn. An empty collection leaves no style at all,
	 * and a collection of "a" and "b" leaves one triple per element.
	 */
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for ( String aux : pStyle ) {
			addStyle(aux);
		}
	}

	/**
	 * Appends without removing anything. Two calls with different strings give two values, and
	 * getStyle returns both.
	 */
	public void addStyle(String pStyle) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING with the text so the removal uses the same string-plus-datatype form that
	 * addStyle wrote.
	 */
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * Drops every style value; setStyle(Collection) relies on this before it re-adds its elements.
	 */
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Reads every object of the style property, skips any that is not a literal, and converts the
	 * rest to String with XSD.STRING as the target. Because the result is a HashSet, literals that
	 * convert to equal strings appear once and non-literals are left out, so the size can be
	 * smaller than the number of triples.
	 */
	public Collection<String> getStyle() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns null when no style is stored. With several values it returns whichever one the
	 * HashSet iterator yields first, which does not follow insertion order.
	 */
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate, whatever its object. It can return true
	 * while getStyle returns an empty set, for example when the only stored object is not a
	 * literal.
	 */
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	
	/**
	 * Checks each stored value and stops at the first bad one. A value passes only if it is a
	 * literal, has a datatype, that datatype is XSD.STRING, and the datatype mappings accept its
	 * lexical form. With no values the loop never runs and the result is true.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				// The && chain stops early, so the mappings are asked about the lexical form only
				// after the datatype is known to be XSD.STRING.
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports one reason per bad value instead of stopping at the first, so it can list more
	 * entries than isStyleValid reveals.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// The capacity of 3 is only a sizing hint. Being a HashSet, the result keeps reasons that
		// compare equal only once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Classifies each literal by the first test it fails: no datatype gives NO_TYPE, a
				// datatype other than XSD.STRING gives WRONG_TYPE, and only a correctly typed
				// literal reaches the mappings for WRONG_LEXICAL_REPRESENTATION. So one value
				// yields at most one reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// A literal that passed every test leaves type null and adds nothing, so a
				// property whose values are all valid returns an empty set.
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type) );
			}
		return reasons;
	}

	/**
	 * Object property. The triple's object is the MouseEvent bean itself, so no datatype argument
	 * is passed, unlike the string setters.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Clears and then re-adds. Passing two handlers leaves two right-click references; passing an
	 * empty collection removes them all.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for ( MouseEvent aux : pOnRightClick ) {
			addOnRightClick(aux);
		}
	}

	/**
	 * Appends another handler reference and keeps the existing ones.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Removes the triple for this one handler and leaves other handlers in place.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Delegates to getValues with MouseEvent.class, so turning stored references into beans
	 * happens in AbstractRdfBean, not here.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns null when there is no handler; otherwise returns the first element the returned
	 * collection iterates.
	 */
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * Reports whether any right-click triple exists, even one whose object isValid would reject.
	 */
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	/**
	 * Asks the bean space for the bean behind each referenced element. A null result, an exception
	 * during lookup, or a bean whose class does not implement MouseEvent makes the value invalid,
	 * and the loop stops at the first such value. With no values the result is true.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values ) {
			// Any Exception from the lookup is caught and counted as an invalid value, so an
			// unresolvable reference makes the method return false rather than throw.
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Unlike isOnRightClickValid, it does not stop early. Every bad reference adds one
	 * ObjectPropertyRangeViolation, whichever of the three failures caused it.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values ) {
			// The element's types are read before the lookup and outside the try, so every branch
			// that builds a violation, including the catch, can attach them.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				// A bean of the wrong class and a missing bean produce the same violation
				// arguments, so the reason does not show which of the two paths was taken.
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Stores a reference to a PopupComponent bean under the context predicate and replaces any
	 * earlier context references.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * Each element goes through addContext, so duplicates in the collection become repeated add
	 * calls on the model.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for ( PopupComponent aux : pContext ) {
			addContext(aux);
		}
	}

	public void addContext(PopupComponent pContext) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Context references come back as PopupComponent beans through getValues, in the same way as
	 * the popup and tooltip properties.
	 */
	public Collection<PopupComponent> getContext() {
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}
	
	/**
	 * Same resolve-and-check loop as for right-click handlers, but against PopupComponent. One
	 * referenced bean that does not implement it is enough to return false.
	 */
	public boolean isContextValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Gathers one violation per unresolvable or wrongly typed context reference. Each violation
	 * names PopupComponent.class as the expected range.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all OK handlers with this KeyEvent. OK and cancel handlers share the KeyEvent type
	 * and differ only in predicate.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for ( KeyEvent aux : pOnOK ) {
			addOnOK(aux);
		}
	}

	/**
	 * Adds one more OK handler without touching the existing ones.
	 */
	public void addOnOK(KeyEvent pOnOK) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns every OK handler as a KeyEvent through getValues.
	 */
	public Collection<KeyEvent> getOnOK() {
		return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}
	
	/**
	 * Checks each OK reference against KeyEvent. A reference the bean space cannot resolve counts
	 * the same as one that resolves to another class.
	 */
	public boolean isOnOKValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects violations for all OK references, not only the first; an empty property yields an
	 * empty set.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Single-valued: there is no add or collection setter. The removal before the add leaves this
	 * setter's one boolean literal, typed XSD.BOOLEAN, as the only disabled value.
	 */
	@Override
	public void setDisabled(final Boolean pDisabled) {
		this.removeTriples(R2bHelper.P_AZC_DISABLED);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	/**
	 * Reads one value through getValue and converts it with XSD.BOOLEAN as the target. It returns
	 * null, not false, when nothing is stored, so callers must treat null as unset.
	 */
	@Override
	public Boolean getDisabled() {
		Boolean value = null;
		Element aux = this.getValue(R2bHelper.P_AZC_DISABLED);
		// Conversion happens only when a value was found; otherwise the initial null is returned
		// unchanged.
		if (aux != null)
			value = (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
		return value;
	}

	/**
	 * Clears the flag entirely, after which getDisabled returns null.
	 */
	@Override
	public void removeDisabled() {
		this.removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	/**
	 * True as soon as any disabled triple exists, whatever its object.
	 */
	@Override
	public boolean hasDisabled() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}
	
	/**
	 * A stored value passes only if it is a literal typed XSD.BOOLEAN that the mappings accept. A
	 * disabled value stored as an XSD.STRING literal fails the datatype test whatever its text.
	 */
	public boolean isDisabledValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Walks every disabled value. A non-literal object gets NOT_A_LITERAL and skips the datatype
	 * checks entirely.
	 */
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_DISABLED);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				// Datatype presence is checked before the datatype itself, so an untyped literal
				// is reported as NO_TYPE and never as WRONG_TYPE.
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type) );
			}
		return reasons;
	}

	/**
	 * Replaces all popup references with one. Popup, context and tooltip all point at
	 * PopupComponent beans and are kept apart only by their predicates.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for ( PopupComponent aux : pPopup ) {
			addPopup(aux);
		}
	}

	/**
	 * Appends another popup reference; getOnePopup then returns any one of them.
	 */
	public void addPopup(PopupComponent pPopup) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	public Collection<PopupComponent> getPopup() {
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Returns null with no popup stored; otherwise returns the first element the returned
	 * collection iterates.
	 */
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}
	
	/**
	 * Resolves each popup reference through the bean space. A lookup that throws makes the result
	 * false instead of propagating the exception.
	 */
	public boolean isPopupValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every popup reference that is missing or of the wrong class, each with the element's
	 * types attached.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * String literal property written with XSD.STRING; any earlier values are removed first.
	 */
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	/**
	 * Passing "x" twice makes two addNullValueRepresentation calls. Whatever the model keeps,
	 * getNullValueRepresentation returns "x" once because it collects into a HashSet.
	 */
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for ( String aux : pNullValueRepresentation ) {
			addNullValueRepresentation(aux);
		}
	}

	public void addNullValueRepresentation(String pNullValueRepresentation) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	/**
	 * Returns only the literal values, converted to String. Non-literal objects under this
	 * predicate are skipped, not reported.
	 */
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * With several values stored, which one is returned depends on HashSet iteration, not on the
	 * order the values were added.
	 */
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}
	
	/**
	 * Each value must be an XSD.STRING literal the mappings accept; checking stops at the first
	 * failure.
	 */
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * The first test a value fails decides its reason, so a literal of another datatype is never
	 * also checked for its lexical form.
	 */
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type) );
			}
		return reasons;
	}

	/**
	 * Left is a reference to a Measure bean, not a number literal, so it is validated by the class
	 * of the resolved bean rather than by datatype.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for ( Measure aux : pLeft ) {
			addLeft(aux);
		}
	}

	/**
	 * Adds another Measure reference. Nothing here stops a bean from holding several left
	 * positions.
	 */
	public void addLeft(Measure pLeft) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Returns the left positions as Measure beans through getValues.
	 */
	public Collection<Measure> getLeft() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}
	
	/**
	 * Valid only if every referenced element resolves to a bean that implements Measure. With no
	 * left value stored the result is true.
	 */
	public boolean isLeftValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One violation per left reference that fails to resolve or resolves to a non-Measure bean.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all move handlers with one MoveEvent reference.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for ( MoveEvent aux : pOnMove ) {
			addOnMove(aux);
		}
	}

	public void addOnMove(MoveEvent pOnMove) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Returns the move handlers as MoveEvent beans.
	 */
	public Collection<MoveEvent> getOnMove() {
		return this.getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}
	
	/**
	 * A lookup that returns null counts as invalid, so a reference to an element with no bean
	 * behind it fails this check.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects a violation for each bad move handler instead of stopping at the first.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Integer literal property written as XSD.INT. setVflex(2) after addVflex(3) leaves only 2.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Clears and then adds each Integer. A collection of 2 and 3 leaves two vflex values.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for ( Integer aux : pVflex ) {
			addVflex(aux);
		}
	}

	/**
	 * Appends without clearing: addVflex(2) then addVflex(3) gives getVflex the set {2, 3}.
	 */
	public void addVflex(Integer pVflex) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Removes the XSD.INT literal for this number and leaves other vflex values in place.
	 */
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts each literal with XSD.INT as the target. The cast assumes the mappings return an
	 * Integer for that datatype, and a literal that is not a literal object is skipped.
	 */
	public Collection<Integer> getVflex() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * For {2, 3} either number can come back, because HashSet iteration order is not insertion
	 * order.
	 */
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
	
	/**
	 * Requires XSD.INT exactly: a number stored as an XSD.STRING literal fails even if its text is
	 * numeric.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * A vflex literal typed XSD.STRING yields WRONG_TYPE; an XSD.INT literal the mappings reject
	 * yields WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.INT.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type) );
			}
		return reasons;
	}

	/**
	 * String literal property; the new value replaces all earlier draggable values.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for ( String aux : pDraggable ) {
			addDraggable(aux);
		}
	}

	public void addDraggable(String pDraggable) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Removes only the XSD.STRING literal with this text.
	 */
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Collects the string form of every literal draggable value into a HashSet, so equal strings
	 * collapse into one.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}
	
	/**
	 * Fails on the first value that is not an XSD.STRING literal accepted by the mappings; an
	 * empty property passes.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Returns one reason per bad draggable value; values that pass add nothing.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type) );
			}
		return reasons;
	}

	/**
	 * Replaces all cancel handlers with one KeyEvent reference, stored under the cancel predicate
	 * rather than the OK one.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for ( KeyEvent aux : pOnCancel ) {
			addOnCancel(aux);
		}
	}

	public void addOnCancel(KeyEvent pOnCancel) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Returns the cancel handlers as KeyEvent beans.
	 */
	public Collection<KeyEvent> getOnCancel() {
		return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	/**
	 * Each cancel reference must resolve to a bean that implements KeyEvent; the first failure
	 * ends the loop.
	 */
	public boolean isOnCancelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Builds a violation for every unresolvable or wrongly typed cancel reference.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Writes the name as an XSD.STRING literal after clearing all earlier names.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void setName(Collection<String> pName) {
		removeName();
		for ( String aux : pName ) {
			addName(aux);
		}
	}

	/**
	 * Adds a further name; a bean can carry several names at once.
	 */
	public void addName(String pName) {
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Returns all literal names as strings. Two stored names that convert to the same text appear
	 * once.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns null with no name stored; otherwise returns an arbitrary one when several exist.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * Same literal check as the other string properties, applied to the name predicate.
	 */
	public boolean isNameValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reasons carry the name predicate and XSD.STRING as the expected datatype, so a caller can
	 * tell which property they belong to.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type) );
			}
		return reasons;
	}

	/**
	 * Stores a reference to a ContentHolder bean as the item description. This is separate from
	 * setDescription, which stores plain string literals under another predicate.
	 */
	public void setItemDescription(ContentHolder pItemDescription) {
		removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
		this.getModel().add(this.newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription));
	}

	public void setItemDescription(Collection<ContentHolder> pItemDescription) {
		removeItemDescription();
		for ( ContentHolder aux : pItemDescription ) {
			addItemDescription(aux);
		}
	}

	public void addItemDescription(ContentHolder pItemDescription) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription));
	}

	public void removeItemDescription(ContentHolder pItemDescription) {
		removeTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION, pItemDescription);
	}

	public void removeItemDescription() {
		removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
	}

	/**
	 * Returns the item descriptions as ContentHolder beans.
	 */
	public Collection<ContentHolder> getItemDescription() {
		return this.getValues(ContentHolder.class, R2bHelper.P_CZC_ITEM_DESCRIPTION);
	}

	public ContentHolder getOneItemDescription() {
		Collection<ContentHolder> all = getItemDescription();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasItemDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_ITEM_DESCRIPTION));
	}
	
	/**
	 * Valid only if each item-description reference resolves to a ContentHolder bean.
	 */
	public boolean isItemDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every item-description reference that fails, not just the first.
	 */
	public Collection<InvalidityReason> getItemDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION, value, ContentHolder.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Stores a reference to a StyleClass bean. setStyle and setSclass, by contrast, store plain
	 * string literals.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for ( StyleClass aux : pStyleClass ) {
			addStyleClass(aux);
		}
	}

	public void addStyleClass(StyleClass pStyleClass) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns the style-class references as StyleClass beans through getValues.
	 */
	public Collection<StyleClass> getStyleClass() {
		return this.getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	/**
	 * Checks the resolved bean's class against StyleClass; a string literal stored here would not
	 * resolve to such a bean and so fails.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = StyleClass.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Adds one violation per style-class reference that is missing or of the wrong class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all HTML providers with one ContentHolder reference.
	 */
	public void setHtmlProvider(ContentHolder pHtmlProvider) {
		removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider));
	}

	public void setHtmlProvider(Collection<ContentHolder> pHtmlProvider) {
		removeHtmlProvider();
		for ( ContentHolder aux : pHtmlProvider ) {
			addHtmlProvider(aux);
		}
	}

	public void addHtmlProvider(ContentHolder pHtmlProvider) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider));
	}

	public void removeHtmlProvider(ContentHolder pHtmlProvider) {
		removeTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider);
	}

	public void removeHtmlProvider() {
		removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
	}

	/**
	 * Returns the HTML providers as ContentHolder beans.
	 */
	public Collection<ContentHolder> getHtmlProvider() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_HTML_PROVIDER);
	}

	public ContentHolder getOneHtmlProvider() {
		Collection<ContentHolder> all = getHtmlProvider();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasHtmlProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HTML_PROVIDER));
	}
	
	/**
	 * Each HTML-provider reference must resolve to a ContentHolder; an exception during lookup
	 * counts as a failure.
	 */
	public boolean isHtmlProviderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HTML_PROVIDER);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects violations for all bad HTML-provider references, each with the element's types
	 * attached.
	 */
	public Collection<InvalidityReason> getHtmlProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HTML_PROVIDER);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Stores a PopupComponent reference as the tooltip. The tooltip text lives in the separate
	 * tooltip-text property as a ContentHolder.
	 */
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for ( PopupComponent aux : pTooltip ) {
			addTooltip(aux);
		}
	}

	public void addTooltip(PopupComponent pTooltip) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Returns the tooltips as PopupComponent beans.
	 */
	public Collection<PopupComponent> getTooltip() {
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}
	
	/**
	 * Each tooltip reference must resolve to a PopupComponent bean; checking stops at the first
	 * one that does not.
	 */
	public boolean isTooltipValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every tooltip reference that is missing or wrongly typed.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all widths with one Measure reference.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for ( Measure aux : pWidth ) {
			addWidth(aux);
		}
	}

	public void addWidth(Measure pWidth) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	public Collection<Measure> getWidth() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Returns null with no width stored; otherwise returns the first element the returned
	 * collection iterates.
	 */
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}
	
	/**
	 * Valid when every width reference resolves to a Measure bean, including the case of no widths
	 * at all.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One violation per bad width reference, collected without stopping early.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean: the old value is removed before the new XSD.BOOLEAN literal is added,
	 * and there is no add variant.
	 */
	@Override
	public void setVisible(final Boolean pVisible) {
		this.removeTriples(R2bHelper.P_AZC_VISIBLE);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Returns null when visibility was never set or was removed, so null and false are different
	 * states here.
	 */
	@Override
	public Boolean getVisible() {
		Boolean value = null;
		Element aux = this.getValue(R2bHelper.P_AZC_VISIBLE);
		if (aux != null)
			value = (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
		return value;
	}

	/**
	 * Clears visibility, after which getVisible returns null.
	 */
	@Override
	public void removeVisible() {
		this.removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * True if any visible triple exists, even one whose object is not a boolean literal.
	 */
	@Override
	public boolean hasVisible() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}
	
	/**
	 * The value must be an XSD.BOOLEAN literal the mappings accept; one bad value makes the result
	 * false.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Gives each bad visible value the reason type of the first test it fails.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type) );
			}
		return reasons;
	}

	/**
	 * Replaces all image providers with one ContentHolder reference.
	 */
	public void setImageProvider(ContentHolder pImageProvider) {
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	public void setImageProvider(Collection<ContentHolder> pImageProvider) {
		removeImageProvider();
		for ( ContentHolder aux : pImageProvider ) {
			addImageProvider(aux);
		}
	}

	public void addImageProvider(ContentHolder pImageProvider) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	public void removeImageProvider(ContentHolder pImageProvider) {
		removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
	}

	public void removeImageProvider() {
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	/**
	 * Returns the image providers as ContentHolder beans.
	 */
	public Collection<ContentHolder> getImageProvider() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	public ContentHolder getOneImageProvider() {
		Collection<ContentHolder> all = getImageProvider();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasImageProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
	}
	
	/**
	 * Each image-provider reference must resolve to a ContentHolder bean.
	 */
	public boolean isImageProviderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every image-provider reference that fails to resolve or resolves to another class.
	 */
	public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all ctrl-key handlers with one CtrlKeyEvent reference.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for ( CtrlKeyEvent aux : pOnCtrlKey ) {
			addOnCtrlKey(aux);
		}
	}

	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Returns the ctrl-key handlers as CtrlKeyEvent beans.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}
	
	/**
	 * Checks against CtrlKeyEvent, not KeyEvent, so a KeyEvent bean passes here only if its class
	 * also implements CtrlKeyEvent.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects a violation for each ctrl-key reference that fails, naming CtrlKeyEvent.class as
	 * the expected range.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Stores the tooltip text as a ContentHolder reference and replaces earlier ones.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for ( ContentHolder aux : pTooltipText ) {
			addTooltipText(aux);
		}
	}

	public void addTooltipText(ContentHolder pTooltipText) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns the tooltip texts as ContentHolder beans.
	 */
	public Collection<ContentHolder> getTooltipText() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}
	
	/**
	 * Each tooltip-text reference must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every tooltip-text reference that is missing or of the wrong class.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * String literal property written with XSD.STRING; earlier mold values are cleared first.
	 */
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	public void setMold(Collection<String> pMold) {
		removeMold();
		for ( String aux : pMold ) {
			addMold(aux);
		}
	}

	public void addMold(String pMold) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Removes the XSD.STRING literal with this text and keeps the other mold values.
	 */
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Returns the literal mold values as strings, skipping non-literals and merging equal strings.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}
	
	/**
	 * Stops at the first mold value that is not an accepted XSD.STRING literal.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Returns a reason for every bad mold value; an empty result means all values passed.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type) );
			}
		return reasons;
	}

	/**
	 * Single-valued object property with no add or collection setter; the removal keeps the
	 * property at the one reference written here.
	 */
	public void setSortProvider(SortElementList pSortProvider) {
		removeTriples(R2bHelper.P_VAR_SORT_PROVIDER);
		this.getModel().add(this.newTriple(R2bHelper.P_VAR_SORT_PROVIDER, pSortProvider));
	}

	/**
	 * Reads through getValues like the multi-valued getters but returns only the first element, or
	 * null when the collection is empty.
	 */
	public SortElementList getSortProvider() {
		Collection<SortElementList> values = this.getValues(SortElementList.class, R2bHelper.P_VAR_SORT_PROVIDER);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Removes every sort-provider triple, so a value added by other code is cleared as well.
	 */
	public void removeSortProvider() {
		removeTriples(R2bHelper.P_VAR_SORT_PROVIDER);
	}

	/**
	 * Reports whether any sort-provider triple exists, whatever its object.
	 */
	public boolean hasSortProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_SORT_PROVIDER));
	}
	
	/**
	 * Even a single-valued property is checked with a loop, so extra sort-provider triples written
	 * elsewhere are validated too.
	 */
	public boolean isSortProviderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_SORT_PROVIDER);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = SortElementList.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports a violation for each sort-provider reference that is not a SortElementList bean.
	 */
	public Collection<InvalidityReason> getSortProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_SORT_PROVIDER);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SortElementList.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_SORT_PROVIDER, value, SortElementList.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_SORT_PROVIDER, value, SortElementList.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_SORT_PROVIDER, value, SortElementList.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Records only the link from this item to the container. Nothing here writes a matching child
	 * link on the container side.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Returns the first Container bean found, or null when no parent is stored.
	 */
	public Container getParent() {
		Collection<Container> values = this.getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Clears the parent link from this item; the container is not touched here.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}
	
	/**
	 * The parent must resolve to a bean that implements Container; a lookup that throws counts as
	 * invalid.
	 */
	public boolean isParentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Container.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects violations for every parent reference that fails, each with the element's types
	 * attached.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * String literal property, distinct from style and style class, written with XSD.STRING after
	 * clearing old values.
	 */
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for ( String aux : pSclass ) {
			addSclass(aux);
		}
	}

	public void addSclass(String pSclass) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Returns the literal sclass values as strings in a HashSet.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns null when none is stored; otherwise returns an arbitrary value when several exist.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}
	
	/**
	 * Each sclass value must be an XSD.STRING literal accepted by the mappings.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports one reason per bad sclass value, chosen by the first test it fails.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type) );
			}
		return reasons;
	}

	/**
	 * Replaces all double-click handlers with one MouseEvent reference. Click, right-click and
	 * double-click share MouseEvent and differ only in predicate.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for ( MouseEvent aux : pOnDoubleClick ) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Returns the double-click handlers as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	/**
	 * Each double-click reference must resolve to a MouseEvent bean; the loop stops at the first
	 * failure.
	 */
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Gathers violations for all bad double-click references.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all hover providers with one ContentHolder reference.
	 */
	public void setHoverProvider(ContentHolder pHoverProvider) {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
	}

	public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
		removeHoverProvider();
		for ( ContentHolder aux : pHoverProvider ) {
			addHoverProvider(aux);
		}
	}

	public void addHoverProvider(ContentHolder pHoverProvider) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
	}

	public void removeHoverProvider(ContentHolder pHoverProvider) {
		removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
	}

	public void removeHoverProvider() {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	/**
	 * Returns the hover providers as ContentHolder beans.
	 */
	public Collection<ContentHolder> getHoverProvider() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	public ContentHolder getOneHoverProvider() {
		Collection<ContentHolder> all = getHoverProvider();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasHoverProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
	}
	
	/**
	 * Each hover-provider reference must resolve to a ContentHolder bean.
	 */
	public boolean isHoverProviderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports each hover-provider reference that fails to resolve or resolves to another class.
	 */
	public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all user-defined properties with a single UserDefinedProperty reference.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears first, so the collection passed in becomes the complete set of user-defined
	 * properties.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for ( UserDefinedProperty aux : pUserDefinedProperty ) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns the user-defined properties as UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	/**
	 * Each reference must resolve to a UserDefinedProperty bean; the first failure ends the check.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports a violation for every user-defined property reference that fails.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all top positions with one Measure reference, like left, width and height.
	 */
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for ( Measure aux : pTop ) {
			addTop(aux);
		}
	}

	public void addTop(Measure pTop) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	public Collection<Measure> getTop() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * Returns null with no top stored; otherwise returns the first element the returned collection
	 * iterates.
	 */
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}
	
	/**
	 * Each top reference must resolve to a Measure bean.
	 */
	public boolean isTopValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects violations for every bad top reference.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Integer literal property typed XSD.INT. setZIndex(5) leaves 5 as the only value.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Clears and then adds each Integer; an empty collection removes every z-index.
	 */
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for ( Integer aux : pZIndex ) {
			addZIndex(aux);
		}
	}

	public void addZIndex(Integer pZIndex) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Converts each literal z-index to Integer with XSD.INT as the target; equal numbers collapse
	 * in the HashSet.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * For stored values {1, 5} either can come back, since HashSet iteration order is not
	 * insertion order.
	 */
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	/**
	 * Requires an XSD.INT literal the mappings accept, so an integer stored under another datatype
	 * fails.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * A z-index that is not a literal yields NOT_A_LITERAL; an untyped literal yields NO_TYPE.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.INT.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type) );
			}
		return reasons;
	}

	/**
	 * Replaces all heights with one Measure reference.
	 */
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for ( Measure aux : pHeight ) {
			addHeight(aux);
		}
	}

	public void addHeight(Measure pHeight) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Returns the heights as Measure beans.
	 */
	public Collection<Measure> getHeight() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	/**
	 * Each height reference must resolve to a Measure bean; a missing bean or a thrown lookup
	 * fails it.
	 */
	public boolean isHeightValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every height reference that fails, not only the first.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Stores the label as a ContentHolder reference, replacing earlier labels.
	 */
	public void setLabel(ContentHolder pLabel) {
		removeTriples(R2bHelper.P_AZC_LABEL);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_LABEL, pLabel));
	}

	public void setLabel(Collection<ContentHolder> pLabel) {
		removeLabel();
		for ( ContentHolder aux : pLabel ) {
			addLabel(aux);
		}
	}

	public void addLabel(ContentHolder pLabel) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_LABEL, pLabel));
	}

	public void removeLabel(ContentHolder pLabel) {
		removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_AZC_LABEL);
	}

	/**
	 * Returns the labels as ContentHolder beans.
	 */
	public Collection<ContentHolder> getLabel() {
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
	}

	public ContentHolder getOneLabel() {
		Collection<ContentHolder> all = getLabel();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
	}
	
	/**
	 * Each label reference must resolve to a ContentHolder bean.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LABEL);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects a violation for each label reference that is missing or of another class.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LABEL);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all size handlers with one SizeEvent reference.
	 */
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for ( SizeEvent aux : pOnSize ) {
			addOnSize(aux);
		}
	}

	public void addOnSize(SizeEvent pOnSize) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Returns the size handlers as SizeEvent beans.
	 */
	public Collection<SizeEvent> getOnSize() {
		return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	
	/**
	 * Each size-handler reference must resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every bad size-handler reference with the element's types attached.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types) );
			}
		}
		return reasons;
	}

	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Returns null when focus was never set, otherwise the stored value converted with XSD.BOOLEAN
	 * as the target.
	 */
	public Boolean getFocus() {
		Boolean value = null;
		Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
		if (aux != null)
			value = (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
		return value;
	}

	/**
	 * Clears the focus flag, after which getFocus returns null.
	 */
	public void removeFocus() {
		this.removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * True as soon as any focus triple exists.
	 */
	public boolean hasFocus() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}
	
	/**
	 * The focus value must be an XSD.BOOLEAN literal accepted by the mappings.
	 */
	public boolean isFocusValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Classifies each bad focus value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION, in that order of testing.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type) );
			}
		return reasons;
	}

	/**
	 * Replaces all click handlers with one MouseEvent reference.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for ( MouseEvent aux : pOnClick ) {
			addOnClick(aux);
		}
	}

	public void addOnClick(MouseEvent pOnClick) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Returns the click handlers as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnClick() {
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}
	
	/**
	 * Each click reference must resolve to a MouseEvent bean; checking stops at the first failure.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects a violation for every bad click reference.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all drop handlers with one DropEvent reference.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for ( DropEvent aux : pOnDrop ) {
			addOnDrop(aux);
		}
	}

	public void addOnDrop(DropEvent pOnDrop) {
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Returns the drop handlers as DropEvent beans.
	 */
	public Collection<DropEvent> getOnDrop() {
		return this.getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}
	
	/**
	 * Each drop reference must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports every drop reference that fails to resolve or resolves to another class.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom( aux.getClass() ))
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types) );
			} catch (Exception ex) {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types) );
			}
		}
		return reasons;
	}

	/**
	 * Integer literal property typed XSD.INT, the horizontal counterpart of vflex with the same
	 * replace-then-add behaviour.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for ( Integer aux : pHflex ) {
			addHflex(aux);
		}
	}

	public void addHflex(Integer pHflex) {
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Returns the literal hflex values as Integers; a non-literal object under this predicate is
	 * skipped.
	 */
	public Collection<Integer> getHflex() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * Returns null with no hflex stored; otherwise returns an arbitrary value from the set.
	 */
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	
	/**
	 * Requires each hflex value to be an XSD.INT literal the mappings accept.
	 */
	public boolean isHflexValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Gives one reason per bad hflex value; an XSD.STRING literal here is reported as WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.INT.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type) );
			}
		return reasons;
	}

	/**
	 * Writes the description as an XSD.STRING literal after clearing old ones. This is separate
	 * from the ContentHolder-based item description.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears and then adds each string, so the collection becomes the complete set of
	 * descriptions.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for ( String aux : pDescription ) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Returns the literal descriptions as strings, merging any that convert to equal text.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals )
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Each description must be an XSD.STRING literal accepted by the mappings.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values ) {
			if (!value.isLiteral())
				result = false;
			else {
				if (!( 
					value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& ( getDtMappings().isValid( value.asLiteral() ) ) 
					)) 
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports one reason per bad description value, chosen by the first test that fails.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values )
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else if (!getDtMappings().isValid( value.asLiteral() ))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)	
					reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type) );
			}
		return reasons;
	}

	/**
	 * Returns an empty immutable set, so this bean declares no restricted properties to its base
	 * class.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Single validity checks.
	 */
	public boolean isValid() {
		// Runs the per-property checks in the order listed and stops at the first false, so it
		// does not say which property failed. A bean with no values at all is valid, because each
		// check passes on an empty property.
		return isStyleValid()
				&& 
			isOnRightClickValid()
				&& 
			isContextValid()
				&& 
			isOnOKValid()
				&& 
			isDisabledValid()
				&& 
			isPopupValid()
				&& 
			isNullValueRepresentationValid()
				&& 
			isLeftValid()
				&& 
			isOnMoveValid()
				&& 
			isVflexValid()
				&& 
			isDraggableValid()
				&& 
			isOnCancelValid()
				&& 
			isNameValid()
				&& 
			isItemDescriptionValid()
				&& 
			isStyleClassValid()
				&& 
			isHtmlProviderValid()
				&& 
			isTooltipValid()
				&& 
			isWidthValid()
				&& 
			isVisibleValid()
				&& 
			isImageProviderValid()
				&& 
			isOnCtrlKeyValid()
				&& 
			isTooltipTextValid()
				&& 
			isMoldValid()
				&& 
			isSortProviderValid()
				&& 
			isParentValid()
				&& 
			isSclassValid()
				&& 
			isOnDoubleClickValid()
				&& 
			isHoverProviderValid()
				&& 
			isUserDefinedPropertyValid()
				&& 
			isTopValid()
				&& 
			isZIndexValid()
				&& 
			isHeightValid()
				&& 
			isLabelValid()
				&& 
			isOnSizeValid()
				&& 
			isFocusValid()
				&& 
			isOnClickValid()
				&& 
			isOnDropValid()
				&& 
			isHflexValid()
				&& 
			isDescriptionValid()
				;
	}

	/**
	 * Starts from an empty Validity and adds every reason from every property without stopping.
	 * For example, two bad style literals and an unresolvable parent give three reasons. The
	 * per-value tests match those of the isXValid methods, so isValid gives a yes/no answer and
	 * this gives the full list.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		
		// Properties are visited in the same order as isValid, so reasons are added grouped by
		// property in that order.
		for (InvalidityReason reason : getStyleInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnRightClickInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getContextInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnOKInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getDisabledInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getPopupInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getLeftInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnMoveInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getVflexInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getDraggableInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnCancelInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getNameInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getItemDescriptionInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getStyleClassInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getHtmlProviderInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getTooltipInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getWidthInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getVisibleInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getImageProviderInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getTooltipTextInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getMoldInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getSortProviderInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getParentInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getSclassInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getHoverProviderInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getTopInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getZIndexInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getHeightInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getLabelInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnSizeInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getFocusInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnClickInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getOnDropInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getHflexInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		for (InvalidityReason reason : getDescriptionInvalidityReasons() )
			validity.addInvalidityReason(reason);
	
		return validity;
	}

	
}
