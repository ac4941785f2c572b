/*
 * Maps one RDF resource, identified by getIdentity(), onto bean-style accessors for six
 * properties: a read-only flag, a label, content, icons, the component it acts on and a content
 * holder. Each setter works directly on the triples in the shared model returned by getModel().
 * The getters read those triples back and convert literals through getDtMappings(), or resolve
 * object values through getSpace(). Each property has a boolean validity check and a method that
 * lists the reasons it is invalid. isValid chains the six boolean checks, and getValidity gathers
 * the reasons from all six properties.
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

public class GetTreeColsImpl extends AbstractRdfBean implements GetTreeCols{

	/**
	 * Class URIs this bean represents. The set is unmodifiable, so callers of getAssociatedTypes
	 * cannot change this shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
    	Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
				R2bHelper.C_CZC_GET_TREE_COLS,				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,				R2bHelper.C_VAR_FUNCTION,				R2bHelper.C_VAR_CONTENT_HOLDER		)));	

    /**
     * Returned by getOneAssociatedType. It is the first entry listed in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TREE_COLS;

	/**
	 * Wraps the resource named by pIdentity within the given bean space.
	 */
	public GetTreeColsImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public GetTreeColsImpl(RdfBeanSpace pBeanSpace){
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
    public URIRef getOneAssociatedType() {
    	return ONE_ASSOCIATED_TYPE;
    }

	/*-- P_VAR_READ_ONLY --*/

	public void setReadOnly(Boolean pReadOnly) {
		// Removing first turns this into a replace: without it, the old and new flag triples would
		// both stay on the resource.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	public Boolean getReadOnly() {
		final Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
		// A missing triple yields null rather than false. asLiteral() assumes the stored value is
		// a literal, which isReadOnlyValid checks.
		return value == null ? null : (Boolean)getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly() {
		// Matches any object, so this is true even when the stored value is not a valid boolean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));		
	}	
	
    /**
     * Valid when every value is a literal typed XSD.BOOLEAN whose lexical form the datatype
     * mappings accept. No values at all counts as valid.
     */
    public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    	boolean result = true;
		for (Element value : values) {
    		if (!value.isLiteral())
    			result = false;
    		else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
    			result = false;
    		// Stops at the first bad value, because one failure already decides the result.
    		if (!result)
    			break;
    	}
    	return result;
    }
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
    	// Unlike isReadOnlyValid, this visits every value and adds one reason per bad value. The
    	// capacity of 3 is only a sizing hint.
    	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
    		if (!value.isLiteral()) {
    			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
    		}
    		else {
    			LiteralRangeViolationType type = null;
    			// Checks run in a fixed order: missing datatype, then wrong datatype, then bad
    			// lexical form. Only the first failing check is reported for a value.
    			if (!value.asLiteral().hasDatatype())
    				type = LiteralRangeViolationType.NO_TYPE; 
    			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
    				type = LiteralRangeViolationType.WRONG_TYPE;
    			else if (!getDtMappings().isValid(value.asLiteral()))
    				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
    			if (type != null) {
    				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));        			
    			} 
    		} 
    	}
    	return reasons;
    }

    
	/*-- P_VAR_LABEL --*/

	public void setLabel(String pLabel) {
		// Replaces any earlier label, so this setter leaves exactly one label triple.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		final Element value = getValue(R2bHelper.P_VAR_LABEL);
		// Same conversion as getReadOnly, but with XSD.STRING. It also assumes a literal is
		// stored.
		return value == null ? null : (String)getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));		
	}	
	
    /**
     * Same rules as isReadOnlyValid, but the expected datatype is XSD.STRING.
     */
    public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    	boolean result = true;
		for (Element value : values) {
    		if (!value.isLiteral())
    			result = false;
    		else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
    			result = false;
    		if (!result)
    			break;
    	}
    	return result;
    }
	
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
    	// Reports each bad label value separately, with the same check order as the read-only
    	// reasons.
    	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
    		if (!value.isLiteral()) {
    			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    		}
    		else {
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
    	}
    	return reasons;
    }

    
	/*-- P_VAR_CONTENT --*/

	public void setContent(ContentDescription pContent) {
		// Single-value form: clears all content triples, then links exactly this one description.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	/**
	 * Clears all content before adding each element, so an empty collection leaves no content at
	 * all.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription value: pContent) {
			addContent(value);
		}
	}

	/**
	 * Adds without removing, so content can hold several values side by side.
	 */
	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(ContentDescription pContent) {
		// Removes only the triple that points at this description and leaves the other content
		// values.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
	
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	/**
	 * Returns whatever the collection's iterator yields first, or null when there is no content.
	 * Which value comes first depends on getValues.
	 */
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));		
	}	

	/**
	 * Runs two passes. First, every value must resolve in the bean space to a ContentDescription
	 * bean; a null bean or any exception makes it invalid. Second, only if the first pass
	 * succeeds, every value must equal I_CZC_TREE_COLS_DESCRIPTION.
	 */
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
        for (Element value : values) {
        	try {
		    	final RdfBean bean = getSpace().get(value);
		    	if (bean != null) {
		    		result = ContentDescription.class.isAssignableFrom(bean.getClass());
		    	}else
		    		result = false;
        	} catch (Exception ex) {
        		result = false;
        	}
        	if (!result)
        		break;
        }

        if (result) {
	        for (Element value : values) {
	        	// Only this one individual is accepted as content. Any other description, even one
	        	// of the right type, makes the property invalid.
	        	result = value.equals(R2bHelper.I_CZC_TREE_COLS_DESCRIPTION);
	        	if (!result) {
	        		break;
	        	}
	        }
        }
       	return result;
    }

	public Collection<InvalidityReason> getContentInvalidityReasons() {
    	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
        	// The types are read before the lookup, so every range violation can say what the
        	// value actually is.
        	final Collection<Element> types = getModel().getTypes(value);
        	try {
		    	final RdfBean bean = getSpace().get(value);
		    	if (bean != null) {
		        	if (!ContentDescription.class.isAssignableFrom(bean.getClass()))
	        			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));

		    	} else
        			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
        	} catch (Exception ex) {
    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));        		
        	}
        }
        // This check runs even for values that already failed the range check, so one value can
        // yield both kinds of reason.
        for (Element value : values) {
        	if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TREE_COLS_DESCRIPTION)))
        		reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TREE_COLS_DESCRIPTION));
        }
    	return reasons;
    }

    
	/*-- P_VAR_ICON --*/

	public void setIcon(String pIcon) {
		// Replaces all icons with this single string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Clears the icons first; an empty collection therefore removes every icon.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String value: pIcon) {
			addIcon(value);
		}
	}

	/**
	 * Adds another icon literal and keeps the existing ones.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// Removes only the triple whose object is this string typed XSD.STRING. A literal with
		// another datatype is not matched.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet collapses duplicate strings and keeps no order.
		final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
        	if (literal.isLiteral())
        		values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
       	return values;
    }

	public String getOneIcon() {
		// Because getIcon returns a HashSet, which icon comes back when there are several is not
		// fixed.
		final Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));		
	}	

    /**
     * Same literal checks as for the label, applied to every icon value.
     */
    public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    	boolean result = true;
		for (Element value : values) {
    		if (!value.isLiteral())
    			result = false;
    		else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
    			result = false;
    		if (!result)
    			break;
    	}
    	return result;
    }
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
    	// One reason per bad icon value, reported in the same check order as the label reasons.
    	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
    		if (!value.isLiteral()) {
    			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
    		}
    		else {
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
    	}
    	return reasons;
    }

    
	/*-- P_UI_ON_COMPONENT --*/

	public void setOnComponent(Component pOnComponent) {
		// Replaces every component link with this single one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component value: pOnComponent) {
			addOnComponent(value);
		}
	}

	/**
	 * Appends a component link and keeps the existing ones.
	 */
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
		// Resolves each object value as a Component bean through the bean space.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));		
	}	

	/**
	 * The first pass needs each value to resolve to a Component. A null bean or an exception makes
	 * it invalid.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
        for (Element value : values) {
        	try {
		    	final RdfBean bean = getSpace().get(value);
		    	if (bean != null) {
		    		result = Component.class.isAssignableFrom(bean.getClass());
		    	}else
		    		result = false;
        	} catch (Exception ex) {
        		result = false;
        	}
        	if (!result)
        		break;
        }

        // The grid check runs only after every value has passed as a Component.
        if (result) {
	        for (Element value : values) {
	        	// Each component is fetched as the abstract grid class; any value that does not
	        	// resolve to an AbstractGrid makes the property invalid.
	        	result = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID) instanceof AbstractGrid;
	        	if (!result) {
	        		break;
	        	}
	        }
        }
       	return result;
    }

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
    	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    	// Used only by the grid loop below. The range loop records reasons instead of setting this
    	// flag.
    	boolean result = true;
        for (Element value : values) {
        	final Collection<Element> types = getModel().getTypes(value);
        	try {
		    	final RdfBean bean = getSpace().get(value);
		    	if (bean != null) {
		        	if (!Component.class.isAssignableFrom(bean.getClass()))
	        			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

		    	} else
        			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        	} catch (Exception ex) {
    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));        		
        	}
        }
        // Only one AllValuesFromViolation is added, at the first non-grid value found, since it
        // names the property and not the value.
        for (Element value : values) {
        	result = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_GRID) instanceof AbstractGrid;
        	if (!result) {
        		reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractGrid.class));
        		break;
        	}
        }
    	return reasons;
    }

    
	/*-- P_VAR_ON_CONTENT_HOLDER --*/

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces every content-holder link with this single one.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder value: pOnContentHolder) {
			addOnContentHolder(value);
		}
	}

	/**
	 * Appends a content-holder link and keeps the existing ones.
	 */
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
		// Resolves each object value as a ContentHolder bean.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));		
	}	

	/**
	 * Only the type check applies here, so any ContentHolder bean is accepted, unlike content,
	 * which is pinned to one individual.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
        for (Element value : values) {
        	try {
		    	final RdfBean bean = getSpace().get(value);
		    	if (bean != null) {
		    		result = ContentHolder.class.isAssignableFrom(bean.getClass());
		    	}else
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
	 * Reports a range violation for every value that does not resolve to a ContentHolder bean.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
    	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
        	final Collection<Element> types = getModel().getTypes(value);
        	try {
		    	final RdfBean bean = getSpace().get(value);
		    	if (bean != null) {
		        	if (!ContentHolder.class.isAssignableFrom(bean.getClass()))
	        			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

		    	} else
        			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
        	} catch (Exception ex) {
    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));        		
        	}
        }
    	return reasons;
    }

    
	/**
	 * Lists the three object-valued properties. The superclass reads them through
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT, 			R2bHelper.P_VAR_CONTENT, 			R2bHelper.P_VAR_ON_CONTENT_HOLDER		);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

    /**
     * Stops at the first invalid property, in this order, so the later checks are skipped.
     */
    public boolean isValid() {
    	return 
    		isReadOnlyValid() &&     		isLabelValid() &&     		isContentValid() &&     		isIconValid() &&     		isOnComponentValid() &&     		isOnContentHolderValid();    }

	/**
	 * Calls all six reason methods even after one reports problems, so the result covers every
	 * property.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		
		for (InvalidityReason reason : getReadOnlyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		return validity;
	}
}
