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

/**
 * Bean view of a span whose state lives entirely as triples in the model of its bean space. Every
 * property is read from and written to the graph on each call, and no value is cached in the
 * instance.
 */
public class SpanImpl extends AbstractRdfBean implements Span {
	
	/**
	 * Constructor for a span instance
	 * @param pBeanSpace The beanspace within this instance is created
	 * @param pIdentity The corresponding RDF-identity (if known)
	 */
    public SpanImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// The identity is passed through to the superclass, which binds this bean to an existing
		// graph node.
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Constructor for a new span instance
	 * @param pBeanSpace The beanspace within this instance is created
	 */
    public SpanImpl(RdfBeanSpace pBeanSpace) {
		// No identity is given here, so the superclass decides which node this bean stands for.
		super(pBeanSpace);
	}
	
	/**
	 * The set is unmodifiable because the same instance is handed out to every caller by
	 * getAssociatedTypes. A HashSet is used, so the listed order carries no meaning and a repeated
	 * entry would collapse.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			    R2bHelper.C_CZC_SPAN,
		        R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT,
				R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER,
				R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME,
				R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_UI_CONTAINER,
				R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
				R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
	/**
	 * This single type is also a member of ASSOCIATED_TYPES, so the two getters stay consistent.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE =
		R2bHelper.C_CZC_SPAN;

	public Set<URIRef> getAssociatedTypes() {
		// Callers get the shared unmodifiable set, and any attempt to add to it throws.
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replace semantics: every existing onRightClick triple is removed first, so afterwards
	 * exactly one value is stored. If the remove step were dropped, the setter would behave like
	 * addOnRightClick.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	/**
	 * An empty collection leaves the property with no values at all. The removal must come before
	 * the adds, or the new values would be wiped out.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnRightClick The onRightClick to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		// Unlike the setter, nothing is removed here, so repeated calls build up several values.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	/**
	 * Removes the onRightClick (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnRightClick The onRightClick to remove
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	
	/**
	 * Removes all onRightClicks (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Returns all onRightClicks
	 * 
	 * @return All onRightClicks
	 */
	public Collection<MouseEvent> getOnRightClick() {
		// The result holds all stored values, so it can contain more than one element even though
		// setOnRightClick stores one.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Returns exactly one of the onRightClicks (useful only for single onRightClicks)
	 * 
	 * @return One of the onRightClicks (or null if onRightClick is undefined)
	 */
	public MouseEvent getOneOnRightClick() {
		// Which element comes first depends on the iteration order of the returned collection.
		// When several values are stored, the caller cannot rely on getting any particular one.
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Checks if the onRightClick is defined (that means, if the onRightClick is &gt 0 times in the graph)
	 * 
	 * @return True, if the onRightClick is defined
	 */
	public boolean hasOnRightClick() {
		// This tests only whether a triple with this subject and predicate exists. It can be true
		// even when the stored object does not resolve to a MouseEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));		
	}
	
	/**
	 * An empty property counts as valid. The loop stops at the first value that fails.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
            try {
                // If a value cannot be resolved to a bean, whether because the lookup returns null
                // or throws, it is treated as invalid rather than passed on to the caller.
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
	 * Unlike isOnRightClickValid, every value is examined here. Each failing value yields one
	 * range violation, and an empty property yields an empty set.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// The types are read from the graph before the bean lookup, so the violation can
			// report what the node is declared as even when the lookup fails.
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
							MouseEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
						value, MouseEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
					MouseEvent.class, types));
			}		
		}
		return reasons;
	}
	
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pStyle The style to add (a corresponding triple is created within the underlying graph)
	 */
	public void addStyle(String pStyle) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	
	/**
	 * Removes the style (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pStyle The style to remove
	 */
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}
	
	/**
	 * Removes all styles (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	
	/**
	 * Returns all styles
	 * 
	 * @return All styles
	 */
	public Collection<String> getStyle() {
		// Values that are not literals are skipped without notice, so hasStyle can be true while
		// this returns an empty set. Because the result is a HashSet, equal strings stored as
		// separate triples come back as one entry.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the styles (useful only for single styles)
	 * 
	 * @return One of the styles (or null if style is undefined)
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
	 * Checks if the style is defined (that means, if the style is &gt 0 times in the graph)
	 * 
	 * @return True, if the style is defined
	 */
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));		
	}
	
	/**
	 * All three checks must hold for a value: it must be a literal, its datatype must be exactly
	 * XSD.STRING, and its lexical form must be accepted by the datatype mappings. A literal with
	 * no datatype fails the check.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, 
	   					XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
			} else {
				// The checks run in a fixed order: a missing datatype, then the wrong datatype,
				// then a bad lexical form. Only the first one that applies is reported, so each
				// value gets at most one literal violation.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// A null type means the value passed all three checks, and nothing is recorded for
				// it.
				if (type != null) {
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
				   		value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replace semantics, as in setOnRightClick: all existing context triples are removed before
	 * the one new value is added.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}
	
	/**
	 * Removal comes before the adds, and an empty collection clears the property.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pContext The context to add (a corresponding triple is created within the underlying graph)
	 */
	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}
	
	/**
	 * Removes the context (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pContext The context to remove
	 */
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}
	
	/**
	 * Removes all contexts (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * Returns all contexts
	 * 
	 * @return All contexts
	 */
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * Returns exactly one of the contexts (useful only for single contexts)
	 * 
	 * @return One of the contexts (or null if context is undefined)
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
	 * Checks if the context is defined (that means, if the context is &gt 0 times in the graph)
	 * 
	 * @return True, if the context is defined
	 */
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));		
	}
	
	/**
	 * Validity means that each stored context resolves through the bean space to a PopupComponent.
	 * A missing bean or an exception during lookup both count as failure.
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
	 * One ObjectPropertyRangeViolation is produced per failing value. Unresolvable values and
	 * wrongly typed values are reported the same way.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
							PopupComponent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
						value, PopupComponent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
					PopupComponent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics: the old onOK triples are dropped, then one is added.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}
	
	/**
	 * Clears the property first, so an empty collection leaves no onOK values.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnOK The onOK to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}
	
	/**
	 * Removes the onOK (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnOK The onOK to remove
	 */
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}
	
	/**
	 * Removes all onOKs (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * Returns all onOKs
	 * 
	 * @return All onOKs
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * Returns exactly one of the onOKs (useful only for single onOKs)
	 * 
	 * @return One of the onOKs (or null if onOK is undefined)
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
	 * Checks if the onOK is defined (that means, if the onOK is &gt 0 times in the graph)
	 * 
	 * @return True, if the onOK is defined
	 */
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));		
	}
	
	/**
	 * Valid only if every value resolves to a KeyEvent bean. An empty property is valid.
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

	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value,
							KeyEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
						value, KeyEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value,
					KeyEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics: after this call exactly one popup triple remains.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}
	
	/**
	 * Clears the property before adding the given values. An empty collection removes all of them.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pPopup The popup to add (a corresponding triple is created within the underlying graph)
	 */
	public void addPopup(PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}
	
	/**
	 * Removes the popup (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pPopup The popup to remove
	 */
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}
	
	/**
	 * Removes all popups (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * Returns all popups
	 * 
	 * @return All popups
	 */
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * Returns exactly one of the popups (useful only for single popups)
	 * 
	 * @return One of the popups (or null if popup is undefined)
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
	 * Checks if the popup is defined (that means, if the popup is &gt 0 times in the graph)
	 * 
	 * @return True, if the popup is defined
	 */
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));		
	}
	
	/**
	 * Each popup must resolve through the space to a PopupComponent. The loop stops at the first
	 * failure.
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

	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
							PopupComponent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
						value, PopupComponent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
					PopupComponent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics: all left triples are removed before the new Measure is added.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pLeft The left to add (a corresponding triple is created within the underlying graph)
	 */
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	/**
	 * Removes the left (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pLeft The left to remove
	 */
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}
	
	/**
	 * Removes all lefts (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	
	/**
	 * Returns all lefts
	 * 
	 * @return All lefts
	 */
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	
	/**
	 * Returns exactly one of the lefts (useful only for single lefts)
	 * 
	 * @return One of the lefts (or null if left is undefined)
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
	 * Checks if the left is defined (that means, if the left is &gt 0 times in the graph)
	 * 
	 * @return True, if the left is defined
	 */
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));		
	}
	
	/**
	 * Left values are objects, not literals, so they are validated by resolving each one to a
	 * Measure bean.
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

	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
							Measure.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
						Measure.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
					Measure.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for onMove.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnMove The onMove to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	
	/**
	 * Removes the onMove (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnMove The onMove to remove
	 */
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}
	
	/**
	 * Removes all onMoves (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	
	/**
	 * Returns all onMoves
	 * 
	 * @return All onMoves
	 */
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}
	
	/**
	 * Returns exactly one of the onMoves (useful only for single onMoves)
	 * 
	 * @return One of the onMoves (or null if onMove is undefined)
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
	 * Checks if the onMove is defined (that means, if the onMove is &gt 0 times in the graph)
	 * 
	 * @return True, if the onMove is defined
	 */
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));		
	}
	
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

	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
							MoveEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
						value, MoveEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
					MoveEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * The Integer is stored as a typed literal of XSD.INT. Later reads convert it back through the
	 * datatype mappings with the same datatype.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}
	
	/**
	 * Clears all vflex values first, and an empty collection leaves none.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pVflex The vflex to add (a corresponding triple is created within the underlying graph)
	 */
	public void addVflex(Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}
	
	/**
	 * Removes the vflex (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pVflex The vflex to remove
	 */
	public void removeVflex(Integer pVflex) {
		// The datatype is passed along so that the removal matches the literal exactly as addVflex
		// created it.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}
	
	/**
	 * Removes all vflexs (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	
	/**
	 * Returns all vflexs
	 * 
	 * @return All vflexs
	 */
	public Collection<Integer> getVflex() {
		// Non-literal values are dropped. Because the result is a HashSet, two triples that
		// convert to the same Integer appear only once.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the vflexs (useful only for single vflexs)
	 * 
	 * @return One of the vflexs (or null if vflex is undefined)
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
	 * Checks if the vflex is defined (that means, if the vflex is &gt 0 times in the graph)
	 * 
	 * @return True, if the vflex is defined
	 */
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));		
	}
	
	/**
	 * A value that is not typed as XSD.INT fails, even if its text would parse as an integer. For
	 * example, an untyped literal "3" is invalid.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, 
	   					XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)); 
			} else {
				// Checks run in the order missing type, wrong type, bad lexical form, and only the
				// first one that applies is recorded.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
				   		value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Stored as an XSD.STRING literal. Replace semantics remove earlier draggable values first.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}
	
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pDraggable The draggable to add (a corresponding triple is created within the underlying graph)
	 */
	public void addDraggable(String pDraggable) {
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}
	
	/**
	 * Removes the draggable (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pDraggable The draggable to remove
	 */
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}
	
	/**
	 * Removes all draggables (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	
	/**
	 * Returns all draggables
	 * 
	 * @return All draggables
	 */
	public Collection<String> getDraggable() {
		// Non-literal values are skipped, and equal strings collapse into one entry.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the draggables (useful only for single draggables)
	 * 
	 * @return One of the draggables (or null if draggable is undefined)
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
	 * Checks if the draggable is defined (that means, if the draggable is &gt 0 times in the graph)
	 * 
	 * @return True, if the draggable is defined
	 */
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));		
	}
	
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, 
	   					XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
				   		value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replace semantics: any earlier names are removed, leaving exactly one.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pName The name to add (a corresponding triple is created within the underlying graph)
	 */
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	/**
	 * Removes the name (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pName The name to remove
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	/**
	 * Removes all names (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	/**
	 * Returns all names
	 * 
	 * @return All names
	 */
	public Collection<String> getName() {
		// Only literal values are converted. A name stored as a resource does not appear here,
		// although hasName still reports true for it.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the names (useful only for single names)
	 * 
	 * @return One of the names (or null if name is undefined)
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
	 * Checks if the name is defined (that means, if the name is &gt 0 times in the graph)
	 * 
	 * @return True, if the name is defined
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));		
	}
	
	/**
	 * Every name must be a literal typed XSD.STRING with a lexical form the datatype mappings
	 * accept.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, 
	   					XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
				   		value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for onCancel, which holds KeyEvent values like onOK does.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}
	
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnCancel The onCancel to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}
	
	/**
	 * Removes the onCancel (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnCancel The onCancel to remove
	 */
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}
	
	/**
	 * Removes all onCancels (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * Returns all onCancels
	 * 
	 * @return All onCancels
	 */
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * Returns exactly one of the onCancels (useful only for single onCancels)
	 * 
	 * @return One of the onCancels (or null if onCancel is undefined)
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
	 * Checks if the onCancel is defined (that means, if the onCancel is &gt 0 times in the graph)
	 * 
	 * @return True, if the onCancel is defined
	 */
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));		
	}
	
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

	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
							KeyEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
						value, KeyEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
					KeyEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics: every earlier styleClass triple is removed before the new one is added.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}
	
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pStyleClass The styleClass to add (a corresponding triple is created within the underlying graph)
	 */
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}
	
	/**
	 * Removes the styleClass (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pStyleClass The styleClass to remove
	 */
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}
	
	/**
	 * Removes all styleClasss (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	/**
	 * Returns all styleClasss
	 * 
	 * @return All styleClasss
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	/**
	 * Returns exactly one of the styleClasss (useful only for single styleClasss)
	 * 
	 * @return One of the styleClasss (or null if styleClass is undefined)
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
	 * Checks if the styleClass is defined (that means, if the styleClass is &gt 0 times in the graph)
	 * 
	 * @return True, if the styleClass is defined
	 */
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));		
	}
	
	/**
	 * Each value must resolve to a StyleClass bean. Unresolvable values count as invalid.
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

	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
							StyleClass.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
						value, StyleClass.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
					StyleClass.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for tooltip, which holds PopupComponent values like popup and context do.
	 */
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}
	
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pTooltip The tooltip to add (a corresponding triple is created within the underlying graph)
	 */
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}
	
	/**
	 * Removes the tooltip (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pTooltip The tooltip to remove
	 */
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}
	
	/**
	 * Removes all tooltips (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * Returns all tooltips
	 * 
	 * @return All tooltips
	 */
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * Returns exactly one of the tooltips (useful only for single tooltips)
	 * 
	 * @return One of the tooltips (or null if tooltip is undefined)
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
	 * Checks if the tooltip is defined (that means, if the tooltip is &gt 0 times in the graph)
	 * 
	 * @return True, if the tooltip is defined
	 */
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));		
	}
	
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

	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
						value, PopupComponent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
					PopupComponent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for width.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pWidth The width to add (a corresponding triple is created within the underlying graph)
	 */
	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	/**
	 * Removes the width (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pWidth The width to remove
	 */
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}
	
	/**
	 * Removes all widths (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Returns all widths
	 * 
	 * @return All widths
	 */
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Returns exactly one of the widths (useful only for single widths)
	 * 
	 * @return One of the widths (or null if width is undefined)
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
	 * Checks if the width is defined (that means, if the width is &gt 0 times in the graph)
	 * 
	 * @return True, if the width is defined
	 */
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));		
	}
	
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

	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
						value, Measure.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
					Measure.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Visible is single-valued in this API: there is no add method and no collection setter, and
	 * the setter replaces whatever was stored before.
	 */
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}
	
	public Boolean getVisible() {
		// Only one stored value is read. A null result from the lookup means the property is
		// unset, and in that case null is returned.
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));	
	}
	
	/**
	 * Even though this property is single-valued here, every stored value is checked, because the
	 * graph may hold more than one.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, 
	   					XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
				   		value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Children is single-valued: there is no add method, and the setter replaces any earlier link.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}
	
	public Children getChildren() {
		// The lookup filters for Children beans. If several are stored, which one is returned
		// depends on the iteration order of the collection.
		Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        if (values.isEmpty()) {
            return null;
        } else {
            return (Children)values.iterator().next();
        }
    }
	
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}		
	
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));	
	}
	
	/**
	 * Valid only if every children link resolves to a Children bean. An empty property is valid.
	 */
	public boolean isChildrenValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
							Children.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,
						value, Children.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
					Children.class, types));
			}		
        }
        return reasons;
    }
	
	/**
	 * Replace semantics for onCtrlKey.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnCtrlKey The onCtrlKey to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	
	/**
	 * Removes the onCtrlKey (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnCtrlKey The onCtrlKey to remove
	 */
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}
	
	/**
	 * Removes all onCtrlKeys (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	/**
	 * Returns all onCtrlKeys
	 * 
	 * @return All onCtrlKeys
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	/**
	 * Returns exactly one of the onCtrlKeys (useful only for single onCtrlKeys)
	 * 
	 * @return One of the onCtrlKeys (or null if onCtrlKey is undefined)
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
	 * Checks if the onCtrlKey is defined (that means, if the onCtrlKey is &gt 0 times in the graph)
	 * 
	 * @return True, if the onCtrlKey is defined
	 */
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));		
	}
	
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

	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
						value, CtrlKeyEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
					CtrlKeyEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics: tooltipText holds ContentHolder beans, not plain strings.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pTooltipText The tooltipText to add (a corresponding triple is created within the underlying graph)
	 */
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	
	/**
	 * Removes the tooltipText (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pTooltipText The tooltipText to remove
	 */
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}
	
	/**
	 * Removes all tooltipTexts (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	/**
	 * Returns all tooltipTexts
	 * 
	 * @return All tooltipTexts
	 */
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	/**
	 * Returns exactly one of the tooltipTexts (useful only for single tooltipTexts)
	 * 
	 * @return One of the tooltipTexts (or null if tooltipText is undefined)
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
	 * Checks if the tooltipText is defined (that means, if the tooltipText is &gt 0 times in the graph)
	 * 
	 * @return True, if the tooltipText is defined
	 */
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));		
	}
	
	/**
	 * Each tooltipText must resolve to a ContentHolder bean.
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

	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
						value, ContentHolder.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
					ContentHolder.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Stored as an XSD.STRING literal. Earlier mold values are removed first.
	 */
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}
	
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pMold The mold to add (a corresponding triple is created within the underlying graph)
	 */
	public void addMold(String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}
	
	/**
	 * Removes the mold (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pMold The mold to remove
	 */
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}
	
	/**
	 * Removes all molds (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}
	
	/**
	 * Returns all molds
	 * 
	 * @return All molds
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the molds (useful only for single molds)
	 * 
	 * @return One of the molds (or null if mold is undefined)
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
	 * Checks if the mold is defined (that means, if the mold is &gt 0 times in the graph)
	 * 
	 * @return True, if the mold is defined
	 */
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));		
	}
	
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, 
	   					XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
				   		value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Parent is single-valued: the setter replaces any earlier link, and there is no add method.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}
	
	public Container getParent() {
		// Returns one Container. If the graph holds several parent links, which one is returned
		// depends on iteration order.
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        if (values.isEmpty()) {
            return null;
        } else {
            return (Container)values.iterator().next();
        }
    }
	
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}		
	
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));	
	}
	
	/**
	 * Each parent link must resolve to a Container bean. The loop stops at the first failure.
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
    
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value,
							Container.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
						value, Container.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value,
					Container.class, types));
			}		
        }
        return reasons;
    }
	
	/**
	 * Stored as an XSD.STRING literal with replace semantics.
	 */
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pSclass The sclass to add (a corresponding triple is created within the underlying graph)
	 */
	public void addSclass(String pSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	
	/**
	 * Removes the sclass (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pSclass The sclass to remove
	 */
	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}
	
	/**
	 * Removes all sclasss (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	/**
	 * Returns all sclasss
	 * 
	 * @return All sclasss
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the sclasss (useful only for single sclasss)
	 * 
	 * @return One of the sclasss (or null if sclass is undefined)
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
	 * Checks if the sclass is defined (that means, if the sclass is &gt 0 times in the graph)
	 * 
	 * @return True, if the sclass is defined
	 */
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));		
	}
	
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, 
	   					XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
				   		value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for onDoubleClick.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}
	
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnDoubleClick The onDoubleClick to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}
	
	/**
	 * Removes the onDoubleClick (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnDoubleClick The onDoubleClick to remove
	 */
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}
	
	/**
	 * Removes all onDoubleClicks (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	/**
	 * Returns all onDoubleClicks
	 * 
	 * @return All onDoubleClicks
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	/**
	 * Returns exactly one of the onDoubleClicks (useful only for single onDoubleClicks)
	 * 
	 * @return One of the onDoubleClicks (or null if onDoubleClick is undefined)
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
	 * Checks if the onDoubleClick is defined (that means, if the onDoubleClick is &gt 0 times in the graph)
	 * 
	 * @return True, if the onDoubleClick is defined
	 */
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));		
	}
	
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

	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
							MouseEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
						value, MouseEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
					MouseEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics: after the call only this one userDefinedProperty remains, even though the
	 * add method allows several.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	/**
	 * Clears the property first, so an empty collection removes every userDefinedProperty.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pUserDefinedProperty The userDefinedProperty to add (a corresponding triple is created within the underlying graph)
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	/**
	 * Removes the userDefinedProperty (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pUserDefinedProperty The userDefinedProperty to remove
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	/**
	 * Removes all userDefinedPropertys (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Returns all userDefinedPropertys
	 * 
	 * @return All userDefinedPropertys
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Returns exactly one of the userDefinedPropertys (useful only for single userDefinedPropertys)
	 * 
	 * @return One of the userDefinedPropertys (or null if userDefinedProperty is undefined)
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
	 * Checks if the userDefinedProperty is defined (that means, if the userDefinedProperty is &gt 0 times in the graph)
	 * 
	 * @return True, if the userDefinedProperty is defined
	 */
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));		
	}
	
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

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						value, UserDefinedProperty.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
					UserDefinedProperty.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for top.
	 */
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}
	
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pTop The top to add (a corresponding triple is created within the underlying graph)
	 */
	public void addTop(Measure pTop) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}
	
	/**
	 * Removes the top (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pTop The top to remove
	 */
	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}
	
	/**
	 * Removes all tops (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	/**
	 * Returns all tops
	 * 
	 * @return All tops
	 */
	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}
	
	/**
	 * Returns exactly one of the tops (useful only for single tops)
	 * 
	 * @return One of the tops (or null if top is undefined)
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
	 * Checks if the top is defined (that means, if the top is &gt 0 times in the graph)
	 * 
	 * @return True, if the top is defined
	 */
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));		
	}
	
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

	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value,
							Measure.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
						value, Measure.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value,
					Measure.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Stored as an XSD.INT literal. Replace semantics remove earlier zIndex values first.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}
	
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pZIndex The zIndex to add (a corresponding triple is created within the underlying graph)
	 */
	public void addZIndex(Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}
	
	/**
	 * Removes the zIndex (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pZIndex The zIndex to remove
	 */
	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}
	
	/**
	 * Removes all zIndexs (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	
	/**
	 * Returns all zIndexs
	 * 
	 * @return All zIndexs
	 */
	public Collection<Integer> getZIndex() {
		// Non-literal values are skipped, and equal integers collapse into one entry.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the zIndexs (useful only for single zIndexs)
	 * 
	 * @return One of the zIndexs (or null if zIndex is undefined)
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
	 * Checks if the zIndex is defined (that means, if the zIndex is &gt 0 times in the graph)
	 * 
	 * @return True, if the zIndex is defined
	 */
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));		
	}
	
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, 
	   					XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
				   		value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for height.
	 */
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}
	
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pHeight The height to add (a corresponding triple is created within the underlying graph)
	 */
	public void addHeight(Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}
	
	/**
	 * Removes the height (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pHeight The height to remove
	 */
	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	/**
	 * Removes all heights (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * Returns all heights
	 * 
	 * @return All heights
	 */
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * Returns exactly one of the heights (useful only for single heights)
	 * 
	 * @return One of the heights (or null if height is undefined)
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
	 * Checks if the height is defined (that means, if the height is &gt 0 times in the graph)
	 * 
	 * @return True, if the height is defined
	 */
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));		
	}
	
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

	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value,
							Measure.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
						value, Measure.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value,
					Measure.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for onSize.
	 */
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}
	
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnSize The onSize to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}
	
	/**
	 * Removes the onSize (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnSize The onSize to remove
	 */
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}
	
	/**
	 * Removes all onSizes (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	/**
	 * Returns all onSizes
	 * 
	 * @return All onSizes
	 */
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}
	
	/**
	 * Returns exactly one of the onSizes (useful only for single onSizes)
	 * 
	 * @return One of the onSizes (or null if onSize is undefined)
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
	 * Checks if the onSize is defined (that means, if the onSize is &gt 0 times in the graph)
	 * 
	 * @return True, if the onSize is defined
	 */
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));		
	}
	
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

	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value,
							SizeEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
						value, SizeEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value,
					SizeEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Focus is single-valued like visible: it is stored as an XSD.BOOLEAN literal and the setter
	 * replaces any earlier value.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}
	
	public Boolean getFocus() {
		// A null result from the lookup means the property is unset, and in that case null is
		// returned.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}
	
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));	
	}
	
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, 
	   					XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
				   		value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for onClick.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnClick The onClick to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	/**
	 * Removes the onClick (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnClick The onClick to remove
	 */
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	/**
	 * Removes all onClicks (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	/**
	 * Returns all onClicks
	 * 
	 * @return All onClicks
	 */
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}
	
	/**
	 * Returns exactly one of the onClicks (useful only for single onClicks)
	 * 
	 * @return One of the onClicks (or null if onClick is undefined)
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
	 * Checks if the onClick is defined (that means, if the onClick is &gt 0 times in the graph)
	 * 
	 * @return True, if the onClick is defined
	 */
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));		
	}
	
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

	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
							MouseEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
						value, MouseEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
					MouseEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Replace semantics for onDrop.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}
	
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pOnDrop The onDrop to add (a corresponding triple is created within the underlying graph)
	 */
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}
	
	/**
	 * Removes the onDrop (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pOnDrop The onDrop to remove
	 */
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}
	
	/**
	 * Removes all onDrops (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	/**
	 * Returns all onDrops
	 * 
	 * @return All onDrops
	 */
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}
	
	/**
	 * Returns exactly one of the onDrops (useful only for single onDrops)
	 * 
	 * @return One of the onDrops (or null if onDrop is undefined)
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
	 * Checks if the onDrop is defined (that means, if the onDrop is &gt 0 times in the graph)
	 * 
	 * @return True, if the onDrop is defined
	 */
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));		
	}
	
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

	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
							DropEvent.class, types));
					}
                } else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
						value, DropEvent.class, types));
				}
            } catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
					DropEvent.class, types));
			}		
		}
		return reasons;
	}
	
	/**
	 * Stored as an XSD.INT literal with replace semantics.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pHflex The hflex to add (a corresponding triple is created within the underlying graph)
	 */
	public void addHflex(Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	/**
	 * Removes the hflex (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pHflex The hflex to remove
	 */
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	
	/**
	 * Removes all hflexs (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	/**
	 * Returns all hflexs
	 * 
	 * @return All hflexs
	 */
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the hflexs (useful only for single hflexs)
	 * 
	 * @return One of the hflexs (or null if hflex is undefined)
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
	 * Checks if the hflex is defined (that means, if the hflex is &gt 0 times in the graph)
	 * 
	 * @return True, if the hflex is defined
	 */
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));		
	}
	
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, 
	   					XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
				   		value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Stored as an XSD.STRING literal. Earlier descriptions are removed first.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	/**
	 * Creates a corresponding triple in the underlying triple space
	 * 
	 * @param pDescription The description to add (a corresponding triple is created within the underlying graph)
	 */
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * Removes the description (the corresponding triple in the underlying triple space becomes removed)
	 * 
	 * @param pDescription The description to remove
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	/**
	 * Removes all descriptions (the corresponding triples in the underlying triple space become removed)
	 */	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Returns all descriptions
	 * 
	 * @return All descriptions
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	/**
	 * Returns exactly one of the descriptions (useful only for single descriptions)
	 * 
	 * @return One of the descriptions (or null if description is undefined)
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
	 * Checks if the description is defined (that means, if the description is &gt 0 times in the graph)
	 * 
	 * @return True, if the description is defined
	 */
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));		
	}
	
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
	   					XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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
				   	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
				   		value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * No property of this bean is declared restricted. The shared empty set is returned, and it
	 * cannot be modified.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * The checks are joined with &&, so evaluation stops at the first invalid property and later
	 * properties are not examined. Use getValidity to get every reason.
	 */
	public boolean isValid() {
		return isOnRightClickValid() && isStyleValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isVflexValid() && isDraggableValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
	}

	public Validity getValidity() {
		// Unlike isValid, this collects violations from every property. The loops run in the same
		// order as the checks in isValid.
		Validity validity = new Validity();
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
		return validity;
	}
}
