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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** 
 * The ColumnImpl class represents instances of concept <code>czc:Column</code>.
 */
public class ColumnImpl  extends AbstractRdfBean implements Column {
	
	/**
	 * The set is unmodifiable and shared by every instance, so callers of getAssociatedTypes can
	 * read it but any attempt to change it throws.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_COLUMN, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT, R2bHelper.C_AZC_HEADER_COMPONENT, R2bHelper.C_AZC_ALIGNABLE_COMPONENT, R2bHelper.C_CZC_GRID_DESCENDANT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_CZE_SORT_LISTENER, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_AZC_SORT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_COLUMN_INDEX_GETTER)));
	
	/**
	 * The single type reported as the one that created this bean; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COLUMN;

/**
 * Creates a new <code>ColumnImpl</code> specifying the
 * {@link RdfBeanSpace} that contains it 
 * and the {@link Element} that names it.
 *
 * @param pBeanSpace  the <code>RdfBeanSpace</code> that 
 *        contains this <code>ColumnImpl</code>
 * @param pIdentity  the <code>Element</code> naming this 
 *        <code>ColumnImpl</code>
 */
public ColumnImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
	super(pBeanSpace, pIdentity);
}

/**
 * Creates a new anonymous <code>ColumnImpl</code> specifying the
 * {@link RdfBeanSpace} that contains it.
 *
 * @param pBeanSpace  the <code>RdfBeanSpace</code> that 
 *        contains this <code>ColumnImpl</code>
 */
public ColumnImpl (RdfBeanSpace pBeanSpace) {
	super(pBeanSpace);
}

/**
 * Returns the types associated to this bean.
 *
 * @return An immutable set with the {@link URIRef}s associated to this bean
 */
public Set<URIRef> getAssociatedTypes() {
	return ASSOCIATED_TYPES;
}

/**
 * Returns the type that created this bean, <code>czc:Column</code>.
 *
 * @return The {@link URIRef} that created this bean
 */
public URIRef getOneAssociatedType() {
	return ONE_ASSOCIATED_TYPE;
}

/**
 * Replaces every value of property <code>azc:style</code> with pStyle, or adds it if there is none.
 *
 * @param pStyle value to be associated to this bean
 */
@Override
public void setStyle(String pStyle) {
	// Existing values are cleared first, so after this call the property holds exactly one value,
	// pStyle.
	removeTriples(R2bHelper.P_AZC_STYLE);
	getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
}

/**
 * Replaces every value of property <code>azc:style</code> with every element of pStyle.
 *
 * @param pStyle values to be associated to this bean
 */
@Override
public void setStyle(Collection<String> pStyle) {
	// The old values are cleared before the loop, so an empty collection leaves the property with
	// no value at all.
	removeStyle();
	for(String aux : pStyle) {
		addStyle(aux);
	}
}

/**
 * Adds pStyle as a value of property <code>azc:style</code>.
 *
 * @param pStyle value to be added
 */
@Override
public void addStyle(String pStyle) {
	getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
}

/**
 * Deletes pStyle from the values of property <code>azc:style</code>.
 *
 * @param pStyle value to be deleted
 */
@Override
public void removeStyle(String pStyle) {
	removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
}

/**
 * Deletes every value of property <code>azc:style</code>.
 */
@Override
public void removeStyle() {
	removeTriples(R2bHelper.P_AZC_STYLE);
}

/**
 * Returns all the literal values of property <code>azc:style</code>.
 *
 * @return A collection of <code>String</code>
 */
