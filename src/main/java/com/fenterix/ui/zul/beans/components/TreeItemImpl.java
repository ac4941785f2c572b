/*
 * Maps a tree-item UI component onto statements in an RDF model, with the bean's identity as the
 * subject of every statement, so property values live in the model and not in Java fields. Each
 * property has a setter that clears and then adds, an adder, removers, readers that convert stored
 * elements back to Java values or beans, a presence test, and a validity check with a matching
 * list of reasons. Literal properties are checked against an XSD datatype and lexical form. Object
 * properties are resolved through the bean space and checked by Java class. isValid combines the
 * per-property checks, and getValidity gathers all their reasons.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no instance fields, so every getter reads the model again on each call. Two calls can
 * return different results if the model changes in between, and no value is cached here that could
 * go stale.
 */
public class TreeItemImpl extends AbstractRdfBean implements TreeItem
{
	/**
	 * The class constants this bean is tied to: the tree item itself plus the listener, component
	 * and container classes it takes part in. Wrapped as unmodifiable, so the one shared set
	 * cannot be changed through getAssociatedTypes. Constants that compare equal would be stored
	 * once.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_TREE_ITEM,R2bHelper.C_CZE_CTRL_KEYS_LISTENER,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,R2bHelper.C_CZC_ABSTRACT_TREE_ITEM,R2bHelper.C_CZE_OK_CANCEL_LISTENER,R2bHelper.C_UI_COMPONENT,R2bHelper.C_CZE_MOUSE_FULL_LISTENER,R2bHelper.C_CZE_MOUSE_LISTENER,R2bHelper.C_AZC_CHECKABLE_COMPONENT,R2bHelper.C_AZC_VALUE_COMPONENT,R2bHelper.C_CZE_CLOSE_LISTENER,R2bHelper.C_AZC_SELECTIONABLE_COMPONENT,R2bHelper.C_CZE_SIZE_DETECTOR,R2bHelper.C_AZC_ABSTRACT_COMPONENT,R2bHelper.C_CZC_TREE_DESCENDANT,R2bHelper.C_CZE_MOVE_LISTENER,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_COMMONS_HAS_NAME,R2bHelper.C_UI_CHILD,R2bHelper.C_AZC_ZUL_COMPONENT,R2bHelper.C_UI_CONTAINER,R2bHelper.C_AZC_VISIBLE_ITEM_COUNTER,R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,R2bHelper.C_CZC_TREE_CHILDREN_CONTAINER,R2bHelper.C_CZE_DROP_LISTENER,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_AZC_HTML_BASED_COMPONENT,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_AZC_TREE_LEVEL_COMPONENT)));
	/**
	 * The single type handed out by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES,
	 * so the two getters agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_ITEM;
	/**
	 * Binds the bean to an existing identity element in the given space, so the property methods
	 * below read and write statements about that element.
	 */
	public TreeItemImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity){super(pBeanSpace,pIdentity);}
	/**
	 * Leaves the choice of identity to AbstractRdfBean; no properties are written here, so a new
	 * bean starts with whatever the model already holds for that identity.
	 */
	public TreeItemImpl(final RdfBeanSpace pBeanSpace){super(pBeanSpace);}
	/**
	 * Returns the shared static set itself; add or remove calls on it throw
	 * UnsupportedOperationException because of the unmodifiable wrapper.
	 */
	public Set<URIRef> getAssociatedTypes(){return ASSOCIATED_TYPES;}
	public URIRef getOneAssociatedType(){return ONE_ASSOCIATED_TYPE;}
	/**
	 * Replaces the style: the old values are removed before the new literal is written. After
	 * setStyle("a") the property holds the single XSD.STRING literal "a", however many values were
	 * there before. addStyle skips the removal and would keep them all.
	 */
	@Override
	public void setStyle(final String pStyle)
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
		// The literal is typed XSD.STRING, which is exactly the datatype isStyleValid and
		// getStyleInvalidityReasons later require.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
	}
	/**
	 * Clears first, then appends each element through addStyle, so an empty collection leaves no
	 * style at all. Each occurrence in the collection is passed to the model. A null collection
	 * throws NullPointerException from the for-each loop, after the old values have already been
	 * removed.
	 */
	@Override
	public void setStyle(final Collection<String> pStyle)
	{
		removeStyle();
		for(final String aux:pStyle) addStyle(aux);
	}
	/**
	 * Appends without clearing, so the property can hold several values. After setStyle("a") then
	 * addStyle("b"), getStyle reads back both strings.
	 */
	@Override
	public void addStyle(final String pStyle)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
	}
	/**
	 * Targets only the statement with this lexical value and the XSD.STRING datatype, the same
	 * shape that addStyle and setStyle write. Other style values stay in place.
	 */
	@Override
	public void removeStyle(final String pStyle)
	{
		removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
	}
	/**
	 * Drops every style value whatever its form; both setStyle variants start with this.
	 */
	@Override
	public void removeStyle()
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	/**
	 * Builds a new HashSet from the raw elements on each call. Non-literal values are skipped, not
	 * reported, and each literal is converted with XSD.STRING as target whatever datatype it
	 * carries. The set is a copy, so editing it leaves the model unchanged, and equal strings
	 * collapse into one entry.
	 */
	@Override
	public Collection<String> getStyle()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_STYLE);
		final Collection<String> values=new HashSet<String>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}
	/**
	 * Returns null when getStyle is empty. Otherwise it returns the first element of that HashSet,
	 * so with "a" and "b" stored, which one comes back follows hash order, not insertion order.
	 */
	@Override
	public String getOneStyle()
	{
		final Collection<String> all=getStyle();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * Queries the model with a subject-plus-predicate pattern instead of going through getStyle.
	 * If the only value is a resource, hasStyle is true while getStyle is empty and getOneStyle
	 * returns null.
	 */
	@Override
	public boolean hasStyle()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE));
	}
	/**
	 * A property with no values passes. Each value must be a literal, carry a datatype equal to
	 * XSD.STRING, and be accepted by the datatype mappings. The loop breaks at the first failure,
	 * so the result is true only when every value passes.
	 */
	@Override
	public boolean isStyleValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE);
		boolean result=true;
		for(final Element value:values)
		{
			// The || chain stops at its first true term, so the datatype is compared only when one
			// exists, and the lexical check runs only on literals already typed XSD.STRING.
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	/**
	 * Adds at most one reason per value, for the first test it fails, in the order not-a-literal,
	 * no datatype, wrong datatype, bad lexical form. Reasons go into a HashSet, so reasons that
	 * compare equal are kept once. An empty result corresponds to isStyleValid returning true over
	 * the same values.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// type stays null only when all three literal checks pass, and then nothing is
				// added for this value. For example, an untyped literal gives NO_TYPE and one
				// typed XSD.INT gives WRONG_TYPE.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces all right-click events with the one given. newTriple receives the event bean
	 * itself, with no datatype argument, unlike the literal properties that pass an XSD type.
	 */
	@Override
	public void setOnRightClick(final MouseEvent pOnRightClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
	}
	/**
	 * Same clear-then-add order as the single setter, so an empty collection only clears the
	 * right-click events.
	 */
	@Override
	public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
	{
		removeOnRightClick();
		for(final MouseEvent aux:pOnRightClick) addOnRightClick(aux);
	}
	/**
	 * Appends one more event; right click, click and double click all take MouseEvent values, but
	 * under separate predicates, so an event added here is not returned by getOnClick.
	 */
	@Override
	public void addOnRightClick(final MouseEvent pOnRightClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
	}
	@Override
	public void removeOnRightClick(final MouseEvent pOnRightClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
	}
	@Override
	public void removeOnRightClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	/**
	 * Delegates to getValues with MouseEvent.class as the expected bean type. There is no local
	 * filtering or conversion here, so the result is whatever getValues builds for that class.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick()
	{
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	/**
	 * Returns null when there are no events. Otherwise it returns the first element the
	 * collection's iterator yields, so with several events which one comes back depends on that
	 * collection's order.
	 */
	@Override
	public MouseEvent getOneOnRightClick()
	{
		final Collection<MouseEvent> all=getOnRightClick();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnRightClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	/**
	 * Each value must resolve through the bean space to a bean whose class is or implements
	 * MouseEvent. A null from the space, or any exception while resolving, counts as invalid. The
	 * loop breaks at the first failure, and an empty property is valid.
	 */
	@Override
	public boolean isOnRightClickValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				// isAssignableFrom on the runtime class acts as an instanceof test, so any bean
				// class that implements MouseEvent passes.
				if(aux!=null) result=MouseEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	/**
	 * Adds an ObjectPropertyRangeViolation for each value that fails. A null bean, a bean of the
	 * wrong class and an exception while resolving all produce the same kind of reason with the
	 * same arguments, so the cause cannot be told apart from the reason alone.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for(final Element value:values)
		{
			// The types the model reports for the value are read before the try so they can go
			// into the reason. An exception from getTypes is not caught by the handler below and
			// leaves the method.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Context, popup and tooltip all take PopupComponent values, but under three different
	 * predicates, so a popup set as context does not appear under getPopup or getTooltip.
	 */
	@Override
	public void setContext(final PopupComponent pContext)
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
	}
	@Override
	public void setContext(final Collection<PopupComponent> pContext)
	{
		// Clears through removeContext and then appends each element; the removal must come first,
		// or the old contexts would remain alongside the new ones.
		removeContext();
		for(final PopupComponent aux:pContext) addContext(aux);
	}
	@Override
	public void addContext(final PopupComponent pContext)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
	}
	@Override
	public void removeContext(final PopupComponent pContext)
	{
		removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
	}
	/**
	 * Removes every context value; both setters rely on it to turn adding into replacing.
	 */
	@Override
	public void removeContext()
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	@Override
	public Collection<PopupComponent> getContext()
	{
		// Reads the context values as PopupComponent beans through getValues; no conversion or
		// validity check happens here.
		return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
	}
	@Override
	public PopupComponent getOneContext()
	{
		final Collection<PopupComponent> all=getContext();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	/**
	 * Checks only that some statement exists under the context predicate, so it is true even when
	 * isContextValid is false.
	 */
	@Override
	public boolean hasContext()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CONTEXT));
	}
	/**
	 * Example: the first value resolves to a PopupComponent bean, so result is true, and the
	 * second resolves to null, so result becomes false and the loop breaks. The method returns
	 * false without looking at further values.
	 */
	@Override
	public boolean isContextValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=PopupComponent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			// Breaking early matters because the space lookup can be costly or throw; once one
			// value fails, the answer cannot change back to true.
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_CONTEXT);
		for(final Element value:values)
		{
			// The types are collected for every value, including those that turn out valid and
			// need no reason.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * OK and cancel both take KeyEvent values, under separate predicates; setOnOK replaces only
	 * the OK handlers and leaves the cancel handlers alone.
	 */
	@Override
	public void setOnOK(final KeyEvent pOnOK)
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	}
	@Override
	public void setOnOK(final Collection<KeyEvent> pOnOK)
	{
		// Clear first, then add each event, so the collection given fully defines the OK handlers
		// afterwards.
		removeOnOK();
		for(final KeyEvent aux:pOnOK) addOnOK(aux);
	}
	@Override
	public void addOnOK(final KeyEvent pOnOK)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
	}
	@Override
	public void removeOnOK(final KeyEvent pOnOK)
	{
		removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
	}
	@Override
	public void removeOnOK()
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}
	@Override
	public Collection<KeyEvent> getOnOK()
	{
		// Returns the OK handlers as KeyEvent beans from getValues; use getOnOKInvalidityReasons
		// to learn which stored values fail the class check.
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
	}
	@Override
	public KeyEvent getOneOnOK()
	{
		final Collection<KeyEvent> all=getOnOK();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnOK()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK));
	}
	/**
	 * Validity depends on the Java class of the resolved bean, not on the types recorded in the
	 * model. A value the space resolves to a bean that does not implement KeyEvent fails, whatever
	 * types the model lists for it.
	 */
	@Override
	public boolean isOnOKValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=KeyEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		// The initial capacity of 3 is only a sizing hint for the HashSet; any number of reasons
		// can be collected.
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
		for(final Element value:values)
		{
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the popups with one PopupComponent; the removal must run first, because addPopup on
	 * its own keeps the earlier popups.
	 */
	@Override
	public void setPopup(final PopupComponent pPopup)
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
	}
	@Override
	public void setPopup(final Collection<PopupComponent> pPopup)
	{
		// An empty collection leaves no popup; each element is then written through addPopup, in
		// iteration order.
		removePopup();
		for(final PopupComponent aux:pPopup) addPopup(aux);
	}
	@Override
	public void addPopup(final PopupComponent pPopup)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
	}
	@Override
	public void removePopup(final PopupComponent pPopup)
	{
		removeTriple(R2bHelper.P_AZC_POPUP,pPopup);
	}
	@Override
	public void removePopup()
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	@Override
	public Collection<PopupComponent> getPopup()
	{
		return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
	}
	@Override
	public PopupComponent getOnePopup()
	{
		// Returns null if no popup is stored; otherwise the first element from getPopup, which is
		// not a stable choice once several popups exist.
		final Collection<PopupComponent> all=getPopup();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasPopup()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_POPUP));
	}
	/**
	 * Returning true for an empty popup property means isValid does not require a popup to be set.
	 */
	@Override
	public boolean isPopupValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=PopupComponent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		// Collects one reason per popup value that fails to resolve to a PopupComponent; an empty
		// result means every stored popup passed.
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
		for(final Element value:values)
		{
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Left, top, width and height hold Measure beans, not numeric literals. A position is
	 * therefore a separate bean, resolved through the bean space and checked by class instead of
	 * by XSD datatype.
	 */
	@Override
	public void setLeft(final Measure pLeft)
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
	}
	@Override
	public void setLeft(final Collection<Measure> pLeft)
	{
		// Replaces the left values with exactly the elements given; duplicates in the collection
		// are each passed on to addLeft.
		removeLeft();
		for(final Measure aux:pLeft) addLeft(aux);
	}
	@Override
	public void addLeft(final Measure pLeft)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
	}
	@Override
	public void removeLeft(final Measure pLeft)
	{
		removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
	}
	@Override
	public void removeLeft()
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	@Override
	public Collection<Measure> getLeft()
	{
		// Reads the left values as Measure beans; unlike vflex or z-index, nothing is converted
		// from a literal here.
		return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
	}
	@Override
	public Measure getOneLeft()
	{
		// Returns null when no left value exists; otherwise the first Measure the collection
		// yields.
		final Collection<Measure> all=getLeft();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasLeft()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LEFT));
	}
	/**
	 * Fails when any left value resolves to a bean of a class that does not implement Measure, to
	 * null, or throws while resolving; passes for an empty property.
	 */
	@Override
	public boolean isLeftValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=Measure.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT);
		for(final Element value:values)
		{
			// The types are fetched before resolving, so a value the space cannot resolve still
			// reports the types the model holds for it.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the move handlers with a single MoveEvent; addOnMove is the path that keeps earlier
	 * handlers.
	 */
	@Override
	public void setOnMove(final MoveEvent pOnMove)
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
	}
	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove)
	{
		// Runs removeOnMove first so the collection becomes the complete set of move handlers.
		removeOnMove();
		for(final MoveEvent aux:pOnMove) addOnMove(aux);
	}
	@Override
	public void addOnMove(final MoveEvent pOnMove)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
	}
	@Override
	public void removeOnMove(final MoveEvent pOnMove)
	{
		removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
	}
	@Override
	public void removeOnMove()
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	@Override
	public Collection<MoveEvent> getOnMove()
	{
		// Returns the move handlers through getValues with MoveEvent.class as the expected type.
		return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
	}
	@Override
	public MoveEvent getOneOnMove()
	{
		final Collection<MoveEvent> all=getOnMove();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnMove()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_MOVE));
	}
	/**
	 * A move handler is valid only if the space returns a bean whose class implements MoveEvent; a
	 * lookup that throws is caught and counted as invalid instead of escaping.
	 */
	@Override
	public boolean isOnMoveValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=MoveEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	/**
	 * Reports each bad move handler with MoveEvent.class as the expected class and the model's
	 * types for the value, so a caller can compare what was wanted with what is stored.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MOVE);
		for(final Element value:values)
		{
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Draggable is stored as an XSD.STRING literal, so it is validated by datatype and lexical
	 * form like style, not by class like the event properties.
	 */
	@Override
	public void setDraggable(final String pDraggable)
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING));
	}
	@Override
	public void setDraggable(final Collection<String> pDraggable)
	{
		// Clears and then adds each string; an empty collection therefore removes draggable
		// entirely.
		removeDraggable();
		for(final String aux:pDraggable) addDraggable(aux);
	}
	@Override
	public void addDraggable(final String pDraggable)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING));
	}
	@Override
	public void removeDraggable(final String pDraggable)
	{
		// Removes only the draggable literal with this exact value and the XSD.STRING datatype.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING);
	}
	@Override
	public void removeDraggable()
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	/**
	 * Non-literal values are dropped silently here, but getDraggableInvalidityReasons reports them
	 * as NOT_A_LITERAL.
	 */
	@Override
	public Collection<String> getDraggable()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_DRAGGABLE);
		final Collection<String> values=new HashSet<String>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}
	/**
	 * null when no literal draggable value can be read; a resource-only property also gives null
	 * here while hasDraggable is true.
	 */
	@Override
	public String getOneDraggable()
	{
		final Collection<String> all=getDraggable();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasDraggable()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
	}
	/**
	 * True for no values; otherwise every value must be an XSD.STRING literal with a lexical form
	 * the datatype mappings accept.
	 */
	@Override
	public boolean isDraggableValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		for(final Element value:values)
		{
			// A resource stored under draggable gets NOT_A_LITERAL, and the literal checks in the
			// else branch are skipped for it.
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	/**
	 * Stores the Integer as an XSD.INT literal: setVflex(2) leaves one literal with value 2 typed
	 * XSD.INT, replacing any earlier values.
	 */
	@Override
	public void setVflex(final Integer pVflex)
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT));
	}
	@Override
	public void setVflex(final Collection<Integer> pVflex)
	{
		// The collection setter permits several vflex values; they are all appended after the
		// clear.
		removeVflex();
		for(final Integer aux:pVflex) addVflex(aux);
	}
	@Override
	public void addVflex(final Integer pVflex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT));
	}
	/**
	 * Matches both the value and XSD.INT, so removeVflex(2) removes the literal that setVflex(2)
	 * or addVflex(2) wrote and leaves a stored 3 in place.
	 */
	@Override
	public void removeVflex(final Integer pVflex)
	{
		removeTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT);
	}
	@Override
	public void removeVflex()
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	/**
	 * Each literal is converted with XSD.INT as the target type, whatever datatype it carries, and
	 * the result is cast to Integer. Non-literal values are skipped, and equal numbers collapse in
	 * the HashSet.
	 */
	@Override
	public Collection<Integer> getVflex()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
		}
		return values;
	}
	/**
	 * With 1 and 2 stored, which one is returned follows HashSet order; read getVflex when every
	 * value matters.
	 */
	@Override
	public Integer getOneVflex()
	{
		final Collection<Integer> all=getVflex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasVflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VFLEX));
	}
	/**
	 * A literal typed XSD.STRING with lexical form "2" fails here although it looks numeric,
	 * because the datatype must equal XSD.INT exactly.
	 */
	@Override
	public boolean isVflexValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_VFLEX);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.INT.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_VFLEX);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// For example, an untyped literal gives NO_TYPE, one typed XSD.STRING gives
				// WRONG_TYPE, and one typed XSD.INT whose lexical form the mappings reject gives
				// WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the cancel handlers with one KeyEvent bean; the OK handlers under their own
	 * predicate are not touched.
	 */
	@Override
	public void setOnCancel(final KeyEvent pOnCancel)
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel));
	}
	@Override
	public void setOnCancel(final Collection<KeyEvent> pOnCancel)
	{
		removeOnCancel();
		for(final KeyEvent aux:pOnCancel) addOnCancel(aux);
	}
	@Override
	public void addOnCancel(final KeyEvent pOnCancel)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel));
	}
	@Override
	public void removeOnCancel(final KeyEvent pOnCancel)
	{
		removeTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel);
	}
	@Override
	public void removeOnCancel()
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	@Override
	public Collection<KeyEvent> getOnCancel()
	{
		// Returns the cancel handlers from getValues with KeyEvent.class as the expected type.
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
	}
	@Override
	public KeyEvent getOneOnCancel()
	{
		final Collection<KeyEvent> all=getOnCancel();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnCancel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CANCEL));
	}
	/**
	 * Same class-based rule as the OK handlers: each value must resolve to a KeyEvent, a null or
	 * exception fails, and the first failure ends the loop.
	 */
	@Override
	public boolean isOnCancelValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=KeyEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CANCEL);
		for(final Element value:values)
		{
			// Types are read outside the try, so only failures of the space lookup are turned into
			// reasons; a failure in getTypes propagates to the caller.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,KeyEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,KeyEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,KeyEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Name is a multi-valued XSD.STRING property like style: setName replaces all names, and
	 * addName appends one.
	 */
	@Override
	public void setName(final String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
	}
	@Override
	public void setName(final Collection<String> pName)
	{
		// Clears and then appends through addName; with an empty collection the item ends up with
		// no name.
		removeName();
		for(final String aux:pName) addName(aux);
	}
	@Override
	public void addName(final String pName)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
	}
	@Override
	public void removeName(final String pName)
	{
		removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
	}
	@Override
	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	/**
	 * Builds a fresh set of name strings from the literal values only; editing the returned set
	 * does not rename the item.
	 */
	@Override
	public Collection<String> getName()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_COMMONS_NAME);
		final Collection<String> values=new HashSet<String>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}
	/**
	 * Several names can be stored, and this returns whichever the HashSet yields first, so it is
	 * not a stable choice when more than one exists.
	 */
	@Override
	public String getOneName()
	{
		final Collection<String> all=getName();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));
	}
	/**
	 * Passes when there are no names or every name is an XSD.STRING literal with a valid lexical
	 * form.
	 */
	@Override
	public boolean isNameValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// Exactly one violation type is chosen per literal, from the first failing check,
				// so a name with no datatype never also reports WRONG_TYPE.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	/**
	 * Unlike sclass, which stores plain strings, style class holds StyleClass beans and is
	 * validated by resolving them through the bean space.
	 */
	@Override
	public void setStyleClass(final StyleClass pStyleClass)
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
	}
	@Override
	public void setStyleClass(final Collection<StyleClass> pStyleClass)
	{
		// Removes every style class first, so only the given StyleClass beans remain, added in the
		// collection's order.
		removeStyleClass();
		for(final StyleClass aux:pStyleClass) addStyleClass(aux);
	}
	@Override
	public void addStyleClass(final StyleClass pStyleClass)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
	}
	@Override
	public void removeStyleClass(final StyleClass pStyleClass)
	{
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
	}
	@Override
	public void removeStyleClass()
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	@Override
	public Collection<StyleClass> getStyleClass()
	{
		// Returns StyleClass beans through getValues; hasStyleClass can still be true when this
		// holds values that fail isStyleClassValid.
		return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
	}
	@Override
	public StyleClass getOneStyleClass()
	{
		final Collection<StyleClass> all=getStyleClass();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasStyleClass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
	}
	/**
	 * Each style class value must resolve to a bean implementing StyleClass; an empty property
	 * passes.
	 */
	@Override
	public boolean isStyleClassValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=StyleClass.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for(final Element value:values)
		{
			// Fetches the value's model types before resolving it, so each reason carries both the
			// expected StyleClass.class and what the model records.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Sets the PopupComponent shown as tooltip, replacing earlier ones; tooltip text is a separate
	 * ContentHolder property.
	 */
	@Override
	public void setTooltip(final PopupComponent pTooltip)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip));
	}
	@Override
	public void setTooltip(final Collection<PopupComponent> pTooltip)
	{
		// Clear, then add each tooltip; a null collection throws NullPointerException only after
		// the old tooltips are removed.
		removeTooltip();
		for(final PopupComponent aux:pTooltip) addTooltip(aux);
	}
	@Override
	public void addTooltip(final PopupComponent pTooltip)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip));
	}
	@Override
	public void removeTooltip(final PopupComponent pTooltip)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip);
	}
	@Override
	public void removeTooltip()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}
	@Override
	public Collection<PopupComponent> getTooltip()
	{
		return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
	}
	@Override
	public PopupComponent getOneTooltip()
	{
		// Returns null for no tooltip, otherwise the first PopupComponent the collection yields.
		final Collection<PopupComponent> all=getTooltip();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasTooltip()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP));
	}
	/**
	 * Any tooltip that resolves to null or to a non-PopupComponent bean makes this false.
	 */
	@Override
	public boolean isTooltipValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=PopupComponent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP);
		for(final Element value:values)
		{
			// One reason per failing tooltip value; the HashSet keeps reasons that compare equal
			// only once.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Width takes a Measure bean, like left, top and height, and is replaced as a whole by this
	 * setter.
	 */
	@Override
	public void setWidth(final Measure pWidth)
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,pWidth));
	}
	@Override
	public void setWidth(final Collection<Measure> pWidth)
	{
		// An empty collection leaves no width; otherwise each Measure is appended after the clear.
		removeWidth();
		for(final Measure aux:pWidth) addWidth(aux);
	}
	@Override
	public void addWidth(final Measure pWidth)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,pWidth));
	}
	@Override
	public void removeWidth(final Measure pWidth)
	{
		removeTriple(R2bHelper.P_AZC_WIDTH,pWidth);
	}
	@Override
	public void removeWidth()
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	@Override
	public Collection<Measure> getWidth()
	{
		// Reads width values as Measure beans; several may exist, because addWidth does not clear.
		return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
	}
	@Override
	public Measure getOneWidth()
	{
		final Collection<Measure> all=getWidth();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasWidth()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_WIDTH));
	}
	/**
	 * Returns false as soon as one width value fails to resolve to a Measure bean; the remaining
	 * values are not examined.
	 */
	@Override
	public boolean isWidthValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_WIDTH);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=Measure.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_WIDTH);
		for(final Element value:values)
		{
			// For a width value that resolves to a bean of another class, the reason still lists
			// the model's own types for that value.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Visible is single-valued: there is no adder or collection setter, and setVisible clears
	 * before writing one XSD.BOOLEAN literal.
	 */
	@Override
	public void setVisible(final Boolean pVisible)
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE,pVisible,XSD.BOOLEAN));
	}
	@Override
	public Boolean getVisible()
	{
		// Reads one element through getValue instead of a collection. null means nothing is
		// stored; otherwise the literal is converted with XSD.BOOLEAN as target and cast to
		// Boolean.
		final Element aux=getValue(R2bHelper.P_AZC_VISIBLE);
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	/**
	 * Leaves visible unset, which is distinct from storing false: a stored Boolean.FALSE still
	 * makes hasVisible true and getVisible return FALSE.
	 */
	@Override
	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	@Override
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VISIBLE));
	}
	/**
	 * Loops over all stored values although the setter writes one, so a second value written
	 * directly into the model is validated too.
	 */
	@Override
	public boolean isVisibleValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_VISIBLE);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// A visible literal typed XSD.STRING with form "true" gets WRONG_TYPE; only
				// XSD.BOOLEAN passes the datatype check.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the close handlers with one CloseEvent bean; addOnClose keeps the existing ones.
	 */
	@Override
	public void setOnClose(final CloseEvent pOnClose)
	{
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE,pOnClose));
	}
	@Override
	public void setOnClose(final Collection<CloseEvent> pOnClose)
	{
		// The removal before the loop makes the collection the complete list of close handlers.
		removeOnClose();
		for(final CloseEvent aux:pOnClose) addOnClose(aux);
	}
	@Override
	public void addOnClose(final CloseEvent pOnClose)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE,pOnClose));
	}
	@Override
	public void removeOnClose(final CloseEvent pOnClose)
	{
		removeTriple(R2bHelper.P_CZE_ON_CLOSE,pOnClose);
	}
	@Override
	public void removeOnClose()
	{
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}
	@Override
	public Collection<CloseEvent> getOnClose()
	{
		// Returns close handlers from getValues typed as CloseEvent.
		return getValues(CloseEvent.class,R2bHelper.P_CZE_ON_CLOSE);
	}
	@Override
	public CloseEvent getOneOnClose()
	{
		final Collection<CloseEvent> all=getOnClose();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnClose()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CLOSE));
	}
	/**
	 * A close handler that resolves to a bean of another class, to null, or throws during lookup
	 * makes this return false.
	 */
	@Override
	public boolean isOnCloseValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=CloseEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLOSE);
		for(final Element value:values)
		{
			// The model types are gathered for every close handler, whether or not a reason
			// results.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!CloseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,value,CloseEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,value,CloseEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,value,CloseEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the open handlers with one OpenEvent; this is separate from the open Boolean
	 * property stored under its own predicate.
	 */
	@Override
	public void setOnOpen(final OpenEvent pOnOpen)
	{
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen));
	}
	@Override
	public void setOnOpen(final Collection<OpenEvent> pOnOpen)
	{
		// Clears the open handlers, then adds each given event.
		removeOnOpen();
		for(final OpenEvent aux:pOnOpen) addOnOpen(aux);
	}
	@Override
	public void addOnOpen(final OpenEvent pOnOpen)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen));
	}
	@Override
	public void removeOnOpen(final OpenEvent pOnOpen)
	{
		removeTriple(R2bHelper.P_CZE_ON_OPEN,pOnOpen);
	}
	@Override
	public void removeOnOpen()
	{
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
	}
	@Override
	public Collection<OpenEvent> getOnOpen()
	{
		// Returns the open handlers through getValues with OpenEvent.class as the expected type.
		return getValues(OpenEvent.class,R2bHelper.P_CZE_ON_OPEN);
	}
	@Override
	public OpenEvent getOneOnOpen()
	{
		final Collection<OpenEvent> all=getOnOpen();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnOpen()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OPEN));
	}
	/**
	 * Each open handler must resolve to an OpenEvent bean; an empty list is valid.
	 */
	@Override
	public boolean isOnOpenValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=OpenEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OPEN);
		for(final Element value:values)
		{
			// A lookup exception is caught per value, so one bad open handler does not stop
			// reasons being gathered for the rest.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!OpenEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN,value,OpenEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Children is single-valued: the setter clears first and there is no adder, so a tree item
	 * links to one Children bean at a time.
	 */
	public void setChildren(final Children pChildren)
	{
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN,pChildren));
	}
	@Override
	public Children getChildren()
	{
		// Takes the first Children bean from getValues, or null when there is none; if the model
		// holds several, which one is returned depends on the collection's iteration order.
		final Collection<Children> values=getValues(Children.class,R2bHelper.P_UI_CHILDREN);
		return values.isEmpty()?null:values.iterator().next();
	}
	/**
	 * Removes the link to the Children bean; the bean itself and any statements about it are not
	 * touched by this call.
	 */
	public void removeChildren()
	{
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}
	/**
	 * True when a children statement exists, even if it fails isChildrenValid.
	 */
	public boolean hasChildren()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_CHILDREN));
	}
	/**
	 * Checks every children value even though setChildren writes one, so extra values put into the
	 * model elsewhere are also checked.
	 */
	public boolean isChildrenValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_UI_CHILDREN);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=Children.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	/**
	 * A children value that does not resolve to a Children bean gets an
	 * ObjectPropertyRangeViolation naming Children.class.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_UI_CHILDREN);
		for(final Element value:values)
		{
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!Children.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the control-key handlers with one CtrlKeyEvent bean.
	 */
	@Override
	public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey));
	}
	@Override
	public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		// Clears the control-key handlers before adding each element of the collection.
		removeOnCtrlKey();
		for(final CtrlKeyEvent aux:pOnCtrlKey) addOnCtrlKey(aux);
	}
	@Override
	public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey));
	}
	@Override
	public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
	{
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey);
	}
	@Override
	public void removeOnCtrlKey()
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		// Returns the control-key handlers through getValues with CtrlKeyEvent.class as the
		// expected type.
		return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	@Override
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		final Collection<CtrlKeyEvent> all=getOnCtrlKey();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CTRL_KEY));
	}
	/**
	 * Each control-key handler must resolve to a CtrlKeyEvent; unlike OK and cancel, a plain
	 * KeyEvent bean passes here only if its class also implements CtrlKeyEvent.
	 */
	@Override
	public boolean isOnCtrlKeyValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(final Element value:values)
		{
			// Reasons name CtrlKeyEvent.class as the expected class, alongside the model's types
			// for the bad value.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Tooltip text is a ContentHolder bean, not a string literal, so the text lives in that bean;
	 * the PopupComponent tooltip is a separate property.
	 */
	@Override
	public void setTooltipText(final ContentHolder pTooltipText)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText));
	}
	@Override
	public void setTooltipText(final Collection<ContentHolder> pTooltipText)
	{
		// Replaces every tooltip text bean with the given ones, in the collection's order.
		removeTooltipText();
		for(final ContentHolder aux:pTooltipText) addTooltipText(aux);
	}
	@Override
	public void addTooltipText(final ContentHolder pTooltipText)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText));
	}
	@Override
	public void removeTooltipText(final ContentHolder pTooltipText)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText);
	}
	@Override
	public void removeTooltipText()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		// Returns ContentHolder beans; no literal conversion happens for tooltip text.
		return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	@Override
	public ContentHolder getOneTooltipText()
	{
		final Collection<ContentHolder> all=getTooltipText();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP_TEXT));
	}
	/**
	 * Each tooltip text value must resolve to a ContentHolder bean.
	 */
	@Override
	public boolean isTooltipTextValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=ContentHolder.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(final Element value:values)
		{
			// Gathers the model types of each tooltip text value so a failing reason shows what is
			// actually stored.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Mold is an XSD.STRING literal property; setMold replaces every earlier value.
	 */
	@Override
	public void setMold(final String pMold)
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING));
	}
	@Override
	public void setMold(final Collection<String> pMold)
	{
		// Clears first, then adds, so setMold with an empty list leaves no mold.
		removeMold();
		for(final String aux:pMold) addMold(aux);
	}
	@Override
	public void addMold(final String pMold)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING));
	}
	@Override
	public void removeMold(final String pMold)
	{
		removeTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING);
	}
	@Override
	public void removeMold()
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
	}
	/**
	 * Collects mold strings from the literal values; non-literals are left out of the result
	 * without notice.
	 */
	@Override
	public Collection<String> getMold()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values=new HashSet<String>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}
	/**
	 * Returns null when no literal mold exists, else the first string in the HashSet from getMold.
	 */
	@Override
	public String getOneMold()
	{
		final Collection<String> all=getMold();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasMold()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MOLD));
	}
	/**
	 * True when there is no mold or every mold is an XSD.STRING literal with a lexical form the
	 * mappings accept.
	 */
	@Override
	public boolean isMoldValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_MOLD);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_MOLD);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// The chosen type reflects only the first failing check for this mold literal.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	/**
	 * The value property holds ContentHolder beans, like tooltip text but under its own predicate.
	 */
	@Override
	public void setValue(final ContentHolder pValue)
	{
		removeTriples(R2bHelper.P_AZC_VALUE);
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE,pValue));
	}
	@Override
	public void setValue(final Collection<ContentHolder> pValue)
	{
		// Replaces all value beans with the ones given; an empty collection clears the value.
		removeValue();
		for(final ContentHolder aux:pValue) addValue(aux);
	}
	@Override
	public void addValue(final ContentHolder pValue)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE,pValue));
	}
	@Override
	public void removeValue(final ContentHolder pValue)
	{
		removeTriple(R2bHelper.P_AZC_VALUE,pValue);
	}
	@Override
	public void removeValue()
	{
		removeTriples(R2bHelper.P_AZC_VALUE);
	}
	@Override
	public Collection<ContentHolder> getValue()
	{
		// Returns the value beans from getValues with ContentHolder.class as the expected type.
		return getValues(ContentHolder.class,R2bHelper.P_AZC_VALUE);
	}
	@Override
	public ContentHolder getOneValue()
	{
		final Collection<ContentHolder> all=getValue();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasValue()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VALUE));
	}
	/**
	 * Each value must resolve to a ContentHolder bean; failure on one ends the loop with false.
	 */
	@Override
	public boolean isValueValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_VALUE);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=ContentHolder.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_VALUE);
		for(final Element value:values)
		{
			// The model types for each value are attached to its reason when the resolved bean is
			// missing or of another class.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Sclass stores plain XSD.STRING literals, unlike style class, which stores StyleClass beans.
	 */
	@Override
	public void setSclass(final String pSclass)
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING));
	}
	@Override
	public void setSclass(final Collection<String> pSclass)
	{
		// Clear-then-add, so the given strings become the only sclass values.
		removeSclass();
		for(final String aux:pSclass) addSclass(aux);
	}
	@Override
	public void addSclass(final String pSclass)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING));
	}
	@Override
	public void removeSclass(final String pSclass)
	{
		removeTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING);
	}
	@Override
	public void removeSclass()
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	/**
	 * Returns a fresh set of sclass strings built from the literal values.
	 */
	@Override
	public Collection<String> getSclass()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_SCLASS);
		final Collection<String> values=new HashSet<String>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}
	@Override
	public String getOneSclass()
	{
		final Collection<String> all=getSclass();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasSclass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SCLASS));
	}
	/**
	 * Passes for no values; otherwise every sclass value must be a valid XSD.STRING literal.
	 */
	@Override
	public boolean isSclassValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_SCLASS);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_SCLASS);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// For example, a sclass literal typed XSD.INT gets WRONG_TYPE, even if its text
				// looks like a class name.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	/**
	 * Stores only this item's link to its parent. Nothing here writes a children statement on the
	 * parent, so the two directions of the link are set separately.
	 */
	public void setParent(final Container pParent)
	{
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT,pParent));
	}
	@Override
	public Container getParent()
	{
		// Returns the first Container bean found through getValues, or null when none is stored.
		final Collection<Container> values=getValues(Container.class,R2bHelper.P_UI_PARENT);
		return values.isEmpty()?null:values.iterator().next();
	}
	/**
	 * Removes the parent link only; the parent's own statements are left alone.
	 */
	public void removeParent()
	{
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	public boolean hasParent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_PARENT));
	}
	/**
	 * A parent that resolves to a bean not implementing Container makes this false, and through
	 * isValid the whole item invalid.
	 */
	public boolean isParentValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_UI_PARENT);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=Container.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_UI_PARENT);
		for(final Element value:values)
		{
			// The types are read for each parent value before the space lookup, so they appear in
			// the reason even when lookup fails.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!Container.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the double-click handlers with one MouseEvent bean under their own predicate.
	 */
	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick));
	}
	@Override
	public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
	{
		// Clears, then adds each handler; the click and right-click handlers are unaffected.
		removeOnDoubleClick();
		for(final MouseEvent aux:pOnDoubleClick) addOnDoubleClick(aux);
	}
	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick));
	}
	@Override
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
	}
	@Override
	public void removeOnDoubleClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	@Override
	public Collection<MouseEvent> getOnDoubleClick()
	{
		// Returns double-click handlers from getValues typed as MouseEvent.
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	@Override
	public MouseEvent getOneOnDoubleClick()
	{
		final Collection<MouseEvent> all=getOnDoubleClick();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnDoubleClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	/**
	 * Passes when every double-click handler resolves to a MouseEvent bean.
	 */
	@Override
	public boolean isOnDoubleClickValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=MouseEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for(final Element value:values)
		{
			// The model types go into each reason so a wrongly typed handler can be told apart
			// from one the space cannot resolve.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces every user-defined property link with the single UserDefinedProperty bean given.
	 */
	@Override
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
	}
	@Override
	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		// Clears and re-adds, so after this the item links to exactly the beans in the collection.
		removeUserDefinedProperty();
		for(final UserDefinedProperty aux:pUserDefinedProperty) addUserDefinedProperty(aux);
	}
	@Override
	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
	}
	@Override
	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
	}
	@Override
	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		// Returns the linked UserDefinedProperty beans through getValues.
		return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	@Override
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		final Collection<UserDefinedProperty> all=getUserDefinedProperty();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	/**
	 * Each linked user-defined property must resolve to a UserDefinedProperty bean.
	 */
	@Override
	public boolean isUserDefinedPropertyValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(final Element value:values)
		{
			// As with the other object properties, a failing lookup and a wrong class give the
			// same kind of reason.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Top takes a Measure bean, like left, and replaces any earlier top values.
	 */
	@Override
	public void setTop(final Measure pTop)
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP,pTop));
	}
	@Override
	public void setTop(final Collection<Measure> pTop)
	{
		// Clears first, then adds each Measure in the collection.
		removeTop();
		for(final Measure aux:pTop) addTop(aux);
	}
	@Override
	public void addTop(final Measure pTop)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOP,pTop));
	}
	@Override
	public void removeTop(final Measure pTop)
	{
		removeTriple(R2bHelper.P_AZC_TOP,pTop);
	}
	@Override
	public void removeTop()
	{
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	@Override
	public Collection<Measure> getTop()
	{
		// Returns top values as Measure beans.
		return getValues(Measure.class,R2bHelper.P_AZC_TOP);
	}
	@Override
	public Measure getOneTop()
	{
		final Collection<Measure> all=getTop();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOP));
	}
	/**
	 * Fails on the first top value that is not a resolvable Measure bean.
	 */
	@Override
	public boolean isTopValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_TOP);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=Measure.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_TOP);
		for(final Element value:values)
		{
			// Types are gathered before resolving each top value.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Stores the z-index as an XSD.INT literal, replacing earlier values; setZIndex(5) leaves one
	 * literal 5 typed XSD.INT.
	 */
	@Override
	public void setZIndex(final Integer pZIndex)
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
	}
	@Override
	public void setZIndex(final Collection<Integer> pZIndex)
	{
		// Several z-index values can be written this way, one per element of the collection.
		removeZIndex();
		for(final Integer aux:pZIndex) addZIndex(aux);
	}
	@Override
	public void addZIndex(final Integer pZIndex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
	}
	@Override
	public void removeZIndex(final Integer pZIndex)
	{
		// Removes only the z-index literal whose value and XSD.INT datatype match.
		removeTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT);
	}
	@Override
	public void removeZIndex()
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	/**
	 * Converts each z-index literal with XSD.INT as target and casts it to Integer; non-literals
	 * are skipped.
	 */
	@Override
	public Collection<Integer> getZIndex()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_Z_INDEX);
		final Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
		}
		return values;
	}
	@Override
	public Integer getOneZIndex()
	{
		final Collection<Integer> all=getZIndex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasZIndex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_Z_INDEX));
	}
	/**
	 * A z-index literal with no datatype fails, even if its text is a valid number.
	 */
	@Override
	public boolean isZIndexValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.INT.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_Z_INDEX);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// A z-index typed XSD.STRING gives WRONG_TYPE; one typed XSD.INT that the mappings
				// reject gives WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));
			}
		}
		return reasons;
	}
	/**
	 * Select is single-valued like visible: setSelect clears and writes one XSD.BOOLEAN literal,
	 * and there is no adder.
	 */
	@Override
	public void setSelect(final Boolean pSelect)
	{
		removeTriples(R2bHelper.P_AZC_SELECT);
		getModel().add(newTriple(R2bHelper.P_AZC_SELECT,pSelect,XSD.BOOLEAN));
	}
	@Override
	public Boolean getSelect()
	{
		// Reads one element through getValue; returns null when select is unset, otherwise the
		// converted Boolean.
		final Element aux=getValue(R2bHelper.P_AZC_SELECT);
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	/**
	 * Unsets select; a stored false is different, since it leaves hasSelect true.
	 */
	@Override
	public void removeSelect()
	{
		removeTriples(R2bHelper.P_AZC_SELECT);
	}
	@Override
	public boolean hasSelect()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SELECT));
	}
	/**
	 * Validates every stored select value against XSD.BOOLEAN, even though the setter writes one.
	 */
	@Override
	public boolean isSelectValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_SELECT);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getSelectInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_SELECT);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SELECT,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SELECT,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}
	/**
	 * Height is a Measure bean property and is replaced as a whole here.
	 */
	@Override
	public void setHeight(final Measure pHeight)
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
	}
	@Override
	public void setHeight(final Collection<Measure> pHeight)
	{
		// Clears the height values before adding each given Measure.
		removeHeight();
		for(final Measure aux:pHeight) addHeight(aux);
	}
	@Override
	public void addHeight(final Measure pHeight)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
	}
	@Override
	public void removeHeight(final Measure pHeight)
	{
		removeTriple(R2bHelper.P_AZC_HEIGHT,pHeight);
	}
	@Override
	public void removeHeight()
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	@Override
	public Collection<Measure> getHeight()
	{
		// Returns height values as Measure beans from getValues.
		return getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
	}
	@Override
	public Measure getOneHeight()
	{
		final Collection<Measure> all=getHeight();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasHeight()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HEIGHT));
	}
	/**
	 * Any height value not resolving to a Measure bean makes this false.
	 */
	@Override
	public boolean isHeightValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=Measure.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_HEIGHT);
		for(final Element value:values)
		{
			// Each failing height value yields a reason with Measure.class as the expected class.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the size handlers with one SizeEvent bean.
	 */
	@Override
	public void setOnSize(final SizeEvent pOnSize)
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
	}
	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize)
	{
		// Clears, then adds every size handler in the collection.
		removeOnSize();
		for(final SizeEvent aux:pOnSize) addOnSize(aux);
	}
	@Override
	public void addOnSize(final SizeEvent pOnSize)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
	}
	@Override
	public void removeOnSize(final SizeEvent pOnSize)
	{
		removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
	}
	@Override
	public void removeOnSize()
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	@Override
	public Collection<SizeEvent> getOnSize()
	{
		// Returns size handlers through getValues with SizeEvent.class.
		return getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
	}
	@Override
	public SizeEvent getOneOnSize()
	{
		final Collection<SizeEvent> all=getOnSize();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_SIZE));
	}
	/**
	 * Each size handler must resolve to a SizeEvent bean; an empty list passes.
	 */
	@Override
	public boolean isOnSizeValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=SizeEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_SIZE);
		for(final Element value:values)
		{
			// The model's types for a size handler are read once per value, before the lookup.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Checkable is single-valued: one XSD.BOOLEAN literal, written after clearing.
	 */
	@Override
	public void setCheckable(final Boolean pCheckable)
	{
		removeTriples(R2bHelper.P_AZC_CHECKABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_CHECKABLE,pCheckable,XSD.BOOLEAN));
	}
	@Override
	public Boolean getCheckable()
	{
		// Returns null when checkable is unset; otherwise the stored literal converted to Boolean.
		final Element aux=getValue(R2bHelper.P_AZC_CHECKABLE);
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	@Override
	public void removeCheckable()
	{
		removeTriples(R2bHelper.P_AZC_CHECKABLE);
	}
	@Override
	public boolean hasCheckable()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CHECKABLE));
	}
	/**
	 * Checks every checkable value as an XSD.BOOLEAN literal with a valid lexical form.
	 */
	@Override
	public boolean isCheckableValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_CHECKABLE);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getCheckableInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_CHECKABLE);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// An untyped checkable literal gives NO_TYPE, and the later checks are not
				// reported for it.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}
	/**
	 * Focus is single-valued: setFocus clears and writes one XSD.BOOLEAN literal.
	 */
	@Override
	public void setFocus(final Boolean pFocus)
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS,pFocus,XSD.BOOLEAN));
	}
	@Override
	public Boolean getFocus()
	{
		// Reads one focus element and converts it to Boolean, or returns null when none is stored.
		final Element aux=getValue(R2bHelper.P_AZC_FOCUS);
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	@Override
	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}
	@Override
	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_FOCUS));
	}
	/**
	 * True when focus is unset or every focus value is a valid XSD.BOOLEAN literal.
	 */
	@Override
	public boolean isFocusValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_FOCUS);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_FOCUS);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// Only the first failing check for a focus literal is turned into a reason.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the click handlers with one MouseEvent bean; double-click and right-click handlers
	 * are separate.
	 */
	@Override
	public void setOnClick(final MouseEvent pOnClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}
	@Override
	public void setOnClick(final Collection<MouseEvent> pOnClick)
	{
		// Clears the click handlers first, then adds each element.
		removeOnClick();
		for(final MouseEvent aux:pOnClick) addOnClick(aux);
	}
	@Override
	public void addOnClick(final MouseEvent pOnClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}
	@Override
	public void removeOnClick(final MouseEvent pOnClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick);
	}
	@Override
	public void removeOnClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	@Override
	public Collection<MouseEvent> getOnClick()
	{
		// Returns the click handlers through getValues with MouseEvent.class.
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
	}
	@Override
	public MouseEvent getOneOnClick()
	{
		final Collection<MouseEvent> all=getOnClick();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CLICK));
	}
	/**
	 * Each click handler must resolve to a MouseEvent bean; the loop ends at the first failure.
	 */
	@Override
	public boolean isOnClickValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=MouseEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLICK);
		for(final Element value:values)
		{
			// Types are read for each click handler before the lookup and included in any reason.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Replaces the drop handlers with a single DropEvent bean.
	 */
	@Override
	public void setOnDrop(final DropEvent pOnDrop)
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
	}
	@Override
	public void setOnDrop(final Collection<DropEvent> pOnDrop)
	{
		// Clears, then adds every drop handler in the collection.
		removeOnDrop();
		for(final DropEvent aux:pOnDrop) addOnDrop(aux);
	}
	@Override
	public void addOnDrop(final DropEvent pOnDrop)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
	}
	@Override
	public void removeOnDrop(final DropEvent pOnDrop)
	{
		removeTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop);
	}
	@Override
	public void removeOnDrop()
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	@Override
	public Collection<DropEvent> getOnDrop()
	{
		// Returns the drop handlers through getValues with DropEvent.class as the expected type.
		return getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
	}
	@Override
	public DropEvent getOneOnDrop()
	{
		final Collection<DropEvent> all=getOnDrop();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOnDrop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DROP));
	}
	/**
	 * Each drop handler must resolve to a DropEvent bean.
	 */
	@Override
	public boolean isOnDropValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result=true;
		for(final Element value:values)
		{
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null) result=DropEvent.class.isAssignableFrom(aux.getClass());
				else result=false;
			}
			catch(final Exception ex){result=false;}
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DROP);
		for(final Element value:values)
		{
			// A lookup exception for one drop handler is caught, recorded as a reason, and the
			// loop moves on to the next value.
			final Collection<Element> types=getModel().getTypes(value);
			try
			{
				final RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!DropEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
			}
		}
		return reasons;
	}
	/**
	 * Stores hflex as an XSD.INT literal, replacing earlier values, like vflex.
	 */
	@Override
	public void setHflex(final Integer pHflex)
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
	}
	@Override
	public void setHflex(final Collection<Integer> pHflex)
	{
		// Clears hflex, then appends each Integer in the collection.
		removeHflex();
		for(final Integer aux:pHflex) addHflex(aux);
	}
	@Override
	public void addHflex(final Integer pHflex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
	}
	@Override
	public void removeHflex(final Integer pHflex)
	{
		removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
	}
	@Override
	public void removeHflex()
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	/**
	 * Converts each hflex literal with XSD.INT as target into an Integer; equal values collapse in
	 * the HashSet.
	 */
	@Override
	public Collection<Integer> getHflex()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_HFLEX);
		final Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
		}
		return values;
	}
	@Override
	public Integer getOneHflex()
	{
		final Collection<Integer> all=getHflex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasHflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HFLEX));
	}
	/**
	 * Hflex fails unless every value is a literal typed exactly XSD.INT that the mappings accept.
	 */
	@Override
	public boolean isHflexValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_HFLEX);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.INT.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_HFLEX);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// For hflex, a missing datatype, a wrong datatype and a bad lexical form are
				// reported as separate types, in that order of checking.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,XSD.INT,type));
			}
		}
		return reasons;
	}
	/**
	 * Description is a multi-valued XSD.STRING property; setDescription replaces, addDescription
	 * appends.
	 */
	@Override
	public void setDescription(final String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	@Override
	public void setDescription(final Collection<String> pDescription)
	{
		// Clears and then adds, so the given strings become the only descriptions.
		removeDescription();
		for(final String aux:pDescription) addDescription(aux);
	}
	@Override
	public void addDescription(final String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	@Override
	public void removeDescription(final String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}
	@Override
	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	/**
	 * Returns a fresh set of description strings from the literal values.
	 */
	@Override
	public Collection<String> getDescription()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values=new HashSet<String>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}
	@Override
	public String getOneDescription()
	{
		final Collection<String> all=getDescription();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}
	/**
	 * True when there is no description or every description is a valid XSD.STRING literal.
	 */
	@Override
	public boolean isDescriptionValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// A description stored as a resource is reported as NOT_A_LITERAL in the branch
				// above, and never reaches this selection.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	/**
	 * Unlike visible, select, checkable and focus, open has an adder and a collection setter, so
	 * addOpen(true) then addOpen(false) can leave both values stored.
	 */
	@Override
	public void setOpen(final Boolean pOpen)
	{
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN));
	}
	@Override
	public void setOpen(final Collection<Boolean> pOpen)
	{
		// Clears the open values, then adds each Boolean from the collection.
		removeOpen();
		for(final Boolean aux:pOpen) addOpen(aux);
	}
	@Override
	public void addOpen(final Boolean pOpen)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN));
	}
	@Override
	public void removeOpen(final Boolean pOpen)
	{
		removeTriple(R2bHelper.P_AZC_OPEN,pOpen,XSD.BOOLEAN);
	}
	@Override
	public void removeOpen()
	{
		removeTriples(R2bHelper.P_AZC_OPEN);
	}
	/**
	 * Converts each open literal with XSD.BOOLEAN as target; with true and false both stored, the
	 * set holds both.
	 */
	@Override
	public Collection<Boolean> getOpen()
	{
		final Collection<Element> literals=getValues(R2bHelper.P_AZC_OPEN);
		final Collection<Boolean> values=new HashSet<Boolean>(literals.size());
		for(final Element literal:literals)
		{
			if(literal.isLiteral()) values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.BOOLEAN));
		}
		return values;
	}
	/**
	 * With true and false both stored, which one is returned follows HashSet order, so this cannot
	 * settle the item's open state alone.
	 */
	@Override
	public Boolean getOneOpen()
	{
		final Collection<Boolean> all=getOpen();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	@Override
	public boolean hasOpen()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_OPEN));
	}
	/**
	 * Every open value must be a literal typed XSD.BOOLEAN with a lexical form the mappings
	 * accept.
	 */
	@Override
	public boolean isOpenValid()
	{
		final Collection<Element> values=getValues(R2bHelper.P_AZC_OPEN);
		boolean result=true;
		for(final Element value:values)
		{
			if(!value.isLiteral()) result=false;
			else if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
					result=false;
			if(!result) break;
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOpenInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		final Collection<Element> values=getValues(R2bHelper.P_AZC_OPEN);
		
		for(final Element value:values)
		{
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// An open literal typed XSD.STRING with form "true" gets WRONG_TYPE.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}
	/**
	 * Returns an immutable empty set, so this bean declares no restricted properties.
	 */
	protected Collection<URIRef> getRestrictedProperties(){return Collections.emptySet();}
	/**
	 * ANDs the per-property checks in the same order getValidity uses, and stops at the first
	 * invalid property. A property added to this bean has to be added both here and in getValidity
	 * to be covered by both.
	 */
	public boolean isValid()
	{
		return isStyleValid()&&isOnRightClickValid()&&isContextValid()&&isOnOKValid()&&isPopupValid()&&isLeftValid()&&isOnMoveValid()
				&&isDraggableValid()&&isVflexValid()&&isOnCancelValid()&&isNameValid()&&isStyleClassValid()&&isTooltipValid()&&isWidthValid()
				&&isVisibleValid()&&isOnCloseValid()&&isOnOpenValid()&&isChildrenValid()&&isOnCtrlKeyValid()&&isTooltipTextValid()
				&&isMoldValid()&&isValueValid()&&isSclassValid()&&isParentValid()&&isOnDoubleClickValid()&&isUserDefinedPropertyValid()
				&&isTopValid()&&isZIndexValid()&&isSelectValid()&&isHeightValid()&&isOnSizeValid()&&isCheckableValid()&&isFocusValid()
				&&isOnClickValid()&&isOnDropValid()&&isHflexValid()&&isDescriptionValid()&&isOpenValid();
	}
	/**
	 * Unlike isValid, this never stops early: every property's reasons are gathered into one
	 * Validity. With two bad style values and one bad parent, all three reasons are added, in
	 * property order.
	 */
	public Validity getValidity()
	{
		final Validity validity=new Validity();
		for(final InvalidityReason reason:getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getContextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnCloseInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnOpenInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getChildrenInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getValueInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getParentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getTopInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getSelectInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getCheckableInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		for(final InvalidityReason reason:getOpenInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}
}
