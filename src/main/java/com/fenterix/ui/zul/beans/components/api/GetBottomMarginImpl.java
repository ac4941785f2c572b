/*
 * Maps one RDF resource onto a typed bean whose accessors read and write triples with this bean's
 * identity as subject in the model inherited from AbstractRdfBean, keyed by R2bHelper property
 * URIs. The read-only flag, label and icon are literal properties converted through the datatype
 * mappings with a fixed XSD type. Content, on-component and on-content-holder are object
 * properties whose values are resolved to beans through the bean space. Each property pairs a
 * boolean check with a method that lists reasons; isValid combines the checks, while getValidity
 * gathers every reason from all six properties.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class GetBottomMarginImpl extends AbstractRdfBean implements GetBottomMargin {

	/**
	 * RDF classes returned by getAssociatedTypes; wrapping in unmodifiableSet makes any caller's
	 * attempt to mutate this shared static set throw UnsupportedOperationException.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_AZC_GET_BOTTOM_MARGIN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER
	)));
    /**
     * Returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_BOTTOM_MARGIN;

	/**
	 * Wraps the given existing resource pIdentity inside pBeanSpace.
	 */
	public GetBottomMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public GetBottomMarginImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

    public URIRef getOneAssociatedType () {
        return ONE_ASSOCIATED_TYPE;
    }

	/**
	 * Removes every existing value first, so the property ends with exactly one triple; without
	 * the removal, repeated calls would accumulate several read-only values.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	public Boolean getReadOnly() {
		// getValue yields null when no triple exists, which is passed through; otherwise the
		// literal's lexical value is converted to a Java Boolean as xsd:boolean.
		Element result = getValue(R2bHelper.P_VAR_READ_ONLY);
		return result == null ? null : (Boolean)getDtMappings().toJava(result.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		// True whenever any triple with this predicate exists, even one that isReadOnlyValid would
		// reject.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Returns true for an empty property; each value must be a literal typed exactly xsd:boolean
	 * whose lexical form the datatype mappings accept, and the loop stops at the first failure.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Unlike isReadOnlyValid this does not stop early, adding one violation per bad value; the
	 * branch order gives each value only its first failure among not-a-literal, no datatype, wrong
	 * datatype and bad lexical form, so "1" typed xsd:string gets WRONG_TYPE and is never checked
	 * for its lexical form.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType temp = null;
				if (!value.asLiteral().hasDatatype()) {
					temp = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					temp = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					temp = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (temp != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, temp));
				}
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add rule as setReadOnly, stored as xsd:string.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		Element result = getValue(R2bHelper.P_VAR_LABEL);
		return result == null ? null : (String)getDtMappings().toJava(result.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same checks as isReadOnlyValid with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Same reason selection as getReadOnlyInvalidityReasons, expecting xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType temp = null;
				if (!value.asLiteral().hasDatatype()) {
					temp = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					temp = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					temp = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (temp != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, temp));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all content values with a single object triple pointing at pContent.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Clears first, so an empty collection leaves the property with no values at all.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription elem : pContent) {
			addContent(elem);
		}
	}

	/**
	 * Appends without removing, so the property can hold several values.
	 */
	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(ContentDescription pContent) {
		// Removes only the triple that points at this bean; other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent); 
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		// The superclass resolves each object of the property as a bean of the requested class.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns null when empty; with several values, which one comes first depends on the
	 * collection's iteration order, not on insertion.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Two passes, and an empty property is valid: first each value must resolve in the bean space
	 * to a bean implementing ContentDescription, with a null bean or a thrown exception counting
	 * as invalid; only if that passes must every value also equal I_VAR_INT.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean tempBean = getSpace().get(value); 
				if (tempBean != null) {
					result =  (ContentDescription.class.isAssignableFrom(tempBean.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		if (result) {
		for (Element value : values) {
			// Compares each value directly with the I_VAR_INT constant.
			result = value.equals(R2bHelper.I_VAR_INT);
			if (!result) break;
		}
		}
		return result;
	}

	/**
	 * Adds one range violation per value whose bean is missing, of the wrong class or whose lookup
	 * throws, then one HasValueViolation per value that differs from the required individual.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Types are read before the lookup so the violation can report them even when
			// resolving the bean throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean tempBean = getSpace().get(value); 
				if (tempBean != null) {
					if (!(ContentDescription.class.isAssignableFrom(tempBean.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		for (Element value : values) {
			// Compares against the element getHelper().matchIndividual returns for I_VAR_INT, not
			// against the constant as isContentValid does.
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
		return reasons;
	}

	/**
	 * Single-value form: drops every existing icon before adding this one.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears, then adds each string as its own xsd:string triple.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String elem : pIcon) {
			addIcon(elem);
		}
	}

	/**
	 * Appends one more icon triple without touching the existing ones.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// Removes only the triple with this exact string typed xsd:string.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped silently; results go into a HashSet, so strings that convert
	 * equal collapse into one and order is lost.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when there are no icons; otherwise whichever string the HashSet iterates first.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same literal checks as isLabelValid, applied to every icon value.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Same reason selection as the other literal properties, one reason per bad icon.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType temp = null;
				if (!value.asLiteral().hasDatatype()) {
					temp = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					temp = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					temp = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (temp != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, temp));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all on-component values with a single object triple.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears first, then adds each component in turn.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component elem : pOnComponent) {
			addOnComponent(elem);
		}
	}

	/**
	 * Appends a further component triple.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple that points at this component.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent); 
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		// Resolves each object as a Component bean through the superclass.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when empty, otherwise the first value the collection yields.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		// Checks only whether a triple exists, not whether it resolves.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * First pass: each value must resolve to a bean implementing Component, with null or an
	 * exception counting as invalid; an empty property is valid.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean tempBean = getSpace().get(value); 
				if (tempBean != null) {
					result =  (Component.class.isAssignableFrom(tempBean.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// After the range pass, every component must resolve as a BorderLayoutComponent; one
		// value that does not makes the property invalid.
		if (result) {
		for (Element value : values) {
			// The lookup asks the bean space for the value as that RDF class; instanceof is false
			// for null, so an unresolvable value fails, and an exception here is not caught.
			result = (getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent);
			if (!result) break;
		}
		}
		return result;
	}

	/**
	 * Range reasons are gathered per value without stopping, catching lookup exceptions as range
	 * violations.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean tempBean = getSpace().get(value); 
				if (tempBean != null) {
					if (!(Component.class.isAssignableFrom(tempBean.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Reports at most one AllValuesFromViolation and stops at the first non-BorderLayoutComponent
		// value, unlike the per-value range reasons above.
		for (Element value : values) {
			// Unlike the range loop above, an exception from this lookup is not caught and reaches
			// the caller.
			result = (getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent);
			if (!result) {
				reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
				break;
			}
		}
		return reasons;
	}

	/**
	 * Replaces all on-content-holder values with one object triple.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears first, then adds each holder.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder elem : pOnContentHolder) {
			addOnContentHolder(elem);
		}
	}

	/**
	 * Appends a further holder triple.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Removes only the triple that points at this holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder); 
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		// Resolves each object as a ContentHolder bean.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		// Returns null when empty, otherwise the first value iterated.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		// True whenever a triple exists, whether or not its bean resolves.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range check applies here; there is no second restriction pass as in content and
	 * on-component.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean tempBean = getSpace().get(value); 
				if (tempBean != null) {
					result =  (ContentHolder.class.isAssignableFrom(tempBean.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One range violation per value that is missing, of the wrong class or fails to resolve.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean tempBean = getSpace().get(value); 
				if (tempBean != null) {
					if (!(ContentHolder.class.isAssignableFrom(tempBean.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The three object properties, handed to the superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER); 

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits, so after the first invalid property the later checks and their bean-space
	 * lookups are not run.
	 */
	public boolean isValid() {
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	/**
	 * Runs every reasons method regardless of earlier failures and merges them into one Validity,
	 * so problems in several properties are reported together.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}

}
