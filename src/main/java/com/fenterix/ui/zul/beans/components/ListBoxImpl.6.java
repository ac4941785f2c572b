package com.fenterix.ui.zul.beans.components;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MAX_LENGTH;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MOLD;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_SCLASS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TOP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_DOUBLE_CLICK;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_PARENT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_USER_DEFINED_PROPERTY;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on this bean's identity in the shared model, so
 * each property may hold several values and setters replace, adders accumulate.
 */
public class ListBoxImpl extends AbstractRdfBean
	implements ListBox
{
	/**
	 * True when every mold value is a literal typed exactly as xsd:string with a lexical form the
	 * datatype mappings accept; stops at the first failure. No values at all also yields true.
	 */
	@Override
    public boolean isMoldValid()
    {
    	Collection<Element> values = getValues(P_AZC_MOLD);
        boolean result = true;
        for (Element value : values) {
	        // Checks run in order: literal, has a datatype, datatype is xsd:string, lexical form
	        // valid; the first failing check decides and later ones are skipped.
	        if (!value.isLiteral()) {
	            result = false;
	        } else if (!value.asLiteral().hasDatatype()) {
	            result = false;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            result = false;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
	    }
	    return result;
    }
    /**
     * Reports one violation per bad mold value, using the same check order as isMoldValid; an
     * empty result means valid.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    	Collection<Element> values = getValues(P_AZC_MOLD);
    	boolean result = true;
        for (Element value : values) {
	        // A non-literal cannot be asked for a datatype, so it is reported and skipped before
	        // asLiteral() is called.
	        if (!value.isLiteral()) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	            continue;
	        }
	        // Stays null when the literal passes all checks, so no violation is added for it.
	        LiteralRangeViolationType type = null;
	        if (!value.asLiteral().hasDatatype()) {
	            type = LiteralRangeViolationType.NO_TYPE;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            type = LiteralRangeViolationType.WRONG_TYPE;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	        }
	        if (type != null) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
	        }
	    }
	    return reasons;
    }
    @Override
    public void setSclass(String pSclass)
    {
    	// Old values are removed first so this setter leaves exactly one sclass value.
    	removeTriples(P_AZC_SCLASS);
    	getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    @Override
    public void setSclass(Collection<String> pSclass)
    {
    	// Clearing before adding makes this a full replacement; an empty collection leaves no
    	// sclass at all.
    	removeSclass();
    	for (String aux : pSclass) {
    		addSclass(aux);
    	}
    }
    @Override
    public void addSclass(String pSclass)
    {
    	getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    @Override
    public void removeSclass(String pSclass)
    {
    	removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
    }
    @Override
    public void removeSclass()
    {
    	removeTriples(P_AZC_SCLASS);
    }
    @Override
    public Collection<String> getSclass()
    {
    	// Non-literal values are silently skipped here; use isSclassValid to detect them.
    	// Duplicates collapse because the result is a set.
    	Collection<Element> literals = getValues(P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
	        if (literal.isLiteral()) {
	        	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	        }
        }
	    return values;
    }
    @Override
    public String getOneSclass()
    {
    	// With several values the one returned depends on set iteration order, so it is not stable
    	// across calls.
    	Collection<String> all = getSclass();
        return all.isEmpty() ? null: all.iterator().next();
    }
    @Override
    public boolean hasSclass()
    {
    	// Presence test only: true even if every stored value is invalid.
    	return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
    }
    @Override
    public boolean isSclassValid()
    {
    	Collection<Element> values = getValues(P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            result = false;
	        } else if (!value.asLiteral().hasDatatype()) {
	            result = false;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            result = false;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
	    }
	    return result;
    }
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    	Collection<Element> values = getValues(P_AZC_SCLASS);
    	boolean result = true;
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	            continue;
	        }
	        LiteralRangeViolationType type = null;
	        if (!value.asLiteral().hasDatatype()) {
	            type = LiteralRangeViolationType.NO_TYPE;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            type = LiteralRangeViolationType.WRONG_TYPE;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	        }
	        if (type != null) {
	            reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
	        }
	    }
	    return reasons;
    }
	/**
	 * Replaces any existing parent with a single one.
	 */
	public void setParent(Container pParent)
	{
		removeTriples(P_UI_PARENT);
		getModel().add(newTriple(P_UI_PARENT, pParent));
	}
	@Override
	public Container getParent()
	{
		// Returns an arbitrary value when several parents are stored, and null when none.
		Collection<Container> values = getValues(Container.class, P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}
	public void removeParent()
	{
		removeTriples(P_UI_PARENT);
	}
	public boolean hasParent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_PARENT));
	}
	/**
	 * Same rule as the other object properties: every value must resolve to a Container bean; no
	 * values yields true.
	 */
	public boolean isParentValid()
	{
		Collection<Element> values = getValues(P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value counts as a valid parent only if the space resolves it to a bean whose
				// class implements Container; an unresolvable value (null) or any exception from
				// the lookup is treated as invalid rather than propagated.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_PARENT);
		boolean result = true;
		Collection<Element> types;
		RdfBean aux;
		for (Element value : values) {
			// Types are read before the lookup so the violation can report what the value actually
			// is, even when resolving it throws.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					// Unlike isParentValid, this loop never stops early: every offending value
					// gets its own violation, so the result can list several reasons.
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				// Lookup failures become range violations instead of exceptions, keeping this
				// method usable on a partly broken model.
				reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
    	// Removing first makes this a single-value replace, unlike addOnDoubleClick which appends.
    	removeTriples(P_CZE_ON_DOUBLE_CLICK);
    	getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
    {
    	removeOnDoubleClick();
    	for (MouseEvent aux : pOnDoubleClick) {
    		addOnDoubleClick(aux);
    	}
    }
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick)
    {
    	getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
    {
    	removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }
    @Override
    public void removeOnDoubleClick()
    {
    	removeTriples(P_CZE_ON_DOUBLE_CLICK);
    }
    @Override
    public Collection<MouseEvent> getOnDoubleClick()
    {
    	return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
    }
    @Override
    public MouseEvent getOneOnDoubleClick()
    {
    	Collection<MouseEvent> all = getOnDoubleClick();
        return all.isEmpty() ? null: all.iterator().next();
    }
    @Override
    public boolean hasOnDoubleClick()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
    }
    @Override
    public boolean isOnDoubleClickValid()
    {
    	// Each value must resolve through the space to a bean implementing MouseEvent; a missing
    	// bean or a failing lookup makes the whole property invalid.
    	Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
    	// Collects one violation per value that is unresolvable, not a MouseEvent, or throws on
    	// lookup; does not stop at the first one.
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		Collection<Element> types;
		RdfBean aux;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
    }
    @Override
    public void setMaxLength(Integer pMaxLength)
    {
    	removeTriples(P_AZC_MAX_LENGTH);
    	// Stored as an xsd:int literal, so reads convert back through the datatype mappings.
    	getModel().add(newTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
    }
    @Override
    public void setMaxLength(Collection<Integer> pMaxLength)
    {
    	removeMaxLength();
    	for (Integer aux : pMaxLength) {
    		addMaxLength(aux);
    	}
    }
    @Override
    public void addMaxLength(Integer pMaxLength)
    {
    	getModel().add(newTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
    }
    @Override
    public void removeMaxLength(Integer pMaxLength)
    {
    	removeTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    }
    @Override
    public void removeMaxLength()
    {
    	removeTriples(P_AZC_MAX_LENGTH);
    }
    @Override
    public Collection<Integer> getMaxLength()
    {
    	// Only literal values are converted; each is cast to Integer, which relies on the mapping
    	// returning Integer for xsd:int.
    	Collection<Element> literals = getValues(P_AZC_MAX_LENGTH);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
	        if (literal.isLiteral()) {
	        	values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
	        }
        }
	    return values;
    }
    @Override
    public Integer getOneMaxLength()
    {
    	Collection<Integer> all = getMaxLength();
        return all.isEmpty() ? null: all.iterator().next();
    }
    @Override
    public boolean hasMaxLength()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MAX_LENGTH));
    }
    @Override
    public boolean isMaxLengthValid()
    {
    	Collection<Element> values = getValues(P_AZC_MAX_LENGTH);
        boolean result = true;
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            result = false;
	        } else if (!value.asLiteral().hasDatatype()) {
	            result = false;
	        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
	            result = false;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
	    }
	    return result;
    }
    @Override
    public Collection<InvalidityReason> getMaxLengthInvalidityReasons()
    {
    	// Same check order as isMaxLengthValid, but every failing value is reported.
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    	Collection<Element> values = getValues(P_AZC_MAX_LENGTH);
    	boolean result = true;
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MAX_LENGTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
	            continue;
	        }
	        LiteralRangeViolationType type = null;
	        if (!value.asLiteral().hasDatatype()) {
	            type = LiteralRangeViolationType.NO_TYPE;
	        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
	            type = LiteralRangeViolationType.WRONG_TYPE;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	        }
	        if (type != null) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MAX_LENGTH, value, XSD.INT, type));
	        }
	    }
	    return reasons;
    }
	/**
	 * Replaces all user-defined properties with this single one.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	/**
	 * Clears first, then appends each element; an empty collection removes all values.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	public void removeUserDefinedProperty()
	{
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
	}
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
	}
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
	}
	/**
	 * Every value must resolve to a UserDefinedProperty bean; a null lookup result or an exception
	 * counts as invalid.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// One violation per failing value, with its model types attached for the report.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		Collection<Element> types;
		RdfBean aux;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
	@Override
	public void setTop(Measure pTop)
	{
		// Clears existing top values so exactly one remains.
		removeTriples(P_AZC_TOP);
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}
	@Override
	public void setTop(Collection<Measure> pTop)
	{
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}
	@Override
	public void addTop(Measure pTop)
	{
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}
	@Override
	public void removeTop(Measure pTop)
	{
		removeTriple(P_AZC_TOP, pTop);
	}
	@Override
	public void removeTop()
	{
		removeTriples(P_AZC_TOP);
	}
	@Override
	public Collection<Measure> getTop()
	{
		// Values are returned as Measure beans, so the collection holds only values the model can
		// present as Measure.
		return getValues(Measure.class, P_AZC_TOP);
	}
	@Override
	public Measure getOneTop()
	{
		Collection<Measure> all = getTop();
		return all.isEmpty() ? null : all.iterator().next();
	}
	@Override
	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
	}
	@Override
	public boolean isTopValid()
	{
		// Each top value must resolve to a Measure bean; the first failure ends the scan, and no
		// values yields true.
		Collection<Element> values = getValues(P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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
}
