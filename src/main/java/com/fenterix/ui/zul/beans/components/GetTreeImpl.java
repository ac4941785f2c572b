/*
 * Wraps one individual of an RDF model as a Java bean for a function that gets a tree and works on
 * a UI component and a content holder. Each property is kept as triples whose subject is the
 * bean's identity. Setters remove the old triples before adding new ones. Getters read the triples
 * back and turn literals into Java values through the datatype mappings, or resolve resources to
 * beans through the bean space. Each property has a boolean check and a matching reason collector,
 * and the two whole-bean validity methods combine these.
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

public class GetTreeImpl extends AbstractRdfBean implements GetTree
{

	/**
	 * Binds the bean to a given element of the space as its identity, which getIdentity later uses
	 * as the subject of every pattern and triple.
	 */
	public GetTreeImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Takes only the space, leaving the identity to the superclass constructor.
	 */
	public GetTreeImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	// Fixed attributes

	private final static Set<URIRef> ASSOCIATED_TYPES;
	static
	{
		// Wrapped as unmodifiable, so callers of getAssociatedTypes share one static set of five
		// RDF classes and cannot change it.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(
			new HashSet<URIRef>(
				Arrays.asList(
					R2bHelper.C_CZC_GET_TREE,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_VAR_CONTENT_HOLDER
				)
			)
		);
	}

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	/**
	 * One member of ASSOCIATED_TYPES, the get-tree class, given out where a single type is asked
	 * for.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE
		= R2bHelper.C_CZC_GET_TREE;

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	// Public user-friendly properties


	//---------------------------- READ-ONLY

	// Is it read only?

	/** <em>Set</em>s <em>one</em> and only one <em>readOnly</em> value */
	public void setReadOnly(Boolean pReadOnly)
	{
		// Removing first keeps at most one value: setReadOnly(true) then setReadOnly(false) leaves
		// only the false triple, typed xsd:boolean.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}


	/** <em>Get</em>s <em>one</em> of the <em>readOnly</em> values */
	public Boolean getReadOnly()
	{
		// A null from getValue means no triple, and the result is then null rather than false;
		// otherwise the literal's lexical value is converted for xsd:boolean and cast.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return
			aux == null
			? null
			: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/** <em>Remove</em>s the <em>readOnly</em> */
	public void removeReadOnly()
	{
		removeTriples(
			R2bHelper.P_VAR_READ_ONLY);
	}

	/** <em>Has</em> the <em>readOnly</em>? */
	public boolean hasReadOnly()
	{
		// The pattern fixes only subject and predicate, so any object matches, and this is true
		// even when the stored value would fail isReadOnlyValid.
		return
			getModel().contains(
				MutablePattern.newSP(
					getIdentity(),
					R2bHelper.P_VAR_READ_ONLY
				)
			);
	}

	/**
	 * True only if every value is a literal typed exactly xsd:boolean whose lexical form the
	 * mappings accept; with no values the loop never runs and the result is true.
	 */
	public boolean isReadOnlyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (
					!(
						value.asLiteral().hasDatatype()
						&& XSD.BOOLEAN.equals(
							value.asLiteral().getDatatype()
						)
						&& getDtMappings().isValid(
							value.asLiteral()
						)
					)
				)
				{
					result = false;
				}
			}

			// Stops at the first bad value, since one failure already decides the answer.
			if (!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Reports every bad value, not only the first. Each literal gets at most one reason, checked
	 * in the order no type, wrong type, bad lexical form.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// Unlike isReadOnlyValid this never breaks early; the initial capacity of 3 is only a
		// sizing hint.
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				// Stays null when all three checks pass, and then no reason is added for this
				// value.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (
					!XSD.BOOLEAN.equals(
						value.asLiteral().getDatatype()
					)
				)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (
					!getDtMappings().isValid(
						value.asLiteral()
					)
				)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY,
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		return reasons;
	}


	//---------------------------- LABEL

	// Gets or sets the label.

	/** <em>Set</em>s <em>one</em> and only one <em>label</em> value */
	public void setLabel(String pLabel)
	{
		// Same single-value replace as setReadOnly, with the literal typed xsd:string.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}


	/** <em>Get</em>s <em>one</em> of the <em>label</em> values */
	public String getLabel()
	{
		// Null when no label triple exists; otherwise the literal is converted for xsd:string.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return
			aux == null
			? null
			: (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/** <em>Remove</em>s the <em>label</em> */
	public void removeLabel()
	{
		removeTriples(
			R2bHelper.P_VAR_LABEL);
	}

	/** <em>Has</em> the <em>label</em>? */
	public boolean hasLabel()
	{
		return
			getModel().contains(
				MutablePattern.newSP(
					getIdentity(),
					R2bHelper.P_VAR_LABEL
				)
			);
	}

	/**
	 * Same rules as isReadOnlyValid with xsd:string in place of xsd:boolean: for example, a
	 * literal typed xsd:boolean fails here.
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (
					!(
						value.asLiteral().hasDatatype()
						&& XSD.STRING.equals(
							value.asLiteral().getDatatype()
						)
						&& getDtMappings().isValid(
							value.asLiteral()
						)
					)
				)
				{
					result = false;
				}
			}

			if (!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Same reason order as getReadOnlyInvalidityReasons, reporting xsd:string as the expected
	 * datatype.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (
					!XSD.STRING.equals(
						value.asLiteral().getDatatype()
					)
				)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (
					!getDtMappings().isValid(
						value.asLiteral()
					)
				)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}


	//---------------------------- CONTENT

	/** <em>Set</em>s <em>one</em> and only one <em>content</em> value */
	public void setContent(ContentDescription pContent)
	{
		// Clears every content value, not just one, before adding this one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/** <em>Replace</em>s <em>all</em> the <em>content</em> values */
	public void setContent(Collection<ContentDescription> pContent)
	{
		// Clearing first makes the result hold exactly the given values; an empty collection
		// leaves no content triples.
		removeContent();
		for (ContentDescription aux : pContent)
		{
			addContent(aux);
		}
	}

	/** <em>Adds</em> a <em>content</em> value */
	public void addContent(ContentDescription pContent)
	{
		// Does not remove anything, so repeated calls build up several content values.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/** <em>Removes</em> one <em>content</em> value */
	public void removeContent(ContentDescription pContent)
	{
		// Drops only the triple pointing at this bean and leaves the other content values in
		// place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/** <em>Removes</em> <em>all</em> the <em>content</em> values */
	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/** <em>Get</em>s <em>all</em> the <em>content</em> values */
	public Collection<ContentDescription> getContent()
	{
		// Resolves each object of the content triples to a bean of the requested class through the
		// superclass.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/** <em>Get</em>s <em>one</em> of the <em>content</em> values */
	public ContentDescription getOneContent()
	{
		// Picks whichever value the collection iterates first; with several values the choice
		// depends on the collection's order.
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/** <em>Has</em> the <em>content</em>? */
	public boolean hasContent()
	{
		return
			getModel().contains(
				MutablePattern.newSP(
					getIdentity(),
					R2bHelper.P_VAR_CONTENT
				)
			);
	}

	/**
	 * Runs two passes: a range pass, where each value must resolve through the space to a
	 * ContentDescription bean (a null bean or a thrown exception counts as failure), then a
	 * hasValue pass, where each value must equal the one allowed individual. For example, a single
	 * value equal to I_CZC_ABSTRACT_TREE_DESCRIPTION that resolves to a ContentDescription gives
	 * true.
	 */
	public boolean isContentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;

		for (Element value : values)
		{
			// conformes au type
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result =
						ContentDescription.class.isAssignableFrom(
							aux.getClass()
						);
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}

		// Conformes a hasValue
		if (result)
		{
			for (Element value : values)
			{
				result = value.equals(
					R2bHelper.I_CZC_ABSTRACT_TREE_DESCRIPTION
				);
				if (!result) break;
			}
		}

		return result;
	}

	/**
	 * Both passes always run over all values, so one value can yield both an
	 * ObjectPropertyRangeViolation and a HasValueViolation.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		for (Element value : values)
		{
			// Types are read before resolving the bean, so they can go into the report even when
			// the space throws.
			Collection<Element> types = getModel().getTypes(value);
			// conformes au type
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (
						!ContentDescription.class.isAssignableFrom(
							aux.getClass()
						)
					)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT,
								value,
								ContentDescription.class,
								types
							)
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT,
							value,
							ContentDescription.class,
							types
						)
					);
				}
			}
			catch (Exception ex)
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT,
						value,
						ContentDescription.class,
						types
					)
				);
			}
		}

		// Conformes a hasValue
		for (Element value : values)
		{
			// Compares against the helper's matchIndividual result for the required individual,
			// whereas isContentValid compares with the constant itself.
			if (
				!value.equals(
					getHelper().matchIndividual(
						R2bHelper.I_CZC_ABSTRACT_TREE_DESCRIPTION
					)
				)
			)
			{
				reasons.add(
					new HasValueViolation(
						R2bHelper.P_VAR_CONTENT,
						value,
						R2bHelper.I_CZC_ABSTRACT_TREE_DESCRIPTION
					)
				);
			}
		}
		return reasons;
	}


	//---------------------------- ICON

	/** <em>Replace</em>s <em>all</em> the <em>icon</em> values */
	public void setIcon(String pIcon)
	{
		// Clears all icon values and leaves exactly one xsd:string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/** <em>Replace</em>s <em>all</em> the <em>icon</em> values */
	public void setIcon(Collection<String> pIcon)
	{
		// Replaces the icon set with the given strings; an empty collection removes every icon.
		removeIcon();
		for (String aux : pIcon)
		{
			addIcon(aux);
		}
	}

	/** <em>Adds</em> a <em>icon</em> value */
	public void addIcon(String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/** <em>Removes</em> one <em>icon</em> value */
	public void removeIcon(String pIcon)
	{
		// Passing the datatype limits removal to the literal with this text typed xsd:string.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/** <em>Removes</em> <em>all</em> the <em>icon</em> values */
	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/** <em>Get</em>s <em>all</em> the <em>icon</em> values */
	public Collection<String> getIcon()
	{
		// Non-literal values are skipped without notice; the results go into a HashSet, so the
		// returned order is not defined.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add(
					(String) getDtMappings().toJava(
						literal.asLiteral().getValue(),
						XSD.STRING
					)
				);
			}
		}
		return values;
	}

	/** <em>Get</em>s <em>one</em> of the <em>icon</em> values */
	public String getOneIcon()
	{
		// Because getIcon returns a HashSet, which icon comes back when there are several is not
		// fixed.
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/** <em>Has</em> the <em>icon</em>? */
	public boolean hasIcon()
	{
		return
			getModel().contains(
				MutablePattern.newSP(
					getIdentity(),
					R2bHelper.P_VAR_ICON
				)
			);
	}

	/**
	 * Same literal checks as isLabelValid, over the icon values.
	 */
	public boolean isIconValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (
					!(
						value.asLiteral().hasDatatype()
						&& XSD.STRING.equals(
							value.asLiteral().getDatatype()
						)
						&& getDtMappings().isValid(
							value.asLiteral()
						)
					)
				)
				{
					result = false;
				}
			}

			if (!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Same per-value reason logic as the label collector, for the icon property.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (
					!XSD.STRING.equals(
						value.asLiteral().getDatatype()
					)
				)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (
					!getDtMappings().isValid(
						value.asLiteral()
					)
				)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null)
				{
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}


	//---------------------------- ON_COMPONENT

	// The component on which this GetTree is associated

	/** <em>Set</em>s <em>one</em> and only one <em>onComponent</em> value */
	public void setOnComponent(Component pOnComponent)
	{
		// Replaces every onComponent value with this single component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/** <em>Replace</em>s <em>all</em> the <em>onComponent</em> values */
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for (Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}

	/** <em>Adds</em> a <em>onComponent</em> value */
	public void addOnComponent(Component pOnComponent)
	{
		// Adds without clearing, so a GetTree can point at several components.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/** <em>Removes</em> one <em>onComponent</em> value */
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/** <em>Removes</em> <em>all</em> the <em>onComponent</em> values */
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/** <em>Get</em>s <em>all</em> the <em>onComponent</em> values */
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/** <em>Get</em>s <em>one</em> of the <em>onComponent</em> values */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/** <em>Has</em> the <em>onComponent</em>? */
	public boolean hasOnComponent()
	{
		return
			getModel().contains(
				MutablePattern.newSP(
					getIdentity(),
					R2bHelper.P_UI_ON_COMPONENT
				)
			);
	}

	/**
	 * Range pass as for content, with Component as the type. A value then fails the allValuesFrom
	 * pass unless the space resolves it as C_CZC_TREE_DESCENDANT to a TreeDescendant.
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;

		for (Element value : values)
		{
			// conformes au type
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result =
						Component.class.isAssignableFrom(
							aux.getClass()
						);
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}

		// Conformes a allValuesFrom
		if (result)
		{
			for (Element value : values)
			{
				// A null result also fails here, because instanceof is false for null.
				result = (
					getSpace().get(
						value,
						R2bHelper.C_CZC_TREE_DESCENDANT
					) instanceof TreeDescendant
				);
				if (!result) break;
			}
		}

		return result;
	}

	/**
	 * The range pass gives one reason per failing value. The allValuesFrom pass stops at the first
	 * value that does not resolve to a TreeDescendant and adds one AllValuesFromViolation for the
	 * whole property, whatever the number of failing values.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true so that with no values, or with all values passing, no allValuesFrom reason
		// is added.
		boolean result = true;

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			// conformes au type
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (
						!Component.class.isAssignableFrom(
							aux.getClass()
						)
					)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value,
								Component.class,
								types
							)
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							value,
							Component.class,
							types
						)
					);
				}
			}
			catch (Exception ex)
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT,
						value,
						Component.class,
						types
					)
				);
			}
		}

		// Conformes a allValuesFrom
		for (Element value : values)
		{
			result = (
				getSpace().get(
					value,
					R2bHelper.C_CZC_TREE_DESCENDANT
				) instanceof TreeDescendant
			);
			if (!result) break;
		}
		// Holds the outcome of the allValuesFrom pass only, since result is not touched by the
		// range loop.
		if (!result)
		{
			reasons.add(
				new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					TreeDescendant.class
				)
			);
		}

		return reasons;
	}


	//---------------------------- ON_CONTENT_HOLDER

	/** <em>Set</em>s <em>one</em> and only one <em>onContentHolder</em> value */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/** <em>Replace</em>s <em>all</em> the <em>onContentHolder</em> values */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}

	/** <em>Adds</em> a <em>onContentHolder</em> value */
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/** <em>Removes</em> one <em>onContentHolder</em> value */
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/** <em>Removes</em> <em>all</em> the <em>onContentHolder</em> values */
	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/** <em>Get</em>s <em>all</em> the <em>onContentHolder</em> values */
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/** <em>Get</em>s <em>one</em> of the <em>onContentHolder</em> values */
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/** <em>Has</em> the <em>onContentHolder</em>? */
	public boolean hasOnContentHolder()
	{
		return
			getModel().contains(
				MutablePattern.newSP(
					getIdentity(),
					R2bHelper.P_VAR_ON_CONTENT_HOLDER
				)
			);
	}

	/**
	 * Only the range pass applies here; this property has no hasValue or allValuesFrom pass.
	 */
	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;

		for (Element value : values)
		{
			// conformes au type
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result =
						ContentHolder.class.isAssignableFrom(
							aux.getClass()
						);
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result) break;
		}

		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per value that is unresolvable, throws, or resolves to a
	 * bean that is not a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			// conformes au type
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (
						!ContentHolder.class.isAssignableFrom(
							aux.getClass()
						)
					)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types
							)
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							ContentHolder.class,
							types
						)
					);
				}
			}
			catch (Exception ex)
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value,
						ContentHolder.class,
						types
					)
				);
			}
		}

		return reasons;
	}


	/**
	 * Lists the three object properties, given to the superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
		Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_CONTENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		);

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	// Validity

	public boolean isValid()
	{
		// The && chain stops at the first property that fails, so later checks are skipped.
		return
			isReadOnlyValid() &&
			isLabelValid() &&
			isContentValid() &&
			isIconValid() &&
			isOnComponentValid() &&
			isOnContentHolderValid();
	}

	public Validity getValidity()
	{
		// Unlike isValid, calls all six collectors and merges every reason, so a caller sees
		// problems on every property at once.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (
			InvalidityReason reason :
				getOnComponentInvalidityReasons()
		)
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
