/*
 * Maps one RDF resource in an RdfBeanSpace onto the typed Java properties of a set-text-selection
 * command: links to ContentHolder and Component beans, boolean flags, and string literals. Every
 * accessor reads or writes triples through getModel(), which is inherited from AbstractRdfBean.
 * The only fields are static, so each read goes back to the model and nothing is cached per
 * instance. Each property has two checks: an isXValid method that stops at the first bad value,
 * and a getXInvalidityReasons method that builds InvalidityReason objects. isValid chains the
 * eleven boolean checks and stops at the first failure. getValidity runs all eleven reason
 * builders and gathers every reason, and since setters never validate, bad data surfaces only when
 * one of these is called.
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
import java.util.Iterator;
import java.util.Set;

/**
 * Properties come in two shapes. Multi-valued ones have set (single and collection), add, remove
 * (one and all), get, getOne and has. The single-valued ones, IgnoreInExecution, Label and
 * ApplyToAllRenderers, have only set, get, remove and has, and read one value through getValue.
 */
public class SetTextSelectionImpl extends AbstractRdfBean implements
		SetTextSelection {

	/**
	 * The six class URIs reported by getAssociatedTypes. The set is wrapped unmodifiable because
	 * this one static instance is handed out by every bean of this class.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * The class URI returned by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static {
		{
			// Copied into a HashSet, so iteration order does not follow the order listed here.
			Set<URIRef> types = new HashSet<URIRef>(
					Arrays.asList(R2bHelper.C_AZC_SET_TEXT_SELECTION,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_COMMONS_HAS_DESCRIPTION,
							R2bHelper.C_UI_COMPONENT_COMMAND,
							R2bHelper.C_VAR_HAS_USING_RANGE,
							R2bHelper.C_VAR_COMMAND));
			ASSOCIATED_TYPES = Collections.unmodifiableSet(types);
		}
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TEXT_SELECTION;
	}

	/**
	 * Passes the given identity to AbstractRdfBean; the has methods below build their patterns
	 * from getIdentity().
	 */
	public SetTextSelectionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the AbstractRdfBean constructor.
	 */
	public SetTextSelectionImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared set itself, not a copy, so every instance returns the same object.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Runs removeTriples on the property and then adds one triple. addUsingAsLower does only the
	 * add, so use add when values should accumulate.
	 */
	@Override
	public void setUsingAsLower(ContentHolder pUsingAsLower) {
		removeTriples(R2bHelper.P_VAR_USING_AS_LOWER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING_AS_LOWER, pUsingAsLower));
	}

	/**
	 * Goes through removeUsingAsLower, then addUsingAsLower for each element. A null collection
	 * throws NullPointerException in the for-each, but only after the removal has already run.
	 */
	@Override
	public void setUsingAsLower(Collection<ContentHolder> pUsingAsLower) {
		removeUsingAsLower();
		for (ContentHolder aux : pUsingAsLower) {
			addUsingAsLower(aux);
		}
	}

	/**
	 * Does not check whether the value is already present; what happens to a duplicate triple is
	 * left to the model's add.
	 */
	@Override
	public void addUsingAsLower(ContentHolder pUsingAsLower) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING_AS_LOWER, pUsingAsLower));
	}

	@Override
	public void removeUsingAsLower(ContentHolder pUsingAsLower) {
		removeTriple(R2bHelper.P_VAR_USING_AS_LOWER, pUsingAsLower);
	}

	@Override
	public void removeUsingAsLower() {
		removeTriples(R2bHelper.P_VAR_USING_AS_LOWER);
	}

	/**
	 * Typed conversion is done by the inherited getValues(Class, property). The validity methods
	 * below use the untyped getValues and work on raw Elements instead.
	 */
	@Override
	public Collection<ContentHolder> getUsingAsLower() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING_AS_LOWER);
	}

	/**
	 * Returns the first element in the collection's iteration order, or null when there is none.
	 * With several values, which one comes first depends on the collection that getValues returns.
	 */
	@Override
	public ContentHolder getOneUsingAsLower() {
		Collection<ContentHolder> all = getUsingAsLower();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Builds the pattern from the identity and the property with no object. Any stored value
	 * therefore makes this true, without converting or checking it.
	 */
	@Override
	public boolean hasUsingAsLower() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING_AS_LOWER));
	}

	/**
	 * Each value is resolved through the bean space, and the returned bean's class must be
	 * ContentHolder or a subtype of it. A null bean, or any exception from the lookup, counts as
	 * invalid. The while condition stops at the first invalid value, and an empty property is
	 * valid.
	 */
	@Override
	public boolean isUsingAsLowerValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_USING_AS_LOWER);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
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

				}
			}
			return result;
		}
	}

	/**
	 * Unlike isUsingAsLowerValid, result is never set to false in this loop, so every value is
	 * examined. Each value that fails adds its own ObjectPropertyRangeViolation. For example, one
	 * value resolving to a non-ContentHolder bean and one resolving to null each add a reason to
	 * the set.
	 */
	@Override
	public Collection<InvalidityReason> getUsingAsLowerInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_USING_AS_LOWER);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					// The value's types are read before the lookup, so the violation can carry
					// them even when getSpace().get throws.
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!ContentHolder.class.isAssignableFrom(aux
									.getClass())) {

								reasons.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_USING_AS_LOWER,
										value,
										ContentHolder.class,
										types));
							}
						} else {

							reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_VAR_USING_AS_LOWER,
									value,
									ContentHolder.class,
									types));
						}
					} catch (Exception ex) {

						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING_AS_LOWER,
								value,
								ContentHolder.class,
								types));
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * XSD.BOOLEAN, the datatype written here, is the one isLowerInclusiveValid requires, so values
	 * set through this class pass its datatype check. The count check there is separate and still
	 * applies.
	 */
	@Override
	public void setLowerInclusive(Boolean pLowerInclusive) {
		removeTriples(R2bHelper.P_VAR_LOWER_INCLUSIVE);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LOWER_INCLUSIVE, pLowerInclusive,
						XSD.BOOLEAN));
	}

	/**
	 * Same remove-then-add order as setUsingAsLower(Collection). Each element, null included, is
	 * passed to addLowerInclusive unchanged.
	 */
	@Override
	public void setLowerInclusive(Collection<Boolean> pLowerInclusive) {
		removeLowerInclusive();
		for (Boolean aux : pLowerInclusive) {
			addLowerInclusive(aux);
		}
	}

	@Override
	public void addLowerInclusive(Boolean pLowerInclusive) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_LOWER_INCLUSIVE, pLowerInclusive,
						XSD.BOOLEAN));
	}

	@Override
	public void removeLowerInclusive(Boolean pLowerInclusive) {
		removeTriple(R2bHelper.P_VAR_LOWER_INCLUSIVE, pLowerInclusive,
				XSD.BOOLEAN);
	}

	@Override
	public void removeLowerInclusive() {
		removeTriples(R2bHelper.P_VAR_LOWER_INCLUSIVE);
	}

	/**
	 * Non-literal values are skipped. Each literal's value is converted with getDtMappings() as
	 * xsd:boolean, whatever datatype the literal carries. Results go into a HashSet, so duplicates
	 * collapse: three stored true literals yield one element.
	 */
	@Override
	public Collection<Boolean> getLowerInclusive() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_LOWER_INCLUSIVE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * getLowerInclusive returns a HashSet, so when both true and false are stored, the one
	 * returned follows HashSet iteration order, not the order in which they were added.
	 */
	@Override
	public Boolean getOneLowerInclusive() {
		Collection<Boolean> all = getLowerInclusive();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasLowerInclusive() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LOWER_INCLUSIVE));
	}

	/**
	 * Each value must be a literal typed xsd:boolean whose form getDtMappings() accepts. After
	 * that the count must be exactly zero, so the property is valid only when absent. Example: one
	 * well-formed true literal passes the loop, then size 1 is not 0 and the result becomes false.
	 */
	@Override
	public boolean isLowerInclusiveValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_LOWER_INCLUSIVE);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype()))) {
							result = false;
						} else if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			// The count is checked only when every value passed; a bad literal has already made
			// the result false.
			if (result) {
				int aux = values.size();
				result = (aux == 0);
			}
			return result;
		}
	}

	/**
	 * Collects per-value literal problems and then a cardinality reason. Each value gets at most
	 * one violation type, and the checks run in this order: NOT_A_LITERAL, then NO_TYPE,
	 * WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION. result stays true throughout, so every value is
	 * visited.
	 */
	@Override
	public Collection<InvalidityReason> getLowerInclusiveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_LOWER_INCLUSIVE);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {

						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_LOWER_INCLUSIVE,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
					} else {

						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {

							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.BOOLEAN.equals(value.asLiteral()
									.getDatatype())) {

								type = LiteralRangeViolationType.WRONG_TYPE;
							} else if (!getDtMappings().isValid(
									value.asLiteral())) {

								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							}
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_LOWER_INCLUSIVE,
									value,
									XSD.BOOLEAN,
									type));
						}
					}
				}
			}
			{
				// Runs whatever the per-value findings were. With two well-formed booleans stored,
				// no range reason is added, but an InvalidCardinality with EXACT and the numbers 0
				// and 2 is.
				int aux = values.size();
				if (aux != 0) {

					reasons.add(new InvalidCardinality(
							R2bHelper.P_VAR_LOWER_INCLUSIVE,
							Cardinality.EXACT,
							0,
							aux));
				}
			}
		}

		return reasons;
	}

	/**
	 * Same shape as setLowerInclusive, writing an xsd:boolean literal under the upper-inclusive
	 * property.
	 */
	@Override
	public void setUpperInclusive(Boolean pUpperInclusive) {
		removeTriples(R2bHelper.P_VAR_UPPER_INCLUSIVE);
		getModel().add(
				newTriple(R2bHelper.P_VAR_UPPER_INCLUSIVE, pUpperInclusive,
						XSD.BOOLEAN));
	}

	@Override
	public void setUpperInclusive(Collection<Boolean> pUpperInclusive) {
		removeUpperInclusive();
		for (Boolean aux : pUpperInclusive) {
			addUpperInclusive(aux);
		}
	}

	@Override
	public void addUpperInclusive(Boolean pUpperInclusive) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_UPPER_INCLUSIVE, pUpperInclusive,
						XSD.BOOLEAN));
	}

	@Override
	public void removeUpperInclusive(Boolean pUpperInclusive) {
		removeTriple(R2bHelper.P_VAR_UPPER_INCLUSIVE, pUpperInclusive,
				XSD.BOOLEAN);
	}

	@Override
	public void removeUpperInclusive() {
		removeTriples(R2bHelper.P_VAR_UPPER_INCLUSIVE);
	}

	/**
	 * Same conversion as getLowerInclusive: non-literals are skipped and duplicates collapse in
	 * the HashSet.
	 */
	@Override
	public Collection<Boolean> getUpperInclusive() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_UPPER_INCLUSIVE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneUpperInclusive() {
		Collection<Boolean> all = getUpperInclusive();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasUpperInclusive() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_UPPER_INCLUSIVE));
	}

	/**
	 * Same checks as isLowerInclusiveValid, including the exact-zero count, so any stored value
	 * makes this false.
	 */
	@Override
	public boolean isUpperInclusiveValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_UPPER_INCLUSIVE);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype()))) {
							result = false;
						} else if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (result) {
				int aux = values.size();
				result = (aux == 0);
			}
			return result;
		}
	}

	/**
	 * Mirrors getLowerInclusiveInvalidityReasons for the upper-inclusive property; an empty
	 * property yields an empty set.
	 */
	@Override
	public Collection<InvalidityReason> getUpperInclusiveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_UPPER_INCLUSIVE);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {

						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_UPPER_INCLUSIVE,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
					} else {

						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {

							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.BOOLEAN.equals(value.asLiteral()
									.getDatatype())) {

								type = LiteralRangeViolationType.WRONG_TYPE;
							} else if (!getDtMappings().isValid(
									value.asLiteral())) {

								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							}
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_UPPER_INCLUSIVE,
									value,
									XSD.BOOLEAN,
									type));
						}
					}
				}
			}
			{
				// Example: one value stored with a string datatype gives a WRONG_TYPE range reason
				// above, plus an InvalidCardinality here with the numbers 0 and 1.
				int aux = values.size();
				if (aux != 0) {

					reasons.add(new InvalidCardinality(
							R2bHelper.P_VAR_UPPER_INCLUSIVE,
							Cardinality.EXACT,
							0,
							aux));
				}
			}
		}

		return reasons;
	}

	/**
	 * Icon values are typed XSD.STRING, which is the datatype isIconValid checks for.
	 */
	@Override
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Same remove-then-add order as the other collection setters; a null collection throws only
	 * after removeIcon has run.
	 */
	@Override
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * A stored icon literal with another datatype is still converted as xsd:string here. getIcon
	 * can therefore return values that isIconValid rejects.
	 */
	@Override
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

	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Like the other has methods, this is true for any stored object under the property, including
	 * non-literals that getIcon skips.
	 */
	@Override
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same literal checks as the boolean properties, but against XSD.STRING. There is no count
	 * check, so any number of well-formed strings, none included, is valid.
	 */
	@Override
	public boolean isIconValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!(value.asLiteral().hasDatatype() && XSD.STRING
								.equals(value.asLiteral().getDatatype()))) {
							result = false;
						} else if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			return result;
		}
	}

	/**
	 * Only per-value literal reasons; this property gets no cardinality reason.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {

						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_ICON,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
					} else {

						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {

							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.STRING.equals(value.asLiteral()
									.getDatatype())) {

								type = LiteralRangeViolationType.WRONG_TYPE;
							} else if (!getDtMappings().isValid(
									value.asLiteral())) {

								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							}
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_ICON,
									value,
									XSD.STRING,
									type));
						}
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * Written as an object triple. Nothing here applies the InputComponent rule that
	 * isOnComponentValid checks later.
	 */
	@Override
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Conversion to Component is left to getValues(Class, property), while the validity checks
	 * below resolve each raw value themselves.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Every value must resolve to a Component. After that, every value must resolve as an
	 * InputComponent when it is looked up under the input-component type.
	 */
	@Override
	public boolean isOnComponentValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					try {
						// Same range test as the ContentHolder properties, but against Component.
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							result = Component.class.isAssignableFrom(aux
									.getClass());
						} else {
							result = false;
						}
					} catch (Exception ex) {
						result = false;
					}

				}
			}
			// Runs only when the range check passed. It stops at the first value that does not
			// resolve as an InputComponent.
			if (result) {
				// Each value is looked up again, this time with the input-component class URI as
				// the second argument.
				for (Element value : values) {
					// The instanceof check is false for null, so a value that cannot be looked up
					// under that type fails here.
					if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent)) {
						result = false;
						break;
					}
				}
			}
			return result;
		}
	}

	/**
	 * Range violations are reported for each value. A single AllValuesFromViolation is added if
	 * any value does not resolve as an InputComponent.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!Component.class.isAssignableFrom(aux
									.getClass())) {

								reasons.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_ON_COMPONENT,
										value,
										Component.class,
										types));
							}
						} else {

							reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_UI_ON_COMPONENT,
									value,
									Component.class,
									types));
						}
					} catch (Exception ex) {

						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value,
								Component.class,
								types));
					}
				}
			}
			// result is still true here because the loop above never changes it, so this pass
			// always runs. A value that fails both checks counts twice: it adds an
			// ObjectPropertyRangeViolation above and also triggers the violation below.
			if (result) {
				for (Element value : values) {
					if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent)) {
						result = false;
						break;
					}
				}
			}
			// Example: three values where two fail the InputComponent lookup still add only one
			// reason here, because the loop breaks at the first failure.
			if (!result) {
				reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, InputComponent.class));				
			}
		}

		return reasons;
	}

	/**
	 * Single-valued: there is no add or collection setter, and reading goes through getValue
	 * rather than getValues.
	 */
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when getValue finds nothing. Otherwise the element is read as a literal and
	 * converted as xsd:boolean.
	 */
	@Override
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Only literal checks are made. Several stored values are not flagged, even though
	 * getIgnoreInExecution reads just one through getValue.
	 */
	@Override
	public boolean isIgnoreInExecutionValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype()))) {
							result = false;
						} else if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			return result;
		}
	}

	/**
	 * Per-value literal reasons, in the same check order as the other literal properties, and no
	 * cardinality reason.
	 */
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {

						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
					} else {

						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {

							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.BOOLEAN.equals(value.asLiteral()
									.getDatatype())) {

								type = LiteralRangeViolationType.WRONG_TYPE;
							} else if (!getDtMappings().isValid(
									value.asLiteral())) {

								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							}
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
									value,
									XSD.BOOLEAN,
									type));
						}
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * Single-valued like IgnoreInExecution, but stored as an XSD.STRING literal.
	 */
	@Override
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Null when absent; otherwise converted with XSD.STRING whatever the stored literal's datatype
	 * is.
	 */
	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Accepts any count, zero included. Each value must be a literal typed XSD.STRING that
	 * getDtMappings() accepts.
	 */
	@Override
	public boolean isLabelValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!(value.asLiteral().hasDatatype() && XSD.STRING
								.equals(value.asLiteral().getDatatype()))) {
							result = false;
						} else if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			return result;
		}
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {

						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_LABEL,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
					} else {

						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {

							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.STRING.equals(value.asLiteral()
									.getDatatype())) {

								type = LiteralRangeViolationType.WRONG_TYPE;
							} else if (!getDtMappings().isValid(
									value.asLiteral())) {

								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							}
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_LABEL,
									value,
									XSD.STRING,
									type));
						}
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * Upper-side counterpart of setUsingAsLower, linking a ContentHolder under the using-as-upper
	 * property.
	 */
	@Override
	public void setUsingAsUpper(ContentHolder pUsingAsUpper) {
		removeTriples(R2bHelper.P_VAR_USING_AS_UPPER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING_AS_UPPER, pUsingAsUpper));
	}

	@Override
	public void setUsingAsUpper(Collection<ContentHolder> pUsingAsUpper) {
		removeUsingAsUpper();
		for (ContentHolder aux : pUsingAsUpper) {
			addUsingAsUpper(aux);
		}
	}

	@Override
	public void addUsingAsUpper(ContentHolder pUsingAsUpper) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING_AS_UPPER, pUsingAsUpper));
	}

	@Override
	public void removeUsingAsUpper(ContentHolder pUsingAsUpper) {
		removeTriple(R2bHelper.P_VAR_USING_AS_UPPER, pUsingAsUpper);
	}

	@Override
	public void removeUsingAsUpper() {
		removeTriples(R2bHelper.P_VAR_USING_AS_UPPER);
	}

	@Override
	public Collection<ContentHolder> getUsingAsUpper() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING_AS_UPPER);
	}

	@Override
	public ContentHolder getOneUsingAsUpper() {
		Collection<ContentHolder> all = getUsingAsUpper();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasUsingAsUpper() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING_AS_UPPER));
	}

	/**
	 * Same range check as isUsingAsLowerValid: the looked-up bean must be a ContentHolder, and a
	 * null bean or an exception counts as invalid.
	 */
	@Override
	public boolean isUsingAsUpperValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_USING_AS_UPPER);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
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

				}
			}
			return result;
		}
	}

	/**
	 * Every value is visited, as in getUsingAsLowerInvalidityReasons, with one
	 * ObjectPropertyRangeViolation for each failing value.
	 */
	@Override
	public Collection<InvalidityReason> getUsingAsUpperInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_USING_AS_UPPER);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!ContentHolder.class.isAssignableFrom(aux
									.getClass())) {

								reasons.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_USING_AS_UPPER,
										value,
										ContentHolder.class,
										types));
							}
						} else {

							reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_VAR_USING_AS_UPPER,
									value,
									ContentHolder.class,
									types));
						}
					} catch (Exception ex) {

						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING_AS_UPPER,
								value,
								ContentHolder.class,
								types));
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * Description is multi-valued, unlike Label, and is stored as XSD.STRING under the commons
	 * description property.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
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
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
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
	 * Same conversion as getIcon: non-literals are skipped and equal strings collapse in the
	 * HashSet.
	 */
	@Override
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
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Literal and datatype checks against XSD.STRING with no count limit; stops at the first bad
	 * value.
	 */
	@Override
	public boolean isDescriptionValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!(value.asLiteral().hasDatatype() && XSD.STRING
								.equals(value.asLiteral().getDatatype()))) {
							result = false;
						} else if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			return result;
		}
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {

						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_COMMONS_DESCRIPTION,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
					} else {

						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {

							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.STRING.equals(value.asLiteral()
									.getDatatype())) {

								type = LiteralRangeViolationType.WRONG_TYPE;
							} else if (!getDtMappings().isValid(
									value.asLiteral())) {

								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							}
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(
									R2bHelper.P_COMMONS_DESCRIPTION,
									value,
									XSD.STRING,
									type));
						}
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * Single-valued boolean, set and read like IgnoreInExecution.
	 */
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Any number of values is accepted here, as long as each is a valid xsd:boolean literal.
	 */
	@Override
	public boolean isApplyToAllRenderersValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {
						result = false;
					} else {
						if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype()))) {
							result = false;
						} else if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			return result;
		}
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					if (!value.isLiteral()) {

						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
					} else {

						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {

							type = LiteralRangeViolationType.NO_TYPE;
						} else {
							if (!XSD.BOOLEAN.equals(value.asLiteral()
									.getDatatype())) {

								type = LiteralRangeViolationType.WRONG_TYPE;
							} else if (!getDtMappings().isValid(
									value.asLiteral())) {

								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							}
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(
									R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
									value,
									XSD.BOOLEAN,
									type));
						}
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * Object property with the same ContentHolder range check as UsingAsLower and UsingAsUpper.
	 */
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same ContentHolder range check as the using properties; an empty property is valid.
	 */
	@Override
	public boolean isOnContentHolderValid() {
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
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

				}
			}
			return result;
		}
	}

	/**
	 * Visits every value and adds one range violation for each value that is missing from the
	 * space, has the wrong class, or throws during lookup.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		{
			Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			boolean result = true;
			{
				Iterator<Element> iterator = values.iterator();
				while (result && iterator.hasNext()) {
					Element value = iterator.next();
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!ContentHolder.class.isAssignableFrom(aux
									.getClass())) {

								reasons.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_ON_CONTENT_HOLDER,
										value,
										ContentHolder.class,
										types));
							}
						} else {

							reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_VAR_ON_CONTENT_HOLDER,
									value,
									ContentHolder.class,
									types));
						}
					} catch (Exception ex) {

						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types));
					}
				}
			}
		}

		return reasons;
	}

	/**
	 * Propiedades restringitas. 
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES;
	static {
		// Arrays.asList gives a fixed-size list backed by the array, so add or remove on it throws
		// UnsupportedOperationException. The entries are the two using properties, the two
		// inclusive flags, OnComponent and OnContentHolder. Icon, IgnoreInExecution, Label,
		// Description and ApplyToAllRenderers are not in it.
		Collection<URIRef> props = Arrays.asList(
				R2bHelper.P_VAR_USING_AS_LOWER,
				R2bHelper.P_VAR_LOWER_INCLUSIVE,
				R2bHelper.P_VAR_UPPER_INCLUSIVE,
				R2bHelper.P_VAR_USING_AS_UPPER,
				R2bHelper.P_UI_ON_COMPONENT,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER
		);
		RESTRICTED_PROPERTIES = props;
	}
	
	/**
	 * This class only supplies the list; AbstractRdfBean decides what to do with it.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits, so once one check fails the later ones do not run and their bean-space
	 * lookups are skipped. A bean with no values at all is valid, because every check passes on an
	 * empty property.
	 */
	@Override
	public boolean isValid() {
		{
			return isUsingAsLowerValid() &&
					isLowerInclusiveValid() &&
					isUpperInclusiveValid() &&
					isIconValid() &&
					isOnComponentValid() &&
					isIgnoreInExecutionValid() &&
					isLabelValid() &&
					isUsingAsUpperValid() &&
					isDescriptionValid() &&
					isApplyToAllRenderersValid() &&
					isOnContentHolderValid();
		}
	}

	/**
	 * Unlike isValid, every reason builder runs, in the same property order as isValid, and each
	 * reason is passed to addInvalidityReason. When no reason is found, no call is made and the
	 * new Validity is returned as created.
	 */
	@Override
	public Validity getValidity() {
		{
			Validity validity = new Validity();
			for (InvalidityReason reason : getUsingAsLowerInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getLowerInclusiveInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getUpperInclusiveInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getIconInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getLabelInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getUsingAsUpperInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
				validity.addInvalidityReason(reason);
			}
			return validity;
		}
	}

}
