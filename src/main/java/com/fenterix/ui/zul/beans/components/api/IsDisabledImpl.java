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
 * This class implements the Java counterpart of the RDFS type
 * <code>azc:IsDisabled</code> providing get/set methods for its associated RDFS
 * properties.
 */
public class IsDisabledImpl extends AbstractRdfBean implements IsDisabled {

	/** This field holds the associated RDFS types. */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	static {
		// The type set holds azc:IsDisabled together with every supertype the bean answers for, so
		// membership checks succeed for any of these seven types.
		final URIRef[] vArray = new URIRef[] {
				R2bHelper.C_AZC_IS_DISABLED,
				R2bHelper.C_VAR_CONDITION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_CONTENT_HOLDER,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_FUNCTION,
				R2bHelper.C_UI_COMPONENT_BASED_CONDITION };
		// The set is wrapped unmodifiable because getAssociatedTypes hands out this same instance
		// to every caller; a caller mutating it would change the types of all IsDisabled beans.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(
				new HashSet<URIRef>(Arrays.asList(vArray)));
	}

	/** This field holds the one associated RDFS type. */
	private static final URIRef ONE_ASSOCIATED_TYPE;
	static {
		// This single type is the most specific of the associated types and is the one used when
		// only one type must be chosen.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_DISABLED;
	}

	/**
	 * Constructs a Java bean of type <code>azc:IsDisabled</code> with the given
	 * model and identity.
	 * 
	 * @param pBeanSpace The space containing this bean.
	 * @param pIdentity The identity.
	 */
	public IsDisabledImpl(
			final RdfBeanSpace pBeanSpace,
			final Element pIdentity) {
		// The identity is taken as given, so the bean is a view over whatever triples already
		// exist for that element in the space.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructs a Java bean of type <code>azc:IsDisabled</code> with the given
	 * model and a blank node as identity added to the given model.
	 * 
	 * @param pBeanSpace The space containing this bean.
	 */
	public IsDisabledImpl(
			final RdfBeanSpace pBeanSpace) {
		// The superclass creates a fresh blank node, so every call yields a distinct bean with no
		// properties yet.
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

	/**
	 * Sets the RDFS property <code>var:readOnly</code> in the RDF model to the
	 * given literal. Removes all old values be wise to ensure that only the
	 * given value is set for that property.
	 * 
	 * @param pReadOnly The value to be set.
	 */
        @Override
	public void setReadOnly(
			final Boolean pReadOnly) {
		// Old values are removed first so the property ends with exactly one value; without this a
		// second set call would leave two readOnly literals and getReadOnly would return an
		// arbitrary one.
		removeTriples(
				R2bHelper.P_VAR_READ_ONLY);
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_READ_ONLY,
						pReadOnly,
						XSD.BOOLEAN));
	}

	/**
	 * Gets the value set for the RDFS property <code>var:readOnly</code> in the RDF
	 * model. Be wise to ensure that <code>isValid()</code> evaluates to
	 * <code>true</code> for this property before calling this method. This
	 * method returns the first value according to a unique but arbitrary
	 * selection rule.
	 * 
	 * @return The first value set for the RDFS property
	 *         <code>var:readOnly</code> in the RDF model.
	 */
        @Override
	public Boolean getReadOnly() {
		// A null element means no readOnly value is stored, and the method then returns null
		// rather than false, so callers must treat null as unset.
		final Element aux = getValue(
				R2bHelper.P_VAR_READ_ONLY);
		// The asLiteral call assumes the stored value is a literal; a resource stored under this
		// property would fail here, which is why isReadOnlyValid should be checked first.
		return (aux == null)
				? null
				: (Boolean) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes all values for the RDFS property <code>var:readOnly</code> in the
	 * RDF model.
	 */
        @Override
	public void removeReadOnly() {
		removeTriples(
				R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * Returns <code>true</code> if there is at least one value for the RDFS
	 * property <code>var:readOnly</code> in the RDF model.
	 */
        @Override
	public boolean hasReadOnly() {
		return getModel().contains(MutablePattern.newSP(
				getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Return <code>true</code> if the RDF model holds the correct type and
	 * value for the RDFS property <code>var:readOnly</code> in the RDF model.
	 * Return <code>true</code> even if no such property is set in the RDF model.
	 */
        @Override
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		// The loop stops at the first bad value, so an empty value collection, meaning the
		// property is unset, counts as valid.
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Return the invalidity reasons for the RDFS property
	 * <code>var:readOnly</code> in the RDF model.
	 */
        @Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		final Collection<InvalidityReason> reasons;
		reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		// Unlike the boolean check, this loop does not stop early, so every bad value contributes
		// its own reason.
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// A value that is not a literal gets only the NOT_A_LITERAL reason, because the
				// datatype checks below would call asLiteral on it.
				continue;
			}
			LiteralRangeViolationType type = null;
			// The checks run from coarsest to finest and only the first failure is reported per
			// value; for example a literal typed as a string gets WRONG_TYPE and is never tested
			// for lexical form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the RDFS property <code>var:label</code> in the RDF model to the
	 * given literal. Removes all old values be wise to ensure that only the
	 * given value is set for that property.
	 * 
	 * @param pLabel The value to be set.
	 */
        @Override
	public void setLabel(
			final String pLabel) {
		removeTriples(
				R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_LABEL,
						pLabel,
						XSD.STRING));
	}

	/**
	 * Gets the value set for the RDFS property <code>var:label</code> in the RDF
	 * model. Be wise to ensure that <code>isValid()</code> evaluates to
	 * <code>true</code> for this property before calling this method. This
	 * method returns the first value according to a unique but arbitrary
	 * selection rule.
	 * 
	 * @return The first value set for the RDFS property <code>var:label</code>
	 *         in the RDF model.
	 */
        @Override
	public String getLabel() {
		// As with readOnly, a missing label yields null, and a non-literal value would fail on
		// asLiteral.
		final Element aux = getValue(
				R2bHelper.P_VAR_LABEL);
		return (aux == null)
				? null
				: (String) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * Removes all values for the RDFS property <code>var:label</code> in the
	 * RDF model.
	 */
        @Override
	public void removeLabel() {
		removeTriples(
				R2bHelper.P_VAR_LABEL);
	}

	/**
	 * Returns <code>true</code> if there is at least one value for the RDFS
	 * property <code>var:label</code> in the RDF model.
	 */
        @Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(
				getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Return <code>true</code> if the RDF model holds the correct type and
	 * value for the RDFS property <code>var:label</code> in the RDF model.
	 * Return <code>true</code> even if no such property is set in the RDF model.
	 */
        @Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Return the invalidity reasons for the RDFS property
	 * <code>var:label</code> in the RDF model.
	 */
        @Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons;
		// Reasons are kept in a set, so two values failing identically collapse only if the
		// violation objects compare equal.
		reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the RDFS property <code>var:content</code> in the RDF model to the
	 * given individual. Removes all old values be wise to ensure that only the
	 * given value is set for that property.
	 * 
	 * @param pContent The value to be set.
	 */
        @Override
	public void setContent(
			final ContentDescription pContent) {
		removeTriples(
				R2bHelper.P_VAR_CONTENT);
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_CONTENT,
						pContent));
	}

	/**
	 * Sets the RDFS property <code>var:content</code> in the RDF model to the
	 * given individuals. Removes all old values be wise to ensure that only the
	 * given values are set for that property.
	 * 
	 * @param pContent The values to be set.
	 */
        @Override
	public void setContent(
			final Collection<ContentDescription> pContent) {
		// Clearing first gives replace semantics; an empty collection therefore leaves the
		// property unset rather than unchanged.
		removeContent();
		for (final ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * Adds one value the the RDFS property <code>var:content</code> in the RDF
	 * model.
	 * 
	 * @param pContent The value to be added.
	 */
        @Override
	public void addContent(
			final ContentDescription pContent) {
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_CONTENT,
						pContent));
	}

	/**
	 * Removes one value from the RDFS property <code>var:content</code> in the
	 * RDF model.
	 * 
	 * @param pContent The value to be removed.
	 */
        @Override
	public void removeContent(
			final ContentDescription pContent) {
		// Only the triple pointing at this exact individual is removed; other content values stay.
		removeTriple(
				R2bHelper.P_VAR_CONTENT,
				pContent);
	}

	/**
	 * Removes all values from the RDFS property <code>var:content</code> in the
	 * RDF model.
	 */
        @Override
	public void removeContent() {
		removeTriples(
				R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns all values from the RDFS property <code>var:content</code> in the
	 * RDF model. The results are converted to Java beans according to the given
	 * Java class.
	 * 
	 * @return A collection with all values from the RDFS property
	 *         <code>var:content</code> in the RDF model. The results are
	 *         converted to Java beans according to the given Java class.
	 */
        @Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class,
				R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns the first value for the RDFS property <code>var:content</code>
	 * in the RDF model. The results is converted to a Java bean according to
	 * the given Java class. The results returned by this method is the first
	 * value returned by the method <code>getContent()</code>. Returns
	 * <code>null</code> if the collection returned by
	 * <code>getContent()</code> is empty.
	 * 
	 * @return The first value for the RDFS property <code>var:content</code>
	 *         in the RDF model. The results is converted to a Java bean
	 *         according to the given Java class.
	 */
        @Override
	public ContentDescription getOneContent() {
		// Since getContent builds a fresh collection, the first element depends on its iteration
		// order and is not stable across calls.
		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Returns <code>true</code> if there is at least one value for the RDFS
	 * property <code>var:content</code> in the RDF model.
	 */
        @Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(
				getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Return <code>true</code> if the RDF model holds the correct type and
	 * value for the RDFS property <code>var:content</code> in the RDF model.
	 * Return <code>true</code> even if no such property is set in the RDF model.
	 */
        @Override
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A value counts as valid only if the space can turn it into a bean of the
				// expected class; a null bean or any exception from the lookup is treated as
				// invalid.
				final RdfBean aux = getSpace().get(value);
				result = (aux != null)
						? ContentDescription.class.isAssignableFrom(
								aux.getClass())
						: false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Return the invalidity reasons for the RDFS property
	 * <code>var:content</code> in the RDF model.
	 */
        @Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons;
		reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (final Element value : values) {
			// The value's types are read before the lookup so each violation can report what the
			// value actually is, even when the lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(
							aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT, value,
						ContentDescription.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Sets the RDFS property <code>var:icon</code> in the RDF model to the
	 * given literal. Removes all old values be wise to ensure that only the
	 * given value is set for that property.
	 * 
	 * @param pIcon The value to be set.
	 */
        @Override
	public void setIcon(
			final String pIcon) {
		removeTriples(
				R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_ICON,
						pIcon,
						XSD.STRING));
	}

	/**
	 * Sets the RDFS property <code>var:icon</code> in the RDF model to the
	 * given literals. Removes all old values be wise to ensure that only the
	 * given values are set for that property.
	 * 
	 * @param pIcon The values to be set.
	 */
        @Override
	public void setIcon(
			final Collection<String> pIcon) {
		// Each icon is added as its own string literal, so duplicate strings in the input collapse
		// into one triple if the model stores triples as a set.
		removeIcon();
		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Adds one value the the RDFS property <code>var:icon</code> in the RDF
	 * model.
	 * 
	 * @param pIcon The value to be added.
	 */
        @Override
	public void addIcon(
			final String pIcon) {
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_ICON,
						pIcon,
						XSD.STRING));
	}

	/**
	 * Removes one value from the RDFS property <code>var:icon</code> in the RDF
	 * model.
	 * 
	 * @param pIcon The value to be removed.
	 */
        @Override
	public void removeIcon(
			final String pIcon) {
		// The datatype is passed so that only the literal typed as a string with this text is
		// removed.
		removeTriple(
				R2bHelper.P_VAR_ICON,
				pIcon,
				XSD.STRING);
	}

	/**
	 * Removes all values from the RDFS property <code>var:icon</code> in the
	 * RDF model.
	 */
        @Override
	public void removeIcon() {
		removeTriples(
				R2bHelper.P_VAR_ICON);
	}

	/**
	 * Returns all literal values from the RDFS property <code>var:icon</code>
	 * in the RDF model converted to Java strings. Values that are not literals
	 * are ignored.
	 * 
	 * @return A collection with all literal values from the RDFS property
	 *         <code>var:icon</code> in the RDF model.
	 */
        @Override
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(
				R2bHelper.P_VAR_ICON);
		// A set is used, so two icon literals with the same text appear once in the result;
		// non-literal values are skipped silently here but reported by the validity checks.
		final Collection<String> values = new HashSet<String>(
				literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns the first value for the RDFS property <code>var:icon</code>
	 * in the RDF model. The results returned by this method is the first
	 * value returned by the method <code>getIcon()</code>. Returns
	 * <code>null</code> if the collection returned by
	 * <code>getIcon()</code> is empty.
	 * 
	 * @return The first value for the RDFS property <code>var:icon</code>
	 *         in the RDF model.
	 */
        @Override
	public String getOneIcon() {
		// Because getIcon returns a hash set, the icon chosen here follows hash order, not
		// insertion order.
		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Returns <code>true</code> if there is at least one value for the RDFS
	 * property <code>var:icon</code> in the RDF model.
	 */
        @Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(
				getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Return <code>true</code> if the RDF model holds the correct type and
	 * value for the RDFS property <code>var:icon</code> in the RDF model.
	 * Return <code>true</code> even if no such property is set in the RDF model.
	 */
        @Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Return the invalidity reasons for the RDFS property
	 * <code>var:icon</code> in the RDF model.
	 */
        @Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons;
		reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the RDFS property <code>ui:onComponent</code> in the RDF model to the
	 * given individual. Removes all old values be wise to ensure that only the
	 * given value is set for that property.
	 * 
	 * @param pOnComponent The value to be set.
	 */
        @Override
	public void setOnComponent(
			final Component pOnComponent) {
		removeTriples(
				R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(
						R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent));
	}

	/**
	 * Sets the RDFS property <code>ui:onComponent</code> in the RDF model to the
	 * given individuals. Removes all old values be wise to ensure that only the
	 * given values are set for that property.
	 * 
	 * @param pOnComponent The values to be set.
	 */
        @Override
	public void setOnComponent(
			final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Adds one value the the RDFS property <code>ui:onComponent</code> in the
	 * RDF model.
	 * 
	 * @param pOnComponent The value to be added.
	 */
        @Override
	public void addOnComponent(
			final Component pOnComponent) {
		getModel().add(
				newTriple(
						R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent));
	}

	/**
	 * Removes one value from the RDFS property <code>ui:onComponent</code> in
	 * the RDF model.
	 * 
	 * @param pOnComponent The value to be removed.
	 */
        @Override
	public void removeOnComponent(
			final Component pOnComponent) {
		removeTriple(
				R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent);
	}

	/**
	 * Removes all values from the RDFS property <code>ui:onComponent</code> in
	 * the RDF model.
	 */
        @Override
	public void removeOnComponent() {
		removeTriples(
				R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns all values from the RDFS property <code>ui:onComponent</code> in
	 * the RDF model. The results are converted to Java beans according to the
	 * given Java class.
	 * 
	 * @return A collection with all values from the RDFS property
	 *         <code>ui:onComponent</code> in the RDF model. The results are
	 *         converted to Java beans according to the given Java class.
	 */
        @Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns the first value for the RDFS property
	 * <code>ui:onComponent</code> in the RDF model. The results is converted
	 * to a Java bean according to the given Java class. The results returned
	 * by this method is the first value returned by the method
	 * <code>getOnComponent()</code>. Returns <code>null</code> if the
	 * collection returned by <code>getOnComponent()</code> is empty.
	 * 
	 * @return The first value for the RDFS property <code>ui:onComponent</code>
	 *         in the RDF model. The results is converted to a Java bean
	 *         according to the given Java class.
	 */
        @Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Returns <code>true</code> if there is at least one value for the RDFS
	 * property <code>ui:onComponent</code> in the RDF model.
	 */
        @Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(
				getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Return <code>true</code> if the RDF model holds the correct type and
	 * value for the RDFS property <code>ui:onComponent</code> in the RDF
	 * model and if every value resolves to an
	 * <code>azc:DisableStateComponent</code>.
	 * Return <code>true</code> even if no such property is set in the RDF
	 * model.
	 */
        @Override
	public boolean isOnComponentValid() {
		// Check: For each value, the type Component must have been inferred.
		final Collection<Element> values = getValues(
				R2bHelper.P_UI_ON_COMPONENT);
		// The first pass checks that every value maps to a Component; the second pass runs only
		// when that succeeds.
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				result = (aux != null)
						? Component.class.isAssignableFrom(
								aux.getClass())
						: false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// Check: every value must resolve to an azc:DisableStateComponent.
		if (result) {
			// This enforces that onComponent always points at a DisableStateComponent, so a
			// disabling condition can only target a component of that kind; one value that does
			// not makes the whole property invalid.
			for (final Element value : values) {
				final RdfBean bean = getSpace().get(
						value, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT);
				if (!(bean instanceof DisableStateComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Return the invalidity reasons for the RDFS property
	 * <code>ui:onComponent</code> in the RDF model.
	 */
        @Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons;
		reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Here result starts true and is set false only by the DisableStateComponent pass, so at
		// most one AllValuesFromViolation is added however many values fail.
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(
							aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}
		// This second pass runs even when range violations were found above, so both kinds of
		// reason can appear together.
		for (final Element value : values) {
			final RdfBean bean = getSpace().get(
					value, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT);
			if (!(bean instanceof DisableStateComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					DisableStateComponent.class));
		}
		return reasons;
	}

	/**
	 * Sets the RDFS property <code>var:onContentHolder</code> in the RDF model
	 * to the given individual. Removes all old values be wise to ensure that
	 * only the given value is set for that property.
	 * 
	 * @param pOnContentHolder The value to be set.
	 */
        @Override
	public void setOnContentHolder(
			final ContentHolder pOnContentHolder) {
		removeTriples(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	/**
	 * Sets the RDFS property <code>var:onContentHolder</code> in the RDF model
	 * to the given individuals. Removes all old values be wise to ensure that
	 * only the given values are set for that property.
	 * 
	 * @param pOnContentHolder The values to be set.
	 */
        @Override
	public void setOnContentHolder(
			final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * Adds one value the the RDFS property <code>var:onContentHolder</code> in
	 * the RDF model.
	 * 
	 * @param pOnContentHolder The value to be added.
	 */
        @Override
	public void addOnContentHolder(
			final ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	/**
	 * Removes one value from the RDFS property
	 * <code>var:onContentHolder</code> in the RDF model.
	 * 
	 * @param pOnContentHolder The value to be removed.
	 */
        @Override
	public void removeOnContentHolder(
			final ContentHolder pOnContentHolder) {
		removeTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	/**
	 * Removes all values from the RDFS property
	 * <code>var:onContentHolder</code> in the RDF model.
	 */
        @Override
	public void removeOnContentHolder() {
		removeTriples(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns all values from the RDFS property
	 * <code>var:onContentHolder</code> in the RDF model. The results are
	 * converted to Java beans according to the given Java class.
	 * 
	 * @return A collection with all values from the RDFS property
	 *         <code>var:onContentHolder</code> in the RDF model. The results
	 *         are converted to Java beans according to the given Java class.
	 */
        @Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the first value for the RDFS property
	 * <code>var:onContentHolder</code> in the RDF model. The results is
	 * converted to a Java bean according to the given Java class. The results
	 * returned by this method is the first value returned by the method
	 * <code>getOnContentHolder()</code>. Returns <code>null</code> if the
	 * collection returned by <code>getOnContentHolder()</code> is empty.
	 * 
	 * @return The first value for the RDFS property
	 *         <code>var:onContentHolder</code> in the RDF model. The results
	 *         is converted to a Java bean according to the given Java class.
	 */
        @Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Returns <code>true</code> if there is at least one value for the RDFS
	 * property <code>var:onContentHolder</code> in the RDF model.
	 */
        @Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(
				getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Return <code>true</code> if the RDF model holds the correct type and
	 * value for the RDFS property <code>var:onContentHolder</code> in the RDF
	 * model. Return <code>true</code> even if no such property is set in the
	 * RDF model.
	 */
        @Override
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				result = (aux != null)
						? ContentHolder.class.isAssignableFrom(
								aux.getClass())
						: false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Return the invalidity reasons for the RDFS property
	 * <code>var:onContentHolder</code> in the RDF model.
	 */
        @Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons;
		reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(
							aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/** The properties with restrictions checked by this bean. */
	private static Collection<URIRef> RESTRICTED_PROPERTIES;
	static {
		// Only the two object properties that carry extra restrictions are listed; the literal
		// properties and content have no restriction beyond their range.
		RESTRICTED_PROPERTIES = Arrays.asList(
				R2bHelper.P_UI_ON_COMPONENT,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

        @Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Returns <code>true</code> if this Java bean is valid, <code>false</code>
	 * otherwise. See the interface <code>RdfBean</code> for formal criteria.
	 * 
	 * @return <code>true</code> if this Java bean is valid, <code>false</code>
	 *         otherwise.
	 */
        @Override
	public boolean isValid() {
		// The checks short-circuit, so later properties are not examined once one fails; use
		// getValidity to see every problem.
		return isReadOnlyValid()
				&& isLabelValid()
				&& isContentValid()
				&& isIconValid()
				&& isOnComponentValid()
				&& isOnContentHolderValid();
	}

	/**
	 * Returns a <code>Validity</code> object for this Java bean. The returned
	 * object is mutable and may be used individually by the caller of this
	 * method. See <code>Validity</code> and the interface
	 * <code>RdfBean</code> for formal criteria.
	 * 
	 * @return A <code>Validity</code> object for this Java bean.
	 */
        @Override
	public Validity getValidity() {
		// A new Validity is built on each call from all six reason collections, so the caller may
		// change it freely.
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
