/*
 * Maps one RDF resource to a bean whose properties are read and written as triples in the shared
 * model. Each single-value setter removes every existing triple for its property before adding the
 * new one, while add methods append without removing anything. Literal properties are converted
 * through the datatype mappings, and object properties resolve to beans through the bean space.
 * Each property has a validity check that stops at the first bad value and a reasons method that
 * collects every violation; isValid and getValidity combine these across all six properties.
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

public class GetPageSizeImpl extends AbstractRdfBean implements
		GetPageSize {

	/**
	 * Every RDF class this bean answers to, wrapped unmodifiable so callers of getAssociatedTypes
	 * cannot change the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(
					Arrays.asList(
							R2bHelper.C_AZC_GET_PAGE_SIZE,
							R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, 
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_VAR_FUNCTION,
							R2bHelper.C_VAR_CONTENT_HOLDER)));
	/**
	 * The single type reported by getOneAssociatedType, which is also one of the members of the
	 * set above.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_PAGE_SIZE;

	/**
	 * Wraps the resource given by pIdentity; the one-argument form leaves the choice of identity
	 * to the superclass.
	 */
	public GetPageSizeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);

	}

	public GetPageSizeImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than adds: removing first means this setter leaves exactly one read-only
	 * triple, so getReadOnly reads back that value.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
	}

	public Boolean getReadOnly() {
		// Returns null when no triple exists; otherwise the literal's value is converted through
		// the datatype mappings as xsd:boolean.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * Tests the model for any triple with this subject and property, whatever its object or
	 * datatype, so an invalid value still counts as present.
	 */
	public boolean hasReadOnly() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid() {
		// A value passes only if it is a literal, carries a datatype, that datatype is xsd:boolean
		// and the mappings accept its lexical form; with no values the result stays true.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			// Stops at the first failing value, since one failure already decides the result.
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// A set, so equal violations collapse into one; unlike isReadOnlyValid, every value is
		// examined.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
						value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order and only the first failing one is recorded for each
				// literal: a literal typed xsd:string gets WRONG_TYPE, and its lexical form is
				// then not checked.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string
	 * literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING) });
	}

	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Leaves exactly one content triple by first removing all existing ones; the collection
	 * overload and addContent allow several.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	/**
	 * Clears first, then adds each element, so an empty collection just removes all content.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	public void addContent(ContentDescription pContent) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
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

	/**
	 * Returns whichever element the collection's iterator yields first, so with several values the
	 * choice depends on the ordering from getValues; null when there are none.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasContent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value is in range only if the bean space resolves it to a bean assignable to
				// ContentDescription; a null result or any exception during the lookup marks it
				// out of range.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class
							.isAssignableFrom(aux.getClass());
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
		// The has-value pass runs only if every value passed the range pass: each value must equal
		// the I_VAR_INT individual, so one other ContentDescription makes the property invalid.
		if (result) {
			for (Element value : values) {
				result = value.equals(R2bHelper.I_VAR_INT);
				if (!result) {
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Types are read before resolving so that each range violation can report what the
			// value is declared as.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
						types));
			}
		}
		// Runs independently of the range pass, so one value can yield both a range and a
		// has-value violation; here the comparison is against the individual returned by the
		// helper's matchIndividual.
		for (Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value,
						R2bHelper.I_VAR_INT));
			}
		}
		return reasons;
	}

	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	/**
	 * Icon is multi-valued: this overload replaces all icons with the given ones, while the
	 * single-string setIcon keeps just one and addIcon appends.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped, and the result is a set, so two literals that map to the
	 * same string yield a single entry.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon() {
		return getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	/**
	 * Clears first, then adds each component; an empty collection removes every on-component link.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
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
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * After the range pass, every value must resolve as a PagingComponent; a single non-paging
	 * component makes the property invalid.
	 */
	public boolean isOnComponentValid() {
		// First pass: each value must resolve to a Component bean; the paging check below runs
		// only if every value passes.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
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
			if (!result) {
				break;
			}
		}
		if (result) {
			for (Element value : values) {
				// Asks the bean space for the value viewed as C_AZC_PAGING_COMPONENT; any result
				// that is not a PagingComponent, null included, fails the check.
				result = (getSpace().get(value,
						R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent);
				if (!result) {
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true so that with no values the paging check below adds no violation.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}
		for (Element value : values) {
			// Unlike the range loop, this lookup is not inside a try block, so an exception from
			// the bean space reaches the caller.
			result = (getSpace().get(value,
					R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent);
			if (!result) {
				break;
			}
		}
		// At most one AllValuesFromViolation is added for the whole property, not one for each
		// offending value.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
					PagingComponent.class));
		}
		return reasons;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	/**
	 * Clears first, then adds each holder; an empty collection removes every link.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range rule applies here; no has-value or all-values-from rule is checked for
	 * content holders.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			// Declared types are captured for the violation report before the bean lookup, which
			// may throw.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The three object properties that carry range or value restrictions, returned to the
	 * superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits, so properties after the first invalid one are not checked.
	 */
	public boolean isValid() {
		return isReadOnlyValid() && isLabelValid() && isContentValid()
				&& isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	/**
	 * Gathers every violation from all six properties instead of stopping early, so several
	 * problems can be reported at once; a valid bean gets a Validity with no reasons added.
	 */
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