@Override
public Collection<String> getStyle() {
	// Values that are not literals are skipped here, so hasStyle can be true while this returns an
	// empty collection.
	Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
	// A HashSet collapses values that convert to equal Strings, so the result can be smaller than
	// the number of stored triples.
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:style</code>.
 *
 * @return A <code>String</code> or <code>null</code> if there is none
 */
@Override
public String getOneStyle() {
	// getStyle returns a HashSet, so which value comes back is not defined when several are
	// stored.
	Collection<String> all = getStyle();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:style</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasStyle() {
	// Matches any object for this subject and predicate, so invalid or non-literal values count as
	// present too.
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
}

/**
 * Checks that every value of property <code>azc:style</code> is a literal of datatype
 * <code>xsd:string</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getStyleInvalidityReasons()
 */
@Override
public boolean isStyleValid() {
	// Returns false at the first bad value; the reasons method reports every bad value.
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:style</code> that is
 * not a literal, has no or another datatype than <code>xsd:string</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isStyleValid()
 */
@Override
public Collection <InvalidityReason> getStyleInvalidityReasons()  {
	// A HashSet drops duplicate reasons; the initial capacity of 3 only sizes the set and does not
	// limit it.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
	for (Element value : values) {
		// A value that is not a literal gets NOT_A_LITERAL and nothing else, because the datatype
		// checks below need a literal.
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		// The checks run in order (missing datatype, then wrong datatype, then bad lexical form)
		// and only the first one that fails is recorded, so each value gets at most one reason.
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>cze:onRightClick</code> with pOnRightClick, or adds it if there is none.
 *
 * @param pOnRightClick value to be associated to this bean
 */
@Override
public void setOnRightClick(MouseEvent pOnRightClick) {
	// Clears every existing handler before adding, so this leaves exactly one value.
	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
}

/**
 * Replaces every value of property <code>cze:onRightClick</code> with every element of pOnRightClick.
 *
 * @param pOnRightClick values to be associated to this bean
 */
@Override
public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
	removeOnRightClick();
	for(MouseEvent aux : pOnRightClick) {
		addOnRightClick(aux);
	}
}

/**
 * Adds pOnRightClick as a value of property <code>cze:onRightClick</code>.
 *
 * @param pOnRightClick value to be added
 */
@Override
public void addOnRightClick(MouseEvent pOnRightClick) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
}

/**
 * Deletes pOnRightClick from the values of property <code>cze:onRightClick</code>.
 *
 * @param pOnRightClick value to be deleted
 */
@Override
public void removeOnRightClick(MouseEvent pOnRightClick) {
	removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
}

/**
 * Deletes every value of property <code>cze:onRightClick</code>.
 */
@Override
public void removeOnRightClick() {
	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
}

/**
 * Returns all the values of property <code>cze:onRightClick</code>.
 *
 * @return A collection of <code>MouseEvent</code>
 */
@Override
public Collection<MouseEvent> getOnRightClick() {
	// The typed lookup returns beans of MouseEvent; values of this property that are not are
	// handled by the base class, not here.
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
}

/**
 * Returns one value of property <code>cze:onRightClick</code>.
 *
 * @return A <code>MouseEvent</code> or <code>null</code> if there is none
 */
@Override
public MouseEvent getOneOnRightClick() {
	Collection<MouseEvent> all = getOnRightClick();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onRightClick</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnRightClick() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
}

/**
 * Checks that every value of property <code>cze:onRightClick</code> resolves to a <code>MouseEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnRightClickInvalidityReasons()
 */
@Override
public boolean isOnRightClickValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	boolean result = true;
	for (Element value : values) {
		try {
			// Resolving a value can throw, and this method must still return a boolean.
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				// The runtime class of the resolved bean is tested, so a subclass or any
				// implementation of MouseEvent passes.
				result = MouseEvent.class.isAssignableFrom(aux.getClass());
			} else {
				// A value that names no bean in the space counts as invalid.
				result = false;
			}
		} catch (Exception ex) {
			// Any exception during resolution is treated as an invalid value instead of being
			// passed on.
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onRightClick</code>
 * that can't be resolved to a bean or whose bean is not a <code>MouseEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnRightClickValid()
 */
@Override
public Collection <InvalidityReason> getOnRightClickInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	for (Element value : values) {
		// Types are read before the try block so the violation carries them even when resolving
		// the bean fails.
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
					// Resolved, but the bean is not a MouseEvent.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} else {
				// The value resolves to no bean.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		} catch (Exception ex) {
			// Resolution threw; the exception itself is dropped and only the violation is kept.
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:context</code> with pContext, or adds it if there is none.
 *
 * @param pContext value to be associated to this bean
 */
@Override
public void setContext(PopupComponent pContext) {
	removeTriples(R2bHelper.P_AZC_CONTEXT);
	// Exactly one value remains afterwards; a PopupComponent set here replaces any stored before.
	getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
}

/**
 * Replaces every value of property <code>azc:context</code> with every element of pContext.
 *
 * @param pContext values to be associated to this bean
 */
@Override
public void setContext(Collection<PopupComponent> pContext) {
	removeContext();
	for(PopupComponent aux : pContext) {
		addContext(aux);
	}
}

/**
 * Adds pContext as a value of property <code>azc:context</code>.
 *
 * @param pContext value to be added
 */
@Override
public void addContext(PopupComponent pContext) {
	getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
}

/**
 * Deletes pContext from the values of property <code>azc:context</code>.
 *
 * @param pContext value to be deleted
 */
@Override
public void removeContext(PopupComponent pContext) {
	removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
}

/**
 * Deletes every value of property <code>azc:context</code>.
 */
@Override
public void removeContext() {
	removeTriples(R2bHelper.P_AZC_CONTEXT);
}

/**
 * Returns all the values of property <code>azc:context</code>.
 *
 * @return A collection of <code>PopupComponent</code>
 */
@Override
public Collection<PopupComponent> getContext() {
	// Same lookup as popup and tooltip, but on a different property, so the three are independent.
	return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
}

/**
 * Returns one value of property <code>azc:context</code>.
 *
 * @return A <code>PopupComponent</code> or <code>null</code> if there is none
 */
@Override
public PopupComponent getOneContext() {
	Collection<PopupComponent> all = getContext();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:context</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasContext() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
}

/**
 * Checks that every value of property <code>azc:context</code> resolves to a <code>PopupComponent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getContextInvalidityReasons()
 */
@Override
public boolean isContextValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:context</code>
 * that can't be resolved to a bean or whose bean is not a <code>PopupComponent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isContextValid()
 */
@Override
public Collection <InvalidityReason> getContextInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>cze:onOK</code> with pOnOK, or adds it if there is none.
 *
 * @param pOnOK value to be associated to this bean
 */
@Override
public void setOnOK(KeyEvent pOnOK) {
	removeTriples(R2bHelper.P_CZE_ON_OK);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
}

/**
 * Replaces every value of property <code>cze:onOK</code> with every element of pOnOK.
 *
 * @param pOnOK values to be associated to this bean
 */
@Override
public void setOnOK(Collection<KeyEvent> pOnOK) {
	removeOnOK();
	for(KeyEvent aux : pOnOK) {
		addOnOK(aux);
	}
}

/**
 * Adds pOnOK as a value of property <code>cze:onOK</code>.
 *
 * @param pOnOK value to be added
 */
@Override
public void addOnOK(KeyEvent pOnOK) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
}

/**
 * Deletes pOnOK from the values of property <code>cze:onOK</code>.
 *
 * @param pOnOK value to be deleted
 */
@Override
public void removeOnOK(KeyEvent pOnOK) {
	removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
}

/**
 * Deletes every value of property <code>cze:onOK</code>.
 */
@Override
public void removeOnOK() {
	removeTriples(R2bHelper.P_CZE_ON_OK);
}

/**
 * Returns all the values of property <code>cze:onOK</code>.
 *
 * @return A collection of <code>KeyEvent</code>
 */
@Override
public Collection<KeyEvent> getOnOK() {
	return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
}

/**
 * Returns one value of property <code>cze:onOK</code>.
 *
 * @return A <code>KeyEvent</code> or <code>null</code> if there is none
 */
@Override
public KeyEvent getOneOnOK() {
	Collection<KeyEvent> all = getOnOK();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onOK</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnOK() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
}

/**
 * Checks that every value of property <code>cze:onOK</code> resolves to a <code>KeyEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnOKInvalidityReasons()
 */
@Override
public boolean isOnOKValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = KeyEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onOK</code>
 * that can't be resolved to a bean or whose bean is not a <code>KeyEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnOKValid()
 */
@Override
public Collection <InvalidityReason> getOnOKInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:popup</code> with pPopup, or adds it if there is none.
 *
 * @param pPopup value to be associated to this bean
 */
@Override
public void setPopup(PopupComponent pPopup) {
	removeTriples(R2bHelper.P_AZC_POPUP);
	getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
}

/**
 * Replaces every value of property <code>azc:popup</code> with every element of pPopup.
 *
 * @param pPopup values to be associated to this bean
 */
@Override
public void setPopup(Collection<PopupComponent> pPopup) {
	removePopup();
	for(PopupComponent aux : pPopup) {
		addPopup(aux);
	}
}

/**
 * Adds pPopup as a value of property <code>azc:popup</code>.
 *
 * @param pPopup value to be added
 */
@Override
public void addPopup(PopupComponent pPopup) {
	getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
}

/**
 * Deletes pPopup from the values of property <code>azc:popup</code>.
 *
 * @param pPopup value to be deleted
 */
@Override
public void removePopup(PopupComponent pPopup) {
	removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
}

/**
 * Deletes every value of property <code>azc:popup</code>.
 */
@Override
public void removePopup() {
	removeTriples(R2bHelper.P_AZC_POPUP);
}

/**
 * Returns all the values of property <code>azc:popup</code>.
 *
 * @return A collection of <code>PopupComponent</code>
 */
@Override
public Collection<PopupComponent> getPopup() {
	return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
}

/**
 * Returns one value of property <code>azc:popup</code>.
 *
 * @return A <code>PopupComponent</code> or <code>null</code> if there is none
 */
@Override
public PopupComponent getOnePopup() {
	Collection<PopupComponent> all = getPopup();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:popup</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasPopup() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
}

/**
 * Checks that every value of property <code>azc:popup</code> resolves to a <code>PopupComponent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getPopupInvalidityReasons()
 */
@Override
public boolean isPopupValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:popup</code>
 * that can't be resolved to a bean or whose bean is not a <code>PopupComponent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isPopupValid()
 */
@Override
public Collection <InvalidityReason> getPopupInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:nullValueRepresentation</code> with pNullValueRepresentation, or adds it if there is none.
 *
 * @param pNullValueRepresentation value to be associated to this bean
 */
@Override
public void setNullValueRepresentation(String pNullValueRepresentation) {
	removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	// Stored with datatype xsd:string, so it passes isNullValueRepresentationValid only if the
	// mapping accepts the text.
	getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
}

/**
 * Replaces every value of property <code>azc:nullValueRepresentation</code> with every element of pNullValueRepresentation.
 *
 * @param pNullValueRepresentation values to be associated to this bean
 */
@Override
public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
	removeNullValueRepresentation();
	for(String aux : pNullValueRepresentation) {
		addNullValueRepresentation(aux);
	}
}

/**
 * Adds pNullValueRepresentation as a value of property <code>azc:nullValueRepresentation</code>.
 *
 * @param pNullValueRepresentation value to be added
 */
@Override
public void addNullValueRepresentation(String pNullValueRepresentation) {
	getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
}

/**
 * Deletes pNullValueRepresentation from the values of property <code>azc:nullValueRepresentation</code>.
 *
 * @param pNullValueRepresentation value to be deleted
 */
@Override
public void removeNullValueRepresentation(String pNullValueRepresentation) {
	removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
}

/**
 * Deletes every value of property <code>azc:nullValueRepresentation</code>.
 */
@Override
public void removeNullValueRepresentation() {
	removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
}

/**
 * Returns all the literal values of property <code>azc:nullValueRepresentation</code>.
 *
 * @return A collection of <code>String</code>
 */
@Override
public Collection<String> getNullValueRepresentation() {
	// Non-literal values are ignored and duplicates merge, as in getStyle.
	Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:nullValueRepresentation</code>.
 *
 * @return A <code>String</code> or <code>null</code> if there is none
 */
@Override
public String getOneNullValueRepresentation() {
	Collection<String> all = getNullValueRepresentation();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:nullValueRepresentation</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasNullValueRepresentation() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
}

/**
 * Checks that every value of property <code>azc:nullValueRepresentation</code> is a literal of datatype
 * <code>xsd:string</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getNullValueRepresentationInvalidityReasons()
 */
@Override
public boolean isNullValueRepresentationValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:nullValueRepresentation</code> that is
 * not a literal, has no or another datatype than <code>xsd:string</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isNullValueRepresentationValid()
 */
@Override
public Collection <InvalidityReason> getNullValueRepresentationInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:left</code> with pLeft, or adds it if there is none.
 *
 * @param pLeft value to be associated to this bean
 */
@Override
public void setLeft(Measure pLeft) {
	removeTriples(R2bHelper.P_AZC_LEFT);
	// Width, height, left and top all hold Measure beans but under separate properties.
	getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
}

/**
 * Replaces every value of property <code>azc:left</code> with every element of pLeft.
 *
 * @param pLeft values to be associated to this bean
 */
@Override
public void setLeft(Collection<Measure> pLeft) {
	removeLeft();
	for(Measure aux : pLeft) {
		addLeft(aux);
	}
}

/**
 * Adds pLeft as a value of property <code>azc:left</code>.
 *
 * @param pLeft value to be added
 */
@Override
public void addLeft(Measure pLeft) {
	getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
}

/**
 * Deletes pLeft from the values of property <code>azc:left</code>.
 *
 * @param pLeft value to be deleted
 */
@Override
public void removeLeft(Measure pLeft) {
	removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
}

/**
 * Deletes every value of property <code>azc:left</code>.
 */
@Override
public void removeLeft() {
	removeTriples(R2bHelper.P_AZC_LEFT);
}

/**
 * Returns all the values of property <code>azc:left</code>.
 *
 * @return A collection of <code>Measure</code>
 */
@Override
public Collection<Measure> getLeft() {
	return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
}

/**
 * Returns one value of property <code>azc:left</code>.
 *
 * @return A <code>Measure</code> or <code>null</code> if there is none
 */
@Override
public Measure getOneLeft() {
	Collection<Measure> all = getLeft();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:left</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasLeft() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
}

/**
 * Checks that every value of property <code>azc:left</code> resolves to a <code>Measure</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getLeftInvalidityReasons()
 */
@Override
public boolean isLeftValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = Measure.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:left</code>
 * that can't be resolved to a bean or whose bean is not a <code>Measure</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isLeftValid()
 */
@Override
public Collection <InvalidityReason> getLeftInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>cze:onMove</code> with pOnMove, or adds it if there is none.
 *
 * @param pOnMove value to be associated to this bean
 */
@Override
public void setOnMove(MoveEvent pOnMove) {
	removeTriples(R2bHelper.P_CZE_ON_MOVE);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
}

/**
 * Replaces every value of property <code>cze:onMove</code> with every element of pOnMove.
 *
 * @param pOnMove values to be associated to this bean
 */
@Override
public void setOnMove(Collection<MoveEvent> pOnMove) {
	removeOnMove();
	for(MoveEvent aux : pOnMove) {
		addOnMove(aux);
	}
}

/**
 * Adds pOnMove as a value of property <code>cze:onMove</code>.
 *
 * @param pOnMove value to be added
 */
@Override
public void addOnMove(MoveEvent pOnMove) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
}

/**
 * Deletes pOnMove from the values of property <code>cze:onMove</code>.
 *
 * @param pOnMove value to be deleted
 */
@Override
public void removeOnMove(MoveEvent pOnMove) {
	removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
}

/**
 * Deletes every value of property <code>cze:onMove</code>.
 */
@Override
public void removeOnMove() {
	removeTriples(R2bHelper.P_CZE_ON_MOVE);
}

/**
 * Returns all the values of property <code>cze:onMove</code>.
 *
 * @return A collection of <code>MoveEvent</code>
 */
@Override
public Collection<MoveEvent> getOnMove() {
	return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
}

/**
 * Returns one value of property <code>cze:onMove</code>.
 *
 * @return A <code>MoveEvent</code> or <code>null</code> if there is none
 */
@Override
public MoveEvent getOneOnMove() {
	Collection<MoveEvent> all = getOnMove();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onMove</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnMove() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
}

/**
 * Checks that every value of property <code>cze:onMove</code> resolves to a <code>MoveEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnMoveInvalidityReasons()
 */
@Override
public boolean isOnMoveValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = MoveEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onMove</code>
 * that can't be resolved to a bean or whose bean is not a <code>MoveEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnMoveValid()
 */
@Override
public Collection <InvalidityReason> getOnMoveInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:align</code> with pAlign, or adds it if there is none.
 *
 * @param pAlign value to be associated to this bean
 */
@Override
public void setAlign(AlignTypeEnum pAlign) {
	removeTriples(R2bHelper.P_AZC_ALIGN);
	// Alignment values are stored as object references and checked as beans, not as literals.
	getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
}

/**
 * Replaces every value of property <code>azc:align</code> with every element of pAlign.
 *
 * @param pAlign values to be associated to this bean
 */
@Override
public void setAlign(Collection<AlignTypeEnum> pAlign) {
	removeAlign();
	for(AlignTypeEnum aux : pAlign) {
		addAlign(aux);
	}
}

/**
 * Adds pAlign as a value of property <code>azc:align</code>.
 *
 * @param pAlign value to be added
 */
@Override
public void addAlign(AlignTypeEnum pAlign) {
	getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
}

/**
 * Deletes pAlign from the values of property <code>azc:align</code>.
 *
 * @param pAlign value to be deleted
 */
@Override
public void removeAlign(AlignTypeEnum pAlign) {
	removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
}

/**
 * Deletes every value of property <code>azc:align</code>.
 */
@Override
public void removeAlign() {
	removeTriples(R2bHelper.P_AZC_ALIGN);
}

/**
 * Returns all the values of property <code>azc:align</code>.
 *
 * @return A collection of <code>AlignTypeEnum</code>
 */
@Override
public Collection<AlignTypeEnum> getAlign() {
	return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
}

/**
 * Returns one value of property <code>azc:align</code>.
 *
 * @return An <code>AlignTypeEnum</code> or <code>null</code> if there is none
 */
@Override
public AlignTypeEnum getOneAlign() {
	Collection<AlignTypeEnum> all = getAlign();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:align</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasAlign() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN));
}

/**
 * Checks that every value of property <code>azc:align</code> resolves to an <code>AlignTypeEnum</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getAlignInvalidityReasons()
 */
@Override
public boolean isAlignValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				// An alignment value counts as valid only if it resolves to a bean whose class is
				// an AlignTypeEnum.
				result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:align</code>
 * that can't be resolved to a bean or whose bean is not an <code>AlignTypeEnum</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isAlignValid()
 */
@Override
public Collection <InvalidityReason> getAlignInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
			}
		} catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>cze:onSort</code> with pOnSort, or adds it if there is none.
 *
 * @param pOnSort value to be associated to this bean
 */
