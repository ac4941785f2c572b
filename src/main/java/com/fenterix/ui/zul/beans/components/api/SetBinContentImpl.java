/*
 * Exposes one RDF resource as a typed Java bean whose accessors read and write triples for eight
 * properties in the model returned by getModel(). The properties follow one shared pattern. A
 * single-value setter calls removeTriples for the property and then adds one triple. A collection
 * setter clears the property and adds each element. Getters read through getValues or getValue,
 * and literal values are converted with getDtMappings. The three object properties are checked by
 * resolving each value through getSpace() and testing the runtime class of the resulting bean. The
 * five literal properties are checked for a datatype of XSD.STRING or XSD.BOOLEAN and a valid
 * lexical form. isValid chains the eight boolean checks, while getValidity gathers every reason
 * list into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * Java bean implementation class to access ontology resources of type
 * :AZC.SetBinContent
 */
public class SetBinContentImpl extends AbstractRdfBean
		implements SetBinContent {

	/**
	 * Six type URIs returned by getAssociatedTypes. The unmodifiable wrapper makes add or remove
	 * calls from callers throw UnsupportedOperationException. Because the backing HashSet drops
	 * duplicates, two equal constants would leave fewer than six entries.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_AZC_SET_BIN_CONTENT,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));

	/**
	 * Single type returned by getOneAssociatedType. It is one of the six entries in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_BIN_CONTENT;

	public SetBinContentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetBinContentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the same static set instance for every bean of this class, so callers share it
	 * rather than receiving a copy.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * The property is cleared before the new triple is added, so this acts as a replace. For
	 * example, with components A and B stored, setOnComponent(C) leaves only C.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel()
				.add(new Triple[] {
						newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/**
	 * removeOnComponent runs before the loop. An empty collection therefore leaves the property
	 * with no values, and a null collection throws NullPointerException from the for-each after
	 * the old values are already gone.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Unlike setOnComponent, nothing is removed first, so repeated calls accumulate values on the
	 * property.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel()
				.add(new Triple[] {
						newTriple(
								R2bHelper.P_UI_ON_COMPONENT,
								pOnComponent) });
	}

	/**
	 * Removes only the triple whose object is the given component; other on-component values stay
	 * in the model.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when the property has no values. With several values, which one comes back
	 * depends on the iteration order of the collection returned by getValues.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Checks for any triple with this identity as subject and the on-component predicate. It can
	 * return true even when isOnComponentValid returns false.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Passes when there are no values at all. Otherwise it walks the values and stops at the first
	 * one that fails, so later values are never resolved once a failure is found.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value that cannot be resolved, either because get returns null or because it
				// throws, counts as invalid rather than propagating an exception to the caller.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Tests the runtime class of the resolved bean, so any bean class that
					// implements or extends Component passes.
					result = Component.class.isAssignableFrom(aux
							.getClass());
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
		// This second pass runs only when every value already resolved to a Component, so the
		// BinContentComponent restriction is checked only for values that passed the range check.
		if (result) {
			// A value that does not resolve to a BinContentComponent makes the
			// property invalid
			for (Element value : values) {
				// Resolves the value through the two-argument get with the bin content component
				// class URI. instanceof is false for null, so an unresolved value also fails this
				// pass.
				if (!(getSpace().get(value,
						R2bHelper.C_AZC_BIN_CONTENT_COMPONENT) instanceof BinContentComponent)) {
					result = false;
					break;
				}
			}

		}
		return result;
	}

	/**
	 * Unlike isOnComponentValid, the first loop does not stop early, so one
	 * ObjectPropertyRangeViolation is produced for each failing value. The initial capacity of 3
	 * is only a sizing hint for the HashSet.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the try block, so every violation carries the value's
			// model types, including when resolution throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (Exception ex) {
				// Exceptions from resolution become a range violation, matching the null case, so
				// a broken value is reported instead of aborting the scan.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}
		// Unlike isOnComponentValid, this restriction pass runs even when range violations were
		// found above, so one value can yield both an ObjectPropertyRangeViolation and the
		// AllValuesFromViolation.
		for (Element value : values) {
			if (!(getSpace().get(value,
					R2bHelper.C_AZC_BIN_CONTENT_COMPONENT) instanceof BinContentComponent)) {
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values do not resolve to
		// a BinContentComponent, because the loop above stops at the first failure.
		if (!result) {
			reasons
					.add(new AllValuesFromViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							BinContentComponent.class));
		}
		return reasons;
	}

	/**
	 * Stores the icon as a literal typed XSD.STRING after clearing every existing icon value.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_ICON,
						pIcon, XSD.STRING) });
	}

	/**
	 * Clears all icons through removeIcon and then adds each string. An empty collection leaves no
	 * icons.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_ICON,
						pIcon, XSD.STRING) });
	}

	/**
	 * The datatype is passed along with the string, so only the triple with that string and
	 * XSD.STRING is targeted.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON,
				pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped without error. Results go into a HashSet, so
	 * literals that convert to equal strings collapse into one entry.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no literal icon converts. Otherwise it returns whichever string the
	 * HashSet iterates first.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * True for any icon triple, including values that getIcon skips because they are not literals.
	 */
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * Fails on the first value that is not a literal, has no datatype, has a datatype other than
	 * XSD.STRING, or is rejected by getDtMappings. It returns true for an empty property.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype()) {
					// The && short-circuits, so getDtMappings().isValid is consulted only for
					// literals already typed XSD.STRING.
					if (!(XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings()
							.isValid(value.asLiteral()))) {
						result = false;
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each value is classified into exactly one violation type, or none. For example, an untyped
	 * literal gives NO_TYPE, a literal typed XSD.BOOLEAN gives WRONG_TYPE, and a resource gives
	 * NOT_A_LITERAL.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				// type is still null only for a well-formed XSD.STRING literal, so valid values
				// add no reason.
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_ICON, value,
									XSD.STRING, type));
				}
			} else {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all existing using values with the single given holder.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	/**
	 * Clears every using value before adding, so passing an empty collection is equivalent to
	 * removeUsing.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns null on an empty property, otherwise the first element in iteration order.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING));
	}

	/**
	 * Only the range check is performed here. Unlike on-component, there is no second pass against
	 * a further class restriction.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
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
	 * Collects one ObjectPropertyRangeViolation for each value that fails to resolve to a
	 * ContentHolder, scanning all values without stopping.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * This is a single-valued property: it has no add or collection setter, and each call leaves
	 * exactly one boolean literal typed XSD.BOOLEAN.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(new Triple[] {
				newTriple(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN) });
	}

	/**
	 * Reads a single value through getValue. When no triple exists it returns null, so callers
	 * must tell an absent flag apart from false.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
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
	 * Same checks as isIconValid, except that the expected datatype is XSD.BOOLEAN.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype()) {
					if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings()
							.isValid(value.asLiteral()))) {
						result = false;
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same classification as getIconInvalidityReasons against XSD.BOOLEAN. For example, a literal
	 * typed XSD.STRING yields WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
									value, XSD.BOOLEAN, type));
				}
			} else {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
								value, XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued like ignore-in-execution. Each call clears the label and stores one XSD.STRING
	 * literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_LABEL,
						pLabel, XSD.STRING) });
	}

	/**
	 * Returns null when no label triple exists. Otherwise it converts the literal with
	 * getDtMappings.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same checks as isIconValid, applied to the label values.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype()) {
					if (!(XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings()
							.isValid(value.asLiteral()))) {
						result = false;
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every label value that is not a well-formed XSD.STRING literal, with one reason per
	 * value.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_LABEL, value,
									XSD.STRING, type));
				}
			} else {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * Multi-valued like icon. This overload replaces all descriptions with one value.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[] {
				newTriple(
						R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * Appends a description without removing the existing ones.
	 */
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] {
				newTriple(
						R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal descriptions are skipped, and equal converted strings merge into one entry of
	 * the returned HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Returns true for no descriptions. It stops at the first value that is not a valid XSD.STRING
	 * literal.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype()) {
					if (!(XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings()
							.isValid(value.asLiteral()))) {
						result = false;
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Produces one LiteralRangeViolation for each invalid description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_COMMONS_DESCRIPTION,
									value, XSD.STRING, type));
				}
			} else {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_COMMONS_DESCRIPTION,
								value, XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * Clears all on-content-holder values and then stores the single given holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel()
				.add(new Triple[] {
						newTriple(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								pOnContentHolder) });
	}

	/**
	 * removeOnContentHolder runs before the loop, so the old values are dropped even if adding
	 * later fails.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel()
				.add(new Triple[] {
						newTriple(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								pOnContentHolder) });
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null on an empty property, otherwise the first holder in iteration order.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Range check only, with no restriction pass. Unresolvable values and resolution exceptions
	 * both count as invalid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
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
	 * Reports one range violation for each failing value, with its model types attached.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean. Each call replaces any existing value with one XSD.BOOLEAN literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel()
				.add(new Triple[] {
						newTriple(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
								pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	/**
	 * Returns null when unset, otherwise the literal converted through getDtMappings.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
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
	 * Same checks as isIgnoreInExecutionValid, applied to the apply-to-all-renderers values.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral()) {
				if (value.asLiteral().hasDatatype()) {
					if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings()
							.isValid(value.asLiteral()))) {
						result = false;
					}
				} else {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one LiteralRangeViolation for each value that is not a well-formed XSD.BOOLEAN
	 * literal.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
									value, XSD.BOOLEAN, type));
				}
			} else {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
								value, XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * The three object-valued properties, on-component, using and on-content-holder. Arrays.asList
	 * gives a fixed-size list, so adding to or removing from it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_USING,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/**
	 * Returns the shared static list itself rather than a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The checks short-circuit in this order. For example, an invalid on-component value returns
	 * false before any icon or later property is examined.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isUsingValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isDescriptionValid() && isOnContentHolderValid()
				&& isApplyToAllRenderersValid();
	}

	/**
	 * Runs all eight reason methods unconditionally, in the same property order as isValid, so the
	 * reasons for every invalid property are gathered. Within one property the reasons come from a
	 * HashSet, so their relative order is unspecified.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
