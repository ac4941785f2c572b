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
 * A function which returns the increment of pages for a standard pager.
 * <ul>
 * <li>Associated types : AZC-get-Page-Increment
 * UI-component-based-function
 * VAR-apply-on-Content-Holder
 * VAR-function
 * VAR-Content-Holder</li>
 * <li>One associated type : AZC-get-Page-Increment</li>
 * <li>Complete URI : generated uri</li>
 * </ul>
 */
public class GetPageIncrementImpl extends AbstractRdfBean 
					implements GetPageIncrement {

	/**
	 * The set of associated types for this rdf bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
			Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					new URIRef[] {				
					R2bHelper.C_AZC_GET_PAGE_INCREMENT,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_VAR_CONTENT_HOLDER}
			)));

	/**
	 * The unique identifying associated type for this rdf bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = 
			R2bHelper.C_AZC_GET_PAGE_INCREMENT;

	/**
	 * Builds the get page increment empty properties implementation object with given identity.
	 *
	 * @param pBeanSpace 
	 *                   The space this bean belongs to.
	 * @param pIdentity 
	 *                   The identity for this bean.
	 */
	public GetPageIncrementImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Builds the get page increment blank implementation object from given bean space.
	 *
	 * @param pBeanSpace 
	 *                   The space this bean belongs to.
	 */
	public GetPageIncrementImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * The set of the associated types.
	 *
	 * @return 
	 *                   The set of the associated types.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * The unique identifying associated type.
	 *
	 * @return 
	 *                   The unique identifying associated type.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Sets the readOnly property.<p>
	 * Description : Whether or not the content holder is read only.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pReadOnly
	 *            A boolean value.
	 */
	@Override
	public void setReadOnly(final Boolean pReadOnly) {
		// Removing first makes this a single-valued set, so the property holds exactly the new
		// triple afterwards.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	/**
	 * Gets the readOnly property.
	 * <p>
	 * Note that if the property is not set, this method returns null.
	 * 
	 * @return A boolean value.
	 */
	@Override
	public Boolean getReadOnly() {
		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// When more than one value is stored, getValue picks one of them. This code assumes the
		// value is a literal, and asLiteral is called without checking.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes the readOnly property.<p>
	 * 
	 */
	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * Returns true if this bean has the readOnly property set.
	 * 
	 * @return A boolean value.
	 */
	@Override
	public boolean hasReadOnly() {
		// This tests for the presence of any triple with this subject and predicate, whatever its
		// value or validity.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Validates the readOnly property.<p>
	 * Returns true if all values of the property are valid, else 
	 * returns false.<p>
	 *
	 * @return 
	 *             true if all values of the property are valid.
	 */
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		
		// The loop stops at the first bad value, so the result is false as soon as one value
		// fails. An empty property is valid.
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// The checks run in order: missing datatype, then a datatype other than boolean,
				// then a lexical form the datatype mappings reject. All three give the same false
				// result here.
				if (!value.asLiteral().hasDatatype() ||
				    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Gives of all the invalidity reasons for the readOnly property.<p>
	 * Returns an empty collection if all values of the property are valid.<p>
	 *
	 * @return 
	 *             The collection of invalidity reasons.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// A set is used, so equal reasons for duplicate values collapse into one. The initial
		// capacity of 3 is only a sizing hint.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				final InvalidityReason reason = new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN ,LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(reason);
			} else {
				LiteralRangeViolationType type = null;
				// The branches mirror isReadOnlyValid but keep checking every value. Only the
				// first failing check for each value is recorded as its violation type.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					  type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) { 
					final InvalidityReason reason = new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type);
					reasons.add(reason);
				}
			}
		}

		return reasons;
	}
	/**
	 * Sets the label property.<p>
	 * Description : The label of the content holder.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pLabel
	 *            A String value.
	 */
	@Override
	public void setLabel(final String pLabel) {
		// As with readOnly, the old values are dropped before the new triple is added, so any
		// earlier values are replaced.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Gets the label property.
	 * <p>
	 * Note that if the property is not set, this method returns null.
	 * 
	 * @return A String value.
	 */
	@Override
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * Removes the label property.<p>
	 * 
	 */
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * Returns true if this bean has the label property set.
	 * 
	 * @return A boolean value.
	 */
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Validates the label property.<p>
	 * Returns true if all values of the property are valid, else 
	 * returns false.<p>
	 *
	 * @return 
	 *             true if all values of the property are valid.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Same ordered literal checks as for readOnly, against the string datatype.
				if (!value.asLiteral().hasDatatype() ||
				    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Gives of all the invalidity reasons for the label property.<p>
	 * Returns an empty collection if all values of the property are valid.<p>
	 *
	 * @return 
	 *             The collection of invalidity reasons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				final InvalidityReason reason = new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING ,LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(reason);
			} else {
				LiteralRangeViolationType type = null;
				// Each literal value yields at most one violation, the first check that fails.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					  type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) { 
					final InvalidityReason reason = new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type);
					reasons.add(reason);
				}
			}
		}

		return reasons;
	}
	/**
	 * Sets the content property.
	 * <p>
	 * Description : The content must be set to int. This content will be appended to the array of content of the content holder.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pContent
	 *            A ContentDescription value.
	 */
	@Override
	public void setContent(final ContentDescription pContent) {
		// This replaces every content value with a single new one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Sets the content property.<p>
	 * Description : The content must be set to int. This content will be appended to the array of content of the content holder.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pContent
	 *            A collection of ContentDescription values.
	 */
	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		// Clearing before adding means the collection becomes the full new value set. An empty
		// collection leaves the property unset.
		removeContent();

		for (final ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * Adds a value for the content property.<p>
	 * Description : The content must be set to int. This content will be appended to the array of content of the content holder.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pContent
	 *            A ContentDescription value.
	 */
	@Override
	public void addContent(final ContentDescription pContent) {
		// This appends without removing anything, so repeated calls build up several values.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,  pContent));
	}

	/**
	 * Removes one of the values of the content property.
	 * 
	 * @param pContent
	 *            A ContentDescription value.
	 */
	@Override
	public void removeContent(final ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT,  pContent);
	}

	/**
	 * Removes all the values of the content property.<p>
	 * 
	 */
	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Gets all the values of the content property.
	 * <p>
	 * Note that if multiple properties are set, the returned collection is not ordered. 
	 * 
	 * @return A collection of ContentDescription values.
	 */
	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Gets a value of the content property.
	 * 
	 * @return A ContentDescription value.
	 */
	@Override
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		// Values come back unordered, so which element is returned when there are several is not
		// fixed.
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Returns true if this bean has the content property set.
	 * 
	 * @return A boolean value.
	 */
	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Validates the content property.<p>
	 * Returns true if all values of the property are valid, else 
	 * returns false.<p>
	 *
	 * @return 
	 *             true if all values of the property are valid.
	 */
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		RdfBean aux = null;

		for (final Element value : values) {
			try {
				// A value the space cannot turn into a bean, whether it returns null or throws,
				// counts as invalid. The loop stops at the first invalid value, so only a true
				// result needs every value to be checked.
				aux = getSpace().get(value);
				if (aux != null) {
				   result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex)  {
				result = false;
			}

			if (!result) { break; }
		}

		if (result) {
			for(final Element value : values) {
				// The second pass runs only when every value already resolved to a
				// ContentDescription. Each value must then equal the int individual itself, so a
				// second, different value makes the property invalid.
				result = value.equals(R2bHelper.I_VAR_INT);
				if (!result) { break; }
			}
		}

		return result;
	}

	/**
	 * Gives of all the invalidity reasons for the content property.<p>
	 * Returns an empty collection if all values of the property are valid.<p>
	 *
	 * @return 
	 *             The collection of invalidity reasons.
	 */
	@SuppressWarnings("null")
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		Collection<Element> types = null;
		RdfBean aux = null;

		for (final Element value : values) {
			// The types are read before the lookup so that an exception or a null bean can still
			// be reported with the value's known types.
			types = getModel().getTypes(value);

			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());

					if (!result) {
						final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types);
						reasons.add(reason);
					}
				} else {
					final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types);
					reasons.add(reason);
				}

			} catch (final Exception ex)  {
				final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types);
				reasons.add(reason);
			}
		
		}

		// Unlike isContentValid, this pass runs even when range reasons were already found. It
		// compares against the matched individual rather than the constant itself, so the two
		// methods may disagree on the same value.
		for(final Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
			 	final InvalidityReason reason = new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT);
				reasons.add(reason);
	   	    }
		}
		
		return reasons;
	}
	/**
	 * Sets the icon property.<p>
	 * Description : The icon path displayed by the content holder.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pIcon
	 *            A String value.
	 */
	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Sets the icon property.
	 * <p>
	 * Description : The icon path displayed by the content holder.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pIcon
	 *            A collection of String values.
	 */
	@Override
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();

		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Adds a value for the icon property.
	 * <p>
	 * Description : The icon path displayed by the content holder.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pIcon
	 *            A String value.
	 */
	@Override
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,  pIcon, XSD.STRING));
	}

	/**
	 * Removes one of the values of the icon property.
	 * 
	 * @param pIcon
	 *            A String value.
	 */
	@Override
	public void removeIcon(final String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * Removes all the values of the icon property.
	 * 
	 */
	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Gets all the values of the icon property.
	 * <p>
	 * Note that if multiple properties are set, the returned collection is not ordered. 
	 *
	 * @return A collection of String values.
	 */
	@Override
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Values that are not literals are skipped silently. Duplicate strings collapse into one
		// because the result is a set.
		final Collection<String> values = new HashSet<String>(literals.size());

		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Gets a value of the icon property.
	 * 
	 * @return A String value.
	 */
	@Override
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		// The icon set is unordered, so with several icons any one of them may be returned.
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Returns true if this bean has the icon property set.
	 * 
	 * @return A boolean value.
	 */
	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Validates the icon property.<p>
	 * Returns true if all values of the property are valid, else 
	 * returns false.<p>
	 *
	 * @return 
	 *             true if all values of the property are valid.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
				    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Gives of all the invalidity reasons for the icon property.<p>
	 * Returns an empty collection if all values of the property are valid.<p>
	 *
	 * @return 
	 *             The collection of invalidity reasons.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for (final Element value : values) {
			if (!value.isLiteral()) {
				final InvalidityReason reason = new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING ,LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(reason);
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
					final InvalidityReason reason = new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type);
					reasons.add(reason);
				}
			}
		}

		return reasons;
	}
	/**
	 * Sets the onComponent property.<p>
	 * Description : The component on which it is possible to switch page with this function. The component must be set to Page-Incrementer-Component.<p>
	 * Domain : UI-component-based-function.
	 *
	 * @param pOnComponent
	 *            A Component value.
	 */
	@Override
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Sets the onComponent property.<p>
	 * Description : The component on which it is possible to switch page with this function. The component must be set to Page-Incrementer-Component.<p>
	 * Domain : UI-component-based-function.
	 *
	 * @param pOnComponent
	 *            A collection of Component values.
	 */
	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();

		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Adds a value for the onComponent property.<p>
	 * Description : The component on which it is possible to switch page with this function. The component must be set to Page-Incrementer-Component.<p>
	 * Domain : UI-component-based-function.
	 *
	 * @param pOnComponent
	 *            A Component value.
	 */
	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,  pOnComponent));
	}

	/**
	 * Removes one of the values of the onComponent property.
	 * 
	 * @param pOnComponent
	 *            A Component value.
	 */
	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,  pOnComponent);
	}

	/**
	 * Removes all the values of the onComponent property.<p>
	 * 
	 */
	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Gets all the values of the onComponent property.
	 * <p>
	 * Note that if multiple properties are set, the returned collection is not ordered. 
	 * 
	 * @return A collection of Component values.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Gets a value of the onComponent property.
	 * 
	 * @return A Component value.
	 */
	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Returns true if this bean has the onComponent property set.
	 * 
	 * @return A boolean value.
	 */
	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Validates the onComponent property.<p>
	 * Returns true if all values of the property are valid, else 
	 * returns false.<p>
	 *
	 * @return 
	 *             true if all values of the property are valid.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux = null;

		for (final Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
				   // A value counts as a Component only if the bean the space builds for it
				   // implements Component.
				   result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex)  {
				result = false;
			}

			if (!result) { break; }
		}

		if (result) {
			for(final Element value : values) {
				// Any value that does not resolve to a PageIncrementerComponent through this type
				// makes the check fail, as the property description asks for a
				// Page-Incrementer-Component.
				aux = getSpace().get(value, R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT);
				if (!(aux instanceof PageIncrementerComponent)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Gives of all the invalidity reasons for the onComponent property.<p>
	 * Returns an empty collection if all values of the property are valid.<p>
	 *
	 * @return 
	 *             The collection of invalidity reasons.
	 */
	@SuppressWarnings("null")
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		Collection<Element> types = null;
		RdfBean aux = null;

		for (final Element value : values) {
			types = getModel().getTypes(value);

			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types);
						reasons.add(reason);
					}
				} else {
					final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types);
					reasons.add(reason);
				}

			} catch (final Exception ex)  {
				final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types);
				reasons.add(reason);
			}
		
		}

		for(final Element value : values) {
			// This pass mirrors isOnComponentValid: the first value that is not a
			// PageIncrementerComponent sets result to false and stops the loop. At most one
			// AllValuesFromViolation is then added, whatever the number of failing values.
			aux = getSpace().get(value, R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT);
			if (!(aux instanceof PageIncrementerComponent)) {
				result = false;
				break;
			}
		}

		// Here result is only touched by the second loop, since the first loop writes reasons
		// without changing it. So the AllValuesFromViolation depends only on the page incrementer
		// check, not on the range check.
		if (!result) {
			final InvalidityReason reason = new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, PageIncrementerComponent.class);
			reasons.add(reason);
		}
		
		return reasons;
	}
	/**
	 * Sets the onContentHolder property.<p>
	 * Description : The content holder on which it is possible to switch page with this function. The content must be set to int.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pOnContentHolder
	 *            A ContentHolder value.
	 */
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Sets the onContentHolder property.<p>
	 * Description : The content holder on which it is possible to switch page with this function. The content must be set to int.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pOnContentHolder
	 *            A collection of ContentHolder values.
	 */
	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();

		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * Adds a value for the onContentHolder property.<p>
	 * Description : The content holder on which it is possible to switch page with this function. The content must be set to int.<p>
	 * Domain : VAR-apply-on-Content-Holder.
	 *
	 * @param pOnContentHolder
	 *            A ContentHolder value.
	 */
	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  pOnContentHolder));
	}

	/**
	 * Removes one of the values of the onContentHolder property.
	 * 
	 * @param pOnContentHolder
	 *            A ContentHolder value.
	 */
	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  pOnContentHolder);
	}

	/**
	 * Removes all the values of the onContentHolder property.<p>
	 * 
	 */
	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Gets all the values of the onContentHolder property.
	 * <p>
	 * Note that if multiple properties are set, the returned collection is not ordered. 
	 * 
	 * @return A collection of ContentHolder values.
	 */
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Gets a value of the onContentHolder property.
	 * 
	 * @return A ContentHolder value.
	 */
	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Returns true if this bean has the onContentHolder property set.
	 * 
	 * @return A boolean value.
	 */
	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Validates the onContentHolder property.<p>
	 * Returns true if all values of the property are valid, else 
	 * returns false.<p>
	 *
	 * @return 
	 *             true if all values of the property are valid.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux = null;

		for (final Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
				   result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex)  {
				result = false;
			}

			if (!result) { break; }
		}

		// Validity here is only the range check. This property has no extra value restriction,
		// unlike content and onComponent.
		return result;
	}

	/**
	 * Gives of all the invalidity reasons for the onContentHolder property.<p>
	 * Returns an empty collection if all values of the property are valid.<p>
	 *
	 * @return 
	 *             The collection of invalidity reasons.
	 */
	@SuppressWarnings("null")
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		Collection<Element> types = null;
		RdfBean aux = null;

		for (final Element value : values) {
			types = getModel().getTypes(value);

			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());

					if (!result) {
						final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types);
						reasons.add(reason);
					}
				} else {
					final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types);
					reasons.add(reason);
				}

			} catch (final Exception ex)  {
				final InvalidityReason reason = new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types);
				reasons.add(reason);
			}
		
		}
		
		return reasons;
	}

	/**
	 * The restricted properties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	/**
	 * Returns the collection of URIs of the restricted properties.
	 * 
	 * @return The list of the restricted properties.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Returns true if all the properties in this bean are valid.
	 * 
	 * @return true if all the properties in this bean are valid.
	 */
	@Override
	public boolean isValid() {
		// Short-circuit evaluation stops at the first invalid property, so later validators are
		// not run. Use getValidity for a full report.
		return isReadOnlyValid()
				&& isLabelValid()
				&& isContentValid()
				&& isIconValid()
				&& isOnComponentValid()
				&& isOnContentHolderValid();
			
	}

	/**
	 * Gives all the invalidity reasons for the properties of the bean.
	 * 
	 * @return The collection of invalidity reasons for all the properties of the bean. 
	 * This collection may be empty if the bean is valid.
	 */
	@Override
	public Validity getValidity() {
		// Each property's reasons are collected independently, so the result lists every failing
		// property, not just the first.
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

		return validity;
	}


}
