package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed list box bean: every property is stored as triples on this bean's identity in the
 * model, so reads and writes go straight to the model and no value is cached in fields.
 */
public class ListBoxImpl extends AbstractRdfBean implements ListBox
{
    
    @Override
    public void removeWidth()
    {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }
    
    @Override
    public Collection<Measure> getWidth()
    {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }
    
    @Override
    public Measure getOneWidth()
    {
        final Collection<Measure> all = getWidth();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }
    
    @Override
    public boolean hasWidth()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }
    
    @Override
    public boolean isWidthValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Object values count as valid only when the space resolves them to a bean that is
                // a Measure; an unresolvable node (null) or a lookup that throws both count as
                // invalid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = (Measure.class).
                        isAssignableFrom(((Object) aux).getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            // Stops at the first invalid value; with no values at all the loop never runs and the
            // property counts as valid.
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        // Unlike isWidthValid, this checks every value rather than stopping at the first failure,
        // collecting one violation per bad node. The unused result flag has no effect.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values)
        {
            // Types are read before the lookup so the violation can report what the node is
            // declared as, even when the lookup throws.
            final Collection<Element> types =
                getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!(Measure.class).
                        isAssignableFrom(((Object) aux).getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH, value,Measure.class,types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH, value,Measure.class,types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_WIDTH, value,Measure.class,types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setSizedByContent(Boolean pSizedByContent)
    {
        // Single-valued setter: clearing first keeps at most one value. Without it a second call
        // would leave two values and getSizedByContent would return an arbitrary one of them.
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT,pSizedByContent, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getSizedByContent()
    {
        final Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        // Returns null when no value is stored. A stored value that is not a literal would fail in
        // asLiteral, so run isSizedByContentValid first on data that was not written through these
        // setters.
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeSizedByContent()
    {
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    }
    
    @Override
    public boolean hasSizedByContent()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
    }
    
    @Override
    public boolean isSizedByContentValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        boolean result = true;
        // A value is valid only if it is a literal, carries a datatype, that datatype is
        // xsd:boolean, and its lexical form passes the datatype mappings. The checks short-circuit
        // in that order.
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getSizedByContentInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        boolean result = true;
        for (Element value : values)
        {
            // Each value yields at most one reason. The checks run in order, so a literal with no
            // datatype reports NO_TYPE and the lexical form is never examined.
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT,
                    value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                // Remains null when the literal passes every check, and then no reason is added.
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT,
                        value,XSD.BOOLEAN,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    @Override
    public void setOddRowSclass(String pOddRowSclass)
    {
        // Replaces every existing odd-row sclass value with just this one. The add* variant
        // appends instead.
        removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS,pOddRowSclass, XSD.
            STRING)});
    }
    
    @Override
    public void setOddRowSclass(Collection<String> pOddRowSclass)
    {
        // Clears first, so an empty collection leaves the property with no values. Duplicate
        // strings are passed to addOddRowSclass one by one.
        removeOddRowSclass();
        for (String aux : pOddRowSclass)
        {
            addOddRowSclass(aux);
        }
    }
    
    @Override
    public void addOddRowSclass(String pOddRowSclass)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS,pOddRowSclass, XSD.
            STRING)});
    }
    
    @Override
    public void removeOddRowSclass(String pOddRowSclass)
    {
        // Removes only the triple whose string literal matches this value; other values stay.
        removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.
            STRING);
    }
    
    @Override
    public void removeOddRowSclass()
    {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
    }
    
    @Override
    public Collection<String> getOddRowSclass()
    {
        final Collection<Element> literals =
            getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        // The values are collected into a set, so duplicate literal values collapse and the order
        // is not defined. Non-literal values are skipped silently rather than reported.
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().
                    toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneOddRowSclass()
    {
        // With several values, which one is returned depends on set iteration order and is not
        // stable.
        final Collection<String> all = getOddRowSclass();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }
    
    @Override
    public boolean hasOddRowSclass()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
    }
    
    @Override
    public boolean isOddRowSclassValid()
    {
        // Same literal checks as sizedByContent, but against xsd:string.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.STRING.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOddRowSclassInvalidityReasons()
    {
        // Reports every invalid string value, with the same order of checks as
        // getSizedByContentInvalidityReasons.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS,
                    value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS,
                        value,XSD.STRING,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    @Override
    public void setVisible(Boolean pVisible)
    {
        // Clearing first keeps visible single-valued; the add follows the removal, so the model
        // briefly has no value in between.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE,pVisible, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getVisible()
    {
        final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // Null means the property is absent. It does not mean false.
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeVisible()
    {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    
    @Override
    public boolean hasVisible()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }
    
    @Override
    public boolean isVisibleValid()
    {
        // An empty property counts as valid; callers that need a value present must also check
        // hasVisible.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                    value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                        value,XSD.BOOLEAN,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    @Override
    public void setCheckmark(Boolean pCheckmark)
    {
        // Same replace-then-add pattern as the other single-valued boolean setters.
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CHECKMARK,pCheckmark, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getCheckmark()
    {
        final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
        // Non-literal stored values would fail here. isCheckmarkValid detects them.
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeCheckmark()
    {
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
    }
    
    @Override
    public boolean hasCheckmark()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
    }
    
    @Override
    public boolean isCheckmarkValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getCheckmarkInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK,
                    value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK,
                        value,XSD.BOOLEAN,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    /**
     * Children holds a single object value. It is stored as a resource triple without a datatype,
     * unlike the literal setters.
     */
    public void setChildren(Children pChildren)
    {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN,pChildren)});
    }
    
    @Override
    public Children getChildren()
    {
        // If the model holds several children values, which one is returned is unspecified.
        final Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : values.iterator().next();
    }
    
    public void removeChildren()
    {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    
    public boolean hasChildren()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }
    
    public boolean isChildrenValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Same resolution rule as width: the value must resolve in the space to a Children
                // bean, and exceptions count as invalid.
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = (Children.class).
                        isAssignableFrom(((Object) aux).getClass());
                }
                else
                {
                    result = false;
                }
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
    
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values)
        {
            // Types are fetched outside the try block, so an exception from getTypes propagates
            // instead of being reported as a violation.
            final Collection<Element> types =
                getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!(Children.class).
                        isAssignableFrom(((Object) aux).getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN, value,Children.class,types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_CHILDREN, value,Children.class,types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_CHILDREN, value,Children.class,types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setOnSelect(SelectEvent pOnSelect)
    {
        // Replaces all select handlers with this single one; use addOnSelect to keep the existing
        // ones.
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }
    
    @Override
    public void setOnSelect(Collection<SelectEvent> pOnSelect)
    {
        // An empty collection clears every handler.
        removeOnSelect();
        for (SelectEvent aux : pOnSelect)
        {
            addOnSelect(aux);
        }
    }
    
    @Override
    public void addOnSelect(SelectEvent pOnSelect)
    {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }
    
    @Override
    public void removeOnSelect(SelectEvent pOnSelect)
    {
        // Removes only the triple that points at this event; other handlers stay.
        removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
    }
    
    @Override
    public void removeOnSelect()
    {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }
    
    @Override
    public Collection<SelectEvent> getOnSelect()
    {
        return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
    }
    
    @Override
    public SelectEvent getOneOnSelect()
    {
        // With several handlers, which one is returned follows the iteration order of getValues
        // and should not be relied on.
        final Collection<SelectEvent> all = getOnSelect();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }
    
    @Override
    public boolean hasOnSelect()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }
    
    @Override
    public boolean isOnSelectValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Each handler must resolve to a SelectEvent bean. The check stops at the first
                // one that does not, so it reports validity only, not which handler failed.
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = (SelectEvent.class).
                        isAssignableFrom(((Object) aux).getClass());
                }
                else
                {
                    result = false;
                }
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
    
    @Override
    public Collection<InvalidityReason> getOnSelectInvalidityReasons()
    {
        // Collects one ObjectPropertyRangeViolation per handler that is unresolvable, of the wrong
        // class, or whose lookup throws.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (Element value : values)
        {
            final Collection<Element> types =
                getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!(SelectEvent.class).
                        isAssignableFrom(((Object) aux).getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SELECT, value,SelectEvent.class,types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SELECT, value,SelectEvent.class,types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_SELECT, value,SelectEvent.class,types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setMultiple(Boolean pMultiple)
    {
        // Single-valued boolean; clearing first ensures getMultiple sees at most one value.
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MULTIPLE,pMultiple, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getMultiple()
    {
        final Element aux = getValue(R2bHelper.P_AZC_MULTIPLE);
        // Returns null when multiple has never been set, which is distinct from an explicit false.
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeMultiple()
    {
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
    }
    
    @Override
    public boolean hasMultiple()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_MULTIPLE));
    }
    
}
