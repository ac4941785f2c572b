/*
 * Exposes typed properties of one RDF resource as Java accessors: every value lives as a triple
 * whose subject is the bean's identity in the model reached through getModel(), so all reads and
 * writes go straight to that shared model. The read-only flag and label are single literals that
 * set replaces. Content, icon, on-component and on-content-holder can hold several values and have
 * add, per-value remove and bulk set. Each property has a boolean check that stops at the first
 * bad value and a collector that reports every bad value. isValid and getValidity combine these
 * per-property results.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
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

public class GetSelectedComboItemImpl  extends AbstractRdfBean implements GetSelectedComboItem {
	
	/**
	 * Wrapped as unmodifiable because getAssociatedTypes hands out this shared static set, so a
	 * caller cannot alter the types reported for every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_GET_SELECTED_COMBO_ITEM,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER)));
	/**
	 * Also a member of ASSOCIATED_TYPES, so the single type returned is always one of the full
	 * set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SELECTED_COMBO_ITEM;
	
	public GetSelectedComboItemImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	public GetSelectedComboItemImpl (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	@Override
	public java.util.Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing first makes this a replace: without it a second call would leave two read-only
		// triples and the property would no longer be single-valued.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		// Stored as an xsd:boolean typed literal, which is exactly what isReadOnlyValid accepts.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN)});
	}
	
	@Override
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY); 
		// An absent property yields null, not false, so callers can tell "unset" from "false".
		return ( aux == null ) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	@Override
	public boolean hasReadOnly() {
		// Matches any triple with this subject and predicate, whatever the object, so an invalid
		// or non-literal value still counts as present.
		return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}
	
	@Override
	public boolean isReadOnlyValid() {
		// A property with no values passes; otherwise every value must be a literal, typed exactly
		// xsd:boolean, and accepted by the datatype mappings.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public java.util.Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid, this checks every value and adds one reason for each failing
		// value instead of stopping at the first.
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order and only the first failure is reported: an untyped
				// literal gets NO_TYPE even if its text is also not a boolean.
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setLabel(String pLabel) {
		// Replace semantics, as in setReadOnly, keep the label single-valued.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)});
	}
	
	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL); 
		return ( aux == null ) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}
	
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	@Override
	public boolean hasLabel() {
		return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}
	
	@Override
	public boolean isLabelValid() {
		// Same literal rules as the read-only check, against xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public java.util.Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per value, in
		// that priority.
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		// Drops every existing content value and leaves exactly this one.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}
	
	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clears, then adds each element, so an empty collection simply removes all content.
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}
	
	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing, so values accumulate.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}
	
	@Override
	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}
	
	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}
	
	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) {
			return null;
		} else {
			// With several values, which one is returned depends on the iteration order of the
			// collection from getContent.
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasContent() {
		return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}
	
	@Override
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			// A value counts as valid only if the bean space resolves it to a bean implementing
			// ContentDescription; a null result or any exception makes it invalid.
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// Second pass runs only after the range pass succeeds and requires every value to equal
		// R2bHelper.I_CZC_COMBO_ITEM_DESCRIPTION; with no values both passes leave result true.
		if (result) {
			for (Element value : values) {
				result = value.equals(R2bHelper.I_CZC_COMBO_ITEM_DESCRIPTION);
				if (! result) {
					break;
				}
			}
		}
		return result;
	}
	
	@Override
	public java.util.Collection<InvalidityReason> getContentInvalidityReasons() {
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Types are read before resolution so they can be attached to the violation even when
			// resolving throws.
			Collection<Element> types = getModel().getTypes(value); 
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if (! ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
			}
		}
		// Each value differing from the individual returned by matchIndividual gets its own
		// HasValueViolation, in addition to any range violation for it.
		for (Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_COMBO_ITEM_DESCRIPTION))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,value,R2bHelper.I_CZC_COMBO_ITEM_DESCRIPTION));
			}
		}
		return reasons;
	}
	
	@Override
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		// Unlike the label, icon set is replace-then-add but further icons can be appended with
		// addIcon.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}
	
	@Override
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	@Override
	public void addIcon(String pIcon) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}
	
	@Override
	public void removeIcon(String pIcon) {
		// Removes only the triple whose literal has this text typed xsd:string; an icon stored
		// with another datatype is left in place.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	@Override
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped silently and equal strings collapse in the HashSet, so
		// the result can be smaller than the number of stored triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		// getIcon returns a HashSet, so with several icons no particular one is guaranteed.
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasIcon() {
		return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}
	
	@Override
	public boolean isIconValid() {
		// Same literal rules as the label check, against xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public java.util.Collection<InvalidityReason> getIconInvalidityReasons() {
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
		
	@Override
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}
	
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	@Override
	public void addOnComponent(Component pOnComponent) {
		// Appends a further component without clearing the existing ones.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}
	
	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	
	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		// Reads the values back as Component beans.
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasOnComponent() {
		return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	
	@Override
	public boolean isOnComponentValid() {
		// The first pass requires every value to resolve to a Component bean. The second pass runs
		// only if that succeeds, and yields false as soon as any value is not obtainable as a
		// ComboBox.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			for (Element value : values) {
				// Asks the space for the value viewed as the combo-box class; a value counts only
				// if that lookup yields a ComboBox.
				result = (getSpace().get(value,R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox);
				if (! result) {
					break;
				}
			}
		}
		return result;
	}
	
	@Override
	public java.util.Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the ComboBox pass; range failures go directly into reasons.
		boolean result = true;
		for (Element value : values) {
			// Types are read before resolution so they can be attached to the violation even when
			// resolving throws.
			Collection<Element> types = getModel().getTypes(value); 
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if (! Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		// At most one AllValuesFromViolation is added, however many values are not ComboBox
		// instances. It is added when any value is not a ComboBox.
		for (Element value : values) {
			if (!(getSpace().get(value,R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox)) {
				result = false;
				break;
			}
		}
		if (! result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,ComboBox.class));
		}
		return reasons;
	}
		
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}
	
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Appends without clearing.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}
	
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(com.fenterix.sw.elements.MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	@Override
	public boolean isOnContentHolderValid() {
		// Only the range check applies here: values must resolve to ContentHolder beans, with no
		// has-value or all-values pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public java.util.Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// One ObjectPropertyRangeViolation per value that is unresolvable, throws, or resolves to
		// a non-ContentHolder bean.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value); 
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if (! ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
	
	@SuppressWarnings("unchecked")
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	protected java.util.Collection<URIRef> getRestrictedProperties () {
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// Short-circuits: once one property fails, the checks after it are not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}
	
	@Override
	public Validity getValidity () { 
		// Unlike isValid, runs every collector, so the result gathers reasons from all six
		// properties even after an early failure.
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
