/*
 * Presents a GetPosition resource from an RDF model as a Java bean. Every property is stored as
 * triples on the bean's identity, keyed by an R2bHelper property URI, and every read goes back to
 * getModel(). Literal properties are converted through getDtMappings(). Object properties are
 * fetched with getValues and a bean class and are checked by resolving each value in the bean
 * space. Each property has a boolean check and a method that collects reasons; isValid and
 * getValidity combine all six.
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

/**
 * Declares no instance fields, so two instances wrapping the same identity in the same space read
 * and write the same triples.
 */
public class GetPositionImpl
	extends AbstractRdfBean
	implements GetPosition
{

 /* ---------------------------- *
 *                         - factory -                          *
 * ---------------------------- */



/**
 * Wraps an existing identity. To create a new identity (thus a new bean)
 * use the other constructor of this class.
 */
public GetPositionImpl(
    RdfBeanSpace pBeanSpace,
    Element pIdentity)
{
    super(pBeanSpace, pIdentity);
}

/**
 * Creates a new GetPosition bean with newly created identity
 */
public GetPositionImpl(
    RdfBeanSpace pBeanSpace)
{
    super(pBeanSpace);
}





 /* ---------------------------- *
 *                         - METAINFOS -                          *
 * ---------------------------- */


private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(

	R2bHelper.C_CZC_GET_POSITION
	,       R2bHelper.C_UI_COMPONENT_BASED_FUNCTION
	,       R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
	,       R2bHelper.C_VAR_FUNCTION
	,       R2bHelper.C_VAR_CONTENT_HOLDER

)));

/**
 * The single type returned by getOneAssociatedType, taken from the five listed in
 * ASSOCIATED_TYPES.
 */
private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_POSITION;

/**
 * Returns the same unmodifiable set on every call, so callers cannot add or remove types through
 * it.
 */
public Set<URIRef> getAssociatedTypes() {
	return ASSOCIATED_TYPES;
}

public URIRef getOneAssociatedType() {
	return ONE_ASSOCIATED_TYPE;
}


 /* ---------------------------- *
 *                         - readOnly: Boolean -                          *
 * ---------------------------- */


public void setReadOnly(
	Boolean pReadOnly
) {
	// Clearing first keeps at most one readOnly triple through this setter; without it, repeated
	// calls would leave several readOnly values side by side.
	removeTriples(R2bHelper.P_VAR_READ_ONLY);
	getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
}

public Boolean getReadOnly() {

	// A null result means no readOnly triple exists, which callers must tell apart from a stored
	// false.
	final Element valueElement = getValue(R2bHelper.P_VAR_READ_ONLY);

	if (valueElement == null) {
		return null;
	}

	// asLiteral is applied without first testing isLiteral; isReadOnlyValid and the reasons method
	// are where a non-literal value shows up.
	return (Boolean)  getDtMappings().toJava( valueElement.asLiteral().getValue(), XSD.BOOLEAN);
}

public void removeReadOnly() {

	removeTriples(R2bHelper.P_VAR_READ_ONLY);
}

public boolean hasReadOnly() {

	// True as soon as any readOnly triple exists, whether or not its value would pass
	// isReadOnlyValid.
	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY) );
}

public boolean isReadOnlyValid() {

	// Starts true, so a bean with no readOnly value is valid; the loop stops at the first value
	// that is not a literal typed xsd:boolean with a lexical form the mappings accept.
	boolean result = true;
	final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	for(Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) ) {
			result = false;
		}

		if (!result)

			break;
	}

	return result;
	
}

public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

	// Unlike isReadOnlyValid, every value is visited, so a value with no datatype and another with
	// a wrong datatype give two separate reasons.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	for(Element value : values) {

		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		} else {
			// The checks run in order: missing datatype, then a datatype other than xsd:boolean,
			// then a lexical form the mappings reject; only the first one that fails is recorded
			// for a value, and a passing value leaves type null and adds nothing.
			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
		}

	}

	return reasons;
}


 /* ---------------------------- *
 *                         - label: String -                          *
 * ---------------------------- */


public void setLabel(
	String pLabel
) {
	// Same replace-then-add pattern as setReadOnly, so this setter leaves one label literal typed
	// xsd:string.
	removeTriples(R2bHelper.P_VAR_LABEL);
	getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
}

public String getLabel() {

	// Returns null when no label triple exists; otherwise the literal is converted to a Java
	// String by the datatype mappings.
	final Element valueElement = getValue(R2bHelper.P_VAR_LABEL);

	if (valueElement == null) {
		return null;
	}

	return (String)  getDtMappings().toJava( valueElement.asLiteral().getValue(), XSD.STRING);
}

public void removeLabel() {

	removeTriples(R2bHelper.P_VAR_LABEL);
}

public boolean hasLabel() {

	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL) );
}

public boolean isLabelValid() {

	// Same first-failure scan as isReadOnlyValid, with xsd:string as the required datatype; no
	// values means valid.
	boolean result = true;
	final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	for(Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) ) {
			result = false;
		}

		if (!result)

			break;
	}

	return result;
	
}

