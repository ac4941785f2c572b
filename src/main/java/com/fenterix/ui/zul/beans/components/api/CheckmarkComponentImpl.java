/*
 * Keeps the attributes of a checkmark UI component as RDF triples whose subject is this bean's
 * identity, in the model of its bean space. Name and description are multi-valued xsd:string
 * literals, checkmark is an xsd:boolean literal, and user-defined properties are links to other
 * beans that are resolved through the space. Each attribute follows one pattern: set removes the
 * old triples then adds, add appends, get reads values and converts them with the datatype
 * mappings, and two checks report on stored values. isValid stops at the first invalid attribute,
 * while getValidity gathers every reason from all four attributes.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CheckmarkComponentImpl extends AbstractRdfBean implements CheckmarkComponent {

	// classes
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_AZC_CHECKMARK_COMPONENT,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_COMMONS_HAS_NAME
			})));
	
	/**
	 * The checkmark-component class on its own, for callers that need one type rather than the
	 * full associated set, which also holds the name and description classes.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CHECKMARK_COMPONENT;

	/**
	 * Binds the bean to an existing resource in the space; the one-argument constructor below
	 * leaves the choice of identity to the superclass.
	 */
	public CheckmarkComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public CheckmarkComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set, so a caller that tries to add or remove a type gets an
	 * UnsupportedOperationException.
	 */
	@Override
    public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
    public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// attributes
    public void setName(String pName) {
        // Clearing first makes this a replace rather than an append: afterwards pName is the only
        // name, whereas addName keeps the existing ones.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * pName must not be null because its iterator is used; an empty collection leaves the bean
     * with no name triple at all.
     */
    public void setName(Collection<String> pName) {
        removeName();
        final Iterator<String> aIter = pName.iterator();
        for (String aux; aIter.hasNext();) {
            aux = aIter.next();
            addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Matches the value together with the xsd:string datatype passed here, and leaves the other
     * names in place.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Non-literal values are skipped silently here; only the two validation methods report them.
     */
    public Collection<String> getName() {
        final Collection<Element> aElements = getValues(R2bHelper.P_COMMONS_NAME);
        // A HashSet holds the result, so equal strings from separate literals appear once and the
        // order is undefined.
        final Collection<String> aResult = new HashSet<String>(aElements.size());
        final Iterator<Element> aIter = aElements.iterator();
        Element aux;
        for (; aIter.hasNext();) {
            aux = aIter.next();
            if (aux.isLiteral()) {
                aResult.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
            }
        }
        return aResult;
    }

    /**
     * Takes whatever the HashSet iterator yields first, so with several names the choice is
     * arbitrary. It returns null when no literal name exists, even though hasName can be true if
     * only non-literal values are stored.
     */
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasName() {
        // Matches any object under the name predicate, literal or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A value fails when it is not a literal, has no datatype, has a datatype other than
     * xsd:string, or has a lexical form the mappings reject. No values at all counts as valid.
     */
    public boolean isNameValid() {
        final Collection<Element> aValues = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        final Iterator<Element> iter = aValues.iterator();
        for (; iter.hasNext();) {
            final Element value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // result only ever changes from true to false, so the loop stops at the first failing
            // value.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Applies the same checks as isNameValid but visits every value and records one reason for
     * each failing value, naming the failure. For example, an untyped literal gives NO_TYPE and a
     * literal typed xsd:int gives WRONG_TYPE.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> aValues = getValues(R2bHelper.P_COMMONS_NAME);
        final Iterator<Element> iter = aValues.iterator();
        for (; iter.hasNext();) {
            final Element value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // The datatype checks below need a literal, so a non-literal is reported once and
                // the loop moves on.
                continue;
            }
            // The checks are tried in order and only the first one that fails is recorded, so a
            // value yields at most one reason.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

	/**
	 * @see CheckmarkComponent#setCheckmark
	 */
	public void setCheckmark(Boolean pCheckmark) {
		// Removing every checkmark triple first keeps at most one value, which is what
		// getCheckmark's single-value read expects.
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
		getModel().add(newTriple(R2bHelper.P_AZC_CHECKMARK, pCheckmark, XSD.BOOLEAN));
	}

	/**
	 * @see CheckmarkComponent#getCheckmark
	 */
	public Boolean getCheckmark() {
		final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
		// Returns null when there is no checkmark triple; otherwise it converts the literal's
		// lexical value to a Boolean through the xsd:boolean mapping.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * @see CheckmarkComponent#removeCheckmark
	 */
	public void removeCheckmark() {
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
	}

	/**
	 * @see CheckmarkComponent#hasCheckmark
	 */
	public boolean hasCheckmark() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
	}

	/**
	 * @see CheckmarkComponent#isCheckmarkValid
	 */
	public boolean isCheckmarkValid() {
		// Uses the same rules as the name check with xsd:boolean as the expected datatype; several
		// checkmark values are each checked, and their number is not a reason to fail.
		final Collection<Element> aValues = getValues(R2bHelper.P_AZC_CHECKMARK);
		boolean result = true;
		final Iterator<Element> iter = aValues.iterator();
		for (; iter.hasNext();) {
			final Element value = iter.next();
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @see CheckmarkComponent#getCheckmarkInvalidityReasons()
	 */
	public Collection<InvalidityReason> getCheckmarkInvalidityReasons() {
		// For example, a literal typed xsd:boolean whose lexical form the mappings reject yields
		// WRONG_LEXICAL_REPRESENTATION, and a plain string literal yields WRONG_TYPE.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> aValues = getValues(R2bHelper.P_AZC_CHECKMARK);
		final Iterator<Element> iter = aValues.iterator();
		for (; iter.hasNext();) {
			final Element value = iter.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

    /**
     * @see Component#setUserDefinedProperty(UserDefinedProperty)
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replaces all earlier links under this predicate with a single link to the given bean.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * @see Component#setUserDefinedProperty(Collection)
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears the links first and then adds each element through addUserDefinedProperty; an
        // empty collection leaves no link.
        removeUserDefinedProperty();
        final Iterator<UserDefinedProperty> aIter = pUserDefinedProperty.iterator();
        for (UserDefinedProperty aux; aIter.hasNext();) {
            aux = aIter.next();
            addUserDefinedProperty(aux);
        }
    }

    /**
     * @see Component#addUserDefinedProperty
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * @see Component#removeUserDefinedProperty(UserDefinedProperty)
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * @see Component#removeUserDefinedProperty()
     */
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * @see Component#getUserDefinedProperty()
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // The superclass resolves each linked value to a bean of the UserDefinedProperty type.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * @see Component#getOneUserDefinedProperty()
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        // Returns the first element the collection yields, or null when no link resolves.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * @see Component#hasUserDefinedProperty
     */
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * @see Component#isUserDefinedPropertyValid
     */
    public boolean isUserDefinedPropertyValid() {
        // A link is valid only when the space resolves it to a bean whose class implements
        // UserDefinedProperty. An unresolved value, a bean of another class, or an exception
        // during the lookup counts as invalid, and the loop stops at the first failure.
        final Collection<Element> aValues = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        final Iterator<Element> iter = aValues.iterator();
        for (; iter.hasNext();) {
            final Element value = iter.next();
            // A failing lookup marks the value invalid here instead of passing the exception to
            // the caller.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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

    /**
     * @see Component#getUserDefinedPropertyInvalidityReasons()
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> aValues = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        final Iterator<Element> iter = aValues.iterator();
        for (; iter.hasNext();) {
            final Element value = iter.next();
            // The value's types are read before the lookup so that every violation can carry them,
            // including one caused by a thrown exception.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        // All three failure cases produce the same ObjectPropertyRangeViolation,
                        // so the reason alone does not tell a wrong class from an unresolved value
                        // or a failed lookup.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * Uses the description predicate in the same way the name accessors use theirs: this replaces
     * all values, and addDescription appends.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        final Iterator<String> aIter = pDescription.iterator();
        for (String aux; aIter.hasNext();) {
            aux = aIter.next();
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes only the description that equals pDescription as an xsd:string literal.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Skips non-literal values as getName does, and equal texts collapse in the HashSet.
     */
    public Collection<String> getDescription() {
        final Collection<Element> aElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> aResult = new HashSet<String>(aElements.size());
        final Iterator<Element> aIter = aElements.iterator();
        Element aux;
        for (; aIter.hasNext();) {
            aux = aIter.next();
            if (aux.isLiteral()) {
                aResult.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
            }
        }
        return aResult;
    }

    /**
     * The choice among several descriptions is arbitrary, and null means no literal description
     * exists.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * With no description triples the loop never runs and the method returns true.
     */
    public boolean isDescriptionValid() {
        final Collection<Element> aValues = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        final Iterator<Element> iter = aValues.iterator();
        for (; iter.hasNext();) {
            final Element value = iter.next();
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Records at most one reason per value, using the same order of checks as the name reasons.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> aValues = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Iterator<Element> iter = aValues.iterator();
        for (; iter.hasNext();) {
            final Element value = iter.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

	/**
	 * No property of this bean is marked restricted; the empty set returned cannot be modified.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	// validity
	@Override
	public boolean isValid() {
		// The && chain evaluates left to right and stops at the first invalid attribute, so the
		// bean-space lookups for user-defined properties run only when name and checkmark pass.
		return isNameValid()&&isCheckmarkValid() && isUserDefinedPropertyValid()&&isDescriptionValid();
	}

	/**
	 * Unlike isValid, this runs all four reason collectors and merges their reasons into a fresh
	 * Validity, so a single report covers failures in every attribute.
	 */
	@Override
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
		for (InvalidityReason reason : getCheckmarkInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
		return validity;
	}

}
