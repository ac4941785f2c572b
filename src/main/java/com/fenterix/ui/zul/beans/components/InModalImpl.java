/*
 * Maps one RDF resource, the bean's identity, to typed Java properties. Each property is stored as
 * triples whose subject is that identity, and every accessor goes straight to the shared model, so
 * the bean caches nothing. Single-value setters first drop all triples for the predicate and then
 * add one. Collection setters clear the predicate and add each element in turn. Literal values
 * pass through the datatype mappings on the way out. Each property has a boolean check and a
 * reason collector. isValid combines the checks and stops at the first failure, while getValidity
 * gathers every reason from all six properties.
 */
package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class InModalImpl extends AbstractRdfBean implements InModal {
	/**
	 * Seven class URIs this bean answers to. They are wrapped as unmodifiable, so callers of
	 * getAssociatedTypes cannot change this one shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_IN_MODAL, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION})));
	/**
	 * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IN_MODAL;

	public InModalImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public InModalImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Read-only is single-valued. Removing every existing triple for the predicate before adding
	 * means repeated calls replace the value rather than pile up values.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
		
	}
	public Boolean getReadOnly() {
		
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// asLiteral and the cast assume the stored value is a boolean-typed literal.
		// isReadOnlyValid and getReadOnlyInvalidityReasons report stored data that breaks this.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
		
	}

	public void removeReadOnly() {
		
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		
	}
	
	public boolean hasReadOnly() {
		// True as soon as any triple with this subject and predicate exists, even if its value
		// would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	
	    /**
	     * With no values this returns true. Each value must be a literal, carry a datatype, have
	     * exactly the boolean datatype and pass the mapping's lexical check. The loop breaks at
	     * the first value that fails.
	     */
	    public boolean isReadOnlyValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
        	if (!value.isLiteral()) result = false;
        	else {
        		if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        	}
            if (!result) break;
        }
        return result;
    }

    	    /**
    	     * Yields at most one violation per value. The tests run in a fixed order: not a
    	     * literal, no datatype, wrong datatype, then bad lexical form, and only the first test
    	     * that fails counts. For example, a literal typed as string holding "yes" reports
    	     * WRONG_TYPE, and its lexical form is never checked.
    	     */
    	    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
	       	// The 3 is only the initial capacity, not a limit on how many reasons can be returned.
	       	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
        	if (!value.isLiteral()) {
        		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        	} else {
            	LiteralRangeViolationType type = null;
            	if (!value.asLiteral().hasDatatype()) {
            		type = LiteralRangeViolationType.NO_TYPE;
            	} else {
            		if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
            			type = LiteralRangeViolationType.WRONG_TYPE;
            		} else if (!getDtMappings().isValid(value.asLiteral())){
            			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            		}
            	}
            	if (type != null) {
            		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            	}
        	}
        }
        return reasons;
    }

    		/**
    		 * Label follows the same single-value replace pattern as read-only, but with the
    		 * string datatype.
    		 */
    		public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
		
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

	
	    /**
	     * Same four literal checks as isReadOnlyValid, against the string datatype; an absent
	     * label counts as valid.
	     */
	    public boolean isLabelValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
        	if (!value.isLiteral()) result = false;
        	else {
        		if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        	}
            if (!result) break;
        }
        return result;
    }

    	    /**
    	     * Same classification order as for read-only, with string as the expected datatype.
    	     */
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
            	} else {
            		if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
            			type = LiteralRangeViolationType.WRONG_TYPE;
            		} else if (!getDtMappings().isValid(value.asLiteral())){
            			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            		}
            	}
            	if (type != null) {
            		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            	}
        	}
        }
        return reasons;
    }

    		/**
    		 * Replaces all content values with this one, leaving exactly one content triple.
    		 */
    		public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
		
	}

	/**
	 * Clears the property before adding each element. An empty collection therefore leaves no
	 * content values at all.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	
	
	/**
	 * Appends without removing, so content can hold several values, unlike label.
	 */
	public void addContent(ContentDescription pContent) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
		
	}
	
	public void removeContent(ContentDescription pContent) {
		
		// Removes only the triple that points to this particular bean; other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
		
	}

	public void removeContent() {
		
		removeTriples(R2bHelper.P_VAR_CONTENT);
		
	}
	
	public Collection<ContentDescription> getContent() {
		
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
		
	}

	/**
	 * Returns whichever value the collection's iterator gives first, or null when there are none.
	 * Callers should not rely on which value that is.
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
	     * Each value is resolved through the bean space. A null result, a thrown exception or a
	     * bean that is not a ContentDescription makes the whole property invalid. An empty
	     * property is valid.
	     */
	    public boolean isContentValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
        	try {
				RdfBean aux = getSpace().get(value);
				result = aux != null ? ContentDescription.class.isAssignableFrom(aux.getClass()) : false;
        	} catch (Exception ex) {
        		result = false;
        	}
            if (!result) break;
        }
        return result;
    }

    	    public Collection<InvalidityReason> getContentInvalidityReasons() {
	       	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
        	// The types are read before resolution so that each violation can record what the
        	// model claims the value is.
        	Collection<Element> types = getModel().getTypes(value);
        	try {
        		// A null bean, a bean of the wrong class and an exception during lookup are
        		// reported the same way, as one range violation for that value.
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
        return reasons;
    }

    				/**
    				 * Icon is multi-valued, yet this overload still clears all existing icons
    				 * before adding the new one.
    				 */
    				public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
		
	}

	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	
	
	public void addIcon(String pIcon) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
		
	}
	
	public void removeIcon(String pIcon) {
		
		// Removes only the literal that matches this text with the string datatype.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
		
	}

	public void removeIcon() {
		
		removeTriples(R2bHelper.P_VAR_ICON);
		
	}
	
	public Collection<String> getIcon() {
		
		// Non-literal values are skipped here without notice; only the validity methods report
		// them.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collecting into a HashSet merges duplicate strings. Two stored literals that convert to
		// the same text come back as one icon.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
        	if (literal.isLiteral()) {
        		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        	}
        }
		return values;
		
	}

	/**
	 * Because getIcon returns a HashSet, the icon picked here follows hash order rather than the
	 * order of insertion.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	
	    public boolean isIconValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
        	if (!value.isLiteral()) result = false;
        	else {
        		if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
        	}
            if (!result) break;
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
            	} else {
            		if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
            			type = LiteralRangeViolationType.WRONG_TYPE;
            		} else if (!getDtMappings().isValid(value.asLiteral())){
            			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            		}
            	}
            	if (type != null) {
            		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            	}
        	}
        }
        return reasons;
    }

    													public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
		
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	
	
	public void addOnComponent(Component pOnComponent) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
		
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
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	
	    /**
	     * Two passes: first every value must resolve to a Component; only if all do, every value
	     * must also resolve as a Window when read as the window class.
	     */
	    public boolean isOnComponentValid() {
    	// First pass: every value must resolve to a Component bean. The loop stops at the first
    	// value that does not.
    	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
        	try {
				RdfBean aux = getSpace().get(value);
				result = aux != null ? Component.class.isAssignableFrom(aux.getClass()) : false;
        	} catch (Exception ex) {
        		result = false;
        	}
            if (!result) break;
        }
        // The Window pass runs only when the first pass succeeded. A single bad value therefore
        // skips the extra lookups.
        if (result) {
	    	for (Element value : values) {
				// Extra restriction on this property: a value viewed as the window class that
				// does not yield a Window makes the bean invalid.
				if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
					// The check uses instanceof, so a null lookup result also counts as not a
					// Window.
					result = false;
					break;
				}
        	}
        }
        return result;
    }

    	    /**
    	     * Unlike isOnComponentValid, both passes always run here. A value can produce both a
    	     * per-value range violation and the shared Window violation.
    	     */
    	    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
	       	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // This flag records only the outcome of the Window pass below. The range violations are
        // added directly to reasons.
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
        for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
				result = false;
				break;
			}
    	}
    	// Only one AllValuesFromViolation is added for the property, however many values fail the
    	// Window check, and it names Window.class rather than any single value.
    	if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
        return reasons;
    }

    													/**
    													 * Same replace-then-add pattern as setOnComponent,
    													 * targeting the on-content-holder predicate.
    													 */
    													public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
		
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	
	
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
		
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
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	
	    /**
	     * Valid when every value resolves to a ContentHolder bean. An empty property passes, and
	     * any lookup exception counts as invalid.
	     */
	    public boolean isOnContentHolderValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
        	try {
				RdfBean aux = getSpace().get(value);
				result = aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
        	} catch (Exception ex) {
        		result = false;
        	}
            if (!result) break;
        }
        return result;
    }

    	    /**
    	     * Same three-way handling as getContentInvalidityReasons, with ContentHolder as the
    	     * expected range.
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
	 * Names the on-component and on-content-holder predicates. getRestrictedProperties hands this
	 * list to the superclass.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * The && short-circuits, so checks run in this order and stop at the first failure. With a bad
	 * read-only value, the bean-space lookups for the later properties never happen.
	 */
	public boolean isValid() {
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	/**
	 * Every collector runs no matter what earlier ones found, so the result lists every reason
	 * from all six properties. When every property passes, no reason is added.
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
