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

/**
 * RDF-backed bean for the GetSouth type. Every property lives as triples on this bean's identity
 * in the shared model, so reads, writes and validation always go to the model and nothing is
 * cached here.
 */
public class GetSouthImpl extends AbstractRdfBean implements GetSouth
{

   private static final Set<URIRef> ASSOCIATED_TYPES;
   /**
    * The single type reported by getOneAssociatedType, chosen from ASSOCIATED_TYPES as the most
    * specific one.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SOUTH;
   static {
      // Holds GetSouth itself plus the other types it is declared to have. The set is unmodifiable
      // because getAssociatedTypes hands out this same instance to every caller.
      ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
             R2bHelper.C_CZC_GET_SOUTH, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));
   }
   
   /**
    * Binds the bean to an existing element in the given space.
    */
   public GetSouthImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
   {
      super(pBeanSpace, pIdentity);
   }
   
   /**
    * Leaves the choice of identity to the superclass.
    */
   public GetSouthImpl(RdfBeanSpace pBeanSpace)
   {
      super(pBeanSpace);
   }
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	/**
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	/**
	 * read-only property. Purpose: true if the used can be used in scenarios as basis.
	 * Range restricted to at most one xsd:boolean value (see {@link hasReadOnly}, {@link isReadOnlyValid}, {@link getReadOnlyInvalidityReasons}).
	 */
	public void setReadOnly(Boolean pReadOnly) {
		 // always: remove(s,p,*)
		removeTriples (R2bHelper.P_VAR_READ_ONLY);
		 // add value: add(s,p,o)				
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when there is no value. If several values exist, getValue decides which one
		// is converted.
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	/**
	 * Checks only that some triple exists. It does not check that the value is a valid boolean;
	 * use isReadOnlyValid for that.
	 */
	public boolean hasReadOnly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	public boolean isReadOnlyValid() {
		boolean result = true;
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		// With no values the loop never runs and the property counts as valid, so an absent value
		// is allowed.
		for (Element value : values) {
			 // is not a literal
			if (!value.isLiteral())
				result = false;
			 // is a literal without an xsd:boolean datatype
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = false;
			 // is a literal, which lexical representation is invalid for the XSD datatype
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			 // abort invalid
			if (!result)
				break;
		}
		return result;
	}
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Collects every violation instead of stopping at the first, unlike isReadOnlyValid. Equal
		// reasons collapse in the set.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			 // is not a literal
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
				      value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			 // is a literal without an xsd:boolean datatype
			else {
				// The checks run in a fixed order: no datatype, then wrong datatype, then bad
				// lexical form. Each literal therefore gets at most one reason, the first that
				// applies.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				 // is a literal, which lexical representation is invalid for the XSD datatype
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				 // produce reason for violation
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
					                                      value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	/**
	 * name of a GetStart function. Purpose: Label for button to trigger function as defined on a ui-component in government firm.
	 * Range restricted to at most one xsd:string value (see {@link hasLabel}, {@link isLabelValid}, {@link getLabelInvalidityReasons}).
	 */
	public void setLabel(String pLabel) {
		 // always: remove(s,p,*)
		removeTriples (R2bHelper.P_VAR_LABEL);
		 // add value: add(s,p,o)				
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when unset. The conversion goes through the datatype mappings, so the value
		// is the mapped Java form of the xsd:string literal.
		return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	public boolean isLabelValid() {
		boolean result = true;
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			 // is not a literal
			if (!value.isLiteral())
				result = false;
			 // is a literal without an xsd:string datatype
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
				result = false;
			 // is a literal, which lexical representation is invalid for the XSD datatype
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			 // abort invalid
			if (!result)
				break;
		}
		return result;
	}
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			 // is not a literal
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
				      value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			 // is a literal without an xsd:string datatype
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				 // is a literal, which lexical representation is invalid for the XSD datatype
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				 // produce reason for violation
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
					                                      value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	/**
	 * description of the result. Purpose: Is of class DoPromptSouth.
	 * Range restricted to at least one {@link ContentDescription} value.
	 * @see com.fenterix.var.beans.ContentHolder#setContent(com.fenterix.var.beans.ContentDescription)
	 */
	public void setContent(ContentDescription pContent) {
		 // always: remove(s,p,*)
		removeTriples (R2bHelper.P_VAR_CONTENT);
		 // add value: add(s,p,o)				
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#setContent(java.util.Collection)
	 */
	public void setContent(final Collection<ContentDescription> pContent) {
		 // always: remove(s,p,*)
		removeContent();
		 // add each value: add(s,p,o)				
		for (ContentDescription aux: pContent)
			addContent(aux);
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#addContent(com.fenterix.var.beans.ContentDescription)
	 */
	public void addContent(ContentDescription pContent) {
		{
			// Unlike setContent, this keeps the existing values, so the property can end up with
			// several values.
			getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
		}
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#removeContent(com.fenterix.var.beans.ContentDescription)
	 */
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple pointing at this description. Other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#removeContent()
	 */
	public void removeContent() {
		// Removes all content values. hasContent is false afterwards.
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#getContent()
	 */
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#getOneContent()
	 */
	public ContentDescription getOneContent() {
		// With several values, which one comes back depends on the iteration order of the
		// collection returned by getContent.
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#hasContent()
	 */
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#isContentValid()
	 */
	public boolean isContentValid() {
		boolean result = true;
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		// First pass: every value must resolve to a bean that is a ContentDescription. A null bean
		// and an exception during lookup both count as invalid, the same way.
		for (Element value : values) {
			// (is not an individual)
			try {
				 // retrieve bean for element and act uniform to non-existing element
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			// abort invalid
			if (!result)
				break;
		}
		// The second pass only runs when every value passed the range check. It then requires each
		// value to equal the single allowed description individual, so any other individual makes
		// the property invalid.
		if (result)
			for (Element value : values) {
				 // (equal to the given individual)
				result = value.equals(R2bHelper.I_CZC_SOUTH_DESCRIPTION);
				// abort invalid
				if (!result)
					break;
			}
		return result;
	}
	/**
	 * @see com.fenterix.var.beans.ContentHolder#getContentInvalidityReasons()
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// The types are read before the try block so that the violation raised from the catch
			// branch can still report them.
			Collection<Element> types = getModel().getTypes(value);
			// (is not an individual)
			try {
				 // retrieve bean for element and act uniform to non-existing element
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
						value, ContentDescription.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
					value, ContentDescription.class, types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
				value, ContentDescription.class, types));
			}
		}
		// This loop is independent of the range loop above. Each value that differs from the
		// matched description individual adds its own HasValueViolation, even if it already
		// received a range violation.
		for (Element value : values) {
			 //(equal to the given individual) 
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_SOUTH_DESCRIPTION)))
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_SOUTH_DESCRIPTION));
		}
		return reasons;
	}
	/**
	 * relative or absolute path to an icon in the documentroot. Purpose: associate an icon to button as provided in the ui-component in government firm.
	 * Range restricted to at least one xsd:string value.
	 */
	public void setIcon(String pIcon) {
		 // always: remove(s,p,*)
		removeTriples (R2bHelper.P_VAR_ICON);
		 // add value: add(s,p,o)				
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	/**
	 * An empty collection leaves the property with no values at all, because removeIcon runs
	 * first.
	 */
	public void setIcon(final Collection<String> pIcon) {
		 // always: remove(s,p,*)
		removeIcon();
		 // add each value: add(s,p,o)				
		for (String aux: pIcon)
			addIcon(aux);
	}
	public void addIcon(String pIcon) {
		{
			// Adds without removing, so icons accumulate. Adding the same string twice adds the
			// same triple twice.
			getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
		}
	}
	public void removeIcon(String pIcon) {
		// Removes only the triple whose literal is this string typed as xsd:string.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Values that are not literals are skipped, and duplicate strings collapse in the set. The
		// result can therefore be smaller than the number of stored triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}
	/**
	 * Returns null when there are no icons. With several icons, the one returned depends on the
	 * hash order of the set built by getIcon.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	public boolean isIconValid() {
		boolean result = true;
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			 // is not a literal
			if (!value.isLiteral())
				result = false;
			 // is a literal without an xsd:string datatype
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
				result = false;
			 // is a literal, which lexical representation is invalid for the XSD datatype
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			 // abort invalid
			if (!result)
				break;
		}
		return result;
	}
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			 // is not a literal
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
				      value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			 // is a literal without an xsd:string datatype
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				 // is a literal, which lexical representation is invalid for the XSD datatype
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				 // produce reason for violation
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
					                                      value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	/**
	 * component to trigger this function. Purpose: Refers to the component, that contains the function.
	 * Range restricted to at least one {@link Component} value.
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#setOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void setOnComponent(Component pOnComponent) {
		 // always: remove(s,p,*)
		removeTriples (R2bHelper.P_UI_ON_COMPONENT);
		 // add value: add(s,p,o)				
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#setOnComponent(java.util.Collection)
	 */
	public void setOnComponent(final Collection<Component> pOnComponent) {
		 // always: remove(s,p,*)
		removeOnComponent();
		 // add each value: add(s,p,o)				
		for (Component aux: pOnComponent)
			addOnComponent(aux);
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#addOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void addOnComponent(Component pOnComponent) {
		{
			getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
		}
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#removeOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the link to this component. Other component values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#removeOnComponent()
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#getOnComponent()
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#getOneOnComponent()
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#hasOnComponent()
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#isOnComponentValid()
	 */
	public boolean isOnComponentValid() {
		boolean result = true;
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// First pass: each value must resolve to a Component bean. A missing bean and an exception
		// during lookup both fail.
		for (Element value : values) {
			// (is not an individual)
			try {
				 // retrieve bean for element and act uniform to non-existing element
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			// abort invalid
			if (!result)
				break;
		}
		// Runs only when the first pass succeeded. A value fails if, looked up as the
		// border-layout class, it does not yield a BorderLayout bean.
		if (result)
			for (Element value : values) {
				 // (not of the given class)
				result = getSpace().get(value, R2bHelper.C_CZC_BORDER_LAYOUT) instanceof BorderLayout;
				// abort invalid
				if (!result)
					break;
			}
		return result;
	}
	/**
	 * @see com.fenterix.pfui.beans.ui.ComponentBasedFunction#getOnComponentInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		 boolean result = true;
		for (Element value : values) {
			// The types are read before the try block so that every branch, including the
			// exception path, reports them in the violation.
			Collection<Element> types = getModel().getTypes(value);
			// (is not an individual)
			try {
				 // retrieve bean for element and act uniform to non-existing element
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
						value, Component.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
					value, Component.class, types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
				value, Component.class, types));
			}
		}
		// Stops at the first value that is not a BorderLayout, so at most one
		// AllValuesFromViolation is added however many values fail.
		for (Element value : values)
			// (not of the given class)
			if (!(getSpace().get(value, R2bHelper.C_CZC_BORDER_LAYOUT) instanceof BorderLayout)) {
				result = false;
				break;
			}
		if (!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayout.class));
		return reasons;
	}
	/**
	 * component to gather information from. Purpose: Refers to the component, that contains the result: The south-part where the development progress is described.
	 * Range restricted to at least one {@link ContentHolder} value.
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#setOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		 // always: remove(s,p,*)
		removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		 // add value: add(s,p,o)				
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#setOnContentHolder(java.util.Collection)
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		 // always: remove(s,p,*)
		removeOnContentHolder();
		 // add each value: add(s,p,o)				
		for (ContentHolder aux: pOnContentHolder)
			addOnContentHolder(aux);
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#addOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		{
			getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
		}
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#removeOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Removes only the link to this holder. Other holder values stay.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#removeOnContentHolder()
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#getOnContentHolder()
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#getOneOnContentHolder()
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#hasOnContentHolder()
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#isOnContentHolderValid()
	 */
	public boolean isOnContentHolderValid() {
		boolean result = true;
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// This property has only the range check. Unlike content and onComponent, there is no
		// second pass.
		for (Element value : values) {
			// (is not an individual)
			try {
				 // retrieve bean for element and act uniform to non-existing element
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			// abort invalid
			if (!result)
				break;
		}
		return result;
	}
	/**
	 * @see com.fenterix.var.beans.ApplyOnContentHolder#getOnContentHolderInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		// retrieve all values of property
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Each value that is not a ContentHolder bean, or that cannot be resolved, yields exactly
		// one ObjectPropertyRangeViolation.
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			// (is not an individual)
			try {
				 // retrieve bean for element and act uniform to non-existing element
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					value, ContentHolder.class, types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	// properties whose values are restricted beyond their range
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
	       R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	/**
	 * validate bean.
	 * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
	 */
	public boolean isValid() {
		// Stops at the first invalid property because of the && short-circuit. Use getValidity to
		// see all problems.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}
	/**
	 * detailed validation of bean.
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
	 */
	public Validity getValidity() {
		// Gathers the reasons from every property, even after one has already failed. The result
		// is empty exactly when no check found a violation.
		Validity validity = new Validity();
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
