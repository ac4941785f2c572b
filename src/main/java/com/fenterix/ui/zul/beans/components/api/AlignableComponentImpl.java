/*
 * Maps one RDF resource to typed Java accessors for four properties: name and description as
 * string literals, align as an enum-typed resource, and user-defined properties as resources.
 * Every accessor reads or writes triples through the inherited model, keyed by this bean's
 * identity, so no instance field holds state beyond what the base class keeps. Each property has a
 * pair of validity checks: a boolean test that stops at the first bad value, and a collector that
 * reports every bad value. isValid and getValidity combine the four pairs.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AlignableComponentImpl extends AbstractRdfBean implements AlignableComponent {

    /**
     * Type URIs this bean answers to. The set is wrapped unmodifiable, so callers of
     * getAssociatedTypes cannot alter the shared static set.
     */
    private static final  Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    new URIRef[] {
                        R2bHelper.C_AZC_ALIGNABLE_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME} )));

    /**
     * Single representative type returned by getOneAssociatedType; it is also a member of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ALIGNABLE_COMPONENT;
    
    /* *******************************************
     * * * * * * * I N I T I A L I Z A T I O N * *
     *********************************************
     */    
    /**
     * Full argument constructor.
     * 
     * @param pBeanSpace the working bean space
     * @param pIdentity the identity of this object
     */
    public AlignableComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Binds this bean to the given identity within the given space.
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Early initialization constructor.
     * 
     * @param pBeanSpace the bean space
     */
    public AlignableComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /* **********************************
     * * * * * * * * I M P L E M E N T *
     **************************************
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    
    
    /* ****************************************************
     * * * * * * * C o m m o n s   h a s   N a m e * * * *
       ****************************************************
     */
    public void setName(String pName) {
        // Replaces rather than appends: existing name values are removed first, so afterwards
        // exactly one name triple, typed as XSD string, remains.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        // Old values are cleared before the loop. An empty collection therefore leaves no name,
        // and a null collection throws NullPointerException only after the existing names are
        // already gone.
        removeName();
        for(final String name : pName) {
            addName(name);
        }
    }

    public void addName(String pName) {
        // Adds without removing, so repeated calls build up several name values; isNameValid
        // places no limit on how many there are.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        // Removes only the value whose lexical form and XSD string datatype both match; a name
        // stored with another datatype is left in place.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // The HashSet collapses equal strings and keeps no order. Values that are not literals are
        // skipped silently here rather than reported.
        final Collection<String> values = new HashSet<String>(literals.size());
        for(final Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneName() {
        final Collection<String> all = getName();
        // With several names, the one returned is whichever the HashSet iterator yields first, so
        // callers cannot rely on which one they get.
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasName() {
        // Matches on subject and predicate only, so this is true even when the stored values are
        // non-literals that getName drops. For example, hasName can be true while getName is
        // empty.
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    public boolean isNameValid() {
        // An empty value list leaves result true, so a bean with no name counts as valid.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        // Each value passes four checks in order: it is a literal, it has a datatype, that
        // datatype is XSD string, and the datatype mappings accept its lexical form.
        for(final Element value : values) {
            if(!value.isLiteral()) result = false;
            else {
                if(!value.asLiteral().hasDatatype()) result = false;
                else {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
                    else {
                        if(!getDtMappings().isValid(value.asLiteral())) result = false;
                    }
                }
            }
            // Here result is only ever set to false, so the break just skips the remaining values
            // once a failure is found.
            if(!result) break;
        }
        
        return result;
    }

    /**
     * Same checks as isNameValid but collects one reason per bad value instead of stopping; the
     * empty result means valid.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Initial capacity only; the set grows by one reason per failing value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(final Element value : values) {
            if(!value.isLiteral()) reasons.add(
                new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_NAME, 
                    value, 
                    XSD.STRING, 
                    LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // type stays null when every check passes, which is how a valid literal adds no
                // reason.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
                else {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if(type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_NAME, 
                            value, 
                            XSD.STRING, 
                            type));
                }
            }
        }
        return reasons;
    }
    
    
    

    public void setAlign(AlignTypeEnum pAlign) {
        removeTriples(R2bHelper.P_AZC_ALIGN);
        // Align values are resources, so the triple carries no datatype, unlike the name and
        // description setters.
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    public void setAlign(Collection<AlignTypeEnum> pAlign) {
        removeAlign();
        // Nothing here enforces a single value. Passing two enums stores two triples, which
        // isAlignValid then rejects.
        for(final AlignTypeEnum align : pAlign) {
            addAlign(align);
        }
    }

    public void addAlign(AlignTypeEnum pAlign) {
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    public void removeAlign(AlignTypeEnum pAlign) {
        removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
    }

    public void removeAlign() {
        removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    public Collection<AlignTypeEnum> getAlign() {
        // Conversion of the stored values into AlignTypeEnum is left to the inherited typed
        // getValues.
        return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
    }

    /**
     * Returns null when no align is stored; with several, whichever value the collection yields
     * first.
     */
    public AlignTypeEnum getOneAlign() {
        final Collection<AlignTypeEnum> all = getAlign();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasAlign() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_ALIGN));
    }

    public boolean isAlignValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        boolean result = true;
        for(final Element value : values) {
        	// Each value is resolved through the bean space. A missing bean, a bean of another
        	// class, or any exception during lookup marks the value invalid.
        	RdfBean bean = null;
        	try {
        		bean = getSpace().get(value);
        		if(bean != null) {
        			result = AlignTypeEnum.class.isAssignableFrom(bean.getClass());
        		} else {
        			result = false;
        		}
        	} catch(Exception ex) {result = false;}

            // The break is required here because result is reassigned for every value; without it,
            // a later valid value would overwrite an earlier failure.
            if(!result) break;
        }
        // at most one align value is allowed
        if(result) {
        	// The count check runs only when every value resolved. For example, two valid align
        	// values give a count of 2 and a false result, while zero values pass.
        	final int count = values.size();
        	result = count <= 1;
        }
        return result;
    }

    public Collection<InvalidityReason> getAlignInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        for(final Element value : values) {
        	// Types are read before the lookup, so each range violation can report the value's
        	// declared types even when the lookup fails.
        	final Collection<Element> types = getModel().getTypes(value);
        	RdfBean bean = null;
        	try {
        		bean = getSpace().get(value);
        		if(bean != null) {
        			if(!AlignTypeEnum.class.isAssignableFrom(bean.getClass())) {
        				reasons.add(
            				new ObjectPropertyRangeViolation(
            						R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
        			}
        		} else {
        			reasons.add(
        				new ObjectPropertyRangeViolation(
        						R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
        		}
        	} catch(Exception ex) {
        		reasons.add(
        			new ObjectPropertyRangeViolation(
        					R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
        	}
        }
        // Cardinality is checked independently of range errors. Two unresolvable align values
        // yield two range violations plus one cardinality reason with expected 1 and actual 2,
        // while zero values yield no reason.
        final int count = values.size();
        		if(count > 1) reasons.add(
        				new InvalidCardinality(R2bHelper.P_AZC_ALIGN, Cardinality.EXACT, 1, count));
        return reasons;
    }

    

    
    
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears all stored properties before adding, so the collection becomes the complete new
        // set of values.
        removeUserDefinedProperty();
        for(final UserDefinedProperty userDefinedProperty : pUserDefinedProperty) {
            addUserDefinedProperty(userDefinedProperty);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    public boolean isUserDefinedPropertyValid() {
        // Uses the same resolution rules as isAlignValid but has no count limit, so any number of
        // values is valid as long as each resolves to a UserDefinedProperty.
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(final Element value : values) {
        	RdfBean bean = null;
        	try {
        		bean = getSpace().get(value);
        		if(bean != null) {
        			result = UserDefinedProperty.class.isAssignableFrom(bean.getClass());
        		} else {
        			result = false;
        		}
        	} catch(Exception ex) {result = false;}

            // Needed for the same reason as in isAlignValid: result is reassigned for every value,
            // so a later success must not hide an earlier failure.
            if(!result) break;
        }
        return result;
    }

    /**
     * One range violation per value that does not resolve to a UserDefinedProperty.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(final Element value : values) {
        	// Types are read before resolution so they can be attached to any violation, including
        	// those caused by a failed lookup.
        	final Collection<Element> types = getModel().getTypes(value);
        	RdfBean bean = null;
        	try {
        		bean = getSpace().get(value);
        		if(bean != null) {
        			if(!UserDefinedProperty.class.isAssignableFrom(bean.getClass())) {
        				reasons.add(
            				new ObjectPropertyRangeViolation(
            						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        			}
        		} else {
        			reasons.add(
        				new ObjectPropertyRangeViolation(
        						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        		}
        	} catch(Exception ex) {
        		reasons.add(
        			new ObjectPropertyRangeViolation(
        					R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        	}
        }

        return reasons;
    }

    
    

    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(final String description : pDescription) {
            addDescription(description);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    public Collection<String> getDescription() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Duplicate descriptions collapse in the set, and values that are not literals are dropped
        // without notice.
        final Collection<String> values = new HashSet<String>(literals.size());
        for(final Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneDescription() {
        final Collection<String> all = getDescription();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Applies the same four literal checks as isNameValid to description values; having no
     * description counts as valid.
     */
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(final Element value : values) {
            if(!value.isLiteral()) result = false;
            else {
                if(!value.asLiteral().hasDatatype()) result = false;
                else {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
                    else {
                        if(!getDtMappings().isValid(value.asLiteral())) result = false;
                    }
                }
            }
            if(!result) break;
        }
        
        return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(final Element value : values) {
            if(!value.isLiteral()) reasons.add(
                new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION, 
                    value, 
                    XSD.STRING, 
                    LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
                else {
                    if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if(type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION, 
                            value, 
                            XSD.STRING, 
                            type));
                }
            }
        }
        return reasons;
    }
    

    /**
     * Lists only align, the one property whose validation enforces a count. Arrays.asList gives a
     * fixed-size list, so adding to or removing from it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        R2bHelper.P_AZC_ALIGN
    });

    /**
     * Every instance returns the same shared static list.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
        
    /***********************************************************************
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * Required methods of com.fenterix.sw.tools.r2b.RdfBean** 
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     ***********************************************************************
     */
    
    public boolean isValid() {
        // Evaluation short-circuits at the first failing property, so later checks are skipped,
        // including the bean-space lookups for align and user-defined properties.
        return isNameValid()
            && isAlignValid()
            && isUserDefinedPropertyValid()
            && isDescriptionValid()
        ;
    }

    public Validity getValidity() {
        // Unlike isValid, every collector runs, and all reasons are gathered into one Validity in
        // the order name, align, user-defined property, description.
        final Validity validity = new Validity();
        
        for(final InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getAlignInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        
        return validity;
    }    
}