@Override
public void setOnSort(ZulEvent pOnSort) {
	removeTriples(R2bHelper.P_CZE_ON_SORT);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_SORT, pOnSort));
}

/**
 * Replaces every value of property <code>cze:onSort</code> with every element of pOnSort.
 *
 * @param pOnSort values to be associated to this bean
 */
@Override
public void setOnSort(Collection<ZulEvent> pOnSort) {
	removeOnSort();
	for(ZulEvent aux : pOnSort) {
		addOnSort(aux);
	}
}

/**
 * Adds pOnSort as a value of property <code>cze:onSort</code>.
 *
 * @param pOnSort value to be added
 */
@Override
public void addOnSort(ZulEvent pOnSort) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_SORT, pOnSort));
}

/**
 * Deletes pOnSort from the values of property <code>cze:onSort</code>.
 *
 * @param pOnSort value to be deleted
 */
@Override
public void removeOnSort(ZulEvent pOnSort) {
	removeTriple(R2bHelper.P_CZE_ON_SORT, pOnSort);
}

/**
 * Deletes every value of property <code>cze:onSort</code>.
 */
@Override
public void removeOnSort() {
	removeTriples(R2bHelper.P_CZE_ON_SORT);
}

/**
 * Returns all the values of property <code>cze:onSort</code>.
 *
 * @return A collection of <code>ZulEvent</code>
 */
@Override
public Collection<ZulEvent> getOnSort() {
	return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_SORT);
}

/**
 * Returns one value of property <code>cze:onSort</code>.
 *
 * @return A <code>ZulEvent</code> or <code>null</code> if there is none
 */
@Override
public ZulEvent getOneOnSort() {
	Collection<ZulEvent> all = getOnSort();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onSort</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnSort() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SORT));
}

/**
 * Checks that every value of property <code>cze:onSort</code> resolves to a <code>ZulEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnSortInvalidityReasons()
 */
@Override
public boolean isOnSortValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SORT);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = ZulEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onSort</code>
 * that can't be resolved to a bean or whose bean is not a <code>ZulEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnSortValid()
 */
@Override
public Collection <InvalidityReason> getOnSortInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SORT);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				if(!ZulEvent.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
			}
		} catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:draggable</code> with pDraggable, or adds it if there is none.
 *
 * @param pDraggable value to be associated to this bean
 */
@Override
public void setDraggable(String pDraggable) {
	removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
}

/**
 * Replaces every value of property <code>azc:draggable</code> with every element of pDraggable.
 *
 * @param pDraggable values to be associated to this bean
 */
@Override
public void setDraggable(Collection<String> pDraggable) {
	removeDraggable();
	for(String aux : pDraggable) {
		addDraggable(aux);
	}
}

/**
 * Adds pDraggable as a value of property <code>azc:draggable</code>.
 *
 * @param pDraggable value to be added
 */
@Override
public void addDraggable(String pDraggable) {
	getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
}

/**
 * Deletes pDraggable from the values of property <code>azc:draggable</code>.
 *
 * @param pDraggable value to be deleted
 */
@Override
public void removeDraggable(String pDraggable) {
	removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
}

/**
 * Deletes every value of property <code>azc:draggable</code>.
 */
@Override
public void removeDraggable() {
	removeTriples(R2bHelper.P_AZC_DRAGGABLE);
}

/**
 * Returns all the literal values of property <code>azc:draggable</code>.
 *
 * @return A collection of <code>String</code>
 */
@Override
public Collection<String> getDraggable() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:draggable</code>.
 *
 * @return A <code>String</code> or <code>null</code> if there is none
 */
@Override
public String getOneDraggable() {
	Collection<String> all = getDraggable();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:draggable</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasDraggable() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
}

/**
 * Checks that every value of property <code>azc:draggable</code> is a literal of datatype
 * <code>xsd:string</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getDraggableInvalidityReasons()
 */
@Override
public boolean isDraggableValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:draggable</code> that is
 * not a literal, has no or another datatype than <code>xsd:string</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isDraggableValid()
 */
@Override
public Collection <InvalidityReason> getDraggableInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:vflex</code> with pVflex, or adds it if there is none.
 *
 * @param pVflex value to be associated to this bean
 */
@Override
public void setVflex(Integer pVflex) {
	removeTriples(R2bHelper.P_AZC_VFLEX);
	// Stored as xsd:int; isVflexValid rejects values with any other datatype, even numeric ones.
	getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
}

/**
 * Replaces every value of property <code>azc:vflex</code> with every element of pVflex.
 *
 * @param pVflex values to be associated to this bean
 */
@Override
public void setVflex(Collection<Integer> pVflex) {
	removeVflex();
	for(Integer aux : pVflex) {
		addVflex(aux);
	}
}

/**
 * Adds pVflex as a value of property <code>azc:vflex</code>.
 *
 * @param pVflex value to be added
 */
@Override
public void addVflex(Integer pVflex) {
	getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
}

/**
 * Deletes pVflex from the values of property <code>azc:vflex</code>.
 *
 * @param pVflex value to be deleted
 */
@Override
public void removeVflex(Integer pVflex) {
	removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
}

/**
 * Deletes every value of property <code>azc:vflex</code>.
 */
@Override
public void removeVflex() {
	removeTriples(R2bHelper.P_AZC_VFLEX);
}

/**
 * Returns all the literal values of property <code>azc:vflex</code>.
 *
 * @return A collection of <code>Integer</code>
 */
@Override
public Collection<Integer> getVflex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
	// Equal integers stored as separate triples collapse to one element here.
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			// The cast assumes the mapping returns an Integer for xsd:int; a literal of another
			// datatype reaches this cast too.
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:vflex</code>.
 *
 * @return An <code>Integer</code> or <code>null</code> if there is none
 */
@Override
public Integer getOneVflex() {
	Collection<Integer> all = getVflex();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:vflex</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasVflex() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
}

/**
 * Checks that every value of property <code>azc:vflex</code> is a literal of datatype
 * <code>xsd:int</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getVflexInvalidityReasons()
 */
@Override
public boolean isVflexValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.INT.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:vflex</code> that is
 * not a literal, has no or another datatype than <code>xsd:int</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isVflexValid()
 */
@Override
public Collection <InvalidityReason> getVflexInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>cze:onCancel</code> with pOnCancel, or adds it if there is none.
 *
 * @param pOnCancel value to be associated to this bean
 */
@Override
public void setOnCancel(KeyEvent pOnCancel) {
	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
}

/**
 * Replaces every value of property <code>cze:onCancel</code> with every element of pOnCancel.
 *
 * @param pOnCancel values to be associated to this bean
 */
@Override
public void setOnCancel(Collection<KeyEvent> pOnCancel) {
	removeOnCancel();
	for(KeyEvent aux : pOnCancel) {
		addOnCancel(aux);
	}
}

/**
 * Adds pOnCancel as a value of property <code>cze:onCancel</code>.
 *
 * @param pOnCancel value to be added
 */
@Override
public void addOnCancel(KeyEvent pOnCancel) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
}

/**
 * Deletes pOnCancel from the values of property <code>cze:onCancel</code>.
 *
 * @param pOnCancel value to be deleted
 */
@Override
public void removeOnCancel(KeyEvent pOnCancel) {
	removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
}

/**
 * Deletes every value of property <code>cze:onCancel</code>.
 */
@Override
public void removeOnCancel() {
	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
}

/**
 * Returns all the values of property <code>cze:onCancel</code>.
 *
 * @return A collection of <code>KeyEvent</code>
 */
@Override
public Collection<KeyEvent> getOnCancel() {
	return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
}

/**
 * Returns one value of property <code>cze:onCancel</code>.
 *
 * @return A <code>KeyEvent</code> or <code>null</code> if there is none
 */
@Override
public KeyEvent getOneOnCancel() {
	Collection<KeyEvent> all = getOnCancel();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onCancel</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnCancel() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
}

/**
 * Checks that every value of property <code>cze:onCancel</code> resolves to a <code>KeyEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnCancelInvalidityReasons()
 */
@Override
public boolean isOnCancelValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = KeyEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onCancel</code>
 * that can't be resolved to a bean or whose bean is not a <code>KeyEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnCancelValid()
 */
@Override
public Collection <InvalidityReason> getOnCancelInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>commons:name</code> with pName, or adds it if there is none.
 *
 * @param pName value to be associated to this bean
 */
public void setName(String pName) {
	// This and the other commons:name methods carry no @Override; their behaviour matches the
	// other String properties.
	removeTriples(R2bHelper.P_COMMONS_NAME);
	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
}

/**
 * Replaces every value of property <code>commons:name</code> with every element of pName.
 *
 * @param pName values to be associated to this bean
 */
