package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed bean for a list box: every property is stored as triples on this bean's identity in
 * the shared model, so a value set here is visible to any other bean over the same identity.
 */
public class ListBoxImpl extends AbstractRdfBean implements ListBox {

	/**
	 * Every RDF type this bean answers for, built once and wrapped unmodifiable so callers can
	 * read but not alter the shared set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			C_CZC_LIST_BOX, C_AZC_PAGING_COMPONENT, C_AZC_SELECTION_CAPTURE_COMPONENT, C_AZC_SIZED_BY_CONTENT_COMPONENT, C_CZE_CTRL_KEYS_LISTENER, C_AZC_TOOLTIP_TEXT_COMPONENT, C_CZC_FROZEN_CONTAINER, C_CZE_OK_CANCEL_LISTENER, C_UI_COMPONENT, C_CZE_MOUSE_FULL_LISTENER, C_CZE_MOUSE_LISTENER, C_CZC_PAGINAL_COMPONENT, C_AZC_ANY_GROUP_CHILD, C_CZC_ABSTRACT_LIST_BOX, C_AZC_ITEM_COUNT_PROVIDER, C_AZC_DISABLE_STATE_COMPONENT, C_CZE_SIZE_DETECTOR, C_AZC_ABSTRACT_COMPONENT, C_AZC_CHECKMARK_COMPONENT, C_CZE_MOVE_LISTENER, C_CZE_DOUBLE_CLICK_LISTENER, C_CZE_CLICK_LISTENER, C_CZE_SELECTION_CHANGE_LISTENER, C_COMMONS_HAS_NAME, C_CZE_PAGING_LISTENER, C_UI_CHILD, C_AZC_ZUL_COMPONENT, C_UI_CONTAINER, C_AZC_MULTIPLE_SELECTION_COMPONENT, C_AZC_ODD_ROW_COMPONENT, C_CZE_DROP_LISTENER, C_AZC_ROWS_SIZED_COMPONENT, C_AZC_MAXLENGTH_COMPONENT, C_CZE_RIGHT_CLICK_L_ISTENER, C_AZC_FULL_PAGING_COMPONENT, C_COMMONS_HAS_DESCRIPTION, C_AZC_HTML_BASED_COMPONENT)));

	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_LIST_BOX;

	public ListBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ListBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setPaginal(Paging pPaginal) {
		// Clears all existing paginal triples first, so a single-value set replaces any number of
		// earlier values rather than adding one more.
		removeTriples(P_CZC_PAGINAL);
		getModel().add(newTriple(P_CZC_PAGINAL, pPaginal));
	}

	@Override
	public void setPaginal(Collection<Paging> pPaginal) {
		// Removing first means an empty collection leaves the property with no values at all;
		// duplicates in the input are added once per element.
		removePaginal();
		for(Paging aux : pPaginal) {
			addPaginal(aux);
		}
	}

	@Override
	public void addPaginal(Paging pPaginal) {
		getModel().add(newTriple(P_CZC_PAGINAL, pPaginal));
	}

	@Override
	public void removePaginal(Paging pPaginal) {
		removeTriple(P_CZC_PAGINAL, pPaginal);
	}

	@Override
	public void removePaginal() {
		removeTriples(P_CZC_PAGINAL);
	}

	@Override
	public Collection<Paging> getPaginal() {
		return getValues(Paging.class, P_CZC_PAGINAL);
	}

	@Override
	public Paging getOnePaginal() {
		// The values come back unordered, so with several values stored, which one is returned is
		// not fixed; null only when none exist.
		Collection<Paging> all = getPaginal();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasPaginal() {
		// Looks for any triple with this subject and predicate, whatever its object, so a value of
		// the wrong type still counts as present.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZC_PAGINAL));
	}

	@Override
	public boolean isPaginalValid() {
		// True when there are no values; otherwise stops at the first value that is not a Paging
		// bean.
		Collection<Element> values = getValues(P_CZC_PAGINAL);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value that the space cannot resolve, or whose lookup throws, is treated as
				// invalid rather than letting the exception escape.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = (Paging.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getPaginalInvalidityReasons() {
		// Unlike the boolean check, this walks every value and collects one reason per bad value
		// instead of stopping at the first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZC_PAGINAL);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so that the reason can report what the value
			// actually is even when the lookup fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(Paging.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZC_PAGINAL, value, Paging.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZC_PAGINAL, value, Paging.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZC_PAGINAL, value, Paging.class, types));
			}
		}		
		return reasons;
	}

	@Override
	public void setStyle(String pStyle) {
		removeTriples(P_AZC_STYLE);
		// Stored as a literal typed xsd:string; getStyle and the validity checks expect exactly
		// that datatype.
		getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
	}

	@Override
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for(String aux : pStyle) {
			addStyle(aux);
		}
	}

	@Override
	public void addStyle(String pStyle) {
		getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
	}

	@Override
	public void removeStyle(String pStyle) {
		// The datatype is passed as well, so only a literal with the same text and xsd:string type
		// is removed.
		removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
	}

	@Override
	public void removeStyle() {
		removeTriples(P_AZC_STYLE);
	}

	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(P_AZC_STYLE);
		// A HashSet collapses equal strings, so the result can hold fewer items than there are
		// stored literals.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			// Non-literal objects are skipped silently here; isStyleValid is what reports them.
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE));
	}

	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// A literal without a datatype fails, even if its text would be a valid string; so
				// does any other datatype.
				if((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					if(!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Checks run in order: missing datatype, then wrong datatype, then bad lexical
				// form, so each value gets at most one reason, the first that applies.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		// Same replace-then-add pattern as setPaginal, for right-click mouse events.
		removeTriples(P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
	}

	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Same resolution rule as isPaginalValid: unresolved or failing lookups make the
				// property invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}		
		return reasons;
	}

	@Override
	public void setContext(PopupComponent pContext) {
		// Same replace-then-add pattern, for the popup used as context.
		removeTriples(P_AZC_CONTEXT);
		getModel().add(newTriple(P_AZC_CONTEXT, pContext));
	}

	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for(PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	@Override
	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(PopupComponent pContext) {
		removeTriple(P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		removeTriples(P_AZC_CONTEXT);
	}

	@Override
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, P_AZC_CONTEXT);
	}

	@Override
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTEXT));
	}

	@Override
	public boolean isContextValid() {
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}		
		return reasons;
	}

	@Override
	public void setOnOK(KeyEvent pOnOK) {
		// Same replace-then-add pattern, for key events on OK.
		removeTriples(P_CZE_ON_OK);
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for(KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(P_CZE_ON_OK);
	}

	@Override
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, P_CZE_ON_OK);
	}

	@Override
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK));
	}

	@Override
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(KeyEvent.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}		
		return reasons;
	}

	@Override
	public void setDisabled(Boolean pDisabled) {
		removeTriples(P_AZC_DISABLED);
		// Disabled has only a single-value setter, but it still clears all earlier values first,
		// keeping at most the one just written.
		getModel().add(newTriple(P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	@Override
	public Boolean getDisabled() {
		Element aux = getValue(P_AZC_DISABLED);
		// Returns null when unset. Assumes the stored value is a literal; a non-literal object
		// would fail here, so check isDisabledValid first if that is possible.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeDisabled() {
		removeTriples(P_AZC_DISABLED);
	}

	@Override
	public boolean hasDisabled() {
		// True for any stored value, including one that is not a valid boolean literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		// Still iterates over all values, since the model itself does not limit this property to
		// one value.
		Collection<Element> values = getValues(P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					if(!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

}
