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
 * RDF-backed implementation of {@link Button}.
 */
public class ButtonImpl extends AbstractRdfBean implements Button
{

/**
 * Reports one ObjectPropertyRangeViolation per on-drop value that is not a DropEvent bean. A value
 * counts as bad if the space has no bean for it, if the bean has another class, or if the lookup
 * throws. No values gives an empty set.
 */
@Override
public Collection<InvalidityReason> getOnDropInvalidityReasons()
{
	// A set, so equal reasons for repeated values collapse into one.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	boolean result = true;
	for (Element value : values)
	{
		// Types are read before the lookup so the catch branch can still report them.
		Collection<Element> types = getModel().getTypes(value);
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				if(!DropEvent.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
		}
		catch(Exception ex)
		{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
		} 
	}
	return reasons;
}

/**
 * Replaces every existing target with this single one; the removal must come first or the old
 * targets stay beside the new.
 */
@Override
public void setTarget(ContentHolder pTarget)
{
	removeTriples(R2bHelper.P_AZC_TARGET);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TARGET,pTarget)});
}

/**
 * Clears first, so an empty collection leaves the button with no target at all.
 */
@Override
public void setTarget(Collection<ContentHolder> pTarget)
{
	removeTarget();
	for(ContentHolder aux:pTarget)
	{addTarget(aux);}
}

/**
 * Adds beside any existing targets rather than replacing them.
 */
@Override
public void addTarget(ContentHolder pTarget)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TARGET,pTarget)});
}

@Override
public void removeTarget(ContentHolder pTarget)
{
	removeTriple(R2bHelper.P_AZC_TARGET,pTarget);
}

@Override
public void removeTarget()
{
	removeTriples(R2bHelper.P_AZC_TARGET);
}

@Override
public Collection<ContentHolder> getTarget()
{
	return getValues(ContentHolder.class,R2bHelper.P_AZC_TARGET);
}

/**
 * Returns null when there is no target; with several, gives whichever the collection yields first,
 * so callers should not rely on which one.
 */
@Override
public ContentHolder getOneTarget()
{
	Collection<ContentHolder> all = getTarget();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

/**
 * True whenever any target triple exists, whether or not its value is a valid ContentHolder.
 */
@Override
public boolean hasTarget()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TARGET));
}

/**
 * True when there are no target values; otherwise stops at the first value that is not a
 * ContentHolder bean. Missing beans and lookup failures count as invalid, the same rules as
 * getTargetInvalidityReasons.
 */
@Override
public boolean isTargetValid()
{
	Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
	boolean result = true;
	for (Element value : values)
	{
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
			}
			else
				result = false;
		}
		catch(Exception ex)
		{
			result = false;
		}
		
		if(!result)
			break;
	}
	return result;
}

/**
 * Same checks as isTargetValid, but goes through every value and records a ContentHolder range
 * violation for each failing one.
 */
@Override
public Collection<InvalidityReason> getTargetInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
	boolean result = true;
	for (Element value : values)
	{
		Collection<Element> types = getModel().getTypes(value);
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
		}
		catch(Exception ex)
		{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
		} 
	}
	return reasons;	
}

/**
 * Replaces all dir values with this one.
 */
@Override
public void setDir(DirectionTypeEnum pDir)
{
	removeTriples(R2bHelper.P_AZC_DIR);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DIR,pDir)});
}

/**
 * Clears first; an empty collection removes every dir value.
 */
@Override
public void setDir(Collection<DirectionTypeEnum> pDir)
{
	removeDir();
	for(DirectionTypeEnum aux:pDir)
	{addDir(aux);}
}

@Override
public void addDir(DirectionTypeEnum pDir)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DIR,pDir)});
}

@Override
public void removeDir(DirectionTypeEnum pDir)
{
	removeTriple(R2bHelper.P_AZC_DIR,pDir);
}

@Override
public void removeDir()
{
	removeTriples(R2bHelper.P_AZC_DIR);
}

@Override
public Collection<DirectionTypeEnum> getDir()
{
	return getValues(DirectionTypeEnum.class,R2bHelper.P_AZC_DIR);
}

/**
 * Null when unset; with several values, the first one iterated.
 */
@Override
public DirectionTypeEnum getOneDir()
{
	Collection<DirectionTypeEnum> all = getDir();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

@Override
public boolean hasDir()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DIR));
}

/**
 * Requires each dir value to resolve to a DirectionTypeEnum bean; an empty property is valid.
 */
@Override
public boolean isDirValid()
{
	Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
	boolean result = true;
	for (Element value : values)
	{
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				result = DirectionTypeEnum.class.isAssignableFrom(aux.getClass());
			}
			else
				result = false;
		}
		catch(Exception ex)
		{
			result = false;
		}
		
		if(!result)
			break;
	}
	return result;
}

/**
 * One range violation per dir value that is unresolved, of another class, or whose lookup throws.
 */
@Override
public Collection<InvalidityReason> getDirInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
	boolean result = true;
	for (Element value : values)
	{
		Collection<Element> types = getModel().getTypes(value);
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				if(!DirectionTypeEnum.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
		}
		catch(Exception ex)
		{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
		} 
	}
	return reasons;	
}

/**
 * Stored as an XSD string literal; replaces all earlier descriptions.
 */
@Override
public void setDescription(String pDescription)
{
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
}

/**
 * Clears first; an empty collection leaves no description.
 */
@Override
public void setDescription(Collection<String> pDescription)
{
	removeDescription();
	for(String aux:pDescription)
	{addDescription(aux);}
}

