/*
 * Maps an image UI component onto RDF triples. Every property value lives in the bean's model as a
 * triple whose subject is the bean identity; no Java field holds property state. Each property
 * gets the same family of methods: a replacing setter, a collection setter built from removal plus
 * repeated adds, single add and remove, a clear-all remove, readers for all values or one value, a
 * presence test, and a validity check paired with a reason collector. Literal properties are
 * checked against an XSD datatype. Object properties are resolved through the bean space and
 * checked against a Java interface. isValid and getValidity combine all of these checks.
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
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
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
 * Keeps no instance fields of its own: every read and write goes through getModel, getValues,
 * getValue and getSpace inherited from AbstractRdfBean. Most properties are multi-valued. Visible,
 * Focus and Parent expose only single-value setters and getters, with no add or collection
 * variants.
 */
public class ImageImpl extends AbstractRdfBean implements Image {
	

	/**
	 * RDF classes reported by getAssociatedTypes, built once and shared by all instances. The
	 * unmodifiableSet wrapper stops callers from adding or removing entries. The backing HashSet
	 * gives no iteration order, so no caller should depend on one. The set holds 25 entries,
	 * including C_CZC_IMAGE, which is also ONE_ASSOCIATED_TYPE.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =	Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
R2bHelper.C_CZC_IMAGE,
R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
R2bHelper.C_CZE_OK_CANCEL_LISTENER,
R2bHelper.C_UI_COMPONENT,
R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
R2bHelper.C_CZE_MOUSE_LISTENER,
R2bHelper.C_AZC_BORDER_COMPONENT,
R2bHelper.C_AZC_HOVER_COMPONENT,
R2bHelper.C_AZC_ANY_GROUP_CHILD,
R2bHelper.C_AZC_ALIGNABLE_COMPONENT,
R2bHelper.C_AZC_IMAGE_CONTENT_COMPONENT,
R2bHelper.C_CZE_SIZE_DETECTOR,
R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
R2bHelper.C_AZC_ABSTRACT_COMPONENT,
R2bHelper.C_CZE_MOVE_LISTENER,
R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
R2bHelper.C_CZE_CLICK_LISTENER,
R2bHelper.C_COMMONS_HAS_NAME,
R2bHelper.C_AZC_ZUL_COMPONENT,
R2bHelper.C_UI_CHILD,
R2bHelper.C_CZE_DROP_LISTENER,
R2bHelper.C_AZC_IMAGE_COMPONENT,
R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
R2bHelper.C_AZC_HTML_BASED_COMPONENT,
R2bHelper.C_COMMONS_HAS_DESCRIPTION
	)));
	
	/**
	 * Single representative type for getOneAssociatedType. It is also a member of
	 * ASSOCIATED_TYPES, so the two answers agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IMAGE;
	
	/**
	 * Hands the bean space and the given identity element to the superclass. Later reads, writes
	 * and presence patterns use getIdentity as the triple subject.
	 */
	public ImageImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Omits the identity and leaves its choice to the AbstractRdfBean constructor.
	 */
	public ImageImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared unmodifiable set itself, not a copy, so every call on every instance
	 * yields the same object.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * Constant C_CZC_IMAGE, independent of anything stored in the model.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Replace semantics: removeTriples drops the existing style values before the new one is
	 * added. For example, setStyle("a") on a bean holding "x" and "y" leaves only "a". The value
	 * is written as a literal typed XSD.STRING, the exact datatype that isStyleValid later
	 * requires.
	 */
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_STYLE,
				pStyle,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Replaces all styles with the collection: removeStyle runs first, then addStyle for each
	 * element. An empty collection therefore just clears the property. The collection must be
	 * non-null, because the loop dereferences it only after the old values are already gone.
	 */
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}
	
	/**
	 * Appends without clearing, so repeated calls build a multi-valued property. Uses the same
	 * XSD.STRING typing as setStyle, so the added values pass the datatype check.
	 */
	public void addStyle(String pStyle) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_STYLE,
				pStyle,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Targets only the one literal with this text and the XSD.STRING datatype that addStyle
	 * writes; other style values stay.
	 */
	public void removeStyle(String pStyle) {
		removeTriple(
			R2bHelper.P_AZC_STYLE,
			pStyle,
			XSD.STRING
		);
	}
	
	/**
	 * Clear-all variant used by setStyle(Collection). It works on the predicate alone, so literal
	 * and non-literal values alike go.
	 */
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	
	/**
	 * Converts each stored literal to a Java String through the datatype mappings, with XSD.STRING
	 * as the target type.
	 */
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// HashSet sized to the raw value count. Duplicates collapse, so two literals that convert
		// to the same string give one entry, and the result has no defined order.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal objects are skipped silently here; only the validity methods report
			// them. Example: one literal "a" plus one resource value gives a result of size 1.
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)
				);
			}
		}
		return values;
	}
	
	/**
	 * Returns null when getStyle is empty. Otherwise it returns whatever element the HashSet
	 * iterator yields first, so with styles "a" and "b" either one may come back.
	 */
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * The subject-predicate pattern matches any object, literal or not. A bean whose only style
	 * value is a resource reports true here, while getStyle returns an empty collection.
	 */
	public boolean hasStyle() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE)
		);
	}
	
	/**
	 * True when every stored style value is a literal, typed exactly XSD.STRING, and accepted by
	 * the datatype mappings. No values at all counts as valid, so an unset property never fails.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			// A non-literal fails at once. For literals the || chain stops at the first failing
			// test, so getDatatype is read only when hasDatatype is true, and isValid runs only on
			// correctly typed literals.
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Exits on the first bad value. Later values are never inspected, so the answer is a
			// plain yes or no with no count.
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Applies the same tests as isStyleValid, but visits every value and records one
	 * LiteralRangeViolation for each failing value instead of stopping. An empty result means the
	 * property is valid.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Capacity 3 is only an initial sizing hint; the set grows when more values fail.
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			// Non-literals get NOT_A_LITERAL and skip the datatype checks, which need asLiteral.
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_STYLE,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				// Stays null when the literal passes all three checks, and then no reason is
				// added.
				LiteralRangeViolationType type = null;
				// Only the first failing check is reported for each value, in the order NO_TYPE,
				// WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. Example: a literal typed XSD.INT
				// yields WRONG_TYPE and never reaches getDtMappings().isValid.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_STYLE,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Object-property counterpart of setStyle. It removes all existing right-click links, then
	 * links the given MouseEvent bean. newTriple is called without a datatype here because the
	 * object is a bean, not a literal.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_RIGHT_CLICK,
				pOnRightClick
			)
		);
	}
	
	/**
	 * Clears through removeOnRightClick, then adds each event. An empty collection leaves the
	 * property unset, and a null collection fails after the clearing step.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}
	
	/**
	 * Adds one more MouseEvent link and keeps the existing ones.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_RIGHT_CLICK,
				pOnRightClick
			)
		);
	}
	
	/**
	 * Removes only the triple that points at this event; other right-click links remain.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(
			R2bHelper.P_CZE_ON_RIGHT_CLICK,
			pOnRightClick
		);
	}
	
	/**
	 * Drops every right-click link, whether or not it resolves to a MouseEvent.
	 */
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Delegates to getValues with MouseEvent.class; the stored objects are turned into typed beans
	 * there, not in this class.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Null when nothing is linked. Otherwise it returns the first element of the getValues
	 * collection, in whatever order that collection iterates.
	 */
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Matches on subject and predicate only, so it is true even when the linked object cannot be
	 * resolved to a MouseEvent.
	 */
	public boolean hasOnRightClick() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK)
		);
	}
	
	/**
	 * Resolves each linked object through the bean space and requires the Java class of the
	 * resolved bean to implement MouseEvent. A property with no links is valid.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Any exception thrown during resolution is caught and counted as invalid, so a
				// broken link makes the method return false instead of propagating.
				RdfBean aux = getSpace().get(value);
				// A null bean means the space produced nothing for this object, which also counts
				// as invalid.
				if (aux != null) {
					// The check looks at the Java class of the resolved bean, not at the RDF types
					// stored in the model.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first link that fails.
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Adds one ObjectPropertyRangeViolation for each link that throws during resolution, resolves
	 * to null, or resolves to a bean that is not a MouseEvent. Links that pass add nothing.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// RDF types are read before resolution so that each violation can carry them. This
			// call is outside the try, so an exception from getTypes reaches the caller instead of
			// becoming a reason.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_RIGHT_CLICK,
								value,
								MouseEvent.class,
								types
							)
						);
					}
				} else {
					// A null resolution produces the same violation as a wrong class, so the
					// reason alone does not tell the two cases apart.
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_RIGHT_CLICK,
							value,
							MouseEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				// Resolution failures are recorded rather than thrown, which lets getValidity list
				// the remaining problems too.
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_RIGHT_CLICK,
						value,
						MouseEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Replaces every context link with a single PopupComponent link.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_CONTEXT,
				pContext
			)
		);
	}
	
	/**
	 * Clears all context links, then adds each popup in turn; an empty collection leaves none.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}
	
	/**
	 * Adds a context link without touching the existing ones.
	 */
	public void addContext(PopupComponent pContext) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_CONTEXT,
				pContext
			)
		);
	}
	
	public void removeContext(PopupComponent pContext) {
		removeTriple(
			R2bHelper.P_AZC_CONTEXT,
			pContext
		);
	}
	
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * Returns typed context links from getValues, using PopupComponent.class.
	 */
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * Null when there is no context link; otherwise the first element the collection iterator
	 * yields.
	 */
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasContext() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CONTEXT)
		);
	}
	
	/**
	 * Uses the same resolution test as the right-click links, with PopupComponent as the required
	 * interface. Popup and Tooltip share this target type, but each has its own predicate.
	 */
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	 * One violation per context link that cannot be resolved or is not a PopupComponent, each
	 * labelled with P_AZC_CONTEXT and the link's RDF types.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_CONTEXT,
								value,
								PopupComponent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_CONTEXT,
							value,
							PopupComponent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_CONTEXT,
						value,
						PopupComponent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Links one KeyEvent under the OK predicate, replacing earlier OK links. OnCancel uses the
	 * same KeyEvent type under a different predicate, so the two never overwrite each other.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_OK,
				pOnOK
			)
		);
	}
	
	/**
	 * Clears the OK links, then re-adds each element of the collection.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}
	
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_OK,
				pOnOK
			)
		);
	}
	
	/**
	 * Removes only the triple linking this particular KeyEvent under the OK predicate.
	 */
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(
			R2bHelper.P_CZE_ON_OK,
			pOnOK
		);
	}
	
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * Returns the KeyEvent beans linked for OK, as built by getValues.
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
	}
	
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True for any OK link, including one that would fail isOnOKValid.
	 */
	public boolean hasOnOK() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK)
		);
	}
	
	/**
	 * Each OK link must resolve to a bean implementing KeyEvent. A resolution exception or a null
	 * bean counts as a failure, and the loop stops at the first one.
	 */
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	
	/**
	 * Reasons are tagged with P_CZE_ON_OK, so they stay distinguishable from OnCancel reasons that
	 * carry the same KeyEvent class.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_OK,
								value,
								KeyEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_OK,
							value,
							KeyEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_OK,
						value,
						KeyEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Replaces all popup links with one PopupComponent.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_POPUP,
				pPopup
			)
		);
	}
	
	/**
	 * Collection form: removePopup first, then addPopup for each element.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}
	
	public void addPopup(PopupComponent pPopup) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_POPUP,
				pPopup
			)
		);
	}
	
	public void removePopup(PopupComponent pPopup) {
		removeTriple(
			R2bHelper.P_AZC_POPUP,
			pPopup
		);
	}
	
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * Typed popup links from getValues, using PopupComponent.class.
	 */
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * Null when no popup is linked; otherwise the first popup the collection iterator yields.
	 */
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasPopup() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_POPUP)
		);
	}
	
	/**
	 * Popup links must resolve to PopupComponent beans. This is the same rule as Context, applied
	 * under P_AZC_POPUP.
	 */
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	 * Lists every popup link that is unresolvable or resolves to the wrong class, each with its
	 * RDF types.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_POPUP,
								value,
								PopupComponent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_POPUP,
							value,
							PopupComponent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_POPUP,
						value,
						PopupComponent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Sets the left offset as a link to a Measure bean. Left, Top, Width and Height all use
	 * Measure, each under its own predicate, so setting one never clears another.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_LEFT,
				pLeft
			)
		);
	}
	
	/**
	 * Replaces every left value with the given Measures; an empty collection clears Left.
	 */
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}
	
	/**
	 * Adds another Measure under P_AZC_LEFT; the multi-valued storage allows several.
	 */
	public void addLeft(Measure pLeft) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_LEFT,
				pLeft
			)
		);
	}
	
	public void removeLeft(Measure pLeft) {
		removeTriple(
			R2bHelper.P_AZC_LEFT,
			pLeft
		);
	}
	
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	
	/**
	 * Returns the Measure beans stored for Left.
	 */
	public Collection<Measure> getLeft() {
		return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
	}
	
	/**
	 * Null when Left is unset; when several Measures are stored, the iterator's first one wins.
	 */
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasLeft() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LEFT)
		);
	}
	
	/**
	 * Every Left link must resolve to a Measure bean; otherwise the method returns false at the
	 * first bad link.
	 */
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	 * Collects a Measure range violation for each bad Left link, including links whose resolution
	 * threw.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_LEFT,
								value,
								Measure.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_LEFT,
							value,
							Measure.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_LEFT,
						value,
						Measure.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Links a single MoveEvent, replacing earlier move links.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_MOVE,
				pOnMove
			)
		);
	}
	
	/**
	 * Clears the move links, then adds each MoveEvent.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}
	
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_MOVE,
				pOnMove
			)
		);
	}
	
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(
			R2bHelper.P_CZE_ON_MOVE,
			pOnMove
		);
	}
	
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	
	/**
	 * Typed MoveEvent beans from getValues.
	 */
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
	}
	
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnMove() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_MOVE)
		);
	}
	
	/**
	 * Each move link must resolve to a MoveEvent bean. An empty property passes.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
	 * One violation per move link that throws, resolves to null, or resolves to a non-MoveEvent
	 * bean.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_MOVE,
								value,
								MoveEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MOVE,
							value,
							MoveEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MOVE,
						value,
						MoveEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Alignment is stored as a link to an AlignTypeEnum value, not as a literal, so validation
	 * resolves it through the bean space like any other object property.
	 */
	public void setAlign(AlignTypeEnum pAlign) {
		removeTriples(R2bHelper.P_AZC_ALIGN);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_ALIGN,
				pAlign
			)
		);
	}
	
	/**
	 * Replaces all alignment values with the given ones; with an empty collection none remain.
	 */
	public void setAlign(Collection<AlignTypeEnum> pAlign) {
		removeAlign();
		for (AlignTypeEnum aux : pAlign) {
			addAlign(aux);
		}
	}
	
	public void addAlign(AlignTypeEnum pAlign) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_ALIGN,
				pAlign
			)
		);
	}
	
	public void removeAlign(AlignTypeEnum pAlign) {
		removeTriple(
			R2bHelper.P_AZC_ALIGN,
			pAlign
		);
	}
	
	public void removeAlign() {
		removeTriples(R2bHelper.P_AZC_ALIGN);
	}
	
	/**
	 * Returns the alignment values through getValues with AlignTypeEnum.class.
	 */
	public Collection<AlignTypeEnum> getAlign() {
		return getValues(AlignTypeEnum.class,R2bHelper.P_AZC_ALIGN);
	}
	
	/**
	 * Null when no alignment is stored; otherwise whichever element the iterator returns first.
	 */
	public AlignTypeEnum getOneAlign() {
		Collection<AlignTypeEnum> all = getAlign();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasAlign() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_ALIGN)
		);
	}
	
	/**
	 * Resolves each stored alignment and checks that the Java class of the result is assignable to
	 * AlignTypeEnum. A null result or an exception fails the check.
	 */
	public boolean isAlignValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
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
	 * Records an AlignTypeEnum range violation for each stored alignment that fails resolution or
	 * the class test.
	 */
	public Collection<InvalidityReason> getAlignInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_ALIGN,
								value,
								AlignTypeEnum.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_ALIGN,
							value,
							AlignTypeEnum.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_ALIGN,
						value,
						AlignTypeEnum.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * String literal property, like Style: clears the old draggable values, then writes one
	 * XSD.STRING literal.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_DRAGGABLE,
				pDraggable,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Clears Draggable, then adds each string. An empty collection leaves no draggable value at
	 * all.
	 */
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}
	
	/**
	 * Appends another XSD.STRING literal under P_AZC_DRAGGABLE.
	 */
	public void addDraggable(String pDraggable) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_DRAGGABLE,
				pDraggable,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Removes only the draggable literal with this exact text and the XSD.STRING datatype.
	 */
	public void removeDraggable(String pDraggable) {
		removeTriple(
			R2bHelper.P_AZC_DRAGGABLE,
			pDraggable,
			XSD.STRING
		);
	}
	
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	
	/**
	 * Converts the draggable literals into a HashSet of strings; non-literal values are dropped
	 * and duplicates merge.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null if no draggable literal converts; otherwise an arbitrary member of the HashSet.
	 */
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True if any object sits on the draggable predicate, even a non-literal that getDraggable
	 * ignores.
	 */
	public boolean hasDraggable() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE)
		);
	}
	
	/**
	 * Requires every draggable value to be an XSD.STRING literal that the mappings accept; true
	 * when there are none.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports each failing draggable value once, with the first failing check deciding the type,
	 * for example NO_TYPE for an untyped literal.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_DRAGGABLE,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Integer literal property: removes the old values, then writes the Integer as an XSD.INT
	 * literal. Example: setVflex(2) leaves one literal 2 typed XSD.INT.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_VFLEX,
				pVflex,
				XSD.INT
			)
		);
	}
	
	/**
	 * Replaces every vflex value; for example, passing [1, 2] leaves two XSD.INT literals.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}
	
	/**
	 * Adds another XSD.INT literal without clearing.
	 */
	public void addVflex(Integer pVflex) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_VFLEX,
				pVflex,
				XSD.INT
			)
		);
	}
	
	/**
	 * Removes the literal with this number and the XSD.INT datatype only.
	 */
	public void removeVflex(Integer pVflex) {
		removeTriple(
			R2bHelper.P_AZC_VFLEX,
			pVflex,
			XSD.INT
		);
	}
	
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	
	/**
	 * Converts each literal with XSD.INT as the target and casts the result to Integer.
	 * Non-literals are skipped, and equal numbers merge in the HashSet.
	 */
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null when empty. With values 1 and 2 stored, the one returned depends on HashSet iteration
	 * order.
	 */
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Presence test on the predicate alone; it is true even for a non-literal vflex object.
	 */
	public boolean hasVflex() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VFLEX)
		);
	}
	
	/**
	 * The datatype must equal XSD.INT exactly, so a literal typed with any other datatype fails,
	 * even a numeric one.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Example: a vflex literal typed XSD.STRING gives WRONG_TYPE, and an untyped literal gives
	 * NO_TYPE. Only literals that are typed XSD.INT but rejected by the mappings get
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_VFLEX,
							value,
							XSD.INT,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Links one KeyEvent under the cancel predicate and replaces earlier cancel links, leaving the
	 * OK links untouched.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_CANCEL,
				pOnCancel
			)
		);
	}
	
	/**
	 * Clears the cancel links, then adds each KeyEvent.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}
	
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_CANCEL,
				pOnCancel
			)
		);
	}
	
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(
			R2bHelper.P_CZE_ON_CANCEL,
			pOnCancel
		);
	}
	
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * Returns the cancel KeyEvent beans from getValues.
	 */
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
	}
	
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnCancel() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CANCEL)
		);
	}
	
	/**
	 * Cancel links must resolve to KeyEvent beans. This is the same rule as OnOK, evaluated
	 * separately.
	 */
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	
	/**
	 * Violations carry P_CZE_ON_CANCEL and the link's RDF types, one for each failing link.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CANCEL,
								value,
								KeyEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CANCEL,
							value,
							KeyEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CANCEL,
						value,
						KeyEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	/**
	 * Replaces the name with a single XSD.STRING literal.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(
			newTriple(
				R2bHelper.P_COMMONS_NAME,
				pName,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Clears Name, then adds each string; duplicate strings in the collection are each passed to
	 * addName.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}
	
	/**
	 * Appends one more name literal, so a bean can hold several names.
	 */
	public void addName(String pName) {
		getModel().add(
			newTriple(
				R2bHelper.P_COMMONS_NAME,
				pName,
				XSD.STRING
			)
		);
	}
	
	public void removeName(String pName) {
		removeTriple(
			R2bHelper.P_COMMONS_NAME,
			pName,
			XSD.STRING
		);
	}
	
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	/**
	 * Returns the distinct names as strings; non-literal name values are left out.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null when no name literal exists; with several names, the choice follows HashSet order.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Detects any name triple, valid or not.
	 */
	public boolean hasName() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME)
		);
	}
	
	/**
	 * Every name must be an XSD.STRING literal that the mappings accept; the check stops at the
	 * first failure.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One LiteralRangeViolation for each invalid name, typed by the first failing check.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Links one StyleClass bean, replacing earlier style-class links. This is separate from the
	 * string literals stored by setStyle and setSclass.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass
			)
		);
	}
	
	/**
	 * Clears the style-class links, then adds each StyleClass.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}
	
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass
			)
		);
	}
	
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(
			R2bHelper.P_AZC_STYLE_CLASS,
			pStyleClass
		);
	}
	
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	/**
	 * Returns the StyleClass beans from getValues.
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasStyleClass() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE_CLASS)
		);
	}
	
	/**
	 * Each style-class link must resolve to a bean implementing StyleClass.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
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
	 * Reports each style-class link that cannot be resolved or has the wrong class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_STYLE_CLASS,
								value,
								StyleClass.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_STYLE_CLASS,
							value,
							StyleClass.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_STYLE_CLASS,
						value,
						StyleClass.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Replaces all tooltip links with one PopupComponent. This is a bean link, while TooltipText
	 * links ContentHolder beans.
	 */
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_TOOLTIP,
				pTooltip
			)
		);
	}
	
	/**
	 * Clears Tooltip, then adds each popup in turn.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}
	
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_TOOLTIP,
				pTooltip
			)
		);
	}
	
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(
			R2bHelper.P_AZC_TOOLTIP,
			pTooltip
		);
	}
	
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * Returns the tooltip popups through getValues with PopupComponent.class.
	 */
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
	}
	
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasTooltip() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP)
		);
	}
	
	/**
	 * Tooltip links must resolve to PopupComponent beans, the same requirement as Popup and
	 * Context.
	 */
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	 * One PopupComponent range violation for each failing tooltip link.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP,
								value,
								PopupComponent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOOLTIP,
							value,
							PopupComponent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOOLTIP,
						value,
						PopupComponent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Replaces the width with a single Measure link.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_WIDTH,
				pWidth
			)
		);
	}
	
	/**
	 * Clears Width, then adds each Measure; an empty collection clears Width.
	 */
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}
	
	public void addWidth(Measure pWidth) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_WIDTH,
				pWidth
			)
		);
	}
	
	public void removeWidth(Measure pWidth) {
		removeTriple(
			R2bHelper.P_AZC_WIDTH,
			pWidth
		);
	}
	
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Returns the Measure beans stored as Width.
	 */
	public Collection<Measure> getWidth() {
		return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Null with no width; otherwise the first Measure the iterator yields.
	 */
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasWidth() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_WIDTH)
		);
	}
	
	/**
	 * Every width link must resolve to a Measure bean.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	 * Lists the width links that throw, resolve to null, or resolve to a non-Measure bean.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_WIDTH,
								value,
								Measure.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_WIDTH,
							value,
							Measure.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_WIDTH,
						value,
						Measure.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Single-valued boolean: clears the prior values, then stores one XSD.BOOLEAN literal. There
	 * is no add or collection setter, so this is the only writer for Visible.
	 */
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_VISIBLE,
				pVisible,
				XSD.BOOLEAN
			)
		);
	}
	/**
	 * Reads one value through getValue and converts it with XSD.BOOLEAN as the target. Returns
	 * null when getValue yields null, so an unset flag stays distinct from false.
	 */
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	/**
	 * True when any visible triple exists; getVisible may still return null or false.
	 */
	public boolean hasVisible() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VISIBLE)
		);
	}
	
	/**
	 * Although the API is single-valued, validation walks every stored value, so extra values
	 * written directly to the model are still checked against XSD.BOOLEAN.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports each invalid visible value separately; for example, a literal typed XSD.STRING gives
	 * WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_VISIBLE,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_VISIBLE,
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Border is stored as a link to a BorderTypeEnum value, replacing earlier borders.
	 */
	public void setBorder(BorderTypeEnum pBorder) {
		removeTriples(R2bHelper.P_AZC_BORDER);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_BORDER,
				pBorder
			)
		);
	}
	
	/**
	 * Clears Border, then adds each BorderTypeEnum.
	 */
	public void setBorder(Collection<BorderTypeEnum> pBorder) {
		removeBorder();
		for (BorderTypeEnum aux : pBorder) {
			addBorder(aux);
		}
	}
	
	public void addBorder(BorderTypeEnum pBorder) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_BORDER,
				pBorder
			)
		);
	}
	
	public void removeBorder(BorderTypeEnum pBorder) {
		removeTriple(
			R2bHelper.P_AZC_BORDER,
			pBorder
		);
	}
	
	public void removeBorder() {
		removeTriples(R2bHelper.P_AZC_BORDER);
	}
	
	/**
	 * Returns the border values via getValues with BorderTypeEnum.class.
	 */
	public Collection<BorderTypeEnum> getBorder() {
		return getValues(BorderTypeEnum.class,R2bHelper.P_AZC_BORDER);
	}
	
	public BorderTypeEnum getOneBorder() {
		Collection<BorderTypeEnum> all = getBorder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasBorder() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_BORDER)
		);
	}
	
	/**
	 * Each border link must resolve to a bean whose class is assignable to BorderTypeEnum.
	 */
	public boolean isBorderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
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
	 * A BorderTypeEnum range violation for each failing border link.
	 */
	public Collection<InvalidityReason> getBorderInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!BorderTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_BORDER,
								value,
								BorderTypeEnum.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_BORDER,
							value,
							BorderTypeEnum.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_BORDER,
						value,
						BorderTypeEnum.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Links one ContentHolder as the image provider, replacing earlier providers.
	 */
	public void setImageProvider(ContentHolder pImageProvider) {
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_IMAGE_PROVIDER,
				pImageProvider
			)
		);
	}
	
	/**
	 * Clears the providers, then adds each ContentHolder.
	 */
	public void setImageProvider(Collection<ContentHolder> pImageProvider) {
		removeImageProvider();
		for (ContentHolder aux : pImageProvider) {
			addImageProvider(aux);
		}
	}
	
	public void addImageProvider(ContentHolder pImageProvider) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_IMAGE_PROVIDER,
				pImageProvider
			)
		);
	}
	
	public void removeImageProvider(ContentHolder pImageProvider) {
		removeTriple(
			R2bHelper.P_AZC_IMAGE_PROVIDER,
			pImageProvider
		);
	}
	
	public void removeImageProvider() {
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}
	
	/**
	 * Returns the ContentHolder beans linked as image providers.
	 */
	public Collection<ContentHolder> getImageProvider() {
		return getValues(ContentHolder.class,R2bHelper.P_AZC_IMAGE_PROVIDER);
	}
	
	/**
	 * Null without a provider; with several providers, the iterator's first one.
	 */
	public ContentHolder getOneImageProvider() {
		Collection<ContentHolder> all = getImageProvider();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasImageProvider() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_IMAGE_PROVIDER)
		);
	}
	
	/**
	 * Image provider links must resolve to ContentHolder beans. TooltipText and HoverProvider use
	 * the same rule under their own predicates.
	 */
	public boolean isImageProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
	 * One ContentHolder range violation for each image provider link that fails.
	 */
	public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_IMAGE_PROVIDER,
								value,
								ContentHolder.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_IMAGE_PROVIDER,
							value,
							ContentHolder.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_IMAGE_PROVIDER,
						value,
						ContentHolder.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Links one CtrlKeyEvent, replacing earlier ctrl-key links.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_CTRL_KEY,
				pOnCtrlKey
			)
		);
	}
	
	/**
	 * Clears the ctrl-key links, then adds each CtrlKeyEvent.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}
	
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_CTRL_KEY,
				pOnCtrlKey
			)
		);
	}
	
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(
			R2bHelper.P_CZE_ON_CTRL_KEY,
			pOnCtrlKey
		);
	}
	
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	/**
	 * Returns the CtrlKeyEvent beans from getValues.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnCtrlKey() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CTRL_KEY)
		);
	}
	
	/**
	 * Ctrl-key links must resolve to beans that implement CtrlKeyEvent; a plain KeyEvent is
	 * accepted only if its class also implements CtrlKeyEvent.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
	 * Lists each ctrl-key link that fails resolution or the CtrlKeyEvent class test.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CTRL_KEY,
								value,
								CtrlKeyEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CTRL_KEY,
							value,
							CtrlKeyEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CTRL_KEY,
						value,
						CtrlKeyEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Tooltip text is a link to a ContentHolder bean, not a string literal. This setter replaces
	 * earlier links.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_TOOLTIP_TEXT,
				pTooltipText
			)
		);
	}
	
	/**
	 * Clears the tooltip text, then adds each ContentHolder.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}
	
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_TOOLTIP_TEXT,
				pTooltipText
			)
		);
	}
	
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(
			R2bHelper.P_AZC_TOOLTIP_TEXT,
			pTooltipText
		);
	}
	
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	/**
	 * Returns the ContentHolder beans that hold the tooltip text.
	 */
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasTooltipText() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP_TEXT)
		);
	}
	
	/**
	 * Each tooltip-text link must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
	 * Reports the tooltip-text links that cannot be resolved or resolve to another class.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP_TEXT,
								value,
								ContentHolder.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOOLTIP_TEXT,
							value,
							ContentHolder.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOOLTIP_TEXT,
						value,
						ContentHolder.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Stores the vertical spacing as one XSD.INT literal after clearing earlier values.
	 */
	public void setVspace(Integer pVspace) {
		removeTriples(R2bHelper.P_AZC_VSPACE);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_VSPACE,
				pVspace,
				XSD.INT
			)
		);
	}
	
	/**
	 * Replaces every vspace value with the given integers.
	 */
	public void setVspace(Collection<Integer> pVspace) {
		removeVspace();
		for (Integer aux : pVspace) {
			addVspace(aux);
		}
	}
	
	public void addVspace(Integer pVspace) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_VSPACE,
				pVspace,
				XSD.INT
			)
		);
	}
	
	public void removeVspace(Integer pVspace) {
		removeTriple(
			R2bHelper.P_AZC_VSPACE,
			pVspace,
			XSD.INT
		);
	}
	
	public void removeVspace() {
		removeTriples(R2bHelper.P_AZC_VSPACE);
	}
	
	/**
	 * Converts the vspace literals to Integers; non-literals are skipped and equal numbers merge.
	 */
	public Collection<Integer> getVspace() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VSPACE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null when no vspace literal exists; otherwise an arbitrary member of the set.
	 */
	public Integer getOneVspace() {
		Collection<Integer> all = getVspace();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasVspace() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VSPACE)
		);
	}
	
	/**
	 * Every vspace value must be a literal typed exactly XSD.INT that the mappings accept.
	 */
	public boolean isVspaceValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VSPACE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One reason for each bad vspace value; NOT_A_LITERAL takes precedence because the datatype
	 * tests need a literal.
	 */
	public Collection<InvalidityReason> getVspaceInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VSPACE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_VSPACE,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_VSPACE,
							value,
							XSD.INT,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the mold with one XSD.STRING literal.
	 */
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_MOLD,
				pMold,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Clears Mold, then adds each string from the collection.
	 */
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}
	
	public void addMold(String pMold) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_MOLD,
				pMold,
				XSD.STRING
			)
		);
	}
	
	public void removeMold(String pMold) {
		removeTriple(
			R2bHelper.P_AZC_MOLD,
			pMold,
			XSD.STRING
		);
	}
	
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}
	
	/**
	 * Returns the distinct mold strings converted from the literals.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null with no mold; with several molds, the element the HashSet iterator returns first.
	 */
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasMold() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MOLD)
		);
	}
	
	/**
	 * Mold values must be XSD.STRING literals that the datatype mappings accept.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Collects a reason for every invalid mold value rather than stopping at the first.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_MOLD,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_MOLD,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces the parent link with the given Container. There is no add method, so after this
	 * call the bean has a single parent link.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(
			newTriple(
				R2bHelper.P_UI_PARENT,
				pParent
			)
		);
	}
	/**
	 * Returns the first Container from getValues, or null when none exists. Parent has no
	 * collection getter and no getOne variant.
	 */
	public Container getParent() {
		Collection<Container> values = getValues(Container.class,R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	
	/**
	 * True whenever a parent triple exists, even one that does not resolve to a Container.
	 */
	public boolean hasParent() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_PARENT)
		);
	}
	
	/**
	 * Parent links must resolve to a bean implementing Container.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	
	/**
	 * One Container range violation for each parent link that fails, so a duplicate parent link
	 * stored elsewhere is checked too.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_PARENT,
								value,
								Container.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_PARENT,
							value,
							Container.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_PARENT,
						value,
						Container.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Stores the sclass as one XSD.STRING literal after clearing earlier values. This is a plain
	 * string, unlike the StyleClass bean links.
	 */
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_SCLASS,
				pSclass,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Replaces the sclass values with the collection; an empty one clears them.
	 */
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}
	
	public void addSclass(String pSclass) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_SCLASS,
				pSclass,
				XSD.STRING
			)
		);
	}
	
	public void removeSclass(String pSclass) {
		removeTriple(
			R2bHelper.P_AZC_SCLASS,
			pSclass,
			XSD.STRING
		);
	}
	
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	/**
	 * Converts the sclass literals to a set of strings; non-literals are omitted.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null when there is no sclass; otherwise whichever string the HashSet yields first.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasSclass() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SCLASS)
		);
	}
	
	/**
	 * Each sclass value must be an XSD.STRING literal that the mappings accept.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One LiteralRangeViolation for each bad sclass value, labelled with P_AZC_SCLASS.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_SCLASS,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_SCLASS,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Links one MouseEvent for double clicks. It shares the MouseEvent type with OnClick and
	 * OnRightClick, but each uses its own predicate.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK,
				pOnDoubleClick
			)
		);
	}
	
	/**
	 * Clears the double-click links, then adds each MouseEvent.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}
	
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK,
				pOnDoubleClick
			)
		);
	}
	
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(
			R2bHelper.P_CZE_ON_DOUBLE_CLICK,
			pOnDoubleClick
		);
	}
	
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	/**
	 * Returns the MouseEvent beans linked for double clicks.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnDoubleClick() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DOUBLE_CLICK)
		);
	}
	
	/**
	 * Double-click links must resolve to MouseEvent beans.
	 */
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	 * Reasons are tagged with P_CZE_ON_DOUBLE_CLICK, keeping them apart from click and right-click
	 * reasons that name the same class.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DOUBLE_CLICK,
								value,
								MouseEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK,
							value,
							MouseEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK,
						value,
						MouseEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Links one ContentHolder as the hover provider, replacing earlier ones.
	 */
	public void setHoverProvider(ContentHolder pHoverProvider) {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HOVER_PROVIDER,
				pHoverProvider
			)
		);
	}
	
	/**
	 * Clears the hover providers, then adds each ContentHolder.
	 */
	public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
		removeHoverProvider();
		for (ContentHolder aux : pHoverProvider) {
			addHoverProvider(aux);
		}
	}
	
	public void addHoverProvider(ContentHolder pHoverProvider) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HOVER_PROVIDER,
				pHoverProvider
			)
		);
	}
	
	public void removeHoverProvider(ContentHolder pHoverProvider) {
		removeTriple(
			R2bHelper.P_AZC_HOVER_PROVIDER,
			pHoverProvider
		);
	}
	
	public void removeHoverProvider() {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	}
	
	/**
	 * Returns the ContentHolder beans linked as hover providers.
	 */
	public Collection<ContentHolder> getHoverProvider() {
		return getValues(ContentHolder.class,R2bHelper.P_AZC_HOVER_PROVIDER);
	}
	
	public ContentHolder getOneHoverProvider() {
		Collection<ContentHolder> all = getHoverProvider();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasHoverProvider() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HOVER_PROVIDER)
		);
	}
	
	/**
	 * Hover provider links must resolve to ContentHolder beans.
	 */
	public boolean isHoverProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
	 * Lists the hover provider links that fail resolution or the class test.
	 */
	public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_HOVER_PROVIDER,
								value,
								ContentHolder.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_HOVER_PROVIDER,
							value,
							ContentHolder.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HOVER_PROVIDER,
						value,
						ContentHolder.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	/**
	 * Replaces every user-defined property link with a single UserDefinedProperty bean. Use
	 * addUserDefinedProperty to keep the existing ones.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(
			newTriple(
				R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty
			)
		);
	}
	
	/**
	 * Clears the user-defined properties, then adds each one from the collection.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	
	/**
	 * Appends one more UserDefinedProperty link; this property is normally expected to hold
	 * several.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(
			newTriple(
				R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty
			)
		);
	}
	
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(
			R2bHelper.P_UI_USER_DEFINED_PROPERTY,
			pUserDefinedProperty
		);
	}
	
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Returns the UserDefinedProperty beans from getValues.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Null with none stored; otherwise the first bean the iterator gives.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasUserDefinedProperty() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY)
		);
	}
	
	/**
	 * Each link must resolve to a bean implementing UserDefinedProperty.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
	 * One violation for each user-defined property link that is unresolvable or has the wrong
	 * class.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY,
								value,
								UserDefinedProperty.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY,
							value,
							UserDefinedProperty.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						value,
						UserDefinedProperty.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Replaces the top offset with a single Measure link.
	 */
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_TOP,
				pTop
			)
		);
	}
	
	/**
	 * Clears Top, then adds each Measure.
	 */
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}
	
	public void addTop(Measure pTop) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_TOP,
				pTop
			)
		);
	}
	
	public void removeTop(Measure pTop) {
		removeTriple(
			R2bHelper.P_AZC_TOP,
			pTop
		);
	}
	
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	/**
	 * Returns the Measure beans stored as Top.
	 */
	public Collection<Measure> getTop() {
		return getValues(Measure.class,R2bHelper.P_AZC_TOP);
	}
	
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasTop() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOP)
		);
	}
	
	/**
	 * Top links must resolve to Measure beans.
	 */
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	 * Reports every Top link that fails, with its RDF types.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOP,
								value,
								Measure.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP,
							value,
							Measure.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP,
						value,
						Measure.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Stores the z-index as one XSD.INT literal after clearing earlier values; for example,
	 * setZIndex(5) leaves the single literal 5.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_Z_INDEX,
				pZIndex,
				XSD.INT
			)
		);
	}
	
	/**
	 * Replaces the z-index values with the given integers.
	 */
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}
	
	public void addZIndex(Integer pZIndex) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_Z_INDEX,
				pZIndex,
				XSD.INT
			)
		);
	}
	
	public void removeZIndex(Integer pZIndex) {
		removeTriple(
			R2bHelper.P_AZC_Z_INDEX,
			pZIndex,
			XSD.INT
		);
	}
	
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	
	/**
	 * Converts the z-index literals to Integers; equal values merge in the HashSet.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null when no z-index exists. If both 1 and 5 are stored, which one is returned depends on
	 * HashSet iteration.
	 */
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasZIndex() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_Z_INDEX)
		);
	}
	
	/**
	 * Every z-index must be an XSD.INT literal that the datatype mappings accept.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One reason for each bad z-index value, typed by the first failing test.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_Z_INDEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX,
							value,
							XSD.INT,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the height with one Measure link.
	 */
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HEIGHT,
				pHeight
			)
		);
	}
	
	/**
	 * Clears Height, then adds each Measure.
	 */
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}
	
	public void addHeight(Measure pHeight) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HEIGHT,
				pHeight
			)
		);
	}
	
	public void removeHeight(Measure pHeight) {
		removeTriple(
			R2bHelper.P_AZC_HEIGHT,
			pHeight
		);
	}
	
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * Returns the Measure beans stored as Height.
	 */
	public Collection<Measure> getHeight() {
		return getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
	}
	
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasHeight() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HEIGHT)
		);
	}
	
	/**
	 * Height links must resolve to Measure beans.
	 */
	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	 * One Measure range violation for each failing height link.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_HEIGHT,
								value,
								Measure.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_HEIGHT,
							value,
							Measure.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT,
						value,
						Measure.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Links one SizeEvent, replacing earlier size links.
	 */
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_SIZE,
				pOnSize
			)
		);
	}
	
	/**
	 * Clears the size links, then adds each SizeEvent.
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}
	
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_SIZE,
				pOnSize
			)
		);
	}
	
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(
			R2bHelper.P_CZE_ON_SIZE,
			pOnSize
		);
	}
	
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	/**
	 * Returns the SizeEvent beans from getValues.
	 */
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
	}
	
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnSize() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_SIZE)
		);
	}
	
	/**
	 * Size links must resolve to beans implementing SizeEvent.
	 */
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
	
	/**
	 * Lists the size links that throw, resolve to null, or resolve to a non-SizeEvent bean.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_SIZE,
								value,
								SizeEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_SIZE,
							value,
							SizeEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_SIZE,
						value,
						SizeEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Single-valued boolean like Visible: clears the old values, then writes one XSD.BOOLEAN
	 * literal.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_FOCUS,
				pFocus,
				XSD.BOOLEAN
			)
		);
	}
	/**
	 * Null when getValue finds nothing; otherwise the stored literal converted with XSD.BOOLEAN as
	 * the target.
	 */
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}
	
	/**
	 * True for any focus triple, whether or not it holds a valid boolean.
	 */
	public boolean hasFocus() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_FOCUS)
		);
	}
	
	/**
	 * Validates every stored focus value against XSD.BOOLEAN, even though the API writes only one.
	 */
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One reason for each bad focus value; an untyped literal gives NO_TYPE.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_FOCUS,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_FOCUS,
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Links one MouseEvent for single clicks, replacing earlier click links only.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_CLICK,
				pOnClick
			)
		);
	}
	
	/**
	 * Clears the click links, then adds each MouseEvent.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}
	
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_CLICK,
				pOnClick
			)
		);
	}
	
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(
			R2bHelper.P_CZE_ON_CLICK,
			pOnClick
		);
	}
	
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	/**
	 * Returns the MouseEvent beans linked for clicks.
	 */
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
	}
	
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnClick() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CLICK)
		);
	}
	
	/**
	 * Click links must resolve to MouseEvent beans.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	 * Reasons carry P_CZE_ON_CLICK and the link's RDF types.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLICK,
								value,
								MouseEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CLICK,
							value,
							MouseEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CLICK,
						value,
						MouseEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Links one DropEvent, replacing earlier drop links.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_DROP,
				pOnDrop
			)
		);
	}
	
	/**
	 * Clears the drop links, then adds each DropEvent.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}
	
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(
			newTriple(
				R2bHelper.P_CZE_ON_DROP,
				pOnDrop
			)
		);
	}
	
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(
			R2bHelper.P_CZE_ON_DROP,
			pOnDrop
		);
	}
	
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	/**
	 * Returns the DropEvent beans from getValues.
	 */
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
	}
	
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnDrop() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DROP)
		);
	}
	
	/**
	 * Drop links must resolve to beans implementing DropEvent.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
	
	/**
	 * One DropEvent range violation for each failing drop link.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DROP,
								value,
								DropEvent.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DROP,
							value,
							DropEvent.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DROP,
						value,
						DropEvent.class,
						types
					)
				);
			}
			
		}
		return reasons;
	}
	
	/**
	 * Stores the horizontal spacing as one XSD.INT literal after clearing earlier values.
	 */
	public void setHspace(Integer pHspace) {
		removeTriples(R2bHelper.P_AZC_HSPACE);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HSPACE,
				pHspace,
				XSD.INT
			)
		);
	}
	
	/**
	 * Replaces the hspace values with the given integers.
	 */
	public void setHspace(Collection<Integer> pHspace) {
		removeHspace();
		for (Integer aux : pHspace) {
			addHspace(aux);
		}
	}
	
	public void addHspace(Integer pHspace) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HSPACE,
				pHspace,
				XSD.INT
			)
		);
	}
	
	public void removeHspace(Integer pHspace) {
		removeTriple(
			R2bHelper.P_AZC_HSPACE,
			pHspace,
			XSD.INT
		);
	}
	
	public void removeHspace() {
		removeTriples(R2bHelper.P_AZC_HSPACE);
	}
	
	/**
	 * Converts the hspace literals to Integers, skipping non-literals.
	 */
	public Collection<Integer> getHspace() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HSPACE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null with no hspace; otherwise an arbitrary member of the converted set.
	 */
	public Integer getOneHspace() {
		Collection<Integer> all = getHspace();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasHspace() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HSPACE)
		);
	}
	
	/**
	 * Each hspace must be a literal typed exactly XSD.INT that the mappings accept.
	 */
	public boolean isHspaceValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HSPACE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports every invalid hspace value, not only the first.
	 */
	public Collection<InvalidityReason> getHspaceInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HSPACE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_HSPACE,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_HSPACE,
							value,
							XSD.INT,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the horizontal flex as one XSD.INT literal, the counterpart of Vflex.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HFLEX,
				pHflex,
				XSD.INT
			)
		);
	}
	
	/**
	 * Replaces every hflex value; an empty collection clears them.
	 */
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}
	
	public void addHflex(Integer pHflex) {
		getModel().add(
			newTriple(
				R2bHelper.P_AZC_HFLEX,
				pHflex,
				XSD.INT
			)
		);
	}
	
	public void removeHflex(Integer pHflex) {
		removeTriple(
			R2bHelper.P_AZC_HFLEX,
			pHflex,
			XSD.INT
		);
	}
	
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	/**
	 * Converts the hflex literals to Integers; duplicate numbers merge.
	 */
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null when empty; otherwise whichever Integer the HashSet iterator yields first.
	 */
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasHflex() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HFLEX)
		);
	}
	
	/**
	 * Hflex values must be XSD.INT literals that the mappings accept; validation stops at the
	 * first failure.
	 */
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One reason for each bad hflex value. Example: a literal typed XSD.BOOLEAN gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_AZC_HFLEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_AZC_HFLEX,
							value,
							XSD.INT,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the description with one XSD.STRING literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
			newTriple(
				R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription,
				XSD.STRING
			)
		);
	}
	
	/**
	 * Clears the descriptions, then adds each string.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	/**
	 * Appends another description literal.
	 */
	public void addDescription(String pDescription) {
		getModel().add(
			newTriple(
				R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription,
				XSD.STRING
			)
		);
	}
	
	public void removeDescription(String pDescription) {
		removeTriple(
			R2bHelper.P_COMMONS_DESCRIPTION,
			pDescription,
			XSD.STRING
		);
	}
	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Returns the distinct description strings; non-literal values are skipped.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)
				);
			}
		}
		return values;
	}
	
	/**
	 * Null without a description; with several, the HashSet decides which one comes back.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasDescription() {
		return getModel().contains(
			MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION)
		);
	}
	
	/**
	 * Descriptions must be XSD.STRING literals that the datatype mappings accept.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Collects one reason for each invalid description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Declares no restricted properties. Collections.emptySet is immutable, so callers cannot add
	 * to the returned set.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}
	
	/**
	 * Conjunction of the per-property checks in a fixed order. Because && short-circuits, once one
	 * property fails, the later checks and their bean-space lookups are skipped. Example: an
	 * invalid Style value means isOnRightClickValid is never called. Use getValidity when every
	 * problem is needed.
	 */
	public boolean isValid() {
		return
			isStyleValid()
&&
isOnRightClickValid()
&&
isContextValid()
&&
isOnOKValid()
&&
isPopupValid()
&&
isLeftValid()
&&
isOnMoveValid()
&&
isAlignValid()
&&
isDraggableValid()
&&
isVflexValid()
&&
isOnCancelValid()
&&
isNameValid()
&&
isStyleClassValid()
&&
isTooltipValid()
&&
isWidthValid()
&&
isVisibleValid()
&&
isBorderValid()
&&
isImageProviderValid()
&&
isOnCtrlKeyValid()
&&
isTooltipTextValid()
&&
isVspaceValid()
&&
isMoldValid()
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
isOnSizeValid()
&&
isFocusValid()
&&
isOnClickValid()
&&
isOnDropValid()
&&
isHspaceValid()
&&
isHflexValid()
&&
isDescriptionValid();
	}
	
	/**
	 * Builds a fresh Validity and adds every reason from each property's collector, in the same
	 * order as isValid but without short-circuiting, so every failing property is reported. A bean
	 * with no invalid values gets a Validity to which no reason was added.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		// Style comes first; each loop hands its reasons over one at a time through
		// addInvalidityReason.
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
		for (InvalidityReason reason : getAlignInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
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
		// Visible is checked value by value here too, so extra boolean values stored elsewhere
		// still produce reasons.
		for (InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getBorderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getImageProviderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVspaceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Parent reasons are gathered even though Parent is single-valued, which covers extra
		// links written directly to the model.
		for (InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHoverProviderInvalidityReasons()) {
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
		// Focus, like Visible, contributes a reason for each bad stored value.
		for (InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHspaceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Description comes last, matching the final term of isValid.
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// The caller receives a new Validity on every call; nothing is cached between calls.
		return validity;
	}

}
