/*
 * Exposes an RDF resource as a Java bean whose property values live only as triples in the model
 * reached through getModel(), matched by the bean's identity and a predicate constant from
 * R2bHelper. Setters delete a predicate's triples before adding, add methods append, and getters
 * read the triples back through getValue or getValues, converting literals with the datatype
 * mappings or resolving resources to beans of the expected interface. Each property has a
 * short-circuiting is...Valid check and a get...InvalidityReasons collector, and isValid and
 * getValidity combine all six in one fixed order. The class declares no instance fields, so every
 * call reflects what the model holds at that moment.
 */
package com.fenterix.ui.zul.beans.components.api;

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

/**
 * Declares no instance fields; every accessor queries or edits the model through inherited
 * helpers.
 */
public class GetColumnIndexImpl
    extends AbstractRdfBean
    implements GetColumnIndex
{
    /**
     * Fixed, unmodifiable set returned by getAssociatedTypes; one instance is shared by every bean
     * of this class.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
        .unmodifiableSet(new HashSet<URIRef>(Arrays.<URIRef> asList(
            R2bHelper.C_AZC_GET_COLUMN_INDEX,
            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_FUNCTION,
            R2bHelper.C_VAR_CONTENT_HOLDER)));
    
    /**
     * Single type returned by getOneAssociatedType; it is also the first entry listed in
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_COLUMN_INDEX;
    
    /**
     * Passes pIdentity to the base class; the has methods below use getIdentity() as the subject
     * of their match patterns.
     */
    public GetColumnIndexImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Leaves identity handling entirely to the base class constructor.
     */
    public GetColumnIndexImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }
    
    /**
     * Returns the shared unmodifiable set itself, so callers get the same instance on every call
     * and cannot change it.
     */
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }
    
    /**
     * Single-valued write: every readOnly triple is removed first, and only then is the new
     * xsd:boolean literal added.
     */
    public void setReadOnly(Boolean pReadOnly)
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // The add must follow the removal, otherwise the old readOnly value would remain beside
        // the new one and getValue could return either.
        getModel().add(
            newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }
    
    public Boolean getReadOnly()
    {
        // getValue yields one element or null; which element comes back when several triples exist
        // is decided by the base class.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // No triple gives null rather than false, so callers can tell an unset property from one
        // explicitly set to false.
        return aux == null ? null
            : getDtMappings().<Boolean> toJava(aux.asLiteral().getValue(),
                XSD.BOOLEAN);
    }
    
    public void removeReadOnly()
    {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    /**
     * Only tests whether a triple with this subject and predicate exists, whatever its value; a
     * malformed literal still counts as present.
     */
    public boolean hasReadOnly()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * Stops at the first value that is not a valid xsd:boolean literal. With no values the loop
     * never runs and the result stays true, so an unset property counts as valid.
     */
    public boolean isReadOnlyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!(value.asLiteral().hasDatatype()
                && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                && getDtMappings().isValid(value.asLiteral())))
            {
                // A literal passes only if it has a datatype, that datatype equals XSD.BOOLEAN,
                // and the mappings accept its value; a literal typed xsd:string already fails the
                // second test.
                result = false;
            }
            // Breaking here means later values are never examined, unlike
            // getReadOnlyInvalidityReasons, which visits every value.
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * Visits every value and reports at most one reason per value, taking the first failing test
     * in the order: not a literal, no datatype, wrong datatype, invalid lexical form.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
        // A HashSet, so reasons equal under equals() are kept once and the iteration order does
        // not follow the order values were checked.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                    value, XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // type stays null when all three tests pass, which is how a valid literal adds no
                // reason.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    // Example: a literal typed xsd:integer stops here as WRONG_TYPE, and its
                    // lexical form is never checked.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Same replace-then-add pattern as setReadOnly, using an xsd:string literal.
     */
    public void setLabel(String pLabel)
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(
            newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    public String getLabel()
    {
        // Returns null when no label triple exists; the value is converted through the XSD.STRING
        // mapping.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null
            : getDtMappings().<String> toJava(aux.asLiteral().getValue(),
                XSD.STRING);
    }
    
    public void removeLabel()
    {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Same rule as isReadOnlyValid but with XSD.STRING: each value must be a literal typed
     * xsd:string whose value the mappings accept, and no values means valid.
     */
    public boolean isLabelValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!(value.asLiteral().hasDatatype()
                && XSD.STRING.equals(value.asLiteral().getDatatype())
                && getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * Per-value reasons in the same test order as getReadOnlyInvalidityReasons, checked against
     * XSD.STRING.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                        XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Replaces every content value with this one resource; the collection overload instead goes
     * through removeContent and addContent.
     */
    public void setContent(ContentDescription pContent)
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(
            newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    /**
     * Clears first and then adds each element, so an empty collection leaves the property with no
     * values and a repeated element reaches addContent more than once.
     */
    public void setContent(Collection<ContentDescription> pContent)
    {
        removeContent();
        for (ContentDescription aux : pContent)
        {
            addContent(aux);
        }
    }
    
    /**
     * Appends without removing anything, so content can hold several values at once.
     */
    public void addContent(ContentDescription pContent)
    {
        getModel().add(
            newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    /**
     * Removes only the triple linking to pContent and leaves other content values in place.
     */
    public void removeContent(ContentDescription pContent)
    {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    public void removeContent()
    {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * Resolves each object of the content predicate to a ContentDescription bean through the base
     * class.
     */
    public Collection<ContentDescription> getContent()
    {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    /**
     * Returns null when there is no content; otherwise whichever element getContent's collection
     * yields first.
     */
    public ContentDescription getOneContent()
    {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    public boolean hasContent()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    /**
     * Two passes: first each value must resolve through the space to a bean whose class implements
     * ContentDescription, and only if all do, every value must also equal R2bHelper.I_VAR_INT.
     * Example: a value that resolves to a ContentDescription but is a different individual passes
     * the first loop and fails the second.
     */
    public boolean isContentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A null lookup, a thrown exception and a bean of the wrong class each mark the
                // value invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // isAssignableFrom also accepts any subclass of a class that implements
                    // ContentDescription.
                    Class<? extends RdfBean> vClass = aux.getClass();
                    if (ContentDescription.class.isAssignableFrom(vClass))
                        result = true;
                    else
                        result = false;
                }
                else result = false;
            }
            catch (Exception ex)
            {
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        // Skipped once the range pass fails, so the result stays false without comparing values;
        // with no values both loops are skipped and the result is true.
        if (result)
        {
            for (Element value : values)
            {
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result) break;
            }
        }
        return result;
    }
    
    /**
     * Collects range reasons for every value, then separately adds a HasValueViolation for each
     * value not equal to what getHelper().matchIndividual returns for R2bHelper.I_VAR_INT, so one
     * value can produce both kinds.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values)
        {
            // Types are read before the lookup so they can be reported in the violation even when
            // resolution throws.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    Class<? extends RdfBean> vClass = aux.getClass();
                    if (!ContentDescription.class.isAssignableFrom(vClass))
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT, value,
                            ContentDescription.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                        types));
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        // Runs whatever the outcome of the first loop, unlike the second pass in isContentValid.
        for (Element value : values)
        {
            if (!value.equals(getHelper().matchIndividual(
                R2bHelper.I_VAR_INT)))
            {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,
                    value, R2bHelper.I_VAR_INT));
            }
        }
        return reasons;
    }
    
    /**
     * Replaces all icon values with one xsd:string literal.
     */
    public void setIcon(String pIcon)
    {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * An empty collection clears the property; otherwise each string is added as its own literal.
     */
    public void setIcon(Collection<String> pIcon)
    {
        removeIcon();
        for (String aux : pIcon)
        {
            addIcon(aux);
        }
    }
    
    public void addIcon(String pIcon)
    {
        getModel().add(
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    /**
     * Removes the triple built from pIcon as an xsd:string literal; other icon values stay.
     */
    public void removeIcon(String pIcon)
    {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon()
    {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /**
     * Converts each literal to a String and silently skips non-literal values; the HashSet merges
     * literals that convert to the same text and gives no fixed order.
     */
    public Collection<String> getIcon()
    {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral()) 
            {
                values.add(
                    getDtMappings().<String> toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Null when getIcon finds no literal; with several icons the one returned follows HashSet
     * iteration order.
     */
    public String getOneIcon()
    {
        Collection<String> all = getIcon();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    /**
     * True even when every icon value is a non-literal that getIcon would drop.
     */
    public boolean hasIcon()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    /**
     * Same literal checks as isLabelValid, applied to the icon predicate; no values means valid.
     */
    public boolean isIconValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!(value.asLiteral().hasDatatype()
                && XSD.STRING.equals(value.asLiteral().getDatatype())
                && getDtMappings().isValid(value.asLiteral())))
            {
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * One reason at most per icon value, in the same test order as getLabelInvalidityReasons.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                        XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    /**
     * Replaces every onComponent link with pOnComponent.
     */
    public void setOnComponent(Component pOnComponent)
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    /**
     * Clears first, so an empty collection leaves no onComponent values.
     */
    public void setOnComponent(Collection<Component> pOnComponent)
    {
        removeOnComponent();
        for (Component aux : pOnComponent)
        {
            addOnComponent(aux);
        }
    }
    
    /**
     * Appends a link without removing existing ones.
     */
    public void addOnComponent(Component pOnComponent)
    {
        getModel().add(
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    public void removeOnComponent(Component pOnComponent)
    {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent()
    {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    public Collection<Component> getOnComponent()
    {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Null when no component is linked; otherwise whichever element getOnComponent yields first.
     */
    public Component getOneOnComponent()
    {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    public boolean hasOnComponent()
    {
        return getModel().contains(
            MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
     * Each value must resolve to a Component; then every value must be found in the space as a
     * ColumnIndexGetter, checked only when the first pass succeeded.
     */
    public boolean isOnComponentValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    Class<? extends RdfBean> vClass = aux.getClass();
                    if (Component.class.isAssignableFrom(vClass))
                        result = true;
                    else
                        result = false;
                }
                else result = false;
            }
            catch (Exception ex)
            {
                // An exception during lookup counts as an invalid value rather than propagating to
                // the caller.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        if (result)
        {
            for (Element value : values)
            {
                // Looks each value up as C_AZC_COLUMN_INDEX_GETTER; a null result fails
                // instanceof, so a value with no such bean also makes the property invalid.
                if (!(getSpace().get(value,
                    R2bHelper.C_AZC_COLUMN_INDEX_GETTER) instanceof ColumnIndexGetter))
                {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Range reasons are per value; the ColumnIndexGetter check adds at most one property-wide
     * reason because the loop breaks on the first failure.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // result tracks only the second loop here; range failures go straight into reasons.
        boolean result = true;
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    Class<? extends RdfBean> vClass = aux.getClass();
                    if (!Component.class.isAssignableFrom(vClass))
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value,
                            Component.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                        types));
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Runs even when range reasons were already added, so one bad value can lead to both a
        // range violation and the property-wide AllValuesFromViolation.
        for (Element value : values)
        {
            if (!(getSpace().get(value,
                R2bHelper.C_AZC_COLUMN_INDEX_GETTER) instanceof ColumnIndexGetter))
            {
                result = false;
                break;
            }
        }
        if (!result)
        {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                ColumnIndexGetter.class));
        }
        return reasons;
    }
    
    /**
     * Replaces every onContentHolder link with pOnContentHolder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    /**
     * Clears first, so an empty collection leaves no onContentHolder values.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
        {
            addOnContentHolder(aux);
        }
    }
    
    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
        getModel().add(
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    public void removeOnContentHolder(ContentHolder pOnContentHolder)
    {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder()
    {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder()
    {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public ContentHolder getOneOnContentHolder()
    {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }
    
    public boolean hasOnContentHolder()
    {
        return getModel().contains(
            MutablePattern
                .newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * Only the range check: each value must resolve to a bean implementing ContentHolder, with no
     * second pass, and no values means valid.
     */
    public boolean isOnContentHolderValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    Class<? extends RdfBean> vClass = aux.getClass();
                    if (ContentHolder.class.isAssignableFrom(vClass))
                        result = true;
                    else
                        result = false;
                }
                else result = false;
            }
            catch (Exception ex)
            {
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    /**
     * One ObjectPropertyRangeViolation per value that resolves to null, throws on lookup, or
     * resolves to a bean that is not a ContentHolder.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values)
        {
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    Class<? extends RdfBean> vClass = aux.getClass();
                    if (!ContentHolder.class.isAssignableFrom(vClass))
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                    ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    /**
     * The three predicates whose values are resources rather than literals; readOnly, label and
     * icon are not in it.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
        Arrays.asList(new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
        });
    
    /**
     * Returns the shared list from Arrays.asList, which is fixed-size, so callers cannot add or
     * remove entries.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Runs the checks in the order readOnly, label, content, icon, onComponent, onContentHolder
     * and stops at the first false, so later checks and their space lookups are skipped.
     */
    public boolean isValid()
    {
        return 
            isReadOnlyValid()
            && isLabelValid()
            && isContentValid()
            && isIconValid()
            && isOnComponentValid()
            && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, runs every reasons collector in the same order and adds all their reasons to
     * a new Validity, so it reports every failing property rather than only the first.
     */
    public Validity getValidity()
    {
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
