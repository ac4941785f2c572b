/*
 * Maps one RDF resource of the list-foot class onto a Java bean whose six properties live as
 * triples in the model of a shared bean space. Each setter removes the old triples for its
 * predicate before adding new ones. Getters read values back through the datatype mappings or the
 * bean space. Every property has two checks: a boolean one that stops at the first bad value, and
 * one that collects each reason. isValid and getValidity combine these over all six properties.
 * Content and onComponent add value restrictions on top of their range: content must be the list
 * foot description individual, and onComponent targets must resolve as AbstractListBox.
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

/**
 * A GetListFootImpl bean resource.
 */
public class GetListFootImpl extends AbstractRdfBean implements GetListFoot {

	/**
	 * The RDF classes this bean answers to: the list-foot class plus four further classes. The set
	 * is unmodifiable, so callers of getAssociatedTypes cannot alter this shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(
							new HashSet<URIRef>(
									(Collection<URIRef>)Arrays.asList(R2bHelper.C_CZC_GET_LIST_FOOT, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)
							)
			);		
	
	/**
	 * Of the five associated types, only the list-foot class is reported when a single type is
	 * wanted.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_LIST_FOOT;
	
	/**
	 * Create an instance of GetListFootImpl with the given identity.
	 */
	public GetListFootImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// The identity becomes the subject of every triple this bean reads, writes or matches in
		// its has-checks.
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Create a blank node instance of GetListFootImpl.
	 */
	public GetListFootImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/** {@inheritDoc} */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/** {@inheritDoc} */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/** {@inheritDoc} */
	public void setReadOnly(Boolean pReadOnly) {
		// Removing first keeps readOnly single-valued. Without it, a second call would leave two
		// boolean triples, and getReadOnly would return whichever one getValue yields.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	/** {@inheritDoc} */
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when there is no triple. Otherwise it assumes the value is a literal and
		// converts its lexical value through the datatype mappings for xsd:boolean.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	/** {@inheritDoc} */
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	/** {@inheritDoc} */
	public boolean hasReadOnly() {
		// Matches on subject and predicate only, so this is true whatever the object is, including
		// a value that would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/** {@inheritDoc} */
	public boolean isReadOnlyValid() {
		// Valid only if every value is a literal typed xsd:boolean whose lexical form the mappings
		// accept. With no values the loop never runs and the result stays true.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		boolean result = true;
		for (Element value: values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			// Stops at the first failure, because later values cannot turn a false result back to
			// true.
			if (!result) break;
		}
		
		return result;
	}

	/** {@inheritDoc} */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// A set, so equal violations collapse into one. The capacity of 3 is only a sizing hint.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		for (Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				// The checks are ordered so each literal gets at most one reason: missing datatype
				// first, then wrong datatype, then bad lexical form. For example, a literal "yes"
				// typed xsd:string is reported as WRONG_TYPE and is never checked lexically.
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		
		return reasons;
	}
	
	/** {@inheritDoc} */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		// The same replace-then-add pattern as readOnly, but the value is stored as an xsd:string
		// literal.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	/** {@inheritDoc} */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	
	/** {@inheritDoc} */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	/** {@inheritDoc} */
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/** {@inheritDoc} */
	public boolean isLabelValid() {
		// The same three literal checks as readOnly, against xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;
		for (Element value: values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if (!result) break;
		}
		
		return result;
	}

	/** {@inheritDoc} */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				// The same one-reason-per-literal order as readOnly, with xsd:string as the
				// expected datatype.
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}
	
