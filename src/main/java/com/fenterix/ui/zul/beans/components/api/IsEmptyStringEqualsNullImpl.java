/*
 * Maps one RDF resource to a Java bean: every property is a set of triples in the shared model,
 * keyed on this bean's identity and one predicate. Each property has the same family of methods.
 * Setters remove the old triples and then add. Adders only append. Getters convert literals
 * through the datatype mappings or resolve objects as beans. Each property also has a boolean
 * validity check and a method that lists reasons. Literal properties (readOnly, label, icon) are
 * checked by datatype and lexical form, while object properties (content, onComponent,
 * onContentHolder) are checked by resolving each value through the bean space. isValid stops at
 * the first invalid property, whereas getValidity gathers the reasons of all six.
 */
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
import java.util.Iterator;
import java.util.Set;

public class IsEmptyStringEqualsNullImpl extends AbstractRdfBean implements IsEmptyStringEqualsNull
{
	/**
	 * The set of class URIs this bean answers to, returned as is by getAssociatedTypes; being
	 * unmodifiable, callers cannot alter the static set shared by every instance.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_IS_EMPTY_STRING_EQUALS_NULL,R2bHelper.C_VAR_CONDITION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_CONTENT_HOLDER,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
	/**
	 * The single most specific type among ASSOCIATED_TYPES, reported by getOneAssociatedType; it
	 * is fixed and does not depend on the HashSet's iteration order.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_EMPTY_STRING_EQUALS_NULL;

	public IsEmptyStringEqualsNullImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super(pBeanSpace,pIdentity);
	}

	public IsEmptyStringEqualsNullImpl( RdfBeanSpace pBeanSpace )
	{
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	/* Propriété var:readOnly */
	public void setReadOnly( Boolean pReadOnly )
	{
		// Removing first makes the setter a replace, so after a call the model holds exactly one
		// readOnly triple for this subject, even if several were there before.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly,XSD.BOOLEAN));
	}