public void setName(Collection<String> pName) {
	removeName();
	for(String aux : pName) {
		addName(aux);
	}
}

/**
 * Adds pName as a value of property <code>commons:name</code>.
 *
 * @param pName value to be added
 */
public void addName(String pName) {
	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
}

/**
 * Deletes pName from the values of property <code>commons:name</code>.
 *
 * @param pName value to be deleted
 */
public void removeName(String pName) {
	removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
}

/**
 * Deletes every value of property <code>commons:name</code>.
 */
public void removeName() {
	removeTriples(R2bHelper.P_COMMONS_NAME);
}

/**
 * Returns all the literal values of property <code>commons:name</code>.
 *
 * @return A collection of <code>String</code>
 */
public Collection<String> getName() {
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>commons:name</code>.
 *
 * @return A <code>String</code> or <code>null</code> if there is none
 */
@Override
public String getOneName() {
	Collection<String> all = getName();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>commons:name</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
public boolean hasName() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
}

/**
 * Checks that every value of property <code>commons:name</code> is a literal of datatype
 * <code>xsd:string</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getNameInvalidityReasons()
 */
public boolean isNameValid() {
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>commons:name</code> that is
 * not a literal, has no or another datatype than <code>xsd:string</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isNameValid()
 */
public Collection <InvalidityReason> getNameInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:styleClass</code> with pStyleClass, or adds it if there is none.
 *
 * @param pStyleClass value to be associated to this bean
 */
@Override
public void setStyleClass(StyleClass pStyleClass) {
	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
}

/**
 * Replaces every value of property <code>azc:styleClass</code> with every element of pStyleClass.
 *
 * @param pStyleClass values to be associated to this bean
 */
@Override
public void setStyleClass(Collection<StyleClass> pStyleClass) {
	removeStyleClass();
	for(StyleClass aux : pStyleClass) {
		addStyleClass(aux);
	}
}

/**
 * Adds pStyleClass as a value of property <code>azc:styleClass</code>.
 *
 * @param pStyleClass value to be added
 */
@Override
public void addStyleClass(StyleClass pStyleClass) {
	getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
}

/**
 * Deletes pStyleClass from the values of property <code>azc:styleClass</code>.
 *
 * @param pStyleClass value to be deleted
 */
@Override
public void removeStyleClass(StyleClass pStyleClass) {
	removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
}

/**
 * Deletes every value of property <code>azc:styleClass</code>.
 */
@Override
public void removeStyleClass() {
	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
}

/**
 * Returns all the values of property <code>azc:styleClass</code>.
 *
 * @return A collection of <code>StyleClass</code>
 */
@Override
public Collection<StyleClass> getStyleClass() {
	return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
}

/**
 * Returns one value of property <code>azc:styleClass</code>.
 *
 * @return A <code>StyleClass</code> or <code>null</code> if there is none
 */
@Override
public StyleClass getOneStyleClass() {
	Collection<StyleClass> all = getStyleClass();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:styleClass</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasStyleClass() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
}

/**
 * Checks that every value of property <code>azc:styleClass</code> resolves to a <code>StyleClass</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getStyleClassInvalidityReasons()
 */
@Override
public boolean isStyleClassValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = StyleClass.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:styleClass</code>
 * that can't be resolved to a bean or whose bean is not a <code>StyleClass</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isStyleClassValid()
 */
@Override
public Collection <InvalidityReason> getStyleClassInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:tooltip</code> with pTooltip, or adds it if there is none.
 *
 * @param pTooltip value to be associated to this bean
 */
@Override
public void setTooltip(PopupComponent pTooltip) {
	removeTriples(R2bHelper.P_AZC_TOOLTIP);
	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
}

/**
 * Replaces every value of property <code>azc:tooltip</code> with every element of pTooltip.
 *
 * @param pTooltip values to be associated to this bean
 */
@Override
public void setTooltip(Collection<PopupComponent> pTooltip) {
	removeTooltip();
	for(PopupComponent aux : pTooltip) {
		addTooltip(aux);
	}
}

/**
 * Adds pTooltip as a value of property <code>azc:tooltip</code>.
 *
 * @param pTooltip value to be added
 */
@Override
public void addTooltip(PopupComponent pTooltip) {
	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
}

/**
 * Deletes pTooltip from the values of property <code>azc:tooltip</code>.
 *
 * @param pTooltip value to be deleted
 */
@Override
public void removeTooltip(PopupComponent pTooltip) {
	removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
}

/**
 * Deletes every value of property <code>azc:tooltip</code>.
 */
@Override
public void removeTooltip() {
	removeTriples(R2bHelper.P_AZC_TOOLTIP);
}

/**
 * Returns all the values of property <code>azc:tooltip</code>.
 *
 * @return A collection of <code>PopupComponent</code>
 */
@Override
public Collection<PopupComponent> getTooltip() {
	return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
}

/**
 * Returns one value of property <code>azc:tooltip</code>.
 *
 * @return A <code>PopupComponent</code> or <code>null</code> if there is none
 */
@Override
public PopupComponent getOneTooltip() {
	Collection<PopupComponent> all = getTooltip();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:tooltip</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasTooltip() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
}

/**
 * Checks that every value of property <code>azc:tooltip</code> resolves to a <code>PopupComponent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getTooltipInvalidityReasons()
 */
@Override
public boolean isTooltipValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = PopupComponent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:tooltip</code>
 * that can't be resolved to a bean or whose bean is not a <code>PopupComponent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isTooltipValid()
 */
@Override
public Collection <InvalidityReason> getTooltipInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:width</code> with pWidth, or adds it if there is none.
 *
 * @param pWidth value to be associated to this bean
 */
@Override
public void setWidth(Measure pWidth) {
	removeTriples(R2bHelper.P_AZC_WIDTH);
	getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
}

/**
 * Replaces every value of property <code>azc:width</code> with every element of pWidth.
 *
 * @param pWidth values to be associated to this bean
 */
@Override
public void setWidth(Collection<Measure> pWidth) {
	removeWidth();
	for(Measure aux : pWidth) {
		addWidth(aux);
	}
}

/**
 * Adds pWidth as a value of property <code>azc:width</code>.
 *
 * @param pWidth value to be added
 */
@Override
public void addWidth(Measure pWidth) {
	getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
}

/**
 * Deletes pWidth from the values of property <code>azc:width</code>.
 *
 * @param pWidth value to be deleted
 */
@Override
public void removeWidth(Measure pWidth) {
	removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
}

/**
 * Deletes every value of property <code>azc:width</code>.
 */
@Override
public void removeWidth() {
	removeTriples(R2bHelper.P_AZC_WIDTH);
}

/**
 * Returns all the values of property <code>azc:width</code>.
 *
 * @return A collection of <code>Measure</code>
 */
@Override
public Collection<Measure> getWidth() {
	return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
}

/**
 * Returns one value of property <code>azc:width</code>.
 *
 * @return A <code>Measure</code> or <code>null</code> if there is none
 */
@Override
public Measure getOneWidth() {
	Collection<Measure> all = getWidth();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:width</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasWidth() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
}

/**
 * Checks that every value of property <code>azc:width</code> resolves to a <code>Measure</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getWidthInvalidityReasons()
 */
@Override
public boolean isWidthValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = Measure.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:width</code>
 * that can't be resolved to a bean or whose bean is not a <code>Measure</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isWidthValid()
 */
@Override
public Collection <InvalidityReason> getWidthInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:visible</code> with pVisible, or adds it if there is none.
 *
 * @param pVisible value to be associated to this bean
 */
@Override
public void setVisible(Boolean pVisible) {
	removeTriples(R2bHelper.P_AZC_VISIBLE);
	// Boolean properties have only set/get/remove: there is no add or collection setter, so this
	// property is meant to hold one value.
	getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
}

/**
 * Returns the value of property <code>azc:visible</code>.
 *
 * @return The stored <code>Boolean</code>, or <code>null</code> if there is none
 */
@Override
public Boolean getVisible() {
	// Reads a single value; with several stored triples, which one is returned depends on
	// getValue.
	Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
	// A missing value gives null rather than false, so callers must handle three states.
	return aux == null? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

/**
 * Deletes every value of property <code>azc:visible</code>.
 */
@Override
public void removeVisible() {
	removeTriples(R2bHelper.P_AZC_VISIBLE);
}

/**
 * Checks existence of any value of property <code>azc:visible</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasVisible() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
}

/**
 * Checks that every value of property <code>azc:visible</code> is a literal of datatype
 * <code>xsd:boolean</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getVisibleInvalidityReasons()
 */
@Override
public boolean isVisibleValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:visible</code> that is
 * not a literal, has no or another datatype than <code>xsd:boolean</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isVisibleValid()
 */
@Override
public Collection <InvalidityReason> getVisibleInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:imageProvider</code> with pImageProvider, or adds it if there is none.
 *
 * @param pImageProvider value to be associated to this bean
 */
@Override
public void setImageProvider(ContentHolder pImageProvider) {
	removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
}

/**
 * Replaces every value of property <code>azc:imageProvider</code> with every element of pImageProvider.
 *
 * @param pImageProvider values to be associated to this bean
 */
@Override
public void setImageProvider(Collection<ContentHolder> pImageProvider) {
	removeImageProvider();
	for(ContentHolder aux : pImageProvider) {
		addImageProvider(aux);
	}
}

/**
 * Adds pImageProvider as a value of property <code>azc:imageProvider</code>.
 *
 * @param pImageProvider value to be added
 */
@Override
public void addImageProvider(ContentHolder pImageProvider) {
	getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
}

/**
 * Deletes pImageProvider from the values of property <code>azc:imageProvider</code>.
 *
 * @param pImageProvider value to be deleted
 */
@Override
public void removeImageProvider(ContentHolder pImageProvider) {
	removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
}

/**
 * Deletes every value of property <code>azc:imageProvider</code>.
 */
@Override
public void removeImageProvider() {
	removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
}

/**
 * Returns all the values of property <code>azc:imageProvider</code>.
 *
 * @return A collection of <code>ContentHolder</code>
 */
@Override
public Collection<ContentHolder> getImageProvider() {
	return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
}

/**
 * Returns one value of property <code>azc:imageProvider</code>.
 *
 * @return A <code>ContentHolder</code> or <code>null</code> if there is none
 */
@Override
public ContentHolder getOneImageProvider() {
	Collection<ContentHolder> all = getImageProvider();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:imageProvider</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasImageProvider() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
}

/**
 * Checks that every value of property <code>azc:imageProvider</code> resolves to a <code>ContentHolder</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getImageProviderInvalidityReasons()
 */
@Override
public boolean isImageProviderValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:imageProvider</code>
 * that can't be resolved to a bean or whose bean is not a <code>ContentHolder</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isImageProviderValid()
 */
@Override
public Collection <InvalidityReason> getImageProviderInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
			}
		} catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:sort</code> with pSort, or adds it if there is none.
 *
 * @param pSort value to be associated to this bean
 */
@Override
public void setSort(Boolean pSort) {
	removeTriples(R2bHelper.P_AZC_SORT);
	// Clears any earlier value, keeping sort single-valued.
	getModel().add(newTriple(R2bHelper.P_AZC_SORT, pSort, XSD.BOOLEAN));
}

/**
 * Returns the value of property <code>azc:sort</code>.
 *
 * @return The stored <code>Boolean</code>, or <code>null</code> if there is none
 */
@Override
public Boolean getSort() {
	Element aux = getValue(R2bHelper.P_AZC_SORT);
	// null means no value is stored, which differs from an explicit false.
	return aux == null? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

/**
 * Deletes every value of property <code>azc:sort</code>.
 */
@Override
public void removeSort() {
	removeTriples(R2bHelper.P_AZC_SORT);
}

/**
 * Checks existence of any value of property <code>azc:sort</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasSort() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SORT));
}

/**
 * Checks that every value of property <code>azc:sort</code> is a literal of datatype
 * <code>xsd:boolean</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getSortInvalidityReasons()
 */
@Override
public boolean isSortValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_SORT);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:sort</code> that is
 * not a literal, has no or another datatype than <code>xsd:boolean</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isSortValid()
 */
@Override
public Collection <InvalidityReason> getSortInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_SORT);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SORT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SORT, value, XSD.BOOLEAN, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>cze:onCtrlKey</code> with pOnCtrlKey, or adds it if there is none.
 *
 * @param pOnCtrlKey value to be associated to this bean
 */
