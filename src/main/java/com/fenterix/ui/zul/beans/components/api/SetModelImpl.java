/*
 * Presents one RDF resource from a bean space as a typed bean with eight properties, reading and
 * writing triples about the bean's identity through the model returned by getModel. Three
 * properties link to other beans (components and content holders) and five hold string or boolean
 * literals. The five multi-valued properties get set, add, remove and collection getters, while
 * the three single-valued ones only set, get and remove. Each property has a boolean check that
 * stops at its first bad value and a companion method that gathers every InvalidityReason instead.
 * isValid chains the eight checks with short-circuit and, while getValidity runs all eight reason
 * methods and merges their output into a new Validity.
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
 * Description of az,AZC_SetModel.
 *
 */
public class SetModelImpl extends AbstractRdfBean implements SetModel {

    /**
     * Default constructor.
     * @param pBeanSpace the rdf bean space
     * @param pIdentity the resource that identity the rdf bean
     */
    public SetModelImpl(final RdfBeanSpace pBeanSpace,
                        final Element pIdentity) {
      // Wraps an existing resource: pIdentity becomes the identity that every getter, setter and
      // has-check below reaches through getIdentity.
      super(pBeanSpace, pIdentity);
    }

    /**
     * Create a rdf bean creating a new identity.
     * @param pBeanSpace the rdf bean space
     */
     public SetModelImpl(final RdfBeanSpace pBeanSpace) {
       // Only the space is passed, so supplying the identity that getIdentity returns is left to
       // the superclass constructor.
       super(pBeanSpace);
     }

    /** Rdf types associated with this bean. */
   private static final Set<URIRef> ASSOCIATED_TYPES =
       Collections.unmodifiableSet(
          new HashSet<URIRef>(
             Arrays.asList(
                 R2bHelper.C_AZC_SET_MODEL,
                 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                 R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                 R2bHelper.C_UI_COMPONENT_COMMAND,
                 R2bHelper.C_VAR_HAS_USING,
                 R2bHelper.C_VAR_COMMAND
              )));

    /** One associated rdf type. */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_AZC_SET_MODEL;

