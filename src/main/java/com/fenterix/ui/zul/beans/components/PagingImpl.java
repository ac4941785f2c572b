/*
 * Maps a paging component onto RDF triples whose subject is this bean's identity. Each property
 * gets set, add, remove, get, getOne and has methods that read or write the model through the
 * inherited helpers, plus a validity check and a list of invalidity reasons. Literal properties
 * convert values with XSD.STRING, XSD.INT or XSD.BOOLEAN through the datatype mappings. Object
 * properties store other beans and are checked by resolving each value in the bean space and
 * testing its Java class. isValid stops at the first failing property, while getValidity runs
 * every reason collector and merges their output; only total size has a count limit, and it is the
 * sole entry in RESTRICTED_PROPERTIES.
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
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Holds no instance fields of its own: every setter writes to the model and every getter queries
 * it again on each call, so nothing is cached and a value changed in the model by other means is
 * seen by the next read.
 */
public class PagingImpl extends AbstractRdfBean implements Paging
{
	/**
	 * Twenty-two class URIs copied into a HashSet and wrapped by Collections.unmodifiableSet, so
	 * the one shared instance handed out by getAssociatedTypes rejects add or remove with
	 * UnsupportedOperationException, and a repeated URI would collapse to one entry.
	 */
	private static final Set<URIRef>	ASSOCIATED_TYPES	= Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
																	.asList(R2bHelper.C_CZC_PAGING,
																			R2bHelper.C_AZC_PAGING_COMPONENT,
																			R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
																			R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
																			R2bHelper.C_AZC_ABSTRACT_COMPONENT,
																			R2bHelper.C_CZE_OK_CANCEL_LISTENER,
																			R2bHelper.C_UI_COMPONENT,
																			R2bHelper.C_CZE_MOVE_LISTENER,
																			R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
																			R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
																			R2bHelper.C_CZE_CLICK_LISTENER,
																			R2bHelper.C_COMMONS_HAS_NAME,
																			R2bHelper.C_UI_CHILD,
																			R2bHelper.C_AZC_ZUL_COMPONENT,
																			R2bHelper.C_CZE_MOUSE_LISTENER,
																			R2bHelper.C_CZE_DROP_LISTENER,
																			R2bHelper.C_AZC_ANY_GROUP_CHILD,
																			R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
																			R2bHelper.C_AZC_HTML_BASED_COMPONENT,
																			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
																			R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT,
																			R2bHelper.C_AZC_AUTOHIDE_COMPONENT)));
	
	/**
	 * The single class reported by getOneAssociatedType; it is also the first entry listed in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef			ONE_ASSOCIATED_TYPE	= R2bHelper.C_CZC_PAGING;
	
	/**
	 * Passes the bean space and an existing identity element to AbstractRdfBean; every later read
	 * and write goes through the model and identity held there.
	 */
	public PagingImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Variant without an identity argument; how the identity is then obtained is left to
	 * AbstractRdfBean.
	 */
	public PagingImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * Returns the same shared unmodifiable set on every call rather than a copy.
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
	 * Single-value setter: removeTriples clears every style value before the new string is added
	 * as an XSD.STRING literal, so afterwards exactly this one value is stored however many
	 * existed; use addStyle to keep the old ones.
	 */
	public void setStyle(String pStyle)
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	
	/**
	 * Replaces the whole set of styles. The clear runs before the loop, so an empty collection
	 * leaves no style, and a null collection throws NullPointerException from the for-each only
	 * after the old values are already gone.
	 */
	public void setStyle(Collection<String> pStyle)
	{
		removeStyle();
		for (String aux : pStyle)
			addStyle(aux);
	}
	
	/**
	 * Appends one more XSD.STRING literal without touching existing ones; isStyleValid imposes no
	 * count, so any number of styles stays valid.
	 */
	public void addStyle(String pStyle)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	
	/**
	 * Passes XSD.STRING, the same datatype the adders use, so the removal targets the typed
	 * literal those methods created.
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
	 * Collects the style values as Java strings. Elements that are not literals are skipped
	 * silently, and because the result is a HashSet, two literals that convert to equal strings
	 * yield a single entry.
	 */
	public Collection<String> getStyle()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns null when no literal style exists. With several styles the one returned is whichever
	 * the HashSet iterates first, which need not be the one added first.
	 */
	public String getOneStyle()
	{
		Collection<String> all = getStyle();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Tests the model for any triple with this identity as subject and the style property,
	 * whatever its object; it can be true while getStyle returns an empty set because every value
	 * is a non-literal.
	 */
	public boolean hasStyle()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	
	/**
	 * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING
	 * and the datatype mappings accept it; with no values at all the result stays true.
	 */
	public boolean isStyleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			// Stops scanning at the first bad value; nothing in the loop sets result back to true,
			// so one failure decides the answer.
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Collects one LiteralRangeViolation per failing value instead of stopping at the first, so it
	 * lists everything isStyleValid would reject.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// The tests run from coarsest to finest and only the first hit is kept, so each
				// value gets at most one violation type. An untyped literal reports NO_TYPE
				// without its text being checked, and a literal typed XSD.INT reports WRONG_TYPE.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// type is still null only when all three tests passed, so a well-formed value adds
				// nothing.
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces every right-click value with this one MouseEvent bean; newTriple receives the bean
	 * itself rather than a value and datatype.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	/**
	 * Clears all right-click values, then adds each event in the collection's iteration order; an
	 * empty collection just clears them.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
	{
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick)
			addOnRightClick(aux);
	}
	
	/**
	 * Adds a further MouseEvent without removing earlier ones; the property allows many values and
	 * has no count check.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	public void removeOnRightClick(MouseEvent pOnRightClick)
	{
		// Removes only the triple linking this component to the given event; other right-click
		// values remain.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	
	public void removeOnRightClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Returns the linked values as MouseEvent beans via the typed getValues overload, unlike the
	 * literal getters, which convert each element themselves.
	 */
	public Collection<MouseEvent> getOnRightClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Returns null when no event is linked, otherwise the first element the collection from
	 * getOnRightClick yields.
	 */
	public MouseEvent getOneOnRightClick()
	{
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * True when any right-click triple exists, including one whose object would fail
	 * isOnRightClickValid.
	 */
	public boolean hasOnRightClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	/**
	 * Each value is looked up in the bean space and counts as valid only when a bean comes back
	 * and its class is MouseEvent or a subtype. The loop ends at the first invalid value, and an
	 * empty property is valid.
	 */
	public boolean isOnRightClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				// A lookup that throws is treated like a missing bean: the value is invalid and
				// the exception is not passed on to the caller.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports every bad value rather than the first. A missing bean, a bean of another class and a
	 * failed lookup each produce the same ObjectPropertyRangeViolation naming MouseEvent as the
	 * expected class.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values)
		{
			// The value's RDF types are fetched before the try so each violation can carry them;
			// an exception from getTypes itself is outside the catch and ends the whole call.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,
								types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				
			}
			catch (Exception ex)
			{
				// Lookup errors become a range violation instead of escaping, matching how
				// isOnRightClickValid counts them as invalid.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces every context value with the single popup given.
	 */
	public void setContext(PopupComponent pContext)
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}
	
	/**
	 * Clears the context, then adds each popup; a null collection throws from the loop only after
	 * the clear has run.
	 */
	public void setContext(Collection<PopupComponent> pContext)
	{
		removeContext();
		for (PopupComponent aux : pContext)
			addContext(aux);
	}
	
	public void addContext(PopupComponent pContext)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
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
	 * Typed read of the context values as PopupComponent beans; popup and tooltip use the same
	 * bean class under different properties.
	 */
	public Collection<PopupComponent> getContext()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * Null when no context is linked, else the first element getContext yields.
	 */
	public PopupComponent getOneContext()
	{
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Matches on subject and property only, so it reports presence, not validity.
	 */
	public boolean hasContext()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}
	
	/**
	 * Valid when each value resolves in the bean space to a PopupComponent; a null lookup or a
	 * thrown exception makes it invalid, and scanning stops at the first such value.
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
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Same three failure paths as isContextValid, each turned into an ObjectPropertyRangeViolation
	 * for PopupComponent together with the value's model types.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all OK handlers with this KeyEvent bean; the OK and cancel properties both take
	 * KeyEvent but are stored under different property URIs.
	 */
	public void setOnOK(KeyEvent pOnOK)
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}
	
	/**
	 * Clears the OK values first, then calls addOnOK once for each element, including any repeated
	 * ones in the collection.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK)
	{
		removeOnOK();
		for (KeyEvent aux : pOnOK)
			addOnOK(aux);
	}
	
	/**
	 * Adds another KeyEvent without touching existing OK values.
	 */
	public void addOnOK(KeyEvent pOnOK)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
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
	 * Returns the OK handlers resolved as KeyEvent beans.
	 */
	public Collection<KeyEvent> getOnOK()
	{
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}
	
	/**
	 * Null when no OK handler exists; otherwise the first element of getOnOK.
	 */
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
	 * Requires every OK value to resolve to a bean assignable to KeyEvent; a subclass passes
	 * because isAssignableFrom is tested against the bean's runtime class.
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
				if (aux != null)
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Lists one ObjectPropertyRangeViolation for each OK value that does not resolve to a KeyEvent
	 * bean; well-formed values add nothing and an empty property yields an empty set.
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
				// A null result from the bean space is handled in the else branch, apart from a
				// bean of the wrong class, though both report the same violation.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces every popup value with one PopupComponent.
	 */
	public void setPopup(PopupComponent pPopup)
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}
	
	/**
	 * Replaces the popup values with the given collection; an empty collection removes them all.
	 */
	public void setPopup(Collection<PopupComponent> pPopup)
	{
		removePopup();
		for (PopupComponent aux : pPopup)
			addPopup(aux);
	}
	
	public void addPopup(PopupComponent pPopup)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}
	
	/**
	 * Removes one linked popup, leaving any others in place.
	 */
	public void removePopup(PopupComponent pPopup)
	{
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}
	
	public void removePopup()
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * Reads popup values as PopupComponent beans.
	 */
	public Collection<PopupComponent> getPopup()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}
	
	/**
	 * Null when no popup is linked; with several, the choice follows the iteration order of
	 * getPopup.
	 */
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
	 * Each popup must resolve to a PopupComponent bean; the first failure ends the scan with
	 * false.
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
				if (aux != null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Gathers a range violation for every popup value that is missing from the bean space, of
	 * another class, or whose lookup throws.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Stores a Measure bean as the only left value, removing any previous ones first.
	 */
	public void setLeft(Measure pLeft)
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	/**
	 * Clears left and then adds each Measure in turn.
	 */
	public void setLeft(Collection<Measure> pLeft)
	{
		removeLeft();
		for (Measure aux : pLeft)
			addLeft(aux);
	}
	
	public void addLeft(Measure pLeft)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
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
	 * Returns the left values as Measure beans.
	 */
	public Collection<Measure> getLeft()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	
	/**
	 * Null when left is unset, else the first Measure from getLeft.
	 */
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
	 * Valid when every left value resolves to a Measure bean; an unresolvable or failing lookup
	 * counts as invalid.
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
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each left value that is not a resolvable Measure, with the value's RDF types
	 * attached.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces every total size value with this Integer stored as an XSD.INT literal; this setter
	 * is the way to stay within the one-value limit checked by isTotalSizeValid.
	 */
	public void setTotalSize(Integer pTotalSize)
	{
		removeTriples(R2bHelper.P_CZC_TOTAL_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZC_TOTAL_SIZE, pTotalSize, XSD.INT));
	}
	
	/**
	 * Clears, then adds each Integer. Two or more values are accepted here but leave the bean
	 * invalid, because isTotalSizeValid allows at most one; a singleton or empty collection stays
	 * within the limit.
	 */
	public void setTotalSize(Collection<Integer> pTotalSize)
	{
		removeTotalSize();
		for (Integer aux : pTotalSize)
			addTotalSize(aux);
	}
	
	/**
	 * Adds without removing, so calling it when a total size already exists produces two values
	 * and a cardinality violation.
	 */
	public void addTotalSize(Integer pTotalSize)
	{
		getModel().add(newTriple(R2bHelper.P_CZC_TOTAL_SIZE, pTotalSize, XSD.INT));
	}
	
	/**
	 * Passes XSD.INT, the datatype the adders use, so the typed literal for this Integer is the
	 * one targeted.
	 */
	public void removeTotalSize(Integer pTotalSize)
	{
		removeTriple(R2bHelper.P_CZC_TOTAL_SIZE, pTotalSize, XSD.INT);
	}
	
	public void removeTotalSize()
	{
		removeTriples(R2bHelper.P_CZC_TOTAL_SIZE);
	}
	
	/**
	 * Converts each literal with XSD.INT to an Integer; non-literals are skipped and equal
	 * Integers collapse in the HashSet.
	 */
	public Collection<Integer> getTotalSize()
	{
		Collection<Element> literals = getValues(R2bHelper.P_CZC_TOTAL_SIZE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * Null when no total size is stored; the single value otherwise, or an arbitrary one of
	 * several since HashSet iteration order is not defined.
	 */
	public Integer getOneTotalSize()
	{
		Collection<Integer> all = getTotalSize();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence check only; says nothing about count or datatype.
	 */
	public boolean hasTotalSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_TOTAL_SIZE));
	}
	
	/**
	 * Per-value test as for the other XSD.INT properties: a literal with a datatype equal to
	 * XSD.INT whose form the mappings accept.
	 */
	public boolean isTotalSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZC_TOTAL_SIZE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		// The count test runs only if every value passed, and it counts all stored values, so zero
		// or one is valid and two or more is not. Example: well-formed values 10 and 20 give a
		// count of 2, and result becomes false.
		if (result)
		{
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}
	
	/**
	 * Combines the per-value literal checks with a count check, so a bean holding two bad values
	 * reports two LiteralRangeViolations plus one InvalidCardinality.
	 */
	public Collection<InvalidityReason> getTotalSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_TOTAL_SIZE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_TOTAL_SIZE, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_TOTAL_SIZE, value, XSD.INT, type));
			}

		}

		// Counts every stored value, valid or not. Example: three values give InvalidCardinality
		// with Cardinality.EXACT, expected 1 and found 3; one value or none adds no cardinality
		// reason.
		int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_TOTAL_SIZE, Cardinality.EXACT, 1, aux));

		return reasons;
	}

	/**
	 * Replaces all move handlers with a single MoveEvent.
	 */
	public void setOnMove(MoveEvent pOnMove)
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	
	/**
	 * Clears the move handlers, then adds each MoveEvent.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove)
	{
		removeOnMove();
		for (MoveEvent aux : pOnMove)
			addOnMove(aux);
	}
	
	public void addOnMove(MoveEvent pOnMove)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	
	public void removeOnMove(MoveEvent pOnMove)
	{
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}
	
	public void removeOnMove()
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	
	/**
	 * Reads move handlers as MoveEvent beans.
	 */
	public Collection<MoveEvent> getOnMove()
	{
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}
	
	/**
	 * Null when no move handler is linked.
	 */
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
	 * Valid when every move value resolves to a MoveEvent bean; a null lookup or exception fails
	 * it.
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
				if (aux != null)
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Collects a MoveEvent range violation for each move value that fails to resolve or resolves
	 * to another class.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Stores the draggable setting as one XSD.STRING literal, replacing any earlier values.
	 */
	public void setDraggable(String pDraggable)
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}
	
	/**
	 * Replaces all draggable strings; an empty collection clears the property.
	 */
	public void setDraggable(Collection<String> pDraggable)
	{
		removeDraggable();
		for (String aux : pDraggable)
			addDraggable(aux);
	}
	
	/**
	 * Adds another draggable string; no count limit applies to this property.
	 */
	public void addDraggable(String pDraggable)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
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
	 * Converts literal values to strings with XSD.STRING; non-literal elements are dropped and
	 * duplicates merge.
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

	/**
	 * Null when empty; otherwise whichever string the HashSet yields first.
	 */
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
	 * Same four-part literal test as isStyleValid against XSD.STRING, stopping at the first
	 * failure.
	 */
	public boolean isDraggableValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * One violation per bad draggable value, typed by the first failing test in the order
	 * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}

		}

		return reasons;
	}

	
	/**
	 * Replaces the Vflex values with one XSD.INT literal.
	 */
	public void setVflex(Integer pVflex)
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}
	
	/**
	 * Clears, then adds each Integer; unlike total size, several Vflex values remain valid since
	 * no count check exists.
	 */
	public void setVflex(Collection<Integer> pVflex)
	{
		removeVflex();
		for (Integer aux : pVflex)
			addVflex(aux);
	}
	
	public void addVflex(Integer pVflex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}
	
	public void removeVflex(Integer pVflex)
	{
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}
	
	public void removeVflex()
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	
	/**
	 * Converts each literal with XSD.INT into an Integer; the HashSet keeps one entry per distinct
	 * number.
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
	 * Null when no Vflex literal is found; which of several values is returned is not fixed.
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
	 * Every value must be a literal typed XSD.INT that the mappings accept; an empty property
	 * passes.
	 */
	public boolean isVflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * A literal typed XSD.STRING here reports WRONG_TYPE, an untyped one NO_TYPE, and a
	 * non-literal NOT_A_LITERAL.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all cancel handlers with one KeyEvent.
	 */
	public void setOnCancel(KeyEvent pOnCancel)
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}
	
	/**
	 * Clears, then adds each cancel handler.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel)
	{
		removeOnCancel();
		for (KeyEvent aux : pOnCancel)
			addOnCancel(aux);
	}
	
	public void addOnCancel(KeyEvent pOnCancel)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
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
	 * Returns cancel handlers as KeyEvent beans; they are kept apart from the OK handlers despite
	 * sharing the class.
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
	 * Valid when each cancel value resolves to a KeyEvent bean; any null lookup or exception fails
	 * it.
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
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each cancel value that is not a resolvable KeyEvent, using the same violation for
	 * all three failure paths.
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
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}

		}

		return reasons;
	}

	
	/**
	 * Stores the name as one XSD.STRING literal after removing every previous name.
	 */
	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	/**
	 * Replaces all names; a null collection throws after the existing names were already removed.
	 */
	public void setName(Collection<String> pName)
	{
		removeName();
		for (String aux : pName)
			addName(aux);
	}
	
	public void addName(String pName)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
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
	 * Returns the names as strings, skipping non-literals; the HashSet drops repeated names.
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
	 * Null when nameless; otherwise one name chosen by HashSet order, which does not follow
	 * insertion order.
	 */
	public String getOneName()
	{
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * True when any name triple exists, even if getName would find no literal among them.
	 */
	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * Literal check against XSD.STRING; names have no count limit, so several valid names pass.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports each malformed name with one LiteralRangeViolation whose type comes from the first
	 * test that fails.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}

		}

		return reasons;
	}

	
	/**
	 * Links exactly one StyleClass bean, dropping any earlier links.
	 */
	public void setStyleClass(StyleClass pStyleClass)
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}
	
	/**
	 * Replaces the style class links with the given beans.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass)
	{
		removeStyleClass();
		for (StyleClass aux : pStyleClass)
			addStyleClass(aux);
	}
	
	public void addStyleClass(StyleClass pStyleClass)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}
	
	public void removeStyleClass(StyleClass pStyleClass)
	{
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}
	
	public void removeStyleClass()
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	/**
	 * Reads the links as StyleClass beans; this is a bean link, separate from the Sclass string
	 * property.
	 */
	public Collection<StyleClass> getStyleClass()
	{
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	/**
	 * Null when no style class is linked.
	 */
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
	 * Each linked value must resolve to a StyleClass bean; scanning stops at the first that does
	 * not.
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
				if (aux != null)
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * One StyleClass range violation per link that is missing, of another class, or whose lookup
	 * throws.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all tooltip links with a single PopupComponent.
	 */
	public void setTooltip(PopupComponent pTooltip)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}
	
	/**
	 * Clears tooltip links, then adds each popup.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip)
	{
		removeTooltip();
		for (PopupComponent aux : pTooltip)
			addTooltip(aux);
	}
	
	public void addTooltip(PopupComponent pTooltip)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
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
	 * Reads tooltip links as PopupComponent beans; the text form is held separately under the
	 * tooltip text property.
	 */
	public Collection<PopupComponent> getTooltip()
	{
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
	 * Valid when every tooltip value resolves to a PopupComponent.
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
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Collects a PopupComponent range violation for each tooltip value that fails.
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
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the width with one Measure bean.
	 */
	public void setWidth(Measure pWidth)
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	/**
	 * Replaces all width values with the beans given.
	 */
	public void setWidth(Collection<Measure> pWidth)
	{
		removeWidth();
		for (Measure aux : pWidth)
			addWidth(aux);
	}
	
	public void addWidth(Measure pWidth)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	public void removeWidth(Measure pWidth)
	{
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}
	
	public void removeWidth()
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Reads width values as Measure beans, the same class used by left, top and height.
	 */
	public Collection<Measure> getWidth()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Null when width is unset.
	 */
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
	 * Each width value must resolve to a Measure bean.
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
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each width value that does not resolve to a Measure bean.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Boolean properties offer only this replacing setter, with no add or collection form, so
	 * through this class's methods visible holds at most one XSD.BOOLEAN literal.
	 */
	public void setVisible(Boolean pVisible)
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}	
	
	/**
	 * Reads a single element through getValue; with no triple it returns null, not false, so
	 * callers face three states. Otherwise the literal's value is converted with XSD.BOOLEAN.
	 */
	public Boolean getVisible()
	{
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Removes the value so getVisible returns null again.
	 */
	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	/**
	 * Presence check; a stored false still makes this true.
	 */
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}
	
	/**
	 * Checks that each value is a literal typed XSD.BOOLEAN that the mappings accept; the count of
	 * values is not checked here.
	 */
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * One LiteralRangeViolation per bad visible value; for example a literal typed XSD.INT gives
	 * WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all CtrlKey handlers with one CtrlKeyEvent.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	
	/**
	 * Clears CtrlKey handlers, then adds each.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
			addOnCtrlKey(aux);
	}
	
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}
	
	public void removeOnCtrlKey()
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	/**
	 * Reads CtrlKey handlers as CtrlKeyEvent beans.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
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
	 * Valid when every value resolves to a CtrlKeyEvent bean; the test is on the resolved bean's
	 * runtime class, not on its RDF types.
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
				if (aux != null)
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each CtrlKey value that fails, attaching its RDF types so the mismatch can be
	 * inspected even when the bean lookup failed.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Links one ContentHolder bean as the tooltip text, replacing any earlier link.
	 */
	public void setTooltipText(ContentHolder pTooltipText)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	
	/**
	 * Replaces all tooltip text links.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		removeTooltipText();
		for (ContentHolder aux : pTooltipText)
			addTooltipText(aux);
	}
	
	public void addTooltipText(ContentHolder pTooltipText)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}
	
	public void removeTooltipText()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	/**
	 * Returns the text as ContentHolder beans rather than strings, so no datatype conversion
	 * happens here.
	 */
	public Collection<ContentHolder> getTooltipText()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	/**
	 * Null when no tooltip text is linked.
	 */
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
	 * Checks values as bean links, not as literals: each must resolve to a ContentHolder bean.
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
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Collects a ContentHolder range violation for each unresolvable or mistyped tooltip text
	 * value.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the page size with one XSD.INT literal.
	 */
	public void setPageSize(Integer pPageSize)
	{
		removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
		getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
	}
	
	/**
	 * Clears page sizes then adds each; several values are allowed, since only total size has a
	 * count rule.
	 */
	public void setPageSize(Collection<Integer> pPageSize)
	{
		removePageSize();
		for (Integer aux : pPageSize)
			addPageSize(aux);
	}
	
	public void addPageSize(Integer pPageSize)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
	}
	
	public void removePageSize(Integer pPageSize)
	{
		removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
	}
	
	public void removePageSize()
	{
		removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
	}
	
	/**
	 * Converts page size literals to Integers, skipping non-literals.
	 */
	public Collection<Integer> getPageSize()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * Null when no page size is set; with several, an arbitrary one.
	 */
	public Integer getOnePageSize()
	{
		Collection<Integer> all = getPageSize();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasPageSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
	}
	
	/**
	 * Each page size must be a literal typed XSD.INT accepted by the mappings; no numeric range,
	 * such as a positive size, is compared in this method.
	 */
	public boolean isPageSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * One violation per bad page size, classified in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getPageSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the mold with one XSD.STRING literal.
	 */
	public void setMold(String pMold)
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Replaces all mold strings with the given ones.
	 */
	public void setMold(Collection<String> pMold)
	{
		removeMold();
		for (String aux : pMold)
			addMold(aux);
	}

	public void addMold(String pMold)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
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
	 * Reads mold strings; duplicates merge and non-literals are skipped.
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

	/**
	 * Null when no mold is set; one arbitrary string from the set otherwise.
	 */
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
	 * String literal check for each mold; an empty property passes.
	 */
	public boolean isMoldValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports each malformed mold value with the type of its first failing test.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	/**
	 * Replaces the page increment with one XSD.INT literal.
	 */
	public void setPageIncrement(Integer pPageIncrement)
	{
		removeTriples(R2bHelper.P_AZC_PAGE_INCREMENT);
		getModel().add(newTriple(R2bHelper.P_AZC_PAGE_INCREMENT, pPageIncrement, XSD.INT));
	}
	
	/**
	 * Clears, then adds each increment.
	 */
	public void setPageIncrement(Collection<Integer> pPageIncrement)
	{
		removePageIncrement();
		for (Integer aux : pPageIncrement)
			addPageIncrement(aux);
	}
	
	public void addPageIncrement(Integer pPageIncrement)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_PAGE_INCREMENT, pPageIncrement, XSD.INT));
	}
	
	public void removePageIncrement(Integer pPageIncrement)
	{
		removeTriple(R2bHelper.P_AZC_PAGE_INCREMENT, pPageIncrement, XSD.INT);
	}
	
	public void removePageIncrement()
	{
		removeTriples(R2bHelper.P_AZC_PAGE_INCREMENT);
	}
	
	/**
	 * Converts increment literals to Integers.
	 */
	public Collection<Integer> getPageIncrement()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * Null when unset.
	 */
	public Integer getOnePageIncrement()
	{
		Collection<Integer> all = getPageIncrement();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasPageIncrement()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_INCREMENT));
	}
	
	/**
	 * Literal check against XSD.INT per value, with no count limit.
	 */
	public boolean isPageIncrementValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports one violation per malformed increment.
	 */
	public Collection<InvalidityReason> getPageIncrementInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_INCREMENT, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_INCREMENT, value, XSD.INT, type));
			}

		}

		return reasons;
	}

	/**
	 * The parent has only a replacing setter and no add or collection form, so this class's
	 * methods keep at most one Container link.
	 */
	public void setParent(Container pParent)
	{
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}
	
	/**
	 * Uses the raw Collection type and casts the first element to Container; returns null when no
	 * parent is linked. If several parent links exist, the one chosen follows the order getValues
	 * returns.
	 */
	public Container getParent()
	{
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}
	
	/**
	 * Unlinks the parent so getParent returns null.
	 */
	public void removeParent()
	{
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	
	/**
	 * True when a parent triple exists, valid or not.
	 */
	public boolean hasParent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}
	
	/**
	 * Valid when each parent value resolves to a Container bean; no count check is made here even
	 * though the setter stores a single value.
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
					result = Container.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each parent value that does not resolve to a Container.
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
					if (!Container.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}

		}

		return reasons;
	}

	
	/**
	 * Stores the Sclass as one XSD.STRING literal, replacing earlier values; unlike the style
	 * class link this is a plain string.
	 */
	public void setSclass(String pSclass)
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	
	/**
	 * Replaces all Sclass strings.
	 */
	public void setSclass(Collection<String> pSclass)
	{
		removeSclass();
		for (String aux : pSclass)
			addSclass(aux);
	}
	
	public void addSclass(String pSclass)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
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
	 * Reads Sclass strings, skipping non-literals.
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

	/**
	 * Null when unset.
	 */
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
	 * String literal check for each Sclass value.
	 */
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * One violation per malformed Sclass value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all double-click handlers with one MouseEvent; these share MouseEvent with click
	 * and right click but use their own property.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}
	
	/**
	 * Clears double-click handlers, then adds each.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
	{
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick)
			addOnDoubleClick(aux);
	}
	
	public void addOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}
	
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}
	
	public void removeOnDoubleClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	/**
	 * Reads double-click handlers as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnDoubleClick()
	{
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
	 * Valid when every double-click value resolves to a MouseEvent bean.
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
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each double-click value that is not a resolvable MouseEvent.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the detailed flag with one XSD.BOOLEAN literal; there is no add form.
	 */
	public void setDetailed(Boolean pDetailed)
	{
		removeTriples(R2bHelper.P_CZC_DETAILED);
		getModel().add(newTriple(R2bHelper.P_CZC_DETAILED, pDetailed, XSD.BOOLEAN));
	}	
	
	/**
	 * Null when the flag is absent, so an unset flag can be told apart from false.
	 */
	public Boolean getDetailed()
	{
		Element aux = getValue(R2bHelper.P_CZC_DETAILED);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Clears the flag back to the null state.
	 */
	public void removeDetailed()
	{
		removeTriples(R2bHelper.P_CZC_DETAILED);
	}
	
	public boolean hasDetailed()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_DETAILED));
	}
	
	/**
	 * Boolean literal check per value.
	 */
	public boolean isDetailedValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZC_DETAILED);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports each detailed value that is not a well-formed XSD.BOOLEAN literal.
	 */
	public Collection<InvalidityReason> getDetailedInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_DETAILED);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_DETAILED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_DETAILED, value, XSD.BOOLEAN, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces every user-defined property link with one bean.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	/**
	 * Replaces the set of user-defined property links; an empty collection removes all.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
			addUserDefinedProperty(aux);
	}
	
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Reads the links as UserDefinedProperty beans; the property holds any number of them.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Null when none is linked.
	 */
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
	 * Each link must resolve to a UserDefinedProperty bean.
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
				if (aux != null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each link that fails to resolve to a UserDefinedProperty bean.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the autohide flag with one XSD.BOOLEAN literal.
	 */
	public void setAutohide(Boolean pAutohide)
	{
		removeTriples(R2bHelper.P_AZC_AUTOHIDE);
		getModel().add(newTriple(R2bHelper.P_AZC_AUTOHIDE, pAutohide, XSD.BOOLEAN));
	}	
	
	/**
	 * Returns null rather than false when the flag is absent.
	 */
	public Boolean getAutohide()
	{
		Element aux = getValue(R2bHelper.P_AZC_AUTOHIDE);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeAutohide()
	{
		removeTriples(R2bHelper.P_AZC_AUTOHIDE);
	}
	
	/**
	 * Presence check; a stored false counts as present.
	 */
	public boolean hasAutohide()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOHIDE));
	}
	
	/**
	 * Boolean literal check per value.
	 */
	public boolean isAutohideValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOHIDE);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports malformed autohide values with a LiteralRangeViolation each.
	 */
	public Collection<InvalidityReason> getAutohideInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOHIDE);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOHIDE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOHIDE, value, XSD.BOOLEAN, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the top position with one Measure bean.
	 */
	public void setTop(Measure pTop)
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}
	
	/**
	 * Replaces all top values.
	 */
	public void setTop(Collection<Measure> pTop)
	{
		removeTop();
		for (Measure aux : pTop)
			addTop(aux);
	}
	
	public void addTop(Measure pTop)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}
	
	public void removeTop(Measure pTop)
	{
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}
	
	public void removeTop()
	{
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	/**
	 * Reads top values as Measure beans.
	 */
	public Collection<Measure> getTop()
	{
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
	 * Each top value must resolve to a Measure bean.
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
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each top value that fails to resolve to a Measure.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}

		}

		return reasons;
	}

	
	/**
	 * Replaces the ZIndex with one XSD.INT literal.
	 */
	public void setZIndex(Integer pZIndex)
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}
	
	/**
	 * Clears, then adds each ZIndex value.
	 */
	public void setZIndex(Collection<Integer> pZIndex)
	{
		removeZIndex();
		for (Integer aux : pZIndex)
			addZIndex(aux);
	}
	
	public void addZIndex(Integer pZIndex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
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
	 * Converts ZIndex literals to Integers.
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

	/**
	 * Null when unset.
	 */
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
	 * Literal check against XSD.INT, stopping at the first failure.
	 */
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports each malformed ZIndex value.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the height with one Measure bean.
	 */
	public void setHeight(Measure pHeight)
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}
	
	/**
	 * Replaces all height values.
	 */
	public void setHeight(Collection<Measure> pHeight)
	{
		removeHeight();
		for (Measure aux : pHeight)
			addHeight(aux);
	}
	
	public void addHeight(Measure pHeight)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}
	
	public void removeHeight(Measure pHeight)
	{
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	public void removeHeight()
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * Reads height values as Measure beans.
	 */
	public Collection<Measure> getHeight()
	{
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
	 * Each height must resolve to a Measure bean.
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
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each height value that fails.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all size handlers with one SizeEvent.
	 */
	public void setOnSize(SizeEvent pOnSize)
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}
	
	/**
	 * Clears, then adds each SizeEvent.
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize)
	{
		removeOnSize();
		for (SizeEvent aux : pOnSize)
			addOnSize(aux);
	}
	
	public void addOnSize(SizeEvent pOnSize)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}
	
	public void removeOnSize(SizeEvent pOnSize)
	{
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}
	
	public void removeOnSize()
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	/**
	 * Reads size handlers as SizeEvent beans.
	 */
	public Collection<SizeEvent> getOnSize()
	{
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
	 * Each value must resolve to a SizeEvent bean.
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
				if (aux != null)
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each size handler that fails.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the focus flag with one XSD.BOOLEAN literal.
	 */
	public void setFocus(Boolean pFocus)
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}	
	
	/**
	 * Null when the flag is unset; otherwise the literal converted with XSD.BOOLEAN.
	 */
	public Boolean getFocus()
	{
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}
	
	/**
	 * Presence check on the focus property.
	 */
	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}
	
	/**
	 * Boolean literal check per value.
	 */
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports malformed focus values.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all click handlers with one MouseEvent.
	 */
	public void setOnClick(MouseEvent pOnClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	/**
	 * Clears, then adds each click handler.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick)
	{
		removeOnClick();
		for (MouseEvent aux : pOnClick)
			addOnClick(aux);
	}
	
	public void addOnClick(MouseEvent pOnClick)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	public void removeOnClick(MouseEvent pOnClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	public void removeOnClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	/**
	 * Reads click handlers as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnClick()
	{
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
	 * Each click value must resolve to a MouseEvent bean.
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
				if (aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each click value that fails.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces all drop handlers with one DropEvent.
	 */
	public void setOnDrop(DropEvent pOnDrop)
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}
	
	/**
	 * Clears, then adds each DropEvent.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop)
	{
		removeOnDrop();
		for (DropEvent aux : pOnDrop)
			addOnDrop(aux);
	}
	
	public void addOnDrop(DropEvent pOnDrop)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}
	
	public void removeOnDrop(DropEvent pOnDrop)
	{
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}
	
	public void removeOnDrop()
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	/**
	 * Reads drop handlers as DropEvent beans.
	 */
	public Collection<DropEvent> getOnDrop()
	{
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
	 * Each drop value must resolve to a DropEvent bean.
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
				if (aux != null)
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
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
	
	/**
	 * Reports each drop value that fails.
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
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!DropEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}

		}

		return reasons;
	}

	/**
	 * Replaces the Hflex values with one XSD.INT literal, in the same way as setVflex.
	 */
	public void setHflex(Integer pHflex)
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	/**
	 * Clears Hflex, then adds each Integer.
	 */
	public void setHflex(Collection<Integer> pHflex)
	{
		removeHflex();
		for (Integer aux : pHflex)
			addHflex(aux);
	}
	
	public void addHflex(Integer pHflex)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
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
	 * Converts Hflex literals to Integers; equal numbers merge.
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

	/**
	 * Null when no Hflex literal exists.
	 */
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
	 * Literal check against XSD.INT, stopping at the first failure.
	 */
	public boolean isHflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports each malformed Hflex value with one LiteralRangeViolation.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}

		}

		return reasons;
	}

	
	/**
	 * Replaces all descriptions with one XSD.STRING literal.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * Replaces the descriptions; a null collection throws only after the removal.
	 */
	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}
	
	public void addDescription(String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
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
	 * Reads description strings, skipping non-literals.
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

	/**
	 * Null when there is no description.
	 */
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
	 * String literal check per description.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(
					value.asLiteral())))
				result = false;
			
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Reports each malformed description; this is the last collector getValidity runs.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}

		}

		return reasons;
	}

	
	/**
	 * Lists only the total size property, the one property whose validity methods enforce a count;
	 * Arrays.asList gives a fixed-size list that rejects add and remove.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_CZC_TOTAL_SIZE });
	
	/**
	 * Returns the shared list itself, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Chains all 36 per-property checks with &&, so evaluation stops at the first false and later
	 * checks, including their bean lookups, are skipped. Each check applies the same tests as its
	 * reasons collector, so the result is false exactly when at least one collector returns a
	 * non-empty set.
	 */
	public boolean isValid()
	{
		return (isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid()
				&& isLeftValid() && isTotalSizeValid() && isOnMoveValid() && isDraggableValid() && isVflexValid()
				&& isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid()
				&& isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isPageSizeValid()
				&& isMoldValid() && isPageIncrementValid() && isParentValid() && isSclassValid()
				&& isOnDoubleClickValid() && isDetailedValid() && isUserDefinedPropertyValid() && isAutohideValid()
				&& isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid()
				&& isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid());
	}
	
	/**
	 * Runs every reasons collector in the same property order as isValid and feeds each reason
	 * into one Validity; nothing short-circuits, so every object value is looked up even after the
	 * first problem is found.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();
		for (InvalidityReason reason : getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getPopupInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);
		// Total size is the one collector that can add an InvalidCardinality besides literal
		// violations.
		for (InvalidityReason reason : getTotalSizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getStyleClassInvalidityReasons())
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
		for (InvalidityReason reason : getPageSizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getPageIncrementInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getParentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDetailedInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getAutohideInvalidityReasons())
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
		// Returns the filled Validity; for a bean with no failing values no reason was added to
		// it.
		return validity;
	}
}