@Override
public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
}

/**
 * Replaces every value of property <code>cze:onCtrlKey</code> with every element of pOnCtrlKey.
 *
 * @param pOnCtrlKey values to be associated to this bean
 */
@Override
public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
	removeOnCtrlKey();
	for(CtrlKeyEvent aux : pOnCtrlKey) {
		addOnCtrlKey(aux);
	}
}

/**
 * Adds pOnCtrlKey as a value of property <code>cze:onCtrlKey</code>.
 *
 * @param pOnCtrlKey value to be added
 */
@Override
public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
}

/**
 * Deletes pOnCtrlKey from the values of property <code>cze:onCtrlKey</code>.
 *
 * @param pOnCtrlKey value to be deleted
 */
@Override
public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
}

/**
 * Deletes every value of property <code>cze:onCtrlKey</code>.
 */
@Override
public void removeOnCtrlKey() {
	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
}

/**
 * Returns all the values of property <code>cze:onCtrlKey</code>.
 *
 * @return A collection of <code>CtrlKeyEvent</code>
 */
@Override
public Collection<CtrlKeyEvent> getOnCtrlKey() {
	return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
}

/**
 * Returns one value of property <code>cze:onCtrlKey</code>.
 *
 * @return A <code>CtrlKeyEvent</code> or <code>null</code> if there is none
 */
@Override
public CtrlKeyEvent getOneOnCtrlKey() {
	Collection<CtrlKeyEvent> all = getOnCtrlKey();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onCtrlKey</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnCtrlKey() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
}

/**
 * Checks that every value of property <code>cze:onCtrlKey</code> resolves to a <code>CtrlKeyEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnCtrlKeyInvalidityReasons()
 */
@Override
public boolean isOnCtrlKeyValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onCtrlKey</code>
 * that can't be resolved to a bean or whose bean is not a <code>CtrlKeyEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnCtrlKeyValid()
 */
@Override
public Collection <InvalidityReason> getOnCtrlKeyInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:tooltipText</code> with pTooltipText, or adds it if there is none.
 *
 * @param pTooltipText value to be associated to this bean
 */
@Override
public void setTooltipText(ContentHolder pTooltipText) {
	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
}

/**
 * Replaces every value of property <code>azc:tooltipText</code> with every element of pTooltipText.
 *
 * @param pTooltipText values to be associated to this bean
 */
@Override
public void setTooltipText(Collection<ContentHolder> pTooltipText) {
	removeTooltipText();
	for(ContentHolder aux : pTooltipText) {
		addTooltipText(aux);
	}
}

/**
 * Adds pTooltipText as a value of property <code>azc:tooltipText</code>.
 *
 * @param pTooltipText value to be added
 */
@Override
public void addTooltipText(ContentHolder pTooltipText) {
	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
}

/**
 * Deletes pTooltipText from the values of property <code>azc:tooltipText</code>.
 *
 * @param pTooltipText value to be deleted
 */
@Override
public void removeTooltipText(ContentHolder pTooltipText) {
	removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
}

/**
 * Deletes every value of property <code>azc:tooltipText</code>.
 */
@Override
public void removeTooltipText() {
	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
}

/**
 * Returns all the values of property <code>azc:tooltipText</code>.
 *
 * @return A collection of <code>ContentHolder</code>
 */
@Override
public Collection<ContentHolder> getTooltipText() {
	return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
}

/**
 * Returns one value of property <code>azc:tooltipText</code>.
 *
 * @return A <code>ContentHolder</code> or <code>null</code> if there is none
 */
@Override
public ContentHolder getOneTooltipText() {
	Collection<ContentHolder> all = getTooltipText();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:tooltipText</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasTooltipText() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
}

/**
 * Checks that every value of property <code>azc:tooltipText</code> resolves to a <code>ContentHolder</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getTooltipTextInvalidityReasons()
 */
@Override
public boolean isTooltipTextValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:tooltipText</code>
 * that can't be resolved to a bean or whose bean is not a <code>ContentHolder</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isTooltipTextValid()
 */
@Override
public Collection <InvalidityReason> getTooltipTextInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:mold</code> with pMold, or adds it if there is none.
 *
 * @param pMold value to be associated to this bean
 */
@Override
public void setMold(String pMold) {
	removeTriples(R2bHelper.P_AZC_MOLD);
	getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
}

/**
 * Replaces every value of property <code>azc:mold</code> with every element of pMold.
 *
 * @param pMold values to be associated to this bean
 */
@Override
public void setMold(Collection<String> pMold) {
	removeMold();
	for(String aux : pMold) {
		addMold(aux);
	}
}

/**
 * Adds pMold as a value of property <code>azc:mold</code>.
 *
 * @param pMold value to be added
 */
@Override
public void addMold(String pMold) {
	getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
}

/**
 * Deletes pMold from the values of property <code>azc:mold</code>.
 *
 * @param pMold value to be deleted
 */
@Override
public void removeMold(String pMold) {
	removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
}

/**
 * Deletes every value of property <code>azc:mold</code>.
 */
@Override
public void removeMold() {
	removeTriples(R2bHelper.P_AZC_MOLD);
}

/**
 * Returns all the literal values of property <code>azc:mold</code>.
 *
 * @return A collection of <code>String</code>
 */
@Override
public Collection<String> getMold() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:mold</code>.
 *
 * @return A <code>String</code> or <code>null</code> if there is none
 */
@Override
public String getOneMold() {
	Collection<String> all = getMold();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:mold</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasMold() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
}

/**
 * Checks that every value of property <code>azc:mold</code> is a literal of datatype
 * <code>xsd:string</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getMoldInvalidityReasons()
 */
@Override
public boolean isMoldValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:mold</code> that is
 * not a literal, has no or another datatype than <code>xsd:string</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isMoldValid()
 */
@Override
public Collection <InvalidityReason> getMoldInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>ui:parent</code> with pParent, or adds it if there is none.
 *
 * @param pParent value to be associated to this bean
 */
public void setParent(Container pParent) {
	// Replaces any existing parent; with no add method, there is no way to give this bean two
	// parents here.
	removeTriples(R2bHelper.P_UI_PARENT);
	getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
}

/**
 * Returns the value of property <code>ui:parent</code>, or <code>null</code> if there is none.
 *
 * @return <code>Container</code> stored on <code>ui:parent</code>
 */
@Override
public Container getParent() {
        // A raw Collection is used, so the element is cast to Container.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // Returns null when there is no parent; with several, which one is returned is not
        // defined.
        return values.isEmpty()? null : (Container) values.iterator().next();
}

/**
 * Deletes every value of property <code>ui:parent</code>.
 */
public void removeParent() {
	removeTriples(R2bHelper.P_UI_PARENT);
}

/**
 * Checks existence of any value of property <code>ui:parent</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
public boolean hasParent() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
}

/**
 * Checks that every value of property <code>ui:parent</code> resolves to a <code>Container</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getParentInvalidityReasons()
 */
public boolean isParentValid() {
	// A parent that resolves to a bean which is not a Container fails here.
	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = Container.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>ui:parent</code>
 * that can't be resolved to a bean or whose bean is not a <code>Container</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isParentValid()
 */
public Collection <InvalidityReason> getParentInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:sclass</code> with pSclass, or adds it if there is none.
 *
 * @param pSclass value to be associated to this bean
 */
@Override
public void setSclass(String pSclass) {
	removeTriples(R2bHelper.P_AZC_SCLASS);
	getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
}

/**
 * Replaces every value of property <code>azc:sclass</code> with every element of pSclass.
 *
 * @param pSclass values to be associated to this bean
 */
@Override
public void setSclass(Collection<String> pSclass) {
	removeSclass();
	for(String aux : pSclass) {
		addSclass(aux);
	}
}

/**
 * Adds pSclass as a value of property <code>azc:sclass</code>.
 *
 * @param pSclass value to be added
 */
@Override
public void addSclass(String pSclass) {
	getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
}

/**
 * Deletes pSclass from the values of property <code>azc:sclass</code>.
 *
 * @param pSclass value to be deleted
 */
@Override
public void removeSclass(String pSclass) {
	removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
}

/**
 * Deletes every value of property <code>azc:sclass</code>.
 */
@Override
public void removeSclass() {
	removeTriples(R2bHelper.P_AZC_SCLASS);
}

/**
 * Returns all the literal values of property <code>azc:sclass</code>.
 *
 * @return A collection of <code>String</code>
 */
@Override
public Collection<String> getSclass() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:sclass</code>.
 *
 * @return A <code>String</code> or <code>null</code> if there is none
 */
@Override
public String getOneSclass() {
	Collection<String> all = getSclass();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:sclass</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasSclass() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
}

/**
 * Checks that every value of property <code>azc:sclass</code> is a literal of datatype
 * <code>xsd:string</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getSclassInvalidityReasons()
 */
@Override
public boolean isSclassValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:sclass</code> that is
 * not a literal, has no or another datatype than <code>xsd:string</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isSclassValid()
 */
@Override
public Collection <InvalidityReason> getSclassInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>cze:onDoubleClick</code> with pOnDoubleClick, or adds it if there is none.
 *
 * @param pOnDoubleClick value to be associated to this bean
 */
@Override
public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
}

