package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.DirectionTypeEnum;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
  * This class is the implementation of ToolBarButton interface
  * 
  */


public class ToolBarButtonImpl extends AbstractRdfBean implements ToolBarButton {
	/**
	 * Returns null when no onDrop value resolves; with several, the pick follows the collection's
	 * iteration order.
	 */
	@Override
    public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any onDrop triple, even one whose object is not a DropEvent.
     */
    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * True when there are no onDrop values at all, so an absent property counts as valid. Fails as
     * soon as one value does not resolve through the space to a bean assignable to DropEvent.
     */
    @Override
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            // Any exception from resolving the value is treated as an invalid value rather than
            // propagated, so validation never throws for a bad reference.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid value; later values cannot change the result to true.
            if (result == false)
                break;
        }
        return result;
    }

    /**
     * Mirrors isOnDropValid but visits every value instead of stopping early, and yields one
     * ObjectPropertyRangeViolation per offending value. Returns an empty set when nothing is wrong
     * or no value exists.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        // This flag is never read in this method.
        boolean result = true;
        for (Element value : values) {
            // Types are read before resolving so that the violation can report what the value was
            // typed as, even when resolution fails or returns null.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A null bean and a bean of the wrong class produce the same violation; the reason
                // does not tell them apart.
                if (aux != null) {
                    if (DropEvent.class.isAssignableFrom(aux.getClass()) == false)
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all existing target values with exactly one; the old triples are removed first so
     * the property ends up single-valued.
     */
    @Override
    public void setTarget(ContentHolder pTarget) {
       removeTriples(R2bHelper.P_AZC_TARGET);
       getModel().add(newTriple(R2bHelper.P_AZC_TARGET,pTarget));
    }

    /**
     * Clears the property and then adds each element; an empty collection leaves the property with
     * no values, and duplicates collapse only if the model stores triples as a set.
     */
    @Override
    public void setTarget(Collection<ContentHolder> pTarget) {
        removeTarget();
        for (ContentHolder aux: pTarget)
            addTarget(aux);
    }

    @Override
    public void addTarget(ContentHolder pTarget) {
        getModel().add(newTriple(R2bHelper.P_AZC_TARGET, pTarget));
    }

    /**
     * Removes only the triple carrying this value; other target values are kept.
     */
    @Override
    public void removeTarget(ContentHolder pTarget) {
        removeTriple(R2bHelper.P_AZC_TARGET, pTarget);
    }

    @Override
    public void removeTarget() {
        removeTriples(R2bHelper.P_AZC_TARGET);
    }

    @Override
    public Collection<ContentHolder> getTarget() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TARGET);
    }

    /**
     * With several values the one returned depends on the collection's iteration order, so it is
     * not a stable choice. Returns null when there is none.
     */
    @Override
    public ContentHolder getOneTarget() {
        Collection<ContentHolder> all = getTarget();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Checks for any triple with this subject and predicate, regardless of whether its object
     * would resolve to a ContentHolder, so it can be true while getTarget returns nothing usable.
     */
    @Override
    public boolean hasTarget() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TARGET));
    }

    /**
     * Same rule as isOnDropValid, but the resolved bean must be assignable to ContentHolder.
     */
    @Override
    public boolean isTargetValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (result == false)
                break;
        }
        return result;
    }

    /**
     * Collects one violation per target value that is unresolvable, throws while resolving, or is
     * not a ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getTargetInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every dir value with this single one.
     */
    @Override
    public void setDir(DirectionTypeEnum pDir) {
       removeTriples(R2bHelper.P_AZC_DIR);
       getModel().add(newTriple(R2bHelper.P_AZC_DIR,pDir));
    }

    @Override
    public void setDir(Collection<DirectionTypeEnum> pDir) {
        removeDir();
        for (DirectionTypeEnum aux: pDir)
            addDir(aux);
    }

    @Override
    public void addDir(DirectionTypeEnum pDir) {
        getModel().add(newTriple(R2bHelper.P_AZC_DIR, pDir));
    }

    @Override
    public void removeDir(DirectionTypeEnum pDir) {
        removeTriple(R2bHelper.P_AZC_DIR, pDir);
    }

    @Override
    public void removeDir() {
        removeTriples(R2bHelper.P_AZC_DIR);
    }

    @Override
    public Collection<DirectionTypeEnum> getDir() {
        return getValues(DirectionTypeEnum.class, R2bHelper.P_AZC_DIR);
    }

    /**
     * Null when there is no dir value; with several, any one may be returned.
     */
    @Override
    public DirectionTypeEnum getOneDir() {
        Collection<DirectionTypeEnum> all = getDir();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasDir() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DIR));
    }

    /**
     * Dir values are checked by resolving them to beans in the space, the same way as object
     * properties, so they must resolve to a DirectionTypeEnum instance.
     */
    @Override
    public boolean isDirValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DirectionTypeEnum.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (result == false)
                break;
        }
        return result;
    }

    /**
     * One violation per dir value that fails to resolve to a DirectionTypeEnum bean.
     */
    @Override
    public Collection<InvalidityReason> getDirInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (DirectionTypeEnum.class.isAssignableFrom(aux.getClass()) == false)
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces all description values with one literal typed as XSD string.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux: pDescription)
            addDescription(aux);
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * The datatype is passed too, so only the literal with this value typed as XSD string is
     * removed.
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
     * Non-literal values are skipped silently rather than reported; use the validity methods to
     * see them. The result is a set, so equal strings collapse into one entry.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when there is no description; otherwise an arbitrary one of the set.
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
     * A value is valid only if it is a literal, has a datatype, that datatype is XSD string, and
     * the datatype mappings accept its lexical form. No values means valid.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral() == false)
                result = false;
            else if ((value.asLiteral().hasDatatype() == false) || (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) || (getDtMappings().isValid(value.asLiteral()) == false))
                result = false;
            if (result == false)
                break;
        }
        return result;
    }

    /**
     * For each literal, the checks run in a fixed order and only the first failure is reported:
     * missing type, then wrong type, then bad lexical form. Non-literals get NOT_A_LITERAL.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            // Reset per value so a failure on one literal does not carry over to the next.
            LiteralRangeViolationType type = null;
            if (value.isLiteral() == false)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                if (value.asLiteral().hasDatatype() == false)
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (getDtMappings().isValid(value.asLiteral()) == false)
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every hflex value with one literal typed as XSD int.
     */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux: pHflex)
            addHflex(aux);
    }

    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Non-literal values are skipped; the cast relies on the mappings returning an Integer for XSD
     * int. Equal numbers collapse into one entry.
     */
    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Null when there is no hflex value; otherwise an arbitrary one of the set.
     */
    @Override
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Valid only when every value is a literal typed exactly XSD int with a lexical form the
     * mappings accept, so a literal typed as another integer type is rejected.
     */
    @Override
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral() == false)
                result = false;
            else if ((value.asLiteral().hasDatatype() == false) || (XSD.INT.equals(value.asLiteral().getDatatype()) == false) || (getDtMappings().isValid(value.asLiteral()) == false))
                result = false;
            if (result == false)
                break;
        }
        return result;
    }

    /**
     * Reports at most one violation per value, the first of no type, wrong type or bad lexical
     * form; non-literals get NOT_A_LITERAL.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            LiteralRangeViolationType type = null;
            if (value.isLiteral() == false)
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                if (value.asLiteral().hasDatatype() == false)
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (XSD.INT.equals(value.asLiteral().getDatatype()) == false)
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (getDtMappings().isValid(value.asLiteral()) == false)
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * No properties are restricted for this bean.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * Conjunction over every property check, inherited ones included; && short-circuits, so
     * properties listed after the first failing one are not checked at all. A property added to
     * the bean must be added here and in getValidity, or it is never validated.
     */
    public boolean isValid() {
        return isStyleValid() && 
        isOnRightClickValid() && 
        isOnUploadValid() && 
        isContextValid() && 
        isOnOKValid() && 
        isDisabledValid() && 
        isTabindexValid() && 
        isPopupValid() && 
        isNullValueRepresentationValid() && 
        isLeftValid() && 
        isOnMoveValid() && 
        isOnBlurValid() && 
        isVflexValid() && 
        isDraggableValid() && 
        isNameValid() && 
        isOnCancelValid() && 
        isStyleClassValid() && 
        isOnFocusValid() && 
        isTooltipValid() && 
        isWidthValid() && 
        isVisibleValid() && 
        isImageProviderValid() && 
        isOnCtrlKeyValid() && 
        isTooltipTextValid() && 
        isHrefValid() && 
        isMoldValid() && 
        isParentValid() && 
        isSclassValid() && 
        isOnDoubleClickValid() && 
        isHoverProviderValid() && 
        isUserDefinedPropertyValid() && 
        isTopValid() && 
        isZIndexValid() && 
        isHeightValid() && 
        isLabelValid() && 
        isOnSizeValid() && 
        isOrientValid() && 
        isFocusValid() && 
        isOnClickValid() && 
        isOnDropValid() && 
        isTargetValid() && 
        isDirValid() && 
        isDescriptionValid() && 
        isHflexValid()
		;
    }

    /**
     * Unlike isValid, this runs every property's reason collector and never stops early, so the
     * returned Validity lists every violation found. The order of the loops only fixes the order
     * reasons are added in; each collector reads the model independently.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnUploadInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnBlurInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getImageProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHrefInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHoverProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOrientInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTargetInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDirInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
     }


	 }
