package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * An rdf-bean implementation for the class SetSort.
 */
public class SetSortImpl extends AbstractRdfBean implements SetSort {

    /**
     * Every instance shares this one unmodifiable set. It holds the SetSort type first, followed
     * by the types whose properties SetSort also carries.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef> (
        Arrays.asList (new URIRef[] {
            R2bHelper.C_AZC_SET_SORT,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_UI_COMPONENT_COMMAND,
            R2bHelper.C_VAR_HAS_USING,
            R2bHelper.C_VAR_COMMAND,
        })));

    /**
     * This is the same type as the first entry of ASSOCIATED_TYPES. getOneAssociatedType therefore
     * returns this value every time and never returns null.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_SORT;

    /** Creates a new instance of SetSortImpl */
    public SetSortImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /** Creates a new instance of SetSortImpl */
    public SetSortImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the (linked data) associated type(s) of SetSort.
     *
     * @return not null, not empty, not changeable
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns one, fixed associated type of SetSort. If there are several associated types
     * declared returns one of them.
     *
     * @return might differ each time, might be null if there are no allowed ones.
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

   /**
    * Sets the value(s) of the property 'on component' (P_UI_ON_COMPONENT), for the given
    * instance of SetSort.
    *
    * <p/>An ui-component on which the command is to executed.
    *
    * @param pOnComponent not null, not with nulls, not with duplicates.
    * @throws NullPointerException if any of the arguments is null
    * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
    */
    public void setOnComponent(final Component pOnComponent) {
        // The setter removes every existing value before adding the new one. After it runs the
        // property holds exactly this component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

   /**
    * Sets the value(s) of the property 'on component' (P_UI_ON_COMPONENT), for the given
    * instance of SetSort.
    *
    * <p/>An ui-component on which the command is to executed.
    *
    * @param pOnComponent not null, not with nulls, not with duplicates.
    * @throws NullPointerException if any of the arguments is null
    * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
    */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // The property is cleared first, so an empty collection leaves it with no values. The
        // collection's elements are then added one by one, so a value is stored once per element.
        removeOnComponent();

        for (final Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
   * Adds the given value to the multi value property 'on component' (P_UI_ON_COMPONENT), for the given
   * instance of SetSort.
   *
   * <p/>An ui-component on which the command is to executed.
   *
   * @param pOnComponent not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   */
    public void addOnComponent(final Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

   /**
   * Removes the given value from the multi value property 'on component' (P_UI_ON_COMPONENT), for the given
   * instance of SetSort.
   *
   * <p/>An ui-component on which the command is to executed.
   *
   * @param pOnComponent not null.
   */
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

   /**
   * Removes ALL values from the multi value property 'on component' (P_UI_ON_COMPONENT), for the given
   * instance of SetSort.
   *
   * <p/>An ui-component on which the command is to executed.
   *
   */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
    * Gets the value(s) of the property 'on component' (P_UI_ON_COMPONENT), for the given
    * instance of SetSort.
    *<p/>
    *Gets ALL values for this property which are of the given class. Subclasses are also will be mapped.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is an empty set.
    *<p/>An ui-component on which the command is to executed.
    *<p/>
    * @return not null, might be empty, might mutable.
    */
    @Override
    public Collection<Component> getOnComponent() {
        // Only values that map to a Component bean are returned. Values that resolve to anything
        // else are left out silently, so a non-empty model can still yield an empty collection
        // here.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

   /**
   * Gets <b>ONE</b> (unspecified) value of the property 'on component' (P_UI_ON_COMPONENT), for the given
   * instance of SetSort.
   *<p/>This property if of type 'single value'.
   * <p/>If this instance has not such a property the returned value is null.
   *<p/>An ui-component on which the command is to executed.
   *<p/>
   * @return if such a value exists tis is not null.
   */
    public Component getOneOnComponent() {
        // The result is collection-backed and its iteration order is not fixed. With several
        // values, which one comes back is unspecified.
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
    * Tests if this instance has a value for the property 'on component' (P_UI_ON_COMPONENT).
    *
    * <p/>An ui-component on which the command is to executed.
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasOnComponent() {
        // This matches any triple with this subject and predicate, whatever its object. It is true
        // even if the stored value would fail isOnComponentValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
    * Tests if the value(s) of the property 'on component' (P_UI_ON_COMPONENT), for the given
    * instance of SetSort, are valid.
    *<p/>
    * An ui-component on which the command is to executed.
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'on component' fulfills the constraints.
    */
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // The check is universal, so a property with no values counts as valid. Any single failing
        // value makes the whole property invalid.
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            try {
                // A value that has no bean in the space is out of range. So is a value whose
                // lookup throws; the exception is swallowed and counts as invalid rather than
                // propagating.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; //if range != target -> invalid
                }
            } catch (final Exception ex) {
                result = false;
            }

            // The loop stops at the first bad value. Use getOnComponentInvalidityReasons to see
            // every bad value.
            if (!result) break; //cancel the loop
        } //end foreach value

        /*
         * Since everything is valid till now, the values are checked
         * for sort components, which are the only ones allowed here.
         */
        if (result) {
            for (final Element value : values) {

                //Only sort components are allowed as values
                Object obj = getSpace().get(value, R2bHelper.C_AZC_SORT_COMPONENT);
                if (!(obj instanceof SortComponent)) {
                    result = false;
                    break;
                }
            } //end foreach value
        } //end sort component test

        return result;
    }

    /**
     * This method collects all violations of 'on component' without stopping at the first one.
     * Each out-of-range value adds its own range violation. Any number of values that are not sort
     * components together add a single AllValuesFromViolation.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The reasons go into a HashSet, so two reasons that compare equal are kept only once.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            // The types are read before the bean lookup, so every violation carries the value's
            // declared types even when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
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

        //Only sort components are allowed as values
        for (final Element value : values) {
            // This loop does not depend on the range loop above. A value can be reported both as
            // out of range and as not a sort component.
            final Object obj = getSpace().get(value, R2bHelper.C_AZC_SORT_COMPONENT);
            if (!(obj instanceof SortComponent)) {
                result = false;
                // The first value that is not a sort component is enough, because only one
                // AllValuesFromViolation is added however many there are.
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SortComponent.class));
        }

        return reasons;
    }

   /**
   * Sets the value(s) of the property 'icon' (P_VAR_ICON), for the given
   * instance of SetSort.
   *
   * <p/>A graphic which should be show instead of the labels.
   *
   * @param pIcon not null, not with nulls, not with duplicates.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_LABEL
   * @see #P_VAR_USING
   */
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);

        // The value is stored as a literal typed xsd:string. That is the only datatype isIconValid
        // accepts.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

   /**
   * Sets the value(s) of the property 'icon' (P_VAR_ICON), for the given
   * instance of SetSort.
   *
   * <p/>A graphic which should be show instead of the labels.
   *
   * @param pIcon not null, not with nulls, not with duplicates.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_LABEL
   * @see #P_VAR_USING
   */
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();

        // The stored icons are replaced by the collection's contents. An empty collection removes
        // them all.
        for (final String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
   * Adds the given value to the multi value property 'icon' (P_VAR_ICON), for the given
   * instance of SetSort.
   *
   * <p/>A graphic which should be show instead of the labels.
   *
   * @param pIcon not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_LABEL
   * @see #P_VAR_USING
   */
    public void addIcon(final String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

   /**
   * Removes the given value from the multi value property 'icon' (P_VAR_ICON), for the given
   * instance of SetSort.
   *
   * <p/>A graphic which should be show instead of the labels.
   *
   * @param pIcon not null.
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_LABEL
   * @see #P_VAR_USING
   */
    public void removeIcon(final String pIcon) {
        // The datatype is part of the match. Only a literal with this text and the xsd:string
        // datatype is removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

   /**
   * Removes ALL values from the multi value property 'icon' (P_VAR_ICON), for the given
   * instance of SetSort.
   *
   * <p/>A graphic which should be show instead of the labels.
   *
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_LABEL
   * @see #P_VAR_USING
   */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
    * Gets the value(s) of the property 'icon' (P_VAR_ICON), for the given
    * instance of SetSort.
    *<p/>
    *Gets ALL values for this property which are of the given class. Subclasses are also will be mapped.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is an empty set.
    *<p/>A graphic which should be show instead of the labels.
    *<p/>
    * @return not null, might be empty, might mutable.
    */
    public Collection<String> getIcon() {
        // Values that are not literals are skipped rather than reported. The result is a HashSet,
        // so literals that convert to equal strings collapse into one entry.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                // Every literal is converted as xsd:string whatever datatype it actually carries.
                // Use isIconValid to detect literals with no datatype or the wrong one.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

   /**
   * Gets <b>ONE</b> (unspecified) value of the property 'icon' (P_VAR_ICON), for the given
   * instance of SetSort.
   *<p/>This property if of type 'single value'.
   * <p/>If this instance has not such a property the returned value is null.
   *<p/>A graphic which should be show instead of the labels.
   *<p/>
   * @return if such a value exists tis is not null.
   */
    public String getOneIcon() {
        // getIcon returns a HashSet, so with several icons the one returned here is arbitrary.
        final Collection<String> all = getIcon();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
    * Tests if this instance has a value for the property 'icon' (P_VAR_ICON).
    *
    * <p/>A graphic which should be show instead of the labels.
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
    * Tests if the value(s) of the property 'icon' (P_VAR_ICON), for the given
    * instance of SetSort, are valid.
    *<p/>
    * A graphic which should be show instead of the labels.
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'icon' fulfills the constraints.
    */
    public boolean isIconValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            // A literal is valid only if it carries the xsd:string datatype and its lexical form
            // passes the datatype mapping. A plain untyped literal is rejected even when its text
            // would be acceptable.
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                 && XSD.STRING.equals(value.asLiteral().getDatatype())) {

                //Range is xsd:string...
                //OK. Therefore a test of the lexical representation is possible.
                if (!getDtMappings().isValid(value.asLiteral())) {
                    result = false;

                }
            } else {
                // This branch covers a literal with no datatype as well as one with a different
                // datatype.
                result = false; //if range != target -> invalid
            }

            if (!result) break; //cancel the loop
        } //end foreach value


        return result;
    }

    /**
     * Each bad value yields exactly one reason. Not being a literal is reported first. After that
     * come a missing datatype, then a wrong datatype, and finally an invalid lexical form.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The order of these checks matters. The lexical form is validated only once the
                // datatype is known to be xsd:string, so a wrongly typed value is reported as
                // WRONG_TYPE and never as WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the literal passed every check, so no reason is recorded for
                // it.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

   /**
   * Sets the value(s) of the property 'using' (P_VAR_USING), for the given
   * instance of SetSort.
   *
   * <p/>The 'storage place' of variables which are used by this command. The command has
   * no access to variables which are stored on parent sequences.
   *
   * @param pUsing not null, not with nulls, not with duplicates.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void setUsing(final ContentHolder pUsing) {
        // The setter replaces all existing 'using' values with this single one.
        removeTriples(R2bHelper.P_VAR_USING);

        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

   /**
   * Sets the value(s) of the property 'using' (P_VAR_USING), for the given
   * instance of SetSort.
   *
   * <p/>The 'storage place' of variables which are used by this command. The command has
   * no access to variables which are stored on parent sequences.
   *
   * @param pUsing not null, not with nulls, not with duplicates.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void setUsing(final Collection<ContentHolder> pUsing) {
        removeUsing();

        for (final ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /**
   * Adds the given value to the multi value property 'using' (P_VAR_USING), for the given
   * instance of SetSort.
   *
   * <p/>The 'storage place' of variables which are used by this command. The command has
   * no access to variables which are stored on parent sequences.
   *
   * @param pUsing not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void addUsing(final ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

   /**
   * Removes the given value from the multi value property 'using' (P_VAR_USING), for the given
   * instance of SetSort.
   *
   * <p/>The 'storage place' of variables which are used by this command. The command has
   * no access to variables which are stored on parent sequences.
   *
   * @param pUsing not null.
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void removeUsing(final ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

   /**
   * Removes ALL values from the multi value property 'using' (P_VAR_USING), for the given
   * instance of SetSort.
   *
   * <p/>The 'storage place' of variables which are used by this command. The command has
   * no access to variables which are stored on parent sequences.
   *
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
    * Gets the value(s) of the property 'using' (P_VAR_USING), for the given
    * instance of SetSort.
    *<p/>
    *Gets ALL values for this property which are of the given class. Subclasses are also will be mapped.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is an empty set.
    *<p/>The 'storage place' of variables which are used by this command. The command has
    * no access to variables which are stored on parent sequences.
    *<p/>
    * @return not null, might be empty, might mutable.
    */
    public Collection<ContentHolder> getUsing() {
        // Only values that map to ContentHolder beans are returned. Anything else stored under
        // 'using' is omitted silently.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

   /**
   * Gets <b>ONE</b> (unspecified) value of the property 'using' (P_VAR_USING), for the given
   * instance of SetSort.
   *<p/>This property if of type 'single value'.
   * <p/>If this instance has not such a property the returned value is null.
   *<p/>The 'storage place' of variables which are used by this command. The command has
   *no access to variables which are stored on parent sequences.
   *<p/>
   * @return if such a value exists tis is not null.
   */
    public ContentHolder getOneUsing() {
        // The order is unspecified, so with several values any one of them may be returned.
        final Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
    * Tests if this instance has a value for the property 'using' (P_VAR_USING).
    *
    * <p/>The 'storage place' of variables which are used by this command. The command has
    * no access to variables which are stored on parent sequences.
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
    * Tests if the value(s) of the property 'using' (P_VAR_USING), for the given
    * instance of SetSort, are valid.
    *<p/>
    * The 'storage place' of variables which are used by this command. The command has
    * no access to variables which are stored on parent sequences.
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'using' fulfills the constraints.
    */
    public boolean isUsingValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            try {
                // As with 'on component', a value with no bean, or one whose lookup throws, makes
                // the property invalid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; //if range != target -> invalid
                }
            } catch (final Exception ex) {
                result = false;
            }

            if (!result) break; //cancel the loop
        } //end foreach value

        return result;
    }

    /**
     * Range violations are recorded per value. Unlike 'on component', 'using' has no
     * sort-component restriction.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

   /**
   * Sets the value(s) of the property 'ignore in execution' (P_VAR_IGNORE_IN_EXECUTION), for the given
   * instance of SetSort.
   *
   * <p/>If set to true the command will be marked as it was not executed at all.
   *
   * @param pIgnoreInExecution not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   * @see #P_VAR_USING
   */
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        // Any earlier value is removed first, so this property holds at most one boolean after the
        // call. The value is typed xsd:boolean.
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
    * Gets the value(s) of the property 'ignore in execution' (P_VAR_IGNORE_IN_EXECUTION), for the given
    * instance of SetSort.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is null.
    *<p/>If set to true the command will be marked as it was not executed at all.
    *<p/>
    * @return not null if the property exist.
    */
    public Boolean getIgnoreInExecution() {
        // getValue yields a single element. If the property is absent the result is null rather
        // than false.
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // The literal's value is converted as xsd:boolean regardless of the datatype stored with
        // it.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

   /**
   * Removes the value of the property 'ignore in execution' (P_VAR_IGNORE_IN_EXECUTION) from the given
   * instance of SetSort.
   *
   * <p/>If set to true the command will be marked as it was not executed at all.
   *
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   * @see #P_VAR_USING
   */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
    * Tests if this instance has a value for the property 'ignore in execution' (P_VAR_IGNORE_IN_EXECUTION).
    *
    * <p/>If set to true the command will be marked as it was not executed at all.
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
    * Tests if the value(s) of the property 'ignore in execution' (P_VAR_IGNORE_IN_EXECUTION), for the given
    * instance of SetSort, are valid.
    *<p/>
    * If set to true the command will be marked as it was not executed at all.
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'ignore in execution' fulfills the constraints.
    */
    public boolean isIgnoreInExecutionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            // The same rules apply as for the string properties, with xsd:boolean as the required
            // datatype.
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                 && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {

                //Range is xsd:boolean...
                //OK. Therefore a test of the lexical representation is possible.
                if (!getDtMappings().isValid(value.asLiteral())) {
                    result = false;

                }
            } else {
                result = false; //if range != target -> invalid
            }

            if (!result) break; //cancel the loop
        } //end foreach value


        return result;
    }

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        // Each bad value produces one reason. The checks follow the same precedence as for icon:
        // not a literal, then no datatype, then wrong datatype, then bad lexical form.
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

   /**
   * Sets the value(s) of the property 'label' (P_VAR_LABEL), for the given
   * instance of SetSort.
   *
   * <p/>Title of inserted action; activates internationalization (I18N) if set;
   * <br/>Associated type: Command.
   *
   * @param pLabel not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_USING
   */
    public void setLabel(final String pLabel) {
        // Earlier labels are removed first, so the label is single-valued and has no add or
        // collection setter.
        removeTriples(R2bHelper.P_VAR_LABEL);

        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
    * Gets the value(s) of the property 'label' (P_VAR_LABEL), for the given
    * instance of SetSort.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is null.
    *<p/>Title of inserted action; activates internationalization (I18N) if set;
    * <br/>Associated type: Command.
    *<p/>
    * @return not null if the property exist.
    */
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // A missing label gives null, not an empty string.
        return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

   /**
   * Removes the value of the property 'label' (P_VAR_LABEL) from the given
   * instance of SetSort.
   *
   * <p/>Title of inserted action; activates internationalization (I18N) if set;
   * <br/>Associated type: Command.
   *
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_USING
   */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
    * Tests if this instance has a value for the property 'label' (P_VAR_LABEL).
    *
    * <p/>Title of inserted action; activates internationalization (I18N) if set;
    * <br/>Associated type: Command.
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
    * Tests if the value(s) of the property 'label' (P_VAR_LABEL), for the given
    * instance of SetSort, are valid.
    *<p/>
    * Title of inserted action; activates internationalization (I18N) if set;
    * <br/>Associated type: Command.
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'label' fulfills the constraints.
    */
    public boolean isLabelValid() {
        // Validation here uses the same xsd:string rules as icon and description.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                 && XSD.STRING.equals(value.asLiteral().getDatatype())) {

                //Range is xsd:string...
                //OK. Therefore a test of the lexical representation is possible.
                if (!getDtMappings().isValid(value.asLiteral())) {
                    result = false;

                }
            } else {
                result = false; //if range != target -> invalid
            }

            if (!result) break; //cancel the loop
        } //end foreach value


        return result;
    }

    /**
     * Each bad label produces one reason, following the same precedence as icon.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

   /**
   * Sets the value(s) of the property 'description' (P_COMMONS_DESCRIPTION), for the given
   * instance of SetSort.
   *
   * <p/>
   *
   * @param pDescription not null, not with nulls, not with duplicates.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_COMMONS_EXPLANATION
   * @see #P_COMMONS_REMARK
   * @see #P_COMMONS_SCREENSHOT
   */
    public void setDescription(final String pDescription) {
        // The single-value setter removes every existing description before storing this one.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

   /**
   * Sets the value(s) of the property 'description' (P_COMMONS_DESCRIPTION), for the given
   * instance of SetSort.
   *
   * <p/>
   *
   * @param pDescription not null, not with nulls, not with duplicates.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_COMMONS_EXPLANATION
   * @see #P_COMMONS_REMARK
   * @see #P_COMMONS_SCREENSHOT
   */
    public void setDescription(final Collection<String> pDescription) {
        // The descriptions are replaced by the collection's contents. An empty collection clears
        // them.
        removeDescription();

        for (final String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
   * Adds the given value to the multi value property 'description' (P_COMMONS_DESCRIPTION), for the given
   * instance of SetSort.
   *
   * <p/>
   *
   * @param pDescription not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_COMMONS_EXPLANATION
   * @see #P_COMMONS_REMARK
   * @see #P_COMMONS_SCREENSHOT
   */
    public void addDescription(final String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

   /**
   * Removes the given value from the multi value property 'description' (P_COMMONS_DESCRIPTION), for the given
   * instance of SetSort.
   *
   * <p/>
   *
   * @param pDescription not null.
   * @see #P_COMMONS_EXPLANATION
   * @see #P_COMMONS_REMARK
   * @see #P_COMMONS_SCREENSHOT
   */
    public void removeDescription(final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

   /**
   * Removes ALL values from the multi value property 'description' (P_COMMONS_DESCRIPTION), for the given
   * instance of SetSort.
   *
   * <p/>
   *
   * @see #P_COMMONS_EXPLANATION
   * @see #P_COMMONS_REMARK
   * @see #P_COMMONS_SCREENSHOT
   */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
    * Gets the value(s) of the property 'description' (P_COMMONS_DESCRIPTION), for the given
    * instance of SetSort.
    *<p/>
    *Gets ALL values for this property which are of the given class. Subclasses are also will be mapped.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is an empty set.
    *<p/>
    *<p/>
    * @return not null, might be empty, might mutable.
    */
    public Collection<String> getDescription() {
        // Non-literal values are dropped, and duplicate strings collapse because the result is a
        // HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());

        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

   /**
   * Gets <b>ONE</b> (unspecified) value of the property 'description' (P_COMMONS_DESCRIPTION), for the given
   * instance of SetSort.
   *<p/>This property if of type 'single value'.
   * <p/>If this instance has not such a property the returned value is null.
   *<p/>
   *<p/>
   * @return if such a value exists tis is not null.
   */
    public String getOneDescription() {
        // With several descriptions the one returned here is arbitrary.
        final Collection<String> all = getDescription();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
    * Tests if this instance has a value for the property 'description' (P_COMMONS_DESCRIPTION).
    *
    * <p/>
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
    * Tests if the value(s) of the property 'description' (P_COMMONS_DESCRIPTION), for the given
    * instance of SetSort, are valid.
    *<p/>
    *
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'description' fulfills the constraints.
    */
    public boolean isDescriptionValid() {
        // A description is valid only if it is a literal typed xsd:string with a valid lexical
        // form. An empty property counts as valid.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                 && XSD.STRING.equals(value.asLiteral().getDatatype())) {

                //Range is xsd:string...
                //OK. Therefore a test of the lexical representation is possible.
                if (!getDtMappings().isValid(value.asLiteral())) {
                    result = false;

                }
            } else {
                result = false; //if range != target -> invalid
            }

            if (!result) break; //cancel the loop
        } //end foreach value


        return result;
    }

    /**
     * This collects one reason per bad description and does not stop early.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

   /**
   * Sets the value(s) of the property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
   * instance of SetSort.
   *
   * <p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
   * via 'apply on content holder' (means not before any sequences).
   *
   * @param pOnContentHolder not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // Every previous content holder is removed before this one is added.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

   /**
   * Sets the value(s) of the property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
   * instance of SetSort.
   *
   * <p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
   * via 'apply on content holder' (means not before any sequences).
   *
   * @param pOnContentHolder not null, not with nulls, not with duplicates.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();

        for (final ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
   * Adds the given value to the multi value property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
   * instance of SetSort.
   *
   * <p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
   * via 'apply on content holder' (means not before any sequences).
   *
   * @param pOnContentHolder not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

   /**
   * Removes the given value from the multi value property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
   * instance of SetSort.
   *
   * <p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
   * via 'apply on content holder' (means not before any sequences).
   *
   * @param pOnContentHolder not null.
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

   /**
   * Removes ALL values from the multi value property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
   * instance of SetSort.
   *
   * <p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
   * via 'apply on content holder' (means not before any sequences).
   *
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
    * Gets the value(s) of the property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
    * instance of SetSort.
    *<p/>
    *Gets ALL values for this property which are of the given class. Subclasses are also will be mapped.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is an empty set.
    *<p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
    * via 'apply on content holder' (means not before any sequences).
    *<p/>
    * @return not null, might be empty, might mutable.
    */
    public Collection<ContentHolder> getOnContentHolder() {
        // Only values that resolve to ContentHolder beans are included in the result.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

   /**
   * Gets <b>ONE</b> (unspecified) value of the property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
   * instance of SetSort.
   *<p/>This property if of type 'single value'.
   * <p/>If this instance has not such a property the returned value is null.
   *<p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
   * via 'apply on content holder' (means not before any sequences).
   *<p/>
   * @return if such a value exists tis is not null.
   */
    public ContentHolder getOneOnContentHolder() {
        // The order is unspecified when several content holders are stored.
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
    * Tests if this instance has a value for the property 'on content holder' (P_VAR_ON_CONTENT_HOLDER).
    *
    * <p/>Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
    * via 'apply on content holder' (means not before any sequences).
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
    * Tests if the value(s) of the property 'on content holder' (P_VAR_ON_CONTENT_HOLDER), for the given
    * instance of SetSort, are valid.
    *<p/>
    * Reference to a content holder on whose content the actions will be executed. Only needed in commands inserted
    * via 'apply on content holder' (means not before any sequences).
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'on content holder' fulfills the constraints.
    */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            try {
                // A value that is missing from the bean space, or whose lookup fails, counts as
                // out of range.
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false; //if range != target -> invalid
                }
            } catch (final Exception ex) {
                result = false;
            }

            if (!result) break; //cancel the loop
        } //end foreach value

        return result;
    }

    /**
     * This reports every out-of-range content holder rather than only the first.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);

            try {
                final RdfBean aux = getSpace().get(value);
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

   /**
   * Sets the value(s) of the property 'apply to all renderers' (P_UI_APPLY_TO_ALL_RENDERERS), for the given
   * instance of SetSort.
   *
   * <p/>If set to false (default) this action only applies, if the target component is seen by selected renderers. If
   * set to true each renderer will apply this action.
   *
   * @param pApplyToAllRenderers not null.
   * @throws NullPointerException if any of the arguments is null
   * @throws IllegalArgumentException if none of the values, too, is null, but at least one is a duplicate
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        // The property is single-valued: the old value is removed and the new one is stored typed
        // xsd:boolean.
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
    * Gets the value(s) of the property 'apply to all renderers' (P_UI_APPLY_TO_ALL_RENDERERS), for the given
    * instance of SetSort.
    *<p/>
    * This property if of type 'single value'.
    * <p/>If this instance has not such a property the returned value is null.
    *<p/>If set to false (default) this action only applies, if the target component is seen by selected renderers. If
    * set to true each renderer will apply this action.
    *<p/>
    * @return not null if the property exist.
    */
    public Boolean getApplyToAllRenderers() {
        // An absent property yields null. Callers that want the documented default of false must
        // supply it themselves.
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

   /**
   * Removes the value of the property 'apply to all renderers' (P_UI_APPLY_TO_ALL_RENDERERS) from the given
   * instance of SetSort.
   *
   * <p/>If set to false (default) this action only applies, if the target component is seen by selected renderers. If
   * set to true each renderer will apply this action.
   *
   * @see #P_VAR_IGNORE_IN_EXECUTION
   * @see #P_VAR_ICON
   * @see #P_VAR_LABEL
   */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
    * Tests if this instance has a value for the property 'apply to all renderers' (P_UI_APPLY_TO_ALL_RENDERERS).
    *
    * <p/>If set to false (default) this action only applies, if the target component is seen by selected renderers. If
    * set to true each renderer will apply this action.
    * <p/>If the 'stored' value is valid is not checked here.
    * @return true, if this instance has such a property
    */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
    * Tests if the value(s) of the property 'apply to all renderers' (P_UI_APPLY_TO_ALL_RENDERERS), for the given
    * instance of SetSort, are valid.
    *<p/>
    * If set to false (default) this action only applies, if the target component is seen by selected renderers. If
    * set to true each renderer will apply this action.
    * <br/>This property has universal range constraints.
    *
    * <p/>A boolean test.
    *<p/>
    * @return true, iff 'apply to all renderers' fulfills the constraints.
    */
    public boolean isApplyToAllRenderersValid() {
        // Only literals typed xsd:boolean with a valid lexical form are accepted.
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true; //Mode: universal (ALL)

        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (value.asLiteral().hasDatatype()
                 && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {

                //Range is xsd:boolean...
                //OK. Therefore a test of the lexical representation is possible.
                if (!getDtMappings().isValid(value.asLiteral())) {
                    result = false;

                }
            } else {
                result = false; //if range != target -> invalid
            }

            if (!result) break; //cancel the loop
        } //end foreach value


        return result;
    }

    /**
     * Each bad value produces one reason, following the same precedence as the other literal
     * properties.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type =  LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /*
     * The restricted properties must be found in R2bHelper or its decendants
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_USING,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
        });

    /**
     * These are the object-valued properties of this bean. The literal properties are not in this
     * list.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && chain stops at the first invalid property, so the properties after it are not
     * checked. Use getValidity to get the full picture.
     */
    public boolean isValid() {
        return (true &&
                isOnComponentValid() &&
                isIconValid() &&
                isUsingValid() &&
                isIgnoreInExecutionValid() &&
                isLabelValid() &&
                isDescriptionValid() &&
                isOnContentHolderValid() &&
                isApplyToAllRenderersValid());
    }

    /**
     * Unlike isValid, this runs every property's reason collector, so the result lists all
     * violations across all properties. The properties are collected in the same order isValid
     * checks them.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();

        for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }

}
