/*
 * Maps an RDF resource of the Enable class onto Java accessors, keeping every property value as a
 * triple in the bean space's model with this bean's identity as subject. Each of the seven
 * properties has a setter that replaces all triples of its predicate, getters that read the
 * triples back and convert literals through the datatype mappings, and a has-check on the raw
 * triples; the multi-valued ones also get add and remove methods. Each property is validated in
 * two forms: a short-circuiting boolean check, and a collector of InvalidityReason objects.
 * isValid and getValidity combine all seven properties in the same order. Object-valued properties
 * are resolved through the bean space to check their Java type, and on-component values must also
 * resolve as DisableStateComponent.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The bean keeps no property state in instance fields; setters and getters meet only through the
 * model of the RdfBeanSpace given to the constructor.
 */
public class EnableImpl
	extends AbstractRdfBean
	implements Enable {
	/**
	 * Class URIs returned by getAssociatedTypes. The set is built once and wrapped unmodifiable,
	 * so every caller gets this shared instance and cannot add to it. It holds five URIs: the
	 * Enable class plus four others.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(new URIRef[] {
		R2bHelper.C_AZC_ENABLE,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_UI_COMPONENT_COMMAND,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_COMMAND
	})) );

	/**
	 * Single type returned by getOneAssociatedType; it is the Enable class URI, which is also in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ENABLE;

	/**
	 * Binds the bean to an existing element as its identity, so every triple read or written here
	 * uses that element as subject.
	 */
	public EnableImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to AbstractRdfBean.
	 */
	public EnableImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than appends: all on-component triples are removed first. For example, with
	 * two components stored, only pOnComponent remains after the call.
	 */
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) );
	}

	/**
	 * Clears the property, then adds each element in turn. An empty collection therefore leaves
	 * the property with no values at all.
	 */
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends a triple without touching earlier on-component values.
	 */
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) );
	}

	/**
	 * Removes only the triple pointing at this component; the other on-component values stay.
	 */
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when no value exists. With several values it returns whichever the collection's
	 * iterator yields first, so callers should not rely on which one that is.
	 */
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnComponent() {
		// Matches any triple with this bean as subject and this predicate, whatever its object. It
		// can therefore be true even when the stored value fails isOnComponentValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Both passes read the raw values. The first resolves each value through the bean space and
	 * requires a Component, treating a null bean or any exception as invalid; it stops at the
	 * first failure. With no values the method returns true.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the runtime class accepts Component itself and any
					// subtype of it.
					result = Component.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}

			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			for(final Element value : values){
				// A value that passes the Component check but is not retrievable as
				// DisableStateComponent makes the property invalid; this pass runs only when every
				// value is a Component, so a failure here is not masked by the type loop above.
				if(!(getSpace().get(value, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT) instanceof DisableStateComponent)){
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Unlike isOnComponentValid, this always runs both passes. Every value that fails resolution
	 * or the Component check yields its own ObjectPropertyRangeViolation, and the second pass then
	 * adds at most one AllValuesFromViolation. Example: one value resolving to a non-Component
	 * bean gives one range violation, and if that value also fails the DisableStateComponent
	 * lookup, one AllValuesFromViolation is added as well.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			// Types are read from the model before the lookup, so each violation can report the
			// value's declared types even when resolving the bean throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
							 types ) );

					}
				}else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						 types ) );
				}

			} catch (final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
					 types ) );

			}
		}
		for(final Element value : values){
			if(!(getSpace().get(value, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT) instanceof DisableStateComponent)){
				result = false;
				break;
			}
		}
		if(!result){
			// One AllValuesFromViolation is added for the whole property, no matter how many
			// values are not DisableStateComponent instances.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, DisableStateComponent.class));
		}

		return reasons;
	}

	/**
	 * Drops all earlier icons and stores a single xsd:string literal.
	 */
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Adds another icon literal. Equal strings stored twice collapse into one entry when read back
	 * through getIcon.
	 */
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}


	public void removeIcon(final String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped. Each literal is converted as xsd:string, whatever
	 * datatype it declares. The HashSet drops duplicates, so two triples carrying the same text
	 * yield one entry.
	 */
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when there are no icons. With several, HashSet iteration order decides which
	 * one comes back.
	 */
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * A value passes only if all four checks hold: it is a literal, it carries a datatype, that
	 * datatype equals xsd:string, and the datatype mappings accept its lexical form. The loop
	 * stops at the first failing value, and no values at all counts as valid.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ( (!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) ) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Adds one LiteralRangeViolation per failing value. The first check that fails sets its type,
	 * in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example,
	 * a literal typed xsd:boolean yields WRONG_TYPE, and its lexical form is never examined.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
							value, XSD.STRING, type) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued: existing triples are removed before the one new xsd:boolean literal is added.
	 */
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when the property is absent. Otherwise the value from getValue is read as a
	 * literal and converted as xsd:boolean.
	 */
	public Boolean getIgnoreInExecution() {
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null)
			? null
			: ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Applies the same checks as isIconValid, with xsd:boolean as the required datatype. A literal
	 * typed xsd:string whose text is true still fails.
	 */
	public boolean isIgnoreInExecutionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ( (!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Uses the same check order as getIconInvalidityReasons, measured against xsd:boolean.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
							value, XSD.BOOLEAN, type) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all label triples with one xsd:string literal. There is no add method for this
	 * property, so the setter is what keeps it single-valued.
	 */
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when no label is stored; otherwise converts the literal as xsd:string.
	 */
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null)
			? null
			: ((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Applies the icon rules to the label predicate: the value must be a literal, typed
	 * xsd:string, with a valid lexical form. The check stops at the first failure.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ( (!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) ) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one LiteralRangeViolation per failing label value, typed by the first check that
	 * fails, as in getIconInvalidityReasons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
							value, XSD.STRING, type) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every on-content-holder value with the single holder given.
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) );
	}

	/**
	 * Clears the property, then adds each holder, so an empty collection removes the property
	 * entirely.
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) );
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Each value must resolve through the bean space to a ContentHolder, and a null bean or an
	 * exception counts as invalid. Unlike the on-component check, there is no second
	 * DisableStateComponent-style pass.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}

			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each value that fails resolution or the ContentHolder check gets its own
	 * ObjectPropertyRangeViolation carrying the value's model types. No AllValuesFromViolation is
	 * ever added here.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
							 types ) );

					}
				}else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
						 types ) );
				}

			} catch (final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
					 types ) );

			}
		}

		return reasons;
	}

	/**
	 * Single-valued boolean, replaced as a whole on each call.
	 */
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Returns null when unset; otherwise converts the literal as xsd:boolean.
	 */
	public Boolean getApplyToAllRenderers() {
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null)
			? null
			: ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Same literal checks as isIgnoreInExecutionValid, against xsd:boolean, stopping at the first
	 * failing value.
	 */
	public boolean isApplyToAllRenderersValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ( (!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one violation per failing value, typed by the first failing check, as for
	 * ignore-in-execution.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add( new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
							value, XSD.BOOLEAN, type) );
				}
			}
		}
		return reasons;
	}


	/**
	 * Replaces every description with one xsd:string literal; addDescription appends instead.
	 */
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(final Collection<String> pDescription) {
		removeDescription();
		for (final String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(final String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}


	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Works like getIcon: non-literals are dropped, and equal strings collapse into one entry.
	 */
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		final Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same four literal checks as for icons, against xsd:string; an empty property counts as
	 * valid.
	 */
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ( (!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) ) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per failing description value, typed in the same order as for
	 * icons.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
							value, XSD.STRING, type) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the two object-valued predicates, on-component and on-content-holder. It reaches the
	 * base class through getRestrictedProperties, and none of the literal properties appear in it.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in a fixed order, so later properties are not checked once one is invalid. A
	 * bean with no values at all is valid, because every per-property check accepts an empty set.
	 */
	public boolean isValid() {
		return isOnComponentValid()
			&& isIconValid()
			&& isIgnoreInExecutionValid()
			&& isLabelValid()
			&& isOnContentHolderValid()
			&& isApplyToAllRenderersValid()
			&& isDescriptionValid();
	}

	/**
	 * Unlike isValid, this calls every reasons method, so the result covers the problems of all
	 * seven properties at once. Reasons are added property by property, in the same order isValid
	 * uses.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
