/*
 * Presents an RDF resource as a content style component bean. Its six properties (name,
 * description, content style, content sclass, user-defined property and content style class) are
 * stored as triples in the model reached through getModel. Four of them hold xsd:string literals
 * converted through getDtMappings. The other two point at beans that getSpace resolves and that
 * are checked against UserDefinedProperty or StyleClass. Every property follows one pattern: set
 * clears then adds, add appends, remove deletes one value or all, and get reads the values back.
 * Validity is available both as a boolean that stops at the first bad value and as a full list of
 * reasons; only content style is limited to one value.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The class has no instance fields, so every value it reads or writes lives in the model of the
 * bean space given to the constructor.
 */
public class ContentStyleComponentImpl extends AbstractRdfBean implements ContentStyleComponent {

	/**
	 * One unmodifiable set of three type URIs is shared by every instance through
	 * getAssociatedTypes; calling add on it throws UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
    	Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			C_AZC_CONTENT_STYLE_COMPONENT,
			C_COMMONS_HAS_DESCRIPTION,
			C_COMMONS_HAS_NAME
		)));
		
    /**
     * The component type alone, which is also a member of ASSOCIATED_TYPES, returned by
     * getOneAssociatedType.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_CONTENT_STYLE_COMPONENT;

	/**
	 * Wraps the resource given as pIdentity within the bean space.
	 */
	public ContentStyleComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to the base constructor.
	 */
	public ContentStyleComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
    public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }
    
    public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

    /**
     * Replaces rather than appends, because all name triples are removed before one xsd:string
     * triple is added. For example, setName("a") on a bean holding names a and b leaves getName
     * returning just a.
     */
    public void setName(String pName) {
       removeTriples(P_COMMONS_NAME);
       getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears first, then adds each element through addName. An empty collection leaves no names,
     * and a null collection throws NullPointerException only after the existing names are already
     * gone.
     */
    public void setName(Collection<String> pName) {
       removeName();
       for (String aux: pName)
           addName(aux);
    }

    /**
     * Appends without removing anything, so names can accumulate; no limit on the count of names
     * is checked anywhere.
     */
    public void addName(String pName) {
       getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
       removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
		removeTriples(P_COMMONS_NAME);
    }

    /**
     * Non-literal objects are skipped without notice. Results go into a HashSet, so two triples
     * whose values convert to the same Java string come back once.
     */
    public Collection<String> getName() {
       Collection<Element> literals = getValues(P_COMMONS_NAME);
       Collection<String> values = new HashSet<String>(literals.size());
       for (Element literal: literals)
       	if (literal.isLiteral())
       		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
       return values;
    }

    /**
     * Returns null when there is no name. Otherwise it returns the first element of a HashSet, so
     * when there are several names, which one comes back is not defined.
     */
    public String getOneName() {
       Collection<String> all = getName();
       if (all.isEmpty())
       	return null;
       else
       	return all.iterator().next();
    }

    /**
     * Matches any triple with this identity as subject and the name property, whatever its object.
     * It can therefore be true while getName is empty, when every value is a non-literal.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_NAME));
    }

    /**
     * An empty property counts as valid. Each value must be a literal with exactly the xsd:string
     * datatype and a lexical form that getDtMappings accepts. The loop stops at the first failure
     * because the result can no longer change.
     */
    public boolean isNameValid() {
       Collection<Element> values = getValues(P_COMMONS_NAME);
       boolean result = true;
       for (Element value: values) {
           if (!value.isLiteral())
               result = false;
           else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
               result = false;
           // Optimization
           if (!result)
               break;
       }
       return result;
    }

    /**
     * Unlike isNameValid, this visits every value and labels each failure by the first check it
     * fails, in the order: not a literal, no datatype, wrong datatype, bad lexical form. For
     * example, a literal typed xsd:int gets WRONG_TYPE and its lexical form is never checked.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(P_COMMONS_NAME);
       for (Element value: values) {
           if (!value.isLiteral()) 
               reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
           else {
              // Stays null when all three checks pass, so a well-formed value adds no reason.
              LiteralRangeViolationType type = null;
              if (!value.asLiteral().hasDatatype())
                  type = LiteralRangeViolationType.NO_TYPE;
              else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                  type = LiteralRangeViolationType.WRONG_TYPE;
              else if (!getDtMappings().isValid(value.asLiteral()))
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
              if (type != null) 
                  reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
           }
       }
       return reasons;
    }

    /**
     * Same replace pattern as setName. Using this instead of addContentStyle keeps at most one
     * value, which isContentStyleValid requires.
     */
    public void setContentStyle(String pContentStyle) {
       removeTriples(P_AZC_CONTENT_STYLE);
       getModel().add(newTriple(P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING));
    }

    /**
     * A collection with more than one element leaves the bean invalid, because content style
     * allows at most one value.
     */
    public void setContentStyle(Collection<String> pContentStyle) {
       removeContentStyle();
       for (String aux: pContentStyle)
           addContentStyle(aux);
    }

    /**
     * Calling this on a bean that already has a content style creates a second value, which fails
     * the count check.
     */
    public void addContentStyle(String pContentStyle) {
       getModel().add(newTriple(P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING));
    }

    public void removeContentStyle(String pContentStyle) {
       removeTriple(P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING);
    }

    public void removeContentStyle() {
		removeTriples(P_AZC_CONTENT_STYLE);
    }

    public Collection<String> getContentStyle() {
       Collection<Element> literals = getValues(P_AZC_CONTENT_STYLE);
       Collection<String> values = new HashSet<String>(literals.size());
       for (Element literal: literals)
       	if (literal.isLiteral())
       		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
       return values;
    }

    public String getOneContentStyle() {
       Collection<String> all = getContentStyle();
       if (all.isEmpty())
       	return null;
       else
       	return all.iterator().next();
    }

    public boolean hasContentStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTENT_STYLE));
    }

    public boolean isContentStyleValid() {
       Collection<Element> values = getValues(P_AZC_CONTENT_STYLE);
       boolean result = true;
       for (Element value: values) {
           if (!value.isLiteral())
               result = false;
           else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
               result = false;
           // Optimization
           if (!result)
               break;
       }
       // Runs only when every value passed the literal checks, and then counts the raw values.
       // Zero or one is valid; two well-formed strings give false.
       if (result) {
           int aux = values.size();
           result = aux <= 1;
       }
       return result;
    }

    public Collection<InvalidityReason> getContentStyleInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(P_AZC_CONTENT_STYLE);
       for (Element value: values) {
           if (!value.isLiteral()) 
               reasons.add(new LiteralRangeViolation(P_AZC_CONTENT_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
           else {
              LiteralRangeViolationType type = null;
              if (!value.asLiteral().hasDatatype())
                  type = LiteralRangeViolationType.NO_TYPE;
              else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                  type = LiteralRangeViolationType.WRONG_TYPE;
              else if (!getDtMappings().isValid(value.asLiteral()))
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
              if (type != null) 
                  reasons.add(new LiteralRangeViolation(P_AZC_CONTENT_STYLE, value, XSD.STRING, type));
           }
       }
       // The count is checked even when values already have range violations. Two untyped literals
       // therefore yield two NO_TYPE reasons plus one InvalidCardinality with expected 1 and
       // actual 2. An empty property yields no reason, despite the EXACT kind.
       int aux = values.size();
       if (aux > 1)
           reasons.add(new InvalidCardinality(P_AZC_CONTENT_STYLE, Cardinality.EXACT, 1, aux));
       return reasons;
    }

    /**
     * Stores a reference to the given bean through newTriple, after dropping every earlier
     * user-defined property.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
       removeTriples(P_UI_USER_DEFINED_PROPERTY);
       getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Same clear-then-add order as the other collection setters; a null collection fails after the
     * clear.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
       removeUserDefinedProperty();
       for (UserDefinedProperty aux: pUserDefinedProperty)
           addUserDefinedProperty(aux);
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
       getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
       removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Leaves the mapping of object values to UserDefinedProperty beans to the typed getValues of
     * the base class.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Null when there is none; with several values, which one comes back is not defined, as with
     * getOneName.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
       Collection<UserDefinedProperty> all = getUserDefinedProperty();
       if (all.isEmpty())
       	return null;
       else
       	return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * A value is valid only when the bean space resolves it to a bean whose class is
     * UserDefinedProperty or a subtype of it. A null lookup, or any exception thrown by the
     * lookup, counts as invalid instead of propagating; an empty property is valid.
     */
    public boolean isUserDefinedPropertyValid() {
       Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
       boolean result = true;
       for (Element value: values) {
           try {
    			RdfBean aux = getSpace().get(value);
    			if (aux != null)
           		result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
           	else
           		result = false;
           }
           catch (Exception ex) {
           	result = false;
           }
           // Optimization
           if (!result)
               break;
       }
       return result;
    }

    /**
     * Records one ObjectPropertyRangeViolation for each bad value, in the same three cases as the
     * boolean check: wrong bean class, no bean found, or an exception during lookup.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
       for (Element value: values) {
            // The value's types are read before the lookup so each violation can report them. This
            // call sits outside the try block, so only exceptions from the bean lookup are turned
            // into reasons.
            Collection<Element> types = getModel().getTypes(value);
            try {
    	      	RdfBean aux = getSpace().get(value);
  	      		if (aux != null) {
       	   			if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
       	   				reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
       	    	} else
       	    		reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
       		}
       		catch (Exception ex) {
       			reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
       		}
      	}
       return reasons;
    }

    /**
     * Same replace pattern, storing a reference to a StyleClass bean.
     */
    public void setContentStyleClass(StyleClass pContentStyleClass) {
       removeTriples(P_AZC_CONTENT_STYLE_CLASS);
       getModel().add(newTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
    }

    public void setContentStyleClass(Collection<StyleClass> pContentStyleClass) {
       removeContentStyleClass();
       for (StyleClass aux: pContentStyleClass)
           addContentStyleClass(aux);
    }

    public void addContentStyleClass(StyleClass pContentStyleClass) {
       getModel().add(newTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
    }

    public void removeContentStyleClass(StyleClass pContentStyleClass) {
       removeTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass);
    }

    public void removeContentStyleClass() {
		removeTriples(P_AZC_CONTENT_STYLE_CLASS);
    }

    /**
     * Relies on the typed getValues of the base class to return StyleClass beans.
     */
    public Collection<StyleClass> getContentStyleClass() {
        return getValues(StyleClass.class, P_AZC_CONTENT_STYLE_CLASS);
    }

    public StyleClass getOneContentStyleClass() {
       Collection<StyleClass> all = getContentStyleClass();
       if (all.isEmpty())
       	return null;
       else
       	return all.iterator().next();
    }

    public boolean hasContentStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTENT_STYLE_CLASS));
    }

    /**
     * Mirrors isUserDefinedPropertyValid with StyleClass as the required bean class. No count
     * limit applies, so several style classes are valid.
     */
    public boolean isContentStyleClassValid() {
       Collection<Element> values = getValues(P_AZC_CONTENT_STYLE_CLASS);
       boolean result = true;
       for (Element value: values) {
           try {
    			RdfBean aux = getSpace().get(value);
    			if (aux != null)
           		result = StyleClass.class.isAssignableFrom(aux.getClass());
           	else
           		result = false;
           }
           catch (Exception ex) {
           	result = false;
           }
           // Optimization
           if (!result)
               break;
       }
       return result;
    }

    /**
     * Same classification as getUserDefinedPropertyInvalidityReasons, with StyleClass reported as
     * the expected range.
     */
    public Collection<InvalidityReason> getContentStyleClassInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(P_AZC_CONTENT_STYLE_CLASS);
       for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
    	      	RdfBean aux = getSpace().get(value);
  	      		if (aux != null) {
       	   			if(!StyleClass.class.isAssignableFrom(aux.getClass()))
       	   				reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
       	    	} else
       	    		reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
       		}
       		catch (Exception ex) {
       			reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
       		}
      	}
       return reasons;
    }

    /**
     * A plain xsd:string property; unlike content style, it may hold several values and stay
     * valid.
     */
    public void setContentSclass(String pContentSclass) {
       removeTriples(P_AZC_CONTENT_SCLASS);
       getModel().add(newTriple(P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING));
    }

    public void setContentSclass(Collection<String> pContentSclass) {
       removeContentSclass();
       for (String aux: pContentSclass)
           addContentSclass(aux);
    }

    public void addContentSclass(String pContentSclass) {
       getModel().add(newTriple(P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING));
    }

    public void removeContentSclass(String pContentSclass) {
       removeTriple(P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING);
    }

    public void removeContentSclass() {
		removeTriples(P_AZC_CONTENT_SCLASS);
    }

    /**
     * Skips non-literals and collapses equal strings, as getName does.
     */
    public Collection<String> getContentSclass() {
       Collection<Element> literals = getValues(P_AZC_CONTENT_SCLASS);
       Collection<String> values = new HashSet<String>(literals.size());
       for (Element literal: literals)
       	if (literal.isLiteral())
       		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
       return values;
    }

    public String getOneContentSclass() {
       Collection<String> all = getContentSclass();
       if (all.isEmpty())
       	return null;
       else
       	return all.iterator().next();
    }

    public boolean hasContentSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTENT_SCLASS));
    }

    /**
     * Same literal checks as isNameValid, with no count limit.
     */
    public boolean isContentSclassValid() {
       Collection<Element> values = getValues(P_AZC_CONTENT_SCLASS);
       boolean result = true;
       for (Element value: values) {
           if (!value.isLiteral())
               result = false;
           else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
               result = false;
           // Optimization
           if (!result)
               break;
       }
       return result;
    }

    /**
     * Same per-value classification as getNameInvalidityReasons, with no cardinality reason.
     */
    public Collection<InvalidityReason> getContentSclassInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(P_AZC_CONTENT_SCLASS);
       for (Element value: values) {
           if (!value.isLiteral()) 
               reasons.add(new LiteralRangeViolation(P_AZC_CONTENT_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
           else {
              LiteralRangeViolationType type = null;
              if (!value.asLiteral().hasDatatype())
                  type = LiteralRangeViolationType.NO_TYPE;
              else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                  type = LiteralRangeViolationType.WRONG_TYPE;
              else if (!getDtMappings().isValid(value.asLiteral()))
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
              if (type != null) 
                  reasons.add(new LiteralRangeViolation(P_AZC_CONTENT_SCLASS, value, XSD.STRING, type));
           }
       }
       return reasons;
    }

    /**
     * Same replace pattern as setName, applied to the description property.
     */
    public void setDescription(String pDescription) {
       removeTriples(P_COMMONS_DESCRIPTION);
       getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
       removeDescription();
       for (String aux: pDescription)
           addDescription(aux);
    }

    public void addDescription(String pDescription) {
       getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
       removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
    }

    /**
     * Skips non-literals and collapses equal strings, as getName does.
     */
    public Collection<String> getDescription() {
       Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
       Collection<String> values = new HashSet<String>(literals.size());
       for (Element literal: literals)
       	if (literal.isLiteral())
       		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
       return values;
    }

    public String getOneDescription() {
       Collection<String> all = getDescription();
       if (all.isEmpty())
       	return null;
       else
       	return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal checks as isNameValid; several descriptions are allowed.
     */
    public boolean isDescriptionValid() {
       Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
       boolean result = true;
       for (Element value: values) {
           if (!value.isLiteral())
               result = false;
           else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
               result = false;
           // Optimization
           if (!result)
               break;
       }
       return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
       for (Element value: values) {
           if (!value.isLiteral()) 
               reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
           else {
              LiteralRangeViolationType type = null;
              if (!value.asLiteral().hasDatatype())
                  type = LiteralRangeViolationType.NO_TYPE;
              else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                  type = LiteralRangeViolationType.WRONG_TYPE;
              else if (!getDtMappings().isValid(value.asLiteral()))
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
              if (type != null) 
                  reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
           }
       }
       return reasons;
    }

    /**
     * Lists only content style, the one property whose validation also enforces a count.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		P_AZC_CONTENT_STYLE 
    );

    /**
     * Hands the restricted-property list to the base class through this override.
     */
    protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

    /**
     * Short-circuits in a fixed order: name, content style, user-defined property, content style
     * class, content sclass, description. A bad name therefore means the bean-space lookups for
     * the object properties never run.
     */
    public boolean isValid() {
        return isNameValid() && isContentStyleValid() && isUserDefinedPropertyValid() && isContentStyleClassValid() && isContentSclassValid() && isDescriptionValid();
    }

    /**
     * Gathers reasons from all six properties in the same order as isValid, with no short-circuit.
     * A bean with an untyped name and two content styles reports all of those problems together.
     */
    public Validity getValidity() {
    	Validity validity = new Validity();

       for (InvalidityReason reason : getNameInvalidityReasons())
           validity.addInvalidityReason(reason);

       for (InvalidityReason reason : getContentStyleInvalidityReasons())
           validity.addInvalidityReason(reason);

       for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
           validity.addInvalidityReason(reason);

       for (InvalidityReason reason : getContentStyleClassInvalidityReasons())
           validity.addInvalidityReason(reason);

       for (InvalidityReason reason : getContentSclassInvalidityReasons())
           validity.addInvalidityReason(reason);

       for (InvalidityReason reason : getDescriptionInvalidityReasons())
           validity.addInvalidityReason(reason);

        return validity;
    }
	
}
