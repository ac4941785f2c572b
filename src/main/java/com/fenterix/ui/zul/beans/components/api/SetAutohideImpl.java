/*
 * Maps one RDF resource, named by the bean's identity element, onto typed Java accessors for eight
 * properties: three whose values are other beans (on-component, using, on-content-holder) and five
 * literal ones typed as XSD strings or booleans. Every accessor reads or writes triples in the
 * bean's model whose subject is that identity, so the Java object holds no property state of its
 * own. Each property has a boolean check that stops at the first bad value and a reasons method
 * that reports every bad value. isValid chains the checks and getValidity gathers the reasons.
 * On-component adds a rule that every value must also resolve as an autohide component.
 */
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
 * Extends the generic RDF bean base, which supplies the model, the bean space, the identity and
 * the triple helpers used by every accessor below.
 */
public class SetAutohideImpl extends AbstractRdfBean implements SetAutohide {

        /**
         * The full set of six RDF classes this bean answers to. It is wrapped as unmodifiable
         * because the same instance is handed out on every call, and a caller that changed it
         * would change it for every bean of this class.
         */
        private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_AUTOHIDE,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND)));
        /**
         * The single type picked out of ASSOCIATED_TYPES to stand for this bean when one type is
         * needed; it is also a member of that set.
         */
        private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_AUTOHIDE;

        /**
         * Binds the bean to an existing resource given by pIdentity; nothing is written to the
         * model here.
         */
        public SetAutohideImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
          super(pBeanSpace, pIdentity);
        }

        /**
         * Leaves the choice of identity to the base class constructor.
         */
        public SetAutohideImpl(RdfBeanSpace pBeanSpace) {
          super(pBeanSpace);
        }

        /**
         * Returns the shared unmodifiable set, so trying to add or remove types through it throws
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
    /**
     * Replaces every stored component link with this one: with two components stored before the
     * call, only pOnComponent is linked afterwards. The removal must come first, otherwise this
     * would act like addOnComponent.
     */
    @Override
    public void setOnComponent(Component pOnComponent) {
                     removeTriples(R2bHelper.P_UI_ON_COMPONENT);
                     getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
                    }
    /**
     * Clears the property first, then adds each element, so the stored values end up matching the
     * collection. An empty collection leaves the property with no values at all.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
                     removeOnComponent();
                     for (Component aux: pOnComponent) {
                         addOnComponent(aux);
                     }
                    }
    /**
     * Appends a link without touching existing ones, so repeated calls build a multi-valued
     * property.
     */
    @Override
    public void addOnComponent(Component pOnComponent) {
                     getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
                    }
    /**
     * Removes only the triple pointing at this component; other component links stay.
     */
    @Override
    public void removeOnComponent(Component pOnComponent) {
                     removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
                    }
    /**
     * Drops all component links at once; setOnComponent relies on this to clear old values before
     * adding new ones.
     */
    @Override
    public void removeOnComponent() {
                     removeTriples(R2bHelper.P_UI_ON_COMPONENT);
                    }
    /**
     * Resolves each stored object through the base helper into Component beans, with no validity
     * check.
     */
    @Override
    public Collection<Component> getOnComponent() {
                     return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
                    }
    /**
     * Returns null when no component is linked; otherwise the first element the collection's
     * iterator yields, so with several values the caller should not rely on which one comes back.
     */
    @Override
    public Component getOneOnComponent() {
                     Collection<Component> all = getOnComponent();
                     if (all.isEmpty())
                         return null;
                     else
                         return all.iterator().next();
                    }
    /**
     * Matches on subject and predicate only, with the object left open, so this is true for any
     * stored value, including one that fails isOnComponentValid.
     */
    @Override
    public boolean hasOnComponent() {
                     return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
                    }
    /**
     * Checks in two phases: each value must resolve in the bean space to a Component bean, and if
     * all do, each must also come back as an AutohideComponent. No stored values means the result
     * is true.
     */
    @Override
    public boolean isOnComponentValid() {
                 Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
                 boolean result = true;
                 // Each pass ANDs the outcome into result, so one failing value makes the whole
                 // property invalid.
                 for (Element value:values) {
                                 try {
                     // A value with no bean in the space, or one whose lookup throws any
                     // exception, counts as invalid rather than letting the exception escape.
                     RdfBean aux = getSpace().get(value);
                     if (aux != null) {
                         // The check is on the runtime class of the resolved bean, so any subclass
                         // or implementor of Component passes.
                         result &= Component.class.isAssignableFrom(aux.getClass());
                     } else
                         result &= false;
                 } catch (Exception ex) {
                                  result &= false;
                 }
                                 // Stops at the first failure, since result can no longer become
                                 // true again.
                                 if (!result)
                                     break;
                 }
                 // Only reached with result still true. Each value is asked for again with the
                 // autohide component type, and a single answer that is not an AutohideComponent,
                 // including null, makes the property invalid.
                 if (result
                 && values.stream().filter(value -> !(getSpace().get(value, R2bHelper.C_AZC_AUTOHIDE_COMPONENT) instanceof AutohideComponent)).findAny().isPresent()
                 ) {
                     result = false;
                 }
                 return result ;
             }
    /**
     * Builds one reason per value that fails the range test, plus at most one all-values reason
     * for the autohide rule. An empty result means the property is valid.
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
                 // Gathered in a set, so equal reasons collapse into a single entry.
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
                 boolean result = true;
                 for (Element value:values) {
                     // The value's types are read before the lookup, so the reason can carry them
                     // even when the lookup itself throws.
                     Collection<Element> types = getModel().getTypes(value);
                                 try {
                     // A null lookup, a bean of the wrong class and an exception all produce the
                     // same kind of range violation for this value.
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
                 // Unlike isOnComponentValid, this test runs even when range violations were
                 // already found, so one bad value can give both a range violation and the
                 // all-values violation.
                 if (
                  values.stream().filter(value -> !(getSpace().get(value, R2bHelper.C_AZC_AUTOHIDE_COMPONENT) instanceof AutohideComponent)).findAny().isPresent()
                 ) {
                     result = false;
                     }
                                 // Added once for the property however many values fail the
                                 // autohide test; with three failing values there is still a
                                 // single AllValuesFromViolation.
                                 if (!result)
                     reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AutohideComponent.class));
                 return reasons;
                    }
    /**
     * Replaces all stored icons with one literal typed XSD string.
     */
    @Override
    public void setIcon(String pIcon) {
                     removeTriples(R2bHelper.P_VAR_ICON);
                     getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
                    }
    /**
     * Clears and re-adds, so the stored icons match the given collection; an empty collection
     * leaves none.
     */
    @Override
    public void setIcon(Collection<String> pIcon) {
                     removeIcon();
                     for (String aux: pIcon) {
                         addIcon(aux);
                     }
                    }
    /**
     * Appends one more XSD string literal without removing the others.
     */
    @Override
    public void addIcon(String pIcon) {
                     getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
                    }
    /**
     * The datatype is part of the match, so only a literal with this text typed XSD string is
     * removed.
     */
    @Override
    public void removeIcon(String pIcon) {
                     removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
                    }
    @Override
    public void removeIcon() {
                     removeTriples(R2bHelper.P_VAR_ICON);
                    }
    /**
     * Skips stored values that are not literals instead of failing, and collects the mapped
     * strings in a set, so values mapping to equal strings appear once.
     */
    @Override
    public Collection<String> getIcon() {
                     Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
                     Collection<String> values = new HashSet<String>(literals.size());
                     for (Element literal:literals) {
                         if (literal.isLiteral())
                             values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING ));
                     }
                     return values;
                    }
    /**
     * Returns null when no icon is stored; with several icons the pick comes from a hash set, so
     * no particular one is promised.
     */
    @Override
    public String getOneIcon() {
                     Collection<String> all = getIcon();
                     if (all.isEmpty())
                         return null;
                     else
                         return all.iterator().next();
                    }
    /**
     * True for any stored icon value, even a non-literal that getIcon would skip.
     */
    @Override
    public boolean hasIcon() {
                     return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
                    }
    /**
     * Each value must be a literal, carry a datatype, have exactly XSD string as that datatype and
     * pass the datatype mapping's lexical check. A plain literal with no datatype fails at the
     * first test.
     */
    @Override
    public boolean isIconValid() {
                 Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
                 boolean result = true;
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         if (!value.asLiteral().hasDatatype()) {
                                     result &= false;
                                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                                         result &= false;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         result &= false;
                                 }
                     } else
                                 result &= false;
                                 // Stops at the first bad value, as the result cannot recover.
                                 if (!result)
                                     break;
                 }
                 return result ;
             }
    /**
     * Gives each bad value one reason, and its type is the first test that failed, in the order no
     * datatype, wrong datatype, bad lexical form. A literal typed XSD boolean becomes WRONG_TYPE;
     * a resource becomes NOT_A_LITERAL.
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         LiteralRangeViolationType type = null;
                         if (!value.asLiteral().hasDatatype()) {
                                     type = LiteralRangeViolationType.NO_TYPE;
                                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                                         type = LiteralRangeViolationType.WRONG_TYPE;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                 }
                         // type stays null only when the literal passed all three tests, so valid
                         // values add nothing.
                         if (type != null)
                             reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                     } else
                         reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 }
                 return reasons;
                    }
    /**
     * Replaces every stored using link with this single content holder.
     */
    @Override
    public void setUsing(ContentHolder pUsing) {
                     removeTriples(R2bHelper.P_VAR_USING);
                     getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
                    }
    /**
     * Clears first, then adds each element; an empty collection leaves the property empty.
     */
    @Override
    public void setUsing(Collection<ContentHolder> pUsing) {
                     removeUsing();
                     for (ContentHolder aux: pUsing) {
                         addUsing(aux);
                     }
                    }
    /**
     * Appends one more using link alongside existing ones.
     */
    @Override
    public void addUsing(ContentHolder pUsing) {
                     getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
                    }
    /**
     * Removes only the link to this content holder.
     */
    @Override
    public void removeUsing(ContentHolder pUsing) {
                     removeTriple(R2bHelper.P_VAR_USING, pUsing);
                    }
    @Override
    public void removeUsing() {
                     removeTriples(R2bHelper.P_VAR_USING);
                    }
    /**
     * Resolves stored objects into ContentHolder beans without checking them.
     */
    @Override
    public Collection<ContentHolder> getUsing() {
                     return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
                    }
    /**
     * Null when no link exists; otherwise whichever element the iterator yields first.
     */
    @Override
    public ContentHolder getOneUsing() {
                     Collection<ContentHolder> all = getUsing();
                     if (all.isEmpty())
                         return null;
                     else
                         return all.iterator().next();
                    }
    /**
     * Subject and predicate match only, so any stored value counts, valid or not.
     */
    @Override
    public boolean hasUsing() {
                     return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
                    }
    /**
     * Same range test as on-component, but with ContentHolder as the required class and no second
     * autohide phase.
     */
    @Override
    public boolean isUsingValid() {
                 Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
                 boolean result = true;
                 for (Element value:values) {
                                 try {
                     // A missing bean or a lookup that throws makes the value invalid.
                     RdfBean aux = getSpace().get(value);
                     if (aux != null) {
                         result &= ContentHolder.class.isAssignableFrom(aux.getClass());
                     } else
                         result &= false;
                 } catch (Exception ex) {
                                  result &= false;
                 }
                                 if (!result)
                                     break;
                 }
                 return result ;
             }
    /**
     * One range violation per value that is missing, of the wrong class or whose lookup throws;
     * valid values add nothing.
     */
    @Override
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
                 for (Element value:values) {
                     // Read up front so the reason records the value's types whatever the lookup
                     // does.
                     Collection<Element> types = getModel().getTypes(value);
                                 try {
                     RdfBean aux = getSpace().get(value);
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
     * Single-valued: there is no add or collection setter, and this removes every stored value
     * before writing one XSD boolean literal.
     */
    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
                         removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
                         getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
                        }
    @Override
    public Boolean getIgnoreInExecution() {
                         // getValue yields one element or null, so null here means the flag is
                         // unset, not false.
                         Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
                         // Assumes the stored value is a literal holding a boolean;
                         // isIgnoreInExecutionValid is the check that tells whether that holds.
                         return aux == null? null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN );
                    }
    @Override
    public void removeIgnoreInExecution() {
                         removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
                    }
    /**
     * True for any stored value, even one that would not read back as a Boolean.
     */
    @Override
    public boolean hasIgnoreInExecution() {
                         return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
                    }
    /**
     * Same literal tests as the string properties, but the required datatype is XSD boolean.
     */
    @Override
    public boolean isIgnoreInExecutionValid() {
                 Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
                 boolean result = true;
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         if (!value.asLiteral().hasDatatype()) {
                                     result &= false;
                                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                                         result &= false;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         result &= false;
                                 }
                     } else
                                 result &= false;
                                 if (!result)
                                     break;
                 }
                 return result ;
             }
    /**
     * Reason types are chosen in the same order as for icons; a string-typed literal here becomes
     * WRONG_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         LiteralRangeViolationType type = null;
                         if (!value.asLiteral().hasDatatype()) {
                                     type = LiteralRangeViolationType.NO_TYPE;
                                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                                         type = LiteralRangeViolationType.WRONG_TYPE;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                 }
                         if (type != null)
                             reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                     } else
                         reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                 }
                 return reasons;
                    }
    /**
     * Single-valued like the ignore-in-execution flag: any earlier labels, even several, are
     * removed before the new XSD string is written.
     */
    @Override
    public void setLabel(String pLabel) {
                         removeTriples(R2bHelper.P_VAR_LABEL);
                         getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
                        }
    @Override
    public String getLabel() {
                         // Null when no label is stored; otherwise the stored literal mapped
                         // through the datatype mappings as an XSD string.
                         Element aux = getValue(R2bHelper.P_VAR_LABEL);
                         return aux == null? null:(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING );
                    }
    @Override
    public void removeLabel() {
                         removeTriples(R2bHelper.P_VAR_LABEL);
                    }
    @Override
    public boolean hasLabel() {
                         return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
                    }
    /**
     * Checks every stored label even though the setter writes one, so labels added to the model by
     * other means are checked too.
     */
    @Override
    public boolean isLabelValid() {
                 Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
                 boolean result = true;
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         if (!value.asLiteral().hasDatatype()) {
                                     result &= false;
                                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                                         result &= false;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         result &= false;
                                 }
                     } else
                                 result &= false;
                                 if (!result)
                                     break;
                 }
                 return result ;
             }
    /**
     * One reason per bad label, typed by the first failed test.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         LiteralRangeViolationType type = null;
                         if (!value.asLiteral().hasDatatype()) {
                                     type = LiteralRangeViolationType.NO_TYPE;
                                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                                         type = LiteralRangeViolationType.WRONG_TYPE;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                 }
                         if (type != null)
                             reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                     } else
                         reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 }
                 return reasons;
                    }
    /**
     * Multi-valued: replaces every stored description with this one XSD string literal.
     */
    @Override
    public void setDescription(String pDescription) {
                         removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
                         getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
                        }
    /**
     * Clears, then adds each element; an empty collection leaves no descriptions.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
                         removeDescription();
                         for (String aux: pDescription) {
                             addDescription(aux);
                         }
                        }
    /**
     * Appends another description literal.
     */
    @Override
    public void addDescription(String pDescription) {
                         getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
                        }
    /**
     * Matches both the text and the XSD string datatype.
     */
    @Override
    public void removeDescription(String pDescription) {
                         removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
                        }
    @Override
    public void removeDescription() {
                         removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
                        }
    /**
     * Skips non-literal values and collapses equal strings through the hash set.
     */
    @Override
    public Collection<String> getDescription() {
                         Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
                         Collection<String> values = new HashSet<String>(literals.size());
                         for (Element literal:literals) {
                             if (literal.isLiteral())
                                 values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING ));
                         }
                         return values;
                        }
    /**
     * Null when empty; otherwise an arbitrary element of the hash set.
     */
    @Override
    public String getOneDescription() {
                         Collection<String> all = getDescription();
                         if (all.isEmpty())
                             return null;
                         else
                             return all.iterator().next();
                        }
    @Override
    public boolean hasDescription() {
                         return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
                        }
    /**
     * Same four-step literal test as the icon property, against XSD string.
     */
    @Override
    public boolean isDescriptionValid() {
                 Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
                 boolean result = true;
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         if (!value.asLiteral().hasDatatype()) {
                                     result &= false;
                                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                                         result &= false;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         result &= false;
                                 }
                     } else
                                 result &= false;
                                 if (!result)
                                     break;
                 }
                 return result ;
             }
    /**
     * One reason per bad description, chosen as for icons.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         LiteralRangeViolationType type = null;
                         if (!value.asLiteral().hasDatatype()) {
                                     type = LiteralRangeViolationType.NO_TYPE;
                                 } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                                         type = LiteralRangeViolationType.WRONG_TYPE;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                 }
                         if (type != null)
                             reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                     } else
                         reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                 }
                 return reasons;
                    }
    /**
     * Replaces every on-content-holder link with this single holder.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
                     removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
                     getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
                    }
    /**
     * Clears, then adds each element, so the links match the collection.
     */
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
                     removeOnContentHolder();
                     for (ContentHolder aux: pOnContentHolder) {
                         addOnContentHolder(aux);
                     }
                    }
    /**
     * Adds a link while keeping any existing ones.
     */
    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
                     getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
                    }
    /**
     * Removes just this holder's link.
     */
    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
                     removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
                    }
    @Override
    public void removeOnContentHolder() {
                     removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
                    }
    /**
     * Resolves the stored objects as ContentHolder beans with no validation.
     */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
                     return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
                    }
    /**
     * Null when no link is stored; otherwise the iterator's first element.
     */
    @Override
    public ContentHolder getOneOnContentHolder() {
                     Collection<ContentHolder> all = getOnContentHolder();
                     if (all.isEmpty())
                         return null;
                     else
                         return all.iterator().next();
                    }
    @Override
    public boolean hasOnContentHolder() {
                     return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
                    }
    /**
     * Same range test as using; a value with no bean, a bean of another class or a failing lookup
     * makes the result false.
     */
    @Override
    public boolean isOnContentHolderValid() {
                 Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
                 boolean result = true;
                 for (Element value:values) {
                                 try {
                     RdfBean aux = getSpace().get(value);
                     if (aux != null) {
                         result &= ContentHolder.class.isAssignableFrom(aux.getClass());
                     } else
                         result &= false;
                 } catch (Exception ex) {
                                  result &= false;
                 }
                                 if (!result)
                                     break;
                 }
                 return result ;
             }
    /**
     * One range violation per failing value, carrying the value's types read before the lookup.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
                 for (Element value:values) {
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
    /**
     * Single-valued boolean flag: removes all stored values, then writes one XSD boolean literal.
     */
    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
                         removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
                         getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
                        }
    @Override
    public Boolean getApplyToAllRenderers() {
                         // Null means the flag is unset; a stored literal is mapped to Boolean
                         // through the datatype mappings.
                         Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
                         return aux == null? null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN );
                    }
    @Override
    public void removeApplyToAllRenderers() {
                         removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
                    }
    @Override
    public boolean hasApplyToAllRenderers() {
                         return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
                    }
    /**
     * Requires each value to be a literal typed exactly XSD boolean with a valid lexical form.
     */
    @Override
    public boolean isApplyToAllRenderersValid() {
                 Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
                 boolean result = true;
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         if (!value.asLiteral().hasDatatype()) {
                                     result &= false;
                                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                                         result &= false;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         result &= false;
                                 }
                     } else
                                 result &= false;
                                 if (!result)
                                     break;
                 }
                 return result ;
             }
    /**
     * Gives one reason per bad value, typed by the first failed test.
     */
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
                 Collection<InvalidityReason> reasons = new HashSet<>(3);
                 Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
                 for (Element value:values) {
                     if (value.isLiteral()) {
                         LiteralRangeViolationType type = null;
                         if (!value.asLiteral().hasDatatype()) {
                                     type = LiteralRangeViolationType.NO_TYPE;
                                 } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                                         type = LiteralRangeViolationType.WRONG_TYPE;
                                 } else if (!getDtMappings().isValid(value.asLiteral())) {
                                         type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                                 }
                         if (type != null)
                             reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                     } else
                         reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                 }
                 return reasons;
                    }
        /**
         * Lists only the three object-valued properties; the five literal properties are left out.
         */
        private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        /**
         * Hands back the shared list, which is fixed-size because it comes from Arrays.asList.
         */
        protected Collection<URIRef> getRestrictedProperties() {
                 return RESTRICTED_PROPERTIES;
        }
        /**
         * The checks short-circuit in this order, so once one property fails, the later ones are
         * never evaluated; for example, an invalid icon means using and the rest are never
         * checked.
         */
        @Override
        public boolean isValid() {
                 return
                 isOnComponentValid()
                && isIconValid()
                && isUsingValid()
                && isIgnoreInExecutionValid()
                && isLabelValid()
                && isDescriptionValid()
                && isOnContentHolderValid()
                && isApplyToAllRenderersValid()
                ;
        }
        /**
         * Unlike isValid, this runs every reasons method, so the result lists problems in all
         * eight properties at once. A fully valid bean gets a Validity with no reasons added.
         */
        @Override
        public Validity getValidity() {
                 Validity validity = new Validity();
                 for (InvalidityReason reason:getOnComponentInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 for (InvalidityReason reason:getIconInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 for (InvalidityReason reason:getUsingInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 for (InvalidityReason reason:getIgnoreInExecutionInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 for (InvalidityReason reason:getLabelInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 for (InvalidityReason reason:getDescriptionInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 for (InvalidityReason reason:getOnContentHolderInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 for (InvalidityReason reason:getApplyToAllRenderersInvalidityReasons()) {
                     validity.addInvalidityReason(reason);
                        }
                 return validity;
            }
    }
