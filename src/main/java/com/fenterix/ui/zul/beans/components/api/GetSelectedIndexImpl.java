/*
 * Treats a selected-index function bean as a set of triples whose subject is the bean's identity
 * in the bean space's model. Each property has the same group of methods: a single-value setter
 * that clears the predicate and then adds, bulk setters and adders, removers, getters that convert
 * through the datatype mappings, a presence test and two checks. Three properties are literals
 * (read-only boolean, label and icon strings) and are checked for literal kind, datatype and
 * lexical form. Three are objects (content, on-component, on-content-holder) that are resolved
 * through the space and matched against the expected bean class, with an extra restriction on
 * content and on-component. isValid combines the boolean checks, and getValidity gathers every
 * reason.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

public class GetSelectedIndexImpl extends AbstractRdfBean implements GetSelectedIndex {

	public GetSelectedIndexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GetSelectedIndexImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Five type URIs, wrapped unmodifiable so the set returned by getAssociatedTypes cannot be
	 * changed through that reference.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			new URIRef[]{C_AZC_GET_SELECTED_INDEX, C_UI_COMPONENT_BASED_FUNCTION, C_VAR_APPLY_ON_CONTENT_HOLDER, C_VAR_FUNCTION, C_VAR_CONTENT_HOLDER})));
	
	/**
	 * Single type returned by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_GET_SELECTED_INDEX;
	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	@Override
	public void setReadOnly(final Boolean pReadOnly) {
		// Clearing the predicate first leaves the property with exactly the one new xsd:boolean
		// triple, so repeated calls replace the value rather than accumulating values.
		removeTriples(P_VAR_READ_ONLY);		
		getModel().add(newTriple(P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	@Override
	public Boolean getReadOnly() {
		final Element aux = getValue(P_VAR_READ_ONLY);
		// When getValue yields null, the getter returns null. Otherwise the literal's lexical
		// value is converted by the datatype mappings for xsd:boolean, and the result is cast to
		// Boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));		
	}
	
	@Override
	public void removeReadOnly() {
		removeTriples(P_VAR_READ_ONLY);
	}
	
	@Override
	public boolean hasReadOnly() {
		// This only matches on subject and predicate, so it reports true for any stored object,
		// including one that isReadOnlyValid would reject.
		return (getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_READ_ONLY)));
	}
	
	@Override
	public boolean isReadOnlyValid() {
		// Having no values counts as valid. The loop stops at the first bad value. For example,
		// with "true"^^xsd:boolean and a plain "yes", the second value has no datatype, so the
		// result is false.
		final Collection<Element> values = getValues(P_VAR_READ_ONLY);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Gives at most one reason per value. The checks run in a fixed order, and the first
		// failure picks the type: non-literal, then missing datatype, then a datatype other than
		// xsd:boolean, then a lexical form the mappings reject. Unlike isReadOnlyValid, this does
		// not stop early. The initial capacity of 3 is only a sizing hint.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_READ_ONLY);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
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
					reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return (reasons);
	}
	
	@Override
	public void setLabel(final String pLabel) {
		removeTriples(P_VAR_LABEL);		
		getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	@Override
	public String getLabel() {
		final Element aux = getValue(P_VAR_LABEL);
		// Mirrors getReadOnly but converts for xsd:string, and returns null when no label value is
		// found.
		return (aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));		
	}
	
	@Override
	public void removeLabel() {
		removeTriples(P_VAR_LABEL);
	}
	
	@Override
	public boolean hasLabel() {
		return (getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL)));
	}
	
	@Override
	public boolean isLabelValid() {
		// Same rules as isReadOnlyValid, with xsd:string as the required datatype.
		final Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Same reason sequence as the read-only variant, reported against xsd:string.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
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
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return (reasons);
	}
													
	@Override
	public void setContent(final ContentDescription pContent) {
		removeTriples(P_VAR_CONTENT);
		getModel().add(newTriple(P_VAR_CONTENT, pContent));
	}
	
	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		// Clears the property and then adds each element through addContent, so an empty
		// collection leaves content absent.
		removeContent();
		for (final ContentDescription aux : pContent) {
			addContent(aux);
		}
	}												

	@Override
	public void addContent(final ContentDescription pContent) {
		// Adds a triple without removing existing ones, so several content values can coexist.
		getModel().add(newTriple(P_VAR_CONTENT, pContent));
	}
	
	@Override
	public void removeContent(final ContentDescription pContent) {
		removeTriple(P_VAR_CONTENT, pContent);
	}
	
	@Override
	public void removeContent() {
		removeTriples(P_VAR_CONTENT);
	}
	
	@Override
	public Collection<ContentDescription> getContent() {
		return (getValues(ContentDescription.class, P_VAR_CONTENT));
	}
	
	@Override
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		// Returns whichever element the collection iterates first; with several values, which one
		// that is depends on the returned collection.
		return (all.isEmpty() ? null : all.iterator().next());
	}
	
	@Override
	public boolean hasContent() {
		return (getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_CONTENT)));
	}
	
	@Override
	public boolean isContentValid() {
		// The first pass requires every value to resolve through the space to a bean whose class
		// is a ContentDescription. A missing bean or an exception from the lookup fails the check.
		// The second pass runs only if the first passed.
		final Collection<Element> values = getValues(P_VAR_CONTENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false; 
			}
			if (!result) {
				break;
			}
		}
		// every content value must be the required individual
		if (result) {
			for (final Element value : values) {
				result = value.equals(I_VAR_INT);
				if (!result) {
					break;
				}
			}
		}
		return (result);
	}
	
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_CONTENT);
		boolean result = true;
		for (final Element value : values) {
			// The model types are read before the lookup so that every range violation can report
			// what the value is typed as.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		// First decides whether every value matches the helper's form of the required individual.
		// If any value fails, the second loop adds one HasValueViolation for each non-matching
		// value. For example, with values A (matching) and B (not), the first loop stops at B, and
		// the second adds a violation only for B. When there are no values, no violation is added.
		for (final Element value : values) {
			result = value.equals(getHelper().matchIndividual(I_VAR_INT));
			if (!result) {
				break;
			}
		}
		if (!result) {
			for (final Element value : values) {
				result = value.equals(getHelper().matchIndividual(I_VAR_INT));
				if (!result) {
					reasons.add(new HasValueViolation(P_VAR_CONTENT, value, I_VAR_INT));
				}
			}
		}
		return (reasons);
	}
													
	@Override
	public void setIcon(final String pIcon) {
		removeTriples(P_VAR_ICON);
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	@Override
	public void setIcon(final Collection<String> pIcon) {
		// Replaces all icons: clears first, then adds each string.
		removeIcon();
		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}												

	@Override
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	@Override
	public void removeIcon(final String pIcon) {
		// Targets the literal typed xsd:string, which is the same form addIcon and setIcon write.
		removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	@Override
	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}
	
	@Override
	public Collection<String> getIcon() {
		// Values that are not literals are skipped rather than reported. Because the result is a
		// HashSet, equal converted strings collapse into one entry.
		final Collection<Element> literals = getValues(P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return (values);
	}
	
	@Override
	public String getOneIcon() {
		// Picks an arbitrary icon, since getIcon returns a HashSet; returns null when there are
		// none.
		final Collection<String> all = getIcon();
		return (all.isEmpty() ? null : all.iterator().next());
	}
	
	@Override
	public boolean hasIcon() {
		return (getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON)));
	}
	
	@Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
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
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return (reasons);
	}
													
	@Override
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}
	
	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}												

	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}
	
	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}
	
	@Override
	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		return (getValues(Component.class, P_UI_ON_COMPONENT));
	}
	
	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		return (all.isEmpty() ? null : all.iterator().next());
	}
	
	@Override
	public boolean hasOnComponent() {
		return (getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT)));
	}
	
	@Override
	public boolean isOnComponentValid() {
		// The first pass is a range check against Component, with the same failure rules as
		// isContentValid. The second pass, which runs only when the first passed, applies the
		// stricter selected-index component test.
		final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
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
			for (final Element value : values) {
				// A value passes only when the space resolves it, under the selected-index
				// component type, to a SelectedIndexComponent. Values that resolve to nothing or
				// to another bean fail this check.
				result = (getSpace().get(value, C_AZC_SELECTED_INDEX_COMPONENT) instanceof SelectedIndexComponent);
				if (!result) {
					break;
				}
			}
		}
		return (result);
	}
	
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
			}
			
		}
		// This repeats the stricter test from isOnComponentValid. Any failing value adds a single
		// AllValuesFromViolation for the whole property, however many values fail. With no values,
		// nothing is added.
		for (final Element value : values) {
			result = (getSpace().get(value, C_AZC_SELECTED_INDEX_COMPONENT) instanceof SelectedIndexComponent);
			if (!result) {
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, SelectedIndexComponent.class)); 			
		}
		return (reasons);
	}
													
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}												

	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	@Override
	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return (getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER));
	}
	
	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		return (all.isEmpty() ? null : all.iterator().next());
	}
	
	@Override
	public boolean hasOnContentHolder() {
		return (getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER)));
	}
	
	@Override
	public boolean isOnContentHolderValid() {
		// Only the range check applies here: each value must resolve to a ContentHolder bean, and
		// there is no second restriction pass.
		final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false; 
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}
	
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
			
		}
		return (reasons);
	}

	/**
	 * The three object properties whose values are beans; the list is returned as-is by
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{P_UI_ON_COMPONENT, P_VAR_CONTENT, P_VAR_ON_CONTENT_HOLDER});
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return (RESTRICTED_PROPERTIES);
	}
	
	@Override
	public boolean isValid() {
		// The && chain stops at the first failing property, so later checks are skipped.
		// getValidity, by contrast, always runs all six reason methods.
		return (isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid());
	}
	
	@Override
	public Validity getValidity() {
		// Collects reasons in property order: read-only, label, content, icon, on-component,
		// on-content-holder. An empty result means none of the checks found a reason.
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return (validity);
	}
}
