/*
 * Stores a list box function's properties as RDF triples whose subject is this bean's identity in
 * the bean space's model, and checks those triples against fixed range rules. Single-value setters
 * first remove every triple for the predicate and then add one, while add methods append, so
 * content, icon, component and content holder can each hold several values. Getters read values
 * back through the datatype mappings or as typed beans from the space. Each property has a boolean
 * check that stops at the first bad value and a reason collector that visits every value; isValid
 * joins the boolean checks and getValidity joins the collectors.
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

public class GetListBoxImpl extends AbstractRdfBean implements GetListBox {

	/**
	 * Class URIs reported by getAssociatedTypes; the unmodifiable wrapper stops callers from
	 * changing the one static set that every instance shares.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES
		= Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_CZC_GET_LIST_BOX,
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_VAR_FUNCTION,
			R2bHelper.C_VAR_CONTENT_HOLDER
		})));

	/**
	 * The single type returned by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_LIST_BOX;

	public GetListBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GetListBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	 public Set<URIRef> getAssociatedTypes() {
	 	return ASSOCIATED_TYPES;
	 }

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	public void setReadOnly(Boolean pReadOnly) {
		// Removing first keeps the property single-valued: setReadOnly(true) followed by
		// setReadOnly(false) leaves one triple holding false, not two.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
		});
	}

	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// An unset property gives null rather than false, so callers must handle three states; a
		// present value is read as a literal and converted with the xsd:boolean mapping.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		// True as soon as any triple with this subject and predicate exists, whether or not its
		// value would pass isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid() {
		// With no values the loop never runs and the result stays true, so an absent property
		// counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				result = false;
			} else {
				// hasDatatype is tested before getDatatype is compared, and the mapping's lexical
				// check runs only when the datatype is xsd:boolean; any one failure marks the
				// value bad.
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid this does not stop early: every bad value adds one
		// LiteralRangeViolation, and an empty property yields an empty set.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		for (Element value: values) {
			if (! value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)
				);
			} else {
				// Each literal gets only the first failing category, checked in the order NO_TYPE,
				// WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; a literal that passes all three leaves
				// type null and adds nothing.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type !=null) {
					reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type)
					);
				}
			}
		}

		return reasons;
	}

	public void setLabel(String pLabel) {
		// Same replace-then-add rule as setReadOnly, here with an xsd:string literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
		});
	}

	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no label triple exists; otherwise the literal is converted with the
		// xsd:string mapping.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid() {
		// Same three literal checks as isReadOnlyValid against xsd:string; an absent label is
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
		// Classifies each label value like getReadOnlyInvalidityReasons, with xsd:string as the
		// expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value: values) {
			if (! value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type !=null) {
					reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type)
					);
				}
			}
		}

		return reasons;
	}

	public void setContent(ContentDescription pContent) {
		// Replaces every existing content value with this single bean.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_CONTENT , pContent)
		});
	}

	public void setContent(Collection<ContentDescription> pContent) {
		// Clears first so the collection becomes the whole value set; an empty collection leaves
		// the property with no values.
		removeContent();
		for (ContentDescription aux: pContent) {
			addContent(aux);
		}
	}

	public void addContent(ContentDescription pContent) {
		// Appends without removing, so earlier content values stay in place.
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_CONTENT , pContent)
		});
	}

	public void removeContent(ContentDescription pContent) {
		// Removes only the triple that points at this bean; other content values remain.
		removeTriple(R2bHelper.P_VAR_CONTENT , pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// With several values, which one comes back depends on the iteration order of the
		// collection from getContent.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	public boolean isContentValid() {
		// Two phases: each value must first resolve in the space to a bean implementing
		// ContentDescription, where a null lookup or any exception counts as invalid; only then is
		// each compared with the abstract list box description individual. No values means valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		boolean result = true;
		for (Element value: values) {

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

			if (!result) {
				break;
			}

		}
		// The second phase runs only when every value passed the range check, so result is never
		// overwritten after a range failure.
		if (result) {
			// every value must be the abstract list box description
			for (Element value: values) {

				result = value.equals(R2bHelper.I_CZC_ABSTRACT_LIST_BOX_DESCRIPTION);

				if (!result) {
					break;
				}

			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		// Collects range problems for every value and then, separately, a HasValueViolation for
		// every value that is not the required individual, so one bad value can produce two
		// reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		for (Element value: values) {
			// Types are read before the lookup so the violation can report them even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)
				);
			}
		}

		for (Element value: values) {
			// The comparison target here comes from the helper's matchIndividual of the constant,
			// while isContentValid compares with the constant directly.
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_ABSTRACT_LIST_BOX_DESCRIPTION))) {
				reasons.add(
					new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_ABSTRACT_LIST_BOX_DESCRIPTION)
				);
			}
		}

		return reasons;
	}

	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
		});
	}

	public void setIcon(Collection<String> pIcon) {
		// Icons are multi-valued: clear every existing icon literal, then add one xsd:string
		// literal per string.
		removeIcon();
		for (String aux: pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
		});
	}

	public void removeIcon(String pIcon) {
		// Passes the datatype so only the xsd:string literal with this exact text is removed.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Non-literal values are skipped silently, and the HashSet merges equal strings and keeps
		// no order.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		// getIcon returns a HashSet, so with several icons the one returned here is not
		// predictable.
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid() {
		// Same literal checks as isLabelValid, applied to every icon value.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
		// Classifies each icon value like getLabelInvalidityReasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value: values) {
			if (! value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type !=null) {
					reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type)
					);
				}
			}
		}

		return reasons;
	}

	public void setOnComponent(Component pOnComponent) {
		// Replaces every existing onComponent value with this single component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_UI_ON_COMPONENT , pOnComponent)
		});
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_UI_ON_COMPONENT , pOnComponent)
		});
	}

	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT , pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Each value must first resolve to a Component. Then, if any value does not resolve as a list
	 * descendant, the property is invalid.
	 */
	public boolean isOnComponentValid() {
		// An absent property is valid, since both loops are then empty.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value: values) {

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
			for (Element value: values) {
				// The second lookup asks the space for the node as the list-descendant class and
				// requires a ListDescendant instance back; unlike the first loop it has no try
				// block, so an exception here reaches the caller.
				if (!(getSpace().get(value, R2bHelper.C_CZC_LIST_DESCENDANT) instanceof ListDescendant)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Range problems are reported per value, while the list-descendant rule adds at most one
		// AllValuesFromViolation for the whole property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value: values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)
				);
			}

		}
		// Runs even when range violations were found, and stops at the first failure because a
		// single reason covers all values.
		for (Element value: values) {
			if (!(getSpace().get(value, R2bHelper.C_CZC_LIST_DESCENDANT) instanceof ListDescendant)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(
				new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ListDescendant.class)
			);
		}

		return reasons;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Same single-value replace as setOnComponent, for the content holder predicate.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder)
		});
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder)
		});
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	public boolean isOnContentHolderValid() {
		// Only the range check applies here; unlike content and onComponent there is no further
		// value restriction.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;
		for (Element value: values) {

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

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Collects one ObjectPropertyRangeViolation for each value that resolves to null, to a
		// bean that is not a ContentHolder, or throws during lookup.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value: values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)
				);
			}

		}

		return reasons;
	}

	/**
	 * The three object-valued properties that getRestrictedProperties returns; the literal
	 * properties are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES
		= Arrays.asList(new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_CONTENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks, and their space
		// lookups, are skipped; getValidity always runs all six.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid() ;
	}

	public Validity getValidity() {
		// Reasons are added property by property in the same order isValid checks them; a bean
		// with no problems gets a Validity with no reasons added.
		Validity validity = new Validity();
		Collection<InvalidityReason> reasons;

		reasons = getReadOnlyInvalidityReasons();
		for (InvalidityReason reason: reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getLabelInvalidityReasons();
		for (InvalidityReason reason: reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getContentInvalidityReasons();
		for (InvalidityReason reason: reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getIconInvalidityReasons();
		for (InvalidityReason reason: reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getOnComponentInvalidityReasons();
		for (InvalidityReason reason: reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getOnContentHolderInvalidityReasons();
		for (InvalidityReason reason: reasons) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