	/** {@inheritDoc} */
	public void setContent(ContentDescription pContent) {
		// Single-value form: it clears every content link before adding one object triple pointing
		// at pContent.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	/** {@inheritDoc} */
	public void setContent(Collection<ContentDescription> pContent) {
		// Clearing first makes the collection the complete new value set. An empty collection
		// leaves no content triples at all.
		removeContent();
		for (ContentDescription aux: pContent) {
			addContent(aux);
		}
	}

	/** {@inheritDoc} */
	public void addContent(ContentDescription pContent) {
		// Adds without removing, so content can hold several values side by side.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	/** {@inheritDoc} */
	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/** {@inheritDoc} */
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	/** {@inheritDoc} */
	public Collection<ContentDescription> getContent() {
		// Values come back resolved through the bean space as ContentDescription beans, not as raw
		// elements.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/** {@inheritDoc} */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// With several values, the one returned depends on the iteration order of the collection
		// from getContent.
		if (all.isEmpty()) return null; else return all.iterator().next();
	}

	/** {@inheritDoc} */
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/** {@inheritDoc} */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		boolean result = true;
		for (Element value: values) {
			try {
				// Each value must resolve in the bean space to a bean whose class implements
				// ContentDescription. A null bean or any exception during lookup counts as
				// invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) { result = false; }
			if (!result) break;
		}
		// The value restriction is only tested after every value has passed the range check.
		if (result) {
			// every value must be the list foot description individual
			for (Element value: values) {
				result = value.equals(R2bHelper.I_CZC_LIST_FOOT_DESCRIPTION);
				if (!result) break;
			}
		}
		
		return result;
	}

	/** {@inheritDoc} */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		for (Element value: values) {
			// The types are fetched before the lookup so that each violation can report the RDF
			// types the value actually carries.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		// This loop runs whether or not the range loop found problems, so one value can yield both
		// an ObjectPropertyRangeViolation and a HasValueViolation.
		for (Element value: values) {
			// Compares against the individual as returned by the helper's matchIndividual, not
			// against the constant directly.
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_LIST_FOOT_DESCRIPTION))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_LIST_FOOT_DESCRIPTION));
			}
		}
		
		return reasons;
	}
	
	/** {@inheritDoc} */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		// Replaces all icons with this single string literal.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/** {@inheritDoc} */
	public void setIcon(Collection<String> pIcon) {
		// Replaces the whole icon set. Iterating the argument adds one xsd:string triple per
		// element.
		removeIcon();
		for (String aux: pIcon) {
			addIcon(aux);
		}
	}

	/** {@inheritDoc} */
	public void addIcon(String pIcon) {
		// Adds alongside the existing icons, so icon is multi-valued.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/** {@inheritDoc} */
	public void removeIcon(String pIcon) {
		// Removes only the triple whose object is this exact string typed xsd:string. Other icons
		// stay.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/** {@inheritDoc} */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/** {@inheritDoc} */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped rather than failing, and equal converted strings collapse
		// in the set.
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal: literals) {
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}

		return values;
	}

	/** {@inheritDoc} */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		// As with getOneContent, which icon is returned among several depends on the set's
		// iteration order.
		if (all.isEmpty()) return null; else return all.iterator().next();
	}

	/** {@inheritDoc} */
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/** {@inheritDoc} */
	public boolean isIconValid() {
		// Uses the same literal checks as label. The getter skips non-literal icons, but they
		// still make this false.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		boolean result = true;
		for (Element value: values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if (!result) break;
		}
		
		return result;
	}

	/** {@inheritDoc} */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}
	
	/** {@inheritDoc} */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Single-value form of onComponent: all earlier component links are dropped first.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/** {@inheritDoc} */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}

	/** {@inheritDoc} */
	public void addOnComponent(Component pOnComponent) {
		// Adds a further component link without touching existing ones.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/** {@inheritDoc} */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/** {@inheritDoc} */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/** {@inheritDoc} */
	public Collection<Component> getOnComponent() {
		// Resolves each object through the bean space as a Component bean.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/** {@inheritDoc} */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null; else return all.iterator().next();
	}

	/** {@inheritDoc} */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/** {@inheritDoc} */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value: values) {
			try {
				// The first pass is a range check: each value must resolve to a bean implementing
				// Component. Null or an exception fails it.
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Component.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) { result = false; }
			if (!result) break;
		}
		// The list-box pass runs only if every value passed the range pass.
		if (result) {
			for (Element value: values) {
				// A value also fails if the space does not resolve it as an AbstractListBox when
				// asked for the abstract list box class, so only a list box can be the target of
				// this property.
				result = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_LIST_BOX) instanceof AbstractListBox;
				if (!result) break;
			}
		}

		
		return result;
	}

	/** {@inheritDoc} */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value: values) {
			// The types are collected per value so the range violation can show what the value is
			// typed as.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Reset here so the list-box loop starts fresh. It runs whether or not range violations
		// were added above.
		result = true;
		for (Element value: values) {
			// Asks the space for the value under the abstract list box class and requires an
			// AbstractListBox instance back.
			result = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_LIST_BOX) instanceof AbstractListBox;
			if (!result) break;
		}
		// Only one AllValuesFromViolation is added, however many values are not list boxes, and it
		// names no offending value.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractListBox.class));
		}
		
		return reasons;
	}
	
	/** {@inheritDoc} */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces any content holder links with this one.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	/** {@inheritDoc} */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/** {@inheritDoc} */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Appends a content holder link, leaving existing ones in place.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	/** {@inheritDoc} */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/** {@inheritDoc} */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/** {@inheritDoc} */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/** {@inheritDoc} */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null; else return all.iterator().next();
	}

	/** {@inheritDoc} */
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/** {@inheritDoc} */
	public boolean isOnContentHolderValid() {
		// Only the range is checked here. Unlike content and onComponent, there is no value
		// restriction.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) { result = false; }
			if (!result) break;
		}
		
		return result;
	}

	/** {@inheritDoc} */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value: values) {
			// Types are read for reporting, as in the other object properties.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			} catch (Exception ex) {
				// A lookup that throws is reported the same way as a value of the wrong class.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}
		
	/**
	 * The three object properties whose values this class restricts or range-checks through the
	 * bean space. The literal properties readOnly, label and icon are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	/** {@inheritDoc} */
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns the shared static list, not a copy.
		return RESTRICTED_PROPERTIES;
	}

	/** {@inheritDoc} */
	public boolean isValid() {
		// Short-circuits in this order, so once one property fails, the later checks are not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	/** {@inheritDoc} */
	public Validity getValidity() {
		// Unlike isValid, this runs every reason method, so the Validity gathers problems across
		// all six properties together.
		Validity validity = new Validity();
		for (InvalidityReason reason: getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}
}
