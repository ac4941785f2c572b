/*
 * Presents one RDF resource in an RdfBeanSpace as a typed bean, keeping every property value as a
 * triple in the inherited model rather than in fields. Each property follows one pattern:
 * single-value setters remove all of that property's triples before adding one, add methods
 * append, and getters read the stored values and convert literals to Java through the datatype
 * mappings. For each of the seven properties, a boolean check and a reasons method apply the same
 * range and cardinality rules. isValid and getValidity combine those checks. The only state in the
 * class is the two static collections of type and property URIs.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Each accessor builds its triples with the property constant it names, so renaming or swapping an
 * R2bHelper constant here changes which data a method reads or writes.
 */
public class ClosePopupImpl extends AbstractRdfBean implements ClosePopup {

	/**
	 * Five class URIs shared by every instance and returned by getAssociatedTypes; the
	 * unmodifiable wrapper makes any caller's attempt to change the shared set throw
	 * UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_AZC_CLOSE_POPUP,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_COMMAND })));

	/**
	 * Single type reported by getOneAssociatedType; it is also a member of the associated-type set
	 * above.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLOSE_POPUP;
	
	/**
	 * Binds the bean to an existing identity, so the accessors read and write whatever triples
	 * that identity already has in the space's model.
	 */
	public ClosePopupImpl(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public ClosePopupImpl(RdfBeanSpace pBeanSpace) {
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
	 * Removing before adding leaves exactly this one value afterwards, whatever was stored before;
	 * without the removal the call would behave like addOnComponent.
	 */
	public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property, then adds each element in turn, so an empty collection leaves the
	 * property empty and a null collection throws NullPointerException in the loop after the old
	 * values are already gone.
	 */
	public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
		removeOnComponent();
		for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing, so repeated calls accumulate values; once two are present
	 * isOnComponentValid returns false on cardinality.
	 */
	public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
		return getValues(com.fenterix.pfui.beans.ui.Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns the first element from the collection's iterator, so with several values the one
	 * returned depends on that collection's order; null when nothing is stored.
	 */
	public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
		Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True as soon as any triple with this subject and property exists, even if its value would
	 * fail isOnComponentValid.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * True only when every value resolves to a bean of the Component type, at most one value is
	 * present, and each resolves to a popup component. An empty property passes all three checks.
	 * The loop stops at the first failing value, so later values are never resolved.
	 */
	public boolean isOnComponentValid() {
		// Works on raw elements rather than beans, so values that do not resolve to any bean can
		// still be examined and counted.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				// A null result and a thrown exception are both treated as a range failure, the
				// same as a bean of the wrong class.
				aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass());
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
		// The count is only checked after every value passed the range test. Example: two values
		// that both resolve to Component beans give aux2 = 2, so the result becomes false.
		if (result) {
			int aux2 = values.size();
			result = aux2 <= 1;
			// a value not resolving to a popup component makes the property invalid
			for (Element value : values) {
				if (!(getSpace().get(value, R2bHelper.C_AZC_POPUP_COMPONENT) instanceof PopupComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, this runs every check to the end and collects one reason per
		// failing value, plus any cardinality and popup reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Types are read from the model before resolution so the violation can report them
			// even when resolving the value fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass()))) {
						// This branch, the null branch below and the exception branch all add the
						// same range violation, so callers cannot tell which of the three cases
						// occurred.
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								com.fenterix.pfui.beans.ui.Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							com.fenterix.pfui.beans.ui.Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						com.fenterix.pfui.beans.ui.Component.class, types));
			}
		}
		// Only counts above one are reported, so an empty property yields no cardinality reason.
		// Example: three values add InvalidCardinality(EXACT, 1, 3).
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT,
					Cardinality.EXACT, 1, aux));
		}
		// The popup check runs over all values no matter what the range and cardinality checks
		// found. At most one AllValuesFromViolation is added, however many values fail it.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_POPUP_COMPONENT) instanceof PopupComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
					PopupComponent.class));
		}
		return reasons;
	}

	/**
	 * Stores the value as a literal typed XSD.STRING, the datatype that isIconValid later
	 * requires.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel()
				.add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Replaces all icons with the given strings; an empty collection clears the property.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel()
				.add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped without notice, and the HashSet merges equal
	 * strings and keeps no order. Example: two literals with the same text give a one-element
	 * result.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * Each value must be a literal, carry a datatype, have that datatype equal XSD.STRING and pass
	 * the datatype mappings' isValid; an untyped literal fails. An empty property is valid, and
	 * there is no count check, so several icons are allowed.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						result = getDtMappings().isValid(value.asLiteral());
					}
				} else {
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
	 * Classifies each failing value under exactly one violation type, tested in this order: not a
	 * literal, no datatype, wrong datatype, invalid lexical form.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
								value, XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset for every value so that a violation found for the previous value is not
				// reported again for this one.
				type = null;
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_VAR_ICON, value,
									XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * This property has no add or collection setter; the removal keeps it to at most one stored
	 * value through this API.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel()
				.add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when nothing is stored; otherwise the stored literal is converted to a Boolean
	 * through the datatype mappings.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same literal checks as for the icon, with XSD.BOOLEAN as the required datatype; more than
	 * one stored value is not reported.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						result = getDtMappings().isValid(value.asLiteral());
					}
				} else {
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
	 * Mirrors isIgnoreInExecutionValid, but collects one LiteralRangeViolation for each failing
	 * value instead of stopping at the first.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
							XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces any existing label with one XSD.STRING literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel()
				.add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when no label is stored.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null
				: (String) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Each label value must be a literal typed XSD.STRING with a valid lexical form; an empty
	 * property is valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						result = getDtMappings().isValid(value.asLiteral());
					}
				} else {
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
	 * Produces one reason per failing label value, using the same order of checks as the icon
	 * reasons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all content holders with this single one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears, then adds each element; an empty collection leaves the property empty.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the stored values as beans of the ContentHolder type.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the first value from the collection's iterator, or null when none is stored.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same range and cardinality rules as for the component property, but with no popup check.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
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
		// Example: one value resolving to a ContentHolder gives aux2 = 1 and stays valid; zero
		// values also stay valid.
		if (result) {
			int aux2 = values.size();
			result = aux2 <= 1;
		}
		return result;
	}

	/**
	 * Collects one range violation per failing value and, for more than one value, an
	 * InvalidCardinality with the actual count.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!(ContentHolder.class.isAssignableFrom(aux
							.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		int aux2 = values.size();
		if (aux2 > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER, Cardinality.EXACT, 1,
					aux2));
		}
		return reasons;
	}

	/**
	 * Replaces any stored flag with one XSD.BOOLEAN literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Returns null when the flag is absent, so callers must handle three states: true, false and
	 * unset.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Requires every value to be an XSD.BOOLEAN literal with a valid lexical form; the number of
	 * values is not checked.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						result = getDtMappings().isValid(value.asLiteral());
					}
				} else {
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
	 * Mirrors the check above, but reports every failing value instead of stopping at the first.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
									value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every existing description with this one string.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	/**
	 * An empty collection removes every description and adds none.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * Appends; several descriptions are allowed, because no description check limits the count.
	 */
	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are dropped, and equal strings merge into one entry.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(
						(String) getDtMappings().toJava(
								literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same rules as for labels, applied to every description value.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						result = getDtMappings().isValid(value.asLiteral());
					}
				} else {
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
	 * Produces one reason per failing description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_COMMONS_DESCRIPTION, value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (value.asLiteral().hasDatatype()) {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_COMMONS_DESCRIPTION, value,
									XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the two object properties, which are also the only ones whose checks here cap the
	 * count at one.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain stops at the first invalid property, so later checks are not run; use
	 * getValidity to see every problem.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isOnContentHolderValid() && isApplyToAllRenderersValid()
				&& isDescriptionValid();
	}

	/**
	 * Unlike isValid, this always runs all seven reason methods and adds their reasons to one
	 * Validity in the fixed property order shown.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
