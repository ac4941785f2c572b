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
 * RDF-backed bean for an abstract tree cell. Every property is stored as triples on this bean's
 * identity in the shared model, so the getters read whatever the model holds, including values
 * written by other code on the same identity.
 */
public class AbstractTreeCellImpl extends AbstractRdfBean implements AbstractTreeCell
{

	public AbstractTreeCellImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public AbstractTreeCellImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * This holds every RDF type this bean answers to, its own class plus all the inherited
	 * interfaces. The set is unmodifiable and shared by all instances, so callers must not try to
	 * change it.
	 */
	static final private Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
			.asList(new URIRef[]{R2bHelper.C_CZC_ABSTRACT_TREE_CELL, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
					R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT,
					R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
					R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT,
					R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT,
					R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
					R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZC_TREE_DESCENDANT, R2bHelper.C_CZE_MOVE_LISTENER,
					R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER,
					R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT,
					R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
					R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_COLUMN_INDEX_GETTER})));

	/**
	 * This is the single most specific type, the cell class itself. Callers use it when they need
	 * one type and not the whole set.
	 */
	static private final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_TREE_CELL;

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public void setStyle(String pStyle)
	{
		// Removing the old values first makes this a true replace, so the property holds exactly
		// one value afterwards. Skipping the removal would turn the call into an add.
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public void setStyle(Collection<String> pStyle)
	{

		// The removal runs before the loop, so an empty collection leaves the property with no
		// values at all. Duplicates in the input fall to whatever the model does with equal
		// triples.
		removeStyle();
		for (String aux : pStyle)
		{
			addStyle(aux);
		}
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public void addStyle(String pStyle)
	{
		// This adds a value without removing the existing ones, so the property can hold several
		// values at once.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public void removeStyle(String pStyle)
	{
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public void removeStyle()
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public Collection<String> getStyle()
	{
		// Values that are not literals are skipped here without any notice. Because the result is
		// a HashSet, it loses order and merges equal strings: two triples "a" and "a" of different
		// origin come back as one entry.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public String getOneStyle()
	{
		// The source set is a HashSet, so when several values exist, which one comes back is not
		// defined. The method returns null when there are no values.
		Collection<String> all = getStyle();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The CSS style to apply to this entity.  
	 * Specify multiple CSS declarations in the same way as with HTML stylesheets, ex: float:left;display:inline;
	 */
	public boolean hasStyle()
	{
		// This only checks that some value exists for the property. It does not look at the
		// value's type or whether it is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * The method stops at the first bad value. A property with no values counts as valid, so this
	 * check does not enforce that a value is required.
	 */
	public boolean isStyleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Unlike the boolean check, this goes through every value and reports each problem. The checks
	 * run in a fixed order: not a literal, then no datatype, then the wrong datatype, then a bad
	 * lexical form. Each value gets at most one reason.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Without this continue, the asLiteral calls below would run on a value that is
				// not a literal.
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick)
	{

		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
	{

		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick)
		{
			addOnRightClick(aux);
		}
	}

	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public void removeOnRightClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public Collection<MouseEvent> getOnRightClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public MouseEvent getOneOnRightClick()
	{
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Called when the user use right click of mouse on this component.The right click is the action to show a context menu.
	 */
	public boolean hasOnRightClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * A value is valid only if the bean space resolves it to a bean whose class implements the
	 * expected interface. An unresolved value and a lookup that throws both count as invalid.
	 */
	public boolean isOnRightClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				// Any exception thrown by the lookup is swallowed and treated as a type mismatch,
				// so this check never propagates an exception.
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values)
		{
			// The types are read before the lookup so the violation can report what the model says
			// the value is, even when resolving it fails.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
								MouseEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
							MouseEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public void setContext(PopupComponent pContext)
	{

		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public void setContext(Collection<PopupComponent> pContext)
	{

		removeContext();
		for (PopupComponent aux : pContext)
		{
			addContext(aux);
		}
	}

	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public void addContext(PopupComponent pContext)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public void removeContext(PopupComponent pContext)
	{
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public void removeContext()
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public Collection<PopupComponent> getContext()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public PopupComponent getOneContext()
	{
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The popup component that will be used to show the popup menu to edit the value of this component.
	 */
	public boolean hasContext()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	public boolean isContextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getContextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
								PopupComponent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,
							types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * The popup name to use for Enter event.
	 */
	public void setOnOK(KeyEvent pOnOK)
	{

		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * The popup name to use for Enter event.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK)
	{

		removeOnOK();
		for (KeyEvent aux : pOnOK)
		{
			addOnOK(aux);
		}
	}

	/**
	 * The popup name to use for Enter event.
	 */
	public void addOnOK(KeyEvent pOnOK)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * The popup name to use for Enter event.
	 */
	public void removeOnOK(KeyEvent pOnOK)
	{
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	/**
	 * The popup name to use for Enter event.
	 */
	public void removeOnOK()
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * The popup name to use for Enter event.
	 */
	public Collection<KeyEvent> getOnOK()
	{
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * The popup name to use for Enter event.
	 */
	public KeyEvent getOneOnOK()
	{
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The popup name to use for Enter event.
	 */
	public boolean hasOnOK()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	public boolean isOnOKValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	public void setPopup(PopupComponent pPopup)
	{

		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	public void setPopup(Collection<PopupComponent> pPopup)
	{

		removePopup();
		for (PopupComponent aux : pPopup)
		{
			addPopup(aux);
		}
	}

	public void addPopup(PopupComponent pPopup)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	public void removePopup(PopupComponent pPopup)
	{
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	public void removePopup()
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	
	public Collection<PopupComponent> getPopup()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	public PopupComponent getOnePopup()
	{
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasPopup()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	public boolean isPopupValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class,
							types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public void setNullValueRepresentation(String pNullValueRepresentation)
	{

		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation)
	{

		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation)
		{
			addNullValueRepresentation(aux);
		}
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public void addNullValueRepresentation(String pNullValueRepresentation)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public void removeNullValueRepresentation(String pNullValueRepresentation)
	{
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public void removeNullValueRepresentation()
	{
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public Collection<String> getNullValueRepresentation()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public String getOneNullValueRepresentation()
	{
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The null value will be represented with this value in this attribute.
	 */
	public boolean hasNullValueRepresentation()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	public boolean isNullValueRepresentationValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
						type));
			}

		}
		return reasons;
	}

	/**
	 * The value of the CSS style "left" of this component.
	 */
	public void setLeft(Measure pLeft)
	{

		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * The value of the CSS style "left" of this component.
	 */
	public void setLeft(Collection<Measure> pLeft)
	{

		removeLeft();
		for (Measure aux : pLeft)
		{
			addLeft(aux);
		}
	}

	/**
	 * The value of the CSS style "left" of this component.
	 */
	public void addLeft(Measure pLeft)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * The value of the CSS style "left" of this component.
	 */
	public void removeLeft(Measure pLeft)
	{
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	/**
	 * The value of the CSS style "left" of this component.
	 */
	public void removeLeft()
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	
	/**
	 * The value of the CSS style "left" of this component.
	 */
	public Collection<Measure> getLeft()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * The value of the CSS style "left" of this component.
	 */
	public Measure getOneLeft()
	{
		Collection<Measure> all = getLeft();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The value of the CSS style "left" of this component.
	 */
	public boolean hasLeft()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	public boolean isLeftValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Called when the move event is triggered.Not used.
	 */
	public void setOnMove(MoveEvent pOnMove)
	{

		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Called when the move event is triggered.Not used.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove)
	{

		removeOnMove();
		for (MoveEvent aux : pOnMove)
		{
			addOnMove(aux);
		}
	}

	/**
	 * Called when the move event is triggered.Not used.
	 */
	public void addOnMove(MoveEvent pOnMove)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Called when the move event is triggered.Not used.
	 */
	public void removeOnMove(MoveEvent pOnMove)
	{
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	/**
	 * Called when the move event is triggered.Not used.
	 */
	public void removeOnMove()
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	
	/**
	 * Called when the move event is triggered.Not used.
	 */
	public Collection<MoveEvent> getOnMove()
	{
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Called when the move event is triggered.Not used.
	 */
	public MoveEvent getOneOnMove()
	{
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Called when the move event is triggered.Not used.
	 */
	public boolean hasOnMove()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	public boolean isOnMoveValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public void setDraggable(String pDraggable)
	{

		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public void setDraggable(Collection<String> pDraggable)
	{

		removeDraggable();
		for (String aux : pDraggable)
		{
			addDraggable(aux);
		}
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public void addDraggable(String pDraggable)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public void removeDraggable(String pDraggable)
	{
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public void removeDraggable()
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public Collection<String> getDraggable()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public String getOneDraggable()
	{
		Collection<String> all = getDraggable();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * It is a placeholder. Not used yet.
	 */
	public boolean hasDraggable()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	public boolean isDraggableValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public void setVflex(Integer pVflex)
	{

		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public void setVflex(Collection<Integer> pVflex)
	{

		removeVflex();
		for (Integer aux : pVflex)
		{
			addVflex(aux);
		}
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public void addVflex(Integer pVflex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public void removeVflex(Integer pVflex)
	{
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public void removeVflex()
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public Collection<Integer> getVflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public Integer getOneVflex()
	{
		Collection<Integer> all = getVflex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Flexible vertical sizing of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative vertical flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>Any positive value is a value that is relative to other positive-value siblings. For example, if there are two components assigned with vertical flex of 1 and 2 respectively. The first component's height will be 1/3 of the sum of the two. However, any component with natural (8) will not share with other components if its size is larger than that assigned. It is useful to support full layout and other complicated layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in height."</li>
	 * </ul>
	 */
	public boolean hasVflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	public boolean isVflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.INT.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}

		}
		return reasons;
	}

	/**
	 * The popup name to use for Escape event.
	 */
	public void setOnCancel(KeyEvent pOnCancel)
	{

		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * The popup name to use for Escape event.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel)
	{

		removeOnCancel();
		for (KeyEvent aux : pOnCancel)
		{
			addOnCancel(aux);
		}
	}

	/**
	 * The popup name to use for Escape event.
	 */
	public void addOnCancel(KeyEvent pOnCancel)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * The popup name to use for Escape event.
	 */
	public void removeOnCancel(KeyEvent pOnCancel)
	{
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	/**
	 * The popup name to use for Escape event.
	 */
	public void removeOnCancel()
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * The popup name to use for Escape event.
	 */
	public Collection<KeyEvent> getOnCancel()
	{
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * The popup name to use for Escape event.
	 */
	public KeyEvent getOneOnCancel()
	{
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The popup name to use for Escape event.
	 */
	public boolean hasOnCancel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	public boolean isOnCancelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnCancelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The java name of the object.
	 */
	public void setName(String pName)
	{

		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * The java name of the object.
	 */
	public void setName(Collection<String> pName)
	{

		removeName();
		for (String aux : pName)
		{
			addName(aux);
		}
	}

	/**
	 * The java name of the object.
	 */
	public void addName(String pName)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * The java name of the object.
	 */
	public void removeName(String pName)
	{
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	/**
	 * The java name of the object.
	 */
	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * The java name of the object.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The java name of the object.
	 */
	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The java name of the object.
	 */
	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	/**
	 * The style class to use for rendering this object.
	 */
	public void setStyleClass(StyleClass pStyleClass)
	{

		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * The style class to use for rendering this object.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass)
	{

		removeStyleClass();
		for (StyleClass aux : pStyleClass)
		{
			addStyleClass(aux);
		}
	}

	/**
	 * The style class to use for rendering this object.
	 */
	public void addStyleClass(StyleClass pStyleClass)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * The style class to use for rendering this object.
	 */
	public void removeStyleClass(StyleClass pStyleClass)
	{
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	/**
	 * The style class to use for rendering this object.
	 */
	public void removeStyleClass()
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	/**
	 * The style class to use for rendering this object.
	 */
	public Collection<StyleClass> getStyleClass()
	{
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * The style class to use for rendering this object.
	 */
	public StyleClass getOneStyleClass()
	{
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The style class to use for rendering this object.
	 */
	public boolean hasStyleClass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	public boolean isStyleClassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
								StyleClass.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class,
							types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public void setTooltip(PopupComponent pTooltip)
	{

		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip)
	{

		removeTooltip();
		for (PopupComponent aux : pTooltip)
		{
			addTooltip(aux);
		}
	}

	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public void addTooltip(PopupComponent pTooltip)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public void removeTooltip(PopupComponent pTooltip)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public void removeTooltip()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public Collection<PopupComponent> getTooltip()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public PopupComponent getOneTooltip()
	{
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The popup component that will be used to show a tooltip.
	 */
	public boolean hasTooltip()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	public boolean isTooltipValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getTooltipInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class,
							types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * The value of the CSS style "width" of this component.
	 */
	public void setWidth(Measure pWidth)
	{

		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * The value of the CSS style "width" of this component.
	 */
	public void setWidth(Collection<Measure> pWidth)
	{

		removeWidth();
		for (Measure aux : pWidth)
		{
			addWidth(aux);
		}
	}

	/**
	 * The value of the CSS style "width" of this component.
	 */
	public void addWidth(Measure pWidth)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * The value of the CSS style "width" of this component.
	 */
	public void removeWidth(Measure pWidth)
	{
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	/**
	 * The value of the CSS style "width" of this component.
	 */
	public void removeWidth()
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * The value of the CSS style "width" of this component.
	 */
	public Collection<Measure> getWidth()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * The value of the CSS style "width" of this component.
	 */
	public Measure getOneWidth()
	{
		Collection<Measure> all = getWidth();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The value of the CSS style "width" of this component.
	 */
	public boolean hasWidth()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	public boolean isWidthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Gives the visible state for this component.
	 */
	public void setVisible(Boolean pVisible)
	{

		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Gives the visible state for this component.
	 */
	public Boolean getVisible()
	{
		// This getter reads only the first value and assumes it is a literal. If the value is not
		// a literal, asLiteral may fail, which is unlike the multi-valued getters that skip
		// non-literals.
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// The method returns null when nothing is set, so callers need to tell null apart from
		// false.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Gives the visible state for this component.
	 */
	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * Gives the visible state for this component.
	 */
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}

		}
		return reasons;
	}

	public void setChildren(Children pChildren)
	{

		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**
	 * The getter is single-valued, even though the model may hold several children triples. When
	 * more than one exists, which one comes back is not defined.
	 */
	public Children getChildren()
	{
		@SuppressWarnings("unchecked")
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		// This returns null both when no value is set and when getValues finds nothing of the
		// Children type.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeChildren()
	{
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	public boolean isChildrenValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Children.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Children.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	/**
	 * An element that provides image content to the value of this cell.
	 */
	public void setImageProvider(ContentHolder pImageProvider)
	{

		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	/**
	 * An element that provides image content to the value of this cell.
	 */
	public void setImageProvider(Collection<ContentHolder> pImageProvider)
	{

		removeImageProvider();
		for (ContentHolder aux : pImageProvider)
		{
			addImageProvider(aux);
		}
	}

	/**
	 * An element that provides image content to the value of this cell.
	 */
	public void addImageProvider(ContentHolder pImageProvider)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	/**
	 * An element that provides image content to the value of this cell.
	 */
	public void removeImageProvider(ContentHolder pImageProvider)
	{
		removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
	}

	/**
	 * An element that provides image content to the value of this cell.
	 */
	public void removeImageProvider()
	{
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}
	
	/**
	 * An element that provides image content to the value of this cell.
	 */
	public Collection<ContentHolder> getImageProvider()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	/**
	 * An element that provides image content to the value of this cell.
	 */
	public ContentHolder getOneImageProvider()
	{
		Collection<ContentHolder> all = getImageProvider();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * An element that provides image content to the value of this cell.
	 */
	public boolean hasImageProvider()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
	}

	public boolean isImageProviderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getImageProviderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value,
								ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value,
							ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The popup name to use for the CTRL key event.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{

		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * The popup name to use for the CTRL key event.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{

		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
		{
			addOnCtrlKey(aux);
		}
	}

	/**
	 * The popup name to use for the CTRL key event.
	 */
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * The popup name to use for the CTRL key event.
	 */
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	/**
	 * The popup name to use for the CTRL key event.
	 */
	public void removeOnCtrlKey()
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	/**
	 * The popup name to use for the CTRL key event.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * The popup name to use for the CTRL key event.
	 */
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The popup name to use for the CTRL key event.
	 */
	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
								CtrlKeyEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class,
							types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public void setTooltipText(ContentHolder pTooltipText)
	{

		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{

		removeTooltipText();
		for (ContentHolder aux : pTooltipText)
		{
			addTooltipText(aux);
		}
	}

	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public void addTooltipText(ContentHolder pTooltipText)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public void removeTooltipText()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public Collection<ContentHolder> getTooltipText()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The value we will use as the text content of the tooltip shown by this component.
	 */
	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
								ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public void setMold(String pMold)
	{

		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public void setMold(Collection<String> pMold)
	{

		removeMold();
		for (String aux : pMold)
		{
			addMold(aux);
		}
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public void addMold(String pMold)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public void removeMold(String pMold)
	{
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public void removeMold()
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public Collection<String> getMold()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public String getOneMold()
	{
		Collection<String> all = getMold();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * A mold is a template name usually implemented as a snippet of HTML/XML files. By its name, the mold file can be retrieved. However, it is not the only way to render a component. For example, ZK also supports the template technology.
	 */
	public boolean hasMold()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	public boolean isMoldValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	public void setParent(Container pParent)
	{

		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	public Container getParent()
	{
		@SuppressWarnings("unchecked")
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		// The same single-value rule as for children applies here: null when there is no parent,
		// and an arbitrary one when there are several.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeParent()
	{
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	public boolean isParentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Container.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Container.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public void setSclass(String pSclass)
	{

		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public void setSclass(Collection<String> pSclass)
	{

		removeSclass();
		for (String aux : pSclass)
		{
			addSclass(aux);
		}
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public void addSclass(String pSclass)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public void removeSclass(String pSclass)
	{
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public void removeSclass()
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public Collection<String> getSclass()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public String getOneSclass()
	{
		Collection<String> all = getSclass();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The CSS styleClass attribute.
	 */
	public boolean hasSclass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	/**
	 * Called when double click.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)
	{

		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Called when double click.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
	{

		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick)
		{
			addOnDoubleClick(aux);
		}
	}

	/**
	 * Called when double click.
	 */
	public void addOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Called when double click.
	 */
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	/**
	 * Called when double click.
	 */
	public void removeOnDoubleClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	/**
	 * Called when double click.
	 */
	public Collection<MouseEvent> getOnDoubleClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Called when double click.
	 */
	public MouseEvent getOneOnDoubleClick()
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Called when double click.
	 */
	public boolean hasOnDoubleClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
								MouseEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
							MouseEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class,
						types));
			}
		}
		return reasons;
	}

	public void setHoverProvider(ContentHolder pHoverProvider)
	{

		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
	}

	public void setHoverProvider(Collection<ContentHolder> pHoverProvider)
	{

		removeHoverProvider();
		for (ContentHolder aux : pHoverProvider)
		{
			addHoverProvider(aux);
		}
	}

	public void addHoverProvider(ContentHolder pHoverProvider)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
	}

	public void removeHoverProvider(ContentHolder pHoverProvider)
	{
		removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
	}

	public void removeHoverProvider()
	{
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	}
	
	public Collection<ContentHolder> getHoverProvider()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	public ContentHolder getOneHoverProvider()
	{
		Collection<ContentHolder> all = getHoverProvider();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasHoverProvider()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
	}

	public boolean isHoverProviderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value,
								ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value,
							ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * An user defined property instance.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{

		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * An user defined property instance.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{

		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
		{
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * An user defined property instance.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * An user defined property instance.
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	/**
	 * An user defined property instance.
	 */
	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * An user defined property instance.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * An user defined property instance.
	 */
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * An user defined property instance.
	 */
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public void setMaxLength(Integer pMaxLength)
	{

		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
		getModel().add(newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public void setMaxLength(Collection<Integer> pMaxLength)
	{

		removeMaxLength();
		for (Integer aux : pMaxLength)
		{
			addMaxLength(aux);
		}
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public void addMaxLength(Integer pMaxLength)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public void removeMaxLength(Integer pMaxLength)
	{
		removeTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public void removeMaxLength()
	{
		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public Collection<Integer> getMaxLength()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public Integer getOneMaxLength()
	{
		Collection<Integer> all = getMaxLength();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The maximum size of the content of the input field represented by this component.
	 */
	public boolean hasMaxLength()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAX_LENGTH));
	}

	public boolean isMaxLengthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.INT.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getMaxLengthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, type));
			}

		}
		return reasons;
	}

	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public void setTop(Measure pTop)
	{

		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public void setTop(Collection<Measure> pTop)
	{

		removeTop();
		for (Measure aux : pTop)
		{
			addTop(aux);
		}
	}

	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public void addTop(Measure pTop)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public void removeTop(Measure pTop)
	{
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public void removeTop()
	{
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public Collection<Measure> getTop()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public Measure getOneTop()
	{
		Collection<Measure> all = getTop();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Measures from the top of the viewport or the parent element.
	 */
	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	public boolean isTopValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The CSS z-index attribute.
	 */
	public void setZIndex(Integer pZIndex)
	{

		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * The CSS z-index attribute.
	 */
	public void setZIndex(Collection<Integer> pZIndex)
	{

		removeZIndex();
		for (Integer aux : pZIndex)
		{
			addZIndex(aux);
		}
	}

	/**
	 * The CSS z-index attribute.
	 */
	public void addZIndex(Integer pZIndex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * The CSS z-index attribute.
	 */
	public void removeZIndex(Integer pZIndex)
	{
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	/**
	 * The CSS z-index attribute.
	 */
	public void removeZIndex()
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * The CSS z-index attribute.
	 */
	public Collection<Integer> getZIndex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * The CSS z-index attribute.
	 */
	public Integer getOneZIndex()
	{
		Collection<Integer> all = getZIndex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The CSS z-index attribute.
	 */
	public boolean hasZIndex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.INT.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}

		}
		return reasons;
	}

	/**
	 * The value of the CSS style "height" of this component.
	 */
	public void setHeight(Measure pHeight)
	{

		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * The value of the CSS style "height" of this component.
	 */
	public void setHeight(Collection<Measure> pHeight)
	{

		removeHeight();
		for (Measure aux : pHeight)
		{
			addHeight(aux);
		}
	}

	/**
	 * The value of the CSS style "height" of this component.
	 */
	public void addHeight(Measure pHeight)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * The value of the CSS style "height" of this component.
	 */
	public void removeHeight(Measure pHeight)
	{
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	/**
	 * The value of the CSS style "height" of this component.
	 */
	public void removeHeight()
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * The value of the CSS style "height" of this component.
	 */
	public Collection<Measure> getHeight()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * The value of the CSS style "height" of this component.
	 */
	public Measure getOneHeight()
	{
		Collection<Measure> all = getHeight();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The value of the CSS style "height" of this component.
	 */
	public boolean hasHeight()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	public boolean isHeightValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons
								.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
										types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * An element that provides text content for this cell.
	 */
	public void setLabel(ContentHolder pLabel)
	{

		removeTriples(R2bHelper.P_AZC_LABEL);
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
	}

	/**
	 * An element that provides text content for this cell.
	 */
	public void setLabel(Collection<ContentHolder> pLabel)
	{

		removeLabel();
		for (ContentHolder aux : pLabel)
		{
			addLabel(aux);
		}
	}

	/**
	 * An element that provides text content for this cell.
	 */
	public void addLabel(ContentHolder pLabel)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
	}

	/**
	 * An element that provides text content for this cell.
	 */
	public void removeLabel(ContentHolder pLabel)
	{
		removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
	}

	/**
	 * An element that provides text content for this cell.
	 */
	public void removeLabel()
	{
		removeTriples(R2bHelper.P_AZC_LABEL);
	}
	
	/**
	 * An element that provides text content for this cell.
	 */
	public Collection<ContentHolder> getLabel()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
	}

	/**
	 * An element that provides text content for this cell.
	 */
	public ContentHolder getOneLabel()
	{
		Collection<ContentHolder> all = getLabel();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * An element that provides text content for this cell.
	 */
	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
	}

	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class,
							types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Called when the element size has changed.Non sense
	 */
	public void setOnSize(SizeEvent pOnSize)
	{

		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Called when the element size has changed.Non sense
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize)
	{

		removeOnSize();
		for (SizeEvent aux : pOnSize)
		{
			addOnSize(aux);
		}
	}

	/**
	 * Called when the element size has changed.Non sense
	 */
	public void addOnSize(SizeEvent pOnSize)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Called when the element size has changed.Non sense
	 */
	public void removeOnSize(SizeEvent pOnSize)
	{
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	/**
	 * Called when the element size has changed.Non sense
	 */
	public void removeOnSize()
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	/**
	 * Called when the element size has changed.Non sense
	 */
	public Collection<SizeEvent> getOnSize()
	{
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Called when the element size has changed.Non sense
	 */
	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Called when the element size has changed.Non sense
	 */
	public boolean hasOnSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	public boolean isOnSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Gives the focus current state for this component.
	 */
	public void setFocus(Boolean pFocus)
	{

		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Gives the focus current state for this component.
	 */
	public Boolean getFocus()
	{
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// As with getVisible, only the first value is read and it is assumed to be a literal.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Gives the focus current state for this component.
	 */
	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Gives the focus current state for this component.
	 */
	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}

		}
		return reasons;
	}

	/**
	 * The popup name to use for click event.
	 */
	public void setOnClick(MouseEvent pOnClick)
	{

		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * The popup name to use for click event.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick)
	{

		removeOnClick();
		for (MouseEvent aux : pOnClick)
		{
			addOnClick(aux);
		}
	}

	/**
	 * The popup name to use for click event.
	 */
	public void addOnClick(MouseEvent pOnClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * The popup name to use for click event.
	 */
	public void removeOnClick(MouseEvent pOnClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	/**
	 * The popup name to use for click event.
	 */
	public void removeOnClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	/**
	 * The popup name to use for click event.
	 */
	public Collection<MouseEvent> getOnClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * The popup name to use for click event.
	 */
	public MouseEvent getOneOnClick()
	{
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The popup name to use for click event.
	 */
	public boolean hasOnClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
							types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public void setOnDrop(DropEvent pOnDrop)
	{

		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop)
	{

		removeOnDrop();
		for (DropEvent aux : pOnDrop)
		{
			addOnDrop(aux);
		}
	}

	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public void addOnDrop(DropEvent pOnDrop)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public void removeOnDrop(DropEvent pOnDrop)
	{
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public void removeOnDrop()
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public Collection<DropEvent> getOnDrop()
	{
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public DropEvent getOneOnDrop()
	{
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The popup name to use for l'evenement de depot.
	 */
	public boolean hasOnDrop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	public boolean isOnDropValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!DropEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public void setSpan(Integer pSpan)
	{

		removeTriples(R2bHelper.P_AZC_SPAN);
		getModel().add(newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT));
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public void setSpan(Collection<Integer> pSpan)
	{

		removeSpan();
		for (Integer aux : pSpan)
		{
			addSpan(aux);
		}
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public void addSpan(Integer pSpan)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT));
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public void removeSpan(Integer pSpan)
	{
		removeTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT);
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public void removeSpan()
	{
		removeTriples(R2bHelper.P_AZC_SPAN);
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public Collection<Integer> getSpan()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SPAN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public Integer getOneSpan()
	{
		Collection<Integer> all = getSpan();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The value of the HTML colspan attribute.
	 */
	public boolean hasSpan()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPAN));
	}

	public boolean isSpanValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.INT.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getSpanInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT, type));
			}

		}
		return reasons;
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public void setHflex(Integer pHflex)
	{

		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public void setHflex(Collection<Integer> pHflex)
	{

		removeHflex();
		for (Integer aux : pHflex)
		{
			addHflex(aux);
		}
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public void addHflex(Integer pHflex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public void removeHflex(Integer pHflex)
	{
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public void removeHflex()
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public Collection<Integer> getHflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public Integer getOneHflex()
	{
		Collection<Integer> all = getHflex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Flexible size of a component. 
	 * <ul>
	 *   <li>Negative (Resize to the available size). Component is resized to the available size, but not if "visible" is false. -1 means the available size, and -n means it has (n-1) sibling that are assigned with negative horizontal flex. It is useful to support full layout.</li>
	 *   <li>Positive value (Resize with the change in an available size).</li>
	 *   <li>If two or more siblings are assigned with positive value, the available size is divided proportionally. For example, one has 1 and the other 2, then the first one will take 1/3 of the available size, and the second one 2/3. It is useful to support full height/width layout. Note that an invisible component will not be counted.</li>
	 *   <li>Zero will be taken as "natural in width."</li>
	 * </ul>
	 */
	public boolean hasHflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	public boolean isHflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.INT.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}

		}
		return reasons;
	}

	/**
	 * The description of the object.
	 */
	public void setDescription(String pDescription)
	{

		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * The description of the object.
	 */
	public void setDescription(Collection<String> pDescription)
	{

		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	/**
	 * The description of the object.
	 */
	public void addDescription(String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * The description of the object.
	 */
	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/**
	 * The description of the object.
	 */
	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * The description of the object.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The description of the object.
	 */
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * The description of the object.
	 */
	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{

			if (!(value.isLiteral()))
			{
				result = false;
			}
			else if ((!value.asLiteral().hasDatatype()) || (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					|| (!(getDtMappings().isValid(value.asLiteral()))))
			{
				result = false;
			}

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!(value.isLiteral()))
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	/**
	 * No property is restricted for this type, so the base class applies no extra restriction.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return Collections.emptySet();
	}

	/**
	 * The && chain stops at the first invalid property, so the checks after it never run. Use
	 * getValidity to get the full list of problems.
	 */
	public boolean isValid()
	{
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid()
				&& isNullValueRepresentationValid() && isLeftValid() && isOnMoveValid() && isDraggableValid()
				&& isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid()
				&& isWidthValid() && isVisibleValid() && isChildrenValid() && isImageProviderValid()
				&& isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid()
				&& isOnDoubleClickValid() && isHoverProviderValid() && isUserDefinedPropertyValid()
				&& isMaxLengthValid() && isTopValid() && isZIndexValid() && isHeightValid() && isLabelValid()
				&& isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isSpanValid()
				&& isHflexValid() && isDescriptionValid();
	}

	/**
	 * Check if the current state of this object if valid, with a detailed description of why it is invalid.
	 * 
	 * @return the reasons of invalidity of this object.
	 */
	public Validity getValidity()
	{
		// This collects the reasons from every property with no early exit, so it costs about as
		// much as all the detailed checks combined. An empty Validity means every property passed.
		Validity validity = new Validity();

		for (InvalidityReason reason : getStyleInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnRightClickInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContextInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnOKInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getPopupInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnMoveInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVflexInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleClassInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getWidthInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVisibleInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getChildrenInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getImageProviderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getParentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHoverProviderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMaxLengthInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getZIndexInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHeightInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSizeInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFocusInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnClickInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDropInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSpanInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHflexInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
