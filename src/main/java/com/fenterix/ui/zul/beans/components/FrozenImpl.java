/*
 * Maps a frozen UI component stored as RDF triples onto a typed Java bean. Every property is read
 * from and written to the model returned by getModel, keyed by this bean's identity and one
 * R2bHelper predicate, so the class holds no instance fields of its own. Each property follows one
 * pattern: set replaces, add appends, remove deletes one value or all of them, get converts stored
 * values to Java, getOne picks a single value, has tests presence, and a pair of methods report
 * validity. Literal properties are converted and checked against an XSD datatype through
 * getDtMappings, while object properties are resolved through getSpace into beans whose runtime
 * class must implement the expected interface. isValid and getValidity fold the per-property
 * checks into one answer or one report, and the start property alone also carries an at-most-one
 * count rule.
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
 * Only inherited primitives touch storage: getModel, getSpace, getDtMappings, getIdentity,
 * getValues, getValue, newTriple, removeTriple and removeTriples. Nothing is cached between calls,
 * so each getter reflects the model as it stands at the moment it is called.
 */
public class FrozenImpl extends AbstractRdfBean implements Frozen
{
	/**
	 * Type URIs this bean answers to: the frozen type first in the source list, followed by the
	 * listener, component, container, child and naming types it also carries.
	 * Collections.unmodifiableSet stops callers of getAssociatedTypes from changing the shared
	 * static set. The HashSet copy drops the list order, so iteration order carries no meaning.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(
					R2bHelper.C_CZC_FROZEN
					,R2bHelper.C_CZE_CTRL_KEYS_LISTENER
					,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT
					,R2bHelper.C_AZC_ABSTRACT_COMPONENT
					,R2bHelper.C_CZE_OK_CANCEL_LISTENER
					,R2bHelper.C_UI_COMPONENT
					,R2bHelper.C_CZE_MOVE_LISTENER
					,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER
					,R2bHelper.C_CZE_MOUSE_FULL_LISTENER
					,R2bHelper.C_CZE_CLICK_LISTENER
					,R2bHelper.C_AZC_COLUMNS_COMPONENT
					,R2bHelper.C_COMMONS_HAS_NAME
					,R2bHelper.C_UI_CHILD
					,R2bHelper.C_AZC_ZUL_COMPONENT
					,R2bHelper.C_CZE_MOUSE_LISTENER
					,R2bHelper.C_UI_CONTAINER
					,R2bHelper.C_CZE_DROP_LISTENER
					,R2bHelper.C_AZC_ROWS_SIZED_COMPONENT
					,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER
					,R2bHelper.C_AZC_HTML_BASED_COMPONENT
					,R2bHelper.C_COMMONS_HAS_DESCRIPTION
							)
			));
	/**
	 * The single representative type. It is also a member of ASSOCIATED_TYPES, so the two
	 * accessors agree about the frozen type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_FROZEN;
	
	/**
	 * Binds the bean to an existing identity element in the given space; every accessor below then
	 * reads and writes triples whose subject is that identity.
	 */
	public FrozenImpl(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	/**
	 * Leaves the choice of identity to the AbstractRdfBean constructor. While the identity has no
	 * triples, the collection getters return empty sets, the getOne methods return null and each
	 * validity loop runs zero times and passes.
	 */
	public FrozenImpl(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

	/**
	 * Returns the shared constant itself, not a copy, so every call yields the same instance.
	 */
	public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES;	}

	public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

	/**
	 * Single-value form: removeTriples runs on the style predicate before one string literal typed
	 * XSD.STRING is added, whereas addStyle adds without clearing anything.
	 */
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Clears through removeStyle and then delegates each element to addStyle. An empty collection
	 * leaves the property with no values. A null collection makes the enhanced for loop throw
	 * NullPointerException after the clear has already run.
	 */
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for(String aux : pStyle) {
			addStyle(aux);
		}
	}

