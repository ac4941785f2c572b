/*
 * Exposes an Html component as a bean whose whole state lives as triples in the model of an
 * RdfBeanSpace, with the bean's identity as subject and one R2bHelper predicate per property. Most
 * properties get the same family of methods: setters that clear the predicate and then add, adders
 * and removers that touch single triples, getters that read values back as resolved beans or as
 * literals converted by getDtMappings, and has-checks that match a subject-predicate pattern.
 * Visible, Focus and Parent are single-valued and only have set, get, remove, has and the checks.
 * Validation is per property: an object value must resolve in the bean space to a bean of the
 * expected interface, and a literal value must carry the expected XSD datatype and a valid lexical
 * form. isValid joins the boolean checks with short-circuiting, while getValidity runs every
 * reasons method and gathers all violations into one Validity.
 */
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
 * Holds no instance fields of its own. Every read and write goes through getModel() with
 * getIdentity() as subject, so the model is the only state these methods share.
 */
public class HtmlImpl extends AbstractRdfBean implements Html
{
	/**
	 * Type URIs this bean answers to, built once and wrapped as unmodifiable, so the one shared
	 * instance handed out by getAssociatedTypes cannot be changed by callers; any attempt throws
	 * UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]
	{
		R2bHelper.C_CZC_HTML, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
		R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT,
		R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_AZC_HTML_CONTENT_COMPONENT,
		R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME,
		R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER,
		R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
		R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION
	})));
	/**
	 * The single type reported by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES,
	 * so the two answers agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_HTML;

	/**
	 * Binds the bean to an existing identity element in the given space, so the accessors below
	 * read and write triples already stored under that subject.
	 */
	public HtmlImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes only the space, which leaves the choice of identity to AbstractRdfBean.
	 */
	public HtmlImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * Returns the shared constant rather than a copy; it is safe to hand out because the set is
	 * unmodifiable.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	/**
	 * Always the same URI, whatever triples are in the model.
	 */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replace semantics: afterwards the predicate holds just this one value, however many values
	 * it held before.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick)
	{
		// The clear must come before the add. In the other order the triple that was just added
		// would be removed along with the old ones, and the property would end up empty.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		});
	}

	/**
	 * Clears once and then adds each element in turn. An empty collection therefore leaves the
	 * property with no values, and a collection of three events leaves three triples.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
	{
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick)
			addOnRightClick(aux);
	}

	/**
	 * Unlike the setter, this does not clear first, so repeated calls accumulate values under the
	 * predicate.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		});
	}

	/**
	 * Targets only the triple pointing at this event and leaves any other values of the property
	 * untouched.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	/**
	 * Drops every value of the property; the collection setter uses it as its first step.
	 */
	public void removeOnRightClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns the values already typed as MouseEvent by getValues, unlike the literal getters
	 * further down, which convert raw elements themselves.
	 */
	public Collection<MouseEvent> getOnRightClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns null for an empty property. When there are several values, it returns whichever one
	 * the collection's iterator yields first; this method imposes no order of its own.
	 */
	public MouseEvent getOneOnRightClick()
	{
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate, whatever its object. It can therefore be
	 * true even while the isOnRightClickValid check fails.
	 */
	public boolean hasOnRightClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Returns true when the property has no values at all. Otherwise it reports whether every
	 * stored value resolves to a MouseEvent bean.
	 */
	public boolean isOnRightClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				// The cast sits inside the try, so a resolved object that is not an RdfBean ends
				// in the catch as a ClassCastException and counts as invalid instead of escaping.
				RdfBean aux = (RdfBean) getSpace().get(value);
				// A value the space cannot resolve, which gives null, fails the check just as a
				// bean of the wrong type does.
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				// Any exception from resolving is turned into false rather than passed on to the
				// caller.
				result = false;
			}
			// Stops at the first failing value: one bad value already decides the answer, so the
			// rest are not resolved.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Runs the same checks as isOnRightClickValid but without an early exit, so it adds one
	 * violation per failing value. For example, two values, one a MouseEvent bean and one
	 * unresolvable, give exactly one reason.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		// The 3 is only an initial capacity; the set grows with the number of failing values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values)
		{
			// The types are looked up before the try, so they are available to every violation
			// branch. A failure in this lookup is not caught here.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					// A bean that resolves but whose class does not implement MouseEvent is
					// reported with the expected class and the element's model types, which helps
					// to diagnose the mismatch.
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
			catch(Exception ex)
			{
				// Resolution errors are reported with the same violation type as a wrong class, so
				// callers cannot tell the two apart from the reason's type.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the string as a literal typed XSD.STRING after clearing the predicate. The
	 * isStyleValid check expects exactly this datatype.
	 */
	public void setStyle(String pStyle)
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		});
	}

	/**
	 * Clears and then adds each string. Passing an empty collection removes every style value.
	 */
	public void setStyle(Collection<String> pStyle)
	{
		removeStyle();
		for (String aux : pStyle)
			addStyle(aux);
	}

	/**
	 * Adds one more typed literal and keeps the existing ones.
	 */
	public void addStyle(String pStyle)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		});
	}

	/**
	 * Passes XSD.STRING along with the text, so the pattern describes the same typed literal that
	 * setStyle and addStyle create.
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
	 * Collects the raw elements, keeps only the literals and converts each one with toJava to a
	 * String. A non-literal stored under the predicate is skipped silently, so it never shows up
	 * here.
	 */
	public Collection<String> getStyle()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Results go into a HashSet sized to the element count. Converted values that are equal
		// collapse into one entry, so the result can be smaller than the number of stored triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns null when getStyle is empty. With several values, the string returned is whichever
	 * comes first in HashSet iteration order, which is unspecified.
	 */
	public String getOneStyle()
	{
		Collection<String> all = getStyle();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * True as soon as any triple exists under the predicate. For example, a resource stored as a
	 * style makes this true while getStyle stays empty and getOneStyle returns null.
	 */
	public boolean hasStyle()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Three conditions must hold for every value: it is a literal, it has a datatype, and the
	 * datatype equals XSD.STRING with a lexical form that getDtMappings accepts. An empty property
	 * passes.
	 */
	public boolean isStyleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values)
		{
			// Checks for a literal before calling asLiteral, so the datatype tests are only
			// applied to literals.
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Classifies each failing value with exactly one violation type, taking the first failing test
	 * in the order: not a literal, no datatype, wrong datatype, invalid lexical form.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// Staying null means the literal passed every test, and no reason is added for it.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// Only literals that failed add a reason; valid ones fall through without one.
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all context values with this one PopupComponent, clearing before the add as
	 * setOnRightClick does.
	 */
	public void setContext(PopupComponent pContext)
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		});
	}

	public void setContext(Collection<PopupComponent> pContext)
	{
		removeContext();
		for (PopupComponent aux : pContext)
			addContext(aux);
	}

	/**
	 * Appends a context value without clearing, so the property can reference several popups at
	 * once.
	 */
	public void addContext(PopupComponent pContext)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		});
	}

	public void removeContext(PopupComponent pContext)
	{
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext()
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Reads the values back already typed as PopupComponent through getValues.
	 */
	public Collection<PopupComponent> getContext()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	public PopupComponent getOneContext()
	{
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasContext()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Uses the same resolve-and-check loop as the other object properties, here against
	 * PopupComponent. Because Popup and Tooltip check the same interface, a bean that passes here
	 * passes for them too.
	 */
	public boolean isContextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Gathers one ObjectPropertyRangeViolation per context value that fails to resolve, throws
	 * while resolving, or resolves to a class not assignable to PopupComponent.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the ok handler values with one KeyEvent. OnCancel stores KeyEvent values as well,
	 * under its own predicate.
	 */
	public void setOnOK(KeyEvent pOnOK)
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		});
	}

	public void setOnOK(Collection<KeyEvent> pOnOK)
	{
		removeOnOK();
		for (KeyEvent aux : pOnOK)
			addOnOK(aux);
	}

	/**
	 * Adds another KeyEvent handler value; existing ones stay.
	 */
	public void addOnOK(KeyEvent pOnOK)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		});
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
	 * Returns the handler values typed as KeyEvent.
	 */
	public Collection<KeyEvent> getOnOK()
	{
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	public KeyEvent getOneOnOK()
	{
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnOK()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Fails as soon as one value does not resolve to a KeyEvent bean. With no values stored it
	 * returns true.
	 */
	public boolean isOnOKValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Unlike isOnOKValid, this keeps going after a failure, so every bad value contributes its own
	 * reason.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Same replace pattern as setContext, but under the popup predicate, so the two properties
	 * never overwrite each other.
	 */
	public void setPopup(PopupComponent pPopup)
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		});
	}

	/**
	 * Clears the popup property first; an empty collection leaves it with no values.
	 */
	public void setPopup(Collection<PopupComponent> pPopup)
	{
		removePopup();
		for (PopupComponent aux : pPopup)
			addPopup(aux);
	}

	public void addPopup(PopupComponent pPopup)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		});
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

	/**
	 * Checks each popup value against PopupComponent and stops at the first value that fails.
	 */
	public boolean isPopupValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per failing popup value. A value that throws while resolving is reported in
	 * the same way as one that resolves to a foreign class.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores a Measure bean reference rather than a literal, so the position is validated by class
	 * and not by datatype.
	 */
	public void setLeft(Measure pLeft)
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		});
	}

	public void setLeft(Collection<Measure> pLeft)
	{
		removeLeft();
		for (Measure aux : pLeft)
			addLeft(aux);
	}

	/**
	 * Adds another Measure value without clearing; getOneLeft then picks among several.
	 */
	public void addLeft(Measure pLeft)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		});
	}

	public void removeLeft(Measure pLeft)
	{
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	public void removeLeft()
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Values come back as Measure beans via getValues; no datatype conversion is involved.
	 */
	public Collection<Measure> getLeft()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	public Measure getOneLeft()
	{
		Collection<Measure> all = getLeft();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasLeft()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Returns true only if every left value resolves to an object whose class is assignable to
	 * Measure.
	 */
	public boolean isLeftValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Example: left holds two values, one resolving to a Measure bean and one the space returns
	 * null for. The result is a single ObjectPropertyRangeViolation, for the second value.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the move handlers with one MoveEvent.
	 */
	public void setOnMove(MoveEvent pOnMove)
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		});
	}

	public void setOnMove(Collection<MoveEvent> pOnMove)
	{
		removeOnMove();
		for (MoveEvent aux : pOnMove)
			addOnMove(aux);
	}

	/**
	 * Appends a MoveEvent handler value to the existing ones.
	 */
	public void addOnMove(MoveEvent pOnMove)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		});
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
		// Returns the move handlers typed as MoveEvent.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	public MoveEvent getOneOnMove()
	{
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnMove()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Checks every move handler against MoveEvent and exits early on the first failure.
	 */
	public boolean isOnMoveValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Lists one reason per move handler value that fails to resolve or has the wrong class.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the Integer as an XSD.INT literal. A literal carrying another numeric datatype would
	 * fail isVflexValid with WRONG_TYPE.
	 */
	public void setVflex(Integer pVflex)
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		});
	}

	/**
	 * Clears and then adds each Integer. An empty collection leaves no values.
	 */
	public void setVflex(Collection<Integer> pVflex)
	{
		removeVflex();
		for (Integer aux : pVflex)
			addVflex(aux);
	}

	public void addVflex(Integer pVflex)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		});
	}

	/**
	 * Passes XSD.INT so the pattern matches the typed literal that the setters and adders write.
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
	 * Converts each literal with toJava for XSD.INT and casts the result to Integer. Non-literal
	 * elements are skipped.
	 */
	public Collection<Integer> getVflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * Returns null when no literal value is found, including when only non-literal elements are
	 * stored.
	 */
	public Integer getOneVflex()
	{
		Collection<Integer> all = getVflex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasVflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Example: a literal that reads like a number but is typed XSD.STRING fails here. The datatype
	 * comparison runs before the lexical check, so its text is never examined.
	 */
	public boolean isVflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Gives each failing value one reason, judged by the first test it fails.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values)
		{
			// A resource or blank element stored under the predicate is reported as NOT_A_LITERAL,
			// and the datatype tests are never reached for it.
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// The tests are chained with else, so a literal with no datatype is reported only
				// as NO_TYPE and is not also reported as WRONG_TYPE.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Stores the draggable value as an XSD.STRING literal, replacing any earlier values.
	 */
	public void setDraggable(String pDraggable)
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		});
	}

	public void setDraggable(Collection<String> pDraggable)
	{
		removeDraggable();
		for (String aux : pDraggable)
			addDraggable(aux);
	}

	/**
	 * Adds one more draggable string without clearing.
	 */
	public void addDraggable(String pDraggable)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		});
	}

	public void removeDraggable(String pDraggable)
	{
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable()
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Converts the literal values to Strings; equal strings collapse in the HashSet, and
	 * non-literals are dropped.
	 */
	public Collection<String> getDraggable()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneDraggable()
	{
		Collection<String> all = getDraggable();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasDraggable()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Requires every draggable value to be an XSD.STRING literal with a lexical form that
	 * getDtMappings accepts.
	 */
	public boolean isDraggableValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports each bad draggable value with the violation type of the first test it fails.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all names with one XSD.STRING literal.
	 */
	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		});
	}

	public void setName(Collection<String> pName)
	{
		removeName();
		for (String aux : pName)
			addName(aux);
	}

	/**
	 * Adds a further name literal, so a bean can carry several names.
	 */
	public void addName(String pName)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		});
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
	 * Returns the names as Strings. A name stored as a non-literal element is not returned.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns some name, or null when there is none. Which name comes back from several is not
	 * fixed by this code.
	 */
	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Fails on the first name that is not a literal typed XSD.STRING with a valid lexical form.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Produces at most one violation per stored name value.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the cancel handlers with one KeyEvent, in the same way setOnOK does for its own
	 * predicate.
	 */
	public void setOnCancel(KeyEvent pOnCancel)
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		});
	}

	public void setOnCancel(Collection<KeyEvent> pOnCancel)
	{
		removeOnCancel();
		for (KeyEvent aux : pOnCancel)
			addOnCancel(aux);
	}

	/**
	 * Appends a KeyEvent to the cancel handlers.
	 */
	public void addOnCancel(KeyEvent pOnCancel)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		});
	}

	public void removeOnCancel(KeyEvent pOnCancel)
	{
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	public void removeOnCancel()
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Returns the cancel handlers typed as KeyEvent.
	 */
	public Collection<KeyEvent> getOnCancel()
	{
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	public KeyEvent getOneOnCancel()
	{
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnCancel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * True for an empty property; otherwise it stops at the first value that does not resolve to a
	 * KeyEvent bean.
	 */
	public boolean isOnCancelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Collects one reason per failing cancel handler, without stopping early.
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
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores a reference to a StyleClass bean. This is separate from the Style and Sclass string
	 * literals, which use their own predicates.
	 */
	public void setStyleClass(StyleClass pStyleClass)
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		});
	}

	public void setStyleClass(Collection<StyleClass> pStyleClass)
	{
		removeStyleClass();
		for (StyleClass aux : pStyleClass)
			addStyleClass(aux);
	}

	/**
	 * Adds another StyleClass reference while keeping the existing ones.
	 */
	public void addStyleClass(StyleClass pStyleClass)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		});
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
		// Returns the StyleClass beans that getValues resolves for this predicate.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	public StyleClass getOneStyleClass()
	{
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasStyleClass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Each value must resolve to an object whose class is assignable to StyleClass.
	 */
	public boolean isStyleClassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per StyleClass value that fails, together with that
	 * element's model types.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the provider references with one ContentHolder bean.
	 */
	public void setHtmlProvider(ContentHolder pHtmlProvider)
	{
		removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider)
		});
	}

	public void setHtmlProvider(Collection<ContentHolder> pHtmlProvider)
	{
		removeHtmlProvider();
		for (ContentHolder aux : pHtmlProvider)
			addHtmlProvider(aux);
	}

	/**
	 * Adds a ContentHolder reference without clearing the existing ones.
	 */
	public void addHtmlProvider(ContentHolder pHtmlProvider)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider)
		});
	}

	public void removeHtmlProvider(ContentHolder pHtmlProvider)
	{
		removeTriple(R2bHelper.P_AZC_HTML_PROVIDER, pHtmlProvider);
	}

	public void removeHtmlProvider()
	{
		removeTriples(R2bHelper.P_AZC_HTML_PROVIDER);
	}

	public Collection<ContentHolder> getHtmlProvider()
	{
		// Returns the providers typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HTML_PROVIDER);
	}

	public ContentHolder getOneHtmlProvider()
	{
		Collection<ContentHolder> all = getHtmlProvider();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasHtmlProvider()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HTML_PROVIDER));
	}

	/**
	 * Checks the providers against ContentHolder. TooltipText uses the same interface, so the two
	 * checks accept the same beans.
	 */
	public boolean isHtmlProviderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Lists one reason per provider value that does not resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getHtmlProviderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HTML_PROVIDER);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HTML_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the tooltip references with one PopupComponent.
	 */
	public void setTooltip(PopupComponent pTooltip)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		});
	}

	public void setTooltip(Collection<PopupComponent> pTooltip)
	{
		removeTooltip();
		for (PopupComponent aux : pTooltip)
			addTooltip(aux);
	}

	/**
	 * Appends a PopupComponent to the tooltip values.
	 */
	public void addTooltip(PopupComponent pTooltip)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		});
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
		// Returns the tooltip values typed as PopupComponent.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	public PopupComponent getOneTooltip()
	{
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasTooltip()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Fails fast on the first tooltip value that is unresolvable or of the wrong class.
	 */
	public boolean isTooltipValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports every failing tooltip value, not just the first one.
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
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores a Measure bean reference as the width, replacing earlier values.
	 */
	public void setWidth(Measure pWidth)
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		});
	}

	public void setWidth(Collection<Measure> pWidth)
	{
		removeWidth();
		for (Measure aux : pWidth)
			addWidth(aux);
	}

	/**
	 * Adds another width Measure, so getOneWidth may have several to pick from.
	 */
	public void addWidth(Measure pWidth)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		});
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
		// Returns the width values as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	public Measure getOneWidth()
	{
		Collection<Measure> all = getWidth();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasWidth()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Checks each width value against Measure in the same way as left, top and height.
	 */
	public boolean isWidthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per width value that fails the Measure check.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The visible property has no add or collection setter; this replace is its only write, which
	 * keeps at most one value once it has run.
	 */
	public void setVisible(Boolean pVisible)
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
		});
	}

	/**
	 * Reads a single element through getValue rather than getValues, and converts it with toJava
	 * to a Boolean.
	 */
	public Boolean getVisible()
	{
		// A missing value gives null rather than false, so callers can tell unset from false.
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the flag, after which getVisible returns null.
	 */
	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Iterates over all stored values even though the getter reads one, so an extra value written
	 * by other code is still checked.
	 */
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Classifies each visible value against XSD.BOOLEAN, using the same sequence of tests as the
	 * string and int properties.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the ctrl-key handlers with one CtrlKeyEvent.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		});
	}

	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
			addOnCtrlKey(aux);
	}

	/**
	 * Adds a CtrlKeyEvent handler value alongside the existing ones.
	 */
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		});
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
		// Returns the handlers typed as CtrlKeyEvent.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Requires every handler value to resolve to an object whose class is assignable to
	 * CtrlKeyEvent.
	 */
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Collects one reason per ctrl-key handler value that fails.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores a ContentHolder reference as the tooltip text, so the text is referenced as a bean
	 * rather than held as a string literal.
	 */
	public void setTooltipText(ContentHolder pTooltipText)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		});
	}

	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		removeTooltipText();
		for (ContentHolder aux : pTooltipText)
			addTooltipText(aux);
	}

	/**
	 * Adds a ContentHolder to the tooltip text values.
	 */
	public void addTooltipText(ContentHolder pTooltipText)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		});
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
		// Returns the tooltip text holders typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Same ContentHolder check as isHtmlProviderValid, applied here to the tooltip text predicate.
	 */
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports each tooltip text value that does not resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the mold as an XSD.STRING literal, replacing any existing mold values.
	 */
	public void setMold(String pMold)
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		});
	}

	public void setMold(Collection<String> pMold)
	{
		removeMold();
		for (String aux : pMold)
			addMold(aux);
	}

	/**
	 * Adds one more mold literal without clearing.
	 */
	public void addMold(String pMold)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		});
	}

	public void removeMold(String pMold)
	{
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold()
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Returns the mold strings converted from literals; duplicates collapse and non-literals are
	 * skipped.
	 */
	public Collection<String> getMold()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneMold()
	{
		Collection<String> all = getMold();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasMold()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Every mold value must be an XSD.STRING literal that getDtMappings accepts.
	 */
	public boolean isMoldValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Assigns each bad mold value one violation type, in the order not a literal, no type, wrong
	 * type, wrong lexical form.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Parent is single-valued: there is no adder, and this replace leaves exactly one Container
	 * reference.
	 */
	public void setParent(Container pParent)
	{
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_UI_PARENT, pParent)
		});
	}

	/**
	 * Returns the first Container from getValues, or null when no parent is stored.
	 */
	public Container getParent()
	{
		// The raw Collection type is why the element is cast to Container explicitly on the next
		// line.
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}

	public void removeParent()
	{
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Although the getters treat parent as single, this checks every stored parent value against
	 * Container.
	 */
	public boolean isParentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = Container.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Lists one reason per parent value that is unresolvable or not a Container.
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
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!Container.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the Sclass value as an XSD.STRING literal and replaces the previous values.
	 */
	public void setSclass(String pSclass)
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		});
	}

	public void setSclass(Collection<String> pSclass)
	{
		removeSclass();
		for (String aux : pSclass)
			addSclass(aux);
	}

	/**
	 * Adds one more Sclass literal, keeping the others.
	 */
	public void addSclass(String pSclass)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		});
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
	 * Converts the Sclass literals to Strings; non-literal elements are skipped.
	 */
	public Collection<String> getSclass()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneSclass()
	{
		Collection<String> all = getSclass();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasSclass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Stops at the first Sclass value that is not a valid XSD.STRING literal.
	 */
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Produces one violation for each invalid Sclass value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the double-click handlers with one MouseEvent. Click and right-click keep their
	 * MouseEvent values under their own predicates.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		});
	}

	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
	{
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick)
			addOnDoubleClick(aux);
	}

	/**
	 * Appends a MouseEvent to the double-click handlers.
	 */
	public void addOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		});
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
		// Returns the double-click handlers typed as MouseEvent.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick()
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnDoubleClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Checks each double-click handler against MouseEvent and exits on the first failure.
	 */
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One reason per failing double-click handler value.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all user-defined property references with one UserDefinedProperty bean.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		});
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
			addUserDefinedProperty(aux);
	}

	/**
	 * Adds a UserDefinedProperty reference. This property is usually multi-valued in use, so the
	 * adder is the normal way to grow it.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		});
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
		// Returns the UserDefinedProperty beans resolved for this predicate.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each value must resolve to an object whose class is assignable to UserDefinedProperty; an
	 * empty property passes.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports every UserDefinedProperty value that fails to resolve or has the wrong class.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores a Measure reference as the top position, replacing earlier values.
	 */
	public void setTop(Measure pTop)
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_TOP, pTop)
		});
	}

	public void setTop(Collection<Measure> pTop)
	{
		removeTop();
		for (Measure aux : pTop)
			addTop(aux);
	}

	/**
	 * Adds another top Measure without clearing.
	 */
	public void addTop(Measure pTop)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_TOP, pTop)
		});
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
		// Returns the top values as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	public Measure getOneTop()
	{
		Collection<Measure> all = getTop();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Checks top values against Measure in the same way as left.
	 */
	public boolean isTopValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per top value that fails the Measure check.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the z-index as an XSD.INT literal after clearing the predicate.
	 */
	public void setZIndex(Integer pZIndex)
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		});
	}

	public void setZIndex(Collection<Integer> pZIndex)
	{
		removeZIndex();
		for (Integer aux : pZIndex)
			addZIndex(aux);
	}

	/**
	 * Adds another XSD.INT literal, so getOneZIndex may then have several values to choose from.
	 */
	public void addZIndex(Integer pZIndex)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		});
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
	 * Converts each literal to an Integer through toJava; equal integers collapse into one entry.
	 */
	public Collection<Integer> getZIndex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	public Integer getOneZIndex()
	{
		Collection<Integer> all = getZIndex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasZIndex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Requires every z-index value to be an XSD.INT literal with a valid lexical form.
	 */
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Example: a z-index literal with no datatype is reported as NO_TYPE, and the lexical check is
	 * never run for it.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Stores a Measure reference as the height, replacing the previous values.
	 */
	public void setHeight(Measure pHeight)
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		});
	}

	public void setHeight(Collection<Measure> pHeight)
	{
		removeHeight();
		for (Measure aux : pHeight)
			addHeight(aux);
	}

	/**
	 * Appends a height Measure.
	 */
	public void addHeight(Measure pHeight)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		});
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
		// Returns the height values as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	public Measure getOneHeight()
	{
		Collection<Measure> all = getHeight();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasHeight()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Checks each height value against Measure, stopping at the first failure.
	 */
	public boolean isHeightValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One reason per height value that does not resolve to a Measure.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the size handlers with one SizeEvent.
	 */
	public void setOnSize(SizeEvent pOnSize)
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		});
	}

	public void setOnSize(Collection<SizeEvent> pOnSize)
	{
		removeOnSize();
		for (SizeEvent aux : pOnSize)
			addOnSize(aux);
	}

	/**
	 * Appends a SizeEvent handler value.
	 */
	public void addOnSize(SizeEvent pOnSize)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		});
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
		// Returns the size handlers typed as SizeEvent.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Fails on the first size handler that is unresolvable or not assignable to SizeEvent.
	 */
	public boolean isOnSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Collects every failing size handler, one violation each.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Like Visible, focus is single-valued: only this replacing setter writes it, as an
	 * XSD.BOOLEAN literal.
	 */
	public void setFocus(Boolean pFocus)
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)
		});
	}

	/**
	 * Reads one element via getValue and converts it to a Boolean; returns null when unset, so
	 * callers can tell unset from false.
	 */
	public Boolean getFocus()
	{
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the focus flag; getFocus then returns null.
	 */
	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Checks every focus value against XSD.BOOLEAN, not just the one the getter reads.
	 */
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports each focus value with the first violation type it fails.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the click handlers with one MouseEvent.
	 */
	public void setOnClick(MouseEvent pOnClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		});
	}

	public void setOnClick(Collection<MouseEvent> pOnClick)
	{
		removeOnClick();
		for (MouseEvent aux : pOnClick)
			addOnClick(aux);
	}

	/**
	 * Appends a MouseEvent to the click handlers.
	 */
	public void addOnClick(MouseEvent pOnClick)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		});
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
		// Returns the click handlers typed as MouseEvent.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick()
	{
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Checks every click handler against MouseEvent and stops at the first failure.
	 */
	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Gives one reason per click handler value that fails.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the drop handlers with one DropEvent.
	 */
	public void setOnDrop(DropEvent pOnDrop)
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		});
	}

	public void setOnDrop(Collection<DropEvent> pOnDrop)
	{
		removeOnDrop();
		for (DropEvent aux : pOnDrop)
			addOnDrop(aux);
	}

	/**
	 * Appends a DropEvent handler value.
	 */
	public void addOnDrop(DropEvent pOnDrop)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		});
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
		// Returns the drop handlers typed as DropEvent.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	public DropEvent getOneOnDrop()
	{
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnDrop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Fails fast on the first drop handler that does not resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per failing drop handler value.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null)
				{
					if (!DropEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the Hflex value as an XSD.INT literal, clearing earlier values first.
	 */
	public void setHflex(Integer pHflex)
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		});
	}

	public void setHflex(Collection<Integer> pHflex)
	{
		removeHflex();
		for (Integer aux : pHflex)
			addHflex(aux);
	}

	/**
	 * Adds one more XSD.INT literal for Hflex.
	 */
	public void addHflex(Integer pHflex)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		});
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
	 * Converts the Hflex literals to Integers; non-literal elements are skipped.
	 */
	public Collection<Integer> getHflex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	public Integer getOneHflex()
	{
		Collection<Integer> all = getHflex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasHflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Requires every Hflex value to be an XSD.INT literal that getDtMappings accepts.
	 */
	public boolean isHflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per invalid Hflex value, classified by the first test it fails.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Stores the description as an XSD.STRING literal, replacing earlier descriptions.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		});
	}

	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}

	/**
	 * Adds another description literal; several can coexist.
	 */
	public void addDescription(String pDescription)
	{
		getModel().add(new Triple[]
		{
			newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		});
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
	 * Returns the descriptions as Strings, with equal ones collapsed and non-literals dropped.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Stops at the first description that is not a valid XSD.STRING literal.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Produces one violation per invalid description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
				if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
				if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Reports no restricted properties. Collections.emptySet is immutable, so callers cannot add
	 * to the returned set.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return Collections.emptySet();
	}

	/**
	 * True only when every property check passes, and trivially true for a bean with no triples at
	 * all.
	 */
	public boolean isValid()
	{
		// The && chain short-circuits, so once one property fails, the checks after it in this
		// list are not run.
		return isOnRightClickValid() &&
			isStyleValid() &&
			isContextValid() &&
			isOnOKValid() &&
			isPopupValid() &&
			isLeftValid() &&
			isOnMoveValid() &&
			isVflexValid() &&
			isDraggableValid() &&
			isNameValid() &&
			isOnCancelValid() &&
			isStyleClassValid() &&
			isHtmlProviderValid() &&
			isTooltipValid() &&
			isWidthValid() &&
			isVisibleValid() &&
			isOnCtrlKeyValid() &&
			isTooltipTextValid() &&
			isMoldValid() &&
			isParentValid() &&
			isSclassValid() &&
			isOnDoubleClickValid() &&
			isUserDefinedPropertyValid() &&
			isTopValid() &&
			isZIndexValid() &&
			isHeightValid() &&
			isOnSizeValid() &&
			isFocusValid() &&
			isOnClickValid() &&
			isOnDropValid() &&
			isHflexValid() &&
			isDescriptionValid();
	}

	/**
	 * Unlike isValid, this runs every reasons method in the same property order and keeps going
	 * past failures, so the Validity carries all violations found.
	 */
	public Validity getValidity()
	{
		// A fresh Validity per call; when no property has a failing value, nothing is added to it.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getPopupInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHtmlProviderInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getWidthInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVisibleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipTextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getParentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTopInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getZIndexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHeightInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnSizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getFocusInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDropInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		// The Validity is built anew on each call, so later changes to the model are not reflected
		// in an instance already returned.
		return validity;
	}
}
