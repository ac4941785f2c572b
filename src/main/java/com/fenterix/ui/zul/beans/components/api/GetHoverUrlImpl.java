/*
 * Maps the triples of one RDF resource onto typed get and set methods for a hover-URL function
 * bean, storing every property as triples on the bean's identity in its model. Single-valued
 * setters (read-only flag, label) remove all triples for their predicate and then add one; the
 * content, icon, on-component and on-content-holder properties also offer add, remove-one and
 * remove-all. Literal values pass through the datatype mappings, while object values are resolved
 * as beans through the bean space. Each property has a boolean validity check and a reason
 * collector, and isValid and getValidity combine them in the same fixed property order.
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

public class GetHoverUrlImpl extends AbstractRdfBean implements GetHoverUrl {
    /**
     * Every RDF class this bean stands for; wrapping the set as unmodifiable lets the same
     * instance be returned to all callers without any of them changing it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>( Arrays.asList( new URIRef[] {R2bHelper.C_AZC_GET_HOVER_URL, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER} ) ));
    
    /**
     * The hover-URL class alone, returned where one type is needed instead of the full set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_HOVER_URL;

    /**
     * Wraps an existing resource: pIdentity is the subject whose triples this bean reads and
     * writes.
     */
    public GetHoverUrlImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Creates a bean without a given identity; how one is assigned is left to the superclass.
     */
    public GetHoverUrlImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than adds: every existing read-only triple is dropped before the new one is
     * written, so a call through this method leaves exactly one value.
     */
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
    }

    public Boolean getReadOnly() {
        // Returns null when no triple exists; otherwise the literal's lexical value is converted
        // to a Java object through the xsd:boolean mapping and cast.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return (Boolean) (aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN));
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // Matches any triple with this bean as subject and the read-only predicate, whatever its
        // object, so a malformed value still counts as present.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * Valid when every value is a literal typed xsd:boolean whose lexical form the datatype
     * mappings accept; stops at the first failing value and returns true when there are no values
     * at all.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element value : values) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }

            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isReadOnlyValid, checks every value and records why each one fails; an empty result
     * means no read-only value broke the range.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for(Element value : values) {
            if( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            // The checks run in a fixed order and the first that applies wins, so each literal
            // gets at most one reason; for example a value typed xsd:string gets WRONG_TYPE and
            // its lexical form is never examined.
            LiteralRangeViolationType type = null;
            if( !value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if( !getDtMappings().isValid(value.asLiteral()) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    /**
     * Same replace-then-add pattern as setReadOnly, stored as an xsd:string literal.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
    }

    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (String) (aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same three literal checks as isReadOnlyValid, against xsd:string; no values means valid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }

            if( !result ) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(Element value : values) {
            if( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;
            if( !value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if( !getDtMappings().isValid(value.asLiteral()) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Single-value form: drops all content triples first, so keeping several descriptions needs
     * addContent or the collection setter.
     */
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
    }

    /**
     * Clears all existing content before adding each element; an empty collection therefore leaves
     * no content triples.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for(ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
    }

    /**
     * Removes only the triple pointing to this description; other content triples stay.
     */
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
        // Resolves each object of the content predicate to a ContentDescription bean through the
        // superclass.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Null when there is no content; otherwise whichever element the collection from getContent
     * yields first.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Two passes, each stopping at its first failure: every value must resolve in the bean space
     * to a ContentDescription bean, with a missing bean or any exception counting as failure, and
     * then every value must equal the anyURI individual. No values means valid.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if( aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
		// Runs only if every value passed the type check; a value that resolves to a
		// ContentDescription but is a different individual makes the result false here.
		if( result ) {
			for(Element value : values) {
				result = value.equals(R2bHelper.I_VAR_ANYURI);
				if( !result ) {
					break;
				}
			}
		}
        return result;
    }

    /**
     * Checks all values without stopping: one ObjectPropertyRangeViolation for each value that
     * does not resolve to a ContentDescription bean, then one HasValueViolation for each value
     * unequal to the anyURI individual, so one bad value can yield both.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for(Element value :values) {
            // The types are read before the lookup so the violation can report what the value is,
            // even when resolving it throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if( aux != null) {
                    if( !ContentDescription.class.isAssignableFrom(aux.getClass()) ) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value, ContentDescription.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value, ContentDescription.class,types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value, ContentDescription.class,types));
            }
        }
		for(Element value : values) {
			// The expected individual is obtained through the helper's matchIndividual before the
			// comparison.
			if( !(value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_ANYURI))) ) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,value,R2bHelper.I_VAR_ANYURI));
			}
		}
        return reasons;
    }

    /**
     * Replaces all icons with this one string; addIcon keeps the existing ones.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
    }

    /**
     * Clears first, then adds each string; an empty collection leaves no icon triples.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
    }

    /**
     * Removes only the triple whose object is this string typed as xsd:string.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Skips non-literal objects without reporting them, and strings that are equal collapse into
     * one set entry.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if( literal.isLiteral() ) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Picks an arbitrary icon when several exist, because getIcon returns a HashSet; null when
     * there is none.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
    }

    /**
     * Same literal checks as isLabelValid, applied to the icon predicate.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
                result = false;
            }

            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * At most one reason per icon value, chosen in the same check order as the read-only
     * collector.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(Element value : values) {
            if( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;
            if( !value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if( !getDtMappings().isValid(value.asLiteral()) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Single-value form that clears every on-component triple first.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
    }

    /**
     * Clears first, then adds each component; an empty collection leaves none.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Resolves each object to a Component bean through the superclass.
     */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Null when no component is linked; otherwise whichever element the returned collection yields
     * first.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two passes: every value must resolve to a Component bean, then every value must resolve to a
     * HoverComponent.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if( aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
		if( result ) {
			for(Element value : values) {
				// Looks up the value as the hover-component class. Any value that does not yield a
				// HoverComponent makes the property invalid.
				result = ( (getSpace().get(value, R2bHelper.C_AZC_HOVER_COMPONENT) instanceof HoverComponent) );
				if( !result ) {
					break;
				}
			}
		}
        return result;
    }

    /**
     * The first loop adds one ObjectPropertyRangeViolation per value that is missing from the
     * space, throws on lookup, or is not a Component. The hover-component loop then runs over all
     * values whatever those results were, whereas isOnComponentValid skips its second pass after a
     * range failure.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Only the hover-component loop sets this to false; the range loop does not touch it.
        boolean result = true;
        for(Element value :values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if( aux != null) {
                    if( !Component.class.isAssignableFrom(aux.getClass()) ) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value, Component.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value, Component.class,types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value, Component.class,types));
            }
        }
		for(Element value : values) {
			// One value that is not a HoverComponent is enough to add a single
			// AllValuesFromViolation, which is reported once no matter how many values fail.
			if( !(getSpace().get(value, R2bHelper.C_AZC_HOVER_COMPONENT) instanceof HoverComponent) ) {
				result = false;
				break;
			}
		}
		if( !result ) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,HoverComponent.class));
		}
        return reasons;
    }

    /**
     * Single-value form: clears every on-content-holder triple before adding this one.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
    }

    /**
     * Replace-all: an empty collection leaves no holder linked.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Null when no holder is linked; otherwise the first element of the collection from
     * getOnContentHolder.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        return all.isEmpty() ? null : all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only a range check: each value must resolve to a ContentHolder bean, with a missing bean or
     * an exception counting as invalid. Unlike content and on-component there is no second
     * restriction pass.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if( aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * One ObjectPropertyRangeViolation per value that is missing from the space, throws on lookup,
     * or resolves to a bean that is not a ContentHolder.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element value :values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if( aux != null) {
                    if( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value, ContentHolder.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value, ContentHolder.class,types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value, ContentHolder.class,types));
            }
        }
        return reasons;
    }
    /**
     * The three object properties this bean validates, handed to the superclass through
     * getRestrictedProperties; the literal properties are not listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER} );
    
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Short-circuits in this order, so once one property fails the later checks never run;
     * getValidity is the way to see every problem.
     */
    public boolean isValid() {
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
     * Calls all six collectors even when earlier ones report problems, adding their reasons to one
     * Validity in the same property order as isValid.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for( InvalidityReason reason : getReadOnlyInvalidityReasons() ) { 
            validity.addInvalidityReason(reason); 
        }
        for( InvalidityReason reason : getLabelInvalidityReasons() ) { 
            validity.addInvalidityReason(reason); 
        }
        for( InvalidityReason reason : getContentInvalidityReasons() ) { 
            validity.addInvalidityReason(reason); 
        }
        for( InvalidityReason reason : getIconInvalidityReasons() ) { 
            validity.addInvalidityReason(reason); 
        }
        for( InvalidityReason reason : getOnComponentInvalidityReasons() ) { 
            validity.addInvalidityReason(reason); 
        }
        for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) { 
            validity.addInvalidityReason(reason); 
        }
        
        return validity;
    }
}