public Collection<InvalidityReason> getLabelInvalidityReasons() {

	// Gathers one LiteralRangeViolation per failing label value, classified in the same order as
	// for readOnly.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	for(Element value : values) {

		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		} else {
			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
		}

	}

	return reasons;
}


 /* ---------------------------- *
 *                         - content: ContentDescription -                          *
 * ---------------------------- */


public void setContent(
	ContentDescription pContent
) {
	// The single-value setter removes every existing content triple, so after it exactly one
	// content value remains.
	removeTriples(R2bHelper.P_VAR_CONTENT);
	getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
}

public void setContent(
	Collection<ContentDescription> pContent
) {
	// Replaces all content values; an empty collection leaves the bean with none.
	removeContent();

	for(ContentDescription content : pContent) {
		addContent(content);
	}
}

public void addContent(
	ContentDescription pContent
) {
	// Adds next to existing values without removing any, so content can hold several values.
	getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
}

public void removeContent(
	ContentDescription pContent
) {
	// Removes only the triple linking this identity to pContent; other content values stay.
	removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
}

public void removeContent() {

	removeTriples(R2bHelper.P_VAR_CONTENT);
}

public Collection<ContentDescription> getContent() {

	return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
}

public ContentDescription getOneContent() {

	// Returns whatever the collection's iterator yields first; nothing here fixes which of several
	// values that is.
	Collection<ContentDescription> all = getContent();
	if (all.isEmpty()) {
		return null;
	}
	return all.iterator().next();
}

public boolean hasContent() {

	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT) );
}

public boolean isContentValid() {

	// Range pass: each value must resolve in the bean space to a ContentDescription bean; a null
	// lookup or any exception counts as invalid and ends the loop.
	boolean result = true;
	final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	for(Element value : values) {
	
		try {
			RdfBean bean = getSpace().get(value);
			if (bean == null) {
				result = false;
			} else {
				result = ContentDescription.class.isAssignableFrom(bean.getClass());
			}
		} catch(Exception ex) {
			result = false;
		}

		if (!result)

			break;
	}

	// Second pass, run only when the range holds: every value must equal I_VAR_STRING, so with two
	// values where one differs the result is false, while no values keeps it true.
	if (result) {
		searchloop:
			for(Element value : values) {
			result = value.equals(R2bHelper.I_VAR_STRING);
			if (result) {
			} else {
				break searchloop;
			}
		}
	}

	return result;
}

public Collection<InvalidityReason> getContentInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	for(Element value : values) {
		// Types are read before the lookup so the violation can report them even when the lookup
		// throws.
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean bean = getSpace().get(value);
			if (bean == null) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			} else if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
		}
	}

	// Each value that differs from the individual matched for I_VAR_STRING adds its own
	// HasValueViolation, alongside any range violation for the same value.
	for(Element value : values) {
		if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
			reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
		}
	}

	return reasons;
}


 /* ---------------------------- *
 *                         - icon: String -                          *
 * ---------------------------- */


public void setIcon(
	String pIcon
) {
	removeTriples(R2bHelper.P_VAR_ICON);
	// Replaces all icon values with one string literal typed xsd:string.
	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

public void setIcon(
	Collection<String> pIcon
) {
	removeIcon();

	for(String icon : pIcon) {
		addIcon(icon);
	}
}

public void addIcon(
	String pIcon
) {
	// Adds without clearing, so icon can hold several strings.
	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

public void removeIcon(
	String pIcon
) {
	// Passing the datatype limits removal to the literal with that text typed xsd:string; other
	// icon values stay.
	removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
}

public void removeIcon() {

	removeTriples(R2bHelper.P_VAR_ICON);
}

public Collection<String> getIcon() {

	// Non-literal values are skipped, and collecting into a HashSet merges equal strings, so the
	// result can have fewer entries than there are icon triples.
	final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	final Collection<String> values = new HashSet<String>(literals.size());
	for(Element literal : literals) {
		if (literal.isLiteral()) {
			values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
		}
	}

	return values;
}

public String getOneIcon() {

	// Picks whichever string the HashSet iterator yields first; with several icons that choice
	// does not follow insertion order.
	Collection<String> all = getIcon();
	if (all.isEmpty()) {
		return null;
	}
	return all.iterator().next();
}

public boolean hasIcon() {

	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON) );
}

public boolean isIconValid() {

	boolean result = true;
	// First-failure scan for xsd:string literals, as for label.
	final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	for(Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) ) {
			result = false;
		}

		if (!result)

			break;
	}

	return result;
	
}

public Collection<InvalidityReason> getIconInvalidityReasons() {

	// One reason per failing icon value, classified as for readOnly.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	for(Element value : values) {

		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		} else {
			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
		}

	}

	return reasons;
}


 /* ---------------------------- *
 *                         - onComponent: Component -                          *
 * ---------------------------- */


