package com.fenterix.ui.zul.beans.components.api;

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

/**
 * Bean implementation for the get-spacing function. Each property has a setter, getter, remover,
 * presence test and two validity checks; the checks must stay in step with the property list used
 * by isValid and getValidity.
 */
public class GetSpacingImpl extends AbstractRdfBean implements GetSpacing {

	//----------------------------
	// ASSOCIATED TYPES
	//----------------------------

	/**
	 * The set of types this bean is associated with.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_AZC_GET_SPACING
			,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION
			,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
			,R2bHelper.C_VAR_FUNCTION
			,R2bHelper.C_VAR_CONTENT_HOLDER
		))
	);
	
	/**
	 * The associated type of this bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_SPACING;

	/**
	 * Creates a new GetSpacingImpl instance with the specified identity.
	 *
	 * @param pBeanSpace The bean space in which this bean will live.
	 * @param pIdentity The URI of the resource representing this bean.
	 */
	public GetSpacingImpl(final RdfBeanSpace pBeanSpace,final Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	/**
	 * Creates a new GetSpacingImpl instance with an auto-generated identity.
	 *
	 * @param pBeanSpace The bean space in which this bean will live.
	 */
	public GetSpacingImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns all classes this bean is associated with.
	 *
	 * @return All classes this bean is associated with.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Returns a class, one of several, this bean is associated with.
	 *
	 * @return A class this bean is associated with.
	 */
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// Methods for boolean restriction on dtProperty Read-Only

	/**
	 * Set the value of the property 'Read-Only'.The value will be replaced.
	 *
	 * @param pReadOnly The value.
	 */
	@Override
	public void setReadOnly(final Boolean pReadOnly) {
		// Existing values are cleared first so the property holds exactly one value after the
		// call.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN)});
	}

	/**
	 * Returns the value(s) of the property 'Read-Only'.If there are multiple values only the first one is returned.
	 *
	 * @return The value(s).
	 */
	@Override
	public Boolean getReadOnly() {
		// Only the first value is read. A non-literal value here would fail in asLiteral, so
		// callers relying on this getter should keep the property valid.
		final Element element = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (element == null) ? null : (Boolean)getDtMappings().toJava(element.asLiteral().getValue(),XSD.BOOLEAN);
	}

	/**
	 * Removes the values of the property 'Read-Only'.
	 */
	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * Indicates the existance of values of the property 'Read-Only'.
	 *
	 * @return {@code true} if there are values.
	 */
	@Override
	public boolean hasReadOnly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Indicates if all values of the property 'Read-Only' are of the required type and range.
	 *
	 * @return {@code true} if all values are of the required type and range; else {@code false}
	 */
	@Override
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		// An empty property has no values to test and is therefore valid; absence is not checked
		// here.
		for(final Element value:values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
	
			if(!result) {
				break; // Avoid going through all values if one is already unexpected.
			}
		}
	
		return result;	
	}

