/*
 * Stores an IsSetValueBeforeEvent condition as RDF statements: each property lives in the model
 * returned by getModel(), keyed by the bean's identity and a property URI, and no instance fields
 * hold data. Literal properties (read-only flag, label, icons) are converted through
 * getDtMappings(). Object properties (content, on-component, on-content-holder) are stored as bean
 * references and read back by resolving them through getSpace(). Each property pairs a boolean
 * validity check with a method that collects reasons. isValid chains the six checks and stops at
 * the first failure, while getValidity runs all six reason methods and merges their results.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsSetValueBeforeEventImpl extends AbstractRdfBean implements IsSetValueBeforeEvent {
	
	public IsSetValueBeforeEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * No identity element is passed, so choosing the identity is left to AbstractRdfBean.
	 */
	public IsSetValueBeforeEventImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/** The set of all RDF types associated with this class. */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
		C_AZC_IS_SET_VALUE_BEFORE_EVENT,
		C_VAR_CONDITION,
		C_VAR_APPLY_ON_CONTENT_HOLDER,
		C_VAR_CONTENT_HOLDER,
		C_UI_COMPONENT_BASED_FUNCTION,
		C_VAR_FUNCTION,
		C_UI_COMPONENT_BASED_CONDITION }))); 
		
	/** The most specific RDF type associated with this class. */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_IS_SET_VALUE_BEFORE_EVENT;
		
	/**
	 * Every instance returns the same unmodifiable static set, so a caller trying to add or remove
	 * types gets an UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() { 
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * All existing read-only values are removed before the new one is added, so repeated calls
	 * replace the flag rather than add to it; the literal is typed as xsd:boolean so that
	 * isReadOnlyValid's datatype check accepts it.
	 */
	@Override
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(P_VAR_READ_ONLY);
		getModel().add(newTriple(P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no read-only value is stored; otherwise the literal's lexical value is
	 * converted to a Boolean by the datatype mappings.
	 */
	@Override
	public Boolean getReadOnly() {
		Element aux = getValue(P_VAR_READ_ONLY);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
		removeTriples(P_VAR_READ_ONLY);
	}

	/**
	 * Tests only whether some statement with this subject and predicate exists, so it returns true
	 * even when the stored value would fail isReadOnlyValid.
	 */
	@Override
	public boolean hasReadOnly() {
		return getModel().contains(newSP(getIdentity(), P_VAR_READ_ONLY));
	}

	/**
	 * Each value must pass four checks in order: it is a literal, it has a datatype, that datatype
	 * is xsd:boolean, and its lexical form is valid. With no values the loop never runs and the
	 * property counts as valid.
	 */
	@Override
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) { 
				result = false; 
			} else if (!value.asLiteral().hasDatatype()) {
				result = false; 
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first bad value, because one failure already decides the answer.
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Unlike isReadOnlyValid, this checks every value and records at most one reason per value,
	 * naming the first check it fails. For example, an untyped literal "yes" gives NO_TYPE, and a
	 * "yes" typed xsd:boolean gives WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) { 
				reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so the remaining checks are skipped
				// for it.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	@Override
	public void setLabel(String pLabel) {
		removeTriples(P_VAR_LABEL);
		getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		Element aux = getValue(P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) { 
				result = false; 
			} else if (!value.asLiteral().hasDatatype()) {
				result = false; 
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) { 
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces every stored content value with this single one; the Collection overload and
	 * addContent allow several values.
	 */
	@Override
	public void setContent(ContentDescription pContent) {
		removeTriples(P_VAR_CONTENT);
		getModel().add(newTriple(P_VAR_CONTENT, pContent));
	}
	
	/**
	 * Old values are removed before the loop, so an empty collection clears the property. A null
	 * collection throws a NullPointerException only after the removal has already happened.
	 */
	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * Adds a value without removing existing ones, so the property can hold several values.
	 */
	@Override
	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(P_VAR_CONTENT, pContent));
	}

	@Override
	public void removeContent(ContentDescription pContent) {
		removeTriple(P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent() {
		removeTriples(P_VAR_CONTENT);
	}
	
	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, P_VAR_CONTENT);
	}

	/**
	 * Takes whichever element the collection's iterator yields first, or null when there is none;
	 * with several values, which one is returned depends on the collection that getValues builds.
	 */
	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(newSP(getIdentity(), P_VAR_CONTENT));
	}	
	
	/**
	 * A value passes only if the bean space resolves it to a non-null bean whose class implements
	 * ContentDescription. A value that is missing, that has another type, or whose lookup throws
	 * makes the whole property invalid.
	 */
	@Override
	public boolean isContentValid() {
		Collection<Element> values = getValues(P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * The types of each value are fetched outside the try block, so an exception from getTypes
	 * leaves this method instead of becoming a reason. Lookup failures, null beans and wrong
	 * classes all produce the same ObjectPropertyRangeViolation, carrying those types.
	 */
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_CONTENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux !=null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setIcon(String pIcon) {
		removeTriples(P_VAR_ICON);
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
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
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * The datatype is passed along with the string so that the removal matches the
	 * xsd:string-typed literal that addIcon stored.
	 */
	@Override
	public void removeIcon(String pIcon) {
		removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}
	
	/**
	 * Non-literal values are skipped, and equal strings merge in the HashSet. The result can
	 * therefore hold fewer entries than hasIcon or getIconInvalidityReasons would suggest.
	 */
	@Override
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String> (literals.size());
		for (Element literal : literals) {                        
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * getIcon returns a HashSet, so with several icons the one returned follows hash order, not
	 * the order in which they were added.
	 */
	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
	}	
	
	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) { 
				result = false; 
			} else if (!value.asLiteral().hasDatatype()) {
				result = false; 
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) { 
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	@Override
	public void setOnComponent(Component pOnComponent) {
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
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
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
	}	
	
	/**
	 * Two checks run in turn: the same Component range check used for the other object properties,
	 * then the restriction to ValueEventRelatedComponent.
	 */
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// Values pass only if every one maps to a Component and every one also maps to a
		// ValueEventRelatedComponent; this second check runs only once the type check has passed.
		if (result) {
			for (Element value : values) {
				// Each value is resolved a second time, now against
				// C_AZC_VALUE_EVENT_RELATED_COMPONENT, and any mismatch makes the property invalid.
				if (!(getSpace().get(value, C_AZC_VALUE_EVENT_RELATED_COMPONENT) instanceof ValueEventRelatedComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Range violations are recorded per value, but the ValueEventRelatedComponent restriction adds
	 * at most one reason. For example, three values that are all Components but none related to
	 * value events give exactly one AllValuesFromViolation.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		// Used only by the restriction loop below; the range loop adds reasons directly without
		// touching it.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux !=null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This check runs even when range violations were already found, so one call can report
		// both kinds of reason. A single AllValuesFromViolation is added no matter how many values
		// fail to match.
		for (Element value : values) {
			if (!(getSpace().get(value, C_AZC_VALUE_EVENT_RELATED_COMPONENT) instanceof ValueEventRelatedComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, ValueEventRelatedComponent.class));
		}
		
		return reasons;
	}
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	/**
	 * Same replace-all behaviour as setContent(Collection): the property is emptied first, and
	 * then each holder is added through addOnContentHolder.
	 */
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}	
	
	/**
	 * Only the ContentHolder range is checked here; unlike on-component, no extra value
	 * restriction is applied.
	 */
	@Override
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux !=null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	
	/**
	 * The two object properties that this class reports through getRestrictedProperties.
	 * Arrays.asList gives a fixed-size list, so adding or removing entries fails, although the
	 * field itself is not final.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
		P_UI_ON_COMPONENT,
		P_VAR_ON_CONTENT_HOLDER
	});
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * The && operators short-circuit, so later checks, including the two-pass on-component check,
	 * run only when all earlier ones pass.
	 */
	@Override
	public boolean isValid() {
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() 
				&& isOnComponentValid() && isOnContentHolderValid();
	}
	
	/**
	 * Every reason method runs whether or not earlier ones found problems, so the returned
	 * Validity lists problems for all six properties in a single call. With no stored values,
	 * every method returns an empty collection and the Validity holds no reasons.
	 */
	@Override
	public Validity getValidity() {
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