/**
 * Replaces every value of property <code>cze:onDoubleClick</code> with every element of pOnDoubleClick.
 *
 * @param pOnDoubleClick values to be associated to this bean
 */
@Override
public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
	removeOnDoubleClick();
	for(MouseEvent aux : pOnDoubleClick) {
		addOnDoubleClick(aux);
	}
}

/**
 * Adds pOnDoubleClick as a value of property <code>cze:onDoubleClick</code>.
 *
 * @param pOnDoubleClick value to be added
 */
@Override
public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
}

/**
 * Deletes pOnDoubleClick from the values of property <code>cze:onDoubleClick</code>.
 *
 * @param pOnDoubleClick value to be deleted
 */
@Override
public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
	removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
}

/**
 * Deletes every value of property <code>cze:onDoubleClick</code>.
 */
@Override
public void removeOnDoubleClick() {
	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
}

/**
 * Returns all the values of property <code>cze:onDoubleClick</code>.
 *
 * @return A collection of <code>MouseEvent</code>
 */
@Override
public Collection<MouseEvent> getOnDoubleClick() {
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
}

/**
 * Returns one value of property <code>cze:onDoubleClick</code>.
 *
 * @return A <code>MouseEvent</code> or <code>null</code> if there is none
 */
@Override
public MouseEvent getOneOnDoubleClick() {
	Collection<MouseEvent> all = getOnDoubleClick();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onDoubleClick</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnDoubleClick() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
}

/**
 * Checks that every value of property <code>cze:onDoubleClick</code> resolves to a <code>MouseEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnDoubleClickInvalidityReasons()
 */
@Override
public boolean isOnDoubleClickValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onDoubleClick</code>
 * that can't be resolved to a bean or whose bean is not a <code>MouseEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnDoubleClickValid()
 */
@Override
public Collection <InvalidityReason> getOnDoubleClickInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:hoverProvider</code> with pHoverProvider, or adds it if there is none.
 *
 * @param pHoverProvider value to be associated to this bean
 */
@Override
public void setHoverProvider(ContentHolder pHoverProvider) {
	removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
}

/**
 * Replaces every value of property <code>azc:hoverProvider</code> with every element of pHoverProvider.
 *
 * @param pHoverProvider values to be associated to this bean
 */
@Override
public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
	removeHoverProvider();
	for(ContentHolder aux : pHoverProvider) {
		addHoverProvider(aux);
	}
}

/**
 * Adds pHoverProvider as a value of property <code>azc:hoverProvider</code>.
 *
 * @param pHoverProvider value to be added
 */
@Override
public void addHoverProvider(ContentHolder pHoverProvider) {
	getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
}

/**
 * Deletes pHoverProvider from the values of property <code>azc:hoverProvider</code>.
 *
 * @param pHoverProvider value to be deleted
 */
@Override
public void removeHoverProvider(ContentHolder pHoverProvider) {
	removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
}

/**
 * Deletes every value of property <code>azc:hoverProvider</code>.
 */
@Override
public void removeHoverProvider() {
	removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
}

/**
 * Returns all the values of property <code>azc:hoverProvider</code>.
 *
 * @return A collection of <code>ContentHolder</code>
 */
@Override
public Collection<ContentHolder> getHoverProvider() {
	return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
}

/**
 * Returns one value of property <code>azc:hoverProvider</code>.
 *
 * @return A <code>ContentHolder</code> or <code>null</code> if there is none
 */
@Override
public ContentHolder getOneHoverProvider() {
	Collection<ContentHolder> all = getHoverProvider();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:hoverProvider</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasHoverProvider() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
}

/**
 * Checks that every value of property <code>azc:hoverProvider</code> resolves to a <code>ContentHolder</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getHoverProviderInvalidityReasons()
 */
@Override
public boolean isHoverProviderValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:hoverProvider</code>
 * that can't be resolved to a bean or whose bean is not a <code>ContentHolder</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isHoverProviderValid()
 */
@Override
public Collection <InvalidityReason> getHoverProviderInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
			}
		} catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>ui:userDefinedProperty</code> with pUserDefinedProperty, or adds it if there is none.
 *
 * @param pUserDefinedProperty value to be associated to this bean
 */
public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	// User-defined properties can hold many values; this setter drops all of them and keeps only
	// the one given.
	getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
}

/**
 * Replaces every value of property <code>ui:userDefinedProperty</code> with every element of pUserDefinedProperty.
 *
 * @param pUserDefinedProperty values to be associated to this bean
 */
public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
	removeUserDefinedProperty();
	for(UserDefinedProperty aux : pUserDefinedProperty) {
		addUserDefinedProperty(aux);
	}
}

/**
 * Adds pUserDefinedProperty as a value of property <code>ui:userDefinedProperty</code>.
 *
 * @param pUserDefinedProperty value to be added
 */
public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
	getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
}

/**
 * Deletes pUserDefinedProperty from the values of property <code>ui:userDefinedProperty</code>.
 *
 * @param pUserDefinedProperty value to be deleted
 */
public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
	removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
}

/**
 * Deletes every value of property <code>ui:userDefinedProperty</code>.
 */
public void removeUserDefinedProperty() {
	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
}

/**
 * Returns all the values of property <code>ui:userDefinedProperty</code>.
 *
 * @return A collection of <code>UserDefinedProperty</code>
 */
public Collection<UserDefinedProperty> getUserDefinedProperty() {
	return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
}

/**
 * Returns one value of property <code>ui:userDefinedProperty</code>.
 *
 * @return A <code>UserDefinedProperty</code> or <code>null</code> if there is none
 */
public UserDefinedProperty getOneUserDefinedProperty() {
	Collection<UserDefinedProperty> all = getUserDefinedProperty();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>ui:userDefinedProperty</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
public boolean hasUserDefinedProperty() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
}

/**
 * Checks that every value of property <code>ui:userDefinedProperty</code> resolves to a <code>UserDefinedProperty</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getUserDefinedPropertyInvalidityReasons()
 */
