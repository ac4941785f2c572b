/*
 * Exposes one RDF resource, identified by the bean's identity, as a Java bean whose properties are
 * triples stored in the shared model of its bean space. Each property has setters, add/remove
 * methods, getters and a presence test, all keyed on one predicate from R2bHelper. Literal
 * properties convert values through the datatype mappings, and object properties resolve values to
 * beans through the space. Each property also has a boolean validity check and a collector of
 * invalidity reasons. isValid and getValidity combine these over all six properties, so any write
 * through the setters changes what they report.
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
 * Implementation for GetCurrentPos
 */
public class GetCurrentPosImpl extends AbstractRdfBean 
                               implements GetCurrentPos {
	/**
	 * Types associated to current class. This information is unmodifiable.
	 */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList((R2bHelper.C_CZC_GET_CURRENT_POS),
              (R2bHelper.C_UI_COMPONENT_BASED_FUNCTION),
              (R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER),
              (R2bHelper.C_VAR_FUNCTION),
              (R2bHelper.C_VAR_CONTENT_HOLDER))));
	
	/**
	 * Most precise type associated to current class.
	 */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_CURRENT_POS;
      

    /**
     * Hands the space and identity to the base bean; every accessor below reads and writes triples
     * whose subject is this identity, in the space's model.
     */
    public GetCurrentPosImpl(RdfBeanSpace pBeanSpace, 
    						 Element pIdentity) {
        super(pBeanSpace,
        pIdentity);
    }
    
    public GetCurrentPosImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * The same unmodifiable set is returned on every call, so callers cannot add or remove types
     * through it.
     */
    public Set<URIRef> getAssociatedTypes() {
    	return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
    	return ONE_ASSOCIATED_TYPE;
    }
    
	/**
	 * Existing read-only triples are removed first, so after this call the property holds only the
	 * one new xsd:boolean value.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	public Boolean getReadOnly() {
	    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// An absent property yields null rather than false; a present value is converted from its
		// lexical form by the datatype mappings for xsd:boolean.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly() {
		// Matches any object for this subject and predicate, so it reports true even when the
		// stored value would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	
	/**
	 * No values counts as valid. Each value must be a literal typed exactly xsd:boolean whose
	 * lexical form the mappings accept, and the loop stops at the first value that fails.
	 */
	public boolean isReadOnlyValid() {
	    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// One reason is added per failing value, and the set merges reasons that compare equal.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	    Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); 
			} else {
				// The first failing check picks the reason: an untyped literal gives NO_TYPE, a
				// literal typed xsd:string gives WRONG_TYPE, and an xsd:boolean literal that the
				// mappings reject gives WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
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
	 * Label follows the read-only pattern but uses xsd:string, so setting it replaces any earlier
	 * label with one string literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	public String getLabel() {
	    Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	public boolean isLabelValid() {
	    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	    Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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

	/**
	 * Replaces every content value with this single one; use addContent to keep earlier values.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	/**
	 * Clears the property and then adds each element, so an empty collection leaves no content
	 * values.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}
	
	/**
	 * Adds without removing, so the property can hold several values.
	 */
	public void addContent(ContentDescription pContent) {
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
	 * Returns whichever element the collection's iterator yields first, or null when there is
	 * none.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}
	
	/**
	 * Runs two passes. First, each value must resolve through the space to a bean assignable to
	 * ContentDescription, and an exception while resolving counts as a failure. Only if every
	 * value passes does the second pass run.
	 */
	public boolean isContentValid() {
	    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
      // every value must be the int individual
      if (result) {
		for (Element value : values) {
			result = value.equals(R2bHelper.I_VAR_INT);
			if (!result) {
				break;
			}
		}
      }
		return result;
	}
	
	/**
	 * Reasons are gathered for every value without stopping early, and the value's rdf types from
	 * the model are attached to each range violation.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	    Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)); 
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
      if (result) {
		for (Element value : values) {
			// The value is compared with the individual returned by matchIndividual for I_VAR_INT,
			// and each value that differs adds its own HasValueViolation.
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
      }
		return reasons;
	}

	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Icon is multi-valued: the property is cleared and then each string is added as an xsd:string
	 * literal.
	 */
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
		// Removes only the triple whose object is this string typed xsd:string; other icons stay.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Non-literal values are skipped, and equal strings collapse in the set, so the result can be
	 * smaller than the number of icon triples.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Applies the same literal checks as label, stopping at the first bad icon value.
	 */
	public boolean isIconValid() {
	    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	    Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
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

	/**
	 * Replaces every on-component value with this one component.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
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
	
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * The first pass checks that each value resolves to a Component bean and treats exceptions as
	 * failures. The second pass then requires every value to also resolve as a slider.
	 */
	public boolean isOnComponentValid() {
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
			if (!result) {
				break;
			}
		}
      // a value that does not resolve to a slider makes the property invalid
      if (result) {
		for (Element value : values) {
			// The value is looked up with the slider class URI, and the result must be a Slider
			// instance; a null result fails the instanceof test.
			result = getSpace().get(value, R2bHelper.C_CZC_SLIDER) instanceof Slider;
			if (!result) {
				break;
			}
		}
      }
		return result;
	}
	
	/**
	 * Range failures produce one reason per value. A value that is not a slider adds a single
	 * AllValuesFromViolation for the whole property, not one per value.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	    Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)); 
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
      if (result) {
		for (Element value : values) {
			// The loop stops at the first non-slider, so the violation below is added at most once
			// per call.
			result = getSpace().get(value, R2bHelper.C_CZC_SLIDER) instanceof Slider;
			if (!result) {
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Slider.class));
		}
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
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Only the range is checked here: each value must resolve through the space to a ContentHolder
	 * bean, and a lookup exception counts as invalid.
	 */
	public boolean isOnContentHolderValid() {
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
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Adds one ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder,
	 * carrying the value's model types.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	    Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
	 * Set of properties restricted by this bean.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList((R2bHelper.P_UI_ON_COMPONENT),
              (R2bHelper.P_VAR_CONTENT),
              (R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	
	/**
	 * {@inheritDoc}
	 */
    @Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns the same fixed list of the three object properties on every call; the literal
		// properties read-only, label and icon are not in it.
		return RESTRICTED_PROPERTIES;
	}
	
	public boolean isValid() {
		// Short-circuits in this order, so properties after the first invalid one are not
		// evaluated.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}
	
	/**
	 * Every property's reasons are gathered without short-circuiting, so the result can list
	 * failures from several properties, unlike isValid.
	 */
	public Validity getValidity() {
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
