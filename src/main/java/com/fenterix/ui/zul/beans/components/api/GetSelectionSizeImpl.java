/*
 * Maps one get-selection-size function resource in an RDF model to a Java bean, storing each
 * property (readOnly, label, content, icon, onComponent, onContentHolder) as triples whose subject
 * is the bean's identity. Single-value setters remove the property's triples and then add one new
 * triple. The add and remove variants edit one value at a time. Getters either convert literals
 * through the datatype mappings or resolve object values as beans of the expected interface. Each
 * property has a boolean check that stops at the first bad value and a reasons method that records
 * every violation. isValid chains the checks, and getValidity merges all the reasons.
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
 * Instances hold no fields of their own: all property state lives in the model reached through the
 * base class, and the type tables below are static and shared.
 */
public class GetSelectionSizeImpl extends AbstractRdfBean implements GetSelectionSize {

	// ----- Associated Types -----------------------------------------------------
	
	
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
			new HashSet<URIRef>(Arrays.asList(new URIRef[] {
				R2bHelper.C_AZC_GET_SELECTION_SIZE,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_FUNCTION,
				R2bHelper.C_VAR_CONTENT_HOLDER
			})));
	
	/**
	 * The single type handed out where only one is asked for; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE =
			R2bHelper.C_AZC_GET_SELECTION_SIZE;

	
	// ----- Constructors ---------------------------------------------------------
	
	public GetSelectionSizeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Wraps the resource named by pIdentity inside pBeanSpace.
		super(pBeanSpace, pIdentity);
	}

	public GetSelectionSizeImpl(RdfBeanSpace pBeanSpace) {
		// No identity is passed here; choosing one is left to the base class.
		super(pBeanSpace);
	}
	
	
	// ----- Associated Types -----------------------------------------------------
	
	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		// The same unmodifiable set is returned to every caller, so no caller can change another's
		// view of the types.
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	
	// ----- readOnly --------------------------------------------------------------------------
	
	
	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing first makes this a replace rather than an append, so after the add exactly one
		// readOnly triple is left.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_READ_ONLY,
					pReadOnly, 
					XSD.BOOLEAN)
		});
	}
	
	@Override
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		
		// Returns null when the property is absent. Otherwise the literal's lexical value is
		// converted by the datatype mappings as xsd:boolean and cast.
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	@Override
	public boolean hasReadOnly() {
		// True whenever any readOnly triple exists for this identity, even if its value would fail
		// isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	
	@Override
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		// An absent value counts as valid, so the property is optional.
		if (values.isEmpty()) {
			return true;
		}
		
		boolean result = true;
		for (Element value : values) {
			// A value fails if it is not a literal, has no datatype, has a datatype other than
			// xsd:boolean, or has a lexical form the mappings reject. For example, a "true" typed
			// as xsd:string fails on the datatype test.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// One bad value is enough for false, so the remaining values are not examined.
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid this does not stop early; every value is examined. The 3 is only
		// an initial capacity.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// Tests run in order, so each bad literal yields one reason, the first that
				// applies: untyped gives NO_TYPE, typed xsd:string gives WRONG_TYPE, and
				// xsd:boolean with an unparsable form gives WRONG_LEXICAL_REPRESENTATION.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		
		return reasons;
	}

	
	// ----- label --------------------------------------------------------------------------
	
	
	@Override
	public void setLabel(String pLabel) {
		// Replaces any existing label with a single xsd:string literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_LABEL,
					pLabel, 
					XSD.STRING)
		});
	}
	
	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		
		// Null when there is no label; otherwise the lexical value is converted as xsd:string.
		return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}
	
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		if (values.isEmpty()) {
			return true;
		}
		
		boolean result = true;
		for (Element value : values) {
			// Same rules as readOnly, but the required datatype is xsd:string.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The same ordering of tests as the readOnly reasons, with xsd:string as the
				// expected datatype.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	
	// ----- content --------------------------------------------------------------------------
	
	
	@Override
	public void setContent(ContentDescription pContent) {
		// Clears every content value, then links pContent as the only one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_CONTENT, pContent)
		});
	}
	
	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clears first and then adds each element, so an empty collection leaves the bean with no
		// content at all.
		removeContent();

		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}
	
	@Override
	public void addContent(ContentDescription pContent) {
		// Adds another value alongside the existing ones without removing anything.
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_CONTENT, pContent)
		});
	}
	
	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple that links to pContent; other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
	
	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	@Override
	public Collection<ContentDescription> getContent() {
		// Values come back resolved as ContentDescription beans instead of raw elements.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		
		if (all.isEmpty()) {
			return null;
		}
		
		// Returns null when there is no content; otherwise whichever element the collection's
		// iterator yields first.
		return all.iterator().next();
	}
	
	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}
	
	@Override
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		if (values.isEmpty()) {
			return true;
		}
		
		boolean result = true;
		for (Element value : values) {
			try {
				// Each value is resolved through the bean space. A null result or any exception
				// thrown during lookup makes the property invalid.
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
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
		
		// This second pass runs only when every value has already resolved to a
		// ContentDescription. It compares each value with R2bHelper.I_VAR_INT using equals.
		if (result) {
			// every value must be the required individual
			for (Element value : values) {
				result = value.equals(R2bHelper.I_VAR_INT);
				if (!result) {
					break;
				}
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		for (Element value : values) {
			// The types are read before the lookup, so a violation can report them even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			// There is no break here: each failing value adds one ObjectPropertyRangeViolation,
			// whether its bean has another class, is missing, or the lookup threw.
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		
		for (Element value : values) {
			// Each value is compared with the individual that matchIndividual returns for
			// I_VAR_INT. A mismatch adds a HasValueViolation, so one value can collect both a
			// range reason and a has-value reason.
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
		
		return reasons;
	}

	
	// ----- icon --------------------------------------------------------------------------
	
	
	@Override
	public void setIcon(String pIcon) {
		// Replaces all icons with the single string pIcon.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ICON,
					pIcon, 
					XSD.STRING)
		});
	}
	
	@Override
	public void setIcon(Collection<String> pIcon) {
		// Clears first and then adds each string; an empty collection removes every icon.
		removeIcon();

		for (String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	@Override
	public void addIcon(String pIcon) {
		// Adds one more xsd:string literal without touching the existing icons.
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ICON,
					pIcon,
					XSD.STRING)
		});
	}
	
	@Override
	public void removeIcon(String pIcon) {
		// Removes only the icon literal equal to pIcon with type xsd:string.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	@Override
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Values that are not literals are skipped silently. The HashSet also merges equal
			// strings, so the result can be smaller than the number of icon triples.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}

	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		
		if (all.isEmpty()) {
			return null;
		}
		
		// Returns null when there are no icons; otherwise the first string the set's iterator
		// yields.
		return all.iterator().next();
	}
		
	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		if (values.isEmpty()) {
			return true;
		}
		
		boolean result = true;
		for (Element value : values) {
			// Same literal rules as label: each value must be an xsd:string literal whose lexical
			// form the mappings accept.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The same one-reason-per-literal ordering as the readOnly and label reasons.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	
	// ----- onComponent --------------------------------------------------------------------------
	
	
	@Override
	public void setOnComponent(Component pOnComponent) {
		// Replaces every onComponent link with a single link to pOnComponent.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_UI_ON_COMPONENT,
					pOnComponent)
		});
	}
	
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears first and then adds each component; an empty collection leaves no links.
		removeOnComponent();

		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	@Override
	public void addOnComponent(Component pOnComponent) {
		// Appends a link and keeps the existing ones.
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_UI_ON_COMPONENT,
					pOnComponent)
		});
	}
	
	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		// Values come back resolved as Component beans.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		
		if (all.isEmpty()) {
			return null;
		}
		
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		if (values.isEmpty()) {
			return true;
		}
		
		boolean result = true;
		for (Element value : values) {
			try {
				// The first pass is a range check: each value must resolve to a bean whose class
				// is a Component.
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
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
		
		// Entered only when every value already resolved to a Component.
		if (result) {
			for (Element value : values) {
				// The value is also looked up as a multiple-selection component; any that does not
				// resolve to MultipleSelectionComponent makes the property invalid.
				RdfBean aux = getSpace().get(value, R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT);
				result = aux instanceof MultipleSelectionComponent;
				if (!result) {
					break;
				}
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		// Stays true when there are no values, so a missing onComponent never yields an
		// AllValuesFromViolation.
		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup so the range violation can carry them even if
			// the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		
		// Unlike the range check above, this loop stops at the first nonconforming value and
		// records one AllValuesFromViolation for the whole property rather than per value.
		for (Element value : values) {
			RdfBean aux = getSpace().get(value, R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT);
			if (!(aux instanceof MultipleSelectionComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// The violation names only the property and the required class, not the offending
			// value.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MultipleSelectionComponent.class));
		}
		
		return reasons;
	}

	
	// ----- onContentHolder --------------------------------------------------------------------------
	
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces all onContentHolder links with a single link.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
		});
	}
	
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears first, then adds each holder in the collection's iteration order.
		removeOnContentHolder();

		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
		});
	}
	
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Values come back resolved as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		
		if (all.isEmpty()) {
			return null;
		}
		
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	@Override
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		if (values.isEmpty()) {
			return true;
		}
		
		boolean result = true;
		// Only the range check applies here; unlike content and onComponent, no second restriction
		// is tested.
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
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for (Element value : values) {
			// Each failing value adds one ObjectPropertyRangeViolation carrying the types the
			// model gives it.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}
	
	
	// ----- Restricted Properties -----
	
	
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT, 
			R2bHelper.P_VAR_CONTENT, 
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		});

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Hands the base class a fixed-size list of the three object-valued properties:
		// onComponent, content and onContentHolder. The literal properties are not in it.
		return RESTRICTED_PROPERTIES;
	}
	
	
	// ----- Validity --------------------------------------------------------------------------
	
	
	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property in this order. For example, an invalid
		// label means the content, icon and component lookups never run.
		return 
			isReadOnlyValid() && 
			isLabelValid() && 
			isContentValid() && 
			isIconValid() && 
			isOnComponentValid() && 
			isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, this calls every reasons method, so the result holds the violations of
		// all six properties together.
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
