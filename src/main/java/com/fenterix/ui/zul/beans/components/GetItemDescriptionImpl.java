/*
 * Exposes one RDF resource as a Java bean: each property (read-only flag, label, content, icon,
 * on-component, on-content-holder) lives as triples in the shared model whose subject is this
 * bean's identity. Every setter first removes the property's triples and then adds, while add
 * methods only append, so single- and multi-valued use share one store. Each property has a
 * validity check that stops at the first bad value and a reasons method that keeps going to
 * collect violations. isValid chains the checks and getValidity merges all reasons into one
 * Validity.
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

public class GetItemDescriptionImpl
	extends AbstractRdfBean
		implements GetItemDescription
{
	/**
	 * Class URIs returned by getAssociatedTypes; the set is static and shared by every instance,
	 * so it is wrapped unmodifiable and a caller trying to change it gets
	 * UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(
                                    new HashSet<URIRef>(
												                               Arrays.asList(
												                               	R2bHelper.C_CZC_GET_ITEM_DESCRIPTION,
												                               	R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
												                               	R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
												                               	R2bHelper.C_VAR_FUNCTION,
												                               	R2bHelper.C_VAR_CONTENT_HOLDER
												                               ))
		);

	/**
	 * Returned by getOneAssociatedType; the same URI is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_ITEM_DESCRIPTION;

	/**
	 * Hands the space and an explicit identity node to the base class; all accessors below use
	 * that identity as the subject of their triples.
	 */
	public GetItemDescriptionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity node to the base class constructor.
	 */
	public GetItemDescriptionImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/*
	 * GetItemDescription.readOnly implementation
	 */

	public void setReadOnly(Boolean pReadOnly) {
		// Clearing first keeps the property at one value; without it, repeated calls would leave
		// several boolean literals for the same predicate.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);

		getModel().add(
			newTriple(
				R2bHelper.P_VAR_READ_ONLY,
				pReadOnly,
				XSD.BOOLEAN
			)
		);
	}

	public Boolean getReadOnly() {
		// A missing triple yields null rather than false, so callers can tell "unset" from an
		// explicit false.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return aux == null ?
			null :
			(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * The pattern fixes subject and predicate only, so any object at all, valid or not, makes this
	 * true.
	 */
	public boolean hasReadOnly() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_READ_ONLY
			)
		);
	}

	/**
	 * An empty value set passes, so an unset flag counts as valid; otherwise each value must be a
	 * literal typed xsd:boolean that the datatype mappings accept.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false ||
					   XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false ||
					   getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			// Stops at the first failing value, since one bad value already makes the answer
			// false.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// A HashSet, so reasons that are equal under their own equals are kept once; unlike the
		// check above, the loop visits every value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				// Only the first failing check sets the type: an untyped literal gives NO_TYPE, a
				// literal typed xsd:string gives WRONG_TYPE, and a correctly typed literal
				// rejected by the mappings gives WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY,
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		return reasons;
	}


	/*
	 * GetItemDescription.label implementation
	 */

	public void setLabel(String pLabel) {
		// Same replace-then-add pattern as setReadOnly, but typed xsd:string.
		removeTriples(R2bHelper.P_VAR_LABEL);

		getModel().add(
			newTriple(
				R2bHelper.P_VAR_LABEL,
				pLabel,
				XSD.STRING
			)
		);
	}

	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ?
			null :
			(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_LABEL
			)
		);
	}

	/**
	 * Same rules as isReadOnlyValid with xsd:string as the required datatype; no values means
	 * valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false ||
					   XSD.STRING.equals(value.asLiteral().getDatatype()) == false ||
					   getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Mirrors getReadOnlyInvalidityReasons, reporting violations against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every existing content link with this one; the object is stored as a resource link,
	 * so no datatype is passed.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);

		getModel().add(
			newTriple(
				R2bHelper.P_VAR_CONTENT,
				pContent
			)
		);
	}

	/**
	 * Clears first, then appends each element; an empty collection leaves the property with no
	 * values.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * Appends without clearing, so calling it twice with different descriptions leaves two content
	 * triples.
	 */
	public void addContent(ContentDescription pContent) {
		getModel().add(
			newTriple(
				R2bHelper.P_VAR_CONTENT,
				pContent
			)
		);
	}

	/**
	 * Removes only the triple pointing at this description; other content links stay.
	 */
	public void removeContent(ContentDescription pContent) {
		removeTriple(
			R2bHelper.P_VAR_CONTENT,
			pContent
		);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		return getValues(
			ContentDescription.class,
			R2bHelper.P_VAR_CONTENT
		);
	}

	/**
	 * Picks the first element in the iteration order of getContent's collection; returns null when
	 * there is none.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_CONTENT
			)
		);
	}

	/**
	 * Two passes: first every value must resolve to a bean of type ContentDescription, then every
	 * value must equal I_VAR_STRING.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup that throws or returns null is treated as a failed range check rather
				// than propagated.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			if (result == false) {
				break;
			}
		}
		// The second pass runs only when the first passed; e.g. two content values, both
		// ContentDescription beans but one not I_VAR_STRING, give false here.
		if (result) {
			// every content value must be the string individual
			for (Element value : values) {
				result = value.equals(R2bHelper.I_VAR_STRING);
				if (result == false) {
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Collects a range violation per failing value and, separately, a has-value violation per
	 * value not matching the expected individual, so one value can yield both.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Fetched before the try so the violation can report the value's types in every
			// branch, including the exception branch.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (ContentDescription.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT,
								value,
								ContentDescription.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT,
							value,
							ContentDescription.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT,
						value,
						ContentDescription.class,
						types
					)
				);
			}
		}
		// every content value must match the string individual
		for (Element value : values) {
			// Compares against the individual returned by getHelper().matchIndividual for
			// I_VAR_STRING.
			if (value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING)) == false) {
				reasons.add(
					new HasValueViolation(
						R2bHelper.P_VAR_CONTENT,
						value,
						R2bHelper.I_VAR_STRING
					)
				);
			}
		}
		return reasons;
	}

	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);

		getModel().add(
			newTriple(
				R2bHelper.P_VAR_ICON,
				pIcon,
				XSD.STRING
			)
		);
	}

	/**
	 * Clears then adds each string as an xsd:string literal; an empty collection leaves no icons.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(
			newTriple(
				R2bHelper.P_VAR_ICON,
				pIcon,
				XSD.STRING
			)
		);
	}

	/**
	 * Passes the datatype so the literal matched for removal is the same typed form that addIcon
	 * wrote.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(
			R2bHelper.P_VAR_ICON,
			pIcon,
			XSD.STRING
		);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped silently; results go into a HashSet, so two literals with the
	 * same string, e.g. differing only in datatype, come back as one entry.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The HashSet from getIcon has no defined order, so with several icons which one is returned
	 * is not fixed.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_ICON
			)
		);
	}

	/**
	 * Same literal rules as the label, typed xsd:string.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false ||
					   XSD.STRING.equals(value.asLiteral().getDatatype()) == false ||
					   getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one violation per failing icon value, typed against xsd:string.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON,
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}

	/*
	 * GetItemDescription.onComponent implementation
	 */

	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);

		getModel().add(
			newTriple(
				R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent
			)
		);
	}

	/**
	 * Clears all existing component links, then appends each given component.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(
			newTriple(
				R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent
			)
		);
	}

	public void removeOnComponent(Component pOnComponent) {
		removeTriple(
			R2bHelper.P_UI_ON_COMPONENT,
			pOnComponent
		);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}


	public Collection<Component> getOnComponent() {
		return getValues(
			Component.class,
			R2bHelper.P_UI_ON_COMPONENT
		);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_UI_ON_COMPONENT
			)
		);
	}

	/**
	 * First pass checks each value resolves to a Component bean; second pass requires each value,
	 * fetched as C_CZC_ABSTRACT_COMBO_ITEM, to be an AbstractComboItem.
	 */
	public boolean isOnComponentValid() {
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

			if (result == false) {
				break;
			}
		}
		if (result) {
			// every component must be an abstract combo item
			for (Element value : values) {
				// Runs only if every value passed the first pass; a value that is a Component but
				// not an AbstractComboItem makes the result false.
				result = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM) instanceof AbstractComboItem;
				if (result == false) {
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Collects one range violation per value that fails the Component check, as the content
	 * reasons do.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (Component.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value,
								Component.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							value,
							Component.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT,
						value,
						Component.class,
						types
					)
				);
			}
		}
		// Adds at most one AllValuesFromViolation, at the first value that is not an
		// AbstractComboItem, then stops; the violation does not name that value.
		for (Element value : values) {
			result = getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM) instanceof AbstractComboItem;
			if (result == false) {
				reasons.add(
					new AllValuesFromViolation(
						R2bHelper.P_UI_ON_COMPONENT,
						AbstractComboItem.class
					)
				);
				break;
			}
		}
		return reasons;
	}

	/*
	 * GetItemDescription.onContentHolder implementation
	 */

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		getModel().add(
			newTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder
			)
		);
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
			newTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder
			)
		);
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(
			R2bHelper.P_VAR_ON_CONTENT_HOLDER,
			pOnContentHolder
		);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(
			ContentHolder.class,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_ON_CONTENT_HOLDER
			)
		);
	}

	/**
	 * Only the range check applies here: each value must resolve to a ContentHolder bean, with
	 * null or a thrown lookup counting as invalid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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

			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * One range violation per failing value; there is no second restriction for this property.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(
							new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types
							)
						);
					}
				} else {
					reasons.add(
						new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							ContentHolder.class,
							types
						)
					);
				}
			} catch (Exception ex) {
				reasons.add(
					new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value,
						ContentHolder.class,
						types
					)
				);
			}
		}
		return reasons;
	}


	/*
	 * Overridden AbstractRdfBean implementation
	 */

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_CONTENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	/**
	 * Lists the three object-valued properties that carry range checks against bean types.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the listed order, so a failing read-only check skips all later checks,
	 * including their bean lookups.
	 */
	@Override
	public boolean isValid() {
		return isReadOnlyValid() &&
			   isLabelValid() &&
			   isContentValid() &&
			   isIconValid() &&
			   isOnComponentValid() &&
			   isOnContentHolderValid();
	}

	/**
	 * Unlike isValid, calls every reasons method in the same order, so the Validity lists all
	 * problems found across the properties.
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
