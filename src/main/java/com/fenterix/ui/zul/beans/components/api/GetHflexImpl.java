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
 * RDF bean for a GetHflex function: each property is stored as triples whose subject is this
 * bean's identity, and each property has getters, setters, a validity check and a list of
 * invalidity reasons.
 */
public class GetHflexImpl
    extends AbstractRdfBean
    implements GetHflex
{

    /**
     * The set holds the GetHflex class and the types it is also treated as, so the bean matches
     * any of them. The set is wrapped unmodifiable because the same instance is returned to every
     * caller.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
           R2bHelper.C_AZC_GET_HFLEX, 
           R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, 
           R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
           R2bHelper.C_VAR_FUNCTION, 
           R2bHelper.C_VAR_CONTENT_HOLDER
        })));
    /**
     * This must be one of ASSOCIATED_TYPES. It is the single type to use when only one can be
     * chosen.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_HFLEX;
    

    /**
     * Wraps an existing identity, so any triples already in the space's model for it become
     * visible through this bean.
     */
    public GetHflexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * The superclass decides the identity when none is given.
     */
    public GetHflexImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * When existing RDF Beans for a given Identity, more specific associations with higher priority may be assigned.
     *
     * @return The unmodifiable set of types associated with <code>http://azc#GetHflex</code>; never null.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    
    
    /**
     * The most preferred higher priority by default; never null.
     * When existing RDF Beans for a given Identity, more specific associations with higher priority may be assigned.
     *
     * @return The default most specific higher priority by default for <code>http://azc#GetHflex</code>; never null.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    

    /** 
     * <b>Flagged as read-only.</b>
     * <p>
     * Property
     * </p>
     * <pre>
     * http://var#readOnly
     * </pre>
     *
     */
    public void setReadOnly(Boolean pReadOnly) {
        // Old values are removed first, so the property keeps at most one value after the set.
        // Without this, repeated calls would leave several readOnly triples and getReadOnly would
        // return an arbitrary one.
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }
    
    /** 
     * Get the original value of the property <b>readOnly</b> as a Java compatible data.
     * The property is flagged as <b>read-only</b>, so any modifications performed over the
     * return value won't be reflected in the RdfBean.
     * <p>
     * Property `readOnly` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#readOnly
     * </pre>
     *
     * @return A <b>read-only copy</b> of the property of type <b>Boolean</b> representing the triples
     * matching the pattern
     * <pre>
     * [&lt;GetHflexImpl&gt;, &lt;http://var#readOnly&gt;, ?O]
     * </pre>
     * or <b>null</b> if there is no value.
     * 
     */
    public Boolean getReadOnly() {
        // If several values exist, getValue picks one of them; this method does not define which.
        Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
        // The stored value is assumed to be a literal. A resource value fails in asLiteral before
        // any conversion happens.
        return aux == null? null: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Remove <b>all</b> values of the property <b>readOnly</b>
     * <p>
     * Property `readOnly` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#readOnly
     * </pre>
     */
    public void removeReadOnly() {
        this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /** 
     * Checks if the property `readOnly` has (<code>true</code>) or hasn't  (<code>false</code>) values.
     * <p>
     * Property `readOnly` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#readOnly
     * </pre>
     */
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * Stops at the first bad value. Having no values at all counts as valid, so this check never
     * requires the property to be present.
     */
    public boolean isReadOnlyValid() {
         Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
         boolean result = true;
         for (Element value : values) {
            if (!value.isLiteral()) {
               result = false; // The element is not a Literal
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
               result = false; // the datatype is not compatible or the lexical representation is not valid
            }
            if (!result) {
                break;
            }
         }
         return result;
    }
    
    /**
     * Unlike isReadOnlyValid, this method does not stop at the first bad value. It reports one
     * reason for every bad value.
     */
    public Collection <InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection <InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
         for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The branches mirror the validity check. Only the first failing test is reported
                // for each value: an untyped literal gives NO_TYPE and is never also checked for
                // its lexical form.
                LiteralRangeViolationType type = null;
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

    /** 
     * The property to set the <code>label</code> of a
     * hflex component.
     * <p>
     * Property
     * </p>
     * <pre>
     * http://var#label
     * </pre>
     *
     */
    public void setLabel(String pLabel) {
        // As with readOnly, old values are cleared first, so a label holds at most one value after
        // this call.
        this.removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    /** 
     * Get the original value of the property <b>label</b> as a Java compatible data.
     * The property is flagged as <b>read-only</b>, so any modifications performed over the
     * return value won't be reflected in the RdfBean.
     * <p>
     * Property `label` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#label
     * </pre>
     *
     * @return A <b>read-only copy</b> of the property of type <b>String</b> representing the triples
     * matching the pattern
     * <pre>
     * [&lt;GetHflexImpl&gt;, &lt;http://var#label&gt;, ?O]
     * </pre>
     * or <b>null</b> if there is no value.
     * 
     */
    public String getLabel() {
        Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
        // The conversion assumes a literal value, as getReadOnly does.
        return aux == null? null: (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Remove <b>all</b> values of the property <b>label</b>
     * <p>
     * Property `label` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#label
     * </pre>
     */
    public void removeLabel() {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /** 
     * Checks if the property `label` has (<code>true</code>) or hasn't  (<code>false</code>) values.
     * <p>
     * Property `label` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#label
     * </pre>
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Same rules as isReadOnlyValid, with xsd:string as the required datatype. An absent label
     * counts as valid.
     */
    public boolean isLabelValid() {
         Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
         boolean result = true;
         for (Element value : values) {
            if (!value.isLiteral()) {
               result = false; // The element is not a Literal
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
               result = false; // the datatype is not compatible or the lexical representation is not valid
            }
            if (!result) {
                break;
            }
         }
         return result;
    }
    
    /**
     * Reports one reason for each bad label value. The order of the checks matches isLabelValid.
     */
    public Collection <InvalidityReason> getLabelInvalidityReasons() {
        Collection <InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
         for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
         }
        return reasons;
    }

    /** 
     * <b>The property to set the content of the
     * hflex component. It can be assigned
     * to one instance of content type only.</b>
     * <p>
     * Property
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     *
     */
    public void setContent(ContentDescription pContent) {
        // Replaces every earlier content link with this one.
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    /** 
     * Sets the property `content`, which means <b>all previous values are removed</b>.
     * <b>The property to set the content of the
     * hflex component. It can be assigned
     * to one instance of content type only.</b>
     * <p>
     * Property `content` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     *
     */
    public void setContent(Collection<ContentDescription> pContent) {
        // Everything is cleared before adding, so the result holds exactly the given elements. An
        // empty collection leaves the property with no values.
        this.removeContent();
        for (ContentDescription aux : pContent) {
            this.addContent(aux);
        }
    }

    /** 
     * Adds the property `content` (does not eliminate already stored values).
     * <b>The property to set the content of the
     * hflex component. It can be assigned
     * to one instance of content type only.</b>
     * <p>
     * Property `content` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     *
     */
    public void addContent(ContentDescription pContent) {
        // Existing values are kept. A second call adds a second content value rather than
        // replacing the first.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    /**
     * Remove the given <b>content</b> from the property <b>content</b>
     * of <code>this</code> Bean.
     * <b>The property to set the content of the
     * hflex component. It can be assigned
     * to one instance of content type only.</b>
     * <p>
     * Property `content` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     */
    public void removeContent(ContentDescription pContent) {
        // Removes only the triple pointing to this bean. Other content values stay in place.
        this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    /**
     * Remove <b>all</b> values of the property <b>content</b>
     * <p>
     * Property `content` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     */
    public void removeContent() {
        this.removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /** 
     * Get the original values of the property <b>content</b>
     * as <code>RdfBeans</code>.
     * You can't modify the returned <code>Collection<ContentDescription></code>, 
     * but you can modify the
     * <code>RdfBeans</code> it contains.
     * <p>
     * Property `content` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     *
     * @return an <b>unmodifiable</b> instance of <code>Collection<ContentDescription>, representing the triples
     * matching the pattern
     * <pre>
     * [&lt;GetHflexImpl&gt;, &lt;http://var#content&gt;, ?O]
     * </pre>
     * Never <b>null</b>; may be empty.
     * 
     */
    public Collection<ContentDescription> getContent() {
        return this.getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Get the first value, if any exists, of the property <code>content</code>.
     * <b>The property to set the content of the
     * hflex component. It can be assigned
     * to one instance of content type only.</b>
     * You can't modify the returned <code>ContentDescription</code>. In order to modify it you need
     * to modify the triples  from the model matching the pattern:
     * <pre>
     * [&lt;GetHflexImpl&gt;, &lt;http://var#content&gt;, ?O]
     * </pre>
     *
     * @return A <code>ContentDescription</code> (if it is possible to generate it),
     * or <code>null</code> (if the property doesn't exist or it's not possible to generate the
     * associated value)
     * 
     * <p>
     * Property `content` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     */
    public ContentDescription getOneContent() {
        // This builds the full collection and returns its first element. Which element counts as
        // first depends on the collection's iteration order.
        Collection<ContentDescription> all = this.getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /** 
     * Checks if the property `content` has (<code>true</code>) or hasn't  (<code>false</code>) values.
     * <p>
     * Property `content` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#content
     * </pre>
     */
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Each value must resolve in the bean space to a ContentDescription. A lookup that returns
     * null or throws makes the result false and ends the loop.
     */
    public boolean isContentValid() {
         Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
         boolean result = true;
         for (Element value : values) {
            try {
               // Any exception from the lookup is caught below and treated as invalid, so this
               // method never throws because of a bad value.
               RdfBean aux = this.getSpace().get(value);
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
    
    /**
     * Gathers a range violation for every value that cannot be resolved as a ContentDescription,
     * followed by the has-value reasons.
     */
    public Collection <InvalidityReason> getContentInvalidityReasons() {
        Collection <InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
         for (Element value : values) {
            // The model's types are read before the lookup, so the reason can list them even when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
               RdfBean aux = this.getSpace().get(value);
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
         // test all the values are equal to the required individual I_VAR_INT
         for (Element value: values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
              reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
            }
         }
        return reasons;
    }

    /** 
     * The property to define the hflex icon.
     * <p>
     * Property
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     *
     */
    public void setIcon(String pIcon) {
        // Clears all icons, so this overload leaves exactly one icon.
        this.removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /** 
     * Sets the property `icon`, which means <b>all previous values are removed</b>.
     * The property to define the hflex icon.
     * <p>
     * Property `icon` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     *
     */
    public void setIcon(Collection<String> pIcon) {
        // Clearing first makes this overload replace the icons instead of merging with them.
        // Duplicate strings in the input still collapse into a single triple only if the model
        // deduplicates them.
        this.removeIcon();
        for (String aux : pIcon) {
            this.addIcon(aux);
        }
    }

    /** 
     * Adds the property `icon` (does not eliminate already stored values).
     * The property to define the hflex icon.
     * <p>
     * Property `icon` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     *
     */
    public void addIcon(String pIcon) {
        // Unlike the single-value setter, this keeps every icon already stored.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * Remove the given <b>icon</b> from the property <b>icon</b>
     * of <code>this</code> Bean.
     * The property to define the hflex icon.
     * <p>
     * Property `icon` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     */
    public void removeIcon(String pIcon) {
        // The datatype is part of the match. An icon stored with a datatype other than xsd:string
        // is not removed by this call.
        this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Remove <b>all</b> values of the property <b>icon</b>
     * <p>
     * Property `icon` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     */
    public void removeIcon() {
        this.removeTriples(R2bHelper.P_VAR_ICON);
    }

    /** 
     * Get the literal values of the property <b>icon</b>
     * as Java data; non-literal values are skipped.
     * Changes to the returned <code>Collection<String></code> are not reflected in the RdfBean.
     *
     * <p>
     * Property `icon` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     *
     * @return a copy of the values, as <code>Collection<String></code>, representing the triples
     * matching the pattern
     * <pre>
     * [&lt;GetHflexImpl&gt;, &lt;http://var#icon&gt;, ?O]
     * </pre>
     * Never <b>null</b>; may be empty.
     * 
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
        // A HashSet is used, so two triples that convert to the same string yield one entry and no
        // order is kept. Non-literal values are skipped here rather than failing, which differs
        // from getLabel.
        Collection<String> values = new HashSet<String> (literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Get the first value, if any exists, of the property <code>icon</code>.
     * The property to define the hflex icon.
     * <p>
     * Property `icon` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     */
    public String getOneIcon() {
        // With the icons in a HashSet, which value comes first is arbitrary when there is more
        // than one.
        Collection<String> all = this.getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /** 
     * Checks if the property `icon` has (<code>true</code>) or hasn't  (<code>false</code>) values.
     * <p>
     * Property `icon` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://var#icon
     * </pre>
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    public boolean isIconValid() {
         Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
         boolean result = true;
         for (Element value : values) {
            if (!value.isLiteral()) {
               result = false; // The element is not a Literal
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
               result = false; // the datatype is not compatible or the lexical representation is not valid
            }
            if (!result) {
                break;
            }
         }
         return result;
    }
    
    /**
     * One reason for each bad icon value, using the same check order as isIconValid.
     */
    public Collection <InvalidityReason> getIconInvalidityReasons() {
        Collection <InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
         for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
         }
        return reasons;
    }

    /** 
     * <b>The property to define on which hflex
     * component this function is applied.
     * It can restricted be assigned
     * to one instance of HtmlBasedComponent type only.</b>
     * <p>
     * Property
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     *
     */
    public void setOnComponent(Component pOnComponent) {
        // Replaces any earlier component link.
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /** 
     * Sets the property `onComponent`, which means <b>all previous values are removed</b>.
     * <b>The property to define on which hflex
     * component this function is applied.
     * It can restricted be assigned
     * to one instance of HtmlBasedComponent type only.</b>
     * <p>
     * Property `onComponent` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     *
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears every component, then adds each element of the given collection. An empty
        // collection leaves none.
        this.removeOnComponent();
        for (Component aux : pOnComponent) {
            this.addOnComponent(aux);
        }
    }

    /** 
     * Adds the property `onComponent` (does not eliminate already stored values).
     * <b>The property to define on which hflex
     * component this function is applied.
     * It can restricted be assigned
     * to one instance of HtmlBasedComponent type only.</b>
     * <p>
     * Property `onComponent` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     *
     */
    public void addOnComponent(Component pOnComponent) {
        // Adds one more component without touching the ones already stored.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * Remove the given <b>onComponent</b> from the property <b>onComponent</b>
     * of <code>this</code> Bean.
     * <b>The property to define on which hflex
     * component this function is applied.
     * It can restricted be assigned
     * to one instance of HtmlBasedComponent type only.</b>
     * <p>
     * Property `onComponent` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     */
    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple pointing to this component.
        this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Remove <b>all</b> values of the property <b>onComponent</b>
     * <p>
     * Property `onComponent` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     */
    public void removeOnComponent() {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /** 
     * Get the original values of the property <b>onComponent</b>
     * as <code>RdfBeans</code>.
     * You can't modify the returned <code>Collection<Component></code>, 
     * but you can modify the
     * <code>RdfBeans</code> it contains.
     * <p>
     * Property `onComponent` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     *
     * @return an <b>unmodifiable</b> instance of <code>Collection<Component>, representing the triples
     * matching the pattern
     * <pre>
     * [&lt;GetHflexImpl&gt;, &lt;http://ui#onComponent&gt;, ?O]
     * </pre>
     * Never <b>null</b>; may be empty.
     * 
     */
    public Collection<Component> getOnComponent() {
        return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Get the first value, if any exists, of the property <code>onComponent</code>.
     * <b>The property to define on which hflex
     * component this function is applied.
     * It can restricted be assigned
     * to one instance of HtmlBasedComponent type only.</b>
     * You can't modify the returned <code>Component</code>. In order to modify it you need
     * to modify the triples  from the model matching the pattern:
     * <pre>
     * [&lt;GetHflexImpl&gt;, &lt;http://ui#onComponent&gt;, ?O]
     * </pre>
     *
     * @return A <code>Component</code> (if it is possible to generate it),
     * or <code>null</code> (if the property doesn't exist or it's not possible to generate the
     * associated value)
     * 
     * <p>
     * Property `onComponent` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     */
    public Component getOneOnComponent() {
        // Returns an arbitrary element when several components are linked.
        Collection<Component> all = this.getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /** 
     * Checks if the property `onComponent` has (<code>true</code>) or hasn't  (<code>false</code>) values.
     * <p>
     * Property `onComponent` from <code>this</code> Bean.
     * </p>
     * <pre>
     * http://ui#onComponent
     * </pre>
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    public boolean isOnComponentValid() {
         Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
         boolean result = true;
         for (Element value : values) {
            try {
               RdfBean aux = this.getSpace().get(value);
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
               result = result && (this.getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent);
               if (!result) {
                   break;
               }
            }
         }
         return result;
    }
    
    /**
     * The range reasons cover values that do not resolve to a Component, including lookups that
     * fail.
     */
    public Collection <InvalidityReason> getOnComponentInvalidityReasons() {
        Collection <InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
         boolean result = true;
         for (Element value : values) {
            // Types are read before the lookup so the reason can carry them even if the lookup
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
               RdfBean aux = this.getSpace().get(value);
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
         for (Element value: values) {
            if (!(this.getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
               result = false;
               break;
            }
         }
         if (!result) {
             reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
         }
        return reasons;
    }

    /**
     * Replaces every earlier content-holder link with this single one.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Clears every content holder, then adds each element of the given collection; an empty
     * collection leaves none.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        this.removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            this.addOnContentHolder(aux);
        }
    }

    /**
     * Adds one more content holder and keeps the existing ones.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Removes only the triple pointing to this holder.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns the linked holders as beans. The collection is built from the triples whose subject
     * is this bean and whose predicate is onContentHolder.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * When several holders are linked, the element returned depends on iteration order.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = this.getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Only the range is checked: each value must resolve to a ContentHolder. A null lookup result
     * or a thrown exception makes the result false.
     */
    public boolean isOnContentHolderValid() {
         Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
         boolean result = true;
         for (Element value : values) {
            try {
               RdfBean aux = this.getSpace().get(value);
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
    
    /**
     * Reports one range violation for every value that does not resolve to a ContentHolder. No
     * further restriction is checked for this property.
     */
    public Collection <InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection <InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
         for (Element value : values) {
            // Types are read before the lookup so the reason can still carry them if the lookup
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
               RdfBean aux = this.getSpace().get(value);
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
     * These are the properties whose values are other beans and whose validity depends on
     * restrictions. The literal properties are not listed here.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && operator short-circuits, so later checks are skipped once one fails. An instance with
     * no properties at all counts as valid.
     */
    public boolean isValid() {
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }
    
   /**
    * Unlike isValid, this method runs every property's check and merges all the reasons, so it
    * costs a full pass over every property.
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
