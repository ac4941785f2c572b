/*
 * Maps an input-box component onto an RDF model. Every property is a set of triples whose subject
 * is this bean's identity and whose predicate is a fixed R2bHelper constant, so the bean keeps no
 * per-property fields of its own. Each property has the same family of calls: set replaces all
 * values, add appends one, remove drops one or all, get reads them back through the datatype
 * mappings or the bean space, and has tests for any triple with that subject and predicate.
 * Literal properties are checked against one XSD datatype. Object properties are checked by
 * resolving each node through the bean space and testing the class of the resulting bean. isValid
 * stops at the first property that fails, while getValidity gathers the reasons from every
 * property into one Validity.
 */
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
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Triple;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.rules.ed.beans.Mask;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_HFLEX;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_OPEN;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_STYLE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TABBABLE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TEXT_ROWS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_CHANGING;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_RIGHT_CLICK;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MOLD;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_SCLASS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TOOLTIP_TEXT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_VISIBLE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_WIDTH;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_CTRL_KEY;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_FOCUS;

/**
 * Implements InputBox on top of AbstractRdfBean, whose model, identity, bean space and datatype
 * mappings every method here reads or writes. The associated-type set declared next is built once
 * from the array, copied into a HashSet and wrapped as unmodifiable, so all instances share it and
 * no caller can change it through the returned reference.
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
	 * The input-box class URI is also a member of the associated set. This single type is what
	 * getOneAssociatedType returns, so code that needs one representative class always gets this
	 * one instead of an arbitrary member of the unordered set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_INPUT_BOX;
	
	 //%Constructors
	
	public InputBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// Binds the bean to an existing node in the given space. Every later read and write in
		// this class uses pIdentity as the subject of its triples.
		super(pBeanSpace,pIdentity);
	}
	
	public InputBoxImpl(RdfBeanSpace pBeanSpace)
	{
		// No identity is passed, so which node this bean stands for is decided by the
		// AbstractRdfBean constructor.
		super(pBeanSpace);
	}
	
	// %AssociatedTypes
	/**
	 * {@inheritDoc}
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		// Returns the shared unmodifiable set itself, not a copy; a caller that tries to add to or
		// remove from it gets UnsupportedOperationException.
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
		// Clearing every existing watermark-color triple before adding keeps this setter
		// single-valued: afterwards the property holds exactly pWatermarkColor as an xsd:string
		// literal. If the two steps were swapped, the removal would also delete the value just
		// added.
		removeTriples(R2bHelper.P_CZC_WATERMARK_COLOR);
		getModel().add(newTriple(R2bHelper.P_CZC_WATERMARK_COLOR,pWatermarkColor,XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setWatermarkColor(Collection<String> pWatermarkColor)
	{
		// Clearing first makes the stored values equal to the collection's contents. An empty
		// collection leaves the property with no triples, and a null collection throws
		// NullPointerException from the for-each after the old values are already gone.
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
		// Adds without removing anything, so repeated adds can leave several colors.
		// isWatermarkColorValid then rejects the property, because it allows at most one value.
		getModel().add(newTriple(R2bHelper.P_CZC_WATERMARK_COLOR,pWatermarkColor,XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeWatermarkColor(String pWatermarkColor)
	{
		// The datatype is passed so that the literal to drop is described the same way
		// setWatermarkColor and addWatermarkColor built it.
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
		// Reads every object of the watermark-color predicate. Objects that are not literals are
		// skipped, not reported, so this can return an empty set while hasWatermarkColor is true.
		Collection<Element> literals = getValues(R2bHelper.P_CZC_WATERMARK_COLOR);
		// A HashSet drops duplicates and keeps no order, so two literals that convert to equal
		// strings yield one element.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				// toJava turns the literal's lexical value into a Java object for xsd:string. The
				// cast assumes it returns a String and throws ClassCastException otherwise.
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
		// With no literal values the answer is null. With several, the HashSet's iteration order
		// decides which one comes back, so callers cannot count on a particular one.
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasWatermarkColor()
	{
		// The subject-predicate pattern matches a triple with any object, including a non-literal
		// that getWatermarkColor would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZC_WATERMARK_COLOR));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isWatermarkColorValid()
	{
		// An empty property counts as valid because the loop never runs and result stays true.
		// Each value must be a literal, carry a datatype, have exactly xsd:string as that datatype
		// and pass the mappings' lexical check. The first failure ends the loop.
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
		// The count test runs only when every value passed, so a bad literal and too many values
		// both show up here simply as false. getWatermarkColorInvalidityReasons reports the two
		// cases separately.
		if(result)
		{
			int aux = values.size();
			// Watermark color has a cardinality check: even if every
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
		// Unlike isWatermarkColorValid this visits every value, so a bean with two malformed
		// colors gets one range reason for each and then a cardinality reason as well.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_WATERMARK_COLOR);
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_WATERMARK_COLOR,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// The tests run in a fixed order and the first that applies wins. A missing
				// datatype gives NO_TYPE, a datatype other than xsd:string gives WRONG_TYPE, and
				// only a correctly typed literal reaches the lexical check that can give
				// WRONG_LEXICAL_REPRESENTATION.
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
		// Counts all values, valid or not. For instance, two well-formed colors produce no range
		// violations but one InvalidCardinality with EXACT, expected 1 and found 2.
		int aux = values.size();
		if(aux > 1)
		{
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_WATERMARK_COLOR,Cardinality.EXACT,1,aux));
		}
		return reasons;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setOnOK(KeyEvent pOnOK)
	{
		// The key-event bean is handed to newTriple as the object. Removing first means only this
		// one reference survives.
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK)
	{
		// The old references are dropped before the loop, so afterwards the property references
		// exactly the events in pOnOK; an empty collection leaves none.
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
		// Appends another reference without touching existing ones. isOnOKValid has no count
		// check, so any number of them is accepted.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnOK(KeyEvent pOnOK)
	{
		// Drops only the triple that points at pOnOK; other key events on the same predicate stay.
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
		// Turning the stored nodes into KeyEvent objects is left entirely to getValues with the
		// expected class.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public KeyEvent getOneOnOK()
	{
		Collection<KeyEvent> all = getOnOK();
		// An empty result gives null. With several events, which one is returned depends on the
		// collection's iteration order.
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
		// Each object node is looked up in the bean space. A null lookup, or any exception during
		// lookup, makes the property invalid; otherwise the bean's runtime class must be KeyEvent
		// or a subtype of it. No values means valid, and the loop stops at the first failing
		// value.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		RdfBean temp;
		boolean result = true;
		for(Element value : values)
		{
			try
			{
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
		// The HashSet starts with room for three reasons and grows as needed. Every value is
		// inspected, so one reason is collected for each reference that fails.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		RdfBean temp;
		Collection<Element> types;
		for(Element value : values)
		{
			// The node's types are read before the lookup so that they are available to the
			// violation in all three failure branches, including the one reached after an
			// exception.
			types = getModel().getTypes(value);
			try
			{
				temp = getSpace().get(value);
				if(temp != null)
				{
					// A bean of the wrong class, a null lookup and a thrown exception all produce
					// the same ObjectPropertyRangeViolation, so the reason does not tell which of
					// the three happened.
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
		// Inplace has no add or collection setter. Removing first leaves exactly one triple,
		// stored as an xsd:boolean literal.
		removeTriples(R2bHelper.P_AZC_INPLACE);
		getModel().add(newTriple(R2bHelper.P_AZC_INPLACE,pInplace,XSD.BOOLEAN));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean getInplace()
	{
		// getValue yields one element or null. A null element becomes a null Boolean, so an absent
		// property can be told apart from false.
		Element aux = getValue(R2bHelper.P_AZC_INPLACE);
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
		// True as soon as any triple with this subject and the inplace predicate exists, whatever
		// its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_INPLACE));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isInplaceValid()
	{
		// Only the literal tests apply here, with no count limit. Each value must be a literal
		// typed exactly xsd:boolean whose lexical form the mappings accept.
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
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getInplaceInvalidityReasons()
	{
		// Collects one LiteralRangeViolation per offending value, each naming xsd:boolean as the
		// expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		for(Element value : values)
		{
			if(false==value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// type stays null for a literal that passes all three tests, and only a non-null
				// type adds a reason.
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
		return reasons;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull)
	{
		// Same replace-then-add pattern as the other single-valued flags. The Boolean is stored as
		// an xsd:boolean literal under the empty-string-equals-null predicate.
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		getModel().add(newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,pEmptyStringEqualsNull,XSD.BOOLEAN));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Boolean getEmptyStringEqualsNull()
	{
		// Null when no value is stored. Otherwise the stored literal is converted by the mappings
		// for xsd:boolean and cast to Boolean.
		Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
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
		// Valid when every stored value is a literal whose datatype is exactly xsd:boolean and
		// whose lexical form the mappings accept. An empty property is valid.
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
		return result;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons()
	{
		// Every value is checked, so two bad values give two reasons instead of stopping at the
		// first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		for(Element value : values)
		{
			// A non-literal is reported as NOT_A_LITERAL and skips the datatype tests in the else
			// branch.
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
		// Replaces every popup reference with this one PopupComponent.
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setPopup(Collection<PopupComponent> pPopup)
	{
		// Clears first, then adds each popup in the collection's iteration order; an empty
		// collection leaves no popup.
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
		// Keeps existing popups and adds one more; the popup predicate has no count rule in
		// isPopupValid.
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removePopup(PopupComponent pPopup)
	{
		// Removes only the triple pointing at pPopup.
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
		// Reads popup references through getValues with PopupComponent as the expected class.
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
		// A popup node is valid only if the bean space returns a non-null bean whose class is
		// PopupComponent or implements it. Lookup exceptions count as failure, and the loop stops
		// at the first failing node.
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		RdfBean temp;
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// The lookup happens inside the try so that any failure while resolving the node
				// is caught and turned into false.
				temp = getSpace().get(value);
				if(temp != null)
				{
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
		// Same rules as isPopupValid, but every node is examined and each failing one adds an
		// ObjectPropertyRangeViolation that carries the node's model types.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		RdfBean temp;
		Collection<Element> types;
		for(Element value : values)
		{
			// Fetched before the try so the types are still available in the catch branch.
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
		// Replaces every selection handler with this SelectionEvent.
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION,pOnSelection));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setOnSelection(Collection<SelectionEvent> pOnSelection)
	{
		// Clears the selection handlers and then adds each event from the collection; an empty
		// collection leaves the property without triples.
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
		// to a SelectionEvent are not validated here; isOnSelectionValid reports them.
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public SelectionEvent getOneOnSelection()
	{
		// Null when no selection handler resolves. Otherwise the first element in the collection's
		// iteration order is returned.
		Collection<SelectionEvent> all = getOnSelection();
		if(all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnSelection()
	{
		// True whenever a triple with the selection predicate exists for this identity, even if
		// its object does not resolve to a SelectionEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_SELECTION));
	}

     public boolean isOnSelectionValid()
    {
        // Each node must resolve through the bean space to a non-null bean assignable to
        // SelectionEvent. A null or an exception ends the loop with false, and no values at all
        // gives true.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = SelectionEvent.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Every node that fails to resolve, resolves to null or resolves to another class adds one
     * reason; nothing stops the loop early.
     */
    public Collection<InvalidityReason> getOnSelectionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        for (Element value : values)
        {
            // The types are looked up per node before resolution, so a node that throws during
            // lookup is still reported with whatever types the model holds for it.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!SelectionEvent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Replaces every blur handler with this ZulEvent.
     */
    public void setOnBlur(ZulEvent pOnBlur)
    {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur) );
    }

    /**
     * Clears the blur handlers and then adds each one from the collection, so the property ends up
     * holding exactly those events.
     */
    public void setOnBlur(Collection<ZulEvent> pOnBlur)
    {
        removeOnBlur();
        for (ZulEvent aux : pOnBlur)
        {
            addOnBlur(aux);
        }
    }

    public void addOnBlur(ZulEvent pOnBlur)
     {
        getModel().add( newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur) );
     }

     public void removeOnBlur(ZulEvent pOnBlur)
    {
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    public void removeOnBlur()
    {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    public Collection<ZulEvent> getOnBlur()
    {
        // Blur handlers are resolved by getValues using ZulEvent as the expected class.
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }

    public ZulEvent getOneOnBlur()
    {
        Collection<ZulEvent> all = getOnBlur();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnBlur()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }

    /**
     * Valid when each blur node resolves to a bean assignable to ZulEvent. A null lookup or an
     * exception makes the whole property invalid, and the loop stops there.
     */
    public boolean isOnBlurValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Collects an ObjectPropertyRangeViolation for each blur node that does not resolve to a
     * ZulEvent, with ZulEvent named as the expected class.
     */
    public Collection<InvalidityReason> getOnBlurInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!ZulEvent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Replaces every cancel handler with this KeyEvent; cancel shares the KeyEvent range with the
     * OK handler but uses its own predicate.
     */
    public void setOnCancel(KeyEvent pOnCancel)
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) );
    }

    public void setOnCancel(Collection<KeyEvent> pOnCancel)
    {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
        {
            addOnCancel(aux);
        }
    }

    /**
     * Adds another cancel handler alongside the existing ones.
     */
    public void addOnCancel(KeyEvent pOnCancel)
     {
        getModel().add( newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) );
     }

     public void removeOnCancel(KeyEvent pOnCancel)
    {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel()
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    public Collection<KeyEvent> getOnCancel()
    {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    public KeyEvent getOneOnCancel()
    {
        Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnCancel()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Same resolution test as isOnOKValid, applied to the cancel predicate: each node must resolve
     * to a non-null bean assignable to KeyEvent.
     */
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Reports every cancel node that is null after lookup, throws, or is not a KeyEvent, one
     * reason per node.
     */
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
                if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Replaces all names with pName, stored as an xsd:string literal.
     */
    public void setName(String pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) );
    }

    public void setName(Collection<String> pName)
    {
        removeName();
        for (String aux : pName)
        {
            addName(aux);
        }
    }

    /**
     * Appends a name literal; names have no count limit in isNameValid.
     */
    public void addName(String pName)
     {
        getModel().add( newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) );
     }

     public void removeName(String pName)
    {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Collects the name literals as Strings; non-literal objects are skipped, and equal strings
     * collapse in the HashSet.
     */
    public Collection<String> getName()
    {
        Collection<Element>  literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
            }
        }
        return values;
    }

    public String getOneName()
    {
        Collection<String> all = getName();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasName()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Valid if every name object is a literal typed exactly xsd:string that the mappings accept.
     * An empty name set is valid.
     */
    public boolean isNameValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) )
            {
                result = false;
            }

            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad name into exactly one violation type, in order NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values)
        {
            if(!value.isLiteral())
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL) );
                // continue skips the datatype tests, so a non-literal yields only NOT_A_LITERAL
                // and never reaches asLiteral.
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype()) )
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if(!getDtMappings().isValid(value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null)
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type) );
            }
        }
        return reasons;
    }

    /**
     * Replaces every tooltip reference with this PopupComponent. The tooltip uses the same range
     * class as the popup and context properties, but its own predicate.
     */
    public void setTooltip(PopupComponent pTooltip)
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) );
    }

    public void setTooltip(Collection<PopupComponent> pTooltip)
    {
        removeTooltip();
        for (PopupComponent aux : pTooltip)
        {
            addTooltip(aux);
        }
    }

    public void addTooltip(PopupComponent pTooltip)
     {
        getModel().add( newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) );
     }

     public void removeTooltip(PopupComponent pTooltip)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns tooltip references resolved as PopupComponent beans by getValues.
     */
    public Collection<PopupComponent> getTooltip()
    {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip()
    {
        Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasTooltip()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip node must resolve to a non-null bean assignable to PopupComponent; a null or an
     * exception gives false and stops the loop.
     */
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * One ObjectPropertyRangeViolation for each tooltip node that fails resolution or the class
     * test.
     */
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
                if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Replaces the text-box type with this value. It is stored as an object reference through
     * newTriple, not as a typed literal.
     */
    public void setTextBoxType(TextBoxTypeEnum pTextBoxType)
    {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) );
    }

    public void setTextBoxType(Collection<TextBoxTypeEnum> pTextBoxType)
    {
        removeTextBoxType();
        for (TextBoxTypeEnum aux : pTextBoxType)
        {
            addTextBoxType(aux);
        }
    }

    public void addTextBoxType(TextBoxTypeEnum pTextBoxType)
     {
        getModel().add( newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) );
     }

     public void removeTextBoxType(TextBoxTypeEnum pTextBoxType)
    {
        removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
    }

    public void removeTextBoxType()
    {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    public Collection<TextBoxTypeEnum> getTextBoxType()
    {
        // Values are read with TextBoxTypeEnum as the expected class, the same way bean references
        // are read.
        return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    public TextBoxTypeEnum getOneTextBoxType()
    {
        Collection<TextBoxTypeEnum> all = getTextBoxType();
        if(all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasTextBoxType()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
    }

    /**
     * Although the range is an enum type, each value is checked like a bean reference: the node
     * must resolve in the bean space to an object whose class is assignable to TextBoxTypeEnum.
     */
    public boolean isTextBoxTypeValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
             result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Each node that does not resolve to a TextBoxTypeEnum adds a violation carrying its model
     * types.
     */
    public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
             RdfBean aux = getSpace().get(value);
             if (aux != null)
             {
                if(!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types) );
            }
        }
        return reasons;
    }

    /**
     * Parent has no add or collection setter. Removing first leaves a single reference to pParent.
     */
    public void setParent(Container pParent)
    {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent) );
    }

    /**
     * Unlike the getOne methods elsewhere, this is the only read method for parent.
     */
    public Container getParent()
    {
        // A raw Collection is used, and its first element in iteration order is cast to Container;
        // an empty result gives null.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null
                                : (Container)values.iterator().next();
    }

    public void removeParent()
    {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent()
    {
        return getModel().contains(MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Valid when each parent node resolves to a bean assignable to Container. There is no count
     * test, so several parent triples pass as long as each resolves.
     */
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
            if(!result)
            {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each parent node that is null after lookup, throws or is not a Container.
     */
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
                if(!Container.class.isAssignableFrom(aux.getClass()))
                {
                    reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
                }
             }
             else
             {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
             }
            }
            catch (Exception ex)
            {
                reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types) );
            }
        }
        return reasons;
    }

    /**
     * The new triple goes to the model inside a one-element array, after all existing
     * user-defined-property triples have been removed.
     */
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Appends another user-defined property reference, leaving the existing ones in place.
     */
    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each node must resolve in the bean space to a non-null bean assignable to
     * UserDefinedProperty. The first failure, including an exception, makes the result false.
     */
    @Override
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects a violation for every user-defined-property node that fails, naming
     * UserDefinedProperty as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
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
     * Replaces every watermark label with this ContentHolder.
     */
    @Override
    public void setWatermarkLabel(ContentHolder pWatermarkLabel) {
        removeTriples(R2bHelper.P_CZC_WATERMARK_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_WATERMARK_LABEL, pWatermarkLabel)});
    }

    /**
     * Clears and re-adds. A collection with two or more labels therefore produces a bean that
     * isWatermarkLabelValid rejects on count.
     */
    @Override
    public void setWatermarkLabel(Collection<ContentHolder> pWatermarkLabel) {
        removeWatermarkLabel();
        for (ContentHolder aux : pWatermarkLabel) {
            addWatermarkLabel(aux);
        }
    }

    @Override
    public void addWatermarkLabel(ContentHolder pWatermarkLabel) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_WATERMARK_LABEL, pWatermarkLabel)});
    }

    @Override
    public void removeWatermarkLabel(ContentHolder pWatermarkLabel) {
        removeTriple(R2bHelper.P_CZC_WATERMARK_LABEL, pWatermarkLabel);
    }

    @Override
    public void removeWatermarkLabel() {
        removeTriples(R2bHelper.P_CZC_WATERMARK_LABEL);
    }

    @Override
    public Collection<ContentHolder> getWatermarkLabel() {
        // Returns watermark labels resolved as ContentHolder beans, possibly several, even though
        // validation allows at most one.
        return getValues(ContentHolder.class, R2bHelper.P_CZC_WATERMARK_LABEL);
    }

    @Override
    public ContentHolder getOneWatermarkLabel() {
        Collection<ContentHolder> all = getWatermarkLabel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWatermarkLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_WATERMARK_LABEL));
    }

    /**
     * First checks that each label node resolves to a ContentHolder, stopping at the first
     * failure, and only then checks the count.
     */
    @Override
    public boolean isWatermarkLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_WATERMARK_LABEL);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        // The at-most-one rule is applied only after every value resolved correctly. For example,
        // two valid labels reach this point and give aux 2, so the result is false.
        if (result) {
            final int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getWatermarkLabelInvalidityReasons() {
        // Range violations for every bad label come first, then a cardinality reason if the count
        // exceeds one.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_WATERMARK_LABEL);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_WATERMARK_LABEL, value, ContentHolder.class, types));
                    }
                } else {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_WATERMARK_LABEL, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_WATERMARK_LABEL, value, ContentHolder.class, types));
            }
        }
        // Watermark label has a cardinality rule: more than one value
        // adds InvalidCardinality with EXACT 1, e.g. three labels give expected 1, found 3. Zero
        // labels add no reason.
        final int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_CZC_WATERMARK_LABEL,Cardinality.EXACT,1,aux));
        }
        return reasons;
    }

    /**
     * Replaces the column count with pCols, stored as an xsd:int literal.
     */
    @Override
    public void setCols(Integer pCols) {
        removeTriples(R2bHelper.P_AZC_COLS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
    }

    @Override
    public void setCols(Collection<Integer> pCols) {
        removeCols();
        for (Integer aux : pCols) {
            addCols(aux);
        }
    }

    @Override
    public void addCols(Integer pCols) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
    }

    @Override
    public void removeCols(Integer pCols) {
        removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
    }

    @Override
    public void removeCols() {
        removeTriples(R2bHelper.P_AZC_COLS);
    }

    /**
     * Each literal is converted by the mappings for xsd:int and cast to Integer. Non-literal
     * objects are skipped.
     */
    @Override
    public Collection<Integer> getCols() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
        // Because this is a HashSet, two literals that convert to the same Integer become one
        // element.
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));

            }
        }
        return values;
    }

    @Override
    public Integer getOneCols() {
        Collection<Integer> all = getCols();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasCols() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
    }

    /**
     * Valid when every cols value is a literal typed exactly xsd:int that the mappings accept; an
     * empty property is valid.
     */
    @Override
    public boolean isColsValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype() ||
                    !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())
                    ) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Every cols value is classified, so each bad one contributes a LiteralRangeViolation naming
     * xsd:int.
     */
    @Override
    public Collection<InvalidityReason> getColsInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                // Skipping ahead keeps a non-literal from reaching asLiteral in the datatype tests
                // below.
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS,value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every size handler with this SizeEvent, passed to the model as a one-element array.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * A size node is valid only if the bean space resolves it to a non-null SizeEvent; lookup
     * exceptions count as invalid.
     */
    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports one ObjectPropertyRangeViolation per size node that fails, with the node's types
     * attached.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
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
     * Replaces the button-visible flag with pButtonVisible, stored as xsd:boolean.
     */
    @Override
    public void setButtonVisible(Boolean pButtonVisible) {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
    }

    @Override
    public void setButtonVisible(Collection<Boolean> pButtonVisible) {
        removeButtonVisible();
        for (Boolean aux : pButtonVisible) {
            addButtonVisible(aux);
        }
    }

    @Override
    public void addButtonVisible(Boolean pButtonVisible) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
    }

    @Override
    public void removeButtonVisible(Boolean pButtonVisible) {
        removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
    }

    @Override
    public void removeButtonVisible() {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    }

    /**
     * Unlike the single-valued Boolean getters, this returns every stored flag as a set. Both true
     * and false can appear if both were added.
     */
    @Override
    public Collection<Boolean> getButtonVisible() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        // A HashSet of Boolean holds at most two elements, so repeated equal flags collapse.
        final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));

            }
        }
        return values;
    }

    @Override
    public Boolean getOneButtonVisible() {
        Collection<Boolean> all = getButtonVisible();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasButtonVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
    }

    /**
     * Valid when each button-visible value is a literal typed exactly xsd:boolean with an accepted
     * lexical form.
     */
    @Override
    public boolean isButtonVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())
                    ) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per offending button-visible value, classified in the usual order from
     * NOT_A_LITERAL to WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the text-rows value with pTextRows as an xsd:int literal.
     */
    @Override
    public void setTextRows(Integer pTextRows) {
        removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT)});
    }

    @Override
    public void setTextRows(Collection<Integer> pTextRows) {
        removeTextRows();
        for (Integer aux : pTextRows) {
            addTextRows(aux);
        }
    }

    @Override
    public void addTextRows(Integer pTextRows) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT)});
    }

    @Override
    public void removeTextRows(Integer pTextRows) {
        removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
    }

    @Override
    public void removeTextRows() {
        removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
    }

    /**
     * Converts each text-rows literal to Integer through the mappings, skipping non-literals.
     */
    @Override
    public Collection<Integer> getTextRows() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_TEXT_ROWS);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));

            }
        }
        return values;
    }

    @Override
    public Integer getOneTextRows() {
        Collection<Integer> all = getTextRows();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextRows() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
    }

    /**
     * Valid when every text-rows value is an xsd:int literal the mappings accept; there is no
     * count limit.
     */
    @Override
    public boolean isTextRowsValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype() ||
                    !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())
                    ) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

	/**
	 * This uses the statically imported predicate, the same constant the other text-rows methods
	 * take from R2bHelper.
	 */
	@Override
    public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TEXT_ROWS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_TEXT_ROWS, value, XSD.INT, type) );
				}
			}
		}
		return reasons;
	}
	/**
	 * Tabbable is single-valued: the old value is removed and one xsd:boolean literal is added.
	 */
	@Override
    public void setTabbable(Boolean pTabbable) {
		removeTriples(P_AZC_TABBABLE);
		getModel().add(new Triple[]{newTriple(P_AZC_TABBABLE, pTabbable, XSD.BOOLEAN)});
	}
	/**
	 * Null when absent. Otherwise the single stored literal is converted for xsd:boolean and cast
	 * to Boolean.
	 */
	@Override
    public Boolean getTabbable() {
		Element aux = getValue(P_AZC_TABBABLE);
		return aux==null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}
	@Override
    public void removeTabbable() {
		removeTriples(P_AZC_TABBABLE);
	}
	/**
	 * newSP here is the statically imported MutablePattern.newSP, so this matches any triple with
	 * this subject and the tabbable predicate.
	 */
	@Override
    public boolean hasTabbable() {
		return getModel().contains(newSP(getIdentity(), P_AZC_TABBABLE));
	}
	/**
	 * Valid when each tabbable value is an xsd:boolean literal the mappings accept; the loop stops
	 * at the first value that is not.
	 */
	@Override
    public boolean isTabbableValid() {
		Collection<Element> values = getValues(P_AZC_TABBABLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * Each tabbable value gets at most one reason, chosen by the first failing test.
	 */
	@Override
    public Collection<InvalidityReason> getTabbableInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TABBABLE);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_TABBABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_TABBABLE, value, XSD.BOOLEAN, type) );
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces every changing handler with this InputEvent.
	 */
	@Override
    public void setOnChanging(InputEvent pOnChanging) {
		removeTriples(P_CZE_ON_CHANGING);
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGING, pOnChanging)} );
	}
	@Override
    public void setOnChanging(Collection<InputEvent> pOnChanging) {
		removeOnChanging();
		for(InputEvent aux : pOnChanging) {
			addOnChanging( aux );
		}
	}
	@Override
    public void addOnChanging(InputEvent pOnChanging) {
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGING, pOnChanging)} );
	}
	@Override
    public void removeOnChanging(InputEvent pOnChanging) {
		removeTriple(P_CZE_ON_CHANGING, pOnChanging);
	}
	@Override
    public void removeOnChanging() {
		removeTriples(P_CZE_ON_CHANGING);
	}
	/***
	* Get Datatype and Object Properties, as such use the getX which matches your desired type.
	*/
	@Override
    public Collection<InputEvent> getOnChanging() {
		// Changing handlers are resolved as InputEvent beans by getValues.
		return getValues(InputEvent.class,P_CZE_ON_CHANGING);
	}
	@Override
    public InputEvent getOneOnChanging() {
		Collection<InputEvent> all = getOnChanging();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasOnChanging() {
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_CHANGING));
	}
	/**
	 * Each changing node must resolve to a bean assignable to InputEvent. A null or a thrown
	 * exception ends the loop with false.
	 */
	@Override
    public boolean isOnChangingValid() {
		Collection<Element> values = getValues(P_CZE_ON_CHANGING);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );
				// A null lookup maps to false through the conditional, which gives the same
				// outcome as the if-else form used by the other object validators.
				result = aux!=null ? InputEvent.class.isAssignableFrom( aux.getClass() ) : false;
			} catch ( Exception ex ) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * Collects a violation for each changing node that is null after lookup, throws, or is not an
	 * InputEvent.
	 */
	@Override
    public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CHANGING);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get( value );
				if(aux != null) {
					if(!InputEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING, value, InputEvent.class, types) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING, value, InputEvent.class, types) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING, value, InputEvent.class, types) );
			}
		}
		return reasons;
	}
	/**
	 * Replaces the open flags with the single xsd:boolean literal for pOpen.
	 */
	@Override
    public void setOpen(Boolean pOpen) {
		removeTriples(P_AZC_OPEN);
		getModel().add(new Triple[]{newTriple(P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	@Override
    public void setOpen(Collection<Boolean> pOpen) {
		removeOpen();
		for(Boolean aux : pOpen) {
			addOpen( aux );
		}
	}
	@Override
    public void addOpen(Boolean pOpen) {
		getModel().add(new Triple[]{newTriple(P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	@Override
    public void removeOpen(Boolean pOpen) {
		removeTriple(P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	@Override
    public void removeOpen() {
		removeTriples(P_AZC_OPEN);
	}
	/**
	 * Returns every open flag as a set of Booleans; non-literal objects are left out.
	 */
	@Override
    public Collection<Boolean> getOpen() {
		Collection<Element> literals = getValues(P_AZC_OPEN);
		// At most two elements can survive, true and false, since equal Booleans collapse in the
		// HashSet.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add( (Boolean) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.BOOLEAN) );
			}
		}
		return values;
	}
	@Override
    public Boolean getOneOpen() {
		Collection<Boolean> all = getOpen();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasOpen() {
		return getModel().contains(newSP(getIdentity(), P_AZC_OPEN));
	}
	/**
	 * Valid when every open value is a literal typed exactly xsd:boolean with an accepted lexical
	 * form.
	 */
	@Override
    public boolean isOpenValid() {
		Collection<Element> values = getValues(P_AZC_OPEN);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * One reason for each bad open value, none for the good ones.
	 */
	@Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_OPEN);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_OPEN, value, XSD.BOOLEAN, type) );
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces the hflex value with pHflex as an xsd:int literal.
	 */
	@Override
    public void setHflex(Integer pHflex) {
		removeTriples(P_AZC_HFLEX);
		getModel().add( new Triple[]{newTriple(P_AZC_HFLEX, pHflex, XSD.INT)} );
	}
	@Override
    public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for(Integer aux : pHflex) {
			addHflex( aux );
		}
	}
	@Override
    public void addHflex(Integer pHflex) {
		getModel().add( new Triple[]{newTriple(P_AZC_HFLEX, pHflex, XSD.INT)} );
	}
	@Override
    public void removeHflex(Integer pHflex) {
		removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
	}
	@Override
    public void removeHflex() {
		removeTriples(P_AZC_HFLEX);
	}
	/***
	* Get Datatype and Object Properties, as such use the getX which matches your desired type.
	*/
	@Override
    public Collection<Integer> getHflex() {
		// Converts each hflex literal to Integer for xsd:int, skipping non-literal objects.
		Collection<Element> literals = getValues(P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		return values;
	}
	@Override
    public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasHflex() {
		return getModel().contains(newSP(getIdentity(), P_AZC_HFLEX));
	}
	/**
	 * Valid when each hflex value is an xsd:int literal the mappings accept.
	 */
	@Override
    public boolean isHflexValid() {
		Collection<Element> values = getValues(P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * Classifies every bad hflex value. For example, a literal with no datatype gives NO_TYPE and
	 * never reaches the lexical test.
	 */
	@Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_HFLEX);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type) );
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces every style string with pStyle, typed xsd:string.
	 */
	@Override
    public void setStyle(String pStyle) {
		removeTriples(P_AZC_STYLE);
		getModel().add( new Triple[]{newTriple(P_AZC_STYLE, pStyle, XSD.STRING)} );
	}
	@Override
    public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for(String aux : pStyle) {
			addStyle( aux );
		}
	}
	@Override
    public void addStyle(String pStyle) {
		getModel().add( new Triple[]{newTriple(P_AZC_STYLE, pStyle, XSD.STRING)} );
	}
	@Override
    public void removeStyle(String pStyle) {
		removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
	}
	@Override
    public void removeStyle() {
		removeTriples(P_AZC_STYLE);
	}
	/**
	 * Collects style strings. Non-literals are dropped and duplicate strings collapse into one
	 * element.
	 */
	@Override
    public Collection<String> getStyle() {
		Collection<Element> literals = getValues(P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return values;
	}
	@Override
    public String getOneStyle() {
		Collection<String> all = getStyle();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasStyle() {
		return getModel().contains(newSP(getIdentity(), P_AZC_STYLE));
	}
	/**
	 * Valid when every style value is a literal typed exactly xsd:string that the mappings accept.
	 */
	@Override
    public boolean isStyleValid() {
		Collection<Element> values = getValues(P_AZC_STYLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * One LiteralRangeViolation per offending style value, with xsd:string as the expected
	 * datatype.
	 */
	@Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_STYLE);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type) );
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces every right-click handler with this MouseEvent.
	 */
	@Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick)} );
	}
	@Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick) {
			addOnRightClick( aux );
		}
	}
	@Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick)} );
	}
	@Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	@Override
    public void removeOnRightClick() {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
	}
	/***
	* Get Datatype and Object Properties, as such use the getX which matches your desired type.
	*/
	@Override
    public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class,P_CZE_ON_RIGHT_CLICK);
	}
	@Override
    public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasOnRightClick() {
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
	}
	/**
	 * Each right-click node must resolve to a non-null bean assignable to MouseEvent; a lookup
	 * exception counts as invalid.
	 */
	@Override
    public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );
				result = aux!=null ? MouseEvent.class.isAssignableFrom( aux.getClass() ) : false;
			} catch ( Exception ex ) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * Reports every right-click node that fails, naming MouseEvent as the expected class.
	 */
	@Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get( value );
				if(aux != null) {
					if(!MouseEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
			}
		}
		return reasons;
	}

  /**
   * Replaces every context reference with this PopupComponent.
   */
  public void setContext(PopupComponent pContext) {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
  }

  /**
   * Clears the context references and then adds each from the collection. The loop body has no
   * braces, so only addContext runs per element.
   */
  public void setContext(Collection<PopupComponent> pContext) {
    removeContext();
    for (PopupComponent aux : pContext)
      addContext(aux);
  }

  public void addContext(PopupComponent pContext) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
  }

  public void removeContext(PopupComponent pContext) {
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }

  public void removeContext() {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }

  public Collection<PopupComponent> getContext() {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }

  public PopupComponent getOneContext() {
    Collection<PopupComponent> all = getContext();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasContext() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }

  /**
   * Each context node must resolve to a bean assignable to PopupComponent; a null, an exception or
   * a wrong class ends the loop with false.
   */
  public boolean isContextValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
  }

  /**
   * One violation per failing context node. The unbraced else attaches to the inner null test, so
   * a null lookup is reported here.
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
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
          }
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Single-valued flag: the old triples are removed and one xsd:boolean literal is added.
   */
  public void setDisableInheritedRemember(Boolean pDisableInheritedRemember) {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER, pDisableInheritedRemember, XSD.BOOLEAN)});
  }

  /**
   * Null when no value is stored. Otherwise the single literal is converted for xsd:boolean.
   */
  public Boolean getDisableInheritedRemember() {
    Element aux = getValue(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeDisableInheritedRemember() {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
  }

  public boolean hasDisableInheritedRemember() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER));
  }

  /**
   * Valid when each disable-inherited-remember value is an xsd:boolean literal with an accepted
   * lexical form.
   */
  public boolean isDisableInheritedRememberValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Each bad value gets one reason, chosen by the first test it fails.
   */
  public Collection<InvalidityReason> getDisableInheritedRememberInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_REMEMBER, value, XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  /**
   * Replaces every change handler with this InputEvent. The change handler shares the InputEvent
   * range with the changing handler but uses its own predicate.
   */
  public void setOnChange(InputEvent pOnChange) {
    removeTriples(R2bHelper.P_CZE_ON_CHANGE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange)});
  }

  public void setOnChange(Collection<InputEvent> pOnChange) {
    removeOnChange();
    for (InputEvent aux : pOnChange)
      addOnChange(aux);
  }

  public void addOnChange(InputEvent pOnChange) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange)});
  }

  public void removeOnChange(InputEvent pOnChange) {
    removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
  }

  public void removeOnChange() {
    removeTriples(R2bHelper.P_CZE_ON_CHANGE);
  }

  /**
   * Change handlers are resolved as InputEvent beans by getValues.
   */
  public Collection<InputEvent> getOnChange() {
    return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
  }

  public InputEvent getOneOnChange() {
    Collection<InputEvent> all = getOnChange();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasOnChange() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
  }

  /**
   * Each change node must resolve to a non-null bean assignable to InputEvent; the first failure
   * makes the result false.
   */
  public boolean isOnChangeValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null)
          result = InputEvent.class.isAssignableFrom(aux.getClass());
        else
          result = false;
      } catch (Exception ex) {
        result = false;
      }

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Collects a violation for every change node that fails resolution or the class test.
   */
  public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
          }
        } else
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Disabled is single-valued: removing first leaves exactly one xsd:boolean literal.
   */
  public void setDisabled(Boolean pDisabled) {
    removeTriples(R2bHelper.P_AZC_DISABLED);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)});
  }

  /**
   * A missing value gives null, which callers can tell apart from an explicit false.
   */
  public Boolean getDisabled() {
    Element aux = getValue(R2bHelper.P_AZC_DISABLED);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeDisabled() {
    removeTriples(R2bHelper.P_AZC_DISABLED);
  }

  public boolean hasDisabled() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
  }

  /**
   * Valid when each disabled value is a literal typed exactly xsd:boolean that the mappings
   * accept.
   */
  public boolean isDisabledValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Every disabled value is classified, and each bad one adds a LiteralRangeViolation.
   */
  public Collection<InvalidityReason> getDisabledInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
      }
    }

    return reasons;
  }

  /**
   * Replaces the tab index with pTabindex as an xsd:int literal.
   */
  public void setTabindex(Integer pTabindex) {
    removeTriples(R2bHelper.P_AZC_TABINDEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
  }

  public void setTabindex(Collection<Integer> pTabindex) {
    removeTabindex();
    for (Integer aux : pTabindex)
      addTabindex(aux);
  }

  public void addTabindex(Integer pTabindex) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
  }

  public void removeTabindex(Integer pTabindex) {
    removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
  }

  public void removeTabindex() {
    removeTriples(R2bHelper.P_AZC_TABINDEX);
  }

  /**
   * Converts each tab-index literal to Integer. Only the for statement governs the unbraced if, so
   * non-literals are skipped per element.
   */
  public Collection<Integer> getTabindex() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
    return values;
  }

  public Integer getOneTabindex() {
    Collection<Integer> all = getTabindex();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasTabindex() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
  }

  /**
   * Valid when each tab-index value is an xsd:int literal with an accepted lexical form.
   */
  public boolean isTabindexValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * One reason per bad tab-index value, naming xsd:int as the expected datatype.
   */
  public Collection<InvalidityReason> getTabindexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
      }
    }

    return reasons;
  }

  /**
   * Replaces the null-value representation strings with pNullValueRepresentation as xsd:string.
   */
  public void setNullValueRepresentation(String pNullValueRepresentation) {
    removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
  }

  public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
    removeNullValueRepresentation();
    for (String aux : pNullValueRepresentation)
      addNullValueRepresentation(aux);
  }

  public void addNullValueRepresentation(String pNullValueRepresentation) {
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
  }

  public void removeNullValueRepresentation(String pNullValueRepresentation) {
    removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
  }

  public void removeNullValueRepresentation() {
    removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
  }

  /**
   * Collects the representation strings. Non-literals are skipped and equal strings collapse, so
   * the result may be smaller than the number of triples.
   */
  public Collection<String> getNullValueRepresentation() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    Collection<String> values = new HashSet<String>(literals.size());
    for (Element literal : literals)
      if (literal.isLiteral())
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    return values;
  }

  public String getOneNullValueRepresentation() {
    Collection<String> all = getNullValueRepresentation();
    if (all.isEmpty())
      return null;
    return all.iterator().next();
  }

  public boolean hasNullValueRepresentation() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
  }

  /**
   * Valid when every representation value is an xsd:string literal the mappings accept.
   */
  public boolean isNullValueRepresentationValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

  /**
   * Each bad representation value adds exactly one LiteralRangeViolation.
   */
  public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);

    for (Element value : values) {
      if (!value.isLiteral())
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
          type = LiteralRangeViolationType.NO_TYPE;
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
          type = LiteralRangeViolationType.WRONG_TYPE;
        else if (!getDtMappings().isValid(value.asLiteral()))
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if (type != null)
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
      }
    }

    return reasons;
  }

  /**
   * Single-valued flag stored as one xsd:boolean literal after the old triples are removed.
   */
  public void setDisableInheritedMask(Boolean pDisableInheritedMask) {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_DISABLE_INHERITED_MASK, pDisableInheritedMask, XSD.BOOLEAN)});
  }

  /**
   * Null when absent. Otherwise the single literal is converted and cast to Boolean.
   */
  public Boolean getDisableInheritedMask() {
    Element aux = getValue(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  public void removeDisableInheritedMask() {
    removeTriples(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
  }

  public boolean hasDisableInheritedMask() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_DISABLE_INHERITED_MASK));
  }

  /**
   * Valid when each disable-inherited-mask value is an xsd:boolean literal with an accepted
   * lexical form.
   */
  public boolean isDisableInheritedMaskValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral())
        result = false;
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
          || !getDtMappings().isValid(value.asLiteral()))
        result = false;

      if (!result)
        break;
    }

    return result;
  }

    /**
     * disableInheritedMask
     */
    @Override
    public Collection<InvalidityReason> getDisableInheritedMaskInvalidityReasons() {
        // The result set starts with room for three reasons and grows as needed.
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZC_DISABLE_INHERITED_MASK);
        LiteralRangeViolationType type;
        for (Element value : values) {
            if (!value.isLiteral()) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_MASK, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // continue skips the datatype tests for a non-literal, so it gets only
                // NOT_A_LITERAL.
                continue;
            }
            type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_CZC_DISABLE_INHERITED_MASK, value, XSD.BOOLEAN, type));
            }
        }

        return ans;
    }

    /**
     * left [0..*]
     *
     * @param pLeft to be set
     */
    @Override
    public void setLeft(final Measure pLeft) {
        // Replaces every left measure with pLeft.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        // Clears first so the left property ends up holding exactly the measures in pLeft.
        this.removeLeft();

        for (final Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }

    @Override
    public void addLeft(final Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void removeLeft(final Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        final Collection<Measure> all = this.getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        // Each left node must resolve to a non-null bean assignable to Measure. The loop stops at
        // the first node that fails, including one whose lookup throws.
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : values) {
            try {
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            if (!ans) {
                break;
            }
        }

        return ans;

    }

    /**
     * Reports every left node that is null after lookup, throws or is not a Measure, each with its
     * model types.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT);
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : values) {
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }

        return ans;
    }

    /**
     * onMove [0..*]
     *
     * @param pOnMove to be set
     */
    @Override
    public void setOnMove(final MoveEvent pOnMove) {
        // Replaces every move handler with this MoveEvent.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(final Collection<MoveEvent> pOnMove) {
        this.removeOnMove();

        for (final MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(final MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void removeOnMove(final MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove() {
        final Collection<MoveEvent> all = this.getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Each move node must resolve to a bean assignable to MoveEvent; a null or an exception gives
     * false.
     */
    @Override
    public boolean isOnMoveValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : values) {
            try {
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            if (!ans) {
                break;
            }
        }

        return ans;

    }

    /**
     * One violation per failing move node, with MoveEvent named as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_MOVE);
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : values) {
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }

        return ans;
    }

    /**
     * draggable [0..*]
     *
     * @param pDraggable to be set
     */
    @Override
    public void setDraggable(final String pDraggable) {
        // Replaces the draggable strings with pDraggable as xsd:string.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(final Collection<String> pDraggable) {
        this.removeDraggable();

        for (final String aux : pDraggable) {
            this.addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(final String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(final String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Collects draggable strings; non-literal objects are ignored and duplicate strings collapse.
     */
    @Override
    public Collection<String> getDraggable() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        final Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Valid when each draggable value is a literal typed exactly xsd:string that the mappings
     * accept.
     */
    @Override
    public boolean isDraggableValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean ans = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                ans = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                    ans = false;
                }
            }

            if (!ans) {
                break;
            }
        }

        return ans;
    }

    /**
     * Every draggable value is classified, and each bad one adds one reason.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        LiteralRangeViolationType type;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }

        return ans;
    }

    /**
     * vflex [0..*]
     *
     * @param pVflex to be set
     */
    @Override
    public void setVflex(final Integer pVflex) {
        // Replaces the vflex value with pVflex as an xsd:int literal.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(final Collection<Integer> pVflex) {
        this.removeVflex();

        for (final Integer aux : pVflex) {
            this.addVflex(aux);
        }
    }

    @Override
    public void addVflex(final Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(final Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each vflex literal to Integer, skipping non-literal objects.
     */
    @Override
    public Collection<Integer> getVflex() {
        final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex() {
        final Collection<Integer> all = this.getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Valid when each vflex value is an xsd:int literal with an accepted lexical form.
     */
    @Override
    public boolean isVflexValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        boolean ans = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                ans = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                    ans = false;
                }
            }

            if (!ans) {
                break;
            }
        }

        return ans;
    }

    /**
     * One reason per bad vflex value, for example WRONG_TYPE for a literal typed xsd:string.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_AZC_VFLEX);
        LiteralRangeViolationType type;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                ans.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }

        return ans;
    }

    /**
     * styleClass [0..*]
     *
     * @param pStyleClass to be set
     */
    @Override
    public void setStyleClass(final StyleClass pStyleClass) {
        // Replaces every style class reference with pStyleClass.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(final Collection<StyleClass> pStyleClass) {
        this.removeStyleClass();

        for (final StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(final StyleClass pStyleClass) {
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
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        final Collection<StyleClass> all = this.getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each style-class node must resolve to a bean assignable to StyleClass. The first failure,
     * including an exception, returns false.
     */
    @Override
    public boolean isStyleClassValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : values) {
            try {
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            if (!ans) {
                break;
            }
        }

        return ans;

    }

    /**
     * Collects a violation for every style-class node that fails, each with the node's types.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : values) {
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }

        return ans;
    }

    /**
     * mask [0..1]
     *
     * @param pMask to be set
     */
    @Override
    public void setMask(final Mask pMask) {
        // Replaces every mask with pMask, leaving exactly one reference, which is what the
        // at-most-one rule in isMaskValid requires.
        removeTriples(R2bHelper.P_CZC_MASK);
        getModel().add(newTriple(R2bHelper.P_CZC_MASK, pMask));
    }

    /**
     * A collection with more than one mask produces a bean that isMaskValid rejects on count.
     */
    @Override
    public void setMask(final Collection<Mask> pMask) {
        this.removeMask();

        for (final Mask aux : pMask) {
            this.addMask(aux);
        }
    }

    @Override
    public void addMask(final Mask pMask) {
        // Adding to an existing mask makes two references and so breaks the at-most-one rule
        // checked in isMaskValid.
        getModel().add(newTriple(R2bHelper.P_CZC_MASK, pMask));
    }

    @Override
    public void removeMask(final Mask pMask) {
        removeTriple(R2bHelper.P_CZC_MASK, pMask);
    }

    @Override
    public void removeMask() {
        removeTriples(R2bHelper.P_CZC_MASK);
    }

    @Override
    public Collection<Mask> getMask() {
        return getValues(Mask.class, R2bHelper.P_CZC_MASK);
    }

    @Override
    public Mask getOneMask() {
        final Collection<Mask> all = this.getMask();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMask() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_MASK));
    }

    /**
     * Each mask node must first resolve to a bean assignable to Mask; the count is checked only if
     * all of them do.
     */
    @Override
    public boolean isMaskValid() {
        final Collection<Element> values = this.getValues(R2bHelper.P_CZC_MASK);
        boolean ans = true;
        RdfBean aux;
        for (final Element value : values) {
            try {
                aux = this.getSpace().get(value);
                if (aux != null) {
                    ans = Mask.class.isAssignableFrom(aux.getClass());
                } else {
                    ans = false;
                }
            } catch (final Exception ex) {
                ans = false;
            }

            if (!ans) {
                break;
            }
        }

        // For example, one valid mask gives aux_ans 1 and stays valid, while two valid masks give
        // 2 and turn the result false.
        if (ans) {
            int aux_ans = values.size();
            ans = aux_ans <= 1;
        }

        return ans;

    }

    /**
     * Range violations for each bad mask are collected first; the count check follows regardless
     * of whether any were found.
     */
    @Override
    public Collection<InvalidityReason> getMaskInvalidityReasons() {
        Collection<InvalidityReason> ans = new HashSet<>(3);

        Collection<Element> values = this.getValues(R2bHelper.P_CZC_MASK);
        Collection<Element> types;
        RdfBean aux;
        for (final Element value : values) {
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!Mask.class.isAssignableFrom(aux.getClass())) {
                        ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MASK, value, Mask.class, types));
                    }
                } else {
                    ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MASK, value, Mask.class, types));
                }
            } catch (final Exception ex) {
                ans.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MASK, value, Mask.class, types));
            }
        }

        // Two masks of any kind give InvalidCardinality with EXACT, expected 1 and found 2; zero
        // or one mask adds nothing.
        int aux_ans = values.size();
        if (aux_ans > 1) {
            ans.add(new InvalidCardinality(R2bHelper.P_CZC_MASK, Cardinality.EXACT, 1, aux_ans));
        }

        return ans;
    }

	/**
	 * Replaces every focus handler with this ZulEvent.
	 */
	public void setOnFocus(ZulEvent pOnFocus) {
		removeTriples(P_CZE_ON_FOCUS);
		getModel().add(newTriple(P_CZE_ON_FOCUS, pOnFocus));
	}
	public void setOnFocus(Collection<ZulEvent> pOnFocus) {
		removeOnFocus();
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux);
		}
	}
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add(newTriple(P_CZE_ON_FOCUS, pOnFocus));
	}
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(P_CZE_ON_FOCUS, pOnFocus);
	}
	public void removeOnFocus() {
		removeTriples(P_CZE_ON_FOCUS);
	}
	public Collection<ZulEvent> getOnFocus() {
		return getValues(ZulEvent.class, P_CZE_ON_FOCUS);
	}
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasOnFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_FOCUS));
	}
	/**
	 * Each focus node must resolve to a non-null bean assignable to ZulEvent; the loop breaks on
	 * the first failure.
	 */
	public boolean isOnFocusValid() {
		Collection<Element> values = getValues(P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * One violation per focus node that fails, naming ZulEvent as the expected class.
	 */
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_FOCUS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_FOCUS, value, ZulEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces every width measure with pWidth.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(P_AZC_WIDTH);
		getModel().add(newTriple(P_AZC_WIDTH, pWidth));
	}
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}
	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(P_AZC_WIDTH, pWidth));
	}
	public void removeWidth(Measure pWidth) {
		removeTriple(P_AZC_WIDTH, pWidth);
	}
	public void removeWidth() {
		removeTriples(P_AZC_WIDTH);
	}
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, P_AZC_WIDTH);
	}
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_WIDTH));
	}
	/**
	 * Each width node must resolve to a bean assignable to Measure; a null or an exception gives
	 * false.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(P_AZC_WIDTH);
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
			if (!result) break;
		}
		return result;
	}
	/**
	 * Reports each width node that fails, with its model types attached.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Visible is single-valued: the old triples are removed and one xsd:boolean literal is added.
	 */
	public void setVisible(Boolean pVisible) {
		removeTriples(P_AZC_VISIBLE);
		getModel().add(newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}
	/**
	 * Null when absent. Otherwise the single literal is converted for xsd:boolean and cast.
	 */
	public Boolean getVisible() {
		Element aux = getValue(P_AZC_VISIBLE);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	public void removeVisible() {
		removeTriples(P_AZC_VISIBLE);
	}
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VISIBLE));
	}
	/**
	 * Valid when each visible value is a literal typed exactly xsd:boolean that the mappings
	 * accept.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * The violation types here come from the static imports, the same constants spelled out in
	 * full elsewhere.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// A non-literal is reported as NOT_A_LITERAL and the datatype tests in the else
				// branch are skipped.
				reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces every ctrl-key handler with this CtrlKeyEvent.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}
	public void removeOnCtrlKey() {
		removeTriples(P_CZE_ON_CTRL_KEY);
	}
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
	}
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CTRL_KEY));
	}
	/**
	 * Each ctrl-key node must resolve to a bean assignable to CtrlKeyEvent; the first failure ends
	 * the loop.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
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
			if (!result) break;
		}
		return result;
	}
	/**
	 * Collects one violation for every failing ctrl-key node.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces every tooltip-text reference with pTooltipText.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
	}
	public void removeTooltipText() {
		removeTriples(P_AZC_TOOLTIP_TEXT);
	}
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
	}
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP_TEXT));
	}
	/**
	 * Each tooltip-text node must resolve to a non-null bean assignable to ContentHolder. Unlike
	 * the watermark label, which has the same range class, there is no count limit.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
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
			if (!result) break;
		}
		return result;
	}
	/**
	 * Reports each tooltip-text node that is null after lookup, throws, or is not a ContentHolder.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the mold strings with pMold as xsd:string.
	 */
	public void setMold(String pMold) {
		removeTriples(P_AZC_MOLD);
		getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
	}
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}
	public void addMold(String pMold) {
		getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
	}
	public void removeMold(String pMold) {
		removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
	}
	public void removeMold() {
		removeTriples(P_AZC_MOLD);
	}
	/**
	 * Collects mold strings; non-literals are skipped and equal strings collapse.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MOLD));
	}
	/**
	 * Valid when each mold value is an xsd:string literal with an accepted lexical form.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * One reason per bad mold value, classified by the first test it fails.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces the sclass strings with pSclass as xsd:string.
	 */
	public void setSclass(String pSclass) {
		removeTriples(P_AZC_SCLASS);
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}
	public void addSclass(String pSclass) {
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	public void removeSclass(String pSclass) {
		removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
	}
	public void removeSclass() {
		removeTriples(P_AZC_SCLASS);
	}
	/**
	 * Collects sclass strings from the literal objects only; duplicates collapse in the HashSet.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
	}

	/**
	 * Valid when every sclass value is a literal typed exactly xsd:string that the mappings
	 * accept; no values means valid.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			} else {			
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}		
			}
				
			if (!result) {
				break;
			}
			
		}
		return result;		
	}	

	/**
	 * Classifies each sclass value with the same four violation types used for every literal
	 * property.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		// Every value is checked, so all reasons are collected rather than only the first.
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;		
	}	
	
	/**
	 * Replaces every value reference with pValue. The value predicate is one of the entries in
	 * RESTRICTED_PROPERTIES.
	 */
	public void setValue(ContentHolder pValue) {
		removeTriples(R2bHelper.P_AZC_VALUE);
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
	}
		
	/**
	 * Clears first and then adds each ContentHolder, so the property holds exactly the
	 * collection's contents.
	 */
	public void setValue(Collection<ContentHolder> pValue) {
		removeValue();
		
		for (ContentHolder aux : pValue) {
			addValue(aux);
		}
	}

	public void addValue(ContentHolder pValue) {
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));		
	}

	public void removeValue(ContentHolder pValue) {
		removeTriple(R2bHelper.P_AZC_VALUE, pValue);		
	}

	public void removeValue() {
		removeTriples(R2bHelper.P_AZC_VALUE);		
	}

	/**
	 * Value references are resolved as ContentHolder beans by getValues.
	 */
	public Collection<ContentHolder> getValue() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}
	
	public ContentHolder getOneValue() {
		Collection<ContentHolder> all = getValue();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasValue() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
	}
	
	/**
	 * Each value node must resolve to a bean assignable to ContentHolder. There is no count test
	 * here, so several values pass as long as each resolves.
	 */
	public boolean isValueValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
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
	 * One ObjectPropertyRangeViolation for every value node that fails resolution or the class
	 * test.
	 */
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
				
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}					
			
		return reasons;		
	}
		
	/**
	 * Replaces every double-click handler with this MouseEvent.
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

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));		
	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);		
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);		
	}

	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	/**
	 * Each double-click node must resolve to a non-null bean assignable to MouseEvent; a lookup
	 * exception counts as invalid.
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
	 * Reports every failing double-click node, with its model types.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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
	 * Readonly is single-valued: the old triples are removed and one xsd:boolean literal is added.
	 */
	public void setReadonly(Boolean pReadonly) {
		removeTriples(R2bHelper.P_AZC_READONLY);
		getModel().add(newTriple(R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN));
	}
	
	/**
	 * Null when absent, so a missing flag is distinct from false.
	 */
	public Boolean getReadonly() {
		Element aux = getValue(R2bHelper.P_AZC_READONLY);	
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadonly() {
		removeTriples(R2bHelper.P_AZC_READONLY);
	}

	public boolean hasReadonly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
	}

	/**
	 * Valid when each readonly value is an xsd:boolean literal the mappings accept.
	 */
	public boolean isReadonlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			} else {			
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}		
			}
				
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each bad readonly value adds exactly one LiteralRangeViolation.
	 */
	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every top measure with pTop.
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

	public void addTop(Measure pTop) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));		
	}

	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);		
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);		
	}

	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}
	
	public Measure getOneTop() {
		Collection<Measure> all = getTop();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}
	
	/**
	 * Each top node must resolve to a bean assignable to Measure; the loop stops at the first
	 * failure.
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
	 * Collects a violation for every top node that fails, naming Measure as the expected class.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces the z-index with pZIndex as an xsd:int literal.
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

	public void addZIndex(Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));		
	}

	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);		
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);		
	}

	/**
	 * Converts each z-index literal to Integer, skipping non-literals; equal numbers collapse.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	/**
	 * Valid when each z-index value is an xsd:int literal with an accepted lexical form.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			} else {			
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}		
			}
				
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per bad z-index value, classified from NOT_A_LITERAL to
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every height measure with pHeight.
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

	public void addHeight(Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));		
	}

	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);		
	}

	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);		
	}

	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	/**
	 * Each height node must resolve to a non-null bean assignable to Measure; a null or an
	 * exception gives false.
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
	 * Reports each failing height node, with its model types.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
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
	 * Focus is single-valued: the old triples are removed and one xsd:boolean literal is added.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}
	
	/**
	 * Null when absent. Otherwise the single literal is converted for xsd:boolean.
	 */
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);	
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

    /**
     * Valid when each focus value is a literal typed exactly xsd:boolean that the mappings accept.
     */
    @Override
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Each bad focus value gets one LiteralRangeViolation, chosen by the first failing test.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every click handler with this MouseEvent, passed to the model as a one-element
     * array.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click node must resolve to a bean assignable to MouseEvent; the first failure returns
     * false.
     */
    @Override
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
     * Collects violations for click nodes that are null after lookup, throw, or are not MouseEvent
     * beans.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            // Unlike isOnClickValid this loop never breaks, so one reason is collected for each
            // offending value.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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
     * Replaces every drop handler with this DropEvent.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop node must resolve to a non-null bean assignable to DropEvent; lookup exceptions
     * count as failure.
     */
    @Override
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
     * One violation per failing drop node, with DropEvent named as the expected class.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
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
     * Replaces the description strings with pDescription as xsd:string.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Collects description strings from literal objects only; duplicates collapse.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Valid when every description value is an xsd:string literal with an accepted lexical form.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad description value, naming xsd:string as the expected datatype.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Lists the three properties whose validators cap the count at one, namely watermark color,
     * mask and watermark label, plus value. Arrays.asList gives a fixed-size list, so add or
     * remove on it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
            Arrays.asList(new URIRef[]{R2bHelper.P_CZC_WATERMARK_COLOR, R2bHelper.P_AZC_VALUE, R2bHelper.P_CZC_MASK,
                    R2bHelper.P_CZC_WATERMARK_LABEL});

    /**
     * Returns the shared list itself; callers see the same instance each time.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && chain short-circuits, so once one validator returns false the later validators and
     * their bean-space lookups are skipped. No values on any property means every validator
     * returns true.
     */
    public boolean isValid() {
        return isWatermarkColorValid() && isOnOKValid() && isInplaceValid() && isEmptyStringEqualsNullValid() 
                && isPopupValid() && isOnSelectionValid() && isOnBlurValid() && isOnCancelValid() && isNameValid() 
                && isTooltipValid() && isTextBoxTypeValid() && isParentValid() && isUserDefinedPropertyValid() 
                && isWatermarkLabelValid() && isColsValid() && isOnSizeValid() && isButtonVisibleValid() 
                && isTextRowsValid() && isTabbableValid() && isOnChangingValid() && isOpenValid() && isHflexValid() 
                && isStyleValid() && isOnRightClickValid() && isContextValid() && isDisableInheritedRememberValid() 
                && isOnChangeValid() && isDisabledValid() && isTabindexValid() && isNullValueRepresentationValid() 
                && isDisableInheritedMaskValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() 
                && isVflexValid() && isStyleClassValid() && isMaskValid() && isOnFocusValid() && isWidthValid() 
                && isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() 
                && isValueValid() && isOnDoubleClickValid() && isReadonlyValid() && isTopValid() && isZIndexValid() 
                && isHeightValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isDescriptionValid();
    }

    /**
     * Every reasons method runs, with no early exit, so the Validity lists problems from all
     * properties. Each reasons method applies the same tests as its matching validator, so a
     * property contributes reasons exactly when that validator returns false.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        // Reasons are added property by property in the same order isValid checks them.
        for (InvalidityReason reason : getWatermarkColorInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getInplaceInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getEmptyStringEqualsNullInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSelectionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnBlurInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTextBoxTypeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // For the watermark label, this can add both range violations and a cardinality reason for
        // the same property.
        for (InvalidityReason reason : getWatermarkLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getColsInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getButtonVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTextRowsInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTabbableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnChangingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOpenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDisableInheritedRememberInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnChangeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDisabledInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTabindexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDisableInheritedMaskInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // The mask reasons can likewise include InvalidCardinality when more than one mask is
        // stored.
        for (InvalidityReason reason : getMaskInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVisibleInvalidityReasons()) {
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
        for (InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getValueInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getReadonlyInvalidityReasons()) {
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
        for (InvalidityReason reason : getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // The returned Validity holds the reasons from all properties added above.
        return validity;
    }
}