public void setOnComponent(
	Component pOnComponent
) {
	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	// Replaces every onComponent value with a single component.
	getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

public void setOnComponent(
	Collection<Component> pOnComponent
) {
	// Clears all onComponent values before adding each element, so an empty collection leaves
	// none.
	removeOnComponent();

	for(Component component : pOnComponent) {
		addOnComponent(component);
	}
}

public void addOnComponent(
	Component pOnComponent
) {
	// Adds a component without removing existing ones.
	getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

public void removeOnComponent(
	Component pOnComponent
) {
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
	if (all.isEmpty()) {
		return null;
	}
	return all.iterator().next();
}

public boolean hasOnComponent() {

	// Checks only that an onComponent triple exists, not that it resolves to a component.
	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT) );
}

public boolean isOnComponentValid() {

	boolean result = true;
	final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	// Range pass: each value must resolve in the bean space to a Component bean; null or an
	// exception makes the result false.
	for(Element value : values) {
	
		try {
			RdfBean bean = getSpace().get(value);
			if (bean == null) {
				result = false;
			} else {
				result = Component.class.isAssignableFrom(bean.getClass());
			}
		} catch(Exception ex) {
			result = false;
		}

		if (!result)

			break;
	}

	// Runs only when every value passed the range check; with no values both passes are skipped
	// and the result stays true.
	if (result) {
		searchloop:
			for(Element value : values) {
			// A value not resolving to a Window fails the restriction, even though it passed the
			// Component range check above.
			final boolean invalid = !(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window);
			if (!invalid) {
			} else {
				result = false;
				break searchloop;
			}
		}
	}

	return result;
}

public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	// Used only by the Window pass below; the range pass records reasons directly instead.
	boolean result = true;
	final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	for(Element value : values) {
		// Types are read first so each range violation can report what the value is typed as.
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean bean = getSpace().get(value);
			if (bean == null) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			} else if (!Component.class.isAssignableFrom(bean.getClass())) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
		}
	}

	// Only one AllValuesFromViolation is added however many values fail to resolve to a Window.
	for(Element value : values) {
		if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
			result = false;
			break;
		}
	}

	if (!result) {
		// The AllValuesFromViolation names the property and Window, not the value that failed.
		reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
	}

	return reasons;
}


 /* ---------------------------- *
 *                         - onContentHolder: ContentHolder -                          *
 * ---------------------------- */


public void setOnContentHolder(
	ContentHolder pOnContentHolder
) {
	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	// Replaces every onContentHolder value with a single holder.
	getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

public void setOnContentHolder(
	Collection<ContentHolder> pOnContentHolder
) {
	// Clears first, then adds each holder; an empty collection leaves no holder.
	removeOnContentHolder();

	for(ContentHolder holder : pOnContentHolder) {
		addOnContentHolder(holder);
	}
}

public void addOnContentHolder(
	ContentHolder pOnContentHolder
) {
	// Adds a holder without removing existing ones.
	getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

public void removeOnContentHolder(
	ContentHolder pOnContentHolder
) {
	// Removes just the triple linking this identity to pOnContentHolder.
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
	if (all.isEmpty()) {
		return null;
	}
	return all.iterator().next();
}

public boolean hasOnContentHolder() {

	return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER) );
}

public boolean isOnContentHolderValid() {

	boolean result = true;
	final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	// Only a range check here: each value must resolve to a ContentHolder bean, with no second
	// pass on the values themselves.
	for(Element value : values) {
	
		try {
			RdfBean bean = getSpace().get(value);
			if (bean == null) {
				result = false;
			} else {
				result = ContentHolder.class.isAssignableFrom(bean.getClass());
			}
		} catch(Exception ex) {
			result = false;
		}

		if (!result)

			break;
	}

	return result;
	
}

public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	// One ObjectPropertyRangeViolation per value that fails to resolve, resolves to another bean
	// type, or throws during lookup.
	final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	for(Element value : values) {

		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean bean = getSpace().get(value);
			if (bean == null) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			} else if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
		}

	}

	return reasons;
}



 /*----------------------------*
 *                         - restricted properties -                          *
 * ---------------------------- */


private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(

	R2bHelper.P_UI_ON_COMPONENT
	,       R2bHelper.P_VAR_CONTENT
	,       R2bHelper.P_VAR_ON_CONTENT_HOLDER

);

/**
 * Lists the three object properties content, onComponent and onContentHolder; the literal
 * properties readOnly, label and icon are not included.
 */
protected Collection<URIRef> getRestrictedProperties() {
	return RESTRICTED_PROPERTIES;
}


 /* ---------------------------- *
 *                         - validation -                          *
 * ---------------------------- */

public boolean isValid() {
	// Short-circuits, so after the first invalid property the later checks, including their
	// bean-space lookups, are not run.
	return isReadOnlyValid()
		&& isLabelValid()
		&& isContentValid()
		&& isIconValid()
		&& isOnComponentValid()
		&& isOnContentHolderValid();
}


public Validity getValidity() {

	// Unlike isValid, this calls every reasons method, so the result holds the violations of all
	// six properties together.
	Validity validity = new Validity();
	for(InvalidityReason reason : getReadOnlyInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}

	for(InvalidityReason reason : getLabelInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}

	for(InvalidityReason reason : getContentInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}

	for(InvalidityReason reason : getIconInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}

	for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}

	for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
		validity.addInvalidityReason(reason);
	}

	return validity;
}

}
