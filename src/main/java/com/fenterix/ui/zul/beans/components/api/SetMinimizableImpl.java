/*
 * Maps one RDF resource, identified by getIdentity(), onto typed Java properties: each property is
 * stored as triples in getModel() with that identity as subject and a fixed R2bHelper predicate.
 * Setters write through to the model. Single-value setters first remove every triple of the
 * predicate and then add one, while the add and collection forms build up values. Getters read the
 * triples back each time, turning object values into beans through the bean space and literal
 * values into Java objects through the datatype mappings. Each property has a boolean check that
 * stops at the first failure and a reasons method that collects every failure; isValid and
 * getValidity combine all eight of each.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Bean for the SetMinimizable type. It keeps no property state of its own: every value lives in
 * the shared model, so other beans or code writing to the same model see and change the same data.
 */
public class SetMinimizableImpl
            extends AbstractRdfBean
            implements SetMinimizable {





    /**
     * Unmodifiable, so the set handed out by getAssociatedTypes is shared by all instances and a
     * caller's add or remove throws UnsupportedOperationException instead of changing the types
     * for every bean.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_MINIMIZABLE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

    /**
     * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_MINIMIZABLE;

    /**
     * Wraps the given element as this bean's identity within the space, so properties already
     * stated for that element in the model are visible at once through the getters.
     */
    public SetMinimizableImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public SetMinimizableImpl(final RdfBeanSpace pBeanSpace) {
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

    //Public API
    @Override
	public void setOnComponent(final Component pOnComponent) {
           // Removing first turns this into a replace: after the call the predicate holds only the
           // new value, whereas addOnComponent keeps whatever was there.
           removeTriples(R2bHelper.P_UI_ON_COMPONENT);
                getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // Clears before adding, so an empty collection leaves the property with no values. A null
        // collection throws NullPointerException in the loop after the old values are already
        // gone.
        removeOnComponent();
        for(final Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(final Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
	public Collection<Component> getOnComponent() {
            // Returns the objects of the predicate as Component beans through the superclass's
            // typed lookup; nothing here filters them by the MaximizableMinimizableComponent
            // restriction.
            return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

    @Override
    public Component getOneOnComponent() {
        // Reads the whole collection and returns the first element its iterator yields, or null
        // when there is none; with several values, which one comes first depends on the collection
        // getValues returns.
        final Collection<Component> all = getOnComponent();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
	public boolean hasOnComponent() {
            // Matches subject and predicate with any object, so this is true as soon as one value
            // exists, even if that value fails isOnComponentValid.
            return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

    @Override
    public boolean isOnComponentValid() {
        // Works on the raw elements rather than getOnComponent, so values that do not resolve to a
        // Component bean are still seen and can make the check fail.
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(final Element value : values) {
            try {
                // A value with no bean in the space, or whose lookup throws, counts as out of
                // range instead of letting the exception escape.
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Each pass overwrites result, which is why the loop breaks on the first
                    // false: a later valid value would otherwise hide an earlier invalid one.
                    result = Component.class.isAssignableFrom(((Object) aux).getClass());
                } else {
                    result = false;
                }

            } catch(Exception ex) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		// The count and type-restriction checks run only when every value passed the range check.
		if(result == true) {
            // Zero values pass (0 <= 1 gives true); two valid values give false here, and the loop
            // below can only set result to false, never back to true.
            final int aux = values.size();
            result = (aux <= 1);
            for(final Element value : values) {
                // The lookup is done with the MaximizableMinimizableComponent type. A value is
                // rejected if the bean returned for that type is not one, even though it is a
                // Component.
                if(!(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
                    result = false;
                    break;
                }
            }
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // A set, so reasons that compare equal are kept once; the 3 is only an initial capacity
        // and does not limit how many reasons are returned.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(final Element value : values) {
            // The element's model types are read before the lookup so each range violation can
            // report what the value actually is typed as.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Component.class.isAssignableFrom(((Object) aux).getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }

            } catch(Exception ex) {

                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

            }
        }
        // Runs over all values regardless of the range results above. At most one
        // AllValuesFromViolation is added, however many values fail.
        for(final Element value : values) {
            // This loop is independent of the one above, so a value that fails the Component range
            // check can produce both an ObjectPropertyRangeViolation and the
            // AllValuesFromViolation below.
            if( !(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
                result = false;
                break;
            }
        }
		if(result == false) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MaximizableMinimizableComponent.class));
        }
        // The cardinality is recorded as EXACT 1 but is raised only for more than one value, so no
        // values gives no reason here, matching the aux <= 1 test in isOnComponentValid; three
        // values give InvalidCardinality with expected 1 and actual 3.
        final int aux = values.size();
		if(aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    @Override
	public void setIcon(final String pIcon) {
           removeTriples(R2bHelper.P_VAR_ICON);
                // Stored as a literal typed XSD.STRING, which is the datatype isIconValid and
                // getIconInvalidityReasons demand.
                getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

    @Override
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        for(final String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(final String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(final String pIcon) {
        // Removes only the triple whose object is this string with the XSD.STRING datatype; a
        // literal with the same text but another or no datatype stays.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
	public Collection<String> getIcon() {
        // Non-literal values are skipped silently, and since the result is a HashSet, literals
        // that convert to equal strings appear once; the returned size can therefore be smaller
        // than the number of triples.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<>(literals.size());
        for(final Element literal : literals) {
            if(literal.isLiteral()) {
                // Conversion goes through the datatype mappings with XSD.STRING regardless of the
                // literal's own datatype; isIconValid is what checks that the datatype really is
                // XSD.STRING.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
	}

    @Override
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
	public boolean hasIcon() {
            return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

    @Override
    public boolean isIconValid() {
        // Checks range only: a value must be a literal, carry a datatype, have XSD.STRING as that
        // datatype and have a lexical form the mappings accept. No count check is made, so several
        // valid icons pass.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(final Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        // At most one reason per value, chosen by the first test that fails in the order not
        // literal, no type, wrong type, bad lexical form; for example a literal typed XSD.BOOLEAN
        // gets WRONG_TYPE and its lexical form is never examined.
        for(final Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
	public void setUsing(final ContentHolder pUsing) {
           removeTriples(R2bHelper.P_VAR_USING);
                // Replaces every existing value of the predicate with this one holder; use
                // addUsing to keep earlier ones.
                getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

    @Override
    public void setUsing(final Collection<ContentHolder> pUsing) {
        removeUsing();
        for(final ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    @Override
    public void addUsing(final ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    @Override
    public void removeUsing(final ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    @Override
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    @Override
	public Collection<ContentHolder> getUsing() {
            // Typed lookup through the superclass, as for the other object properties; values that
            // are not ContentHolder beans are dealt with there, not here.
            return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

    @Override
    public ContentHolder getOneUsing() {
        final Collection<ContentHolder> all = getUsing();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
	public boolean hasUsing() {
            return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

    @Override
    public boolean isUsingValid() {
        // Range check only: every value must resolve to a bean whose class is a ContentHolder.
        // There is no count limit and no extra type restriction, so any number of valid holders
        // passes and an empty property is valid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for(final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // The break below keeps a failing value from being overwritten by a later
                    // passing one, as in isOnComponentValid.
                    result = ContentHolder.class.isAssignableFrom(((Object) aux).getClass());
                } else {
                    result = false;
                }

            } catch(Exception ex) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        // Unlike the OnComponent and OnContentHolder versions, no cardinality reason is added, so
        // this returns an empty collection exactly when isUsingValid is true.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for(final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(((Object) aux).getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }

            } catch(Exception ex) {

                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

            }
        }

        return reasons;
    }

    @Override
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
           removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
                // Stored as an XSD.BOOLEAN literal after removing all earlier values, so this
                // property normally holds one triple; direct model writes can still add more.
                getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

    @Override
	public Boolean getIgnoreInExecution() {
		// Only one value is read; null is returned when getValue finds none, otherwise its literal
		// is converted with the XSD.BOOLEAN mapping and cast to Boolean.
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

    @Override
	public void removeIgnoreInExecution() {
            // There is no single-value remove for this property; all its triples go at once.
            removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

    @Override
	public boolean hasIgnoreInExecution() {
            return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

    @Override
    public boolean isIgnoreInExecutionValid() {
        // Same literal rules as the icon check but with XSD.BOOLEAN; the count is not checked,
        // although the getter reads a single value.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for(final Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        // Reasons follow the same order as getIconInvalidityReasons; a plain literal without a
        // datatype yields NO_TYPE even if its text is a valid boolean.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for(final Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
	public void setLabel(final String pLabel) {
           removeTriples(R2bHelper.P_VAR_LABEL);
                // Label is single-valued in this API: the setter replaces and there are no add or
                // collection forms.
                getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

    @Override
	public String getLabel() {
		// Converted with the XSD.STRING mapping; returns null only when no value is stored.
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
        // Literal checks with XSD.STRING and no count check, so several valid labels pass even
        // though getLabel returns just one.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(final Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        // One reason at most per value, picked in the same order as for the other literal
        // properties.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(final Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
	public void setDescription(final String pDescription) {
           removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
                // Replaces all description values with this one; addDescription keeps the existing
                // ones.
                getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

    @Override
    public void setDescription(final Collection<String> pDescription) {
        // A clear followed by addDescription for each element, so duplicates in the argument
        // collapse to whatever the model keeps for equal triples.
        removeDescription();
        for(final String aux : pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(final String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(final String pDescription) {
        // Matches the exact literal (text plus XSD.STRING datatype); other descriptions stay.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
	public Collection<String> getDescription() {
        // As with getIcon, non-literals are dropped and equal strings merge in the HashSet, so the
        // count can differ from the stored triples.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<>(literals.size());
        for(final Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
	}

    @Override
    public String getOneDescription() {
        // Returns null when no literal description is present, even if non-literal values are
        // stored, because getDescription has already dropped them.
        final Collection<String> all = getDescription();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
	public boolean hasDescription() {
            return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

    @Override
    public boolean isDescriptionValid() {
        // Every value must be a literal typed XSD.STRING with a lexical form the mappings accept;
        // any number of descriptions is allowed.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(final Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        // Collects one LiteralRangeViolation per failing value, with the violation type telling
        // which of the four literal tests failed.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(final Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
           removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
                // Replaces every existing holder for this predicate; the check below reports more
                // than one value as invalid.
                getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

    @Override
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(final ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
	public Collection<ContentHolder> getOnContentHolder() {
            // Typed lookup; unlike getOneOnContentHolder this returns every stored holder.
            return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

    @Override
    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) {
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
        // Combines the range test with a count limit, but has no extra type restriction of the
        // kind isOnComponentValid applies.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(((Object) aux).getClass());
                } else {
                    result = false;
                }

            } catch(Exception ex) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		if(result == true) {
            final int aux = values.size();
            // Runs only if all values are in range: zero or one value is valid, two valid holders
            // give false.
            result = (aux <= 1);
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(final Element value : values) {
            // Types are read per value so a range violation can show what the value was typed as.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(((Object) aux).getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }

            } catch(Exception ex) {

                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

            }
        }
        // Cardinality is checked whatever the range results were, so two out-of-range values yield
        // two range violations plus InvalidCardinality with expected 1 and actual 2.
        final int aux = values.size();
		if(aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_VAR_ON_CONTENT_HOLDER, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    @Override
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
           removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
                // Written as an XSD.BOOLEAN literal after removing the old values, like
                // setIgnoreInExecution.
                getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

    @Override
	public Boolean getApplyToAllRenderers() {
		// Reads one value; returns null when none is stored, otherwise the Boolean from the
		// XSD.BOOLEAN mapping.
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

    @Override
	public void removeApplyToAllRenderers() {
            removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

    @Override
	public boolean hasApplyToAllRenderers() {
            return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

    @Override
    public boolean isApplyToAllRenderersValid() {
        // Literal checks with XSD.BOOLEAN; the count is not checked.
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for(final Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(result == false) {
                break;
            }
        }
		return result;
	}

    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        // The same four-step classification as the other literal properties, against XSD.BOOLEAN.
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for(final Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    /**
     * Lists the three object-valued properties of this bean and hands them to the superclass
     * through getRestrictedProperties; the literal properties are not part of it.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_USING,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // The && chain stops at the first property that fails, so later checks, and their space
        // lookups, are skipped; reordering the chain does not change the result.
        return (this.isOnComponentValid() &&
                this.isIconValid() &&
                this.isUsingValid() &&
                this.isIgnoreInExecutionValid() &&
                this.isLabelValid() &&
                this.isDescriptionValid() &&
                this.isOnContentHolderValid() &&
                this.isApplyToAllRenderersValid());
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, this runs every reasons method, so the Validity holds the failures of
        // all eight properties together, each added through addInvalidityReason.
        final Validity validity = new Validity();
        for(final InvalidityReason reason :  this.getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason :  this.getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason :  this.getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason :  this.getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason :  this.getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason :  this.getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // This is the only source of cardinality reasons for the content holder, which isValid
        // covers through isOnContentHolderValid's count test.
        for(final InvalidityReason reason :  this.getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason :  this.getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }



}
