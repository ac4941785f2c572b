/*
 * Maps a band-info UI component onto RDF statements: every property is an R2bHelper predicate, and
 * each accessor reads or writes triples whose subject is this bean's identity in the model reached
 * through AbstractRdfBean, so the class holds no instance fields of its own. For each property,
 * setters remove the stored triples before adding, adders append, getters convert literals through
 * the datatype mappings or resolve linked beans by class, and has-methods test for any triple with
 * the predicate. Validation runs two ways per property: a boolean check that stops at the first
 * bad value, and a reasons method that reports every bad value, with a count limit on some
 * properties. isValid chains the boolean checks and getValidity gathers every reason into one
 * Validity.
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
 * Implementation of Bandinfo
 */
public class BandinfoImpl extends AbstractRdfBean implements Bandinfo {

	/**
	 * Type URIs reported by getAssociatedTypes, built once for the class and wrapped unmodifiable,
	 * so every instance shares one set and any add or remove on it throws
	 * UnsupportedOperationException. The HashSet keeps no array order and would collapse a
	 * repeated constant.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(
				new URIRef[] {R2bHelper.C_CZC_BANDINFO, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_MODEL_COMPONENT}
			)
		));
	/**
	 * Single type chosen out of ASSOCIATED_TYPES for getOneAssociatedType; the same constant also
	 * heads that set, so the two accessors stay consistent.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_BANDINFO;

	/**
	 * Creates the bean in the given space with the given identity
	 * @param pBeanSpace the bean space
	 * @param pIdentity the identity
	 */
	public BandinfoImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// All identity and model wiring is left to AbstractRdfBean; this class declares no
		// instance fields, so nothing else has to be set up after the super call.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates the bean in the given space
	 * @param pBeanSpace the bean space
	 */
	public BandinfoImpl(RdfBeanSpace pBeanSpace) {
		// Variant without an explicit identity; how one is supplied is decided in AbstractRdfBean.
		super(pBeanSpace);
	}

