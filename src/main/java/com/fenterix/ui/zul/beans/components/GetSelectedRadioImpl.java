/*
 * Maps one RDF resource onto Java accessors for a function that reads the selected radio. Each
 * property (read-only flag, label, content, icon, on-component, on-content-holder) is stored as
 * triples about the bean's identity in the model from getModel(). Single-value setters remove
 * existing triples before adding one, while add methods append. Each property has a boolean check
 * that stops at the first bad value and a reasons method that gathers every violation. isValid and
 * getValidity combine these per-property results in the same order, and content and on-component
 * add value restrictions on top of the range check.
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
import java.util.Iterator;
import java.util.Set;

public class GetSelectedRadioImpl extends AbstractRdfBean implements GetSelectedRadio {
	
	
	
	
	
	/**
	 * The fixed RDF classes this bean stands for. The set is wrapped unmodifiable, so
	 * getAssociatedTypes can hand it out directly without callers being able to change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
					Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList
				     (
				    		 R2bHelper.C_CZC_GET_SELECTED_RADIO,
				    		 R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				    		 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				    		 R2bHelper.C_VAR_FUNCTION,
				    		 R2bHelper.C_VAR_CONTENT_HOLDER
				     )));
	/**
	 * The one class reported where a single type is wanted; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SELECTED_RADIO;
	
			
	
	/**
	 * Binds the bean to an existing resource identity within the given bean space.
	 */
	public GetSelectedRadioImpl(RdfBeanSpace pBeanSpace,Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public GetSelectedRadioImpl(RdfBeanSpace pBeanSpace) {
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
	
	
	
	
	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Clearing first keeps read-only single-valued, so getReadOnly's getValue reads the value
		// just written.
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
		this.getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly,XSD.BOOLEAN));
	}
	
	@Override
	public Boolean getReadOnly() {
		Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when no triple exists; otherwise the literal's lexical value is converted
		// through the datatype mappings as xsd:boolean.
		return (aux == null) ? null :
							 (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeReadOnly() {
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	@Override
	public boolean hasReadOnly() {
		// Matches on subject and predicate only, so this is true for any stored value, including
		// one that isReadOnlyValid rejects.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}
	
	@Override
	public boolean isReadOnlyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		// Having result in the loop condition stops at the first bad value; no values at all
		// counts as valid.
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext() && result; ) {
			Element obj = iObj.next();
			if (!obj.isLiteral()) {
				result = false;
			} else if (!obj.asLiteral().hasDatatype() ||
					   !XSD.BOOLEAN.equals(obj.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(obj.asLiteral())) {
				result = false;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// A HashSet collapses equal reasons; 3 is only the initial capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext(); ) {
			Element obj = iObj.next();
			if (!obj.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, obj, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype checks, which need a literal.
				continue;
			} else {
				LiteralRangeViolationType type = null;
				// The order of these tests gives each value exactly one violation type. For
				// example, an untyped "true" gives NO_TYPE, "true" typed xsd:string gives
				// WRONG_TYPE, and a boolean-typed literal the mappings reject gives
				// WRONG_LEXICAL_REPRESENTATION.
				if (!obj.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(obj.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(obj.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, obj, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	
	
	
	
	@Override
	public void setLabel(String pLabel) {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		// Same replace-then-add pattern as setReadOnly, but stored as an xsd:string literal.
		this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel,XSD.STRING));
	}
	
	@Override
	public String getLabel() {
		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		// Null means no label triple; otherwise the value is converted as xsd:string.
		return (aux == null) ? null :
							 (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	@Override
	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}
	
	@Override
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		// Same early-exit rule as isReadOnlyValid, checked against xsd:string.
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext() && result; ) {
			Element obj = iObj.next();
			if (!obj.isLiteral()) {
				result = false;
			} else if (!obj.asLiteral().hasDatatype() ||
					   !XSD.STRING.equals(obj.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(obj.asLiteral())) {
				result = false;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Mirrors getReadOnlyInvalidityReasons, reporting one LiteralRangeViolation per bad label
		// value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext(); ) {
			Element obj = iObj.next();
			if (!obj.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, obj, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				LiteralRangeViolationType type = null;
				if (!obj.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(obj.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(obj.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, obj, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	
	
	
	
	@Override
	public void setContent(ContentDescription pContent) {
		// Replaces every content value with this single one.
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clearing first makes the collection the complete new value set; an empty collection
		// leaves no content triples.
		this.removeContent();
		for (Iterator<ContentDescription> iObj = pContent.iterator(); iObj.hasNext(); ) {
			ContentDescription obj = iObj.next();
			this.addContent(obj);
		}
	}
	
	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing, so content can hold several values.
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	@Override
	public void removeContent(ContentDescription pContent) {
		this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
	
	@Override
	public void removeContent() {
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	@Override
	public Collection<ContentDescription> getContent() {
		// Returns the values as ContentDescription beans resolved through the typed getValues.
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}
	
	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Gives the first value in the collection's iteration order, or null when there is none.
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}
	
	@Override
	public boolean isContentValid() {
		// First pass: each value must resolve in the bean space to a ContentDescription. A null
		// lookup or any exception counts as invalid.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext() && result; ) {
			Element obj = iObj.next();
			try {
				RdfBean aux = this.getSpace().get(obj);
				if (aux != null) { 
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
		}
		// Second pass runs only if the range check passed: every value must equal the radio
		// description individual. So a content value that is a different ContentDescription still
		// makes this false.
		if (result) {
			Iterator<Element> iAll = values.iterator();
			while (iAll.hasNext() && result) {
				Element aux = iAll.next();
				result = aux.equals(R2bHelper.I_CZC_RADIO_DESCRIPTION);
			}
		}
		return result;
	}
		
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext(); ) {
			Element obj = iObj.next();
			// Types are fetched before the lookup so the violation can report them even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(obj);
			try {
				// Null, wrong class and exception all produce the same
				// ObjectPropertyRangeViolation.
				RdfBean aux = this.getSpace().get(obj);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, obj, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, obj, ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, obj, ContentDescription.class, types));
			}
		}
		// Unlike isContentValid, this compares with the helper's match of the individual rather
		// than the constant itself. It adds one HasValueViolation for each value that differs.
		for (Iterator<Element> iVal = values.iterator(); iVal.hasNext(); ) {
			Element val = iVal.next();
			if (!val.equals(getHelper().matchIndividual(R2bHelper.I_CZC_RADIO_DESCRIPTION))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, val, R2bHelper.I_CZC_RADIO_DESCRIPTION));
			}
		}
		return reasons;
	}
	
	
	
	
	
	@Override
	public void setIcon(String pIcon) {
		this.removeTriples(R2bHelper.P_VAR_ICON);
		// Icon is multi-valued like content, but its values are xsd:string literals rather than
		// beans.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon,XSD.STRING));
	}
	
	@Override
	public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for (Iterator<String> iObj = pIcon.iterator(); iObj.hasNext(); ) {
			String obj = iObj.next();
			this.addIcon(obj);
		}
	}
	
	@Override
	public void addIcon(String pIcon) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon,XSD.STRING));
	}
	
	@Override
	public void removeIcon(String pIcon) {
		// Removes only the triple whose literal has this string with the xsd:string datatype.
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon,XSD.STRING);
	}
	
	@Override
	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently here; isIconValid reports them.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Duplicate strings collapse in the HashSet, so the result can be smaller than the number
		// of triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Iterator<Element> iObj = literals.iterator(); iObj.hasNext(); ) {
			Element obj = iObj.next();
			if (obj.isLiteral()) {
				values.add((String)
						getDtMappings().toJava(obj.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneIcon() {
		// getIcon returns a HashSet, so the icon picked here has no defined order when several
		// exist.
		Collection<String> all = getIcon();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}
	
	@Override
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		// Same early-exit literal check as the label, applied to every icon value.
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext() && result; ) {
			Element obj = iObj.next();
			if (!obj.isLiteral()) {
				result = false;
			} else if (!obj.asLiteral().hasDatatype() ||
					   !XSD.STRING.equals(obj.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(obj.asLiteral())) {
				result = false;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// One LiteralRangeViolation per bad icon value, using the same three-way classification as
		// the other literal properties.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext(); ) {
			Element obj = iObj.next();
			if (!obj.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, obj, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} else {
				LiteralRangeViolationType type = null;
				if (!obj.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(obj.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(obj.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, obj, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	
	
	
	
	@Override
	public void setOnComponent(Component pOnComponent) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Replaces all on-component values with this one component.
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// The collection becomes the complete set of on-component values; an empty one clears
		// them.
		this.removeOnComponent();
		for (Iterator<Component> iObj = pOnComponent.iterator(); iObj.hasNext(); ) {
			Component obj = iObj.next();
			this.addOnComponent(obj);
		}
	}
	
	@Override
	public void addOnComponent(Component pOnComponent) {
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	@Override
	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	@Override
	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		// Returns the values resolved as Component beans.
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		// Range check: each value must resolve in the bean space to a Component. A null lookup or
		// an exception marks it invalid.
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext() && result; ) {
			Element obj = iObj.next();
			try {
				RdfBean aux = this.getSpace().get(obj);
				if (aux != null) { 
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
		}
		// Then every value must resolve as a RadioGroup under the radio group class; a single
		// value that does not makes the whole property invalid.
		if (result) {
			Iterator<Element> iC = values.iterator();
			while (iC.hasNext() && result) {
				Element aux = iC.next();
				// Looks the value up under the radio group class and tests the returned bean's
				// Java type.
				result = getSpace().get(aux, R2bHelper.C_CZC_RADIO_GROUP) instanceof RadioGroup;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Used only by the restriction loop below; range violations are collected individually
		// instead.
		boolean result = true;
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext(); ) {
			Element obj = iObj.next();
			Collection<Element> types = getModel().getTypes(obj);
			try {
				RdfBean aux = this.getSpace().get(obj);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						// Each value failing the range check gets its own violation carrying its
						// RDF types.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, obj, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, obj, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, obj, Component.class, types));
			}
		}
		// The loop breaks at the first value that is not a RadioGroup, so this restriction adds at
		// most one AllValuesFromViolation, which names no single value.
		for (Iterator<Element> iNot = values.iterator(); iNot.hasNext(); ) {
			Element not = iNot.next();
			if (!(getSpace().get(not, R2bHelper.C_CZC_RADIO_GROUP) instanceof RadioGroup)) {
				result = false; break;
			}
		}
		if (!result) {
			// Only the property and the expected class are recorded, so the caller can't tell
			// which value failed.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, RadioGroup.class));
		}
		return reasons;
	}
	
	
	
	
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces all on-content-holder values with this one holder.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clearing first makes the collection the full new value set.
		this.removeOnContentHolder();
		for (Iterator<ContentHolder> iObj = pOnContentHolder.iterator(); iObj.hasNext(); ) {
			ContentHolder obj = iObj.next();
			this.addOnContentHolder(obj);
		}
	}
	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	@Override
	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Returns the values resolved as ContentHolder beans.
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	@Override
	public boolean isOnContentHolderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		// Only the range check applies here; there is no value restriction like on content or
		// on-component.
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext() && result; ) {
			Element obj = iObj.next();
			try {
				RdfBean aux = this.getSpace().get(obj);
				if (aux != null) { 
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
		}
		return result;
	}
		
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// One ObjectPropertyRangeViolation per value that is missing, of the wrong class, or whose
		// lookup throws.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Iterator<Element> iObj = values.iterator(); iObj.hasNext(); ) {
			Element obj = iObj.next();
			Collection<Element> types = getModel().getTypes(obj);
			try {
				RdfBean aux = this.getSpace().get(obj);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, obj, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, obj, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, obj, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * The three object properties of this bean, handed to the superclass through
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
				 Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER});
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// The && chain stops at the first failing property, so later checks are skipped once one
		// fails.
		return isReadOnlyValid() &&
			   isLabelValid() &&
			   isContentValid() &&
			   isIconValid() &&
			   isOnComponentValid() &&
			   isOnContentHolderValid();
	}
	
	@Override
	public Validity getValidity() {
		// Unlike isValid, this runs every reasons method, so a Validity lists all problems across
		// all six properties.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