public boolean isUserDefinedPropertyValid() {
	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>ui:userDefinedProperty</code>
 * that can't be resolved to a bean or whose bean is not a <code>UserDefinedProperty</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isUserDefinedPropertyValid()
 */
public Collection <InvalidityReason> getUserDefinedPropertyInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:top</code> with pTop, or adds it if there is none.
 *
 * @param pTop value to be associated to this bean
 */
@Override
public void setTop(Measure pTop) {
	removeTriples(R2bHelper.P_AZC_TOP);
	getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
}

/**
 * Replaces every value of property <code>azc:top</code> with every element of pTop.
 *
 * @param pTop values to be associated to this bean
 */
@Override
public void setTop(Collection<Measure> pTop) {
	removeTop();
	for(Measure aux : pTop) {
		addTop(aux);
	}
}

/**
 * Adds pTop as a value of property <code>azc:top</code>.
 *
 * @param pTop value to be added
 */
@Override
public void addTop(Measure pTop) {
	getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
}

/**
 * Deletes pTop from the values of property <code>azc:top</code>.
 *
 * @param pTop value to be deleted
 */
@Override
public void removeTop(Measure pTop) {
	removeTriple(R2bHelper.P_AZC_TOP, pTop);
}

/**
 * Deletes every value of property <code>azc:top</code>.
 */
@Override
public void removeTop() {
	removeTriples(R2bHelper.P_AZC_TOP);
}

/**
 * Returns all the values of property <code>azc:top</code>.
 *
 * @return A collection of <code>Measure</code>
 */
@Override
public Collection<Measure> getTop() {
	return getValues(Measure.class, R2bHelper.P_AZC_TOP);
}

/**
 * Returns one value of property <code>azc:top</code>.
 *
 * @return A <code>Measure</code> or <code>null</code> if there is none
 */
@Override
public Measure getOneTop() {
	Collection<Measure> all = getTop();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:top</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasTop() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
}

/**
 * Checks that every value of property <code>azc:top</code> resolves to a <code>Measure</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getTopInvalidityReasons()
 */
@Override
public boolean isTopValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = Measure.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:top</code>
 * that can't be resolved to a bean or whose bean is not a <code>Measure</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isTopValid()
 */
@Override
public Collection <InvalidityReason> getTopInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:zIndex</code> with pZIndex, or adds it if there is none.
 *
 * @param pZIndex value to be associated to this bean
 */
@Override
public void setZIndex(Integer pZIndex) {
	removeTriples(R2bHelper.P_AZC_Z_INDEX);
	// Stored as xsd:int, so an Integer value beyond the int range cannot occur from this setter.
	getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
}

/**
 * Replaces every value of property <code>azc:zIndex</code> with every element of pZIndex.
 *
 * @param pZIndex values to be associated to this bean
 */
@Override
public void setZIndex(Collection<Integer> pZIndex) {
	removeZIndex();
	for(Integer aux : pZIndex) {
		addZIndex(aux);
	}
}

/**
 * Adds pZIndex as a value of property <code>azc:zIndex</code>.
 *
 * @param pZIndex value to be added
 */
@Override
public void addZIndex(Integer pZIndex) {
	getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
}

/**
 * Deletes pZIndex from the values of property <code>azc:zIndex</code>.
 *
 * @param pZIndex value to be deleted
 */
@Override
public void removeZIndex(Integer pZIndex) {
	removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
}

/**
 * Deletes every value of property <code>azc:zIndex</code>.
 */
@Override
public void removeZIndex() {
	removeTriples(R2bHelper.P_AZC_Z_INDEX);
}

/**
 * Returns all the literal values of property <code>azc:zIndex</code>.
 *
 * @return A collection of <code>Integer</code>
 */
@Override
public Collection<Integer> getZIndex() {
	// Non-literal zIndex values are skipped; only literals are converted to Integer.
	Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:zIndex</code>.
 *
 * @return An <code>Integer</code> or <code>null</code> if there is none
 */
@Override
public Integer getOneZIndex() {
	Collection<Integer> all = getZIndex();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:zIndex</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasZIndex() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
}

/**
 * Checks that every value of property <code>azc:zIndex</code> is a literal of datatype
 * <code>xsd:int</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getZIndexInvalidityReasons()
 */
@Override
public boolean isZIndexValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.INT.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:zIndex</code> that is
 * not a literal, has no or another datatype than <code>xsd:int</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isZIndexValid()
 */
@Override
public Collection <InvalidityReason> getZIndexInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:height</code> with pHeight, or adds it if there is none.
 *
 * @param pHeight value to be associated to this bean
 */
@Override
public void setHeight(Measure pHeight) {
	removeTriples(R2bHelper.P_AZC_HEIGHT);
	getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
}

/**
 * Replaces every value of property <code>azc:height</code> with every element of pHeight.
 *
 * @param pHeight values to be associated to this bean
 */
@Override
public void setHeight(Collection<Measure> pHeight) {
	removeHeight();
	for(Measure aux : pHeight) {
		addHeight(aux);
	}
}

/**
 * Adds pHeight as a value of property <code>azc:height</code>.
 *
 * @param pHeight value to be added
 */
@Override
public void addHeight(Measure pHeight) {
	getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
}

/**
 * Deletes pHeight from the values of property <code>azc:height</code>.
 *
 * @param pHeight value to be deleted
 */
@Override
public void removeHeight(Measure pHeight) {
	removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
}

/**
 * Deletes every value of property <code>azc:height</code>.
 */
@Override
public void removeHeight() {
	removeTriples(R2bHelper.P_AZC_HEIGHT);
}

/**
 * Returns all the values of property <code>azc:height</code>.
 *
 * @return A collection of <code>Measure</code>
 */
@Override
public Collection<Measure> getHeight() {
	return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
}

/**
 * Returns one value of property <code>azc:height</code>.
 *
 * @return A <code>Measure</code> or <code>null</code> if there is none
 */
@Override
public Measure getOneHeight() {
	Collection<Measure> all = getHeight();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:height</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasHeight() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
}

/**
 * Checks that every value of property <code>azc:height</code> resolves to a <code>Measure</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getHeightInvalidityReasons()
 */
@Override
public boolean isHeightValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = Measure.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:height</code>
 * that can't be resolved to a bean or whose bean is not a <code>Measure</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isHeightValid()
 */
@Override
public Collection <InvalidityReason> getHeightInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:label</code> with pLabel, or adds it if there is none.
 *
 * @param pLabel value to be associated to this bean
 */
@Override
public void setLabel(ContentHolder pLabel) {
	removeTriples(R2bHelper.P_AZC_LABEL);
	getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
}

/**
 * Replaces every value of property <code>azc:label</code> with every element of pLabel.
 *
 * @param pLabel values to be associated to this bean
 */
@Override
public void setLabel(Collection<ContentHolder> pLabel) {
	removeLabel();
	for(ContentHolder aux : pLabel) {
		addLabel(aux);
	}
}

/**
 * Adds pLabel as a value of property <code>azc:label</code>.
 *
 * @param pLabel value to be added
 */
@Override
public void addLabel(ContentHolder pLabel) {
	getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
}

/**
 * Deletes pLabel from the values of property <code>azc:label</code>.
 *
 * @param pLabel value to be deleted
 */
@Override
public void removeLabel(ContentHolder pLabel) {
	removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
}

/**
 * Deletes every value of property <code>azc:label</code>.
 */
@Override
public void removeLabel() {
	removeTriples(R2bHelper.P_AZC_LABEL);
}

/**
 * Returns all the values of property <code>azc:label</code>.
 *
 * @return A collection of <code>ContentHolder</code>
 */
@Override
public Collection<ContentHolder> getLabel() {
	return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
}

/**
 * Returns one value of property <code>azc:label</code>.
 *
 * @return A <code>ContentHolder</code> or <code>null</code> if there is none
 */
@Override
public ContentHolder getOneLabel() {
	Collection<ContentHolder> all = getLabel();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:label</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasLabel() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
}

/**
 * Checks that every value of property <code>azc:label</code> resolves to a <code>ContentHolder</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getLabelInvalidityReasons()
 */
@Override
public boolean isLabelValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:label</code>
 * that can't be resolved to a bean or whose bean is not a <code>ContentHolder</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isLabelValid()
 */
@Override
public Collection <InvalidityReason> getLabelInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
			}
		} catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>cze:onSize</code> with pOnSize, or adds it if there is none.
 *
 * @param pOnSize value to be associated to this bean
 */
@Override
public void setOnSize(SizeEvent pOnSize) {
	removeTriples(R2bHelper.P_CZE_ON_SIZE);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
}

/**
 * Replaces every value of property <code>cze:onSize</code> with every element of pOnSize.
 *
 * @param pOnSize values to be associated to this bean
 */
@Override
public void setOnSize(Collection<SizeEvent> pOnSize) {
	removeOnSize();
	for(SizeEvent aux : pOnSize) {
		addOnSize(aux);
	}
}

/**
 * Adds pOnSize as a value of property <code>cze:onSize</code>.
 *
 * @param pOnSize value to be added
 */
@Override
public void addOnSize(SizeEvent pOnSize) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
}

/**
 * Deletes pOnSize from the values of property <code>cze:onSize</code>.
 *
 * @param pOnSize value to be deleted
 */
@Override
public void removeOnSize(SizeEvent pOnSize) {
	removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
}

/**
 * Deletes every value of property <code>cze:onSize</code>.
 */
@Override
public void removeOnSize() {
	removeTriples(R2bHelper.P_CZE_ON_SIZE);
}

/**
 * Returns all the values of property <code>cze:onSize</code>.
 *
 * @return A collection of <code>SizeEvent</code>
 */
@Override
public Collection<SizeEvent> getOnSize() {
	return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
}

/**
 * Returns one value of property <code>cze:onSize</code>.
 *
 * @return A <code>SizeEvent</code> or <code>null</code> if there is none
 */
@Override
public SizeEvent getOneOnSize() {
	Collection<SizeEvent> all = getOnSize();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onSize</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnSize() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
}

/**
 * Checks that every value of property <code>cze:onSize</code> resolves to a <code>SizeEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnSizeInvalidityReasons()
 */
@Override
public boolean isOnSizeValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = SizeEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onSize</code>
 * that can't be resolved to a bean or whose bean is not a <code>SizeEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnSizeValid()
 */
@Override
public Collection <InvalidityReason> getOnSizeInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:focus</code> with pFocus, or adds it if there is none.
 *
 * @param pFocus value to be associated to this bean
 */
@Override
public void setFocus(Boolean pFocus) {
	removeTriples(R2bHelper.P_AZC_FOCUS);
	// Setting focus clears every earlier focus value first.
	getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
}

/**
 * Returns the value of property <code>azc:focus</code>.
 *
 * @return The stored <code>Boolean</code>, or <code>null</code> if there is none
 */
@Override
public Boolean getFocus() {
	Element aux = getValue(R2bHelper.P_AZC_FOCUS);
	// Same three-state result as getVisible: null when absent.
	return aux == null? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

/**
 * Deletes every value of property <code>azc:focus</code>.
 */
@Override
public void removeFocus() {
	removeTriples(R2bHelper.P_AZC_FOCUS);
}

/**
 * Checks existence of any value of property <code>azc:focus</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasFocus() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
}

/**
 * Checks that every value of property <code>azc:focus</code> is a literal of datatype
 * <code>xsd:boolean</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getFocusInvalidityReasons()
 */
@Override
public boolean isFocusValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:focus</code> that is
 * not a literal, has no or another datatype than <code>xsd:boolean</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isFocusValid()
 */
@Override
public Collection <InvalidityReason> getFocusInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>cze:onClick</code> with pOnClick, or adds it if there is none.
 *
 * @param pOnClick value to be associated to this bean
 */
@Override
public void setOnClick(MouseEvent pOnClick) {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
}

/**
 * Replaces every value of property <code>cze:onClick</code> with every element of pOnClick.
 *
 * @param pOnClick values to be associated to this bean
 */
@Override
public void setOnClick(Collection<MouseEvent> pOnClick) {
	removeOnClick();
	for(MouseEvent aux : pOnClick) {
		addOnClick(aux);
	}
}

/**
 * Adds pOnClick as a value of property <code>cze:onClick</code>.
 *
 * @param pOnClick value to be added
 */
@Override
public void addOnClick(MouseEvent pOnClick) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
}

/**
 * Deletes pOnClick from the values of property <code>cze:onClick</code>.
 *
 * @param pOnClick value to be deleted
 */
@Override
public void removeOnClick(MouseEvent pOnClick) {
	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
}

/**
 * Deletes every value of property <code>cze:onClick</code>.
 */
@Override
public void removeOnClick() {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
}

/**
 * Returns all the values of property <code>cze:onClick</code>.
 *
 * @return A collection of <code>MouseEvent</code>
 */
@Override
public Collection<MouseEvent> getOnClick() {
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
}

/**
 * Returns one value of property <code>cze:onClick</code>.
 *
 * @return A <code>MouseEvent</code> or <code>null</code> if there is none
 */
@Override
public MouseEvent getOneOnClick() {
	Collection<MouseEvent> all = getOnClick();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onClick</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnClick() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
}

/**
 * Checks that every value of property <code>cze:onClick</code> resolves to a <code>MouseEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnClickInvalidityReasons()
 */
@Override
public boolean isOnClickValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onClick</code>
 * that can't be resolved to a bean or whose bean is not a <code>MouseEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnClickValid()
 */
@Override
public Collection <InvalidityReason> getOnClickInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>cze:onDrop</code> with pOnDrop, or adds it if there is none.
 *
 * @param pOnDrop value to be associated to this bean
 */
@Override
public void setOnDrop(DropEvent pOnDrop) {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
}

/**
 * Replaces every value of property <code>cze:onDrop</code> with every element of pOnDrop.
 *
 * @param pOnDrop values to be associated to this bean
 */
@Override
public void setOnDrop(Collection<DropEvent> pOnDrop) {
	removeOnDrop();
	for(DropEvent aux : pOnDrop) {
		addOnDrop(aux);
	}
}

/**
 * Adds pOnDrop as a value of property <code>cze:onDrop</code>.
 *
 * @param pOnDrop value to be added
 */
@Override
public void addOnDrop(DropEvent pOnDrop) {
	getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
}

/**
 * Deletes pOnDrop from the values of property <code>cze:onDrop</code>.
 *
 * @param pOnDrop value to be deleted
 */