    /** {@inheritDoc} */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the same shared set on every call, built once from six class constants and
        // wrapped as unmodifiable, so a caller that tries to add or remove a type gets
        // UnsupportedOperationException. Its iteration order is that of a HashSet, not the order
        // in which the constants are listed.
        return ASSOCIATED_TYPES;
    }

    /** {@inheritDoc} */
    @Override
    public URIRef getOneAssociatedType() {
        // C_AZC_SET_MODEL is also one of the six members of ASSOCIATED_TYPES; this gives callers
        // that need a single type a fixed answer that does not depend on set iteration order.
        return ONE_ASSOCIATED_TYPE;
    }

    /** {@inheritDoc} */
    public void setOnComponent(final Component pOnComponent) {
        // Unlike addOnComponent, this calls removeTriples for the property first, so it replaces
        // earlier values instead of appending to them. The removal has to come before the add, or
        // the triple just created would be removed along with the old ones.
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_UI_ON_COMPONENT,
                     pOnComponent
             )
         });
    }

    /** {@inheritDoc} */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // Clears first and then adds each element in iteration order, so an empty collection
        // leaves the property with no values. A null collection throws in the for-each only after
        // the clearing has already run.
        this.removeOnComponent();
        for (Component aux: pOnComponent) {
            this.addOnComponent(aux);
        }
    }

    /** {@inheritDoc} */
    public void addOnComponent(final Component pOnComponent) {
        // Appends without removing anything, so repeated calls build up several values that
        // getOnComponent later returns together.
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_UI_ON_COMPONENT,
                     pOnComponent
             )
         });
    }

    /** {@inheritDoc} */
    public void removeOnComponent(final Component pOnComponent) {
        // Targets only the triple that links this bean to pOnComponent and leaves any other
        // component values in place, unlike the no-argument overload.
        this.removeTriple(
                R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent
        );
    }

    /** {@inheritDoc} */
    public void removeOnComponent() {
        // Drops every value of the property; setOnComponent(Collection) depends on this to start
        // from an empty property before it adds.
        this.removeTriples(
                R2bHelper.P_UI_ON_COMPONENT
        );
    }

    /** {@inheritDoc} */
    @Override
    public Collection<Component> getOnComponent() {
        // Passes Component.class to the superclass getValues, which does the conversion from RDF
        // nodes to beans; the validity methods read the raw Element values instead.
        return this.getValues(
                Component.class,
                R2bHelper.P_UI_ON_COMPONENT
        );
    }

    /** {@inheritDoc} */
    public Component getOneOnComponent() {
        Collection<Component> all = this.getOnComponent();
        // Gives the first element the collection's iterator yields, or null when it is empty; with
        // several components, which one comes back depends on the collection's iteration order and
        // not on the order in which they were added.
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** {@inheritDoc} */
    public boolean hasOnComponent() {
        // Matches a pattern of this identity and the property with any object, looking at the
        // model directly, so it is true whenever a value exists, even one that isOnComponentValid
        // would reject.
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_UI_ON_COMPONENT
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isOnComponentValid() {
        // Raw Element values are read here instead of calling getOnComponent, so that values the
        // space cannot turn into a Component can still be inspected and judged.
        Collection<Element> values = this.getValues(
                R2bHelper.P_UI_ON_COMPONENT
        );
        boolean result = true;
        for (Element value: values) {
            try {
                // Each value is resolved through the space. A null bean, a bean whose class does
                // not implement Component, or any exception thrown during the lookup all make
                // result false.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(
                            aux.getClass()
                    );
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing value; once result is false it is never set back to true.
            if (!result) {
                break;
            }
        }

        // Skipped entirely when the range pass already failed. With no values at all both loops
        // are empty and true comes back, so an absent property counts as valid.
        if (result) {
            for (Element value: values) {
                // This second pass runs only when every value already resolved to a Component. Any
                // value that the space does not also resolve as a ModelComponent, looked up under
                // C_AZC_MODEL_COMPONENT, makes the property invalid, so a Component that is not a
                // ModelComponent is rejected even though it passes the first check.
                if (!(this.getSpace().get(
                        value,
                        R2bHelper.C_AZC_MODEL_COMPONENT) instanceof ModelComponent)) {
                    // Also reached when get returns null, because null instanceof ModelComponent
                    // is false.
                    result = false;
                    break;
                }
            }

        }
        return result;
    }

    /** {@inheritDoc} */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The initial capacity of 3 is only a sizing hint; any number of reasons can still be
        // collected.
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_UI_ON_COMPONENT
        );
        // Tracks only the ModelComponent pass below; range failures in the first loop go straight
        // into reasons and never touch this flag.
        boolean result = true;

        for (Element value: values) {
            // Types are read from the model before the lookup so the violation can carry them even
            // on the branch where the lookup throws.
            Collection<Element> types =  this.getModel().getTypes(value);
            try {
                // The wrong-class, null-bean and exception branches below all add an
                // ObjectPropertyRangeViolation with the same four arguments, so the reason alone
                // does not show which case occurred.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(
                            aux.getClass())) {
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

        // Unlike isOnComponentValid, this pass runs even when the range checks above already found
        // problems. It yields at most one AllValuesFromViolation however many non-ModelComponent
        // values are present, because it breaks at the first one.
        for (Element value: values) {
            // The lookup passes the class URI C_AZC_MODEL_COMPONENT. A null return also fails the
            // instanceof test, so a value the space cannot resolve triggers the violation as well.
            if (!(this.getSpace().get(
                    value,
                    R2bHelper.C_AZC_MODEL_COMPONENT) instanceof ModelComponent)) {
                result = false;
                break;
            }
        }

        // Still true when no value failed, including when the property has no values, in which
        // case no AllValuesFromViolation is added.
        if (!result) {
            reasons.add(
                new AllValuesFromViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        ModelComponent.class
                )
            );
        }
        return reasons;
    }


    /** {@inheritDoc} */
    public void setIcon(final String pIcon) {
        // Stores the text as a literal typed XSD.STRING, the same datatype that isIconValid and
        // getIconInvalidityReasons later demand; earlier icons are removed first.
        this.removeTriples(R2bHelper.P_VAR_ICON);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_ICON,
                     pIcon,
                     XSD.STRING
             )
         });
    }

    /** {@inheritDoc} */
    public void setIcon(final Collection<String> pIcon) {
        // Uses the same clear-then-add order as the other collection setters; each string becomes
        // its own XSD.STRING literal.
        this.removeIcon();
        for (String aux: pIcon) {
            this.addIcon(aux);
        }
    }

    /** {@inheritDoc} */
    public void addIcon(final String pIcon) {
        // Appends one more XSD.STRING literal and leaves existing icons as they are.
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_ICON,
                     pIcon,
                     XSD.STRING
             )
         });
    }

    /** {@inheritDoc} */
    public void removeIcon(final String pIcon) {
        // Passes XSD.STRING together with the text, so the literal to remove is described the same
        // way addIcon and setIcon build it.
        this.removeTriple(
                R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING
        );
    }

    /** {@inheritDoc} */
    public void removeIcon() {
        this.removeTriples(
                R2bHelper.P_VAR_ICON
        );
    }

    /** {@inheritDoc} */
    public Collection<String> getIcon() {
        // Converts each value with XSD.STRING whatever datatype the literal itself carries, and
        // silently skips values that are not literals.
        Collection<Element> literals = this.getValues(
                R2bHelper.P_VAR_ICON
        );
        // Sized to the number of raw values, which is an upper bound because non-literals are
        // dropped; being a HashSet, two values that convert to the same string end up as one
        // entry.
        Collection<String> values = new HashSet<String>(
              literals.size()
        );
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String) this.getDtMappings().toJava(
                       literal.asLiteral().getValue(),
                       XSD.STRING
                    )
                 );
            }
        }
        return values;
    }

    /** {@inheritDoc} */
    public String getOneIcon() {
        Collection<String> all = this.getIcon();
        // Returns null when no literal icon exists, which also happens when every stored value is
        // a non-literal.
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** {@inheritDoc} */
    public boolean hasIcon() {
        // True as soon as any triple for the property exists, even a non-literal that getIcon
        // would skip.
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_VAR_ICON
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isIconValid() {
        // A value passes only when it is a literal, carries a datatype, that datatype equals
        // XSD.STRING, and getDtMappings accepts the literal; the && chain stops at the first
        // failed test.
        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_ICON
        );
        boolean result = true;
        for (Element value: values) {

            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()
                        && XSD.STRING.equals(
                                value.asLiteral().getDatatype()
                        )
                        && this.getDtMappings().isValid(
                                value.asLiteral())
                  )) {
                    result = false;
                }
            }

            // Ends the scan at the first bad value, so later values are never examined.
            if (!result) {
                break;
            }
        }
        return result;
    }


    /** {@inheritDoc} */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_ICON
        );

        for (Element value: values) {
            // Unlike isIconValid this loop never breaks, so each bad value contributes its own
            // reason.
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Stays null when all three tests pass. The else-if order gives each literal
                // exactly one type, the first test it fails: an untyped literal is NO_TYPE and
                // never reaches isValid, and a literal typed XSD.BOOLEAN is WRONG_TYPE even if its
                // text would also be a valid string.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type =  LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type =  LiteralRangeViolationType.
                            WRONG_LEXICAL_REPRESENTATION;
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

    /** {@inheritDoc} */
    public void setUsing(final ContentHolder pUsing) {
        // Replaces every using value with one ContentHolder link; newTriple gets the bean itself
        // and no datatype argument, unlike the literal setters.
        this.removeTriples(R2bHelper.P_VAR_USING);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_USING,
                     pUsing
             )
         });
    }

    /** {@inheritDoc} */
    public void setUsing(final Collection<ContentHolder> pUsing) {
        // Clear-then-add, so passing an empty collection drops every value, the same effect as
        // removeUsing.
        this.removeUsing();
        for (ContentHolder aux: pUsing) {
            this.addUsing(aux);
        }
    }

    /** {@inheritDoc} */
    public void addUsing(final ContentHolder pUsing) {
        // Appends a link without removing the existing ones.
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_USING,
                     pUsing
             )
         });
    }

    /** {@inheritDoc} */
    public void removeUsing(final ContentHolder pUsing) {
        // Removes only the link to pUsing and leaves other content holders in place.
        this.removeTriple(
                R2bHelper.P_VAR_USING,
                pUsing
        );
    }

    /** {@inheritDoc} */
    public void removeUsing() {
        this.removeTriples(
                R2bHelper.P_VAR_USING
        );
    }

    /** {@inheritDoc} */
    public Collection<ContentHolder> getUsing() {
        // Conversion to ContentHolder beans happens in the superclass getValues, driven by the
        // class argument.
        return this.getValues(
                ContentHolder.class,
                R2bHelper.P_VAR_USING
        );
    }

    /** {@inheritDoc} */
    public ContentHolder getOneUsing() {
        // Null when no value exists; otherwise whichever element the collection's iterator yields
        // first.
        Collection<ContentHolder> all = this.getUsing();
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** {@inheritDoc} */
    public boolean hasUsing() {
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_VAR_USING
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isUsingValid() {
        // Applies the same range test as the first pass of isOnComponentValid, against
        // ContentHolder, with no ModelComponent pass afterwards.
        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_USING
        );
        boolean result = true;
        for (Element value: values) {
            try {
                // A null bean, a bean of another class, or an exception from the space each set
                // result to false.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(
                            aux.getClass()
                    );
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

    /** {@inheritDoc} */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_USING
        );

        for (Element value: values) {
            // As with onComponent, the types are fetched before the lookup so the violation
            // carries them whichever branch adds it.
            Collection<Element> types =  this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_USING,
                                value,
                                ContentHolder.class,
                                types
                            )
                        );
                    }
                } else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_USING,
                                value,
                                ContentHolder.class,
                                types
                        )
                    );
                }
            } catch (Exception ex) {
                reasons.add(
                        new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_USING,
                                value,
                                ContentHolder.class,
                                types
                        )
                    );
            }
        }

        // Empty when every value resolves to a ContentHolder bean or when the property has no
        // values.
        return reasons;
    }


    /** {@inheritDoc} */
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        // Single-valued: there is no add method for this property, and this setter always clears
        // before adding one XSD.BOOLEAN literal.
        this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                     pIgnoreInExecution,
                     XSD.BOOLEAN
             )
         });
    }

    /** {@inheritDoc} */
    public Boolean getIgnoreInExecution() {
        Element aux = this.getValue(
                R2bHelper.P_VAR_IGNORE_IN_EXECUTION
        );
        // A missing value gives null rather than Boolean.FALSE, so callers must treat an unset
        // flag as its own case; a stored value is converted with XSD.BOOLEAN.
        return aux == null ? null :
            (Boolean) this.getDtMappings().toJava(
                    aux.asLiteral().getValue(),
                    XSD.BOOLEAN
            );
    }

    /** {@inheritDoc} */
    public void removeIgnoreInExecution() {
        // After this, getIgnoreInExecution returns null and hasIgnoreInExecution returns false.
        this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /** {@inheritDoc} */
    public boolean hasIgnoreInExecution() {
        // Checks for existence only; a stored value with the wrong datatype still makes this true.
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isIgnoreInExecutionValid() {
        // Mirrors isIconValid but demands XSD.BOOLEAN, so a literal typed XSD.STRING fails here
        // even when its text reads true.
        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_IGNORE_IN_EXECUTION
        );
        boolean result = true;
        for (Element value: values) {

            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()
                        && XSD.BOOLEAN.equals(
                                value.asLiteral().getDatatype()
                        )
                        && this.getDtMappings().isValid(
                                value.asLiteral())
                  )) {
                    result = false;
                }
            }

            // Ends the scan at the first invalid value.
            if (!result) {
                break;
            }
        }
        return result;
    }


    /** {@inheritDoc} */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_IGNORE_IN_EXECUTION
        );

        for (Element value: values) {
            // No break here either, so every value gets examined and can add a reason.
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Same precedence as for icons: missing datatype first, then a datatype other than
                // XSD.BOOLEAN, then a lexical form that getDtMappings rejects.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type =  LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type =  LiteralRangeViolationType.
                            WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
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

    /** {@inheritDoc} */
    public void setLabel(final String pLabel) {
        // Single-valued string property: the existing label is removed and one XSD.STRING literal
        // added in its place.
        this.removeTriples(R2bHelper.P_VAR_LABEL);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_LABEL,
                     pLabel,
                     XSD.STRING
             )
         });
    }

    /** {@inheritDoc} */
    public String getLabel() {
        Element aux = this.getValue(
                R2bHelper.P_VAR_LABEL
        );
        // Null when no label is stored; otherwise the literal's value converted with XSD.STRING.
        return aux == null ? null :
            (String) this.getDtMappings().toJava(
                    aux.asLiteral().getValue(),
                    XSD.STRING
            );
    }

    /** {@inheritDoc} */
    public void removeLabel() {
        // Clears the label, so getLabel returns null afterwards.
        this.removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /** {@inheritDoc} */
    public boolean hasLabel() {
        // True for any stored label value, valid or not.
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_VAR_LABEL
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isLabelValid() {
        // Same four-part test as isIconValid, applied to the label values.
        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_LABEL
        );
        boolean result = true;
        for (Element value: values) {

            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()
                        && XSD.STRING.equals(
                                value.asLiteral().getDatatype()
                        )
                        && this.getDtMappings().isValid(
                                value.asLiteral())
                  )) {
                    result = false;
                }
            }

            if (!result) {
                break;
            }
        }
        return result;
    }


    /** {@inheritDoc} */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_LABEL
        );

        // Every label value is examined, so several bad values give several reasons even though
        // setLabel only stores one.
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // The first failing test, in the order no datatype, wrong datatype, bad lexical
                // form, decides the type.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type =  LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type =  LiteralRangeViolationType.
                            WRONG_LEXICAL_REPRESENTATION;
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

    /** {@inheritDoc} */
    public void setDescription(final String pDescription) {
        // Replaces every description with a single XSD.STRING literal; the collection overload
        // replaces them with several.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_COMMONS_DESCRIPTION,
                     pDescription,
                     XSD.STRING
             )
         });
    }

    /** {@inheritDoc} */
    public void setDescription(final Collection<String> pDescription) {
        // Clear-then-add; an empty collection leaves no descriptions at all.
        this.removeDescription();
        for (String aux: pDescription) {
            this.addDescription(aux);
        }
    }

    /** {@inheritDoc} */
    public void addDescription(final String pDescription) {
        // Appends one XSD.STRING literal to the existing descriptions.
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_COMMONS_DESCRIPTION,
                     pDescription,
                     XSD.STRING
             )
         });
    }

    /** {@inheritDoc} */
    public void removeDescription(final String pDescription) {
        // Describes the literal to remove with the same text and XSD.STRING datatype that
        // addDescription uses.
        this.removeTriple(
                R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription,
                XSD.STRING
        );
    }

    /** {@inheritDoc} */
    public void removeDescription() {
        // Removes every description value in one call.
        this.removeTriples(
                R2bHelper.P_COMMONS_DESCRIPTION
        );
    }

    /** {@inheritDoc} */
    public Collection<String> getDescription() {
        // Non-literal values are skipped; each literal is converted with XSD.STRING whatever its
        // own datatype.
        Collection<Element> literals = this.getValues(
                R2bHelper.P_COMMONS_DESCRIPTION
        );
        // A HashSet, so two values that convert to the same string collapse into a single entry.
        Collection<String> values = new HashSet<String>(
              literals.size()
        );
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(
                    (String) this.getDtMappings().toJava(
                       literal.asLiteral().getValue(),
                       XSD.STRING
                    )
                 );
            }
        }
        return values;
    }

    /** {@inheritDoc} */
    public String getOneDescription() {
        Collection<String> all = this.getDescription();
        // Null when no literal description exists; with several, the pick follows the set's
        // iteration order.
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** {@inheritDoc} */
    public boolean hasDescription() {
        // True for any stored description, including non-literals that getDescription skips.
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_COMMONS_DESCRIPTION
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isDescriptionValid() {
        // A literal passes only with a datatype equal to XSD.STRING that getDtMappings also
        // accepts.
        Collection<Element> values = this.getValues(
                R2bHelper.P_COMMONS_DESCRIPTION
        );
        boolean result = true;
        for (Element value: values) {

            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()
                        && XSD.STRING.equals(
                                value.asLiteral().getDatatype()
                        )
                        && this.getDtMappings().isValid(
                                value.asLiteral())
                  )) {
                    result = false;
                }
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    /** {@inheritDoc} */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_COMMONS_DESCRIPTION
        );

        // Collects one reason per bad value instead of stopping at the first one.
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // NO_TYPE comes before WRONG_TYPE, which comes before
                // WRONG_LEXICAL_REPRESENTATION; only the first applies.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type =  LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type =  LiteralRangeViolationType.
                            WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_COMMONS_DESCRIPTION,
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

    /** {@inheritDoc} */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // Clears all content-holder links before adding the single new one.
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                     pOnContentHolder
             )
         });
    }

    /** {@inheritDoc} */
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        // Same clear-then-add order as the other collection setters.
        this.removeOnContentHolder();
        for (ContentHolder aux: pOnContentHolder) {
            this.addOnContentHolder(aux);
        }
    }

    /** {@inheritDoc} */
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        // Adds a link without removing the existing ones.
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                     pOnContentHolder
             )
         });
    }

    /** {@inheritDoc} */
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        // Removes only the link to pOnContentHolder.
        this.removeTriple(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder
        );
    }

    /** {@inheritDoc} */
    public void removeOnContentHolder() {
        // Removes every link for this property.
        this.removeTriples(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
        );
    }

    /** {@inheritDoc} */
    public Collection<ContentHolder> getOnContentHolder() {
        // Beans are built by the superclass getValues for ContentHolder.class.
        return this.getValues(
                ContentHolder.class,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
        );
    }

    /** {@inheritDoc} */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = this.getOnContentHolder();
        // Null when there are no links; otherwise the first element the iterator yields.
        return all.isEmpty() ? null : all.iterator().next();
    }

    /** {@inheritDoc} */
    public boolean hasOnContentHolder() {
        // Checks existence in the model only, not whether the value is a ContentHolder.
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isOnContentHolderValid() {
        // Although this property sits in RESTRICTED_PROPERTIES alongside onComponent, only the
        // ContentHolder range check runs here, with no second pass.
        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
        );
        boolean result = true;
        for (Element value: values) {
            try {
                // The lookup can fail in three ways, null, wrong class or an exception, and each
                // one ends the loop with false.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(
                            aux.getClass()
                    );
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

    /** {@inheritDoc} */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
        );

        for (Element value: values) {
            // Types are taken from the model first so they are available even when the lookup
            // throws.
            Collection<Element> types =  this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            aux.getClass())) {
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

        // Holds at most one violation per stored value, since each value adds a reason in at most
        // one branch.
        return reasons;
    }


    /** {@inheritDoc} */
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        // Single-valued boolean: clears the old value and stores one XSD.BOOLEAN literal.
        this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        this.getModel().add(
                new Triple [] {
             this.newTriple(
                     R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                     pApplyToAllRenderers,
                     XSD.BOOLEAN
             )
         });
    }

    /** {@inheritDoc} */
    public Boolean getApplyToAllRenderers() {
        Element aux = this.getValue(
                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
        );
        // Null when unset, so a missing value is not the same as false; otherwise converted with
        // XSD.BOOLEAN.
        return aux == null ? null :
            (Boolean) this.getDtMappings().toJava(
                    aux.asLiteral().getValue(),
                    XSD.BOOLEAN
            );
    }

    /** {@inheritDoc} */
    public void removeApplyToAllRenderers() {
        // Afterwards getApplyToAllRenderers returns null.
        this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /** {@inheritDoc} */
    public boolean hasApplyToAllRenderers() {
        // True whenever a value exists, valid or not.
        return this.getModel().contains(
                MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
                )
        );
    }

    /** {@inheritDoc} */
    public boolean isApplyToAllRenderersValid() {
        // Requires a literal with datatype XSD.BOOLEAN whose lexical form getDtMappings accepts.
        Collection<Element> values = this.getValues(
                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
        );
        boolean result = true;
        for (Element value: values) {

            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(value.asLiteral().hasDatatype()
                        && XSD.BOOLEAN.equals(
                                value.asLiteral().getDatatype()
                        )
                        && this.getDtMappings().isValid(
                                value.asLiteral())
                  )) {
                    result = false;
                }
            }

            if (!result) {
                break;
            }
        }
        return result;
    }


    /** {@inheritDoc} */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons
            = new HashSet<InvalidityReason>(3);

        Collection<Element> values = this.getValues(
                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
        );

        // Examines every value with no early exit.
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Only the first failing test, in the order no datatype, wrong datatype, bad
                // lexical form, sets the type.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type =  LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type =  LiteralRangeViolationType.
                            WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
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

    /** Properties restricted for this bean. */
      private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(
           R2bHelper.P_UI_ON_COMPONENT,
           R2bHelper.P_VAR_ON_CONTENT_HOLDER
        );

    /** {@inheritDoc} */
    protected Collection<URIRef> getRestrictedProperties() {
        // Returns a two-element list from Arrays.asList, a fixed-size view on which add and remove
        // throw UnsupportedOperationException.
        return RESTRICTED_PROPERTIES;
    }

    /** {@inheritDoc} */
    public boolean isValid() {
         // Short-circuit and: the first failing property stops the chain, so the remaining checks
         // and their space lookups never run. For example, if isIconValid is false, isUsingValid
         // and the five checks after it are skipped.
         return this.isOnComponentValid()
                && this.isIconValid()
                && this.isUsingValid()
                && this.isIgnoreInExecutionValid()
                && this.isLabelValid()
                && this.isDescriptionValid()
                && this.isOnContentHolderValid()
                && this.isApplyToAllRenderersValid();
    }

    /** {@inheritDoc} */
    public Validity getValidity() {
        // Unlike isValid, all eight reason methods always run, so the result holds problems from
        // every property at once. Properties are visited in the same order as in isValid, but
        // within one property the order of the reasons is that of a HashSet.
        Validity validity = new Validity();
        for (InvalidityReason reason: this.getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: this.getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: this.getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: this.getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: this.getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: this.getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: this.getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: this.getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // Nothing is added to the fresh Validity when all eight reason collections are empty.
        return validity;
    }
}
