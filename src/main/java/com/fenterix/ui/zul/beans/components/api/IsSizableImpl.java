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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed bean for the IsSizable class: every property lives as triples on this bean's identity
 * in the space's model, so the setters, getters and validators below only read and write that
 * model and hold no fields of their own.
 */
public class IsSizableImpl extends AbstractRdfBean implements IsSizable {

	/**
	 * Every type this bean answers to, its own class and the wider condition and function types,
	 * kept unmodifiable because the same instance is returned to every caller.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_IS_SIZABLE, R2bHelper.C_VAR_CONDITION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));

	/**
	 * The single type returned when one type must be picked; it must stay a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_SIZABLE;

	/* PUBLIC CONSTRUCTORS */
	/**
	 * @param pBeanSpace
	 * @param pIdentity
	 */
	public IsSizableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructor without specified identity.
	 * @param pBeanSpace
	 */
	public IsSizableImpl(RdfBeanSpace pBeanSpace) {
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

	/* PROPERTY METHODS */
	/**
	 * var:readOnly is an owl:DatatypeProperty (datatype: xsd:boolean).
	 * <p>
	 * Boolean indicating if the element presentation could be changed.
	 * </p>
	 * 
	 * @see #hasReadOnly()
	 * 
	 */
	public void setReadOnly(Boolean pReadOnly) {
		/* remove existing values */
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		/* add value to model */
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	/**
	 * @see #setReadOnly(Boolean)
	 */
	public Boolean getReadOnly() {
		// Only the first stored value is read; if several readOnly triples exist the rest are
		// ignored here, though isReadOnlyValid still checks them all.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Null when the property is absent, so callers must tell "unset" apart from false.
		return (aux != null) ? (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN) : null;
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * True when there are no values, so an absent readOnly counts as valid; every stored value
	 * must be an xsd:boolean literal with a valid lexical form.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;

			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			/* stop as soon as the bean is known not to be valid */
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason per bad value, unlike isReadOnlyValid which stops at the first; checks
	 * run in order missing datatype, wrong datatype, bad lexical form, so each value gets at most
	 * one reason.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		/* allocate a set for the entire property cardinality */
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal cannot be asked for a datatype, so the datatype checks are skipped
				// for it.
				continue;
			} else {
				/* type of the invalidity reason */
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * var:label is an owl:DatatypeProperty (datatype: xsd:string).
	 * <p>
	 * i18n text to display as label.
	 * </p>
	 * 
	 * @see #hasLabel()
	 * 
	 */
	public void setLabel(String pLabel) {
		/* remove existing values */
		removeTriples(R2bHelper.P_VAR_LABEL);
		/* add value to model */
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * @see #setLabel(String)
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux != null) ? (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING) : null;
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same rules as isReadOnlyValid but for xsd:string; an empty property is valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;

			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			/* stop as soon as the bean is known not to be valid */
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		/* allocate a set for the entire property cardinality */
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				/* type of the invalidity reason */
				type = null;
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

	/**
	 * var:content is an owl:ObjectProperty (range: the instances of
	 * var:ContentDescription).
	 * <p>
	 * The content to apply sizable on
	 * </p>
	 * 
	 * @see #addContent(ContentDescription)
	 * @see #removeContent(ContentDescription)
	 * @see #hasContent()
	 * 
	 */
	public void setContent(ContentDescription pContent) {
		/* remove existing values */
		removeTriples(R2bHelper.P_VAR_CONTENT);
		/* add value to model */
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Replaces all content values; an empty collection just clears the property.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * @see #setContent(ContentDescription)
	 */
	public Collection<ContentDescription> getContent() {
		// Content is many-valued; the result is empty, not null, when nothing is set.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Which value comes first depends on the collection's iteration order, so with several
		// values the choice is arbitrary.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * A value is valid only if the space resolves it to a bean that is a ContentDescription; a
	 * null lookup or any exception from the lookup counts as invalid.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				result = (aux != null) ? ContentDescription.class.isAssignableFrom(aux.getClass()) : false;
			} catch (Exception ex) {
				result = false;
			}

			/* stop as soon as the bean is known not to be valid */
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		/* allocate a set for the entire property cardinality */
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before the lookup so the violation can report them even when the
			// lookup throws.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
									types));
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
								types));
			}
		}

		return reasons;
	}

	/**
	 * var:icon is an owl:DatatypeProperty (datatype: xsd:string).
	 * <p>
	 * (System dependent) Id of icon to display as label.
	 * </p>
	 * 
	 * @see #addIcon(String)
	 * @see #removeIcon(String)
	 * @see #hasIcon()
	 * 
	 */
	public void setIcon(String pIcon) {
		/* remove existing values */
		removeTriples(R2bHelper.P_VAR_ICON);
		/* add value to model */
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * @see #setIcon(String)
	 */
	public Collection<String> getIcon() {
		// Non-literal values are dropped silently and duplicates collapse in the set, so the
		// result can be smaller than the stored values; use isIconValid to detect bad entries.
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
		// Arbitrary pick among icons, since getIcon returns a HashSet.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;

			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			/* stop as soon as the bean is known not to be valid */
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		/* allocate a set for the entire property cardinality */
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				/* type of the invalidity reason */
				type = null;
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

	/**
	 * ui:onComponent is an owl:ObjectProperty (range: the instances of
	 * ui:Component).
	 * <p>
	 * Component affected by the condition
	 * </p>
	 * 
	 * @see #addOnComponent(Component)
	 * @see #removeOnComponent(Component)
	 * @see #hasOnComponent()
	 * 
	 */
	public void setOnComponent(Component pOnComponent) {
		/* remove existing values */
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		/* add value to model */
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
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

	/**
	 * @see #setOnComponent(Component)
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes: first every value must resolve to a Component, then every value must resolve as
	 * a SizableComponent when looked up by that class.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				result = (aux != null) ? Component.class.isAssignableFrom(aux.getClass()) : false;
			} catch (Exception ex) {
				result = false;
			}

			/* stop as soon as the bean is known not to be valid */
			if (!result) {
				break;
			}
		}
		// The second pass runs only if the first passed, since result is already false otherwise.
		if (result) {
			for (Element value : values) {
				// Any single value that is not a SizableComponent makes the whole property invalid.
				if (!(getSpace().get(value, R2bHelper.C_AZC_SIZABLE_COMPONENT) instanceof SizableComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		/* allocate a set for the entire property cardinality */
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}
		// Unlike isOnComponentValid this pass always runs, so a range failure and the
		// SizableComponent check are both reported.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_SIZABLE_COMPONENT) instanceof SizableComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// Added once for the whole property, not per offending value.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SizableComponent.class));
		}

		return reasons;
	}

	/**
	 * var:onContentHolder is an owl:ObjectProperty (range: the instances of
	 * var:ContentHolder).
	 * <p>
	 * If provided, the condition of being sizable applies on every content
	 * that has a description contained in the content holder object. NOTE: No
	 * condition is tested on the active property of this content holder. So
	 * this attribut might not be appropriate if resizing is dependent on
	 * contextual parameters.
	 * </p>
	 * 
	 * @see #addOnContentHolder(ContentHolder)
	 * @see #removeOnContentHolder(ContentHolder)
	 * @see #hasOnContentHolder()
	 * 
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		/* remove existing values */
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		/* add value to model */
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

	/**
	 * @see #setOnContentHolder(ContentHolder)
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same range rule as isContentValid, applied to ContentHolder.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				result = (aux != null) ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
			} catch (Exception ex) {
				result = false;
			}

			/* stop as soon as the bean is known not to be valid */
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		/* allocate a set for the entire property cardinality */
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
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
	 * The properties that carry extra value restrictions; onComponent is the one checked in this
	 * class by the SizableComponent pass.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/* VALIDATION */
	@Override
	public boolean isValid() {
		// Short-circuits at the first invalid property; getValidity instead collects reasons from
		// all of them.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Gathers reasons from every property in a fixed order; an empty Validity means every
		// check passed.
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