@Override
public void addDescription(String pDescription)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
}

/**
 * Matches on both the text and the XSD string datatype, so a literal with another datatype is not
 * removed.
 */
@Override
public void removeDescription(String pDescription)
{
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
}

@Override
public void removeDescription()
{
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
}

/**
 * Non-literal values are skipped without notice, and equal strings collapse, so the result may be
 * smaller than the number of stored values.
 */
@Override
public Collection<String> getDescription()
{
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals)
	{
		if(literal.isLiteral())
			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
	}
	return values;
}

@Override
public String getOneDescription()
{
	Collection<String> all = getDescription();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

@Override
public boolean hasDescription()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
}

/**
 * A value fails if it is not a literal, has no datatype, has a datatype other than XSD string, or
 * has a lexical form the datatype mappings reject. No values counts as valid.
 */
@Override
public boolean isDescriptionValid()
{
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value : values)
	{
		if(!value.isLiteral())
			result = false;
		else
		{
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
		}
		if(!result)
			break;
	}
	return result;
}

/**
 * Gives at most one reason per value, naming the first failed check in order: not a literal, no
 * type, wrong type, then bad lexical form.
 */
@Override
public Collection<InvalidityReason> getDescriptionInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value : values)
	{
		if(!value.isLiteral())
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		else
		{
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type!=null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Stored as an XSD int literal; replaces all earlier hflex values.
 */
@Override
public void setHflex(Integer pHflex)
{
	removeTriples(R2bHelper.P_AZC_HFLEX);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
}

/**
 * Clears first; an empty collection leaves no hflex.
 */
@Override
public void setHflex(Collection<Integer> pHflex)
{
	removeHflex();
	for(Integer aux:pHflex)
	{addHflex(aux);}
}

@Override
public void addHflex(Integer pHflex)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
}

/**
 * Matches on the number and the XSD int datatype together.
 */
@Override
public void removeHflex(Integer pHflex)
{
	removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
}

@Override
public void removeHflex()
{
	removeTriples(R2bHelper.P_AZC_HFLEX);
}

/**
 * Non-literals are skipped; the mapped value for XSD int is cast to Integer, and equal numbers
 * collapse into one entry.
 */
@Override
public Collection<Integer> getHflex()
{
	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals)
	{
		if(literal.isLiteral())
			values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
	}
	return values;
}

/**
 * Null when unset; with several values, the first one iterated.
 */
@Override
public Integer getOneHflex()
{
	Collection<Integer> all = getHflex();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

@Override
public boolean hasHflex()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
}

/**
 * Same literal checks as for description, against XSD int; stops at the first failing value.
 */
@Override
public boolean isHflexValid()
{
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	boolean result = true;
	for (Element value : values)
	{
		if(!value.isLiteral())
			result = false;
		else
		{
			if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
		}
		if(!result)
			break;
	}
	return result;
}

/**
 * At most one reason per hflex value, using the same order of checks as for description.
 */
@Override
public Collection<InvalidityReason> getHflexInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	boolean result = true;
	for (Element value : values)
	{
		if(!value.isLiteral())
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		else
		{
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type!=null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
	}
	return reasons;
}

/**
 * No properties are restricted on this bean.
 */
protected Collection<URIRef> getRestrictedProperties()
{
	return Collections.emptySet();
}

public boolean isValid()
{
	// Short-circuits at the first property that fails, so later checks are not run; getValidity
	// below is the form that gathers every reason. The chain must name the same properties as
	// getValidity, or the two will disagree on whether a button is valid.
	return isStyleValid() && isOnRightClickValid() && isOnUploadValid() && isContextValid() && isOnOKValid()
			&& isDisabledValid() && isTabindexValid() && isPopupValid() && isNullValueRepresentationValid()
			&& isLeftValid() && isOnMoveValid() && isOnBlurValid() && isVflexValid() && isDraggableValid()
			&& isNameValid() && isOnCancelValid() && isStyleClassValid() && isOnFocusValid() && isTooltipValid()
			&& isWidthValid() && isVisibleValid() && isImageProviderValid() && isOnCtrlKeyValid()
			&& isTooltipTextValid() && isHrefValid() && isMoldValid() && isParentValid() && isSclassValid()
			&& isOnDoubleClickValid() && isHoverProviderValid() && isUserDefinedPropertyValid() && isTopValid()
			&& isZIndexValid() && isHeightValid() && isLabelValid() && isOnSizeValid() && isOrientValid()
			&& isFocusValid() && isOnClickValid() && isOnDropValid() && isTargetValid() && isDirValid()
			&& isDescriptionValid() && isHflexValid();
}

public Validity getValidity()
{
	// Collects reasons from every property in turn, with no early exit, so one call reports all
	// problems at once. An empty Validity means no reason was found.
	Validity validity = new Validity();
	for (InvalidityReason reason : getStyleInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnRightClickInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnUploadInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getContextInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnOKInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDisabledInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTabindexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getPopupInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getLeftInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnMoveInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnBlurInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getVflexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDraggableInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getNameInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnCancelInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getStyleClassInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnFocusInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTooltipInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getWidthInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getVisibleInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getImageProviderInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTooltipTextInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHrefInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getMoldInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getParentInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getSclassInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHoverProviderInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTopInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getZIndexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHeightInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getLabelInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnSizeInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOrientInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getFocusInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnClickInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnDropInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTargetInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDirInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDescriptionInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHflexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	return validity;
}

}
