package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples in the model with this bean's identity as
 * subject, so setters and removers edit triples and getters read them back. Single-valued and
 * multi-valued properties share the same storage; only the setter form differs.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox
{
    //--------------------------------
    // Implementation of: onClose
    //--------------------------------
    @Override
    public CloseEvent getOneOnClose()
    {
        // Multiple onClose triples may exist; this returns whichever the collection yields first,
        // so with several values the choice is not stable. An empty collection gives null rather
        // than an exception.
        Collection <CloseEvent> all = getOnClose();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose()
    {
        // Checks for any triple with this subject and predicate, whatever its object, so a triple
        // whose object is not a CloseEvent still counts as present.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    @Override
    public boolean isOnCloseValid()
    {
        // Validity holds only when every value resolves to a bean in the space that is a
        // CloseEvent. No values means valid, because result starts true.
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                // An unbound value (no bean in the space) is treated as out of range, the same as
                // a bean of the wrong class.
                if(aux != null) result = CloseEvent.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                // Any failure while resolving the bean is folded into invalid rather than
                // propagated to the caller.
                result = false;
            }
            // Stops at the first bad value; getOnCloseInvalidityReasons visits all values when a
            // full list is needed.
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCloseInvalidityReasons()
    {
        // Unlike the isValid check, this loop never breaks early, so it reports one reason per bad
        // value. The result local is never read here.
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;
        for(Element value : values)
        {
            // Types are read before the lookup so the violation can report what the model declares
            // the value to be, even when no bean is bound.
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!CloseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        // Wrong class, unbound bean and lookup failure all produce the same
                        // violation shape, so callers cannot tell these three cases apart.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: autocomplete
    //--------------------------------
    @Override
    public void setAutocomplete(Boolean pAutocomplete)
    {
        // Removing every existing autocomplete triple first keeps the property single-valued.
        // Without it a second set would add a second literal and getAutocomplete would pick one
        // arbitrarily.
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
        // The literal is typed as xsd:boolean so that isAutocompleteValid, which requires that
        // exact datatype, accepts it.
        getModel().add(newTriple(R2bHelper.P_CZC_AUTOCOMPLETE, pAutocomplete, XSD.BOOLEAN));
    }

    @Override
    public Boolean getAutocomplete()
    {
        Element aux = getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
        // Absent property yields null, not false. The cast assumes the datatype mapping returns a
        // Boolean for xsd:boolean; a non-literal stored value would fail in asLiteral.
        return aux == null
                ? null
                : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutocomplete()
    {
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
    }

    @Override
    public boolean hasAutocomplete()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_AUTOCOMPLETE));
    }

    @Override
    public boolean isAutocompleteValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        boolean result = true;
        for(Element value : values)
        {
            // A resource (non-literal) object is always invalid for this datatype property.
            if(!value.isLiteral())
            {
                result = false;
            }
            else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                // The datatype must be exactly xsd:boolean. An untyped literal such as plain
                // "true" fails, as does a typed literal whose lexical form the mapping rejects.
                result = false;
            }

            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getAutocompleteInvalidityReasons()
    {
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal has no datatype to inspect, so it gets NOT_A_LITERAL and skips the
                // remaining checks.
                continue;
            }

            // Checks run from coarsest to finest, and each value gets at most one violation: a
            // missing datatype is reported as NO_TYPE, never as WRONG_TYPE.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else
            {
                // Lexical form is checked only once the datatype is known to be xsd:boolean, so
                // the mapping is always asked about its own type.
                if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if(type != null)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: onSelect
    //--------------------------------
    @Override
    public void setOnSelect(SelectEvent pOnSelect)
    {
        // Clears all existing onSelect links before adding one, so after this call exactly one
        // value remains, even though the property otherwise holds many.
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    @Override
    public void setOnSelect(Collection <SelectEvent> pOnSelect)
    {
        // Replaces the whole set. An empty collection leaves the property with no values; a null
        // collection throws only after existing values are already removed.
        removeOnSelect();
        for(SelectEvent aux : pOnSelect) addOnSelect(aux);
    }

    @Override
    public void addOnSelect(SelectEvent pOnSelect)
    {
        // Adds without removing, so repeated calls accumulate values.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    @Override
    public void removeOnSelect(SelectEvent pOnSelect)
    {
        // Removes only the triple pointing at this event; other onSelect values stay.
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
        // Only values bound to a SelectEvent bean are returned by the typed lookup, so this can be
        // shorter than the raw values that hasOnSelect and the validity checks see.
        return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
    }

    @Override
    public SelectEvent getOneOnSelect()
    {
        Collection <SelectEvent> all = getOnSelect();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSelect()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }

    @Override
    public boolean isOnSelectValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = SelectEvent.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSelectInvalidityReasons()
    {
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!SelectEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: parent
    //--------------------------------
    @Override
    public void setParent(Container pParent)
    {
        // Parent is kept single-valued by clearing before adding; there is no add or collection
        // setter for it.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent()
    {
        // Raw Collection with a cast: the first typed value is taken, and an empty result gives
        // null.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : (Container)values.iterator().next();
    }

    @Override
    public void removeParent()
    {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    @Override
    public boolean hasParent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    @Override
    public boolean isParentValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = Container.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!Container.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: userDefinedProperty
    //--------------------------------
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // The single-value setter on a multi-valued property discards all other user-defined
        // properties.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(Collection <UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection <UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: cols
    //--------------------------------
    @Override
    public void setCols(Integer pCols)
    {
        removeTriples(R2bHelper.P_AZC_COLS);
        // Cols values are typed xsd:int, which isColsValid requires exactly; a literal typed with
        // another integer datatype would be reported as WRONG_TYPE.
        getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    @Override
    public void setCols(Collection <Integer> pCols)
    {
        removeCols();
        for(Integer aux : pCols) addCols(aux);
    }

    @Override
    public void addCols(Integer pCols)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    @Override
    public void removeCols(Integer pCols)
    {
        // The datatype is passed so the removed triple matches the typed literal that addCols
        // wrote; an untyped literal with the same value is a different triple.
        removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
    }

    @Override
    public void removeCols()
    {
        removeTriples(R2bHelper.P_AZC_COLS);
    }

    @Override
    public Collection<Integer> getCols()
    {
        Collection <Element> literals = getValues(R2bHelper.P_AZC_COLS);
        // Collecting into a HashSet drops duplicate numbers and loses order. Literals with the
        // same value but a different lexical form can collapse to one Integer.
        Collection <Integer> values = new HashSet<>(literals.size());
        for(Element literal : literals)
        {
            // Non-literal values are silently skipped here, while isColsValid reports them as
            // invalid.
            if(literal.isLiteral())
            {
                // Converted with the xsd:int mapping whatever the literal's declared datatype is,
                // so a wrongly typed literal may fail here or convert unexpectedly.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    @Override
    public Integer getOneCols()
    {
        Collection <Integer> all = getCols();
        // Because getCols is a HashSet, which value is "one" depends on hash order, not insertion
        // order.
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasCols()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
    }

    @Override
    public boolean isColsValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                // Same rule as autocomplete but for xsd:int. The mapping decides whether the
                // lexical form is valid, including range.
                result = false;
            }

            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getColsInvalidityReasons()
    {
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else
            {
                if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if(type != null)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: onSize
    //--------------------------------
    @Override
    public void setOnSize(SizeEvent pOnSize)
    {
        // Single-value setter for a multi-valued event property; it drops every previous onSize
        // link.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(Collection <SizeEvent> pOnSize)
    {
        removeOnSize();
        for(SizeEvent aux : pOnSize) addOnSize(aux);
    }

    @Override
    public void addOnSize(SizeEvent pOnSize)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize)
    {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize()
    {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize()
    {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize()
    {
        Collection <SizeEvent> all = getOnSize();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                // A bound bean of another class, for example a SelectEvent linked under onSize,
                // makes the whole property invalid.
                if(aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: buttonVisible
    //--------------------------------
    @Override
    public void setButtonVisible(Boolean pButtonVisible)
    {
        // Clearing first means the single-value setter leaves exactly one typed xsd:boolean
        // literal.
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
    }

    @Override
    public void setButtonVisible(Collection <Boolean> pButtonVisible)
    {
        removeButtonVisible();
        // Adds each value in turn. Duplicates in the input make the same triple more than once,
        // and whether the model keeps one or two copies depends on its add behaviour.
        for(Boolean aux : pButtonVisible) addButtonVisible(aux);
    }

    @Override
    public void addButtonVisible(Boolean pButtonVisible)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
    }

    @Override
    public void removeButtonVisible(Boolean pButtonVisible)
    {
        // Matches on value and xsd:boolean datatype, so only the typed literal that
        // addButtonVisible wrote is removed.
        removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
    }

    @Override
    public void removeButtonVisible()
    {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    }
}
