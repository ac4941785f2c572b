/*
 * Keeps the properties of a valid-entry-color function as RDF triples whose subject is this bean's
 * identity, using the model, value lookups and triple helpers of the base bean. The read-only
 * flag, label and icon are literal properties. Each of their values must be a literal, carry a
 * datatype, match the expected XSD type and have a valid lexical form. Content, on-component and
 * on-content-holder are object properties: each value is resolved to a bean in the bean space and
 * its Java type is tested, and content and on-component also have extra restrictions. isValid
 * gives a yes or no, while getValidity collects every reason from the per-property reason methods.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean whose RDF classes are listed by ASSOCIATED_TYPES; every property accessor reads or writes
 * triples in the model returned by getModel().
 */
public class GetValidEntryColorImpl extends AbstractRdfBean implements
		GetValidEntryColor {
	
	/**
	 * All RDF classes this bean belongs to, shared by every instance through getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * The one class that identifies this bean type; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;
	
	static {
		// An unmodifiable view over a fresh HashSet, so callers cannot change the shared set and
		// iteration order is not fixed.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			C_CZC_GET_VALID_ENTRY_COLOR,
			C_UI_COMPONENT_BASED_FUNCTION,
			C_VAR_APPLY_ON_CONTENT_HOLDER,
			C_VAR_FUNCTION,
			C_VAR_CONTENT_HOLDER
		)));
		ONE_ASSOCIATED_TYPE = C_CZC_GET_VALID_ENTRY_COLOR;
	}
	
	/**
	 * Wraps an existing identity element in the given bean space.
	 */
	public GetValidEntryColorImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	/**
	 * Leaves the choice of identity to the base class constructor.
	 */
	public GetValidEntryColorImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Removes every read-only triple before adding, so the property ends up with just this one
	 * typed boolean value.
	 */
	public void setReadOnly(final Boolean pReadOnly) {
		removeTriples(P_VAR_READ_ONLY);
		getModel().add(newTriple(P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no value is stored; otherwise the literal's lexical value is converted to
	 * a Java Boolean through the datatype mappings for XSD boolean.
	 */
	public Boolean getReadOnly() {
		final Element aux = getValue(P_VAR_READ_ONLY);
		return (aux == null) ? 
				null : 
				(Boolean)getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(P_VAR_READ_ONLY);
	}

	/**
	 * True when any triple with this subject and predicate exists, whatever its value, so an
	 * invalid value still counts.
	 */
	public boolean hasReadOnly() {
		return getModel().contains(newSP(getIdentity(), P_VAR_READ_ONLY));
	}

	/**
	 * Checks each value in turn: it must be a literal, have a datatype, that datatype must be XSD
	 * boolean, and the mappings must accept its lexical form. The first failure ends the loop;
	 * with no values the result is true.
	 */
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Applies the same four checks as isReadOnlyValid but does not stop, adding one
	 * LiteralRangeViolation per failing value, tagged with the first check it failed. For example,
	 * an untyped literal gives NO_TYPE and a literal typed as XSD string gives WRONG_TYPE. The
	 * capacity of 3 only sizes the set.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		final Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, 
						value, XSD.BOOLEAN, 
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when the literal passes every check, so nothing is added for it.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add pattern as setReadOnly, with the value typed as XSD string.
	 */
	public void setLabel(final String pLabel) {
		removeTriples(P_VAR_LABEL);
		getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Null when there is no label; otherwise the literal is converted through the XSD string
	 * mapping.
	 */
	public String getLabel() {
		final Element aux = getValue(P_VAR_LABEL);
		return (aux == null) ? 
				null : 
				(String)getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
	}

	/**
	 * Same literal checks as isReadOnlyValid, with XSD string as the required datatype.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per failing label
	 * value, as the read-only reasons do.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, 
						value, XSD.STRING, 
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Drops all existing content values and keeps only the given one.
	 */
	public void setContent(final ContentDescription pContent) {
		removeTriples(P_VAR_CONTENT);
		getModel().add(newTriple(P_VAR_CONTENT, pContent));
	}

	/**
	 * Clears first and then adds each element, so an empty collection leaves the property with no
	 * values.
	 */
	public void setContent(final Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * Adds without removing, so values build up alongside the ones already stored.
	 */
	public void addContent(final ContentDescription pContent) {
		getModel().add(newTriple(P_VAR_CONTENT, pContent));
	}

	public void removeContent(final ContentDescription pContent) {
		removeTriple(P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(P_VAR_CONTENT);
	}

	/**
	 * Typed view of the content values, obtained by asking getValues for ContentDescription beans.
	 */
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, P_VAR_CONTENT);
	}

	/**
	 * Null when there is no content; otherwise it gives whichever value the returned collection's
	 * iterator yields first.
	 */
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasContent() {
		return getModel().contains(newSP(getIdentity(), P_VAR_CONTENT));
	}

	/**
	 * Two passes. The first resolves each value to a bean and requires a ContentDescription; a
	 * missing bean or any exception counts as a failure. The second pass runs only if the first
	 * passed everything. With no values the result is true.
	 */
	public boolean isContentValid() {
		final Collection<Element> values = getValues(P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// hasValue restriction: every content value must be I_VAR_STRING
		if (result) for (Element value : values) {
			result = value.equals(I_VAR_STRING);
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Both passes run over every value. The first adds an ObjectPropertyRangeViolation for each
	 * value that cannot be resolved or has the wrong type. The second adds a HasValueViolation for
	 * each value that differs from I_VAR_STRING.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_CONTENT);
		for (Element value : values) {
			// The types are fetched before the try so that a violation built in the catch block
			// can still report them.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, 
								value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, 
							value, ContentDescription.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, 
					value, ContentDescription.class, types));
			}
		}
		for (Element value : values) {
			// Compares against the individual that getHelper().matchIndividual returns for
			// I_VAR_STRING.
			if (!value.equals(getHelper().matchIndividual(I_VAR_STRING))) {
				reasons.add(new HasValueViolation(P_VAR_CONTENT, value, I_VAR_STRING));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all icons with a single value typed as XSD string.
	 */
	public void setIcon(final String pIcon) {
		removeTriples(P_VAR_ICON);
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears, then adds each string; an empty collection leaves no icons.
	 */
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(final String pIcon) {
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Removes only the triple whose literal is this exact string typed as XSD string.
	 */
	public void removeIcon(final String pIcon) {
		removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped. Equal strings collapse into one entry in the
	 * HashSet, so the result can be smaller than the number of triples.
	 */
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Null when no icon converts; otherwise the first string the set's iterator yields, which
	 * varies with hash order.
	 */
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon() {
		return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
	}

	/**
	 * Same literal checks as isLabelValid, applied to the icon values.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Per-value literal violations for icons, built the same way as the label reasons.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, 
						value, XSD.STRING, 
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every on-component value with this single component.
	 */
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnComponent() {
		return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	/**
	 * The first pass requires each value to resolve to a Component bean and treats exceptions as
	 * failures. Only when that passes does the DropDownList pass below run. No values yields true.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// any value not resolving to a DropDownList makes the property invalid
		if (result) for (Element value : values) {
			result = (getSpace().get(value,
					C_CZC_DROP_DOWN_LIST) instanceof DropDownList);
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects range violations for each value in the same way as the content reasons. result
	 * starts as true, so with no values no AllValuesFromViolation is added.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, 
								value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, 
							value, Component.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, 
					value, Component.class, types));
			}
		}
		// Unlike the validity check, this runs even after range violations, and it stops at the
		// first value that is not a DropDownList, so at most one AllValuesFromViolation is added
		// however many values fail.
		for (Element value : values) {
			result = (getSpace().get(value,
					C_CZC_DROP_DOWN_LIST) instanceof DropDownList);
			if (!result) {
				break;
			}
		}
		if (!result) {
			// Names only the property and the required class, not the value that failed.
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, DropDownList.class));
		}
		return reasons;
	}

	/**
	 * Replaces every on-content-holder value with this single holder.
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Checks only that each value resolves to a ContentHolder bean, with no further restriction.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per value that cannot be resolved or is not a
	 * ContentHolder, with the value's model types attached.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, 
								value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, 
							value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, 
					value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The three object properties with restrictions, exposed through getRestrictedProperties;
	 * Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES;
	
	static {
		RESTRICTED_PROPERTIES = Arrays.asList(
			P_UI_ON_COMPONENT,
			P_VAR_CONTENT,
			P_VAR_ON_CONTENT_HOLDER
		);
	}
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order listed, so once a check fails the later per-property checks are
	 * not run.
	 */
	public boolean isValid()
	{
		return isReadOnlyValid() && isLabelValid() && isContentValid() 
				&& isIconValid() && isOnComponentValid() 
				&& isOnContentHolderValid();
	}
	
	/**
	 * Calls every reason method, whatever earlier ones found, and adds each reason to a new
	 * Validity in property order; order within one property follows HashSet iteration.
	 */
	public Validity getValidity()
	{
		final Validity validity = new Validity();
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
