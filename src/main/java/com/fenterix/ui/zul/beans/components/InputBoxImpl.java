package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean view of one RDF resource: every property lives as triples on getIdentity() in the shared
 * model, so all reads and writes go to the model, not to fields of this object.
 */
public class InputBoxImpl extends AbstractRdfBean implements InputBox
{
	// %Associated Types
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(
			new HashSet<URIRef>(
				Arrays.asList(
					new URIRef[]{
						R2bHelper.C_CZC_INPUT_BOX,
						R2bHelper.C_AZC_TABINDEX_COMPONENT,
						R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
						R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
						R2bHelper.C_CZE_OK_CANCEL_LISTENER,
						R2bHelper.C_UI_COMPONENT,
						R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
						R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
						R2bHelper.C_CZE_MOUSE_LISTENER,
						R2bHelper.C_AZC_READONLY_STATE_COMPONENT,
						R2bHelper.C_AZC_ANY_GROUP_CHILD,
						R2bHelper.C_CZE_INPUT_LISTENER,
						R2bHelper.C_AZC_VALUE_COMPONENT,
						R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT,
						R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
						R2bHelper.C_CZE_SIZE_DETECTOR,
						R2bHelper.C_AZC_TEXT_BOX,
						R2bHelper.C_AZC_ABSTRACT_COMPONENT,
						R2bHelper.C_CZE_FOCUS_LISTENER,
						R2bHelper.C_CZE_MOVE_LISTENER,
						R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
						R2bHelper.C_CZE_CLICK_LISTENER,
						R2bHelper.C_COMMONS_HAS_NAME,
						R2bHelper.C_UI_CHILD,
						R2bHelper.C_AZC_ZUL_COMPONENT,
						R2bHelper.C_AZC_INPUT_COMPONENT,
						R2bHelper.C_CZE_CHANGE_LISTENER,
						R2bHelper.C_CZE_DROP_LISTENER,
						R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
						R2bHelper.C_AZC_HTML_BASED_COMPONENT,
						R2bHelper.C_COMMONS_HAS_DESCRIPTION,
						R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT,
					}
				)
			)
		);
	/**
	 * The most specific type, used where a single type is needed.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_INPUT_BOX;
	
	 //%Constructors
	
	public InputBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace,pIdentity);
	}
	
	public InputBoxImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	// %AssociatedTypes
	/**
	 * {@inheritDoc}
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setWatermarkColor(String pWatermarkColor)
	{
		removeTriples(R2bHelper.P_CZC_WATERMARK_COLOR);
		// Set removes every existing value before adding, so the property ends up with exactly the
		// one new value; add keeps the existing ones.
		getModel().add(newTriple(R2bHelper.P_CZC_WATERMARK_COLOR,pWatermarkColor,XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setWatermarkColor(Collection<String> pWatermarkColor)
	{
		// Clearing first gives replace semantics; an empty collection leaves the property with no
		// values at all.
		removeWatermarkColor();
		for(String aux : pWatermarkColor)
		{
			addWatermarkColor(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addWatermarkColor(String pWatermarkColor)
	{	
		// Adds without removing, so repeated calls can build up several values, which
		// isWatermarkColorValid then rejects.
		getModel().add(newTriple(R2bHelper.P_CZC_WATERMARK_COLOR,pWatermarkColor,XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeWatermarkColor(String pWatermarkColor)
	{
		removeTriple(R2bHelper.P_CZC_WATERMARK_COLOR,pWatermarkColor,XSD.STRING);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeWatermarkColor()
	{
		removeTriples(R2bHelper.P_CZC_WATERMARK_COLOR);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<String> getWatermarkColor()
	{
		Collection<Element> literals = getValues(R2bHelper.P_CZC_WATERMARK_COLOR);
		// HashSet is sized to the literal count so filling it does not need a resize.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				// Non-literal values are skipped here, not reported; because the result is a
				// HashSet, duplicate strings collapse and the order is not defined.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getOneWatermarkColor()
	{
		Collection<String> all = getWatermarkColor();
		if(all.isEmpty())
		{
			return null;
		}
		// With several values, which one comes back depends on the collection's iteration order,
		// so callers must not count on a particular value.
		return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasWatermarkColor()
	{
		// Tests only for a subject/predicate match, so this is true even when the stored values
		// are invalid or of the wrong kind.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZC_WATERMARK_COLOR));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isWatermarkColorValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZC_WATERMARK_COLOR);
		boolean result = true;
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype()
					||
					false==XSD.STRING.equals(value.asLiteral().getDatatype())
					||
					false==getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(false==result)
			{
				break;
			}
		}
		if(result)
		{
			int aux = values.size();
			// Watermark color is the only property here with a cardinality check: even if every
			// value is a well-typed string literal, two or more values make the property invalid.
			result = (aux <= 1);
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getWatermarkColorInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_WATERMARK_COLOR);
		boolean result = true;
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_WATERMARK_COLOR,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Only the first failing check gives the violation type: a literal without a
				// datatype is reported as NO_TYPE and is never checked for its lexical form.
				LiteralRangeViolationType type = null;
				if(false==value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(false==XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else
				{
					if(false==getDtMappings().isValid(value.asLiteral()))
					{
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_WATERMARK_COLOR,value,XSD.STRING,type));
				}
			}
		}
		int aux = values.size();
		if(aux > 1)
		{
			// The cardinality reason is added on top of any per-value range violations, so a set
			// of two bad literals yields three reasons; no reason is produced for zero values.
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_WATERMARK_COLOR,Cardinality.EXACT,1,aux));
		}
		return reasons;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setOnOK(KeyEvent pOnOK)
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK)
	{
		removeOnOK();
		for(KeyEvent aux : pOnOK)
		{
			addOnOK(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addOnOK(KeyEvent pOnOK)
	{	
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnOK(KeyEvent pOnOK)
	{
		removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnOK()
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<KeyEvent> getOnOK()
	{
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public KeyEvent getOneOnOK()
	{
		Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnOK()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isOnOKValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		RdfBean temp;
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// A value counts as a valid KeyEvent only if the bean space turns it into a bean
				// of that type; a null result or any exception while resolving also makes the
				// property invalid.
				temp = getSpace().get(value);
				if(temp != null)
				{
					result = KeyEvent.class.isAssignableFrom(temp.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(false==result)
			{
				// Stops at the first bad value; getOnOKInvalidityReasons visits every value
				// instead.
				break;
			}
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		RdfBean temp;
		boolean result = true;
		Collection<Element> types;
		for(Element value : values)
		{
			// The types are read before resolving so that each violation can report the types the
			// value actually has in the model.
			types = getModel().getTypes(value);
			try
			{
				temp = getSpace().get(value);
				if(temp != null)
				{
					if(false==KeyEvent.class.isAssignableFrom(temp.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
				}
			}
			catch(Exception ex)
			{
				// Failures to resolve are reported the same way as a type mismatch, so the
				// exception itself is not kept.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
			}
		}
		return reasons;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setInplace(Boolean pInplace)
	{
		removeTriples(R2bHelper.P_AZC_INPLACE);
		// Set removes all existing values first; no add method exists for this property, so the
		// bean itself never stores more than one value.
		getModel().add(newTriple(R2bHelper.P_AZC_INPLACE,pInplace,XSD.BOOLEAN));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean getInplace()
	{
		Element aux = getValue(R2bHelper.P_AZC_INPLACE);
		// getValue is taken to be a literal; asLiteral is called with no isLiteral check, so a
		// non-literal stored value reaches asLiteral unguarded.
		return ((aux==null) ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN)));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeInplace()
	{
		removeTriples(R2bHelper.P_AZC_INPLACE);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasInplace()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_INPLACE));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isInplaceValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype()
					||
					false==XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					||
					false==getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(false==result)
			{
				break;
			}
		}
		// Unlike watermark color, no cardinality limit is checked here, so several valid boolean
		// literals still count as valid.
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getInplaceInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(false==value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(false==XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else
				{
					if(false==getDtMappings().isValid(value.asLiteral()))
					{
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE,value,XSD.BOOLEAN,type));
				}
			}
		}
		// Only range violations are reported; there is no cardinality reason for this property.
		return reasons;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull)
	{
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		getModel().add(newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,pEmptyStringEqualsNull,XSD.BOOLEAN));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean getEmptyStringEqualsNull()
	{
		Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		// Same single-value read as getInplace: a missing value gives null, not false.
		return ((aux==null) ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN)));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeEmptyStringEqualsNull()
	{
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasEmptyStringEqualsNull()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isEmptyStringEqualsNullValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype()
					||
					false==XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					||
					false==getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(false==result)
			{
				break;
			}
		}
		// Validity covers only each literal's datatype and lexical form, never how many there are.
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(false==value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(false==XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else
				{
					if(false==getDtMappings().isValid(value.asLiteral()))
					{
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,value,XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setPopup(PopupComponent pPopup)
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
		// The popup is stored as a link to another bean's resource, so removing it here removes
		// only the link, not the popup bean.
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setPopup(Collection<PopupComponent> pPopup)
	{
		removePopup();
		for(PopupComponent aux : pPopup)
		{
			addPopup(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addPopup(PopupComponent pPopup)
	{	
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removePopup(PopupComponent pPopup)
	{
		removeTriple(R2bHelper.P_AZC_POPUP,pPopup);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removePopup()
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<PopupComponent> getPopup()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public PopupComponent getOnePopup()
	{
		Collection<PopupComponent> all = getPopup();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasPopup()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_POPUP));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isPopupValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		RdfBean temp;
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				temp = getSpace().get(value);
				if(temp != null)
				{
					// A value is valid only if it resolves to a bean that implements
					// PopupComponent; unresolvable values make the property invalid.
					result = PopupComponent.class.isAssignableFrom(temp.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(false==result)
			{
				break;
			}
		}
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		RdfBean temp;
		boolean result = true;
		Collection<Element> types;
		for(Element value : values)
		{
			types = getModel().getTypes(value);
			try
			{
				temp = getSpace().get(value);
				if(temp != null)
				{
					if(false==PopupComponent.class.isAssignableFrom(temp.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
				}
			}
			catch(Exception ex)
			{
				// Any exception while resolving is reported as a range violation, not passed on to
				// the caller.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
			}
		}
		return reasons;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setOnSelection(SelectionEvent pOnSelection)
	{
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION,pOnSelection));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setOnSelection(Collection<SelectionEvent> pOnSelection)
	{
		removeOnSelection();
		for(SelectionEvent aux : pOnSelection)
		{
			addOnSelection(aux);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addOnSelection(SelectionEvent pOnSelection)
	{	
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION,pOnSelection));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnSelection(SelectionEvent pOnSelection)
	{
		removeTriple(R2bHelper.P_CZE_ON_SELECTION,pOnSelection);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnSelection()
	{
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<SelectionEvent> getOnSelection()
	{
		// Resolution goes through the bean space with the expected class; values that do not map
		// to a SelectionEvent are not validated here, since this property has no validity methods.
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public SelectionEvent getOneOnSelection()
	{
		Collection<SelectionEvent> all = getOnSelection();
		if(all.isEmpty())
		{
			return null;
		}
		// Returns null when no value is set; with several values, which one comes back depends on
		// iteration order.
		return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnSelection()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_SELECTION));
	}
	
}