	public void addStyle(String pStyle) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING along with the value, so the triple it targets is the string-typed literal
	 * that addStyle writes.
	 */
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Builds a HashSet from the raw model values. Non-literal elements are skipped by the
	 * isLiteral test, and each remaining literal is converted through getDtMappings with
	 * XSD.STRING as the target. Literals that convert to equal strings therefore collapse into one
	 * entry.
	 */
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// Only isLiteral is tested before conversion; datatype and lexical form are left
				// to isStyleValid and getStyleInvalidityReasons.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns whichever element the HashSet iterator yields first, which with two or more styles
	 * is not tied to insertion order. Null means no literal values were found, even when hasStyle
	 * is true.
	 */
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Asks the model whether it contains the pattern built from this identity and the style
	 * predicate, without inspecting values. A style stored only as a non-literal makes this true
	 * while getStyle returns an empty set.
	 */
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Passes only when every stored value is a literal, has a datatype, that datatype equals
	 * XSD.STRING, and getDtMappings accepts the literal. The loop breaks at the first failure, and
	 * zero values count as valid.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// The || chain short-circuits: getDatatype is consulted only after hasDatatype
				// succeeds, and the lexical check runs only after the datatype matched.
				if( !value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Unlike isStyleValid, this walks every value and adds one reason per failing value, so a
	 * single call can return several reasons. The 3 is only the HashSet's initial capacity, not a
	 * limit.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The else-if order gives each literal at most one violation type. Worked case: a
				// literal typed xsd:int under the style predicate has a datatype, so NO_TYPE is
				// skipped. It then fails the XSD.STRING comparison and gets WRONG_TYPE without
				// reaching the lexical check.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// type stays null when all three checks pass, which is how a well-formed value
				// contributes no reason.
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Clears every right-click link and then adds one link to pOnRightClick. Here newTriple
	 * receives the bean itself rather than a value and a datatype, which is how object properties
	 * differ from the literal ones.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Clearing goes through removeOnRightClick rather than calling removeTriples directly, so the
	 * bulk setter follows whatever that method does.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Unlinks only the given event bean; other right-click links stay in place.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * The class-aware getValues overload returns the stored links typed as MouseEvent. Conversion
	 * from model elements to beans happens there, not in this class.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns null when nothing is linked; otherwise returns the first element the collection from
	 * getOnRightClick yields.
	 */
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Each stored element must resolve through getSpace().get to a bean whose runtime class
	 * implements MouseEvent. A null lookup result or any exception counts as invalid. The first
	 * failure ends the loop, and no values means valid.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(Element value : values) {
			// Catching Exception turns every lookup failure into false, so a bad reference makes
			// this method return false rather than throw.
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Adds an identical ObjectPropertyRangeViolation whether the element did not resolve, resolved
	 * to a bean that is not a MouseEvent, or made the lookup throw. All three cases therefore look
	 * the same in the report.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for(Element value : values) {
			// The element's model types are read before the lookup and outside the try, so they go
			// into the reason even when resolution fails. An exception thrown by getTypes itself
			// is not caught here.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Context, popup and tooltip all take PopupComponent beans but use separate predicates, so a
	 * bean stored as context is not returned by getPopup or getTooltip.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * Bulk form: removeContext runs first, then each element goes through addContext. An empty
	 * collection leaves no context link.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for(PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	/**
	 * Appends without clearing; how the model handles adding a component that is already linked is
	 * left to the model.
	 */
	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Returns every linked context as PopupComponent, typed by the getValues overload.
	 */
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Null when no context is linked; otherwise the first element the collection's iterator
	 * yields.
	 */
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Same resolve-and-check-class rule as the event properties, with PopupComponent as the
	 * required interface.
	 */
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Worked case: for a context element that getSpace cannot resolve, get returns null, so the
	 * else branch adds a violation carrying PopupComponent.class and the element's types.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * OnOK and onCancel both hold KeyEvent beans under different predicates, so setOnOK clears
	 * only the OK predicate and leaves cancel links untouched.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Replaces all OK links with the collection's elements, in the collection's iteration order,
	 * by calling addOnOK once per element.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for(KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Object removal passes only the predicate and the bean, with no datatype argument, unlike the
	 * literal removers.
	 */
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns the OK handlers as KeyEvent beans through the typed getValues overload.
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Null signals no OK link; with several links, the one returned is whichever the collection
	 * yields first.
	 */
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True as soon as any OK triple exists for this identity, whether or not it resolves to a
	 * KeyEvent.
	 */
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * result is overwritten on each pass, and the break stops the loop once it turns false. The
	 * return value is therefore false for the first bad element and true only when every element
	 * resolved to a KeyEvent.
	 */
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Collects a range violation for every OK link that fails to resolve to a KeyEvent, naming
	 * KeyEvent.class as the expected range.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Replaces every popup link with the single given PopupComponent bean.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Clears popup links and re-adds each element, so the stored set afterwards matches the
	 * collection.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for(PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * Adds one popup link; existing popup links are kept.
	 */
	public void addPopup(PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Typed read of all popup links as PopupComponent beans.
	 */
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Convenience for callers that expect one popup; returns null when none is linked.
	 */
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Fails on the first popup link that does not resolve to a PopupComponent bean, including a
	 * link whose lookup throws.
	 */
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every failing popup link, not just the first, each with the element's types for
	 * diagnosis.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Left is stored as a link to a Measure bean rather than a numeric literal, so it is validated
	 * by resolving the bean, not by checking a datatype.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Replaces all left measures with the collection's elements by way of removeLeft and addLeft.
	 */
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for(Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	/**
	 * Appends a left measure; there is no count limit, so several values can coexist.
	 */
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Returns the left measures as Measure beans through the typed getValues overload.
	 */
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Returns null when no left measure is linked, otherwise the first the collection yields.
	 */
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Checks every left link resolves to a bean whose class implements Measure; null lookups and
	 * exceptions make the result false.
	 */
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * One violation per left element that is unresolved, not a Measure, or throws during lookup.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Clears move-event links before adding the one given MoveEvent.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Bulk replace of move-event links through removeOnMove and addOnMove.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for(MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Unlinks only the given MoveEvent; other move links remain.
	 */
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Move handlers come back typed as MoveEvent through the getValues overload.
	 */
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Null when no move handler is linked; otherwise the first element the collection yields.
	 */
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Valid only if each move link resolves to a MoveEvent bean; an empty property passes.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports each move link that fails resolution or the MoveEvent class check, with the
	 * element's model types attached.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!MoveEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Draggable is a string literal typed XSD.STRING; this setter clears earlier values before
	 * writing one.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Clears, then adds each string through addDraggable. A null collection throws from the loop
	 * after the clear.
	 */
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for(String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	public void addDraggable(String pDraggable) {
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Removes the XSD.STRING-typed literal matching pDraggable; other draggable values stay.
	 */
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Converts each literal draggable value to a String through getDtMappings. Non-literal values
	 * are dropped silently, and equal strings merge in the HashSet.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no literal draggable value exists; otherwise an arbitrary element of the HashSet
	 * from getDraggable.
	 */
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Tests for any draggable triple, literal or not.
	 */
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Same four-step literal check as style: literal, has datatype, datatype equals XSD.STRING,
	 * lexical form accepted.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Worked case: a draggable literal with no datatype fails the first branch and records
	 * NO_TYPE, so the datatype comparison and lexical check are never reached for it.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Vflex holds integers typed XSD.INT; setVflex clears the predicate and writes one literal.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Each element goes through addVflex after the clear, so the stored values match the
	 * collection's distinct values.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for(Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	public void addVflex(Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Removes the XSD.INT literal for pVflex only.
	 */
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Each literal is converted with XSD.INT as the target and cast to Integer, so the cast relies
	 * on getDtMappings returning an Integer for that datatype. Non-literals are skipped.
	 */
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary element when several vflex values exist, because the source is a
	 * HashSet; null when none.
	 */
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Datatype must equal XSD.INT exactly. A numeric literal under another XSD type is rejected
	 * here even if its value would fit.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Worked case: a vflex literal typed XSD.INT that getDtMappings rejects passes the first two
	 * branches and records WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Clears only the cancel predicate, then links the single given KeyEvent.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Bulk replace for cancel handlers via removeOnCancel and addOnCancel.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for(KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Unlinks one cancel handler, leaving the rest.
	 */
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Cancel handlers typed as KeyEvent through the getValues overload.
	 */
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Null when no cancel handler is linked; otherwise the first element the collection yields.
	 */
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Each cancel link must resolve to a KeyEvent bean; the first null lookup, class mismatch or
	 * exception ends the loop with false.
	 */
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every cancel link that fails, each tagged with KeyEvent.class as the expected range.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Name is a string literal property with no count limit; this setter keeps only the given
	 * value.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears names, then adds each string; passing an empty collection removes every name.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for(String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * Adds another name without touching existing ones, so a bean can carry several names.
	 */
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Non-literal name values are skipped; the remaining literals are converted to String and
	 * de-duplicated by the HashSet.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With several names the choice is arbitrary, since it comes from a HashSet; null when no
	 * literal name is stored.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True for any name triple on this identity, even a non-literal one that getName would skip.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Every name must be a well-formed XSD.STRING literal; zero names pass.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Collects NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per failing
	 * name, at most one per value.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Style class as a link to a StyleClass bean, distinct from the string-valued sclass property;
	 * the two are stored, cleared and validated independently.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * Bulk replace of StyleClass links through removeStyleClass and addStyleClass.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for(StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * Unlinks only the given StyleClass bean.
	 */
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns the linked beans typed as StyleClass.
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Null when no StyleClass bean is linked; otherwise the first element the collection yields.
	 */
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Resolves each StyleClass link through the space and requires the runtime class to implement
	 * StyleClass.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * One violation per StyleClass link that fails lookup or the class check.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Columns is an XSD.INT literal; the setter clears and writes one integer.
	 */
	public void setColumns(Integer pColumns) {
		removeTriples(R2bHelper.P_AZC_COLUMNS);
		getModel().add(newTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT));
	}

	/**
	 * Clears, then adds each integer; duplicates in the collection are handed to addColumns once
	 * per occurrence.
	 */
	public void setColumns(Collection<Integer> pColumns) {
		removeColumns();
		for(Integer aux : pColumns) {
			addColumns(aux);
		}
	}

	public void addColumns(Integer pColumns) {
		getModel().add(newTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT));
	}

	/**
	 * Removes the XSD.INT literal equal to pColumns.
	 */
	public void removeColumns(Integer pColumns) {
		removeTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT);
	}

	public void removeColumns() {
		removeTriples(R2bHelper.P_AZC_COLUMNS);
	}

	/**
	 * Integers from literal column values; non-literals are ignored and equal integers merge.
	 */
	public Collection<Integer> getColumns() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLUMNS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * An arbitrary column count when several are stored; null when none.
	 */
	public Integer getOneColumns() {
		Collection<Integer> all = getColumns();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Presence test over any columns triple, without checking its value.
	 */
	public boolean hasColumns() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLUMNS));
	}

	/**
	 * Requires every columns value to be a lexically valid XSD.INT literal; the loop stops at the
	 * first failure.
	 */
	public boolean isColumnsValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLUMNS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Per-value classification into one of four violation types, ordered so the earliest failing
	 * check wins.
	 */
	public Collection<InvalidityReason> getColumnsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLUMNS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLUMNS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLUMNS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all tooltip links with one PopupComponent; this is separate from tooltipText, which
	 * holds ContentHolder beans.
	 */
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Bulk replace of tooltip links via removeTooltip and addTooltip.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for(PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * Adds a tooltip link alongside any already present.
	 */
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Tooltip links typed as PopupComponent through the getValues overload.
	 */
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Null when no tooltip component is linked; otherwise the first element the collection yields.
	 */
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Each tooltip link must resolve to a PopupComponent; an unresolved link fails.
	 */
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports each tooltip link that fails, with PopupComponent.class and the element's types.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Width is a link to a Measure bean; setWidth clears earlier widths first.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Clears and re-adds the collection's Measure beans.
	 */
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for(Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Unlinks one width Measure, keeping others.
	 */
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Width measures typed as Measure through the getValues overload.
	 */
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Null when no width is linked; otherwise the first element the collection yields.
	 */
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Same Measure resolution rule as left, top and height.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every width link that fails resolution or the Measure class check.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Single-valued boolean: this class has no add or collection setter for visible, so this
	 * setter is its only writer here and it clears before writing.
	 */
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Reads one element through getValue and converts it as XSD.BOOLEAN with no isLiteral test,
	 * unlike the multi-valued getters. A missing value maps to a null Boolean, which callers must
	 * tell apart from false.
	 */
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes every visible triple, after which getVisible returns null.
	 */
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * True whenever any visible triple exists, regardless of its datatype.
	 */
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Checks type and lexical form against XSD.BOOLEAN but not the count, so several visible
	 * triples still pass.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Records one violation type per visible value; a boolean typed with another XSD type yields
	 * WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued link to a Children bean; setting clears any previous children link.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**
	 * Uses a raw Collection and casts the first element to Children; returns null when none is
	 * linked.
	 */
	public Children getChildren() {
		Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children)values.iterator().next();
	}

	/**
	 * Drops the children link; the linked Children bean itself is not deleted by this call.
	 */
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	/**
	 * True when any children triple exists for this identity.
	 */
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * The linked element must resolve to a bean implementing Children; the count is not checked.
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = Children.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports a violation for each children link that fails lookup or the class check.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch (Exception ex) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}		
		return reasons;
	}

	/**
	 * Ctrl-key handlers are CtrlKeyEvent beans; this setter keeps only the given one.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Bulk replace through removeOnCtrlKey and addOnCtrlKey.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for(CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Removes the link to the given CtrlKeyEvent only.
	 */
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Handlers typed as CtrlKeyEvent through the getValues overload.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Null when no ctrl-key handler is linked; otherwise the first element the collection yields.
	 */
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Each link must resolve to a CtrlKeyEvent bean; exceptions during lookup count as invalid.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every ctrl-key link failing resolution, with CtrlKeyEvent.class as the expected
	 * range.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Tooltip text is a link to a ContentHolder bean, not a string literal, so its content lives
	 * in that bean.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Clears and re-adds ContentHolder links from the collection.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for(ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Unlinks the given ContentHolder only.
	 */
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns the tooltip text holders typed as ContentHolder.
	 */
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Null when no tooltip text is linked; otherwise the first element the collection yields.
	 */
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each tooltip text link must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports each tooltip text link that fails resolution or the ContentHolder check.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Rows is an XSD.INT literal; the setter keeps one value.
	 */
	public void setRows(Integer pRows) {
		removeTriples(R2bHelper.P_AZC_ROWS);
		getModel().add(newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT));
	}

	/**
	 * Clears rows and then adds each integer through addRows.
	 */
	public void setRows(Collection<Integer> pRows) {
		removeRows();
		for(Integer aux : pRows) {
			addRows(aux);
		}
	}

	public void addRows(Integer pRows) {
		getModel().add(newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT));
	}

	/**
	 * Removes only the rows literal equal to pRows.
	 */
	public void removeRows(Integer pRows) {
		removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	public void removeRows() {
		removeTriples(R2bHelper.P_AZC_ROWS);
	}

	/**
	 * Literal rows values converted to Integer; non-literals are skipped.
	 */
	public Collection<Integer> getRows() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * An arbitrary element of the set when several rows values exist; null when none.
	 */
	public Integer getOneRows() {
		Collection<Integer> all = getRows();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasRows() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
	}

	/**
	 * Every rows value must be a lexically valid XSD.INT literal.
	 */
	public boolean isRowsValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Classifies each bad rows value; a plain untyped literal becomes NO_TYPE.
	 */
	public Collection<InvalidityReason> getRowsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Mold is a string literal; setMold replaces whatever mold values were stored.
	 */
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Clears and re-adds each mold string.
	 */
	public void setMold(Collection<String> pMold) {
		removeMold();
		for(String aux : pMold) {
			addMold(aux);
		}
	}

	public void addMold(String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Removes the XSD.STRING literal equal to pMold.
	 */
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Converts literal mold values to String; non-literals are dropped and duplicates merge.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no literal mold exists; otherwise an arbitrary element of the set.
	 */
	public String getOneMold() {
		Collection<String> all = getMold();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Every mold value must pass the literal, datatype and lexical checks for XSD.STRING.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Reports one violation per bad mold value, chosen by the first failing check.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Sclass is a plain string literal, separate from the StyleClass bean links.
	 */
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Clears sclass and adds each string from the collection.
	 */
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for(String aux : pSclass) {
			addSclass(aux);
		}
	}

	public void addSclass(String pSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Removes the string literal equal to pSclass.
	 */
	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * String values of the literal sclass triples, de-duplicated by the HashSet.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Arbitrary choice among several sclass values; null when none.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Every sclass value must be a valid XSD.STRING literal.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Per-value classification of sclass problems into the four literal violation types.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued link to a Container bean as parent; setting replaces any earlier parent link.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Raw collection of Container beans; the first is cast and returned, or null when none.
	 */
	public Container getParent() {
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container)values.iterator().next();
	}

	/**
	 * Removes the parent link from this bean only; no triple is changed on the Container side
	 * here.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * True when any parent triple exists, even if it does not resolve to a Container.
	 */
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * The parent link must resolve to a bean implementing Container.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = Container.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports each parent link that fails resolution or the Container check.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!Container.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Double-click handlers are MouseEvent beans, like click and right-click, but under their own
	 * predicate.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Bulk replace of double-click links via removeOnDoubleClick and addOnDoubleClick.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for(MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Unlinks one double-click handler.
	 */
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Double-click handlers typed as MouseEvent.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Null when no double-click handler is linked; otherwise the first element the collection
	 * yields.
	 */
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Each double-click link must resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every double-click link failing the MouseEvent check or lookup.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Links UserDefinedProperty beans; this setter clears all existing ones before adding one.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears and re-adds each UserDefinedProperty bean.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for(UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Adds one more user-defined property; several may be linked at once.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns all linked user-defined properties typed as UserDefinedProperty.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Null when none is linked; otherwise the first element the collection yields.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each link must resolve to a bean implementing UserDefinedProperty.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports each user-defined property link that fails lookup or the class check.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Top is a Measure bean link, handled like left, width and height.
	 */
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * Clears and re-adds top measures.
	 */
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for(Measure aux : pTop) {
			addTop(aux);
		}
	}

	public void addTop(Measure pTop) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * Unlinks one top Measure.
	 */
	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * Top measures typed as Measure through the getValues overload.
	 */
	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * Null when no top is linked; otherwise the first element the collection yields.
	 */
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Each top link must resolve to a Measure bean.
	 */
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every top link that fails resolution or the Measure check.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Z-index is an XSD.INT literal; the setter writes one integer after clearing.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Clears and adds each integer via addZIndex.
	 */
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for(Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	public void addZIndex(Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Removes the XSD.INT literal equal to pZIndex.
	 */
	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Integer values of literal z-index triples; non-literals are skipped.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Arbitrary element when several z-index values exist; null when none.
	 */
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Each z-index value must be a lexically valid XSD.INT literal.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Classifies each bad z-index value by the first failing check.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Height is a Measure bean link; setHeight keeps only the given one.
	 */
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * Clears and re-adds height measures.
	 */
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for(Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	public void addHeight(Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * Unlinks one height Measure.
	 */
	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Height measures typed as Measure.
	 */
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Null when no height is linked; otherwise the first element the collection yields.
	 */
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Each height link must resolve to a Measure bean.
	 */
	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports each height link failing lookup or the Measure check.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * The single-value setter keeps start at one XSD.INT literal, which satisfies the count rule
	 * in isStartValid.
	 */
	public void setStart(Integer pStart) {
		removeTriples(R2bHelper.P_CZC_START);
		getModel().add(newTriple(R2bHelper.P_CZC_START, pStart, XSD.INT));
	}

	/**
	 * Writes every element, so a collection with two or more distinct integers leaves several
	 * start values and isStartValid then returns false.
	 */
	public void setStart(Collection<Integer> pStart) {
		removeStart();
		for(Integer aux : pStart) {
			addStart(aux);
		}
	}

	/**
	 * Adds without clearing; a second call on a bean that already has a start value makes the
	 * count exceed one.
	 */
	public void addStart(Integer pStart) {
		getModel().add(newTriple(R2bHelper.P_CZC_START, pStart, XSD.INT));
	}

	public void removeStart(Integer pStart) {
		removeTriple(R2bHelper.P_CZC_START, pStart, XSD.INT);
	}

	public void removeStart() {
		removeTriples(R2bHelper.P_CZC_START);
	}

	/**
	 * Returns every literal start value as an Integer, even when the count rule is broken.
	 */
	public Collection<Integer> getStart() {
		Collection<Element> literals = getValues(R2bHelper.P_CZC_START);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * With several start values the one returned is arbitrary, since it comes from a HashSet; null
	 * when none.
	 */
	public Integer getOneStart() {
		Collection<Integer> all = getStart();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasStart() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_START));
	}

	/**
	 * Per-value literal checks come first, then the count limit of at most one.
	 */
	public boolean isStartValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_START);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		// start is restricted to at most one value
		if(result) {
			// The count is tested only when every value already passed, so it never overturns an
			// earlier false. Two well-formed values give aux = 2 and result false; one or zero
			// keep true.
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	/**
	 * Collects literal violations per value and, independently, a cardinality violation, so one
	 * call can return both kinds.
	 */
	public Collection<InvalidityReason> getStartInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_START);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_START, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_START, value, XSD.INT, type));
				}
			}
		}
		// Counts all stored values, including malformed ones. Worked case: one non-literal plus
		// one valid integer gives aux = 2, producing NOT_A_LITERAL and a cardinality reason.
		int aux = values.size();
		if(aux > 1) {
			// Records Cardinality.EXACT with expected 1 and the actual count, so three values give
			// InvalidCardinality(start, EXACT, 1, 3). Zero values add nothing, because the test is
			// aux > 1.
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_START, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Size handlers are SizeEvent beans; the setter clears earlier ones first.
	 */
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Bulk replace through removeOnSize and addOnSize.
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for(SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Unlinks only the given SizeEvent.
	 */
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Size handlers typed as SizeEvent.
	 */
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Null when no size handler is linked; otherwise the first element the collection yields.
	 */
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Each size link must resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every size link failing lookup or the SizeEvent check.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Single-valued boolean like visible: it is cleared, then one XSD.BOOLEAN literal is written.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Reads through getValue without an isLiteral test; an absent value gives null rather than
	 * false.
	 */
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes all focus triples, after which getFocus returns null.
	 */
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Presence test for any focus triple.
	 */
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Checks each focus value against XSD.BOOLEAN; like visible, it has no count check.
	 */
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * One violation per bad focus value, picked by the first failing check.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Click handlers are MouseEvent beans under the click predicate; setOnClick clears only that
	 * predicate.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * Bulk replace of click links.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for(MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * Unlinks one click handler.
	 */
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Click handlers typed as MouseEvent.
	 */
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Null when no click handler is linked; otherwise the first element the collection yields.
	 */
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Each click link must resolve to a MouseEvent bean.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports each click link failing lookup or the MouseEvent check.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Drop handlers are DropEvent beans; the setter replaces all existing drop links.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * Clears and re-adds each DropEvent.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for(DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * Unlinks the given DropEvent only.
	 */
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Drop handlers typed as DropEvent.
	 */
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Null when no drop handler is linked; otherwise the first element the collection yields.
	 */
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Each drop link must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) break;
		}		
		return result;
	}

	/**
	 * Reports every drop link failing resolution or the DropEvent check.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null ) {
					if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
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

	/**
	 * Hflex mirrors vflex: one XSD.INT literal after clearing.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Clears and adds each integer via addHflex.
	 */
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for(Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	public void addHflex(Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Removes the XSD.INT literal equal to pHflex.
	 */
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Integer values of literal hflex triples; non-literals are ignored.
	 */
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Arbitrary element when several hflex values exist; null when none.
	 */
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Each hflex value must be a lexically valid XSD.INT literal.
	 */
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Classifies each bad hflex value into one literal violation type.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Description is a string literal; this setter keeps only pDescription.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears and adds each description string.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Removes the XSD.STRING literal equal to pDescription.
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * String values of literal description triples, de-duplicated by the HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Arbitrary element when several descriptions exist; null when none.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Every description must be a valid XSD.STRING literal.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if( !value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()) ) {
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Last property collector that getValidity runs; it reports at most one violation per bad
	 * description.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists only the start predicate, the one property in this class given a count check.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_CZC_START);
	
	/**
	 * Returns the shared list itself rather than a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }
	
	/**
	 * Joins the per-property checks with &&, so evaluation stops at the first invalid property and
	 * later checks, including their space lookups, do not run. getValidity is the way to learn
	 * which property failed.
	 */
	public boolean isValid() {
		return
			isStyleValid() &&
			isOnRightClickValid() &&
			isContextValid() &&
			isOnOKValid() &&
			isPopupValid() &&
			isLeftValid() &&
			isOnMoveValid() &&
			isDraggableValid() &&
			isVflexValid() &&
			isOnCancelValid() &&
			isNameValid() &&
			isStyleClassValid() &&
			isColumnsValid() &&
			isTooltipValid() &&
			isWidthValid() &&
			isVisibleValid() &&
			isChildrenValid() &&
			isOnCtrlKeyValid() &&
			isTooltipTextValid() &&
			isRowsValid() &&
			isMoldValid() &&
			isSclassValid() &&
			isParentValid() &&
			isOnDoubleClickValid() &&
			isUserDefinedPropertyValid() &&
			isTopValid() &&
			isZIndexValid() &&
			isHeightValid() &&
			isStartValid() &&
			isOnSizeValid() &&
			isFocusValid() &&
			isOnClickValid() &&
			isOnDropValid() &&
			isHflexValid() &&
			isDescriptionValid();
	}

	/**
	 * Runs every property's reason collector with no short-circuit, in the same property order as
	 * isValid, and feeds each reason to one Validity. A bean with a bad style and two start values
	 * gets reasons from both collectors.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getContextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getColumnsInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getChildrenInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getRowsInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getParentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTopInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getStartInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		// Returns the Validity built by this call, holding whatever reasons the collectors added.
		return validity;
	}
}