	/**
	 * Hands out the shared static set itself rather than a copy; this is safe only because the set
	 * is unmodifiable, so one caller cannot change the types reported by other instances.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Constant for every instance; no model lookup is made.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces instead of appending: every style triple is removed first and then one triple with
	 * pStyle typed XSD.STRING is added. The order matters, since removing after the add would
	 * delete the new value as well.
	 */
	@Override
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	/**
	 * Clears the property and then appends each element through addStyle, so ["a", "b"] leaves two
	 * style triples and an empty collection leaves none. A null collection makes the loop throw
	 * NullPointerException, but only after removeStyle has already cleared the old values.
	 */
	@Override
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * Appends without touching existing values, so repeated calls build up several style values;
	 * nothing in the validity checks limits how many style values may be stored.
	 */
	@Override
	public void addStyle(String pStyle) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	/**
	 * The value is passed with the same XSD.STRING datatype that addStyle uses, so the triple to
	 * remove is described the way it was built.
	 */
	@Override
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * Works on the predicate alone, with no value or datatype, so it also reaches style objects
	 * that getStyle skips because they are not literals.
	 */
	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Reads every stored object, skips those that are not literals, and converts each literal's
	 * lexical value with XSD.STRING as the target type, whatever datatype the literal itself
	 * carries. The HashSet merges values that convert to equal strings and gives no order, so two
	 * literals converting to "x" produce one entry.
	 */
	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when getStyle is empty, which also happens when style triples exist but none is a
	 * literal. With several values the result follows HashSet iteration order, so it can change as
	 * values are added.
	 */
	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Asks the model for any triple with this subject and predicate, without looking at the
	 * object, so it may be true while getStyle returns an empty set, for example when the only
	 * style object is a resource.
	 */
	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * No values counts as valid. Each value must be a literal whose datatype is exactly XSD.STRING
	 * and which the datatype mappings accept; the loop breaks at the first failure, so later
	 * values are never examined.
	 */
	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isStyleValid this visits every value and records one LiteralRangeViolation per bad
	 * one. The checks run in the order missing datatype, wrong datatype, bad lexical form, so a
	 * literal typed XSD.INT is reported only as WRONG_TYPE. The capacity 3 is just an initial size
	 * hint for the set.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// type is still null when all three checks passed, and then nothing is recorded
				// for this value.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every right-click link with a single link to pOnRightClick; the removal must come
	 * first or the new link would be removed too.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	/**
	 * Clears, then links each event in turn; an empty collection only clears, and a null
	 * collection throws NullPointerException after the clear has already happened.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	/**
	 * Appends another link; no count limit is checked for this property, so many right-click
	 * events may be stored side by side.
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Turning linked objects into MouseEvent beans is done by the superclass's getValues; no extra
	 * filtering happens here.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Null when nothing is linked; otherwise the first element of the collection from
	 * getOnRightClick, so with several links the pick follows that collection's iteration order.
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Each linked object is looked up as a bean in the bean space. A missing bean, a bean whose
	 * runtime class does not implement MouseEvent, or any exception from the lookup makes the
	 * property invalid, and the loop stops at the first such value; no links means valid.
	 */
	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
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
	 * Reports every offending link rather than stopping at the first. The model's types for the
	 * value are read before the lookup and outside the try, so each ObjectPropertyRangeViolation
	 * carries them even when the lookup throws; an exception thrown by getTypes itself leaves this
	 * method uncaught.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Same replace pattern and same PopupComponent type as setPopup and setTooltip, but written
	 * under the context predicate; calling the wrong one of these three stores the link under
	 * another property without any error.
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}

	/**
	 * Clears the context links first and then adds each element; a null collection throws after
	 * the clear.
	 */
	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	/**
	 * Appends another context link; the validity checks set no upper count for context.
	 */
	@Override
	public void addContext(PopupComponent pContext) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}

	@Override
	public void removeContext(PopupComponent pContext) {
		// Removes the one link to pContext and leaves other context links in place.
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public Collection<PopupComponent> getContext() {
		// Resolves the context objects as PopupComponent beans through the superclass's getValues.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public PopupComponent getOneContext() {
		// Null when no context is linked; with several, the first element of getContext's
		// iteration order is returned.
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasContext() {
		// Checks only that some context triple exists, not that it resolves to a popup.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Valid when every context object resolves to a bean whose class implements PopupComponent; a
	 * null bean or an exception during lookup counts as invalid and ends the loop.
	 */
	@Override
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
	 * Collects one violation for each context value that is missing, of the wrong class, or whose
	 * lookup threw; values that pass add nothing, so an empty result means every stored link
	 * resolved to a PopupComponent.
	 */
	@Override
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
	 * Replaces every OK link with one link to pOnOK; the same KeyEvent type is also used by the
	 * cancel property, which has its own predicate.
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	/**
	 * Clear-then-add: an empty collection removes all OK links, and a null collection throws
	 * NullPointerException after they are gone.
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) {
		// Appends without a count check; isOnOKValid has no cardinality step.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	@Override
	public Collection<KeyEvent> getOnOK() {
		// Resolves OK links as KeyEvent beans through the superclass; which links survive that
		// resolution is decided there.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	@Override
	public KeyEvent getOneOnOK() {
		// Returns null when there is no OK link, else the first element the collection's iterator
		// yields.
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Accepts no links at all; otherwise every linked bean must exist and implement KeyEvent, and
	 * an exception during lookup is treated as a failure rather than passed on.
	 */
	@Override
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

	/**
	 * Lists a range violation for each bad OK link; the types passed in come from the model even
	 * when the bean lookup fails, which keeps them available for diagnosing unresolved resources.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces all model-provider links with one link to pModelProvider, stored under a different
	 * predicate from the tooltip-text and band-date properties, which take the same ContentHolder
	 * type.
	 */
	@Override
	public void setModelProvider(ContentHolder pModelProvider) {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider)});
	}

	/**
	 * Clears and then adds each ContentHolder; the clear happens even when the loop later throws
	 * on a null collection.
	 */
	@Override
	public void setModelProvider(Collection<ContentHolder> pModelProvider) {
		removeModelProvider();
		for (ContentHolder aux : pModelProvider) {
			addModelProvider(aux);
		}
	}

	@Override
	public void addModelProvider(ContentHolder pModelProvider) {
		// Appends a model-provider link; no limit on the number of links is checked for this
		// property.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider)});
	}

	@Override
	public void removeModelProvider(ContentHolder pModelProvider) {
		removeTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider);
	}

	@Override
	public void removeModelProvider() {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	@Override
	public Collection<ContentHolder> getModelProvider() {
		// Resolves model-provider objects as ContentHolder beans through the superclass.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	@Override
	public ContentHolder getOneModelProvider() {
		// Null on no links; otherwise the first of possibly several, in the order the collection
		// iterates.
		Collection<ContentHolder> all = getModelProvider();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasModelProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
	}

	/**
	 * Every linked object must resolve to a ContentHolder bean; the loop exits on the first
	 * missing bean, wrong class or lookup exception, and no count limit is applied.
	 */
	@Override
	public boolean isModelProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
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
	 * Builds one violation per bad model-provider link and keeps going, so three bad links give
	 * three reasons while isModelProviderValid would already have stopped after the first.
	 */
	@Override
	public Collection<InvalidityReason> getModelProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all popup links with a single link to pPopup; removing before adding keeps the new
	 * link from being deleted.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	/**
	 * Resets the popup links to exactly the given collection: clear first, then one add per
	 * element.
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	@Override
	public void addPopup(PopupComponent pPopup) {
		// Adds a further popup link; several may be stored because the validity checks set no
		// count limit here.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		// Resolves popup objects as PopupComponent beans via the superclass.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	@Override
	public PopupComponent getOnePopup() {
		// Null without popups; otherwise whichever popup the collection yields first.
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Valid if every popup link resolves to a PopupComponent; a missing bean, a wrong class or a
	 * thrown exception returns false at once.
	 */
	@Override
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

	/**
	 * Reports each bad popup link separately; a link whose lookup threw is reported the same way
	 * as one that resolved to another class.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces all overview values with one Boolean literal typed XSD.BOOLEAN, which keeps the
	 * property within the single value its validator allows.
	 */
	@Override
	public void setOverview(Boolean pOverview) {
		removeTriples(R2bHelper.P_CZC_OVERVIEW);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_OVERVIEW, pOverview, XSD.BOOLEAN)});
	}

	/**
	 * Clears and then adds each Boolean, so passing [true, false] stores two values and makes
	 * isOverviewValid false through the count check; use the single-value setter to stay valid.
	 */
	@Override
	public void setOverview(Collection<Boolean> pOverview) {
		removeOverview();
		for (Boolean aux : pOverview) {
			addOverview(aux);
		}
	}

	@Override
	public void addOverview(Boolean pOverview) {
		// Appends without removing, so calling addOverview twice leaves two values, and the count
		// check then reports the property invalid.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_OVERVIEW, pOverview, XSD.BOOLEAN)});
	}

	@Override
	public void removeOverview(Boolean pOverview) {
		// The XSD.BOOLEAN datatype is supplied with the value so the triple to remove is described
		// the way addOverview built it.
		removeTriple(R2bHelper.P_CZC_OVERVIEW, pOverview, XSD.BOOLEAN);
	}

	@Override
	public void removeOverview() {
		removeTriples(R2bHelper.P_CZC_OVERVIEW);
	}

	@Override
	public Collection<Boolean> getOverview() {
		// Keeps only literal objects and converts them with XSD.BOOLEAN as the target type; if two
		// stored literals convert to the same Boolean the HashSet holds one, so the result can be
		// smaller than the stored count.
		Collection<Element> literals = getValues(R2bHelper.P_CZC_OVERVIEW);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneOverview() {
		// Null when no literal overview value exists; with both true and false present, which one
		// is returned depends on HashSet iteration order.
		Collection<Boolean> all = getOverview();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOverview() {
		// True for any overview triple, literal or not, so it can disagree with an empty
		// getOverview.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_OVERVIEW));
	}

	/**
	 * Two stages: every value must be a literal typed exactly XSD.BOOLEAN and accepted by the
	 * datatype mappings, and only if all pass is the count checked. Zero or one value is valid;
	 * two well-typed values fail on the count alone.
	 */
	@Override
	public boolean isOverviewValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_OVERVIEW);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// The count is compared only when every value passed, since an earlier failure already
		// decides the result.
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Reports per-value literal problems and, separately, a count problem, so one property can
	 * yield several reasons at once.
	 */
	@Override
	public Collection<InvalidityReason> getOverviewInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_OVERVIEW);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_OVERVIEW, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_OVERVIEW, value, XSD.BOOLEAN, type));
				}
			}
		}
		// Only more than one value produces an InvalidCardinality; with three stored values it is
		// built with EXACT, expected 1 and actual 3, while zero values add nothing.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_OVERVIEW, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Replaces all left links with a single Measure link; the same Measure type serves top, width
	 * and height under their own predicates.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	/**
	 * Clears the left links and adds each Measure; an empty collection just clears.
	 */
	@Override
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) {
		// Appends another Measure; no count check exists for left, so several may sit side by
		// side.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		// Resolves left objects as Measure beans through the superclass.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		// Null when no left Measure is linked; otherwise the first in iteration order.
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Valid when every left link resolves to a Measure bean; a null bean or a lookup exception
	 * returns false without checking the remaining links.
	 */
	@Override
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

	/**
	 * Reports each left link that does not resolve to a Measure, including those whose lookup
	 * threw, with the model's types for that value.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces every move-event link with a single MoveEvent link; removing first is what turns
	 * the add into a replacement.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	/**
	 * Resets the move-event links to the given collection; a null collection throws after the
	 * clear.
	 */
	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		// Appends another MoveEvent link without any count limit.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		// Resolves move-event links as MoveEvent beans through the superclass.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		// Null without links; otherwise the first MoveEvent in the collection's iteration order.
		Collection<MoveEvent> all = getOnMove();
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
	 * Every link must resolve to a bean implementing MoveEvent; the first failing link, a missing
	 * bean or a thrown exception ends the check with false.
	 */
	@Override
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

	/**
	 * Collects a violation for every move-event link that fails resolution or the class check,
	 * continuing past the first failure.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces every draggable value with one string literal typed XSD.STRING.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}

	/**
	 * Clears, then adds each string; ["a", "b"] leaves two draggable values, which is allowed
	 * because no count check is made.
	 */
	@Override
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) {
		// Appends another string literal; several draggable values may be stored at once.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}

	@Override
	public void removeDraggable(String pDraggable) {
		// Passes XSD.STRING with the value so the removed triple matches the form addDraggable
		// creates.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	@Override
	public Collection<String> getDraggable() {
		// Skips non-literal objects and converts the rest with XSD.STRING as the target type;
		// results land in a HashSet, so equal strings merge and order is lost.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		// Null when there is no literal draggable value; with several, the one returned follows
		// HashSet order.
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
		// Any draggable triple makes this true, even one whose object getDraggable skips.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Each value must be a literal typed exactly XSD.STRING and accepted by the datatype mappings;
	 * the loop breaks at the first failure and no count limit is applied.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per bad draggable value, typed by the first failed check in the
	 * order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all vflex values with one Integer literal typed XSD.INT.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	/**
	 * Clears and re-adds each Integer, so [1, 2] stores two vflex values; no count check rejects
	 * that.
	 */
	@Override
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) {
		// Appends another XSD.INT literal without removing earlier values.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	@Override
	public void removeVflex(Integer pVflex) {
		// Uses XSD.INT as the datatype so the triple to remove matches the form addVflex builds.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		// Converts each literal's lexical value with XSD.INT as the target type and casts the
		// result to Integer; non-literal objects are skipped and equal integers merge in the
		// HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		// Null when no literal vflex value exists; with several stored, the Integer returned
		// depends on HashSet iteration order, not on insertion order.
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		// True for any vflex triple regardless of its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Each value must be a literal whose datatype is exactly XSD.INT and which the mappings
	 * accept; a literal typed with another integer datatype still fails. No count limit applies.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports each bad vflex value once, classified by the first failing check; a string-typed
	 * literal becomes WRONG_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every cancel link with a single KeyEvent link, separate from the OK links that
	 * share the KeyEvent type.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	/**
	 * Clears all cancel links and then adds each element; a null collection throws after the
	 * clear.
	 */
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		// Appends a cancel link; nothing caps how many are stored.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public Collection<KeyEvent> getOnCancel() {
		// Resolves cancel links as KeyEvent beans through the superclass.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public KeyEvent getOneOnCancel() {
		// Null without cancel links; otherwise the first KeyEvent in iteration order.
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Valid only if every cancel link resolves to a KeyEvent bean; missing beans and lookup
	 * exceptions both count as failures.
	 */
	@Override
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

	/**
	 * Reports all bad cancel links, each with the types the model holds for that value.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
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

	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Clears and then adds each name; an empty collection leaves the bean without a name.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	public void addName(String pName) {
		// Appends another name; nothing in isNameValid limits how many names exist.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	public void removeName(String pName) {
		// XSD.STRING travels with the value so the removed triple matches what addName wrote.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	public Collection<String> getName() {
		// Keeps literal objects only and converts them with XSD.STRING as the target; names
		// converting to equal strings appear once.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName() {
		// Null when the bean has no literal name; with several names the pick follows HashSet
		// iteration order, so it is not stable as names are added.
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasName() {
		// Any name triple counts, including one whose object is not a literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Each name must be a literal typed exactly XSD.STRING and accepted by the mappings; the check
	 * stops at the first bad one.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every bad name with the reason from the first failing check, so an untyped literal
	 * is NO_TYPE and never reaches the datatype comparison.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all style-class links with one link to pStyleClass; this is separate from the
	 * string-valued style and sclass properties.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	/**
	 * Clears and then adds each StyleClass in turn.
	 */
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		// Appends a style-class link; several may be stored because no count check applies.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		// Resolves style-class objects as StyleClass beans via the superclass.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		// Null when none is linked; otherwise the first StyleClass the collection yields.
		Collection<StyleClass> all = getStyleClass();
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
	 * Every style-class link must resolve to a bean implementing StyleClass; the loop ends at the
	 * first failure or exception.
	 */
	@Override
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

	/**
	 * Lists a violation for every bad style-class link and continues past failures.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces all tooltip links with one PopupComponent link under the tooltip predicate,
	 * distinct from the text-based tooltip-text property.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	/**
	 * Resets the tooltip links to the given collection, clearing first even if the collection
	 * turns out to be null.
	 */
	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) {
		// Appends another tooltip link; no count limit is enforced.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public Collection<PopupComponent> getTooltip() {
		// Resolves tooltip links as PopupComponent beans through the superclass.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip() {
		// Null without tooltips; otherwise the first in iteration order.
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Each tooltip link must resolve to a PopupComponent; a missing bean or an exception during
	 * lookup fails the check.
	 */
	@Override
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

	/**
	 * Reports every tooltip link that fails resolution or the class check.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces all width links with one Measure link.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	/**
	 * Clears and adds each Measure, so two widths can be stored this way; no validator rejects
	 * that.
	 */
	@Override
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth) {
		// Appends another width Measure without removing earlier ones.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		// Resolves width links as Measure beans through the superclass.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		// Null when no width is linked; otherwise the first element in iteration order.
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Valid when every width link resolves to a Measure bean, checked link by link until the first
	 * failure.
	 */
	@Override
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

	/**
	 * Collects a violation for every width link that does not resolve to a Measure, including
	 * those whose lookup threw.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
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
	 * Visible has only this single-value setter, with no adder or collection form; it removes
	 * every visible triple and stores one XSD.BOOLEAN literal.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}

	/**
	 * Reads one value through getValue; when that returns null the result is null, otherwise the
	 * value is used as a literal and converted with XSD.BOOLEAN. Which value getValue picks when
	 * several exist is decided in the superclass.
	 */
	@Override
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeVisible() {
		// Removes every visible triple, leaving getVisible to return whatever getValue yields for
		// an absent value.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		// True when any visible triple exists, whatever its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Same literal checks as the other Boolean properties but with no count step, so two
	 * well-typed visible values still count as valid.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports literal problems per value; with no cardinality step, several visible values never
	 * produce an InvalidCardinality.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-value setter: removes every children link and adds one; there is no adder or
	 * collection form for children.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}

	/**
	 * Returns the first resolved Children bean or null; when several are linked the pick follows
	 * the collection's iteration order.
	 */
	@Override
	public Children getChildren() {
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeChildren() {
		// Removes every children link, after which getChildren returns null.
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		// Checks for any children triple without resolving it.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Each children link must resolve to a Children bean; no count check applies even though the
	 * accessors handle a single value.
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

	/**
	 * Reports each children link that fails resolution or the class check.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all interval-unit links with one IntervalUnitEnum link, which keeps the property
	 * within the single value its validator allows.
	 */
	@Override
	public void setIntervalUnit(IntervalUnitEnum pIntervalUnit) {
		removeTriples(R2bHelper.P_CZC_INTERVAL_UNIT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_INTERVAL_UNIT, pIntervalUnit)});
	}

	/**
	 * Clears and adds each element; two or more entries make isIntervalUnitValid false through the
	 * count check.
	 */
	@Override
	public void setIntervalUnit(Collection<IntervalUnitEnum> pIntervalUnit) {
		removeIntervalUnit();
		for (IntervalUnitEnum aux : pIntervalUnit) {
			addIntervalUnit(aux);
		}
	}

	@Override
	public void addIntervalUnit(IntervalUnitEnum pIntervalUnit) {
		// Appends without removing, so a second addIntervalUnit takes the count to two and makes
		// the property invalid.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_INTERVAL_UNIT, pIntervalUnit)});
	}

	@Override
	public void removeIntervalUnit(IntervalUnitEnum pIntervalUnit) {
		removeTriple(R2bHelper.P_CZC_INTERVAL_UNIT, pIntervalUnit);
	}

	@Override
	public void removeIntervalUnit() {
		removeTriples(R2bHelper.P_CZC_INTERVAL_UNIT);
	}

	@Override
	public Collection<IntervalUnitEnum> getIntervalUnit() {
		// Interval-unit values are resolved as IntervalUnitEnum beans through the same class-based
		// lookup used for the other linked properties.
		return getValues(IntervalUnitEnum.class, R2bHelper.P_CZC_INTERVAL_UNIT);
	}

	@Override
	public IntervalUnitEnum getOneIntervalUnit() {
		// Null when no unit is linked; with several, the first in iteration order, though more
		// than one already fails validation.
		Collection<IntervalUnitEnum> all = getIntervalUnit();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasIntervalUnit() {
		// True for any interval-unit triple, resolved or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_INTERVAL_UNIT));
	}

	/**
	 * Every link must resolve to an IntervalUnitEnum bean, and only if all do is the count
	 * compared; zero or one link is valid, two resolving links are not.
	 */
	@Override
	public boolean isIntervalUnitValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_INTERVAL_UNIT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = IntervalUnitEnum.class.isAssignableFrom(aux.getClass());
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
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Reports per-link range violations and then, independently, a count violation when more than
	 * one link exists.
	 */
	@Override
	public Collection<InvalidityReason> getIntervalUnitInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_INTERVAL_UNIT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!IntervalUnitEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_INTERVAL_UNIT, value, IntervalUnitEnum.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_INTERVAL_UNIT, value, IntervalUnitEnum.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_INTERVAL_UNIT, value, IntervalUnitEnum.class, types));
			}
		}
		// With two links this adds InvalidCardinality with EXACT, expected 1 and actual 2; a
		// single link or none adds nothing here.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_INTERVAL_UNIT, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Replaces every ctrl-key link with one CtrlKeyEvent link.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	/**
	 * Clears and re-adds each CtrlKeyEvent; a null collection throws after the clear.
	 */
	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Appends another ctrl-key link without any count limit.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Resolves ctrl-key links as CtrlKeyEvent beans through the superclass.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		// Null without links; otherwise the first CtrlKeyEvent in iteration order.
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Each ctrl-key link must resolve to a CtrlKeyEvent bean; a missing bean or an exception fails
	 * the check and stops the loop.
	 */
	@Override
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

	/**
	 * Lists every ctrl-key link that fails resolution or the class check.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces all tooltip-text links with a single ContentHolder link.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	/**
	 * Clears and then adds each ContentHolder; an empty collection removes the tooltip text
	 * entirely.
	 */
	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		// Appends another tooltip-text link; no count limit is checked.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Resolves tooltip-text links as ContentHolder beans through the superclass.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		// Null when none is linked; otherwise the first in iteration order.
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Every tooltip-text link must resolve to a ContentHolder; the loop returns false at the first
	 * failure.
	 */
	@Override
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

	/**
	 * Reports each tooltip-text link that does not resolve to a ContentHolder, with the model's
	 * types for that value.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces every mold value with one string literal typed XSD.STRING.
	 */
	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	/**
	 * Clears and then adds each mold string; several values are allowed by isMoldValid.
	 */
	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) {
		// Appends another mold literal without removing existing ones.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold) {
		// Supplies XSD.STRING so the removed triple matches addMold's form.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		// Converts each literal object with XSD.STRING as the target and skips non-literals; equal
		// strings merge in the HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		// Null when no literal mold exists; with several, the pick depends on HashSet iteration
		// order.
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		// Any mold triple counts, literal or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Each mold value must be a literal typed exactly XSD.STRING and accepted by the mappings; no
	 * count limit applies.
	 */
	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per bad mold value, classified by the first check it fails.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all bubble-visible values with one XSD.BOOLEAN literal, keeping the property within
	 * the single value its validator allows.
	 */
	@Override
	public void setBubbleVisible(Boolean pBubbleVisible) {
		removeTriples(R2bHelper.P_CZC_BUBBLE_VISIBLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_BUBBLE_VISIBLE, pBubbleVisible, XSD.BOOLEAN)});
	}

	/**
	 * Clears and adds each Boolean; [true, false] stores two values and makes the property invalid
	 * on count.
	 */
	@Override
	public void setBubbleVisible(Collection<Boolean> pBubbleVisible) {
		removeBubbleVisible();
		for (Boolean aux : pBubbleVisible) {
			addBubbleVisible(aux);
		}
	}

	@Override
	public void addBubbleVisible(Boolean pBubbleVisible) {
		// Appends without removing, so a second value makes isBubbleVisibleValid false.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_BUBBLE_VISIBLE, pBubbleVisible, XSD.BOOLEAN)});
	}

	@Override
	public void removeBubbleVisible(Boolean pBubbleVisible) {
		// XSD.BOOLEAN is passed so the removed triple matches the form the adder wrote.
		removeTriple(R2bHelper.P_CZC_BUBBLE_VISIBLE, pBubbleVisible, XSD.BOOLEAN);
	}

	@Override
	public void removeBubbleVisible() {
		removeTriples(R2bHelper.P_CZC_BUBBLE_VISIBLE);
	}

	@Override
	public Collection<Boolean> getBubbleVisible() {
		// Keeps literal objects only and converts them with XSD.BOOLEAN as the target; literals
		// converting to the same Boolean merge, so getBubbleVisible may hold fewer entries than
		// the count the validator sees.
		Collection<Element> literals = getValues(R2bHelper.P_CZC_BUBBLE_VISIBLE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneBubbleVisible() {
		// Null when no literal value exists; otherwise whichever Boolean the HashSet yields first.
		Collection<Boolean> all = getBubbleVisible();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasBubbleVisible() {
		// True for any bubble-visible triple regardless of its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_BUBBLE_VISIBLE));
	}

	/**
	 * Literal checks first, then a count check only if all values passed; zero or one well-typed
	 * value is valid.
	 */
	@Override
	public boolean isBubbleVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_BUBBLE_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Reports literal problems per value and adds a count problem when more than one value is
	 * stored.
	 */
	@Override
	public Collection<InvalidityReason> getBubbleVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_BUBBLE_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_BUBBLE_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_BUBBLE_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		// Counts raw stored values, not converted ones, so two literals converting to the same
		// Boolean still yield InvalidCardinality with actual 2.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_BUBBLE_VISIBLE, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Replaces every band-date link with one ContentHolder link, which keeps the property within
	 * its single allowed value.
	 */
	@Override
	public void setBandDate(ContentHolder pBandDate) {
		removeTriples(R2bHelper.P_CZC_BAND_DATE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_BAND_DATE, pBandDate)});
	}

	/**
	 * Clears and then adds each ContentHolder; two entries exceed the count limit checked by
	 * isBandDateValid.
	 */
	@Override
	public void setBandDate(Collection<ContentHolder> pBandDate) {
		removeBandDate();
		for (ContentHolder aux : pBandDate) {
			addBandDate(aux);
		}
	}

	@Override
	public void addBandDate(ContentHolder pBandDate) {
		// Appends a band-date link; a second one makes the property invalid on count.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_BAND_DATE, pBandDate)});
	}

	@Override
	public void removeBandDate(ContentHolder pBandDate) {
		removeTriple(R2bHelper.P_CZC_BAND_DATE, pBandDate);
	}

	@Override
	public void removeBandDate() {
		removeTriples(R2bHelper.P_CZC_BAND_DATE);
	}

	@Override
	public Collection<ContentHolder> getBandDate() {
		// Resolves band-date links as ContentHolder beans through the superclass.
		return getValues(ContentHolder.class, R2bHelper.P_CZC_BAND_DATE);
	}

	@Override
	public ContentHolder getOneBandDate() {
		// Null without a link; otherwise the first in iteration order.
		Collection<ContentHolder> all = getBandDate();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasBandDate() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_BAND_DATE));
	}

	/**
	 * Every link must resolve to a ContentHolder bean, and then at most one link may exist; the
	 * count is only compared when all links resolved.
	 */
	@Override
	public boolean isBandDateValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_BAND_DATE);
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
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Range violations per bad link plus a separate count violation, so two unresolved links give
	 * two range reasons and one InvalidCardinality.
	 */
	@Override
	public Collection<InvalidityReason> getBandDateInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_BAND_DATE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_BAND_DATE, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_BAND_DATE, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_BAND_DATE, value, ContentHolder.class, types));
			}
		}
		// Uses the raw number of stored links; more than one adds InvalidCardinality with EXACT,
		// expected 1 and the actual count.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_BAND_DATE, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Single-value setter for the parent: removes every parent link and adds one to pParent; there
	 * is no adder or collection form.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_PARENT, pParent)});
	}

	/**
	 * First resolved Container or null; with several parent links the pick follows iteration
	 * order.
	 */
	@Override
	public Container getParent() {
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeParent() {
		// Removes every parent link; getParent then returns null.
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		// Checks only for a parent triple, without resolving it to a Container.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Each parent link must resolve to a Container bean; no count check applies.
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

	/**
	 * Reports each parent link that fails resolution or the Container class check.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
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
	 * Replaces all sclass values with one XSD.STRING literal, kept apart from both the style
	 * string and the StyleClass links.
	 */
	@Override
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	/**
	 * Clears, then adds each string; several sclass values pass validation.
	 */
	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		// Appends another sclass literal without touching the existing ones.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	@Override
	public void removeSclass(String pSclass) {
		// Passes XSD.STRING so the removed triple matches addSclass's form.
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		// Converts literal objects with XSD.STRING as the target, skips the rest, and merges equal
		// strings in the HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		// Null when no literal sclass exists; otherwise the first in HashSet order.
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		// Any sclass triple makes this true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Each sclass value must be a literal typed exactly XSD.STRING and accepted by the mappings;
	 * the loop stops at the first failure.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per bad sclass value, typed by the first failing check.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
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
	 * Replaces all double-click links with one MouseEvent link, separate from the click and
	 * right-click properties that share the type.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	/**
	 * Clears and then links each MouseEvent; a null collection throws after the clear.
	 */
	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Appends another double-click link with no count limit.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		// Resolves double-click links as MouseEvent beans through the superclass.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		// Null without links; otherwise the first in iteration order.
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Each double-click link must resolve to a MouseEvent bean; a missing bean or an exception
	 * ends the check with false.
	 */
	@Override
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
	 * Collects a violation for every double-click link that fails resolution or the class check.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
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

	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * Clears first, then adds each element; this is the only way here to replace many links in one
	 * call.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Appends another link; since validation sets no count limit, any number may be stored.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Resolves links as UserDefinedProperty beans through the superclass.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		// Null when none is linked; with several, the first in iteration order.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		// Checks for any user-defined-property triple without resolving it.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Valid when every link resolves to a UserDefinedProperty bean; a null bean or an exception
	 * fails the check.
	 */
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

	/**
	 * Reports each link that does not resolve to a UserDefinedProperty, along with the model's
	 * types for the value.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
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
	 * Replaces all top links with a single Measure link.
	 */
	@Override
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	/**
	 * Clears and then adds each Measure.
	 */
	@Override
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		// Appends another top Measure; several are allowed by isTopValid.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	@Override
	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		// Resolves top links as Measure beans through the superclass.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		// Null without a top link; otherwise the first in iteration order.
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Each top link must resolve to a Measure bean; the loop exits on the first failure.
	 */
	@Override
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
	 * Lists every top link that fails resolution or the class check.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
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
	 * Replaces all z-index values with one Integer literal typed XSD.INT.
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	/**
	 * Clears and then adds each Integer; several z-index values pass validation because no count
	 * limit is set.
	 */
	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		// Appends another XSD.INT literal.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		// XSD.INT is supplied so the removed triple matches removeZIndex's counterpart, addZIndex.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		// Converts literal objects with XSD.INT as the target and casts the result to Integer;
		// non-literals are skipped and equal integers merge.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		// Null when no literal z-index exists; with several, the result follows HashSet order.
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		// Any z-index triple counts, whatever its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Each value must be a literal typed exactly XSD.INT and accepted by the mappings; the first
	 * failure ends the loop.
	 */
	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per bad z-index value, with the reason from the first check it fails.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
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
	 * Replaces all height links with one Measure link.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	/**
	 * Clears and then adds each Measure; an empty collection removes the height.
	 */
	@Override
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		// Appends another height Measure without removing existing ones.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	@Override
	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		// Resolves height links as Measure beans through the superclass.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		// Null without a height link; otherwise the first in iteration order.
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Every height link must resolve to a Measure bean; missing beans and exceptions both fail the
	 * check.
	 */
	@Override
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
	 * Reports each height link that does not resolve to a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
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
	 * Replaces all size-event links with one SizeEvent link.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	/**
	 * Clears and then adds each SizeEvent; a null collection throws after the clear.
	 */
	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		// Appends a size-event link with no count limit.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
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
		// Resolves size-event links as SizeEvent beans through the superclass.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		// Null without links; otherwise the first SizeEvent in iteration order.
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
	 * Each link must resolve to a SizeEvent bean; the loop stops at the first failure.
	 */
	@Override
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

	/**
	 * Collects a violation for each size-event link that fails resolution or the class check.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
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
	 * Replaces all interval-pixel values with one XSD.INT literal, keeping the property within its
	 * single allowed value.
	 */
	@Override
	public void setIntervalPixels(Integer pIntervalPixels) {
		removeTriples(R2bHelper.P_CZC_INTERVAL_PIXELS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_INTERVAL_PIXELS, pIntervalPixels, XSD.INT)});
	}

	/**
	 * Clears and adds each Integer; [10, 20] stores two values and fails the count check in
	 * isIntervalPixelsValid.
	 */
	@Override
	public void setIntervalPixels(Collection<Integer> pIntervalPixels) {
		removeIntervalPixels();
		for (Integer aux : pIntervalPixels) {
			addIntervalPixels(aux);
		}
	}

	@Override
	public void addIntervalPixels(Integer pIntervalPixels) {
		// Appends without removing, so a second value makes the property invalid on count.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_INTERVAL_PIXELS, pIntervalPixels, XSD.INT)});
	}

	@Override
	public void removeIntervalPixels(Integer pIntervalPixels) {
		// XSD.INT is supplied so the removed triple matches the adder's form.
		removeTriple(R2bHelper.P_CZC_INTERVAL_PIXELS, pIntervalPixels, XSD.INT);
	}

	@Override
	public void removeIntervalPixels() {
		removeTriples(R2bHelper.P_CZC_INTERVAL_PIXELS);
	}

	@Override
	public Collection<Integer> getIntervalPixels() {
		// Converts literal objects with XSD.INT as the target; literals converting to equal
		// integers merge, so this set can be smaller than the stored count.
		Collection<Element> literals = getValues(R2bHelper.P_CZC_INTERVAL_PIXELS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneIntervalPixels() {
		// Null without a literal value; otherwise the first Integer in HashSet order.
		Collection<Integer> all = getIntervalPixels();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasIntervalPixels() {
		// True for any interval-pixels triple, literal or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_INTERVAL_PIXELS));
	}

	/**
	 * Literal checks on every value first, then, only if all passed, the rule that at most one
	 * value is stored; one value typed XSD.INT passes, two fail on count.
	 */
	@Override
	public boolean isIntervalPixelsValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_INTERVAL_PIXELS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Per-value literal reasons plus one count reason when more than one value is stored; both
	 * kinds can appear together.
	 */
	@Override
	public Collection<InvalidityReason> getIntervalPixelsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_INTERVAL_PIXELS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_INTERVAL_PIXELS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_INTERVAL_PIXELS, value, XSD.INT, type));
				}
			}
		}
		// Based on the raw stored count; with three values it adds InvalidCardinality with EXACT,
		// expected 1 and actual 3.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_INTERVAL_PIXELS, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Replaces all sync links with one link to another Bandinfo, which keeps the property within
	 * its single allowed value.
	 */
	@Override
	public void setSyncWith(Bandinfo pSyncWith) {
		removeTriples(R2bHelper.P_CZC_SYNC_WITH);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_SYNC_WITH, pSyncWith)});
	}

	/**
	 * Clears and adds each Bandinfo; two entries fail the count check in isSyncWithValid.
	 */
	@Override
	public void setSyncWith(Collection<Bandinfo> pSyncWith) {
		removeSyncWith();
		for (Bandinfo aux : pSyncWith) {
			addSyncWith(aux);
		}
	}

	@Override
	public void addSyncWith(Bandinfo pSyncWith) {
		// Appends a sync link; a second one makes the property invalid on count.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZC_SYNC_WITH, pSyncWith)});
	}

	@Override
	public void removeSyncWith(Bandinfo pSyncWith) {
		removeTriple(R2bHelper.P_CZC_SYNC_WITH, pSyncWith);
	}

	@Override
	public void removeSyncWith() {
		removeTriples(R2bHelper.P_CZC_SYNC_WITH);
	}

	@Override
	public Collection<Bandinfo> getSyncWith() {
		// Resolves sync links as Bandinfo beans through the superclass.
		return getValues(Bandinfo.class, R2bHelper.P_CZC_SYNC_WITH);
	}

	@Override
	public Bandinfo getOneSyncWith() {
		// Null without a sync link; otherwise the first in iteration order.
		Collection<Bandinfo> all = getSyncWith();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasSyncWith() {
		// Checks only for a sync triple, not that it resolves to a Bandinfo.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_SYNC_WITH));
	}

	/**
	 * Each sync link must resolve to a Bandinfo bean, and only then is the count checked; zero or
	 * one resolving link is valid.
	 */
	@Override
	public boolean isSyncWithValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_SYNC_WITH);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Bandinfo.class.isAssignableFrom(aux.getClass());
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
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Range violations for each bad sync link, then a separate count violation when more than one
	 * link exists.
	 */
	@Override
	public Collection<InvalidityReason> getSyncWithInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_SYNC_WITH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Bandinfo.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SYNC_WITH, value, Bandinfo.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SYNC_WITH, value, Bandinfo.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SYNC_WITH, value, Bandinfo.class, types));
			}
		}
		// More than one stored link adds InvalidCardinality with EXACT, expected 1 and the actual
		// count.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_SYNC_WITH, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Focus has only this single-value setter; it removes every focus triple and stores one
	 * XSD.BOOLEAN literal.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	/**
	 * Reads a single value via getValue; null gives null, otherwise the value is used as a literal
	 * and converted with XSD.BOOLEAN.
	 */
	@Override
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		// Removes every focus triple, after which getFocus returns null through the getValue path.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		// True when any focus triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Literal checks per value with no count step, so several well-typed focus values still pass.
	 */
	@Override
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports literal problems per focus value; no InvalidCardinality is ever added for focus.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
	 * Replaces all click links with one MouseEvent link.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/**
	 * Clears and then adds each MouseEvent; a null collection throws after the clear.
	 */
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Appends another click link; several are allowed.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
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
		// Resolves click links as MouseEvent beans through the superclass.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		// Null without links; otherwise the first MouseEvent in iteration order.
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
	 * Each click link must resolve to a MouseEvent bean; a missing bean or a lookup exception
	 * fails the check.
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
	 * Collects a violation for every click link that fails resolution or the class check.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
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
	 * Replaces all drop links with one DropEvent link.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/**
	 * Clears and then adds each DropEvent.
	 */
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		// Appends another drop link with no count limit.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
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
		// Resolves drop links as DropEvent beans through the superclass.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public DropEvent getOneOnDrop() {
		// Null without links; otherwise the first DropEvent in iteration order.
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
	 * Each drop link must resolve to a DropEvent bean; the loop stops at the first failure or
	 * exception.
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
	 * Reports each drop link that fails resolution or the class check.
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
	 * Replaces all hflex values with one Integer literal typed XSD.INT.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	/**
	 * Clears and adds each Integer; multiple hflex values pass validation.
	 */
	@Override
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) {
		// Appends another XSD.INT literal without removing earlier values.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	@Override
	public void removeHflex(Integer pHflex) {
		// Supplies XSD.INT so the removed triple matches addHflex's form.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	@Override
	public Collection<Integer> getHflex() {
		// Converts literal objects with XSD.INT as the target; non-literals are skipped and equal
		// integers merge.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneHflex() {
		// Null when no literal hflex exists; with several, the pick follows HashSet order.
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() {
		// Any hflex triple makes this true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Each hflex value must be a literal typed exactly XSD.INT and accepted by the mappings; no
	 * count limit applies.
	 */
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per bad hflex value, classified by the first failing check.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every description with one XSD.STRING literal.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/**
	 * Clears and then adds each description string; several may be stored.
	 */
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		// Appends another description literal.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void removeDescription(String pDescription) {
		// XSD.STRING travels with the value so the removed triple matches the adder's form.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Converts literal objects with XSD.STRING as the target and merges equal strings in the
		// HashSet.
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
		// Null without a literal description; otherwise the first in HashSet order.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		// True for any description triple regardless of its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Each description must be a literal typed exactly XSD.STRING and accepted by the mappings;
	 * the loop stops at the first bad one.
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per bad description value, typed by the first check it fails.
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
	 * Class-wide list returned by getRestrictedProperties; six of its predicates are the ones
	 * whose validators here allow at most one value. Arrays.asList gives a fixed-size list, so
	 * adding or removing entries through it throws UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		new URIRef[] {R2bHelper.P_CZC_TIMEZONE, R2bHelper.P_CZC_INTERVAL_UNIT, R2bHelper.P_CZC_INTERVAL_PIXELS, R2bHelper.P_CZC_SYNC_WITH, R2bHelper.P_CZC_BUBBLE_VISIBLE, R2bHelper.P_CZC_BAND_DATE, R2bHelper.P_CZC_OVERVIEW}
	);

	/**
	 * Returns the shared static list itself, not a copy; what the superclass does with it is
	 * decided there.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Chains every per-property check with &&, so evaluation stops at the first invalid property
	 * and later checks are never run; a false result gives no hint which property failed, for
	 * which getValidity is the tool.
	 */
	public boolean isValid() {
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isModelProviderValid() && isPopupValid() && isOverviewValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isChildrenValid() && isIntervalUnitValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isBubbleVisibleValid() && isBandDateValid() && isParentValid() && isSclassValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isIntervalPixelsValid() && isSyncWithValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid this calls every reasons method in full and adds each reason to a fresh
	 * Validity, so the cost grows with every stored value. Each reasons method applies the same
	 * tests as its matching is-valid check, so an invalid property always contributes at least one
	 * reason here.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getStyleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getContextInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnOKInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getModelProviderInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getPopupInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOverviewInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getLeftInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnMoveInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getVflexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getNameInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTooltipInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getWidthInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getVisibleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getChildrenInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getIntervalUnitInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getBubbleVisibleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getBandDateInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getParentInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTopInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getZIndexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getHeightInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getIntervalPixelsInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getSyncWithInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getFocusInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnDropInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getHflexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {validity.addInvalidityReason(reason);}
		return validity;
	}
}
