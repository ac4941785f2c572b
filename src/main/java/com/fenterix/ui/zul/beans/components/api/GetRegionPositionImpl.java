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
 * Implementation of bean GetRegionPosition.
 * <b>Base class</b>: AbstractRdfBean
 */
public class GetRegionPositionImpl extends AbstractRdfBean implements GetRegionPosition {
	/**
	 * Associated types of bean GetRegionPosition.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_AZC_GET_REGION_POSITION,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER})));

	/**
	 * One associated type of bean GetRegionPosition.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_REGION_POSITION;

	/**
	 * Constructor for a new bean of the type GetRegionPosition.
	 * @param pBeanSpace the bean space for the bean
	 * @param pIdentity the identity of the bean
	 */
	public GetRegionPositionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructor for a new bean of the type GetRegionPosition.
	 * @param pBeanSpace the bean space for the bean
	 */
	public GetRegionPositionImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the associated types of bean GetRegionPosition.
	 * @return the associated types of bean GetRegionPosition
	 */
	public Set<URIRef> getAssociatedTypes() {
		// This returns the shared set, which cannot be modified, so callers cannot change the
		// bean's type list.
		return ASSOCIATED_TYPES;
	}

	/**
	 * Returns one associated type of bean GetRegionPosition.
	 * @return one associated type of bean GetRegionPosition
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}


	/**
	 * Sets the value of datatype property readOnly.
	 * @param pReadOnly the value to set
	 */
	public void setReadOnly(Boolean pReadOnly) {
	    // The existing values are removed first, so after this call exactly one readOnly triple
	    // remains.
	    removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new  Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly, XSD.BOOLEAN)});
	}

	public Boolean getReadOnly() {
	    Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
	    // This returns null when the property is not asserted. With several values, getValue
	    // decides which one is used.
	    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
	    // This tests only for a triple with this subject and predicate. It says nothing about
	    // whether the value is valid.
	    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			// Any non-literal value, such as a resource, makes the property invalid. Otherwise the
			// value must be a literal typed XSD.BOOLEAN with a valid lexical form.
			if (value.isLiteral()) {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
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

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// A HashSet is used here, so reasons that compare equal are kept only once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			LiteralRangeViolationType type = null;
			if (value.isLiteral()) {
				// The checks run in order: missing datatype, then wrong datatype, then a bad
				// lexical form. Each value gets at most one reason, the first one that applies.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				} 
			} else {
				type = LiteralRangeViolationType.NOT_A_LITERAL;
			}
			// A literal that passes all three checks leaves the type null, so nothing is recorded
			// for it.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the value of datatype property label.
	 * @param pLabel the value to set
	 */
	public void setLabel(String pLabel) {
	    removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new  Triple[]{newTriple(R2bHelper.P_VAR_LABEL,pLabel, XSD.STRING)});
	}

	public String getLabel() {
	    Element aux = getValue(R2bHelper.P_VAR_LABEL);
	    return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
			if (value.isLiteral()) {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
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

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			LiteralRangeViolationType type = null;
			if (value.isLiteral()) {
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				} 
			} else {
				type = LiteralRangeViolationType.NOT_A_LITERAL;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the value of object property content.
	 * @param pContent the value to set
	 */
	public void setContent(ContentDescription pContent) {
	    // The single-value setter replaces every existing content value, while addContent keeps
	    // the others.
	    removeTriples(R2bHelper.P_VAR_CONTENT);
	    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}

	/**
	 * Sets the values of object property content.
	 * @param pContent the values to set
	 */
	public void setContent(Collection<ContentDescription> pContent) {
	    // The collection is cleared before it is refilled, so the result equals the given
	    // collection. An empty collection leaves the property unset.
	    removeContent();
        for (ContentDescription aux: pContent) {
            addContent(aux);
        }
	}

	/**
	 * Adds a new value of object property content.
	 * @param pContent the value to set
	 */
	public void addContent(ContentDescription pContent) {
	    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}

	/**
	 * Removes a value of object property content.
	 * @param pContent the value to remove
	 */
	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/**
	 * Removes all values of object property content.
	 */
	public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Gets the values of object property content.
	 * @return the content
	 */
	public Collection<ContentDescription> getContent() {
	    return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns one of the values of object property content.
	 * @return one of the content, or null if none exists
	 */
	public ContentDescription getOneContent() {
	    Collection<ContentDescription> all = getContent();
	    // This returns null when there is no value. With several values, the iteration order of
	    // the returned collection decides which one comes back.
	    return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Indicates whether object property content is asserted.
	 * @return true if content is asserted, false otherwise
	 */
	public boolean hasContent() {
	    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Indicates whether the values of object property content are valid.
	 * @return true if content values are valid, false otherwise
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
	        try {
	            // A lookup that returns null or throws counts as invalid, so a value with no bean
	            // in the space fails the range check.
	            RdfBean aux = getSpace().get(value);
	            if (aux!= null) {
	                result = ContentDescription.class.isAssignableFrom(aux.getClass());
	            } else {
	                result = false;
	            }
	        } catch (Exception e) {
	            result = false;
	        }
	        // The first invalid value stops the loop. Later values are not inspected, because the
	        // result is already false.
	        if (!result) {
	            break;
	        }
		}
		if (result) {
			//Validation of "hasValue" restriction on property content
			for (Element value : values) {
	            // The hasValue check compares each value with R2bHelper.I_VAR_STRING directly, so
	            // any content value other than that individual makes the property invalid. It runs
	            // only after every value has resolved to a ContentDescription bean.
	            result = result && (value.equals(R2bHelper.I_VAR_STRING));
			}
		}
		return result;
	}

	/**
	 * Returns the invalidity reasons in the values of object property content.
	 * @return the collection of invalidity reasons in the values of content
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
		    // The types are read before the bean lookup so that they can be attached to the
		    // violation, even when the lookup fails or throws.
		    Collection<Element> types = getModel().getTypes(value);
	        try {
	            RdfBean aux = getSpace().get(value);
	            // All values are inspected, unlike isContentValid, so each bad value yields its
	            // own range violation.
	            if (aux != null) {
    	            if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
    	                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
    	            }
	            } else {
	                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
	            }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
		}
		for (Element value : values) {
	        // Unlike isContentValid, this comparison goes through getHelper().matchIndividual, so
	        // the reasons list and the boolean check are computed by different comparisons.
	        if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
	            reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,value,R2bHelper.I_VAR_STRING));
	        }
		}
		return reasons;
	}

	/**
	 * Sets the value of datatype property icon.
	 * @param pIcon the value to set
	 */
	public void setIcon(String pIcon) {
	    removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new  Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING)});
	}

	/**
	 * Sets the values of datatype property icon.
	 * @param pIcon the values to set
	 */
	public void setIcon(Collection<String> pIcon) {
	    removeIcon();
        for (String aux: pIcon) {
            addIcon(aux);
        }
	}

	/**
	 * Adds a new value of datatype property icon.
	 * @param pIcon the value to set
	 */
	public void addIcon(String pIcon) {
	    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING)});
	}

	/**
	 * Removes a value of datatype property icon.
	 * @param pIcon the value to remove
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * Removes all values of datatype property icon.
	 */
	public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
	    Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	    // Values that are not literals are skipped silently. Duplicate strings collapse, so the
	    // size can be smaller than the number of triples.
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
	    // The order of a HashSet is unspecified, so which icon is returned is arbitrary when there
	    // are several.
	    return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasIcon() {
	    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral()) {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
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

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			LiteralRangeViolationType type = null;
			if (value.isLiteral()) {
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				} 
			} else {
				type = LiteralRangeViolationType.NOT_A_LITERAL;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the value of object property onComponent.
	 * @param pOnComponent the value to set
	 */
	public void setOnComponent(Component pOnComponent) {
	    removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}

	/**
	 * Sets the values of object property onComponent.
	 * @param pOnComponent the values to set
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
	    removeOnComponent();
        for (Component aux: pOnComponent) {
            addOnComponent(aux);
        }
	}

	/**
	 * Adds a new value of object property onComponent.
	 * @param pOnComponent the value to set
	 */
	public void addOnComponent(Component pOnComponent) {
	    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}

	/**
	 * Removes a value of object property onComponent.
	 * @param pOnComponent the value to remove
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * Removes all values of object property onComponent.
	 */
	public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Gets the values of object property onComponent.
	 * @return the onComponent
	 */
	public Collection<Component> getOnComponent() {
	    return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns one of the values of object property onComponent.
	 * @return one of the onComponent, or null if none exists
	 */
	public Component getOneOnComponent() {
	    Collection<Component> all = getOnComponent();
	    return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Indicates whether object property onComponent is asserted.
	 * @return true if onComponent is asserted, false otherwise
	 */
	public boolean hasOnComponent() {
	    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Indicates whether the values of object property onComponent are valid.
	 * @return true if onComponent values are valid, false otherwise
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
	        try {
	            RdfBean aux = getSpace().get(value);
	            if (aux!= null) {
	                result = Component.class.isAssignableFrom(aux.getClass());
	            } else {
	                result = false;
	            }
	        } catch (Exception e) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
		}
		if (result) {
			//Validation of "allValuesFrom" restriction on property onComponent
			for (Element value : values) {
	            // Each value is looked up as a BorderLayoutComponent. If any value does not resolve
	            // to one, the property is invalid, so onComponent must always point at a border layout
	            // component.
	            result = result && (getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent);
			}
		}
		return result;
	}

	/**
	 * Returns the invalidity reasons in the values of object property onComponent.
	 * @return the collection of invalidity reasons in the values of onComponent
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
    	                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
    	            }
	            } else {
	                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
	            }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
		}
		for (Element value : values) {
			// One mismatch is enough to fail the restriction. The loop stops there, so at most one
			// AllValuesFromViolation is added, whatever the number of offending values.
			if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
			    result = false;
			    break;
			}
		}
		if (!result) {
			// This reason names only the property and the required class, not the value that
			// caused it.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
		}
		return reasons;
	}

	/**
	 * Sets the value of object property onContentHolder.
	 * @param pOnContentHolder the value to set
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
	    removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	/**
	 * Sets the values of object property onContentHolder.
	 * @param pOnContentHolder the values to set
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
	    removeOnContentHolder();
        for (ContentHolder aux: pOnContentHolder) {
            addOnContentHolder(aux);
        }
	}

	/**
	 * Adds a new value of object property onContentHolder.
	 * @param pOnContentHolder the value to set
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
	    getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	/**
	 * Removes a value of object property onContentHolder.
	 * @param pOnContentHolder the value to remove
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/**
	 * Removes all values of object property onContentHolder.
	 */
	public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Gets the values of object property onContentHolder.
	 * @return the onContentHolder
	 */
	public Collection<ContentHolder> getOnContentHolder() {
	    return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns one of the values of object property onContentHolder.
	 * @return one of the onContentHolder, or null if none exists
	 */
	public ContentHolder getOneOnContentHolder() {
	    Collection<ContentHolder> all = getOnContentHolder();
	    return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Indicates whether object property onContentHolder is asserted.
	 * @return true if onContentHolder is asserted, false otherwise
	 */
	public boolean hasOnContentHolder() {
	    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Indicates whether the values of object property onContentHolder are valid.
	 * @return true if onContentHolder values are valid, false otherwise
	 */
	public boolean isOnContentHolderValid() {
		// onContentHolder has only a range check and no extra restriction.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
	        try {
	            RdfBean aux = getSpace().get(value);
	            if (aux!= null) {
	                result = ContentHolder.class.isAssignableFrom(aux.getClass());
	            } else {
	                result = false;
	            }
	        } catch (Exception e) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
		}
		return result;
	}

	/**
	 * Returns the invalidity reasons in the values of object property onContentHolder.
	 * @return the collection of invalidity reasons in the values of onContentHolder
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
    	                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
    	            }
	            } else {
	                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
	            }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
		}
		return reasons;
	}

	/**
	 * Properties carrying restrictions on this bean.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
	    Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	/**
	 * Returns the URIs of the restricted properties on this bean.
     * @return the URIs of the restricted properties on this bean
	 */
	protected Collection<URIRef> getRestrictedProperties() {
	    // Only onComponent, content and onContentHolder are listed here. These are the properties
	    // whose validity checks go beyond the range check: hasValue for content and allValuesFrom
	    // for onComponent.
	    return RESTRICTED_PROPERTIES;
	}

	/**
	 * The checks short-circuit at the first invalid property, unlike getValidity, which collects
	 * reasons from every property.
	 */
	public boolean isValid() {
		return isReadOnlyValid()
		&& isLabelValid()
		&& isContentValid()
		&& isIconValid()
		&& isOnComponentValid()
		&& isOnContentHolderValid()
		   ;
	}

	/**
	 * Every property contributes its reasons, so a single Validity lists all the problems across
	 * readOnly, label, content, icon, onComponent and onContentHolder.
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
