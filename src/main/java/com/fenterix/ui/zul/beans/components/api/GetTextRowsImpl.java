/*
 * Maps a GetTextRows resource in an RDF model onto a Java bean, reading and writing its properties
 * as triples whose subject is this bean's identity. The literal properties (readOnly, label, icon)
 * and the object properties (content, onComponent, onContentHolder) each get set, add or remove,
 * get and has accessors built on the inherited model helpers, and a set call replaces whatever
 * values were stored. Each property also has a boolean check and a reason collector that apply the
 * same rules. Literals get datatype and lexical checks, object values get range checks through the
 * bean space, content must be a fixed individual, and onComponent values must be TextBoxes.
 * isValid and getValidity combine these per-property results.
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
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GetTextRowsImpl extends AbstractRdfBean implements GetTextRows {
	/**
	 * The five class URIs this bean reports as its types, wrapped unmodifiable so callers of
	 * getAssociatedTypes cannot alter the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_AZC_GET_TEXT_ROWS, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));

	/**
	 * Single type returned by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_TEXT_ROWS;

	public GetTextRowsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GetTextRowsImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	public void setReadOnly(Boolean pReadOnly) {
		// Removing first makes this a replace, so earlier readOnly values do not pile up beside
		// the new one.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when nothing is stored; otherwise the literal's lexical value is converted
		// through the datatype mappings as xsd:boolean, whatever datatype the literal itself
		// carries.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		// True when any triple has this bean as subject and readOnly as predicate, whatever its
		// object, so a non-literal or mistyped value still counts as present.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Returns true when there are no values; otherwise each value must be a literal typed
	 * xsd:boolean whose lexical form the datatype mappings accept, and the loop stops at the first
	 * value that fails.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			// test if all the values have the datatype Boolean and the
			// lexical representation is correct
			if (!value.isLiteral())
				result = false;
			else if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))
				result = true;
			else
				result = false;
			if (!result)
				break;

		}
		return result;
	}

	/**
	 * Reports one LiteralRangeViolation per failing value instead of stopping at the first. A
	 * value is classed by the first check it fails: not a literal, no datatype, a datatype other
	 * than xsd:boolean, then a lexical form the mappings reject. For example, an untyped literal
	 * yields NO_TYPE, one typed xsd:string yields WRONG_TYPE, and an accepted xsd:boolean adds
	 * nothing.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			// test if all the values has the datatype Boolean and the
			// lexical representation is correct

			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Non-literals skip the datatype checks, which need asLiteral.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			// type stays null only when all three checks pass, so good values add no reason.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}

		}
		return reasons;
	}

	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Converts as xsd:string through the same mappings that getReadOnly uses.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same rule as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			// test if all the values have the datatype String and the
			// lexical representation is correct
			if (!value.isLiteral())
				result = false;
			else if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))
				result = true;
			else
				result = false;
			if (!result)
				break;

		}
		return result;
	}

	/**
	 * Same classification as getReadOnlyInvalidityReasons, judged against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			// test if all the values has the datatype String and the
			// lexical representation is correct

			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	public void setContent(ContentDescription pContent) {
		// Clears every content value first, so this single description becomes the only one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void setContent(Collection<ContentDescription> pContent) {
		// Clears before adding each element, so the stored values end up as the given
		// descriptions. An empty collection leaves none, and a null collection throws
		// NullPointerException only after the old values are gone.
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	public void addContent(ContentDescription pContent) {
		// Adds beside the existing values; the setContent overloads are the replacing variants.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns whatever the collection's iterator yields first, or null when empty; which value
	 * that is depends on the order of getContent's collection.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Two passes, the second run only if the first succeeds. First, every value must resolve in
	 * the bean space to a ContentDescription bean, with a null lookup or any exception counting as
	 * failure. Then every value must equal the individual I_VAR_INT. No values passes both passes.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			// test if all the values are in range ContentDescription
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// test whether all the values are the same individual
		if (result)
			for (Element value : values) {
				result = value.equals(R2bHelper.I_VAR_INT);
				if (!result)
					break;
			}
		return result;
	}

	/**
	 * Unlike isContentValid, both rules run over every value, and each failing value adds its own
	 * reason. A range failure adds an ObjectPropertyRangeViolation; a value not equal to what
	 * getHelper().matchIndividual returns for I_VAR_INT adds a HasValueViolation.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Types are fetched before the lookup so they can go into the reason whichever branch
			// fails, including the exception branch.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(
								new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		for (Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
		return reasons;
	}

	public void setIcon(String pIcon) {
		// Replaces every icon with this single string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		// Same clear-then-add sequence as setContent(Collection), with the same effects for empty
		// or null input.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// Removes only the triple whose object is this string as an xsd:string literal, leaving
		// other icons.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Non-literal values are dropped without notice. The HashSet merges equal strings, so two
		// icon triples with the same text give one entry, and the result has no defined order.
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
		// Because getIcon builds a HashSet, which icon comes back when several exist cannot be
		// predicted.
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same literal rule as isLabelValid, applied to every icon value.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			// test if all the values have the datatype String and the
			// lexical representation is correct
			if (!value.isLiteral())
				result = false;
			else if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))
				result = true;
			else
				result = false;
			if (!result)
				break;

		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			// test if all the values has the datatype String and the
			// lexical representation is correct

			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}

		}
		return reasons;
	}

	public void setOnComponent(Component pOnComponent) {
		// Clears all onComponent values so this component becomes the only one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clear-then-add, as in setContent(Collection).
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * First every value must resolve to a Component. Then every value must resolve to a TextBox.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true, so an empty property is valid and the TextBox pass still runs over nothing.
		boolean result = true;
		for (Element value : values) {
			// test if all the values are in range Component
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// invalid as soon as one of the values does not resolve to a TextBox
		if (result) {
			for (Element value : values) {
				// The value is resolved again, this time as C_AZC_TEXT_BOX. A value passes only
				// when that lookup returns a TextBox instance.
				result = getSpace().get(value, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox;
				if (!result)
					break;
			}
		}
		return result;
	}

	/**
	 * Range failures add one ObjectPropertyRangeViolation per value, as in
	 * getContentInvalidityReasons. The TextBox rule then adds its reason only after scanning,
	 * using result as a flag.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// The flag starts true, so with no values no AllValuesFromViolation is added.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// A single AllValuesFromViolation is added no matter how many non-TextBox values exist, and
		// it names no value.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TextBox.class));
		}
		return reasons;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Range check only. This property has no has-value or all-values-from rule.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			// test if all the values are in range ContentHolder
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Range check only: each value that fails to resolve to a ContentHolder, or whose lookup
	 * throws, adds an ObjectPropertyRangeViolation with the value's model types.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
								types));
				} else
					reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The three object-valued properties, handed to the superclass through
	 * getRestrictedProperties; the literal properties readOnly, label and icon are not in it.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Short-circuits in the order readOnly, label, content, icon, onComponent,
		// onContentHolder. Once one property fails, the later checks and their bean-space lookups
		// do not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Runs every property's reason collector in the same order as isValid, without stopping,
		// and adds each reason to a fresh Validity. One call therefore reports problems across all
		// six properties.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
