/*
 * Presents one RDF resource as a typed bean. It reads and writes six properties (readOnly, label,
 * content, icon, onComponent and onContentHolder) as triples whose subject is the bean's identity
 * in the shared model. Single-value setters delete every existing triple for their predicate
 * before adding the new one, while add methods append. Each property has a boolean validity check
 * that stops at the first failure and a reason collector that reports every failure. isValid and
 * getValidity combine these per-property checks. Content is restricted to one fixed individual,
 * and onComponent values must also resolve as border-layout side components.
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

/**
 * Every accessor works on triples held in the model returned by getModel(), so two beans with the
 * same identity in one space see each other's changes.
 */
public class GetLeftCollapseMarginImpl extends AbstractRdfBean implements GetLeftCollapseMargin {

	/**
	 * Binds the bean to an existing identity element, so the accessors operate on whatever triples
	 * that element already has.
	 */
	public GetLeftCollapseMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed, so the superclass constructor alone decides which element the triples
	 * will use as subject.
	 */
	public GetLeftCollapseMarginImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Wrapped as unmodifiable so the shared static set handed out by getAssociatedTypes cannot be
	 * changed by callers; any add or remove throws UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
			.asList(new URIRef[] { R2bHelper.C_AZC_GET_LEFT_COLLAPSE_MARGIN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));

	@Override
	public Set<com.fenterix.sw.elements.URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * This is the most specific of the five associated types and is itself a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_LEFT_COLLAPSE_MARGIN;

	@Override
	public com.fenterix.sw.elements.URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing first keeps readOnly single-valued; without it, each call would add another
		// boolean triple next to the old one.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getReadOnly() {
		// getValue yields at most one element, or null when no triple exists, and null is passed
		// straight back to the caller.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// The literal's lexical value is converted through the datatype mappings with xsd:boolean
		// as the target, and the cast relies on that mapping producing a Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
				XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {
		// Matches any object for this subject and predicate, so this is true as soon as one triple
		// exists, even if its value would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid() {
		// With no values the loop never runs and the property counts as valid, since an absent
		// optional property passes.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				if (!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid, this loop never breaks, so every failing value contributes a
		// reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks run from coarse to fine and only the first failing one is recorded
				// per value; for example, a literal "yes" typed xsd:string yields WRONG_TYPE and
				// is never tested for lexical form.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(
							new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {
		// Label follows the same replace-then-add rule as readOnly, so it holds at most one triple
		// after any setLabel call.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		// Same rule as isReadOnlyValid with xsd:string as the required datatype; an untyped string
		// literal is therefore invalid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())) {
				if (!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Mirrors getReadOnlyInvalidityReasons, giving at most one LiteralRangeViolation per label
		// value, chosen in the order not-literal, no type, wrong type, bad lexical form.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setContent(ContentDescription pContent) {
		// Replaces every existing content triple with a single one pointing at the given
		// description.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clearing first makes the collection the complete new value set; an empty collection
		// leaves content with no triples, and a null collection throws NullPointerException in the
		// for loop after the triples are already gone.
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing anything, so repeated calls build up a multi-valued property.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple whose object is this description and leaves any other content
		// values in place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		// The superclass maps each object of the content predicate to a ContentDescription bean.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Returns whichever element the collection's iterator gives first, or null when there is
		// none; no rule here chooses among several values.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {
		// Validity takes two passes: each value must resolve in the bean space to a
		// ContentDescription, and then each value must equal the individual R2bHelper.I_VAR_INT.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup that returns null or throws is treated as a range failure rather than
				// propagated, so one bad reference cannot abort validation.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// The has-value pass runs only when the range pass succeeded, since result is already
		// false otherwise.
		if (result) {
			for (Element value : values) {
				if (!value.equals(R2bHelper.I_VAR_INT)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Types are read before the lookup so the violation can carry the value's declared
			// types even when resolving the bean fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}
			} catch (Exception ex) {
				// Null, wrong-class and failed lookups all produce the same
				// ObjectPropertyRangeViolation, so the reason does not reveal which case occurred.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
						types));
			}
		}
		// Each value that differs from the individual matched for I_VAR_INT gets its own
		// HasValueViolation, so one value can carry both a range and a has-value reason.
		for (Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		// setIcon(String) replaces all icon values with one string, while addIcon appends.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Same clear-then-add rule as setContent(Collection): the given strings become the
		// complete icon set.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void removeIcon(String pIcon) {
		// Removes only the triple whose literal has this lexical value and the xsd:string
		// datatype.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped here without error, so the returned set can be smaller
		// than the number of icon triples.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collecting into a HashSet drops duplicate strings and gives no defined order to
		// getOneIcon.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		// Same typed-literal check as isLabelValid, applied to every icon value until the first
		// failure.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (value.asLiteral().hasDatatype()
					&& XSD.STRING.equals(value.asLiteral().getDatatype())) {
				if (!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			} else {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Follows the same per-value classification as the other literal properties and never
		// stops early.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Replaces every onComponent triple with one pointing at the given component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears all existing onComponent triples first, so the collection becomes the full new
		// value set.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// The superclass maps each object of the onComponent predicate to a Component bean.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		// Empty values pass both checks; a single value that is a plain Component but not a
		// border-layout side component passes the first loop and fails the second.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		// The second lookup passes the border-layout side class to the space, so each value is
		// resolved against that class rather than the general Component type.
		if (result) {
			// a value not resolving to a BorderLayoutSideComponent makes the property invalid
			for (Element value : values) {
				if (!(getSpace().get(value,
						R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// The flag tracks only the restriction pass below, because the range loop records its
		// failures directly as reasons.
		boolean result = true;
		for (Element value : values) {
			// Types are captured before the lookup so they can be attached to the violation even
			// when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		for (Element value : values) {
			if (!(getSpace().get(value,
					R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
				result = false;
				break;
			}
		}
		// A single AllValuesFromViolation is added for the whole property, however many values hit
		// the restriction, because the loop stops at the first mismatch.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));
		}
		return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// onContentHolder follows the same replace-then-add pattern as the other object
		// properties.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears existing holders before adding each element of the collection, so stale holders
		// do not survive.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Only a range check applies here: each value must resolve to a ContentHolder bean, and a
		// null lookup or an exception counts as invalid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Reports one ObjectPropertyRangeViolation per value that is unresolved, of the wrong
		// class or whose lookup threw.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Lists the three object properties that carry range or class restrictions in this bean;
	 * Arrays.asList gives a fixed-size list, so add or remove on it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// The && chain short-circuits, so once one property fails the later checks are skipped;
		// the outcome does not depend on the order, only the work done.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, every reason collector runs, so the returned Validity gathers the
		// failures of all six properties in one object.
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