	/**
	 * Returns possible reasons that the values of the property 'Read-Only' are unexpected.
	 *
	 * @return The reasons.
	 */
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Collects one reason per offending value. Reasons are kept in a set, so equal reasons
		// from duplicate values appear once.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(final Element value:values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks are ordered so each literal gets the first failing kind only: missing
				// datatype, then a datatype other than boolean, then a lexical form the mappings
				// reject.
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
				}
			}
		}
	
		return reasons;
	}

	// Methods for Literal Property Label

	/**
	 * Set the value of the property 'Label'.The value will be replaced.
	 *
	 * @param pLabel The value.
	 */
	@Override
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)});
	}

	/**
	 * Returns the value(s) of the property 'Label'.If there are multiple values only the first one is returned.
	 *
	 * @return The value(s).
	 */
	@Override
	public String getLabel() {
		final Element element = getValue(R2bHelper.P_VAR_LABEL);
		return (element == null) ? null : (String)getDtMappings().toJava(element.asLiteral().getValue(),XSD.STRING);
	}

	/**
	 * Removes the values of the property 'Label'.
	 */
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * Indicates the existance of values of the property 'Label'.
	 *
	 * @return {@code true} if there are values.
	 */
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Indicates if all values of the property 'Label' are of the required type and range.
	 *
	 * @return {@code true} if all values are of the required type and range; else {@code false}
	 */
	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(final Element value:values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
	
			if(!result) {
				break; // Avoid going through all values if one is already unexpected.
			}
		}
	
		return result;	
	}

	/**
	 * Returns possible reasons that the values of the property 'Label' are unexpected.
	 *
	 * @return The reasons.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(final Element value:values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
				}
			}
		}
	
		return reasons;
	}

	//Methods for Object Property Content

	/**
	 * Sets the value of the property 'Content'.The value will be replaced.
	 *
	 * @param pContent The value.
	 */
	@Override
	public void setContent(final ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}

	/**
	 * Sets the values of the property 'Content'.All existing values will be replaced.
	 *
	 * @param pContent A collection of values.
	 */
	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		// Replaces all values: the old ones are removed before each item is added, so an empty
		// collection leaves the property with no values.
		removeContent();
		for(final ContentDescription item:pContent) {
			addContent(item);
		}
	}

	/**
	 * Adds the specified value to the existing values of the property 'Content'.
	 *
	 * @param pContent The value to add.
	 */
	@Override
	public void addContent(final ContentDescription pContent) {
		// Adds without removing, so the property may hold several values; adding an equal value
		// twice depends on how the model treats duplicate triples.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}

	/**
	 * Removes the specified value from the existing values of the property 'Content'.
	 *
	 * @param pContent The value to remove.
	 */
	@Override
	public void removeContent(final ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}

	/**
	 * Removes all the values of the property 'Content' from this bean.
	 */
	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns the values of the property 'Content'.
	 *
	 * @return A collection of values.
	 */
	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns one of the values of the property 'Content'.
	 *
	 * @return One of the values.
	 */
	@Override
	public ContentDescription getOneContent() {
		// Returns null when there is no value. With several values the choice follows the
		// collection's iteration order and is not otherwise defined.
		final Collection<ContentDescription> all = getContent();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	/**
	 * Indicates if there is a content.
	 *
	 * @return {@code true} if there is a content, else {@code false}
	 */
	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Indicates if all values of the property 'Content' are of the required type and range.
	 *
	 * @return {@code true} if all values are of the required type and range; else {@code false}
	 */
	@Override
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(final Element value:values) {
			// Any exception while resolving a value counts as an invalid value rather than
			// propagating, so a broken reference makes the property invalid instead of aborting
			// validation.
			try {
				RdfBean bean;
				bean = getSpace().get(value);
				if(bean != null) {
					result = ContentDescription.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if(!result) {
				break; // Avoid going through all values if one is already unexpected.
			}
		}
		
		return result;
	}
	
	/**
	 * Returns possible reasons that the values of the property 'Content' are unexpected.
	 *
	 * @return The reasons.
	 */
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for(final Element value:values) {
			// Types are read before the resolution attempt so that every violation, including one
			// caused by an exception, can report the value's declared types.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean bean;
				bean = getSpace().get(value);
				// A null bean (value not resolvable in this space) and a bean of the wrong class
				// are reported with the same violation kind.
				if(bean != null) {
					if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
			}
		}
		
		return reasons;
	}

	// Methods for Literal Property Icon

	/**
	 * Set the value of the property 'Icon'.The value will be replaced.
	 *
	 * @param pIcon The value.
	 */
	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}

	/**
	 * Set the values of the property 'Icon'.All existing values will be replaced.
	 *
	 * @param pIcon A collection of strings containing the icon ids
	 */
	@Override
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for(final String item:pIcon) {
			addIcon(item);
		}
	}
	
	/**
	 * Adds the specified value to the existing values of the property 'Icon'.
	 *
	 * @param pIcon The value to add.
	 */
	@Override
	public void addIcon(final String pIcon) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}

	/**
	 * Removes the specified value from the existing values of the property 'Icon'.
	 *
	 * @param pIcon The value to remove.
	 */
	@Override
	public void removeIcon(final String pIcon) {
		// Removal matches on the string together with its string datatype, so a value stored with
		// another datatype is not removed.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}

	/**
	 * Removes all the values of the property 'Icon' from this bean.
	 */
	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Returns the values of the property 'Icon'.
	 *
	 * @return The icon ids.
	 */
	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently rather than failing. Values are collected in a
		// set, so equal icon ids collapse into one.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal:literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}			
		}

		return values;
	}

	/**
	 * Returns one of the values of the property 'Icon'.
	 *
	 * @return An icon id.
	 */
	@Override
	public String getOneIcon() {
		// The icons are held in a HashSet, so which id is returned when several exist is not
		// defined.
		final Collection<String> all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Indicates if there is a icon.
	 *
	 * @return {@code true} if there is a icon; else {@code false}
	 */
	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Indicates if all values of the property 'Icon' are of the required type and range.
	 *
	 * @return {@code true} if all values are of the required type and range; else {@code false}
	 */
	@Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(final Element value:values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
	
			if(!result) {
				break; // Avoid going through all values if one is already unexpected.
			}
		}
	
		return result;	
	}
	
	/**
	 * Returns possible reasons that the values of the property 'Icon' are unexpected.
	 *
	 * @return The reasons.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(final Element value:values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
				}
			}
		}
	
		return reasons;
	}
	
	//Methods for Object Property On Component

	/**
	 * Sets the value of the property 'On Component'.The value will be replaced.
	 *
	 * @param pOnComponent The value.
	 */
	@Override
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}

	/**
	 * Sets the values of the property 'On Component'.All existing values will be replaced.
	 *
	 * @param pOnComponent A collection of values.
	 */
	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for(final Component item:pOnComponent) {
			addOnComponent(item);
		}
	}

	/**
	 * Adds the specified value to the existing values of the property 'On Component'.
	 *
	 * @param pOnComponent The value to add.
	 */
	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}

	/**
	 * Removes the specified value from the existing values of the property 'On Component'.
	 *
	 * @param pOnComponent The value to remove.
	 */
	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}

	/**
	 * Removes all the values of the property 'On Component' from this bean.
	 */
	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns the values of the property 'On Component'.
	 *
	 * @return A collection of values.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns one of the values of the property 'On Component'.
	 *
	 * @return One of the values.
	 */
	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Indicates if there is a onComponent.
	 *
	 * @return {@code true} if there is a onComponent; else {@code false}
	 */
	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Indicates if all values of the property 'On Component' are of the required type and range.
	 *
	 * @return {@code true} if all values are of the required type and range; else {@code false}
	 */
	@Override
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(final Element value:values) {
			try {
				RdfBean bean;
				bean = getSpace().get(value);
				if(bean != null) {
					result = Component.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if(!result) {
				break; // Avoid going through all values if one is already unexpected.
			}
		}
		
		// Fails if a component does not resolve as a SpacingComponent
		if(result) {
			for(final Element value:values) {
				// The lookup is made with the spacing component class as the requested type. The
				// instanceof test also yields false when that lookup returns null, so values that
				// do not resolve fail here too.
				if(!(getSpace().get(value, R2bHelper.C_AZC_SPACING_COMPONENT) instanceof SpacingComponent)) {
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns possible reasons that the values of the property 'On Component' are unexpected.
	 *
	 * @return The reasons.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Only the SpacingComponent loop below sets this flag; the per-value range checks record
		// their own reasons instead.
		boolean result = true;
		for(final Element value:values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean bean;
				bean = getSpace().get(value);
				if(bean != null) {
					if (!Component.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		
		// Fails if a component does not resolve as a SpacingComponent
		for(final Element value:values) {
			if(!(getSpace().get(value, R2bHelper.C_AZC_SPACING_COMPONENT) instanceof SpacingComponent)) {
				result = false;
				break;
			}
		}

		if(!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,SpacingComponent.class));
		}
		
		return reasons;
	}

	//Methods for Object Property OnContentHolder

	/**
	 * Sets the value of the property 'OnContentHolder'.The value will be replaced.
	 *
	 * @param pOnContentHolder The value.
	 */
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	/**
	 * Sets the values of the property 'OnContentHolder'.All existing values will be replaced.
	 *
	 * @param pOnContentHolder A collection of values.
	 */
	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(final ContentHolder item:pOnContentHolder) {
			addOnContentHolder(item);
		}
	}

	/**
	 * Adds the specified value to the existing values of the property 'OnContentHolder'.
	 *
	 * @param pOnContentHolder The value to add.
	 */
	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	/**
	 * Removes the specified value from the existing values of the property 'OnContentHolder'.
	 *
	 * @param pOnContentHolder The value to remove.
	 */
	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}

	/**
	 * Removes all the values of the property 'OnContentHolder' from this bean.
	 */
	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the values of the property 'OnContentHolder'.
	 *
	 * @return A collection of values.
	 */
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns one of the values of the property 'OnContentHolder'.
	 *
	 * @return One of the values.
	 */
	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Indicates if there is an onContentHolder.
	 *
	 * @return {@code true} if there is an onContentHolder, else {@code false}
	 */
	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Indicates if all values of the property 'OnContentHolder' are of the required type and range.
	 *
	 * @return {@code true} if all values are of the required type and range; else {@code false}
	 */
	@Override
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(final Element value:values) {
			try {
				RdfBean bean;
				bean = getSpace().get(value);
				if(bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if(!result) {
				break; // Avoid going through all values if one is already unexpected.
			}
		}
		
		return result;
	}
	
	/**
	 * Returns possible reasons that the values of the property 'OnContentHolder' are unexpected.
	 *
	 * @return The reasons.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(final Element value:values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean bean;
				bean = getSpace().get(value);
				if(bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		
		return reasons;
	}
	
	/**
 	 * This collection contains the property URIs whose values (if any) constitute the inner bean.
 	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT
		,R2bHelper.P_VAR_CONTENT
		,R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	/**
	 * This method returns the collection of properties whose values constitute the inner content of this bean.
	 *
	 * @return The collection of restricted properties.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Returns if all values of all properties associated to this instance hold the requirements concerning type and range.
	 *
	 * @return {@code true} if all values are valid, else {@code false}.
	 */
	@Override
	public boolean isValid() {
		// Short-circuits at the first invalid property, so later checks are skipped. getValidity
		// instead gathers reasons from every property.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	/**
	 * Returns a validity related object which indicates if all values of all properties associated to this instance hold the requirements concerning type and range.
	 *
	 * @return The validity related object.
	 */
	@Override
	public Validity getValidity() {
		// Gathers reasons from all properties without stopping early, so one result lists every
		// violation found.
		final Validity validity = new Validity();
		
		for(final InvalidityReason reason:getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason:getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason:getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason:getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason:getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason:getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}

}
