/*
 * Maps one RDF resource to a Java bean for a tab-box lookup function: each property (readOnly,
 * label, content, icon, onComponent, onContentHolder) lives as triples about the bean's identity
 * in the model reached through getModel(), and every accessor reads or rewrites those triples
 * instead of Java fields. Single-value setters delete all triples of their predicate before adding
 * one, while collection setters clear and re-add through the add methods. Each property has an
 * is...Valid check that stops at the first bad value and a get...InvalidityReasons method that
 * walks every value and says why it fails. isValid chains the yes/no checks; getValidity gathers
 * every reason.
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

public class GetTabBoxImpl extends AbstractRdfBean implements GetTabBox {

	/**
	 * The RDF classes a resource of this bean carries; the set is wrapped unmodifiable, so callers
	 * of getAssociatedTypes cannot alter the shared static instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_CZC_GET_TAB_BOX,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_VAR_CONTENT_HOLDER
			})));

	/**
	 * The single class handed out by getOneAssociatedType, which is the first class listed in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TAB_BOX;

	/**
	 * The two-argument form wraps the resource given by pIdentity; the one-argument form leaves
	 * choosing the identity to AbstractRdfBean.
	 */
	public GetTabBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GetTabBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	public void setReadOnly(Boolean pReadOnly) {
		// Deleting every old readOnly triple before adding keeps the property at one value, so
		// getReadOnly has nothing else to pick from.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
	}

	public Boolean getReadOnly() {
		// A null from getValue means no readOnly triple exists and yields null; otherwise the
		// literal's lexical value is converted through the datatype mappings as xsd:boolean.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		// True as soon as any triple with this subject and predicate exists, whether or not its
		// object is a valid boolean; pair with isReadOnlyValid to check the content.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		// Starts true, so a bean with no readOnly value counts as valid. Each value must be a
		// literal, carry a datatype, have exactly xsd:boolean as that datatype and pass the
		// mappings' validity test; a literal typed xsd:string, for example, fails the datatype
		// test and ends the loop at once.
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral())
				result = false;
			else if (! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (! result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Capacity 3 is only an initial size; one reason is added per failing value, so the set
		// grows as needed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (! value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Only the first failing check sets the type: an untyped literal yields NO_TYPE
				// and is never tested for lexical form, and a value passing all three checks adds
				// nothing.
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	public void setLabel(String pLabel) {
		// Same replace-then-add pattern as setReadOnly, with the text stored as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same four checks as isReadOnlyValid, with xsd:string as the required datatype; an empty
	 * property is valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral())
				result = false;
			else if (! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (! result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (! value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setContent(ContentDescription pContent) {
		// Replaces all content values with this one, whereas addContent keeps existing values and
		// appends.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}

	public void setContent(Collection<ContentDescription> pContent) {
		// Clearing first means an empty collection leaves the bean with no content; each element
		// then goes through addContent as its own triple.
		removeContent();
		for (ContentDescription aux : pContent)
			addContent(aux);
	}

	public void addContent(ContentDescription pContent) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}

	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent() {
		// Returns whichever value the collection's iterator yields first, or null when there is
		// none; with several values this code does not fix which one wins.
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			// A lookup that throws is treated like an unresolved value, so the property is
			// reported invalid instead of the exception reaching the caller.
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null)
				result = ContentDescription.class.isAssignableFrom(aux.getClass());
			else
				result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (! result)
				break;
		}
		// The second pass runs only when every value resolved as a ContentDescription; each value
		// must then equal I_CZC_TAB_BOX_DESCRIPTION, so any other description makes the property
		// invalid.
		if (result) {
			for (Element value : values) {
				result = value.equals(R2bHelper.I_CZC_TAB_BOX_DESCRIPTION);
				if (! result)
					break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		// Unlike isContentValid, nothing here stops early: every value is checked, and the
		// fixed-individual test below runs even when range checks already failed.
		for (Element value : values) {
			// Types are read before the lookup so each range violation can report which classes
			// the offending value has.
			Collection<Element> types = getModel().getTypes(value);
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				if (! ContentDescription.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			} else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		for (Element value : values) {
			// Compares against the individual as matched through getHelper() and adds one
			// HasValueViolation for each value that differs.
			if (! value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TAB_BOX_DESCRIPTION)))
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TAB_BOX_DESCRIPTION));
		}
		return reasons;
	}

	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	public void setIcon(Collection<String> pIcon) {
		// Clears, then adds each string as its own xsd:string triple; an empty collection just
		// removes all icons.
		removeIcon();
		for (String aux : pIcon)
			addIcon(aux);
	}

	public void addIcon(String pIcon) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	public void removeIcon(String pIcon) {
		// The datatype is passed so the triple removed is the xsd:string literal with exactly this
		// text.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal objects are skipped without being reported; the HashSet also merges equal
		// strings and keeps no order, so getOneIcon may return any of them.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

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
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (! value.isLiteral())
				result = false;
			else if (! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (! result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (! value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent)
			addOnComponent(aux);
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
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
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * A value is also invalid when it does not resolve as a TabBoxDescendant. That means the
	 * onComponent target must itself be a tab-box descendant.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null)
				result = Component.class.isAssignableFrom(aux.getClass());
			else
				result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (! result)
				break;
		}
		// Runs only when every value is a Component; each is looked up again as
		// C_CZC_TAB_BOX_DESCENDANT, and a null result also fails the instanceof test.
		if (result) {
			for (Element value : values) {
				result = getSpace().get(value, R2bHelper.C_CZC_TAB_BOX_DESCENDANT) instanceof TabBoxDescendant;
				if (! result)
					break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// result tracks only the descendant check; range failures above go straight into reasons.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				if (! Component.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			} else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This check adds at most one AllValuesFromViolation for the whole property, stopping at
		// the first value that is not a TabBoxDescendant, and it runs even when range violations
		// were already found.
		for (Element value : values) {
			if (! (getSpace().get(value, R2bHelper.C_CZC_TAB_BOX_DESCENDANT) instanceof TabBoxDescendant)) {
				result = false;
				break;
			}
		}
		if (! result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TabBoxDescendant.class));
		return reasons;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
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
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * onContentHolder has only the range check, with no fixed-value or descendant restriction like
	 * content and onComponent.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null)
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
			else
				result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (! result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				if (! ContentHolder.class.isAssignableFrom(aux.getClass()))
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
	 * The three object-valued properties, handed to AbstractRdfBean through
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_CONTENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// The && chain stops at the first failing property, so later checks, including their
		// bean-space lookups, are skipped.
		return isReadOnlyValid() && 
			   isLabelValid() && 
			   isContentValid() && 
			   isIconValid() && 
			   isOnComponentValid() && 
			   isOnContentHolderValid();
	}

	public Validity getValidity() {
		// Every reason-gathering method runs whatever earlier ones found, so the Validity holds
		// the reasons of all six properties and receives none when every value passes.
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
