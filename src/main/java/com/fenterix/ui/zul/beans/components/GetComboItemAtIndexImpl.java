/*
 * Maps seven properties of an RDF resource onto Java accessors, storing every value as a triple in
 * the model whose subject is this bean's identity. The literal properties (read-only flag, icon,
 * label) are converted to and from Java through the datatype mappings. The object properties
 * (on-component, using, content, on-content-holder) are resolved to beans through the bean space.
 * Each property has a boolean validity check and a matching method that lists invalidity reasons;
 * isValid combines the checks and getValidity gathers all reasons. Beyond plain range checks,
 * on-component values must resolve to ComboBox beans and content values must be one fixed
 * individual.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

/**
 * Read-only and label are handled as single-valued: they have setters but no add or collection
 * setters, and their getters read one value. The other five properties are multi-valued.
 */
public class GetComboItemAtIndexImpl extends AbstractRdfBean implements GetComboItemAtIndex {

	/**
	 * All reads and writes below use the identity from the base class as the triple subject, as
	 * hasReadOnly's subject-predicate pattern shows.
	 */
	public GetComboItemAtIndexImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GetComboItemAtIndexImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		// Returns a shared unmodifiable set, so callers cannot alter the types reported for every
		// instance.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setReadOnly(final Boolean pReadOnly) {
		// Removing the old triples first keeps the property single-valued; without it a second
		// call would leave two boolean values, and getReadOnly would read just one of them.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		this.getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly() {
		final Element element = getValue(R2bHelper.P_VAR_READ_ONLY);
		// With no stored value this returns null rather than false, so a caller must tell "unset"
		// apart from an explicit false. A literal typed xsd:boolean is turned into a Boolean by
		// the datatype mappings.
		return (element == null) ? null : (Boolean) getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {
		// True as soon as any triple with this subject and predicate exists, whatever its object,
		// including values that fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		// An empty property counts as valid, so an unset flag never makes the bean invalid.
		boolean result = true;
		for (final Element curValue : values) {
			if (!curValue.isLiteral()) {
				result = false;
			} else if (!curValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(curValue.asLiteral().getDatatype()) || !getDtMappings().isValid(curValue.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid this does not stop at the first bad value; every value is
		// examined and may add its own reason. The capacity of 3 only sizes the set.
		final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (final Element curValue : values) {
			if (!curValue.isLiteral()) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, curValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Non-literal values get one NOT_A_LITERAL reason, and the literal checks below
				// are skipped for them.
				continue;
			}
			// At most one type is chosen per value, the first failing check. A literal with no
			// datatype gives NO_TYPE, one typed xsd:string gives WRONG_TYPE, and one typed
			// xsd:boolean whose text the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
			LiteralRangeViolationType type = null;
			if (!curValue.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(curValue.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(curValue.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, curValue, XSD.BOOLEAN, type));
			}
		}
		return result;
	}

	@Override
	public void setOnComponent(final Component pOnComponent) {
		// Replaces every existing on-component value with this single one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		// Clears first, then adds each element. An empty collection therefore just removes the
		// property, and duplicate elements are passed on to addOnComponent as they come.
		removeOnComponent();
		for (final Component value : pOnComponent) {
			addOnComponent(value);
		}
	}

	@Override
	public void addOnComponent(final Component pOnComponent) {
		// Adds without removing, so repeated calls accumulate values.
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Values are resolved as Component beans by the base class.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		// Yields null for no value. With several values, which one comes first depends on the
		// iteration order of the collection returned by getValues.
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element curValue : values) {
			try {
				final RdfBean bean = getSpace().get(curValue);
				// A value the space cannot turn into a bean, or whose bean is not a Component, is
				// invalid. An exception from the lookup is treated the same way, so it never
				// escapes this check.
				result = (bean != null) ? Component.class.isAssignableFrom(bean.getClass()) : false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// combo box restriction
		if (result) {
			// for each value
			for (final Element curValue : values) {
				// if the current value is not a combo box
				if (!(getSpace().get(curValue, R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox)) {
					// The space is asked for the value viewed as a combo box. Anything that is not
					// a ComboBox fails, including null, because instanceof is false for null.
					result = false;
					break;
				}

			}
		}
		// The combo-box pass runs only when every value already passed the Component check. An
		// empty property skips both loops and stays valid.
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks the combo-box restriction separately, so it can add a single reason after the
		// loop instead of one reason per value.
		boolean value = true;
		for (final Element curValue : values) {
			// The value's types in the model are read before the lookup so they can be attached to
			// whichever violation is recorded, including after an exception.
			final Collection<Element> classes = getModel().getTypes(curValue);
			try {
				final RdfBean bean = getSpace().get(curValue);
				if (bean != null) {
					if (!Component.class.isAssignableFrom(bean.getClass())) {
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, curValue, Component.class, classes));
					}
				} else {
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, curValue, Component.class, classes));
				}
			} catch (final Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, curValue, Component.class, classes));
			}
		}
		// combo box restriction
		// for each value
		for (final Element curValue : values) {
			// if the current value is not a combo box
			if (!(getSpace().get(curValue, R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox)) {
				// Unlike isOnComponentValid, this pass always runs, even for values that already
				// failed the Component check. The same value can then yield both an
				// ObjectPropertyRangeViolation and the AllValuesFromViolation.
				value = false;
				break;
			}

		}
		if (!value) {
			// Only one AllValuesFromViolation is added however many non-combo box values exist,
			// because the loop stops at the first one found.
			result.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ComboBox.class));
		}
		return result;
	}

	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		// Each icon is stored as an xsd:string literal, and calling this replaces all earlier
		// icons.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (final String value : pIcon) {
			addIcon(value);
		}
	}

	@Override
	public void addIcon(final String pIcon) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(final String pIcon) {
		// Removal matches both the text and the xsd:string datatype, so an icon stored with
		// another datatype is not removed by this call.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped. Because a set is used, two literals with the same text
		// give one string.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element value : literals) {
			if (value.isLiteral()) {
				values.add((String) getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		// The collection is a HashSet, so with several icons the one returned depends on hash
		// order, not on insertion order.
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		// Same literal rules as the read-only flag, but against xsd:string. An empty property is
		// valid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element curValue : values) {
			if (!curValue.isLiteral()) {
				result = false;
			} else if (!curValue.asLiteral().hasDatatype() || !XSD.STRING.equals(curValue.asLiteral().getDatatype()) || !getDtMappings().isValid(curValue.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element curValue : values) {
			if (!curValue.isLiteral()) {
				// A resource stored as an icon is reported here, although getIcon skips it when
				// reading.
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, curValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!curValue.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(curValue.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(curValue.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, curValue, XSD.STRING, type));
			}
		}
		return result;
	}

	@Override
	public void setUsing(final ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		// Replaces every using value with this one ContentHolder.
		this.getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	@Override
	public void setUsing(final Collection<ContentHolder> pUsing) {
		// Clear-then-add, as for the other collection setters. An empty collection leaves no using
		// values.
		removeUsing();
		for (final ContentHolder value : pUsing) {
			addUsing(value);
		}
	}

	@Override
	public void addUsing(final ContentHolder pUsing) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	@Override
	public void removeUsing(final ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing() {
		this.removeTriples(R2bHelper.P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing() {
		final Collection<ContentHolder> all = getUsing();
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	@Override
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (final Element curValue : values) {
			try {
				final RdfBean bean = getSpace().get(curValue);
				// A value passes only if the space resolves it to a bean whose class implements
				// ContentHolder. A null result or a thrown exception makes it invalid and ends the
				// loop.
				result = (bean != null) ? ContentHolder.class.isAssignableFrom(bean.getClass()) : false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (final Element curValue : values) {
			// Every value is checked, and a null bean, a bean of the wrong class and a failing
			// lookup each give one ObjectPropertyRangeViolation carrying the value's model types.
			final Collection<Element> classes = getModel().getTypes(curValue);
			try {
				final RdfBean bean = getSpace().get(curValue);
				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, curValue, ContentHolder.class, classes));
					}
				} else {
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, curValue, ContentHolder.class, classes));
				}
			} catch (final Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, curValue, ContentHolder.class, classes));
			}
		}
		return result;
	}

	@Override
	public void setLabel(final String pLabel) {
		// The label is single-valued, so old labels are removed before the new xsd:string literal
		// is added.
		removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		final Element element = getValue(R2bHelper.P_VAR_LABEL);
		// Null when no label exists; otherwise the literal's text is converted through the
		// mappings as xsd:string.
		return (element == null) ? null : (String) getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element curValue : values) {
			if (!curValue.isLiteral()) {
				result = false;
			} else if (!curValue.asLiteral().hasDatatype() || !XSD.STRING.equals(curValue.asLiteral().getDatatype()) || !getDtMappings().isValid(curValue.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element curValue : values) {
			if (!curValue.isLiteral()) {
				// Same reporting scheme as the read-only and icon reasons: one reason per bad
				// value, chosen by the first failing check.
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, curValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!curValue.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(curValue.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(curValue.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, curValue, XSD.STRING, type));
			}
		}
		return result;
	}

	@Override
	public void setContent(final ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		// Replaces all content values with this single description.
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		removeContent();
		for (final ContentDescription value : pContent) {
			addContent(value);
		}
	}

	@Override
	public void addContent(final ContentDescription pContent) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void removeContent(final ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent() {
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (final Element curValue : values) {
			try {
				final RdfBean bean = getSpace().get(curValue);
				// First pass: each value must resolve to a ContentDescription bean. A failing
				// lookup counts as invalid and stops the loop.
				result = (bean != null) ? ContentDescription.class.isAssignableFrom(bean.getClass()) : false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// the value must be item description
		if (result) {
			for (final Element curValue : values) {
				// Second pass: every value must equal the fixed item-description individual
				// itself. The loop does not break, but the result can only go from true to false.
				if (!curValue.equals(R2bHelper.I_CZC_COMBO_ITEM_DESCRIPTION)) {
					result = false;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (final Element curValue : values) {
			final Collection<Element> classes = getModel().getTypes(curValue);
			try {
				final RdfBean bean = getSpace().get(curValue);
				if (bean != null) {
					if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, curValue, ContentDescription.class, classes));
					}
				} else {
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, curValue, ContentDescription.class, classes));
				}
			} catch (final Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, curValue, ContentDescription.class, classes));
			}
		}
		for (final Element curValue : values) {
			// Each content value that differs from the element returned by matchIndividual for the
			// item-description individual adds a HasValueViolation. This happens whether or not
			// the range check above already reported that value.
			if (!curValue.equals(getHelper().matchIndividual(R2bHelper.I_CZC_COMBO_ITEM_DESCRIPTION))) {
				result.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, curValue,
						R2bHelper.I_CZC_COMBO_ITEM_DESCRIPTION));
			}
		}
		return result;
	}

	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces all on-content-holder values with this single holder.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder value : pOnContentHolder) {
			addOnContentHolder(value);
		}
	}

	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element curValue : values) {
			try {
				final RdfBean bean = getSpace().get(curValue);
				// The same ContentHolder range test as isUsingValid, applied to the
				// on-content-holder property. No further restriction applies here.
				result = (bean != null) ? ContentHolder.class.isAssignableFrom(bean.getClass()) : false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element curValue : values) {
			// Each failing value, whether the bean is missing, of the wrong class or its lookup
			// throws, yields one ObjectPropertyRangeViolation.
			final Collection<Element> classes = getModel().getTypes(curValue);
			try {
				final RdfBean bean = getSpace().get(curValue);
				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, curValue, ContentHolder.class, classes));
					}
				} else {
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, curValue, ContentHolder.class, classes));
				}
			} catch (final Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, curValue, ContentHolder.class, classes));
			}
		}
		return result;
	}

	/**
	 * All four object-valued properties are listed here, and the base class receives them through
	 * getRestrictedProperties. The list is fixed-size, since it comes from Arrays.asList.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			 R2bHelper.P_VAR_CONTENT,
			 R2bHelper.P_UI_ON_COMPONENT,
			 R2bHelper.P_VAR_USING,
			 R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Short-circuits at the first failing check, so later checks, and the bean-space lookups
		// they do, are skipped once one property is invalid.
		return (isReadOnlyValid()
				&& isOnComponentValid()
				&& isIconValid()
				&& isUsingValid()
				&& isLabelValid()
				&& isContentValid()
				&& isOnContentHolderValid() );
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, every property's reasons are collected, so one call reports all problems
		// across the seven properties.
		final Validity res = new Validity();
		for (final InvalidityReason curReason : getReadOnlyInvalidityReasons()) {
			res.addInvalidityReason(curReason);
		}
		for (final InvalidityReason curReason : getOnComponentInvalidityReasons()) {
			res.addInvalidityReason(curReason);
		}
		for (final InvalidityReason curReason : getIconInvalidityReasons()) {
			res.addInvalidityReason(curReason);
		}
		for (final InvalidityReason curReason : getUsingInvalidityReasons()) {
			res.addInvalidityReason(curReason);
		}
		for (final InvalidityReason curReason : getLabelInvalidityReasons()) {
			res.addInvalidityReason(curReason);
		}
		for (final InvalidityReason curReason : getContentInvalidityReasons()) {
			res.addInvalidityReason(curReason);
		}
		for (final InvalidityReason curReason : getOnContentHolderInvalidityReasons()) {
			res.addInvalidityReason(curReason);
		}
		return res;
	}

	/**
	 * The single primary type of this bean, which is also the first entry in ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_COMBO_ITEM_AT_INDEX;

	/**
	 * Six type URIs that getAssociatedTypes reports for this bean; the set is built once and
	 * cannot be modified.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			 R2bHelper.C_CZC_GET_COMBO_ITEM_AT_INDEX,
			 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			 R2bHelper.C_VAR_CONTENT_HOLDER,
			 R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
			 R2bHelper.C_VAR_HAS_USING,
			 R2bHelper.C_VAR_FUNCTION)));
}
