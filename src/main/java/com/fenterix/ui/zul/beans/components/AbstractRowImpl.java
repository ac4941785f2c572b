/*
 * Presents a UI row component as a typed view over RDF triples. Each property lives in the bean
 * space's model as triples whose subject is this bean's identity and whose predicate is a constant
 * from R2bHelper, so the class keeps no property state in fields. Every property follows the same
 * cycle: set (clear, then add one), add, remove, get, getOne, has, and two checks. One check
 * returns a boolean and stops at the first bad value; the other collects every violation. Literal
 * properties go through the datatype mappings for conversion and checking, object properties are
 * resolved to beans through the space, and isValid and getValidity combine the per-property
 * checks.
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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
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
 * Besides the two type constants it declares no fields. Every accessor reads or writes the model
 * returned by getModel(), keyed by getIdentity(), so any change made here is a change to that
 * model.
 */
public class AbstractRowImpl
extends AbstractRdfBean
implements AbstractRow
{

	/**
	 * Class URIs this bean answers for, wrapped unmodifiable so that getAssociatedTypes can hand
	 * out the one shared instance without callers altering it. The set holds the row class and the
	 * component, listener, container, naming and description classes listed.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_ABSTRACT_ROW, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_AZC_ALIGNABLE_COMPONENT})));
	/**
	 * The row class URI, returned where one type is wanted instead of the whole set; the same URI
	 * is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_ROW;


	/**
	 * Binds the new bean to the node pIdentity in the given space, so the accessors work on that
	 * node's existing triples.
	 */
	public AbstractRowImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}


	/**
	 * Only the space is given; which identity the bean gets is left to AbstractRdfBean.
	 */
	public AbstractRowImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}


	/**
	 * Returns the shared unmodifiable set itself, not a copy, so every call yields the same
	 * instance.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}


	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}


	/**
	 * Replaces rather than appends: every style triple is removed before the new one is added as
	 * an XSD string literal. So addStyle("b") followed by setStyle("a") leaves only "a".
	 */
	public void setStyle(String pStyle)
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(
			newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		);
	}


	/**
	 * Clears through removeStyle and then calls addStyle for each element. An empty collection
	 * therefore leaves no style at all, and the collection's order is not kept, because reads go
	 * through a HashSet.
	 */
	public void setStyle(Collection<String> pStyle)
	{
		removeStyle();
		for (String aux : pStyle) addStyle(aux);
	}


	/**
	 * Appends another string-typed triple without touching the existing ones; this is how the
	 * property comes to hold several values at once.
	 */
	public void addStyle(String pStyle)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		);
	}


	/**
	 * Removes only the triple whose object equals pStyle as an XSD string literal; other style
	 * values stay in place.
	 */
	public void removeStyle(String pStyle)
	{
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}


	public void removeStyle()
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
	}


	/**
	 * Collects every object of the style predicate, skips any that is not a literal, and converts
	 * the rest through the datatype mappings with XSD string as target. The HashSet merges equal
	 * strings, so two triples both carrying "x" yield a single entry.
	 */
	public Collection<String> getStyle()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	/**
	 * Returns null when no literal style exists. With several values it returns whichever the
	 * HashSet iterator yields first, which is not tied to insertion order.
	 */
	public String getOneStyle()
	{
		Collection<String> all = getStyle();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	/**
	 * Matches any triple with this subject and predicate, whatever its object. So it can be true
	 * while getStyle is empty, for example when the only value is a resource rather than a
	 * literal.
	 */
	public boolean hasStyle()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE)
		);
	}


	/**
	 * An empty property counts as valid. Otherwise each value must be a literal, carry a datatype,
	 * have exactly XSD string as that datatype and pass the mappings' lexical check, and the loop
	 * stops at the first failure.
	 */
	public boolean isStyleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Unlike isStyleValid, this visits every value and records at most one violation per value,
	 * chosen in a fixed order: not a literal, then no datatype, then wrong datatype, then bad
	 * lexical form. A literal typed XSD int gives WRONG_TYPE whatever its text.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}

		return reasons;
	}


	/**
	 * Drops every right-click link and then points the predicate at pOnRightClick alone.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		);
	}


	/**
	 * Clearing first and adding each event afterwards means the property ends up linking exactly
	 * the events in pOnRightClick.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
	{
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) addOnRightClick(aux);
	}


	public void addOnRightClick(MouseEvent pOnRightClick)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		);
	}


	public void removeOnRightClick(MouseEvent pOnRightClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}


	public void removeOnRightClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}


	/**
	 * Resolves the objects of the right-click predicate as MouseEvent beans through the
	 * superclass's typed getValues.
	 */
	public Collection<MouseEvent> getOnRightClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}


	/**
	 * Null when the typed lookup is empty; with several handlers the result depends on that
	 * collection's iteration order.
	 */
	public MouseEvent getOneOnRightClick()
	{
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnRightClick()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK)
		);
	}


	/**
	 * Each object node is looked up in the bean space. A null result, any exception thrown by the
	 * lookup, or a bean whose class does not implement MouseEvent makes the result false and ends
	 * the loop; an empty property is valid.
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
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Collects one ObjectPropertyRangeViolation per offending node, carrying the node's types from
	 * the model so the report shows what the node is. A node that resolves to a MouseEvent adds
	 * nothing, while a missing bean and a failed lookup give the same violation.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values)
		{
			// The types are read before the lookup, so the violation built in the catch branch can
			// carry them too.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}


	/**
	 * After this call the context predicate points at pContext alone, because earlier popup links
	 * for it are dropped first.
	 */
	public void setContext(PopupComponent pContext)
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(
			newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		);
	}


	/**
	 * An empty collection just clears the context, since the loop adds nothing after
	 * removeContext.
	 */
	public void setContext(Collection<PopupComponent> pContext)
	{
		removeContext();
		for (PopupComponent aux : pContext) addContext(aux);
	}


	public void addContext(PopupComponent pContext)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		);
	}


	public void removeContext(PopupComponent pContext)
	{
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}


	public void removeContext()
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}


	public Collection<PopupComponent> getContext()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}


	/**
	 * Null when nothing resolves; with several contexts, which one comes back depends on the
	 * iteration order of the collection from getValues.
	 */
	public PopupComponent getOneContext()
	{
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasContext()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT)
		);
	}


	/**
	 * Uses the same test as the popup and tooltip checks: each node must resolve to a bean
	 * implementing PopupComponent. An unresolved node or a lookup that throws counts as invalid.
	 */
	public boolean isContextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports per node rather than per cause. A context node that cannot be resolved and one that
	 * resolves to a non-popup bean give the same kind of violation, differing only in the recorded
	 * types.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Wipes every OK handler and then links pOnOK as the only remaining KeyEvent.
	 */
	public void setOnOK(KeyEvent pOnOK)
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		);
	}


	public void setOnOK(Collection<KeyEvent> pOnOK)
	{
		removeOnOK();
		for (KeyEvent aux : pOnOK) addOnOK(aux);
	}


	/**
	 * Adds an OK handler next to the existing ones; calling it with beans A and then B leaves both
	 * linked.
	 */
	public void addOnOK(KeyEvent pOnOK)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		);
	}


	public void removeOnOK(KeyEvent pOnOK)
	{
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}


	public void removeOnOK()
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}


	/**
	 * Values come back typed as KeyEvent, the same type the cancel property uses.
	 */
	public Collection<KeyEvent> getOnOK()
	{
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}


	public KeyEvent getOneOnOK()
	{
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnOK()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK)
		);
	}


	/**
	 * Valid means every OK object resolves to a KeyEvent bean; the first miss ends the loop with
	 * false, and an empty property is valid.
	 */
	public boolean isOnOKValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Lists every OK handler problem, one violation for each node that is unresolved, throws on
	 * lookup, or resolves to a bean outside KeyEvent.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					continue;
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


	/**
	 * Replaces every popup link with a single link to pPopup.
	 */
	public void setPopup(PopupComponent pPopup)
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(
			newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		);
	}


	/**
	 * Rebuilds the popup links from the collection; duplicates in the input are passed to addPopup
	 * once per occurrence.
	 */
	public void setPopup(Collection<PopupComponent> pPopup)
	{
		removePopup();
		for (PopupComponent aux : pPopup) addPopup(aux);
	}


	public void addPopup(PopupComponent pPopup)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		);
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


	/**
	 * Null if no popup resolves, otherwise the first element of the getPopup collection.
	 */
	public PopupComponent getOnePopup()
	{
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasPopup()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP)
		);
	}


	/**
	 * Short-circuits on the first popup node that is missing from the space, fails to load, or is
	 * not a PopupComponent.
	 */
	public boolean isPopupValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Full report for the popup predicate; the violation names PopupComponent as the expected
	 * range, together with the node's model types.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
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
	 * Stores the left offset as a link to a Measure bean rather than as a literal, after removing
	 * every earlier left link.
	 */
	public void setLeft(Measure pLeft)
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(
			newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		);
	}


	public void setLeft(Collection<Measure> pLeft)
	{
		removeLeft();
		for (Measure aux : pLeft) addLeft(aux);
	}


	/**
	 * Appends without clearing, so a row can hold several left measures; getOneLeft then picks
	 * just one of them.
	 */
	public void addLeft(Measure pLeft)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		);
	}


	public void removeLeft(Measure pLeft)
	{
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}


	public void removeLeft()
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
	}


	public Collection<Measure> getLeft()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}


	public Measure getOneLeft()
	{
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasLeft()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT)
		);
	}


	/**
	 * Checks each left node by resolving it in the space and testing its class against Measure; an
	 * exception from the lookup is swallowed and turned into false.
	 */
	public boolean isLeftValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Gives a violation for each left node that does not resolve to a Measure bean, and never
	 * stops early, so three bad nodes give three entries.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					continue;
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
	 * Replaces all move handlers with the single MoveEvent given.
	 */
	public void setOnMove(MoveEvent pOnMove)
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		);
	}


	/**
	 * An empty list removes every move handler and adds none.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove)
	{
		removeOnMove();
		for (MoveEvent aux : pOnMove) addOnMove(aux);
	}


	public void addOnMove(MoveEvent pOnMove)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		);
	}


	public void removeOnMove(MoveEvent pOnMove)
	{
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}


	public void removeOnMove()
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}


	public Collection<MoveEvent> getOnMove()
	{
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}


	/**
	 * Null when there are no move handlers; otherwise the first in the order of the getOnMove
	 * collection.
	 */
	public MoveEvent getOneOnMove()
	{
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnMove()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE)
		);
	}


	/**
	 * Every move node must map to a bean of a class implementing MoveEvent; no move nodes at all
	 * counts as valid.
	 */
	public boolean isOnMoveValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Records a range violation for each move node that is unresolvable, throws, or has the wrong
	 * bean class.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					continue;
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
	 * Stores the alignment as an object link, not as a literal, after clearing earlier alignments.
	 */
	public void setAlign(AlignTypeEnum pAlign)
	{
		removeTriples(R2bHelper.P_AZC_ALIGN);
		getModel().add(
			newTriple(R2bHelper.P_AZC_ALIGN, pAlign)
		);
	}


	public void setAlign(Collection<AlignTypeEnum> pAlign)
	{
		removeAlign();
		for (AlignTypeEnum aux : pAlign) addAlign(aux);
	}


	public void addAlign(AlignTypeEnum pAlign)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_ALIGN, pAlign)
		);
	}


	public void removeAlign(AlignTypeEnum pAlign)
	{
		removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
	}


	public void removeAlign()
	{
		removeTriples(R2bHelper.P_AZC_ALIGN);
	}


	/**
	 * Reads the alignment values through the typed bean lookup with AlignTypeEnum as the target
	 * type.
	 */
	public Collection<AlignTypeEnum> getAlign()
	{
		return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
	}


	public AlignTypeEnum getOneAlign()
	{
		Collection<AlignTypeEnum> all = getAlign();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasAlign()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN)
		);
	}


	/**
	 * The enum value is checked like any bean: it passes only if the space returns a bean whose
	 * class implements AlignTypeEnum, so a node unknown to the space fails.
	 */
	public boolean isAlignValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Collects a violation for each alignment node that does not resolve to an AlignTypeEnum bean,
	 * carrying the node's model types.
	 */
	public Collection<InvalidityReason> getAlignInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Stores the draggable setting as a plain XSD string literal, replacing all earlier ones.
	 */
	public void setDraggable(String pDraggable)
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(
			newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		);
	}


	public void setDraggable(Collection<String> pDraggable)
	{
		removeDraggable();
		for (String aux : pDraggable) addDraggable(aux);
	}


	/**
	 * Adds one more string; calling it with "a" and then "b" leaves two triples and a two-element
	 * getDraggable result.
	 */
	public void addDraggable(String pDraggable)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		);
	}


	/**
	 * Matches on both the text and the XSD string datatype, so a literal with the same text but
	 * another datatype is left in place.
	 */
	public void removeDraggable(String pDraggable)
	{
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}


	public void removeDraggable()
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}


	/**
	 * Non-literal objects are skipped silently, so a resource linked under this predicate appears
	 * in hasDraggable but not here.
	 */
	public Collection<String> getDraggable()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	public String getOneDraggable()
	{
		Collection<String> all = getDraggable();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasDraggable()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE)
		);
	}


	/**
	 * Each value must be an XSD string literal that the mappings accept; the first failure returns
	 * false.
	 */
	public boolean isDraggableValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * One violation per bad value, typed by the first failed test in the order not a literal, no
	 * datatype, wrong datatype, bad lexical form.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}
		}

		return reasons;
	}


	/**
	 * Stores the integer as an XSD int literal after removing every earlier vflex value.
	 */
	public void setVflex(Integer pVflex)
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(
			newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		);
	}


	public void setVflex(Collection<Integer> pVflex)
	{
		removeVflex();
		for (Integer aux : pVflex) addVflex(aux);
	}


	/**
	 * Appends, so setVflex(1) followed by addVflex(2) makes getVflex return {1, 2}.
	 */
	public void addVflex(Integer pVflex)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		);
	}


	/**
	 * Removes only the literal equal to pVflex typed XSD int; a value of 1 typed as a string would
	 * survive.
	 */
	public void removeVflex(Integer pVflex)
	{
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}


	public void removeVflex()
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}


	/**
	 * Converts each literal through the mappings with XSD int as target and casts the result to
	 * Integer; equal numbers merge in the HashSet.
	 */
	public Collection<Integer> getVflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}


	/**
	 * Null when no literal vflex exists; with several values the HashSet iteration order decides
	 * which one is returned.
	 */
	public Integer getOneVflex()
	{
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasVflex()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX)
		);
	}


	/**
	 * The datatype must be exactly XSD int, so a numerically fine literal typed with another
	 * numeric datatype still fails.
	 */
	public boolean isVflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * A literal "1" typed XSD string is reported as WRONG_TYPE; text typed XSD int that the
	 * mappings reject is reported as WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}

		return reasons;
	}


	/**
	 * Replaces the cancel handlers with the single KeyEvent given.
	 */
	public void setOnCancel(KeyEvent pOnCancel)
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		);
	}


	/**
	 * Clears and then re-adds, so the result mirrors pOnCancel; an empty collection leaves no
	 * handler.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel)
	{
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) addOnCancel(aux);
	}


	public void addOnCancel(KeyEvent pOnCancel)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		);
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


	/**
	 * Null with no cancel handler, otherwise the first element of getOnCancel.
	 */
	public KeyEvent getOneOnCancel()
	{
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnCancel()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL)
		);
	}


	/**
	 * Same KeyEvent test as the OK property, applied to the cancel predicate and stopping at the
	 * first failing node.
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
				if (aux != null) result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports every cancel node that does not resolve to a KeyEvent bean, one violation each.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					continue;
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
	 * Stores the name as an XSD string literal and drops every earlier name, so the row is left
	 * with exactly one.
	 */
	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(
			newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		);
	}


	public void setName(Collection<String> pName)
	{
		removeName();
		for (String aux : pName) addName(aux);
	}


	/**
	 * A second name can be added alongside the first; getOneName then returns one of them, chosen
	 * by HashSet order.
	 */
	public void addName(String pName)
	{
		getModel().add(
			newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		);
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
	 * Converts the literal names to Java strings; names equal in text collapse into one entry.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasName()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)
		);
	}


	/**
	 * Every name literal must be typed XSD string and pass the mappings' lexical check; an untyped
	 * literal fails.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * An untyped name literal is reported as NO_TYPE before any datatype comparison is made.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}

		return reasons;
	}


	/**
	 * Points the row at a single StyleClass bean, removing earlier style class links first.
	 */
	public void setStyleClass(StyleClass pStyleClass)
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(
			newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		);
	}


	/**
	 * Rebuilds the style class links from the collection, one addStyleClass call per element.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass)
	{
		removeStyleClass();
		for (StyleClass aux : pStyleClass) addStyleClass(aux);
	}


	public void addStyleClass(StyleClass pStyleClass)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		);
	}


	public void removeStyleClass(StyleClass pStyleClass)
	{
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}


	public void removeStyleClass()
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}


	public Collection<StyleClass> getStyleClass()
	{
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}


	/**
	 * Null with no linked style class; otherwise the first element of getStyleClass.
	 */
	public StyleClass getOneStyleClass()
	{
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasStyleClass()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS)
		);
	}


	/**
	 * Each style class node must resolve in the space to a bean implementing StyleClass; failure
	 * or exception ends the check with false.
	 */
	public boolean isStyleClassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = StyleClass.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Lists a violation for each style class node that is missing, throws on lookup, or is of
	 * another bean type.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Replaces all tooltip links with one link to the popup bean given.
	 */
	public void setTooltip(PopupComponent pTooltip)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(
			newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		);
	}


	/**
	 * An empty collection clears every tooltip, since removeTooltip runs before the loop.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip)
	{
		removeTooltip();
		for (PopupComponent aux : pTooltip) addTooltip(aux);
	}


	public void addTooltip(PopupComponent pTooltip)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		);
	}


	public void removeTooltip(PopupComponent pTooltip)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}


	public void removeTooltip()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}


	public Collection<PopupComponent> getTooltip()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}


	/**
	 * Returns null if no tooltip resolves, else the first in getTooltip's iteration order.
	 */
	public PopupComponent getOneTooltip()
	{
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasTooltip()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP)
		);
	}


	/**
	 * Same PopupComponent range as context and popup; the first node that fails ends the loop.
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
				if (aux != null) result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Gives one violation for each tooltip node outside the PopupComponent range, including nodes
	 * the space cannot load.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Replaces the width with a single Measure bean link.
	 */
	public void setWidth(Measure pWidth)
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(
			newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		);
	}


	public void setWidth(Collection<Measure> pWidth)
	{
		removeWidth();
		for (Measure aux : pWidth) addWidth(aux);
	}


	/**
	 * Adds a width without clearing; several widths may coexist, and getOneWidth picks one.
	 */
	public void addWidth(Measure pWidth)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		);
	}


	public void removeWidth(Measure pWidth)
	{
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}


	public void removeWidth()
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}


	public Collection<Measure> getWidth()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}


	public Measure getOneWidth()
	{
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasWidth()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH)
		);
	}


	/**
	 * Checks that each width node loads as a Measure bean; an empty width is valid.
	 */
	public boolean isWidthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports every width node that fails the Measure range, each with the node's model types.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					continue;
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
	 * Only a single-value setter exists for visibility; it clears the predicate and stores one XSD
	 * boolean literal.
	 */
	public void setVisible(Boolean pVisible)
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(
			newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
		);
	}


	/**
	 * Reads through getValue, a single-value lookup, and returns null when visibility is absent;
	 * otherwise it converts the literal with XSD boolean as target and casts the result to
	 * Boolean.
	 */
	public Boolean getVisible()
	{
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (Boolean)(aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}


	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}


	public boolean hasVisible()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE)
		);
	}


	/**
	 * The single-value setter does not stop other code from adding extra triples, so every
	 * visibility value is still checked for a boolean datatype and lexical form.
	 */
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * A literal "true" typed XSD string is reported as WRONG_TYPE rather than accepted.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}


	/**
	 * The only writer that adds children; it clears the predicate and then links exactly one
	 * Children bean.
	 */
	public void setChildren(Children pChildren)
	{
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(
			newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
		);
	}


	/**
	 * Takes the first element of the typed lookup and casts it to Children; returns null when the
	 * lookup is empty.
	 */
	public Children getChildren()
	{
		Collection values = this.getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children)values.iterator().next();
	}


	public void removeChildren()
	{
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}


	public boolean hasChildren()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN)
		);
	}


	/**
	 * The children node must resolve to a bean implementing Children; an exception during lookup
	 * makes it invalid.
	 */
	public boolean isChildrenValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Children.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports each children node that is missing from the space or is not a Children bean.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Children.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					continue;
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
	 * Links a single CtrlKeyEvent after removing every earlier control-key handler.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		);
	}


	/**
	 * Clears, then adds each element of the collection in turn, leaving exactly those handlers.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) addOnCtrlKey(aux);
	}


	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		);
	}


	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}


	public void removeOnCtrlKey()
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}


	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}


	/**
	 * Null when no control-key handler resolves; otherwise the first from getOnCtrlKey.
	 */
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnCtrlKey()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY)
		);
	}


	/**
	 * Each control-key node must resolve to a CtrlKeyEvent bean; any miss returns false at once.
	 */
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Collects one violation per control-key node outside the CtrlKeyEvent range.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Tooltip text is stored as a link to a ContentHolder bean, not as a string literal; earlier
	 * links are removed first.
	 */
	public void setTooltipText(ContentHolder pTooltipText)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(
			newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		);
	}


	/**
	 * An empty collection leaves the row with no tooltip text.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) addTooltipText(aux);
	}


	public void addTooltipText(ContentHolder pTooltipText)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		);
	}


	public void removeTooltipText(ContentHolder pTooltipText)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}


	public void removeTooltipText()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}


	public Collection<ContentHolder> getTooltipText()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}


	/**
	 * Null when no content holder resolves, else the first in getTooltipText's order.
	 */
	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasTooltipText()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT)
		);
	}


	/**
	 * Each tooltip text node must load as a bean implementing ContentHolder; nodes the space
	 * cannot load fail.
	 */
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports each tooltip text node that is unresolved, throws, or has a class outside
	 * ContentHolder.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Stores the mold as an XSD string literal, dropping all earlier molds.
	 */
	public void setMold(String pMold)
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(
			newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		);
	}


	public void setMold(Collection<String> pMold)
	{
		removeMold();
		for (String aux : pMold) addMold(aux);
	}


	public void addMold(String pMold)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		);
	}


	/**
	 * Removes only the mold literal whose text and XSD string datatype both match pMold.
	 */
	public void removeMold(String pMold)
	{
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}


	public void removeMold()
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
	}


	/**
	 * Non-literal mold objects are skipped, and equal texts collapse into one entry in the
	 * HashSet.
	 */
	public Collection<String> getMold()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	public String getOneMold()
	{
		Collection<String> all = getMold();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasMold()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD)
		);
	}


	/**
	 * Returns false at the first mold value that is not a valid XSD string literal.
	 */
	public boolean isMoldValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Records at most one violation per mold value, using the first failing test in order.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}

		return reasons;
	}


	/**
	 * Replaces every sclass value with one XSD string literal.
	 */
	public void setSclass(String pSclass)
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(
			newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		);
	}


	public void setSclass(Collection<String> pSclass)
	{
		removeSclass();
		for (String aux : pSclass) addSclass(aux);
	}


	/**
	 * Appends an sclass string; with "a" and "b" added, getSclass returns both.
	 */
	public void addSclass(String pSclass)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		);
	}


	public void removeSclass(String pSclass)
	{
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}


	public void removeSclass()
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}


	/**
	 * Converts only literal objects; a resource under this predicate counts for hasSclass but is
	 * not returned here.
	 */
	public Collection<String> getSclass()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	public String getOneSclass()
	{
		Collection<String> all = getSclass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasSclass()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS)
		);
	}


	/**
	 * Each sclass literal needs the XSD string datatype and must pass the lexical check; empty is
	 * valid.
	 */
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Violation types follow the order not a literal, no datatype, wrong datatype, bad lexical
	 * form, one per value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}

		return reasons;
	}


	/**
	 * Single-value link to the containing Container; earlier parent links are removed first, and
	 * there is no add method.
	 */
	public void setParent(Container pParent)
	{
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(
			newTriple(R2bHelper.P_UI_PARENT, pParent)
		);
	}


	/**
	 * Casts the first element of the typed lookup to Container, or returns null if nothing
	 * resolves.
	 */
	public Container getParent()
	{
		Collection values = this.getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container)values.iterator().next();
	}


	public void removeParent()
	{
		removeTriples(R2bHelper.P_UI_PARENT);
	}


	public boolean hasParent()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT)
		);
	}


	/**
	 * The parent node must resolve to a bean implementing Container; a failed lookup makes the
	 * check false.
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
				if (aux != null) result = Container.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports each parent node that does not load as a Container bean.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Container.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					continue;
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
	 * Replaces every double-click handler with one MouseEvent, the same bean type used for single
	 * and right clicks.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		);
	}


	/**
	 * Clears and re-adds, so the handlers become exactly those in the collection.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
	{
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) addOnDoubleClick(aux);
	}


	public void addOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		);
	}


	public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}


	public void removeOnDoubleClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}


	public Collection<MouseEvent> getOnDoubleClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}


	/**
	 * Null when no double-click handler resolves, otherwise the first from getOnDoubleClick.
	 */
	public MouseEvent getOneOnDoubleClick()
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnDoubleClick()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK)
		);
	}


	/**
	 * Each double-click node must resolve to a MouseEvent bean; the loop stops at the first
	 * failure.
	 */
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Collects one violation per double-click node that is unresolved, throws, or is not a
	 * MouseEvent.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Single-value boolean for wrapping, kept as an XSD boolean literal after every earlier one is
	 * cleared.
	 */
	public void setWrap(Boolean pWrap)
	{
		removeTriples(R2bHelper.P_CZC_WRAP);
		getModel().add(
			newTriple(R2bHelper.P_CZC_WRAP, pWrap, XSD.BOOLEAN)
		);
	}


	/**
	 * Null when wrap is unset; otherwise the literal converted to Boolean through the mappings.
	 */
	public Boolean getWrap()
	{
		Element aux = getValue(R2bHelper.P_CZC_WRAP);
		return (Boolean)(aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}


	public void removeWrap()
	{
		removeTriples(R2bHelper.P_CZC_WRAP);
	}


	public boolean hasWrap()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_WRAP)
		);
	}


	/**
	 * Every wrap value must be a literal typed exactly XSD boolean and accepted by the mappings.
	 */
	public boolean isWrapValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZC_WRAP);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * A wrap literal with no datatype is reported as NO_TYPE; one typed XSD int is reported as
	 * WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getWrapInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_WRAP);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_WRAP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_WRAP, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}


	/**
	 * Replaces every user-defined property link with a single link to the bean given.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(
			newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		);
	}


	/**
	 * Builds the user-defined property set from the collection after clearing it; an empty input
	 * leaves none.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
	}


	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(
			newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		);
	}


	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}


	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}


	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}


	/**
	 * Null when no user-defined property resolves; otherwise the first from the typed lookup.
	 */
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY)
		);
	}


	/**
	 * Each linked node must load as a UserDefinedProperty bean; the check stops at the first that
	 * does not.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports each user-defined property node outside its range, with the node's model types.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Replaces the top offset with one Measure bean link.
	 */
	public void setTop(Measure pTop)
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(
			newTriple(R2bHelper.P_AZC_TOP, pTop)
		);
	}


	public void setTop(Collection<Measure> pTop)
	{
		removeTop();
		for (Measure aux : pTop) addTop(aux);
	}


	/**
	 * Adds another top measure without clearing, so several may be present at once.
	 */
	public void addTop(Measure pTop)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_TOP, pTop)
		);
	}


	public void removeTop(Measure pTop)
	{
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}


	public void removeTop()
	{
		removeTriples(R2bHelper.P_AZC_TOP);
	}


	public Collection<Measure> getTop()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}


	public Measure getOneTop()
	{
		Collection<Measure> all = getTop();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasTop()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP)
		);
	}


	/**
	 * Each top node must resolve to a Measure bean; no top value at all is valid.
	 */
	public boolean isTopValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * One violation per top node that is missing, throws on lookup, or is not a Measure.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					continue;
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
	 * Stores the z-index as an XSD int literal after removing every earlier one.
	 */
	public void setZIndex(Integer pZIndex)
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(
			newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		);
	}


	public void setZIndex(Collection<Integer> pZIndex)
	{
		removeZIndex();
		for (Integer aux : pZIndex) addZIndex(aux);
	}


	/**
	 * Appends, so setZIndex(5) followed by addZIndex(7) makes getZIndex return {5, 7}.
	 */
	public void addZIndex(Integer pZIndex)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		);
	}


	public void removeZIndex(Integer pZIndex)
	{
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}


	public void removeZIndex()
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}


	/**
	 * Converts each literal to Integer with XSD int as target; non-literals are skipped and equal
	 * values merge.
	 */
	public Collection<Integer> getZIndex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}


	public Integer getOneZIndex()
	{
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasZIndex()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX)
		);
	}


	/**
	 * Each z-index value must be a literal typed exactly XSD int that the mappings accept.
	 */
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * A z-index "5" typed XSD string gives WRONG_TYPE; an int-typed literal the mappings reject
	 * gives WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}

		return reasons;
	}


	/**
	 * Replaces the height with one Measure bean link.
	 */
	public void setHeight(Measure pHeight)
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(
			newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		);
	}


	public void setHeight(Collection<Measure> pHeight)
	{
		removeHeight();
		for (Measure aux : pHeight) addHeight(aux);
	}


	/**
	 * Appends a height measure without removing existing ones.
	 */
	public void addHeight(Measure pHeight)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		);
	}


	public void removeHeight(Measure pHeight)
	{
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}


	public void removeHeight()
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}


	public Collection<Measure> getHeight()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}


	public Measure getOneHeight()
	{
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasHeight()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT)
		);
	}


	/**
	 * Each height node must resolve in the space to a bean implementing Measure.
	 */
	public boolean isHeightValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports every height node outside the Measure range, one violation each.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					continue;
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
	 * Replaces all size handlers with the single SizeEvent given.
	 */
	public void setOnSize(SizeEvent pOnSize)
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		);
	}


	/**
	 * Clears first, so an empty collection leaves no size handler.
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize)
	{
		removeOnSize();
		for (SizeEvent aux : pOnSize) addOnSize(aux);
	}


	public void addOnSize(SizeEvent pOnSize)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		);
	}


	public void removeOnSize(SizeEvent pOnSize)
	{
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}


	public void removeOnSize()
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}


	public Collection<SizeEvent> getOnSize()
	{
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}


	/**
	 * Null when no size handler resolves; otherwise the first from getOnSize.
	 */
	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnSize()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE)
		);
	}


	/**
	 * Each size node must resolve to a SizeEvent bean; the first failure returns false.
	 */
	public boolean isOnSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Collects one violation per size node that is unresolved, throws, or is not a SizeEvent.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					continue;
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
	 * Single-value boolean for focus, replacing every earlier focus literal with one XSD boolean
	 * literal.
	 */
	public void setFocus(Boolean pFocus)
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(
			newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)
		);
	}


	/**
	 * Null when focus is unset; otherwise the literal converted to Boolean.
	 */
	public Boolean getFocus()
	{
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (Boolean)(aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}


	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}


	public boolean hasFocus()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS)
		);
	}


	/**
	 * Each focus value must be a literal with the XSD boolean datatype that passes the lexical
	 * check.
	 */
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Violations follow the same order of literal checks as the other boolean properties, one per
	 * bad value.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}


	/**
	 * Replaces all click handlers with one MouseEvent link.
	 */
	public void setOnClick(MouseEvent pOnClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		);
	}


	/**
	 * Rebuilds the click handlers from the collection after clearing them.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick)
	{
		removeOnClick();
		for (MouseEvent aux : pOnClick) addOnClick(aux);
	}


	public void addOnClick(MouseEvent pOnClick)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		);
	}


	public void removeOnClick(MouseEvent pOnClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}


	public void removeOnClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}


	public Collection<MouseEvent> getOnClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}


	/**
	 * Null when no click handler resolves, else the first from getOnClick.
	 */
	public MouseEvent getOneOnClick()
	{
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnClick()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK)
		);
	}


	/**
	 * Each click node must load as a MouseEvent bean; any lookup exception counts as a failure.
	 */
	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports each click node outside the MouseEvent range, together with its model types.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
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
	 * Replaces every drop handler with one link to a DropEvent bean.
	 */
	public void setOnDrop(DropEvent pOnDrop)
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		);
	}


	/**
	 * Clears and then adds each element, leaving exactly the given drop handlers.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop)
	{
		removeOnDrop();
		for (DropEvent aux : pOnDrop) addOnDrop(aux);
	}


	public void addOnDrop(DropEvent pOnDrop)
	{
		getModel().add(
			newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		);
	}


	public void removeOnDrop(DropEvent pOnDrop)
	{
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}


	public void removeOnDrop()
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}


	public Collection<DropEvent> getOnDrop()
	{
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}


	/**
	 * Null when no drop handler resolves; otherwise the first from getOnDrop.
	 */
	public DropEvent getOneOnDrop()
	{
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnDrop()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP)
		);
	}


	/**
	 * Each drop node must resolve to a DropEvent bean; the check ends at the first one that does
	 * not.
	 */
	public boolean isOnDropValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = DropEvent.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Collects one violation per drop node that fails to resolve or is not a DropEvent.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					continue;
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
	 * Vertical alignment uses the same AlignTypeEnum bean type as horizontal alignment and is
	 * stored as an object link after earlier ones are cleared.
	 */
	public void setValign(AlignTypeEnum pValign)
	{
		removeTriples(R2bHelper.P_AZC_VALIGN);
		getModel().add(
			newTriple(R2bHelper.P_AZC_VALIGN, pValign)
		);
	}


	/**
	 * An empty collection removes every vertical alignment.
	 */
	public void setValign(Collection<AlignTypeEnum> pValign)
	{
		removeValign();
		for (AlignTypeEnum aux : pValign) addValign(aux);
	}


	public void addValign(AlignTypeEnum pValign)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_VALIGN, pValign)
		);
	}


	public void removeValign(AlignTypeEnum pValign)
	{
		removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
	}


	public void removeValign()
	{
		removeTriples(R2bHelper.P_AZC_VALIGN);
	}


	public Collection<AlignTypeEnum> getValign()
	{
		return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_VALIGN);
	}


	public AlignTypeEnum getOneValign()
	{
		Collection<AlignTypeEnum> all = getValign();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasValign()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALIGN)
		);
	}


	/**
	 * As with align, each node must resolve to a bean implementing AlignTypeEnum; nodes unknown to
	 * the space fail.
	 */
	public boolean isValignValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports each vertical alignment node outside the AlignTypeEnum range.
	 */
	public Collection<InvalidityReason> getValignInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
			}
		}

		return reasons;
	}


	/**
	 * Stores the horizontal flex as an XSD int literal, replacing all earlier ones.
	 */
	public void setHflex(Integer pHflex)
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(
			newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		);
	}


	public void setHflex(Collection<Integer> pHflex)
	{
		removeHflex();
		for (Integer aux : pHflex) addHflex(aux);
	}


	/**
	 * Appends another int literal; setHflex(1) then addHflex(3) gives {1, 3}.
	 */
	public void addHflex(Integer pHflex)
	{
		getModel().add(
			newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		);
	}


	public void removeHflex(Integer pHflex)
	{
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}


	public void removeHflex()
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}


	/**
	 * Converts the int literals to Integer objects and skips anything that is not a literal.
	 */
	public Collection<Integer> getHflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}


	public Integer getOneHflex()
	{
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasHflex()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX)
		);
	}


	/**
	 * Each hflex value must be an XSD int literal accepted by the mappings; empty is valid.
	 */
	public boolean isHflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * One violation per bad hflex value, picked by the first failing literal test.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}

		return reasons;
	}


	/**
	 * Stores the description as an XSD string literal and removes every earlier description.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
			newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		);
	}


	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription) addDescription(aux);
	}


	/**
	 * Adds a further description; equal texts later merge into one entry in getDescription.
	 */
	public void addDescription(String pDescription)
	{
		getModel().add(
			newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		);
	}


	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}


	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}


	/**
	 * Only literal objects are converted; the result is a HashSet of strings.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasDescription()
	{
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)
		);
	}


	/**
	 * Each description must be a literal typed XSD string that passes the lexical check; the first
	 * failure returns false.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if (!result) break;
		}

		return result;
	}


	/**
	 * Reports at most one violation per description value, in the fixed order of literal tests.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}

		return reasons;
	}


	/**
	 * Returns an empty immutable set, so this bean declares no restricted properties.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return Collections.emptySet();
	}


	/**
	 * Chains every per-property boolean check with short-circuit AND in a fixed order, so the
	 * first failing property ends the evaluation and later checks do not run. With no values on
	 * any property, every check returns true.
	 */
	public boolean isValid()
	{
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isAlignValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isParentValid() && isOnDoubleClickValid() && isWrapValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isValignValid() && isHflexValid() && isDescriptionValid();
	}


	/**
	 * Unlike isValid, this runs every property's reasons method, even when earlier ones found
	 * problems, so the result lists every violation across the bean. A bean with one bad style
	 * literal and one unresolved parent yields two reasons.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();

		for (InvalidityReason reason : getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContextInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getAlignInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getChildrenInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getParentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getWrapInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTopInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getValignInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);


		return validity;
	}
}