@Override
public void removeOnDrop(DropEvent pOnDrop) {
	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
}

/**
 * Deletes every value of property <code>cze:onDrop</code>.
 */
@Override
public void removeOnDrop() {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
}

/**
 * Returns all the values of property <code>cze:onDrop</code>.
 *
 * @return A collection of <code>DropEvent</code>
 */
@Override
public Collection<DropEvent> getOnDrop() {
	return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
}

/**
 * Returns one value of property <code>cze:onDrop</code>.
 *
 * @return A <code>DropEvent</code> or <code>null</code> if there is none
 */
@Override
public DropEvent getOneOnDrop() {
	Collection<DropEvent> all = getOnDrop();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>cze:onDrop</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasOnDrop() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
}

/**
 * Checks that every value of property <code>cze:onDrop</code> resolves to a <code>DropEvent</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getOnDropInvalidityReasons()
 */
@Override
public boolean isOnDropValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = DropEvent.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onDrop</code>
 * that can't be resolved to a bean or whose bean is not a <code>DropEvent</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isOnDropValid()
 */
@Override
public Collection <InvalidityReason> getOnDropInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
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
 * Replaces every value of property <code>azc:valign</code> with pValign, or adds it if there is none.
 *
 * @param pValign value to be associated to this bean
 */
@Override
public void setValign(AlignTypeEnum pValign) {
	removeTriples(R2bHelper.P_AZC_VALIGN);
	// Vertical alignment shares AlignTypeEnum with align but is stored under its own property.
	getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
}

/**
 * Replaces every value of property <code>azc:valign</code> with every element of pValign.
 *
 * @param pValign values to be associated to this bean
 */
@Override
public void setValign(Collection<AlignTypeEnum> pValign) {
	removeValign();
	for(AlignTypeEnum aux : pValign) {
		addValign(aux);
	}
}

/**
 * Adds pValign as a value of property <code>azc:valign</code>.
 *
 * @param pValign value to be added
 */
@Override
public void addValign(AlignTypeEnum pValign) {
	getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
}

/**
 * Deletes pValign from the values of property <code>azc:valign</code>.
 *
 * @param pValign value to be deleted
 */
@Override
public void removeValign(AlignTypeEnum pValign) {
	removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
}

/**
 * Deletes every value of property <code>azc:valign</code>.
 */
@Override
public void removeValign() {
	removeTriples(R2bHelper.P_AZC_VALIGN);
}

/**
 * Returns all the values of property <code>azc:valign</code>.
 *
 * @return A collection of <code>AlignTypeEnum</code>
 */
@Override
public Collection<AlignTypeEnum> getValign() {
	return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_VALIGN);
}

/**
 * Returns one value of property <code>azc:valign</code>.
 *
 * @return An <code>AlignTypeEnum</code> or <code>null</code> if there is none
 */
@Override
public AlignTypeEnum getOneValign() {
	Collection<AlignTypeEnum> all = getValign();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:valign</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasValign() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALIGN));
}

/**
 * Checks that every value of property <code>azc:valign</code> resolves to an <code>AlignTypeEnum</code> bean.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getValignInvalidityReasons()
 */
@Override
public boolean isValignValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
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

/**
 * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:valign</code>
 * that can't be resolved to a bean or whose bean is not an <code>AlignTypeEnum</code>.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isValignValid()
 */
@Override
public Collection <InvalidityReason> getValignInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = getSpace().get(value);
			if(aux != null) {
				if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
			}
		} catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>azc:hflex</code> with pHflex, or adds it if there is none.
 *
 * @param pHflex value to be associated to this bean
 */
@Override
public void setHflex(Integer pHflex) {
	removeTriples(R2bHelper.P_AZC_HFLEX);
	// Replaces any earlier hflex value, so exactly one xsd:int remains.
	getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
}

/**
 * Replaces every value of property <code>azc:hflex</code> with every element of pHflex.
 *
 * @param pHflex values to be associated to this bean
 */
@Override
public void setHflex(Collection<Integer> pHflex) {
	removeHflex();
	for(Integer aux : pHflex) {
		addHflex(aux);
	}
}

/**
 * Adds pHflex as a value of property <code>azc:hflex</code>.
 *
 * @param pHflex value to be added
 */
@Override
public void addHflex(Integer pHflex) {
	getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
}

/**
 * Deletes pHflex from the values of property <code>azc:hflex</code>.
 *
 * @param pHflex value to be deleted
 */
@Override
public void removeHflex(Integer pHflex) {
	removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
}

/**
 * Deletes every value of property <code>azc:hflex</code>.
 */
@Override
public void removeHflex() {
	removeTriples(R2bHelper.P_AZC_HFLEX);
}

/**
 * Returns all the literal values of property <code>azc:hflex</code>.
 *
 * @return A collection of <code>Integer</code>
 */
@Override
public Collection<Integer> getHflex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>azc:hflex</code>.
 *
 * @return An <code>Integer</code> or <code>null</code> if there is none
 */
@Override
public Integer getOneHflex() {
	Collection<Integer> all = getHflex();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>azc:hflex</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasHflex() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
}

/**
 * Checks that every value of property <code>azc:hflex</code> is a literal of datatype
 * <code>xsd:int</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getHflexInvalidityReasons()
 */
@Override
public boolean isHflexValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.INT.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:hflex</code> that is
 * not a literal, has no or another datatype than <code>xsd:int</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isHflexValid()
 */
@Override
public Collection <InvalidityReason> getHflexInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
	}
	return reasons;
}

/**
 * Replaces every value of property <code>commons:description</code> with pDescription, or adds it if there is none.
 *
 * @param pDescription value to be associated to this bean
 */
@Override
public void setDescription(String pDescription) {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	// Description is multi-valued; this setter keeps only the single value given.
	getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

/**
 * Replaces every value of property <code>commons:description</code> with every element of pDescription.
 *
 * @param pDescription values to be associated to this bean
 */
@Override
public void setDescription(Collection<String> pDescription) {
	removeDescription();
	for(String aux : pDescription) {
		addDescription(aux);
	}
}

/**
 * Adds pDescription as a value of property <code>commons:description</code>.
 *
 * @param pDescription value to be added
 */
@Override
public void addDescription(String pDescription) {
	getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

/**
 * Deletes pDescription from the values of property <code>commons:description</code>.
 *
 * @param pDescription value to be deleted
 */
@Override
public void removeDescription(String pDescription) {
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
}

/**
 * Deletes every value of property <code>commons:description</code>.
 */
@Override
public void removeDescription() {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
}

/**
 * Returns all the literal values of property <code>commons:description</code>.
 *
 * @return A collection of <code>String</code>
 */
@Override
public Collection<String> getDescription() {
	// Duplicates merge and non-literals are skipped, as in the other String getters.
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
		if(literal.isLiteral()) {
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

/**
 * Returns one value of property <code>commons:description</code>.
 *
 * @return A <code>String</code> or <code>null</code> if there is none
 */
@Override
public String getOneDescription() {
	Collection<String> all = getDescription();
	if (all.isEmpty()) {return null;}
	return all.iterator().next();
}

/**
 * Checks existence of any value of property <code>commons:description</code>.
 *
 * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
 */
@Override
public boolean hasDescription() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
}

/**
 * Checks that every value of property <code>commons:description</code> is a literal of datatype
 * <code>xsd:string</code> with a valid lexical representation.
 *
 * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
 * @see #getDescriptionInvalidityReasons()
 */
@Override
public boolean isDescriptionValid() {
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value : values) {
		if(!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
		if(!result) {
			break;
		}
	}
	return result;
}

/**
 * Returns a {@link LiteralRangeViolation} for every value of property <code>commons:description</code> that is
 * not a literal, has no or another datatype than <code>xsd:string</code>, or an invalid lexical representation.
 *
 * @return A collection of instances of {@link InvalidityReason}
 * @see #isDescriptionValid()
 */
@Override
public Collection <InvalidityReason> getDescriptionInvalidityReasons()  {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	for (Element value : values) {
		if(!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
		}
		LiteralRangeViolationType type = null;
		if(!value.asLiteral().hasDatatype()) {
			type = LiteralRangeViolationType.NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())) {
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if(type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Returns the properties restricted in the current context; this bean has none.
 *
 * @return an immutable empty set
 */
protected Collection<URIRef> getRestrictedProperties() {
	// No property is restricted for this bean, so the shared immutable empty set is returned.
	return Collections.emptySet();
}

/**
 * Returns true if the values of every property of this bean are valid.
 *
 * @return true if every property check passes, false otherwise
 */
public boolean isValid() {
	// The && chain stops at the first failing property, so later checks are skipped; use
	// getValidity to collect every failure.
	return isStyleValid() &&
			isOnRightClickValid() &&
			isContextValid() &&
			isOnOKValid() &&
			isPopupValid() &&
			isNullValueRepresentationValid() &&
			isLeftValid() &&
			isOnMoveValid() &&
			isAlignValid() &&
			isOnSortValid() &&
			isDraggableValid() &&
			isVflexValid() &&
			isOnCancelValid() &&
			isNameValid() &&
			isStyleClassValid() &&
			isTooltipValid() &&
			isWidthValid() &&
			isVisibleValid() &&
			isImageProviderValid() &&
			isSortValid() &&
			isOnCtrlKeyValid() &&
			isTooltipTextValid() &&
			isMoldValid() &&
			isParentValid() &&
			isSclassValid() &&
			isOnDoubleClickValid() &&
			isHoverProviderValid() &&
			isUserDefinedPropertyValid() &&
			isTopValid() &&
			isZIndexValid() &&
			isHeightValid() &&
			isLabelValid() &&
			isOnSizeValid() &&
			isFocusValid() &&
			isOnClickValid() &&
			isOnDropValid() &&
			isValignValid() &&
			isHflexValid() &&
			isDescriptionValid();
}

/**
 * Returns a Validity object which contains all InvalidityReasons of 
 * every property of this bean.
 *
 * @return Validity object which represents integrity status for this bean
 */
public Validity getValidity() {
	// Unlike isValid, this runs every property check and gathers all reasons, so it costs a full
	// pass over every property.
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
	for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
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
	for (InvalidityReason reason : getOnSortInvalidityReasons()) {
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
	for (InvalidityReason reason : getVisibleInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getImageProviderInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getSortInvalidityReasons()) {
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
	for (InvalidityReason reason : getLabelInvalidityReasons()) {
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
	for (InvalidityReason reason : getValignInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHflexInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}
	// An empty Validity means no property reported a reason.
	return validity;
}

}
