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
 * RDF bean for the GetDetail function: each property is stored as triples on this bean's identity
 * in the shared model, and validation reads them back from there rather than from Java fields.
 */
@SuppressWarnings("all")
public class GetDetailImpl extends AbstractRdfBean implements GetDetail
{
	/**
	 * Every RDF class this bean stands for; the set is unmodifiable, so callers sharing it cannot
	 * change the mapping.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	/**
	 * The single class used when one type has to be chosen; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static
	{
		// HashSet drops duplicates, so listing a class twice would not change the set.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
						R2bHelper.C_CZC_GET_DETAIL, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
						R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION,
						R2bHelper.C_VAR_CONTENT_HOLDER })));
		ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_DETAIL;
	}

	/**
	 * Binds the bean to an existing identity element in the given bean space.
	 */
	public GetDetailImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass.
	 */
	public GetDetailImpl(final RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/** @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getAssociatedTypes() 
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	/** @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType() 
	 */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/** 
	 * Set the value of the "var:readOnly" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setReadOnly
	 */
	public void setReadOnly(Boolean pReadOnly)
	{
		// Old values are removed first so the property keeps exactly one value after the add.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
	}

	/** 
	 * Get the value for the "var:readOnly" property as a Java literal value.<br/>
	 * If this property has no value, then <code>null</code> is returned.<br/>
	 * You may call {@link #hasReadOnly()} to decide whether it has a value.
	 * You may call {@link #isReadOnlyValid()} (which is also called in
	 * {@link #isValid()}) to check all property values for this property.<br/>
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getReadOnly
	 */
	public Boolean getReadOnly()
	{
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Takes one value as a literal; a URIRef value would fail in asLiteral, so check
		// isReadOnlyValid first when the data is untrusted.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/** 
	 * Remove all values of the property "var:readOnly".
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeReadOnly
	 */
	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/** 
	 * True iff there exists some value for the property "var:readOnly"
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#hasReadOnly
	 */
	public boolean hasReadOnly()
	{
		// Reports any triple with this subject and property, even one that would fail validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/** 
	 * Check the validity of all values of the property "var:readOnly"
	 * <br/>This operation returns true if all property values have the following properties:
	 * <pre>
	 * <ul><li>All values are literal and not URIRefs.</li>
	 * <li>The datatype of the value is equal to <code>http://www.w3.org/2001/XMLSchema#boolean</code>.</li>
	 * <li>The literal value is a well-formed lexical representation of values in <code>http://www.w3.org/2001/XMLSchema#boolean</code>.</li>
	 * </ul></pre>
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#isReadOnlyValid
	 */
	public boolean isReadOnlyValid()
	{
		// An empty collection leaves result true, so a bean with no readOnly value passes.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values)
		{
			// Stops at the first bad value; use getReadOnlyInvalidityReasons to see every bad
			// value.
			if (!value.isLiteral())
				result = false;
			else if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = getDtMappings().isValid(value.asLiteral());
			else
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/** 
	 * Get all InvalidityReasons of property values "var:readOnly"
	 * <br/>
	 * Reported cases:
	 * <pre>
	 * <ul><li>Some value is a URIRef instead of a literal.</li>
	 * <li>A literal value has no datatype.</li>
	 * <li>The datatype of a literal value is not equal to <code>http://www.w3.org/2001/XMLSchema#boolean</code>.</li>
	 * <li>The literal value is not a well-formed lexical representation of values in <code>http://www.w3.org/2001/XMLSchema#boolean</code>.</li>
	 * </ul></pre>
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getReadOnlyInvalidityReasons
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// Unlike the boolean check this goes on past the first failure and collects one reason per
		// bad value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// The checks run in order, so each value gets exactly one type: missing datatype,
				// then wrong datatype, then bad lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/** 
	 * Set the value of the "var:label" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setLabel
	 */
	public void setLabel(String pLabel)
	{
		// Replaces any earlier labels so the property keeps a single value.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	/** 
	 * Get the value for the "var:label" property as a Java literal value.<br/>
	 * If this property has no value, then <code>null</code> is returned.<br/>
	 * You may call {@link #hasLabel()} to decide whether it has a value.
	 * You may call {@link #isLabelValid()} (which is also called in
	 * {@link #isValid()}) to check all property values for this property.<br/>
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getLabel
	 */
	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Converts only one value; if several labels were stored, which one is returned is not
		// fixed here.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/** 
	 * Remove all values of the property "var:label".
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeLabel
	 */
	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/** 
	 * True iff there exists some value for the property "var:label"
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#hasLabel
	 */
	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/** 
	 * Check the validity of all values of the property "var:label"
	 * <br/>This operation returns true if all property values have the following properties:
	 * <pre>
	 * <ul><li>All values are literal and not URIRefs.</li>
	 * <li>The datatype of the value is equal to <code>http://www.w3.org/2001/XMLSchema#string</code>.</li>
	 * <li>The literal value is a well-formed lexical representation of values in <code>http://www.w3.org/2001/XMLSchema#string</code>.</li>
	 * </ul></pre>
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#isLabelValid
	 */
	public boolean isLabelValid()
	{
		// No values counts as valid, the same as for readOnly.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()))
				result = getDtMappings().isValid(value.asLiteral());
			else
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/** 
	 * Get all InvalidityReasons of property values "var:label"
	 * <br/>
	 * Reported cases:
	 * <pre>
	 * <ul><li>Some value is a URIRef instead of a literal.</li>
	 * <li>A literal value has no datatype.</li>
	 * <li>The datatype of a literal value is not equal to <code>http://www.w3.org/2001/XMLSchema#string</code>.</li>
	 * <li>The literal value is not a well-formed lexical representation of values in <code>http://www.w3.org/2001/XMLSchema#string</code>.</li>
	 * </ul></pre>
	 * <br/>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getLabelInvalidityReasons
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		// Gives one LiteralRangeViolation per bad value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// The same precedence as for readOnly, NO_TYPE before WRONG_TYPE before
				// WRONG_LEXICAL_REPRESENTATION, with xsd:string as the expected type.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/** 
	 * Set the value of the "var:content" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setContent
	 */
	public void setContent(ContentDescription pContent)
	{
		// Single-value setter: it clears every earlier content value, unlike addContent.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	/** 
	 * Set multiple values of the "var:content" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setContent
	 */
	public void setContent(Collection<ContentDescription> pContent)
	{
		// Clearing first makes the model hold exactly the given collection; an empty collection
		// leaves no content at all.
		removeContent();
		for (ContentDescription aux : pContent)
			addContent(aux);
	}

	/** 
	 * Add a value for the property "var:content".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#addContent
	 * 
	 */
	public void addContent(ContentDescription pContent)
	{
		// Adds without removing anything, so the property may hold several values after this.
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	/** 
	 * Remove the value for the property "var:content".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeContent
	 * 
	 */
	public void removeContent(ContentDescription pContent)
	{
		// Removes only the triple that points to this description and leaves the other values.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/** 
	 * Remove all values of the property "var:content".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeContent
	 * 
	 */
	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/** 
	 * Get all values for the property "var:content".
	 * This returned collection may be empty.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getContent
	 */
	public Collection<ContentDescription> getContent()
	{
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/** 
	 * Get one (arbitrary) value for the property "var:content".
	 * Returns <code>null</code> if there is no value.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOneContent
	 */
	public ContentDescription getOneContent()
	{
		// The order comes from getValues, so the element returned here is not stable across calls.
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** 
	 * Check whether a "var:content" property has some value. This returns true, if and only if there exists
	 * at least one property value "var:content".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#hasContent
	 */
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/** 
	 * Check whether the property values of a "var:content" property are valid.<br/>
	 * This returns true, iff all property values are URIRefs of known RdfBeans, all such RdfBeans<br/>
	 * have class or subclass ContentDescription and every value is the individual I/czcDetailDescription<br/>
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#isContentValid
	 */
	public boolean isContentValid()
	{
		// Two passes: every value must first resolve to a ContentDescription bean, and only then
		// is each checked against the one allowed individual.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values)
		{
			try
			{
				// A lookup that throws counts as an invalid value, not as an error passed on to
				// the caller.
				aux = getSpace().get(value);
				if (aux != null)
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		// Verify whether all values have the value I/czcDetailDescription
		if (result)
		{
			for (Element value : values)
			{
				// Compares directly with the constant, while getContentInvalidityReasons compares
				// with the helper's matched individual, so the two can disagree.
				if (!value.equals(R2bHelper.I_CZC_DETAIL_DESCRIPTION))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/** 
	 * Get all InvalidityReasons of property values for property "var:content"<br/>
	 * Various constraints for property values are checked. See {@link #isContentValid()}.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getContentInvalidityReasons
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		// Gathers range and has-value violations independently, so one value can produce both
		// kinds of reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values)
		{
			// The model's types are kept in each reason so the report shows what the value
			// actually was.
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
						ContentDescription.class, types));
			}
		}

		// Verify whether all values have the value I/czcDetailDescription

		for (Element value : values)
		{
			// Every value that is not the fixed individual adds its own HasValueViolation.
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_DETAIL_DESCRIPTION)))
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value,
						R2bHelper.I_CZC_DETAIL_DESCRIPTION));
		}
		return reasons;
	}

	/** 
	 * Set the value of the "icon" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setIcon
	 */
	public void setIcon(String pIcon)
	{
		// Replaces every icon value with this one.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	/** 
	 * Set multiple values of the "icon" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setIcon
	 */
	public void setIcon(Collection<String> pIcon)
	{
		// Clears all icons, then adds each string from the collection; duplicates fall together in
		// the model.
		removeIcon();
		for (String aux : pIcon)
			addIcon(aux);
	}

	/** 
	 * Add a value for the property "icon".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#addIcon
	 * 
	 */
	public void addIcon(String pIcon)
	{
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	/** 
	 * Remove the value for the property "icon".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeIcon
	 * 
	 */
	public void removeIcon(String pIcon)
	{
		// The datatype must be given so the removed triple matches the stored xsd:string literal.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/** 
	 * Remove all values of the property "icon".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeIcon
	 * 
	 */
	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/** 
	 * Get all literal values for the property "icon".
	 * This returned collection may be empty.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getIcon
	 */
	public Collection<String> getIcon()
	{
		// Non-literal values are skipped silently, and equal strings collapse in the HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/** 
	 * Get one (arbitrary) value for the property "icon".
	 * Returns <code>null</code> if there is no literal value.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOneIcon
	 */
	public String getOneIcon()
	{
		// Returns null when only non-literal icon values exist, even though hasIcon returns true
		// then.
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** 
	 * Check whether an "icon" property has some value. This returns true, if and only if there exists
	 * at least one property value "icon".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#hasIcon
	 */
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/** 
	 * Check whether the property values of an "icon" property are valid.<br/>
	 * This returns true, iff all property values are literals of datatype<br/>
	 * <code>http://www.w3.org/2001/XMLSchema#string</code> with a well-formed lexical representation<br/>
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#isIconValid
	 */
	public boolean isIconValid()
	{
		// No values counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()))
				result = getDtMappings().isValid(value.asLiteral());
			else
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/** 
	 * Get all InvalidityReasons of property values for property "icon"<br/>
	 * Various constraints for property values are checked. See {@link #isIconValid()}.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getIconInvalidityReasons
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		// One reason per bad value, in the same order of checks as for label.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/** 
	 * Set the value of the "ui:onComponent" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setOnComponent
	 */
	public void setOnComponent(Component pOnComponent)
	{
		// Replaces every component target with this single one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/** 
	 * Set multiple values of the "ui:onComponent" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setOnComponent
	 */
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		// Clears all component targets, then adds each one from the collection.
		removeOnComponent();
		for (Component aux : pOnComponent)
			addOnComponent(aux);
	}

	/** 
	 * Add a value for the property "ui:onComponent".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#addOnComponent
	 * 
	 */
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/** 
	 * Remove the value for the property "ui:onComponent".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeOnComponent
	 * 
	 */
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/** 
	 * Remove all values of the property "ui:onComponent".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeOnComponent
	 * 
	 */
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/** 
	 * Get all values for the property "ui:onComponent".
	 * This returned collection may be empty.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOnComponent
	 */
	public Collection<Component> getOnComponent()
	{
		// The beans are read as Component.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/** 
	 * Get one (arbitrary) value for the property "ui:onComponent".
	 * Returns <code>null</code> if there is no value.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOneOnComponent
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** 
	 * Check whether a "ui:onComponent" property has some value. This returns true, if and only if there exists
	 * at least one property value "ui:onComponent".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#hasOnComponent
	 */
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/** 
	 * Check whether the property values of a "ui:onComponent" property are valid.<br/>
	 * This returns true, iff all property values are URIRefs of known RdfBeans and all such RdfBeans<br/>
	 * have class or subclass Component and are all AbstractRow<br/>
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#isOnComponentValid
	 */
	public boolean isOnComponentValid()
	{
		// Values must first resolve to Component beans; values that do not also resolve as
		// AbstractRow are then rejected.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (Element value : values)
		{
			try
			{
				// A lookup that throws counts as invalid.
				aux = getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		// Additional constraint: ctype = Component and AbstractRow:
		if (result)
		{
			for (Element value : values)
			{
				// Looks the value up again as an AbstractRow; a miss means the value is invalid
				// even though it is a Component.
				if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_ROW) instanceof com.fenterix.ui.zul.beans.components.AbstractRow))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/** 
	 * Get all InvalidityReasons of property values for property "ui:onComponent"<br/>
	 * Various constraints for property values are checked. See {@link #isOnComponentValid()}.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOnComponentInvalidityReasons
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		// Range violations are given per value, but the AbstractRow rule adds at most one
		// AllValuesFromViolation for the whole property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values)
		{
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}
		// Additional constraint: ctype = Component and AbstractRow:
		for (Element value : values)
		{
			// The first value that is not an AbstractRow is enough to flag the property; the rest
			// are not checked.
			if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_ROW) instanceof com.fenterix.ui.zul.beans.components.AbstractRow))
			{
				result = false;
				break;
			}
		}
		if (!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractRow.class));
		return reasons;
	}

	/** 
	 * Set the value of the "var:onContentHolder" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setOnContentHolder
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		// Replaces every content holder with this one.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	/** 
	 * Set multiple values of the "var:onContentHolder" property.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#setOnContentHolder
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		// Clears, then adds each holder from the collection.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
	}

	/** 
	 * Add a value for the property "var:onContentHolder".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#addOnContentHolder
	 * 
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(new Triple[]
		{ newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	/** 
	 * Remove the value for the property "var:onContentHolder".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeOnContentHolder
	 * 
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/** 
	 * Remove all values of the property "var:onContentHolder".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#removeOnContentHolder
	 * 
	 */
	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/** 
	 * Get all values for the property "var:onContentHolder".
	 * This returned collection may be empty.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOnContentHolder
	 */
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/** 
	 * Get one (arbitrary) value for the property "var:onContentHolder".
	 * Returns <code>null</code> if there is no value.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOneOnContentHolder
	 */
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** 
	 * Check whether a "var:onContentHolder" property has some value. This returns true, if and only if there exists
	 * at least one property value "var:onContentHolder".
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#hasOnContentHolder
	 */
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/** 
	 * Check whether the property values of a "var:onContentHolder" property are valid.<br/>
	 * This returns true, iff all property values are URIRefs of known RdfBeans and all such RdfBeans<br/>
	 * have class or subclass ContentHolder<br/>
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#isOnContentHolderValid
	 */
	public boolean isOnContentHolderValid()
	{
		// No values counts as valid; a value that does not resolve, or resolves to something else,
		// fails.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (Element value : values)
		{
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/** 
	 * Get all InvalidityReasons of property values for property "var:onContentHolder"<br/>
	 * Various constraints for property values are checked. See {@link #isOnContentHolderValid()}.
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getOnContentHolderInvalidityReasons
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		// One range violation per bad value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values)
		{
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Only the object properties with restrictions are listed here; readOnly, label and icon are
	 * validated too but are not part of this list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
					R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER, });

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/** 
	 * Check whether this RdfBean is valid. The validity check includes the check for correct values of the restricted properties
	 * ("ui:onComponent", "var:content", "var:onContentHolder")<br/>
	 * Various constraints for property values of all restricted properties are checked. <br/>See {@link #getValidity()}.
	 * <ul>
	 * <li>{@link #isOnComponentValid()}</li>
	 * <li>{@link #isContentValid()}</li>
	 * <li>{@link #isOnContentHolderValid()}</li></ul>
	 * 
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#isValid
	 */
	public boolean isValid()
	{
		// Short-circuit order: later checks are skipped once one property fails.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid()
				&& isOnComponentValid() && isOnContentHolderValid();
	}

	/** 
	 * Create and return Validity object for this RdfBean and its property values of all restricted properties.
	 * ("ui:onComponent", "var:content", "var:onContentHolder")<br/>
	 * The Validity object provided will
	 * <ul>
	 * <li>include all reasons for property restriction violations of all properties.<ul>
	 * <li>{@link #getOnComponentInvalidityReasons()}</li>
	 * <li>{@link #getContentInvalidityReasons()}</li>
	 * <li>{@link #getOnContentHolderInvalidityReasons()}</li></ul></li></ul>
	 * @see com.fenterix.ui.zul.beans.components.GetDetail#getValidity
	 */
	public Validity getValidity()
	{
		// Unlike isValid, every property is checked, so all reasons from all six properties are
		// collected.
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