	public Boolean getReadOnly()
	{
		// getValue yields one value or null; a missing property gives null rather than false, so
		// callers can tell "unset" apart from "false".
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return ((aux == null) ? (null) : ((Boolean)(getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)))) ;
	}

	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly()
	{
		// True as soon as any triple with this subject and predicate exists, whether or not its
		// value would pass isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid()
	{
		// An empty value set counts as valid, so an absent property passes; otherwise each value
		// must be a literal typed xsd:boolean whose lexical form the mappings accept, and the loop
		// stops at the first failure.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			if (!aux.isLiteral())
				result = false;
			else
				if (!((aux.asLiteral().hasDatatype()) && (XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())) && (getDtMappings().isValid(aux.asLiteral()))))
					result = false;

			if (!result)
				break;
		}
		return result ;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// Unlike isReadOnlyValid this does not stop early: it yields one reason per bad value, and
		// an empty result means the property is valid; the capacity of 3 is only an initial size.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			if (!aux.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,aux,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				// The checks run from coarse to fine and the first one that fails picks the type;
				// for example "yes" typed xsd:string reports WRONG_TYPE, never
				// WRONG_LEXICAL_REPRESENTATION.
				if (!aux.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if (!(getDtMappings().isValid(aux.asLiteral())))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,aux,XSD.BOOLEAN,type));
			}
		}
		return reasons ;
	}
	/* Propriété var:label */
	public void setLabel( String pLabel )
	{
		// Same replace semantics as setReadOnly: old label triples go first, so at most one label
		// triple remains.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel,XSD.STRING));
	}

	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// The value is read with asLiteral before conversion to String; an absent label returns
		// null.
		return ((aux == null) ? (null) : ((String)(getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING)))) ;
	}

	public void removeLabel()
	{
			removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid()
	{
		// Same rule as isReadOnlyValid, but with xsd:string as the required datatype; no values
		// means valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			if (!aux.isLiteral())
				result = false;
			else
				if (!((aux.asLiteral().hasDatatype()) && (XSD.STRING.equals(aux.asLiteral().getDatatype())) && (getDtMappings().isValid(aux.asLiteral()))))
					result = false;
			if (!result)
				break;
		}
		return result ;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		// Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad
		// label value, tested in that order.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			if (!aux.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,aux,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!aux.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(aux.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if (!(getDtMappings().isValid(aux.asLiteral())))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,aux,XSD.STRING,type));
			}
		}
		return reasons ;
	}
	/* Propriété var:content */
	public void setContent( ContentDescription pContent )
	{
		// Although content can hold many values, this overload drops all of them and leaves just
		// the one given.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void setContent( Collection<ContentDescription> pContent )
	{
		// Clears first and then appends each element, so an empty collection leaves the property
		// with no values at all.
		removeContent();
		Iterator<ContentDescription> it = pContent.iterator();
		while (it.hasNext())
		addContent(it.next());
	}

	public void addContent( ContentDescription pContent )
	{
		// Appends without removing, so repeated calls build up a multi-valued property.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(ContentDescription pContent)
	{
		// Removes only the triple that points at this value; other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent()
	{
		// Values are handed back as ContentDescription beans through the superclass's typed
		// getValues.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all = getContent();
		// Picks whichever value the collection yields first; an empty collection gives null, so
		// with several values the choice follows iteration order.
		return ((all.isEmpty()) ? (null) : (all.iterator().next())) ;
	}

	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	public boolean isContentValid()
	{
		// Valid only if every value resolves in the bean space to a bean whose class is a
		// ContentDescription; an empty set is valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			try
			{
				// A null lookup and a thrown exception are both treated as an invalid value rather
				// than being passed on to the caller.
				RdfBean temp = getSpace().get(aux);

				if (temp != null)
					result = ContentDescription.class.isAssignableFrom(temp.getClass());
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
		return result ;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			// Types are read before the lookup so the violation can still name the value's RDF
			// types when the lookup throws.
			Collection<Element> types = getModel().getTypes(aux);
			try
			{
				RdfBean temp = getSpace().get(aux);

				if (temp != null)
				{
					if (!(ContentDescription.class.isAssignableFrom(temp.getClass())))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,aux,ContentDescription.class,types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,aux,ContentDescription.class,types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,aux,ContentDescription.class,types));
			}
		}
		return reasons ;
	}
	/* Propriété var:icon */
	public void setIcon( String pIcon )
	{
		// Replaces every icon with this single string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon,XSD.STRING));
	}

	public void setIcon( Collection<String> pIcon )
	{
		// Clears all icons and then adds each given string, so an empty collection leaves no
		// icons.
		removeIcon();
		Iterator<String> it = pIcon.iterator();
		while (it.hasNext())
		addIcon(it.next());
	}

	public void addIcon( String pIcon )
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon,XSD.STRING));
	}

	public void removeIcon(String pIcon)
	{
		// The value is matched as an xsd:string literal, so an icon stored with a different
		// datatype is not removed by this call.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon()
	{
		// Non-literal values are skipped silently, and the HashSet merges duplicates, so two
		// literals with the same text give one entry.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String> (literals.size());
		for (Element literal : literals) { if (literal.isLiteral()) values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING))); }
		return values;
	}

	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		// The HashSet has no defined order, so with several icons the one returned is arbitrary.
		return ((all.isEmpty()) ? (null) : (all.iterator().next())) ;
	}

	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid()
	{
		// Same literal check as for label: each value must be a valid xsd:string literal; no
		// values means valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			if (!aux.isLiteral())
				result = false;
			else
				if (!((aux.asLiteral().hasDatatype()) && (XSD.STRING.equals(aux.asLiteral().getDatatype())) && (getDtMappings().isValid(aux.asLiteral()))))
					result = false;
			if (!result)
				break;
		}
		return result ;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		// Collects one LiteralRangeViolation per bad icon value, using the same check order as the
		// other literal properties.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			if (!aux.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,aux,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if (!aux.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if (!XSD.STRING.equals(aux.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if (!(getDtMappings().isValid(aux.asLiteral())))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,aux,XSD.STRING,type));
			}
		}
		return reasons ;
	}
	/* Propriété ui:onComponent */
	public void setOnComponent( Component pOnComponent )
	{
		// Drops all onComponent links and then links just this component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent( Collection<Component> pOnComponent )
	{
		removeOnComponent();
		Iterator<Component> it = pOnComponent.iterator();
		while (it.hasNext())
		addOnComponent(it.next());
	}

	public void addOnComponent( Component pOnComponent )
	{
		// Appends a link without touching the existing ones.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent()
	{
		// The values come back typed as Component; the stricter EmptyStringEqualsNullComponent
		// rule is only enforced in the validity checks.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		return ((all.isEmpty()) ? (null) : (all.iterator().next())) ;
	}

	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	public boolean isOnComponentValid()
	{
		// Besides the range check shared with the other object properties, this property carries a
		// stricter rule checked in a second pass below.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			try
			{
				RdfBean temp = getSpace().get(aux);

				if (temp != null)
					result = Component.class.isAssignableFrom(temp.getClass());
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
		// Second pass, run only if every value passed the range check. If any value is not found
		// as an EmptyStringEqualsNullComponent, the whole property is invalid.
		if (result)
		{
			// A fresh iterator is needed because the first loop already used up the earlier one.
			itr = values.iterator();
			while (itr.hasNext())
			{
				Element aux = itr.next();
				// The lookup is made against the specific component class URI, and the result must
				// be an instance of that Java interface.
				if (!(getSpace().get(aux,R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT) instanceof EmptyStringEqualsNullComponent))
				{
					result = false;
					break;
				}
			}
		}
		return result ;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Only the all-values pass below changes this flag; range problems are added to reasons
		// directly.
		boolean result = true;
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			Collection<Element> types = getModel().getTypes(aux);
			try
			{
				RdfBean temp = getSpace().get(aux);

				if (temp != null)
				{
					if (!(Component.class.isAssignableFrom(temp.getClass())))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aux,Component.class,types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aux,Component.class,types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aux,Component.class,types));
			}
		}
		// Unlike isOnComponentValid, this pass runs even when range violations were found above.
		// Any mismatch adds a single AllValuesFromViolation for the property.
		itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			// As soon as one value fails, the loop stops, so the whole property gets one violation
			// however many values fail.
			if (!(getSpace().get(aux,R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT) instanceof EmptyStringEqualsNullComponent))
			{
				result = false;
				break;
			}
		}
		if (!result)
			reasons.add( new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, EmptyStringEqualsNullComponent.class));
		return reasons ;
	}
	/* Propriété var:onContentHolder */
	public void setOnContentHolder( ContentHolder pOnContentHolder )
	{
		// Replaces every onContentHolder link with this single holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder )
	{
		removeOnContentHolder();
		Iterator<ContentHolder> it = pOnContentHolder.iterator();
		while (it.hasNext())
		addOnContentHolder(it.next());
	}

	public void addOnContentHolder( ContentHolder pOnContentHolder )
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder()
	{
		// Values are resolved as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		return ((all.isEmpty()) ? (null) : (all.iterator().next())) ;
	}

	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	public boolean isOnContentHolderValid()
	{
		// Only the range check applies here; unlike onComponent there is no second, stricter pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			try
			{
				RdfBean temp = getSpace().get(aux);

				if (temp != null)
					result = ContentHolder.class.isAssignableFrom(temp.getClass());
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
		return result ;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Iterator<Element> itr = values.iterator();
		while (itr.hasNext())
		{
			Element aux = itr.next();
			// Read before the lookup so the violation carries the value's types even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(aux);
			try
			{
				RdfBean temp = getSpace().get(aux);

				if (temp != null)
				{
					if (!(ContentHolder.class.isAssignableFrom(temp.getClass())))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aux,ContentHolder.class,types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aux,ContentHolder.class,types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aux,ContentHolder.class,types));
			}
		}
		return reasons ;
	}

	/**
	 * The two object properties handed to the superclass through the getRestrictedProperties
	 * override below.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

	public boolean isValid()
	{
		// The && chain stops at the first invalid property, so the later checks, including the
		// bean lookups for onComponent, do not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	public Validity getValidity()
	{
		// Runs all six reason collectors in order, so a Validity with no reasons added corresponds
		// to every property passing its checks.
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
