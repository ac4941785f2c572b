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
import com.fenterix.ui.zul.beans.events.CheckEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.UncheckEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed implementation of {@link AbstractRadio}.
 */
public class AbstractRadioImpl extends AbstractRdfBean implements AbstractRadio {

	/**
	 * Every RDF type this bean answers for, held in an unmodifiable set so the shared static
	 * instance cannot be changed through getAssociatedTypes().
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_ABSTRACT_RADIO ,
	    																		R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
	    																		R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
	    																		R2bHelper.C_CZE_OK_CANCEL_LISTENER,
	    																		R2bHelper.C_UI_COMPONENT,
	    																		R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
	    																		R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
	    																		R2bHelper.C_AZC_LABEL_COMPONENT,
	    																		R2bHelper.C_CZE_MOUSE_LISTENER,
	    																		R2bHelper.C_AZC_HOVER_COMPONENT,
	    																		R2bHelper.C_AZC_ANY_GROUP_CHILD,
	    																		R2bHelper.C_AZC_VALUE_COMPONENT,
	    																		R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
	    																		R2bHelper.C_CZE_SIZE_DETECTOR,
	    																		R2bHelper.C_CZE_CHECK_LISTENER,
	    																		R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
	    																		R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
	    																		R2bHelper.C_AZC_ABSTRACT_COMPONENT,
	    																		R2bHelper.C_CZE_MOVE_LISTENER,
	    																		R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
	    																		R2bHelper.C_CZE_CLICK_LISTENER,
	    																		R2bHelper.C_COMMONS_HAS_NAME,
	    																		R2bHelper.C_UI_CHILD,
	    																		R2bHelper.C_AZC_VALUE_EVENT_RELATED_COMPONENT,
	    																		R2bHelper.C_AZC_ZUL_COMPONENT,
	    																		R2bHelper.C_AZC_CHECKED_STATE_COMPONENT,
	    																		R2bHelper.C_CZE_DROP_LISTENER,
	    																		R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
	    																		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
	    																		R2bHelper.C_AZC_HTML_BASED_COMPONENT
	)));

	/**
	 * The single type used where one representative type is needed; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_RADIO;

	/**
	 * Create an instance with the given identity.
	 * @param pBeanSpace the bean space in which to create the instance.
	 * @param pIdentity the identity of the instance to create.
	 */
	public AbstractRadioImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        // The bean is bound to the given identity in the given space; property values are read
        // from and written to the space's model under that identity.
        super(pBeanSpace, pIdentity);
    }

	/**
	 * Create an instance with an arbitrary identity.
	 * @param pBeanSpace the bean space in which to create the instance.
	 */
	public AbstractRadioImpl(final RdfBeanSpace pBeanSpace) {
        // The identity is chosen by the superclass, so callers must read it back through
        // getIdentity() if they need it.
        super(pBeanSpace);
    }

	/**
	 * Returns the shared unmodifiable set, so every instance gets the same object and any attempt
	 * to add to it throws.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return AbstractRadioImpl.ASSOCIATED_TYPES;
	}

	/**
	 * Always the abstract-radio type, whatever else the underlying resource is typed as in the
	 * model.
	 */
	public URIRef getOneAssociatedType() {
		return AbstractRadioImpl.ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Set the <i>OnUnckeck</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnUnckeck the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnUnckeck(final UncheckEvent pOnUnckeck) {
		// Old values are cleared before the new one is added. Swapping the two steps would delete
		// the value just written and leave the property empty.
		removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
		// The value is stored as a reference to another bean's identity rather than as a literal,
		// so it has no datatype.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck)});
	}

	/**
	 * Set the <i>OnUnckeck</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnUnckeck the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnUnckeck(final Collection<UncheckEvent> pOnUnckeck) {
		// Clears first so the result holds only the given elements. An empty collection therefore
		// leaves the property with no values at all.
		removeOnUnckeck();
		// Each element goes through addOnUnckeck, so the model keeps whatever order or duplicate
		// handling it applies to repeated adds.
		for(final UncheckEvent aux: pOnUnckeck) {
			addOnUnckeck(aux);
		}
	}

	/**
	 * Add the <i>OnUnckeck</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnUnckeck the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnUnckeck(final UncheckEvent pOnUnckeck) {
		// Appends without clearing, so repeated calls can give the property several values.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck)});
	}

	/**
	 * Remove the <i>OnUnckeck</i> property with the given value from this AbstractRadio.
	 * @param pOnUnckeck the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnUnckeck(final UncheckEvent pOnUnckeck) {
		// Removes only the triple that points to this value; other values of the property stay.
		removeTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck);
	}

	/**
	 * Remove all the <i>OnUnckeck</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnUnckeck() {
		// Removes every value of the property whatever its type, including values that would fail
		// validation.
		removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
	}

	/**
	 * Get the <i>OnUnckeck</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<UncheckEvent> getOnUnckeck() {
		// Values are turned into beans of the requested class by the superclass; the collection
		// returned is the one it builds.
		return getValues(UncheckEvent.class, R2bHelper.P_CZE_ON_UNCKECK);
	}

	/**
	 * Get one of the <i>OnUnckeck</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnUnckeck
	 */
	@Override
	public UncheckEvent getOneOnUnckeck() {
		// Builds the full collection just to pick one element, so the cost grows with the number
		// of values.
		final Collection<UncheckEvent> aux = getOnUnckeck();
		// When several values exist, which one is returned depends on the collection's iteration
		// order, not on insertion order; null means no value.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnUnckeck</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnUnckeck() {
		// Matches any triple with this subject and predicate, so this is true even when every
		// stored value is invalid or cannot be read as an UncheckEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_UNCKECK));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnUnckeck</i> property.
	 * @return true if the <i>OnUnckeck</i> property is valid.
	 */
	@Override
	public boolean isOnUnckeckValid() {
		// Raw elements are read rather than beans, so values that cannot be turned into beans are
		// still seen and checked.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
		// Starts as true, so a property with no values counts as valid.
		boolean result = true;
		for(final Element value: values) {
			try {
				// Any value the bean space cannot resolve, whether it returns null or throws,
				// makes the property invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Checked against the runtime class of the resolved bean, so a subclass of
					// UncheckEvent passes.
					result = UncheckEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				// An exception is treated as a failed check, not passed on, so this method never
				// throws for a bad value.
				result = false;
			}
			// Stops at the first bad value; use getOnUnckeckInvalidityReasons() to see all of
			// them.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnUnckeck</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnUnckeck</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnUnckeckInvalidityReasons() {
		// A set, so identical reasons for the same value are kept once.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Unlike isOnUnckeckValid(), every value is examined and nothing stops early.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
		for(final Element value: values) {
			// Types are read before resolving the bean so they can go into the reason even when
			// resolving throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UncheckEvent.class.isAssignableFrom(aux.getClass())) {
						// A resolved bean of the wrong class, an unresolved value and a failure
						// all give the same kind of reason with the same fields, so callers cannot
						// tell them apart from the reason alone.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
			}
		}
		// Empty exactly when isOnUnckeckValid() would return true for the same model state.
		return reasons;
	}


	/**
	 * Set the <i>Style</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pStyle the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setStyle(final String pStyle) {
		// Clears the old strings first; putting the add first would remove the new one too.
		removeTriples(R2bHelper.P_AZC_STYLE);
		// Stored as a literal typed xsd:string, which is the datatype the validity checks below
		// require.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	/**
	 * Set the <i>Style</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pStyle the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setStyle(final Collection<String> pStyle) {
		// An empty collection leaves the property with no values.
		removeStyle();
		for(final String aux: pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * Add the <i>Style</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pStyle the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addStyle(final String pStyle) {
		// Appends another xsd:string literal without removing existing ones.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	/**
	 * Remove the <i>Style</i> property with the given value from this AbstractRadio.
	 * @param pStyle the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeStyle(final String pStyle) {
		// The datatype is part of the match, so a literal with the same text but another or no
		// datatype is left in place.
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * Remove all the <i>Style</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeStyle() {
		// Removes literal and non-literal values alike.
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Get the <i>Style</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<String> getStyle() {
		// Raw elements are read so that literals can be converted one by one.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// A set, so two literals that convert to the same string give one entry; the size can be
		// smaller than the number of stored values.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			// Non-literal values are skipped without notice, so a value can be present, make
			// hasStyle() true and still be missing here.
			if (literal.isLiteral()) {
				// Converted as xsd:string no matter what datatype the literal itself carries.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Style</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getStyle
	 */
	@Override
	public String getOneStyle() {
		// Picks an arbitrary element when several strings are stored; null when none are.
		final Collection<String> aux = getStyle();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Style</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasStyle() {
		// True for any value under this predicate, including ones getStyle() skips.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Style</i> property.
	 * @return true if the <i>Style</i> property is valid.
	 */
	@Override
	public boolean isStyleValid() {
		// A property with no values is valid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for(final Element value: values) {
			// A resource where a literal is expected fails at once.
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first bad value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Style</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Style</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Collects one reason per bad value, keeping identical reasons only once.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				// NOT_A_LITERAL is reported and the literal checks are skipped, since asLiteral()
				// would not apply.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Stays null when the literal passes every check, which is how a good value adds no
			// reason.
			LiteralRangeViolationType type = null;
			// Checks run from coarse to fine and only the first failure is recorded: a missing
			// datatype hides a wrong one, and a wrong datatype hides a bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnRightClick</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnRightClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnRightClick(final MouseEvent pOnRightClick) {
		// Clears all right-click handlers before adding the new one; the order matters for the
		// same reason as in setOnUnckeck.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	/**
	 * Set the <i>OnRightClick</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnRightClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
		// An empty collection removes every handler.
		removeOnRightClick();
		for(final MouseEvent aux: pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	/**
	 * Add the <i>OnRightClick</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnRightClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnRightClick(final MouseEvent pOnRightClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	/**
	 * Remove the <i>OnRightClick</i> property with the given value from this AbstractRadio.
	 * @param pOnRightClick the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnRightClick(final MouseEvent pOnRightClick) {
		// Removes only the link to this handler.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	/**
	 * Remove all the <i>OnRightClick</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Get the <i>OnRightClick</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Get one of the <i>OnRightClick</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnRightClick
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		final Collection<MouseEvent> aux = getOnRightClick();
		// Arbitrary choice when several handlers are present.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnRightClick</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnRightClick() {
		// True even if the linked value cannot be read as a MouseEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnRightClick</i> property.
	 * @return true if the <i>OnRightClick</i> property is valid.
	 */
	@Override
	public boolean isOnRightClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				// Stops at the first value that fails.
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnRightClick</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnRightClick</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for(final Element value: values) {
			// Types are read outside the try so they are available in every reason.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong class, no bean and a thrown exception all give the same reason.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Context</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pContext the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setContext(final PopupComponent pContext) {
		// Removes the old context link before adding the new one.
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}

	/**
	 * Set the <i>Context</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pContext the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setContext(final Collection<PopupComponent> pContext) {
		// Replaces every context link with the given ones; an empty collection leaves none.
		removeContext();
		for(final PopupComponent aux: pContext) {
			addContext(aux);
		}
	}

	/**
	 * Add the <i>Context</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pContext the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addContext(final PopupComponent pContext) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}

	/**
	 * Remove the <i>Context</i> property with the given value from this AbstractRadio.
	 * @param pContext the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeContext(final PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	/**
	 * Remove all the <i>Context</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Get the <i>Context</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Get one of the <i>Context</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getContext
	 */
	@Override
	public PopupComponent getOneContext() {
		final Collection<PopupComponent> aux = getContext();
		// One arbitrary context when several are linked; null when none.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Context</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Context</i> property.
	 * @return true if the <i>Context</i> property is valid.
	 */
	@Override
	public boolean isContextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Unresolvable values and failures both count as invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Context</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Context</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for(final Element value: values) {
			// Types are gathered first so the reason describes the value even when resolving
			// fails.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnOK</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnOK the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnOK(final KeyEvent pOnOK) {
		// Clears the old handlers before adding, so exactly one remains.
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	/**
	 * Set the <i>OnOK</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnOK the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnOK(final Collection<KeyEvent> pOnOK) {
		// Empty input removes every OK handler.
		removeOnOK();
		for(final KeyEvent aux: pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Add the <i>OnOK</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnOK the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnOK(final KeyEvent pOnOK) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	/**
	 * Remove the <i>OnOK</i> property with the given value from this AbstractRadio.
	 * @param pOnOK the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnOK(final KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	/**
	 * Remove all the <i>OnOK</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Get the <i>OnOK</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Get one of the <i>OnOK</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnOK
	 */
	@Override
	public KeyEvent getOneOnOK() {
		final Collection<KeyEvent> aux = getOnOK();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnOK</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnOK</i> property.
	 * @return true if the <i>OnOK</i> property is valid.
	 */
	@Override
	public boolean isOnOKValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for(final Element value: values) {
			try {
				// A bean that resolves to another class fails the check just like a missing bean.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnOK</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnOK</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for(final Element value: values) {
			// Every OK value is checked; nothing stops early here.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Disabled</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pDisabled the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setDisabled(final Boolean pDisabled) {
		// Replaces any stored flag; there is no collection form, so this property is meant to hold
		// at most one value.
		removeTriples(R2bHelper.P_AZC_DISABLED);
		// A null flag is passed straight on to newTriple; what it stores for null is decided
		// there.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)});
	}

	/**
	 * Get the <i>Disabled</i> property for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 */
	@Override
	public Boolean getDisabled() {
		// Reads a single element; if several were stored some other way, which one comes back is
		// decided by getValue.
		final Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		// Assumes the stored value is a literal; converted as xsd:boolean whatever datatype the
		// literal has. Null means the property is absent.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Remove the <i>Disabled</i> property from this AbstractRadio.
	 */
	@Override
	public void removeDisabled() {
		// Removes every stored flag, valid or not.
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Disabled</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasDisabled() {
		// True for any value under the predicate, even one getDisabled() cannot convert.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Disabled</i> property.
	 * @return true if the <i>Disabled</i> property is valid.
	 */
	@Override
	public boolean isDisabledValid() {
		// The check still walks all values, so several stored flags are each validated.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Disabled</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Disabled</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		for(final Element value: values) {
			// Non-literals are reported as NOT_A_LITERAL and skipped for the finer checks.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// Only the first failing check is recorded: no datatype, then wrong datatype, then bad
			// lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Tabindex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTabindex the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setTabindex(final Integer pTabindex) {
		// Removes existing tab indexes before writing the new one.
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		// Stored as xsd:int, the datatype isTabindexValid() requires.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	/**
	 * Set the <i>Tabindex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTabindex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setTabindex(final Collection<Integer> pTabindex) {
		// Empty input removes every tab index.
		removeTabindex();
		for(final Integer aux: pTabindex) {
			addTabindex(aux);
		}
	}

	/**
	 * Add the <i>Tabindex</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pTabindex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addTabindex(final Integer pTabindex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	/**
	 * Remove the <i>Tabindex</i> property with the given value from this AbstractRadio.
	 * @param pTabindex the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeTabindex(final Integer pTabindex) {
		// Only a literal typed xsd:int with this value is removed.
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	/**
	 * Remove all the <i>Tabindex</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	/**
	 * Get the <i>Tabindex</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Integer> getTabindex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		// A set, so equal integers collapse to one entry.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals) {
			// Non-literals are skipped without notice.
			if (literal.isLiteral()) {
				// Converted as xsd:int regardless of the literal's own datatype.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Tabindex</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getTabindex
	 */
	@Override
	public Integer getOneTabindex() {
		final Collection<Integer> aux = getTabindex();
		// Arbitrary pick when several indexes are stored.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Tabindex</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasTabindex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Tabindex</i> property.
	 * @return true if the <i>Tabindex</i> property is valid.
	 */
	@Override
	public boolean isTabindexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Tabindex</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Tabindex</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Popup</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pPopup the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setPopup(final PopupComponent pPopup) {
		// Clears old popup links before adding the new one.
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	/**
	 * Set the <i>Popup</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pPopup the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setPopup(final Collection<PopupComponent> pPopup) {
		// Empty input removes every popup link.
		removePopup();
		for(final PopupComponent aux: pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * Add the <i>Popup</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pPopup the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addPopup(final PopupComponent pPopup) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	/**
	 * Remove the <i>Popup</i> property with the given value from this AbstractRadio.
	 * @param pPopup the value to remove from the AbstractRadio.
	 */
	@Override
	public void removePopup(final PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	/**
	 * Remove all the <i>Popup</i> properties from this AbstractRadio.
	 */
	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Get the <i>Popup</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Get one of the <i>Popup</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getPopup
	 */
	@Override
	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> aux = getPopup();
		// Arbitrary choice when several popups are linked.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Popup</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Popup</i> property.
	 * @return true if the <i>Popup</i> property is valid.
	 */
	@Override
	public boolean isPopupValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Popup</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Popup</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for(final Element value: values) {
			// Types are read before the try so every reason can carry them.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>NullValueRepresentation</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pNullValueRepresentation the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setNullValueRepresentation(final String pNullValueRepresentation) {
		// Clears old strings before writing the new one.
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	/**
	 * Set the <i>NullValueRepresentation</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pNullValueRepresentation the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setNullValueRepresentation(final Collection<String> pNullValueRepresentation) {
		// Empty input leaves the property with no values.
		removeNullValueRepresentation();
		for(final String aux: pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	/**
	 * Add the <i>NullValueRepresentation</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pNullValueRepresentation the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addNullValueRepresentation(final String pNullValueRepresentation) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	/**
	 * Remove the <i>NullValueRepresentation</i> property with the given value from this AbstractRadio.
	 * @param pNullValueRepresentation the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeNullValueRepresentation(final String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	/**
	 * Remove all the <i>NullValueRepresentation</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	/**
	 * Get the <i>NullValueRepresentation</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<String> getNullValueRepresentation() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		// Equal strings collapse to one entry; non-literals are skipped.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>NullValueRepresentation</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getNullValueRepresentation
	 */
	@Override
	public String getOneNullValueRepresentation() {
		final Collection<String> aux = getNullValueRepresentation();
		// Arbitrary string when several are stored.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>NullValueRepresentation</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>NullValueRepresentation</i> property.
	 * @return true if the <i>NullValueRepresentation</i> property is valid.
	 */
	@Override
	public boolean isNullValueRepresentationValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>NullValueRepresentation</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>NullValueRepresentation</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>SetValueBeforeEvent</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pSetValueBeforeEvent the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setSetValueBeforeEvent(final Boolean pSetValueBeforeEvent) {
		// Single-valued flag; the old value is cleared first.
		removeTriples(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT, pSetValueBeforeEvent, XSD.BOOLEAN)});
	}

	/**
	 * Get the <i>SetValueBeforeEvent</i> property for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 */
	@Override
	public Boolean getSetValueBeforeEvent() {
		final Element aux = getValue(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
		// Assumes a literal; null means the flag is absent.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Remove the <i>SetValueBeforeEvent</i> property from this AbstractRadio.
	 */
	@Override
	public void removeSetValueBeforeEvent() {
		removeTriples(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>SetValueBeforeEvent</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasSetValueBeforeEvent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>SetValueBeforeEvent</i> property.
	 * @return true if the <i>SetValueBeforeEvent</i> property is valid.
	 */
	@Override
	public boolean isSetValueBeforeEventValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>SetValueBeforeEvent</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>SetValueBeforeEvent</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getSetValueBeforeEventInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins, in the same order as the other literal properties.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Left</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pLeft the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setLeft(final Measure pLeft) {
		// Clears old measures before linking the new one.
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	/**
	 * Set the <i>Left</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pLeft the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setLeft(final Collection<Measure> pLeft) {
		// Empty input removes every measure.
		removeLeft();
		for(final Measure aux: pLeft) {
			addLeft(aux);
		}
	}

	/**
	 * Add the <i>Left</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pLeft the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addLeft(final Measure pLeft) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	/**
	 * Remove the <i>Left</i> property with the given value from this AbstractRadio.
	 * @param pLeft the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeLeft(final Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	/**
	 * Remove all the <i>Left</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Get the <i>Left</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Get one of the <i>Left</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getLeft
	 */
	@Override
	public Measure getOneLeft() {
		final Collection<Measure> aux = getLeft();
		// Arbitrary measure when several are linked.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Left</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Left</i> property.
	 * @return true if the <i>Left</i> property is valid.
	 */
	@Override
	public boolean isLeftValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Left</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Left</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for(final Element value: values) {
			// Types are read before resolving so they appear in every reason.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnMove</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnMove the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnMove(final MoveEvent pOnMove) {
		// Clears old move handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	/**
	 * Set the <i>OnMove</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnMove the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove) {
		// Empty input removes every move handler.
		removeOnMove();
		for(final MoveEvent aux: pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * Add the <i>OnMove</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnMove the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnMove(final MoveEvent pOnMove) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	/**
	 * Remove the <i>OnMove</i> property with the given value from this AbstractRadio.
	 * @param pOnMove the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnMove(final MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	/**
	 * Remove all the <i>OnMove</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Get the <i>OnMove</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Get one of the <i>OnMove</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnMove
	 */
	@Override
	public MoveEvent getOneOnMove() {
		final Collection<MoveEvent> aux = getOnMove();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnMove</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnMove</i> property.
	 * @return true if the <i>OnMove</i> property is valid.
	 */
	@Override
	public boolean isOnMoveValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnMove</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnMove</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for(final Element value: values) {
			// Wrong class, no bean and a thrown exception give the same reason.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Draggable</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pDraggable the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setDraggable(final String pDraggable) {
		// Clears old strings before writing the new one.
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}

	/**
	 * Set the <i>Draggable</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pDraggable the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setDraggable(final Collection<String> pDraggable) {
		removeDraggable();
		for(final String aux: pDraggable) {
			addDraggable(aux);
		}
	}

	/**
	 * Add the <i>Draggable</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pDraggable the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addDraggable(final String pDraggable) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}

	/**
	 * Remove the <i>Draggable</i> property with the given value from this AbstractRadio.
	 * @param pDraggable the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeDraggable(final String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	/**
	 * Remove all the <i>Draggable</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Get the <i>Draggable</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<String> getDraggable() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		// Equal strings collapse; non-literals are skipped.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Draggable</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getDraggable
	 */
	@Override
	public String getOneDraggable() {
		final Collection<String> aux = getDraggable();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Draggable</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Draggable</i> property.
	 * @return true if the <i>Draggable</i> property is valid.
	 */
	@Override
	public boolean isDraggableValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Draggable</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Draggable</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Vflex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pVflex the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setVflex(final Integer pVflex) {
		// Clears old values before writing the new xsd:int.
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	/**
	 * Set the <i>Vflex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pVflex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setVflex(final Collection<Integer> pVflex) {
		removeVflex();
		for(final Integer aux: pVflex) {
			addVflex(aux);
		}
	}

	/**
	 * Add the <i>Vflex</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pVflex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addVflex(final Integer pVflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	/**
	 * Remove the <i>Vflex</i> property with the given value from this AbstractRadio.
	 * @param pVflex the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeVflex(final Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	/**
	 * Remove all the <i>Vflex</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Get the <i>Vflex</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Integer> getVflex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Equal integers collapse; non-literals are skipped.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Vflex</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getVflex
	 */
	@Override
	public Integer getOneVflex() {
		final Collection<Integer> aux = getVflex();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Vflex</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Vflex</i> property.
	 * @return true if the <i>Vflex</i> property is valid.
	 */
	@Override
	public boolean isVflexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Vflex</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Vflex</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins, as for the other integer properties.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Name</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pName the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setName(final String pName) {
		// Clears old names before writing the new one.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Set the <i>Name</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pName the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setName(final Collection<String> pName) {
		removeName();
		for(final String aux: pName) {
			addName(aux);
		}
	}

	/**
	 * Add the <i>Name</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pName the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addName(final String pName) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Remove the <i>Name</i> property with the given value from this AbstractRadio.
	 * @param pName the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeName(final String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	/**
	 * Remove all the <i>Name</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Get the <i>Name</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<String> getName() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Equal names collapse; non-literals are skipped.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Name</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getName
	 */
	@Override
	public String getOneName() {
		final Collection<String> aux = getName();
		// Arbitrary name when several are stored.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Name</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Name</i> property.
	 * @return true if the <i>Name</i> property is valid.
	 */
	@Override
	public boolean isNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Name</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Name</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnCancel</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnCancel the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnCancel(final KeyEvent pOnCancel) {
		// Clears old cancel handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	/**
	 * Set the <i>OnCancel</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnCancel the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for(final KeyEvent aux: pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Add the <i>OnCancel</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnCancel the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnCancel(final KeyEvent pOnCancel) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	/**
	 * Remove the <i>OnCancel</i> property with the given value from this AbstractRadio.
	 * @param pOnCancel the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnCancel(final KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	/**
	 * Remove all the <i>OnCancel</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Get the <i>OnCancel</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Get one of the <i>OnCancel</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnCancel
	 */
	@Override
	public KeyEvent getOneOnCancel() {
		final Collection<KeyEvent> aux = getOnCancel();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnCancel</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnCancel</i> property.
	 * @return true if the <i>OnCancel</i> property is valid.
	 */
	@Override
	public boolean isOnCancelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnCancel</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnCancel</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>StyleClass</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pStyleClass the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setStyleClass(final StyleClass pStyleClass) {
		// Clears old style class links before adding the new one.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	/**
	 * Set the <i>StyleClass</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pStyleClass the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setStyleClass(final Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for(final StyleClass aux: pStyleClass) {
			addStyleClass(aux);
		}
	}

	/**
	 * Add the <i>StyleClass</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pStyleClass the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addStyleClass(final StyleClass pStyleClass) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	/**
	 * Remove the <i>StyleClass</i> property with the given value from this AbstractRadio.
	 * @param pStyleClass the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeStyleClass(final StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	/**
	 * Remove all the <i>StyleClass</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Get the <i>StyleClass</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Get one of the <i>StyleClass</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getStyleClass
	 */
	@Override
	public StyleClass getOneStyleClass() {
		final Collection<StyleClass> aux = getStyleClass();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>StyleClass</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>StyleClass</i> property.
	 * @return true if the <i>StyleClass</i> property is valid.
	 */
	@Override
	public boolean isStyleClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>StyleClass</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>StyleClass</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Tooltip</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTooltip the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setTooltip(final PopupComponent pTooltip) {
		// Clears old tooltip links before adding the new one.
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	/**
	 * Set the <i>Tooltip</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTooltip the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setTooltip(final Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for(final PopupComponent aux: pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * Add the <i>Tooltip</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pTooltip the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addTooltip(final PopupComponent pTooltip) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	/**
	 * Remove the <i>Tooltip</i> property with the given value from this AbstractRadio.
	 * @param pTooltip the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeTooltip(final PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	/**
	 * Remove all the <i>Tooltip</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Get the <i>Tooltip</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Get one of the <i>Tooltip</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getTooltip
	 */
	@Override
	public PopupComponent getOneTooltip() {
		final Collection<PopupComponent> aux = getTooltip();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Tooltip</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Tooltip</i> property.
	 * @return true if the <i>Tooltip</i> property is valid.
	 */
	@Override
	public boolean isTooltipValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Tooltip</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Tooltip</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Width</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pWidth the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setWidth(final Measure pWidth) {
		// Clears old width measures before linking the new one.
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	/**
	 * Set the <i>Width</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pWidth the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setWidth(final Collection<Measure> pWidth) {
		removeWidth();
		for(final Measure aux: pWidth) {
			addWidth(aux);
		}
	}

	/**
	 * Add the <i>Width</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pWidth the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addWidth(final Measure pWidth) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	/**
	 * Remove the <i>Width</i> property with the given value from this AbstractRadio.
	 * @param pWidth the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeWidth(final Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	/**
	 * Remove all the <i>Width</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Get the <i>Width</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Get one of the <i>Width</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getWidth
	 */
	@Override
	public Measure getOneWidth() {
		final Collection<Measure> aux = getWidth();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Width</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Width</i> property.
	 * @return true if the <i>Width</i> property is valid.
	 */
	@Override
	public boolean isWidthValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Width</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Width</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Visible</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pVisible the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setVisible(final Boolean pVisible) {
		// Single-valued flag; the old value is cleared first.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}

	/**
	 * Get the <i>Visible</i> property for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 */
	@Override
	public Boolean getVisible() {
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Assumes a literal; null means the property is absent.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Remove the <i>Visible</i> property from this AbstractRadio.
	 */
	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Visible</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Visible</i> property.
	 * @return true if the <i>Visible</i> property is valid.
	 */
	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Visible</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Visible</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>ImageProvider</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pImageProvider the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setImageProvider(final ContentHolder pImageProvider) {
		// Clears old providers before linking the new one.
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
	}

	/**
	 * Set the <i>ImageProvider</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pImageProvider the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setImageProvider(final Collection<ContentHolder> pImageProvider) {
		removeImageProvider();
		for(final ContentHolder aux: pImageProvider) {
			addImageProvider(aux);
		}
	}

	/**
	 * Add the <i>ImageProvider</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pImageProvider the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addImageProvider(final ContentHolder pImageProvider) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
	}

	/**
	 * Remove the <i>ImageProvider</i> property with the given value from this AbstractRadio.
	 * @param pImageProvider the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeImageProvider(final ContentHolder pImageProvider) {
		removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
	}

	/**
	 * Remove all the <i>ImageProvider</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeImageProvider() {
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	/**
	 * Get the <i>ImageProvider</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<ContentHolder> getImageProvider() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	/**
	 * Get one of the <i>ImageProvider</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getImageProvider
	 */
	@Override
	public ContentHolder getOneImageProvider() {
		final Collection<ContentHolder> aux = getImageProvider();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>ImageProvider</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasImageProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>ImageProvider</i> property.
	 * @return true if the <i>ImageProvider</i> property is valid.
	 */
	@Override
	public boolean isImageProviderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>ImageProvider</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>ImageProvider</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnCtrlKey</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnCtrlKey the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// Clears old handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	/**
	 * Set the <i>OnCtrlKey</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnCtrlKey the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for(final CtrlKeyEvent aux: pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	/**
	 * Add the <i>OnCtrlKey</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnCtrlKey the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	/**
	 * Remove the <i>OnCtrlKey</i> property with the given value from this AbstractRadio.
	 * @param pOnCtrlKey the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	/**
	 * Remove all the <i>OnCtrlKey</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Get the <i>OnCtrlKey</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Get one of the <i>OnCtrlKey</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnCtrlKey
	 */
	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		final Collection<CtrlKeyEvent> aux = getOnCtrlKey();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnCtrlKey</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnCtrlKey</i> property.
	 * @return true if the <i>OnCtrlKey</i> property is valid.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnCtrlKey</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnCtrlKey</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>TooltipText</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTooltipText the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setTooltipText(final ContentHolder pTooltipText) {
		// Clears old links before adding the new one.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	/**
	 * Set the <i>TooltipText</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTooltipText the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for(final ContentHolder aux: pTooltipText) {
			addTooltipText(aux);
		}
	}

	/**
	 * Add the <i>TooltipText</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pTooltipText the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addTooltipText(final ContentHolder pTooltipText) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	/**
	 * Remove the <i>TooltipText</i> property with the given value from this AbstractRadio.
	 * @param pTooltipText the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeTooltipText(final ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	/**
	 * Remove all the <i>TooltipText</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Get the <i>TooltipText</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Get one of the <i>TooltipText</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getTooltipText
	 */
	@Override
	public ContentHolder getOneTooltipText() {
		final Collection<ContentHolder> aux = getTooltipText();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>TooltipText</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>TooltipText</i> property.
	 * @return true if the <i>TooltipText</i> property is valid.
	 */
	@Override
	public boolean isTooltipTextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>TooltipText</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>TooltipText</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Mold</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pMold the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setMold(final String pMold) {
		// Clears old strings before writing the new one.
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	/**
	 * Set the <i>Mold</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pMold the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setMold(final Collection<String> pMold) {
		removeMold();
		for(final String aux: pMold) {
			addMold(aux);
		}
	}

	/**
	 * Add the <i>Mold</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pMold the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addMold(final String pMold) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	/**
	 * Remove the <i>Mold</i> property with the given value from this AbstractRadio.
	 * @param pMold the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeMold(final String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	/**
	 * Remove all the <i>Mold</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Get the <i>Mold</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<String> getMold() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// Equal strings collapse; non-literals are skipped.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Mold</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getMold
	 */
	@Override
	public String getOneMold() {
		final Collection<String> aux = getMold();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Mold</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Mold</i> property.
	 * @return true if the <i>Mold</i> property is valid.
	 */
	@Override
	public boolean isMoldValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Mold</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Mold</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Parent</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pParent the value to set in the AbstractRadio to create.
	 */
	public void setParent(final Container pParent) {
		// Replaces any parent link; there is no add method, so this path keeps at most one parent.
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT, pParent)});
	}


	/**
	 * Get the <i>Parent</i> property for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 */
	@Override
	public Container getParent() {
		// If several parents were stored some other way, an arbitrary one comes back; null means
		// no parent.
		final Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Remove the <i>Parent</i> property from this AbstractRadio.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Parent</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Parent</i> property.
	 * @return true if the <i>Parent</i> property is valid.
	 */
	public boolean isParentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Parent</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Parent</i> property.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for(final Element value: values) {
			// Types are read before the try so every reason can carry them.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Sclass</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pSclass the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setSclass(final String pSclass) {
		// Clears old strings before writing the new one.
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	/**
	 * Set the <i>Sclass</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pSclass the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setSclass(final Collection<String> pSclass) {
		removeSclass();
		for(final String aux: pSclass) {
			addSclass(aux);
		}
	}

	/**
	 * Add the <i>Sclass</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pSclass the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addSclass(final String pSclass) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	/**
	 * Remove the <i>Sclass</i> property with the given value from this AbstractRadio.
	 * @param pSclass the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeSclass(final String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	/**
	 * Remove all the <i>Sclass</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Get the <i>Sclass</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<String> getSclass() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		// Equal strings collapse; non-literals are skipped.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Sclass</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getSclass
	 */
	@Override
	public String getOneSclass() {
		final Collection<String> aux = getSclass();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Sclass</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Sclass</i> property.
	 * @return true if the <i>Sclass</i> property is valid.
	 */
	@Override
	public boolean isSclassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Sclass</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Sclass</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Value</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pValue the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setValue(final ContentHolder pValue) {
		// Clears old value links before adding the new one.
		removeTriples(R2bHelper.P_AZC_VALUE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}

	/**
	 * Set the <i>Value</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pValue the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setValue(final Collection<ContentHolder> pValue) {
		removeValue();
		for(final ContentHolder aux: pValue) {
			addValue(aux);
		}
	}

	/**
	 * Add the <i>Value</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pValue the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addValue(final ContentHolder pValue) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}

	/**
	 * Remove the <i>Value</i> property with the given value from this AbstractRadio.
	 * @param pValue the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeValue(final ContentHolder pValue) {
		removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}

	/**
	 * Remove all the <i>Value</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeValue() {
		removeTriples(R2bHelper.P_AZC_VALUE);
	}

	/**
	 * Get the <i>Value</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<ContentHolder> getValue() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}

	/**
	 * Get one of the <i>Value</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getValue
	 */
	@Override
	public ContentHolder getOneValue() {
		final Collection<ContentHolder> aux = getValue();
		// Arbitrary value when several are linked.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Value</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasValue() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Value</i> property.
	 * @return true if the <i>Value</i> property is valid.
	 */
	@Override
	public boolean isValueValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Value</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Value</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnDoubleClick</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnDoubleClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
		// Clears old handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	/**
	 * Set the <i>OnDoubleClick</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnDoubleClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for(final MouseEvent aux: pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	/**
	 * Add the <i>OnDoubleClick</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnDoubleClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	/**
	 * Remove the <i>OnDoubleClick</i> property with the given value from this AbstractRadio.
	 * @param pOnDoubleClick the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	/**
	 * Remove all the <i>OnDoubleClick</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Get the <i>OnDoubleClick</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Get one of the <i>OnDoubleClick</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnDoubleClick
	 */
	@Override
	public MouseEvent getOneOnDoubleClick() {
		final Collection<MouseEvent> aux = getOnDoubleClick();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnDoubleClick</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnDoubleClick</i> property.
	 * @return true if the <i>OnDoubleClick</i> property is valid.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnDoubleClick</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnDoubleClick</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>HoverProvider</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pHoverProvider the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setHoverProvider(final ContentHolder pHoverProvider) {
		// Clears old providers before linking the new one.
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
	}

	/**
	 * Set the <i>HoverProvider</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pHoverProvider the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setHoverProvider(final Collection<ContentHolder> pHoverProvider) {
		removeHoverProvider();
		for(final ContentHolder aux: pHoverProvider) {
			addHoverProvider(aux);
		}
	}

	/**
	 * Add the <i>HoverProvider</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pHoverProvider the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addHoverProvider(final ContentHolder pHoverProvider) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
	}

	/**
	 * Remove the <i>HoverProvider</i> property with the given value from this AbstractRadio.
	 * @param pHoverProvider the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeHoverProvider(final ContentHolder pHoverProvider) {
		removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
	}

	/**
	 * Remove all the <i>HoverProvider</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeHoverProvider() {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	/**
	 * Get the <i>HoverProvider</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<ContentHolder> getHoverProvider() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	/**
	 * Get one of the <i>HoverProvider</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getHoverProvider
	 */
	@Override
	public ContentHolder getOneHoverProvider() {
		final Collection<ContentHolder> aux = getHoverProvider();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>HoverProvider</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasHoverProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>HoverProvider</i> property.
	 * @return true if the <i>HoverProvider</i> property is valid.
	 */
	@Override
	public boolean isHoverProviderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>HoverProvider</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>HoverProvider</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>UserDefinedProperty</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pUserDefinedProperty the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		// Clears every existing user-defined property before adding this one; use
		// addUserDefinedProperty to keep the others.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * Set the <i>UserDefinedProperty</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pUserDefinedProperty the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for(final UserDefinedProperty aux: pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Add the <i>UserDefinedProperty</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pUserDefinedProperty the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * Remove the <i>UserDefinedProperty</i> property with the given value from this AbstractRadio.
	 * @param pUserDefinedProperty the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	/**
	 * Remove all the <i>UserDefinedProperty</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Get the <i>UserDefinedProperty</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Get one of the <i>UserDefinedProperty</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getUserDefinedProperty
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		final Collection<UserDefinedProperty> aux = getUserDefinedProperty();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>UserDefinedProperty</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>UserDefinedProperty</i> property.
	 * @return true if the <i>UserDefinedProperty</i> property is valid.
	 */
	@Override
	public boolean isUserDefinedPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>UserDefinedProperty</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>UserDefinedProperty</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Top</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTop the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setTop(final Measure pTop) {
		// Clears old measures before linking the new one.
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	/**
	 * Set the <i>Top</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pTop the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setTop(final Collection<Measure> pTop) {
		removeTop();
		for(final Measure aux: pTop) {
			addTop(aux);
		}
	}

	/**
	 * Add the <i>Top</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pTop the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addTop(final Measure pTop) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	/**
	 * Remove the <i>Top</i> property with the given value from this AbstractRadio.
	 * @param pTop the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeTop(final Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	/**
	 * Remove all the <i>Top</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * Get the <i>Top</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * Get one of the <i>Top</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getTop
	 */
	@Override
	public Measure getOneTop() {
		final Collection<Measure> aux = getTop();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Top</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Top</i> property.
	 * @return true if the <i>Top</i> property is valid.
	 */
	@Override
	public boolean isTopValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Top</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Top</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>ZIndex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pZIndex the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setZIndex(final Integer pZIndex) {
		// Clears old values before writing the new xsd:int.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	/**
	 * Set the <i>ZIndex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pZIndex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setZIndex(final Collection<Integer> pZIndex) {
		removeZIndex();
		for(final Integer aux: pZIndex) {
			addZIndex(aux);
		}
	}

	/**
	 * Add the <i>ZIndex</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pZIndex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addZIndex(final Integer pZIndex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	/**
	 * Remove the <i>ZIndex</i> property with the given value from this AbstractRadio.
	 * @param pZIndex the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeZIndex(final Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	/**
	 * Remove all the <i>ZIndex</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Get the <i>ZIndex</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Integer> getZIndex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// Equal integers collapse; non-literals are skipped.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>ZIndex</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getZIndex
	 */
	@Override
	public Integer getOneZIndex() {
		final Collection<Integer> aux = getZIndex();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>ZIndex</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>ZIndex</i> property.
	 * @return true if the <i>ZIndex</i> property is valid.
	 */
	@Override
	public boolean isZIndexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>ZIndex</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>ZIndex</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Checked</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pChecked the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setChecked(final Boolean pChecked) {
		// Single-valued flag; the old value is cleared first.
		removeTriples(R2bHelper.P_AZC_CHECKED);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CHECKED, pChecked, XSD.BOOLEAN)});
	}

	/**
	 * Get the <i>Checked</i> property for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 */
	@Override
	public Boolean getChecked() {
		final Element aux = getValue(R2bHelper.P_AZC_CHECKED);
		// Assumes a literal; null means the flag is absent, not false.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Remove the <i>Checked</i> property from this AbstractRadio.
	 */
	@Override
	public void removeChecked() {
		removeTriples(R2bHelper.P_AZC_CHECKED);
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Checked</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasChecked() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKED));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Checked</i> property.
	 * @return true if the <i>Checked</i> property is valid.
	 */
	@Override
	public boolean isCheckedValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Checked</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Checked</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getCheckedInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Height</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pHeight the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setHeight(final Measure pHeight) {
		// Clears old measures before linking the new one.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	/**
	 * Set the <i>Height</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pHeight the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setHeight(final Collection<Measure> pHeight) {
		removeHeight();
		for(final Measure aux: pHeight) {
			addHeight(aux);
		}
	}

	/**
	 * Add the <i>Height</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pHeight the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addHeight(final Measure pHeight) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	/**
	 * Remove the <i>Height</i> property with the given value from this AbstractRadio.
	 * @param pHeight the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeHeight(final Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	/**
	 * Remove all the <i>Height</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Get the <i>Height</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Get one of the <i>Height</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getHeight
	 */
	@Override
	public Measure getOneHeight() {
		final Collection<Measure> aux = getHeight();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Height</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Height</i> property.
	 * @return true if the <i>Height</i> property is valid.
	 */
	@Override
	public boolean isHeightValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Height</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Height</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnCheck</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnCheck the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnCheck(final CheckEvent pOnCheck) {
		// Clears old check handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_CHECK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck)});
	}

	/**
	 * Set the <i>OnCheck</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnCheck the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnCheck(final Collection<CheckEvent> pOnCheck) {
		removeOnCheck();
		for(final CheckEvent aux: pOnCheck) {
			addOnCheck(aux);
		}
	}

	/**
	 * Add the <i>OnCheck</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnCheck the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnCheck(final CheckEvent pOnCheck) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck)});
	}

	/**
	 * Remove the <i>OnCheck</i> property with the given value from this AbstractRadio.
	 * @param pOnCheck the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnCheck(final CheckEvent pOnCheck) {
		removeTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck);
	}

	/**
	 * Remove all the <i>OnCheck</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnCheck() {
		removeTriples(R2bHelper.P_CZE_ON_CHECK);
	}

	/**
	 * Get the <i>OnCheck</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<CheckEvent> getOnCheck() {
		return getValues(CheckEvent.class, R2bHelper.P_CZE_ON_CHECK);
	}

	/**
	 * Get one of the <i>OnCheck</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnCheck
	 */
	@Override
	public CheckEvent getOneOnCheck() {
		final Collection<CheckEvent> aux = getOnCheck();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnCheck</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnCheck() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHECK));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnCheck</i> property.
	 * @return true if the <i>OnCheck</i> property is valid.
	 */
	@Override
	public boolean isOnCheckValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CheckEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnCheck</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnCheck</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnCheckInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CheckEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Label</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pLabel the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setLabel(final ContentHolder pLabel) {
		// Clears old label links before adding the new one.
		removeTriples(R2bHelper.P_AZC_LABEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LABEL, pLabel)});
	}

	/**
	 * Set the <i>Label</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pLabel the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setLabel(final Collection<ContentHolder> pLabel) {
		removeLabel();
		for(final ContentHolder aux: pLabel) {
			addLabel(aux);
		}
	}

	/**
	 * Add the <i>Label</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pLabel the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addLabel(final ContentHolder pLabel) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LABEL, pLabel)});
	}

	/**
	 * Remove the <i>Label</i> property with the given value from this AbstractRadio.
	 * @param pLabel the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeLabel(final ContentHolder pLabel) {
		removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
	}

	/**
	 * Remove all the <i>Label</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_AZC_LABEL);
	}

	/**
	 * Get the <i>Label</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<ContentHolder> getLabel() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
	}

	/**
	 * Get one of the <i>Label</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getLabel
	 */
	@Override
	public ContentHolder getOneLabel() {
		final Collection<ContentHolder> aux = getLabel();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Label</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Label</i> property.
	 * @return true if the <i>Label</i> property is valid.
	 */
	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Label</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Label</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnSize</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnSize the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnSize(final SizeEvent pOnSize) {
		// Clears old size handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	/**
	 * Set the <i>OnSize</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnSize the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for(final SizeEvent aux: pOnSize) {
			addOnSize(aux);
		}
	}

	/**
	 * Add the <i>OnSize</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnSize the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnSize(final SizeEvent pOnSize) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	/**
	 * Remove the <i>OnSize</i> property with the given value from this AbstractRadio.
	 * @param pOnSize the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnSize(final SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	/**
	 * Remove all the <i>OnSize</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Get the <i>OnSize</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Get one of the <i>OnSize</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnSize
	 */
	@Override
	public SizeEvent getOneOnSize() {
		final Collection<SizeEvent> aux = getOnSize();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnSize</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnSize</i> property.
	 * @return true if the <i>OnSize</i> property is valid.
	 */
	@Override
	public boolean isOnSizeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnSize</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnSize</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Focus</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pFocus the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setFocus(final Boolean pFocus) {
		// Single-valued flag; the old value is cleared first.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	/**
	 * Get the <i>Focus</i> property for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 */
	@Override
	public Boolean getFocus() {
		final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// Assumes a literal; null means the flag is absent.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Remove the <i>Focus</i> property from this AbstractRadio.
	 */
	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Focus</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Focus</i> property.
	 * @return true if the <i>Focus</i> property is valid.
	 */
	@Override
	public boolean isFocusValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Focus</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Focus</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnClick</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnClick(final MouseEvent pOnClick) {
		// Clears old click handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/**
	 * Set the <i>OnClick</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnClick(final Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for(final MouseEvent aux: pOnClick) {
			addOnClick(aux);
		}
	}

	/**
	 * Add the <i>OnClick</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnClick the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnClick(final MouseEvent pOnClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/**
	 * Remove the <i>OnClick</i> property with the given value from this AbstractRadio.
	 * @param pOnClick the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnClick(final MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	/**
	 * Remove all the <i>OnClick</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Get the <i>OnClick</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Get one of the <i>OnClick</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnClick
	 */
	@Override
	public MouseEvent getOneOnClick() {
		final Collection<MouseEvent> aux = getOnClick();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnClick</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnClick</i> property.
	 * @return true if the <i>OnClick</i> property is valid.
	 */
	@Override
	public boolean isOnClickValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnClick</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnClick</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>OnDrop</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnDrop the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnDrop(final DropEvent pOnDrop) {
		// Clears old drop handlers before adding the new one.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/**
	 * Set the <i>OnDrop</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pOnDrop the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setOnDrop(final Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for(final DropEvent aux: pOnDrop) {
			addOnDrop(aux);
		}
	}

	/**
	 * Add the <i>OnDrop</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pOnDrop the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addOnDrop(final DropEvent pOnDrop) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/**
	 * Remove the <i>OnDrop</i> property with the given value from this AbstractRadio.
	 * @param pOnDrop the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeOnDrop(final DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	/**
	 * Remove all the <i>OnDrop</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Get the <i>OnDrop</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Get one of the <i>OnDrop</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getOnDrop
	 */
	@Override
	public DropEvent getOneOnDrop() {
		final Collection<DropEvent> aux = getOnDrop();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>OnDrop</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>OnDrop</i> property.
	 * @return true if the <i>OnDrop</i> property is valid.
	 */
	@Override
	public boolean isOnDropValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(final Element value: values) {
			try {
				// Null or an exception from the space makes the value invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>OnDrop</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>OnDrop</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for(final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			}
			catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Hflex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pHflex the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setHflex(final Integer pHflex) {
		// Clears old values before writing the new xsd:int.
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	/**
	 * Set the <i>Hflex</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pHflex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setHflex(final Collection<Integer> pHflex) {
		removeHflex();
		for(final Integer aux: pHflex) {
			addHflex(aux);
		}
	}

	/**
	 * Add the <i>Hflex</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pHflex the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addHflex(final Integer pHflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	/**
	 * Remove the <i>Hflex</i> property with the given value from this AbstractRadio.
	 * @param pHflex the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeHflex(final Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	/**
	 * Remove all the <i>Hflex</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Get the <i>Hflex</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<Integer> getHflex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		// Equal integers collapse; non-literals are skipped.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Hflex</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getHflex
	 */
	@Override
	public Integer getOneHflex() {
		final Collection<Integer> aux = getHflex();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Hflex</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Hflex</i> property.
	 * @return true if the <i>Hflex</i> property is valid.
	 */
	@Override
	public boolean isHflexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Hflex</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Hflex</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}


	/**
	 * Set the <i>Description</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pDescription the value to set in the AbstractRadio to create.
	 */

	@Override
	public void setDescription(final String pDescription) {
		// Clears old descriptions before writing the new one.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/**
	 * Set the <i>Description</i> property to the given value of this AbstractRadio.
	 * This will remove existing values for that property.
	 * @param pDescription the value to set in the AbstractRadio to create.
	 */
	@Override
	public void setDescription(final Collection<String> pDescription) {
		removeDescription();
		for(final String aux: pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * Add the <i>Description</i> property with the given value to this AbstractRadio.
	 * This will not remove existing values for that property.
	 * @param pDescription the value to set in the AbstractRadio to create.
	 */
	@Override
	public void addDescription(final String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/**
	 * Remove the <i>Description</i> property with the given value from this AbstractRadio.
	 * @param pDescription the value to remove from the AbstractRadio.
	 */
	@Override
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/**
	 * Remove all the <i>Description</i> properties from this AbstractRadio.
	 */
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Get the <i>Description</i> properties for this AbstractRadio.
	 * You can use the returned collection to remove values from the AbstractRadio.
	 * @return the values or an empty collection if there are none.
	 */
	@Override
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Equal strings collapse; non-literals are skipped.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Get one of the <i>Description</i> properties for this AbstractRadio.
	 * @return one of the values or null if there is none.
	 * @see #getDescription
	 */
	@Override
	public String getOneDescription() {
		final Collection<String> aux = getDescription();
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	/**
	 * Indicate whether this AbstractRadio has the <i>Description</i> property.
	 * @return true if this AbstractRadio has some values for that property; false if it has no values for that property.
	 */
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Check if this AbstractRadio has only valid values for its <i>Description</i> property.
	 * @return true if the <i>Description</i> property is valid.
	 */
	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(final Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Get the reasons why the <i>Description</i> property might be invalid for this AbstractRadio.
	 * @return a collection of InvalidityReason objects; the collection is empty if the AbstractRadio has valid values for its <i>Description</i> property.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(final Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			// First failure wins: no type, then wrong type, then bad lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}


	/**
	 * No property of this bean is marked as restricted; an immutable empty set is returned.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Check whether this AbstractRadio is valid.
	 * @return true if all the values for all the properties of this object are valid.
	 */
	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks never run. Use
		// getValidity() to get every problem.
		return isOnUnckeckValid() && isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() &&
				isDisabledValid() && isTabindexValid() && isPopupValid() && isNullValueRepresentationValid() &&
				isSetValueBeforeEventValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() &&
				isVflexValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() &&
				isTooltipValid() && isWidthValid() && isVisibleValid() && isImageProviderValid() &&
				isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() &&
				isSclassValid() && isValueValid() && isOnDoubleClickValid() && isHoverProviderValid() &&
				isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isCheckedValid() &&
				isHeightValid() && isOnCheckValid() && isLabelValid() && isOnSizeValid() &&
				isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() &&
				isDescriptionValid();
	}

	/**
	 * Get the reason(s) for which this AbstractRadio might be invalid.
	 * @return the combined set of reasons for all the properties of this AbstractRadio.
	 */
	public Validity getValidity() {
		// Every property's reasons are gathered, with no early stop, so this can cost far more
		// than isValid() on a bean with many values.
		final Validity validity = new Validity();
		for(final InvalidityReason reason: getOnUnckeckInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getDisabledInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getTabindexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getNullValueRepresentationInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getSetValueBeforeEventInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getImageProviderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getValueInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getHoverProviderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getCheckedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnCheckInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// The result holds no reasons exactly when isValid() is true for the same model state.
		return validity;
	}

}
