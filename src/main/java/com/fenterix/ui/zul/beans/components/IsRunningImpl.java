/*
 * Maps an RDF resource of the is-running condition onto typed Java accessors, storing every
 * property as triples in the bean space's model under this bean's identity. Each property has the
 * same group of methods: set replaces all values by removing and then adding, add appends, remove
 * drops one value or all of them, get converts literals through the datatype mappings or resolves
 * resources to beans, and has tests for any matching triple. Read-only and label are literal
 * properties checked against xsd:boolean and xsd:string, icon is a multi-valued xsd:string
 * literal, and content, on-component and on-content-holder are object properties checked by
 * resolving each value to a bean in the space. Each property pairs a boolean validity test with a
 * method that lists InvalidityReason objects, and isValid and getValidity combine these in one
 * fixed property order.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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

//@formatter:off

/**
 * A condition that checks whether a functionality is running.
 */
public class IsRunningImpl
    extends AbstractRdfBean
    implements IsRunning {

    /**
     * The seven class URIs this bean answers to: the is-running type plus six further types. The
     * unmodifiable wrapper keeps the single static instance intact, because getAssociatedTypes
     * hands it out directly.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_IS_RUNNING,
            R2bHelper.C_VAR_CONDITION,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_VAR_CONTENT_HOLDER,
            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
            R2bHelper.C_VAR_FUNCTION,
            R2bHelper.C_UI_COMPONENT_BASED_CONDITION
    })));

    /**
     * The type returned where a single type is wanted; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_RUNNING;

    public IsRunningImpl(final RdfBeanSpace pBeanSpace,
                           final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public IsRunningImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared set itself rather than a copy; only the unmodifiable wrapper stops
        // callers from changing it.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setReadOnly(final Boolean pReadOnly) {
        // Old values are removed first so the property ends up holding just the new typed literal;
        // without the removal a second call would leave two read-only values.
        removeTriples( R2bHelper.P_VAR_READ_ONLY );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_READ_ONLY, (pReadOnly), XSD.BOOLEAN ) } );
    }

    @Override
    public Boolean getReadOnly() {
        // No stored value gives null rather than false, so callers must tell an absent flag apart
        // from false.
        final Element aux = getValue( R2bHelper.P_VAR_READ_ONLY );
        // The stored lexical value is turned back into a Java object by the bean's datatype
        // mappings for xsd:boolean and then cast; asLiteral expects the value to be a literal.
        return (aux == null)
                ? null
                : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
    }

    @Override
    public void removeReadOnly() {
        // Drops every read-only triple on this subject, after which hasReadOnly is false.
        removeTriples( R2bHelper.P_VAR_READ_ONLY );
    }

    @Override
    public boolean hasReadOnly() {
        // True when any triple with this subject and predicate exists, whatever its object; a
        // value that fails isReadOnlyValid still counts.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
    }

    @Override
    public boolean isReadOnlyValid() {
	// All stored values are checked, not only the one getReadOnly returns. With no values the loop
	// never runs and the result stays true, so absence is never an error here.
	final Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
        boolean result = true;
        for ( final Element value : values ) {
	    // A value passes only if it is a literal, carries a datatype, that datatype is
	    // xsd:boolean, and the mappings accept its lexical form. The || chain stops at the first
	    // failed test, so getDatatype is never read on an untyped literal.
	    if ( !value.isLiteral() ) {
	        result = false;
	    } else if ( !value.asLiteral().hasDatatype() ||
		    !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
		    !getDtMappings().isValid( value.asLiteral() ) ) {
		        result = false;
	    }
	    
            // Stops at the first bad value, since one failure already decides the answer; the
            // reasons method instead visits every value.
            if ( !result ) {
                break;
            }
        }
        
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Reasons are gathered in a HashSet sized for a few entries, and each bad value
        // contributes one LiteralRangeViolation.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
            	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY,
            		value,
            		XSD.BOOLEAN,
            		LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
				// The tests run in the same order as isReadOnlyValid, and only the first failing
				// one sets the type. For example, a literal with no datatype gives NO_TYPE, one
				// typed xsd:string gives WRONG_TYPE, and an xsd:boolean literal whose lexical form
				// the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
				    type = LiteralRangeViolationType.NO_TYPE;
				} else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
				    type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
				    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				// type stays null for a well-formed value, so good values add nothing and a
				// property that is empty or all good yields an empty collection.
				if ( type != null ) {
				    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY,
					    value,
					    XSD.BOOLEAN,
					    type ) );
				}
            }
        }
        
        return reasons;
    }

    @Override
    public void setLabel(final String pLabel) {
        // Same replace-then-add pattern as setReadOnly, here with an xsd:string literal.
        removeTriples( R2bHelper.P_VAR_LABEL );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_LABEL, (pLabel), XSD.STRING ) } );
    }

    @Override
    public String getLabel() {
        final Element aux = getValue( R2bHelper.P_VAR_LABEL );
        // Null when no label triple exists; otherwise the lexical value is converted by the
        // datatype mappings as xsd:string.
        return (aux == null)
                ? null
                : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
    }

    @Override
    public void removeLabel() {
        removeTriples( R2bHelper.P_VAR_LABEL );
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
    }

    @Override
    public boolean isLabelValid() {
	// Same test as isReadOnlyValid, with xsd:string as the required datatype; an empty property is
	// valid.
	final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        boolean result = true;
        for ( final Element value : values ) {
	    if ( !value.isLiteral() ) {
	        result = false;
	    } else if ( !value.asLiteral().hasDatatype() ||
		    !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
		    !getDtMappings().isValid( value.asLiteral() ) ) {
		        result = false;
	    }
	    
            if ( !result ) {
                break;
            }
        }
        
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
            	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL,
            		value,
            		XSD.STRING,
            		LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
				// Mirrors the read-only reason selection with xsd:string: an untyped literal gives
				// NO_TYPE, another datatype gives WRONG_TYPE, and a lexical form the mappings
				// reject gives WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
				    type = LiteralRangeViolationType.NO_TYPE;
				} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
				    type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
				    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if ( type != null ) {
				    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL,
					    value,
					    XSD.STRING,
					    type ) );
				}
            }
        }
        
        return reasons;
    }

    @Override
    public void setContent(final ContentDescription pContent) {
        removeTriples( R2bHelper.P_VAR_CONTENT );
        // Content is an object property, so newTriple receives the bean instead of a lexical value
        // and datatype; removing first makes this a single-value replace.
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT, pContent ) } );
    }

    @Override
    public void setContent(final Collection<ContentDescription> pContent) {
        // All current values go before any are added, so an empty collection clears the property.
        // A null collection throws in the for-each only after the old values are already removed.
        removeContent();
        for ( final ContentDescription aux : pContent ) {
            addContent( aux );
        }
    }

    @Override
    public void addContent(final ContentDescription pContent) {
        // Appends without removing, so repeated calls build up several content values.
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT, pContent ) } );
    }

    @Override
    public void removeContent(final ContentDescription pContent) {
        // Removes only the triple whose object is this bean; other content values stay.
        removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
    }

    @Override
    public void removeContent() {
        removeTriples( R2bHelper.P_VAR_CONTENT );
    }

    @Override
    public Collection<ContentDescription> getContent() {
        return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
    }

    @Override
    public ContentDescription getOneContent() {
	// Returns the first element the collection's iterator yields, or null when there is none; with
	// several values no particular one is chosen.
	final Collection<ContentDescription> all = getContent();
	if ( all.isEmpty() ) {
		return null;
	}
	
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
    }

    @Override
    public boolean isContentValid() {
	// Each value is looked up as a bean in the space. A missing bean, a bean of another type, or
	// any exception from the lookup makes the property invalid; an empty property is valid.
	final Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
        boolean result = true;
        for ( final Element value : values ) {
            try {
            	final RdfBean aux = getSpace().get( value );
            	if ( aux != null ) {
            	    // isAssignableFrom on the bean's runtime class accepts any class that
            	    // implements ContentDescription.
            	    result = ContentDescription.class.isAssignableFrom( aux.getClass() );	
            	} else {
		    		result = false;
				}
            } catch( final Exception ex ) {
        		result = false;		
        	}
            
            if ( !result ) {
                break;
            }
        }
        
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
        for ( final Element value : values ) {
            // The types are read from the model before the lookup, so every violation can report
            // how the value is typed, including one raised because the lookup threw.
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
				// All three failure paths (wrong bean type, no bean, exception) record the same
				// ObjectPropertyRangeViolation, so the reason does not show which of them
				// occurred.
				if ( aux != null ) {
				    if ( !ContentDescription.class.isAssignableFrom( aux.getClass() ) ) {
							reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT,
								value,
								ContentDescription.class,
								types ) );
				    }
				} else {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT,
							value,
							ContentDescription.class,
							types ) );
				}
            } catch( final Exception ex ) {
            	reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT,
						value,
						ContentDescription.class,
						types ) );
       		}
        }
        
        return reasons;
    }

    @Override
    public void setIcon(final String pIcon) {
        // Replaces every existing icon, leaving pIcon as the only icon value.
        removeTriples( R2bHelper.P_VAR_ICON );
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON, (pIcon), XSD.STRING ) } );
    }

    @Override
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        for ( final String aux : pIcon ) {
            addIcon( aux );
        }
    }

    @Override
    public void addIcon(final String pIcon) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON, (pIcon), XSD.STRING ) } );
    }

    @Override
    public void removeIcon(final String pIcon) {
        // The datatype is passed as well, so the match is on the xsd:string literal with this
        // lexical value.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
    }

    @Override
    public void removeIcon() {
        removeTriples( R2bHelper.P_VAR_ICON );
    }

    @Override
    public Collection<String> getIcon() {
    	// Non-literal values are skipped silently, so this can return fewer strings than there are
    	// icon triples; the HashSet also merges equal strings and keeps no insertion order.
    	final Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
        final Collection<String> values = new HashSet<String>( literals.size() );
        for ( final Element literal : literals ) {
            if ( literal.isLiteral() ) {
        	values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        
        return values;
    }

    @Override
    public String getOneIcon() {
	// Because getIcon builds a HashSet, the icon returned when several exist follows hash order,
	// not the order they were added.
	final Collection<String> all = getIcon();
	if ( all.isEmpty() ) {
		return null;
	}
	
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
    }

    @Override
    public boolean isIconValid() {
	// Same literal test as the label, applied to every icon value; one bad icon makes the whole
	// property invalid.
	final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        boolean result = true;
        for ( final Element value : values ) {
	    if ( !value.isLiteral() ) {
	        result = false;
	    } else if ( !value.asLiteral().hasDatatype() ||
		    !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
		    !getDtMappings().isValid( value.asLiteral() ) ) {
		        result = false;
	    }
	    
            if ( !result ) {
                break;
            }
        }
        
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        for ( final Element value : values ) {
            if ( !value.isLiteral() ) {
            	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON,
            		value,
            		XSD.STRING,
            		LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
				// Each bad icon yields its own reason, typed by the first test that fails in the
				// usual order.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
				    type = LiteralRangeViolationType.NO_TYPE;
				} else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
				    type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid( value.asLiteral() ) ) {
				    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if ( type != null ) {
				    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON,
					    value,
					    XSD.STRING,
					    type ) );
				}
            }
        }
        
        return reasons;
    }

    @Override
    public void setOnComponent(final Component pOnComponent) {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
        // Replaces every on-component value with this single component bean.
        getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
    }

    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for ( final Component aux : pOnComponent ) {
            addOnComponent( aux );
        }
    }

    @Override
    public void addOnComponent(final Component pOnComponent) {
        // Appends without checking the value, so a component that is not a Timer is accepted here
        // and only reported later by the validity methods.
        getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) } );
    }

    @Override
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
    }

    @Override
    public void removeOnComponent() {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Every value that resolves to a Component is returned, including non-Timer values, which
        // the validity check rejects.
        return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
    }

    @Override
    public Component getOneOnComponent() {
	final Collection<Component> all = getOnComponent();
	if ( all.isEmpty() ) {
		return null;
	}
	
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
    }

    @Override
    public boolean isOnComponentValid() {
	// The first pass is the plain range test: each value must resolve to a Component bean, and a
	// null lookup or an exception fails it.
	final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        for ( final Element value : values ) {
            try {
            	final RdfBean aux = getSpace().get( value );
            	if ( aux != null ) {
            	    result = Component.class.isAssignableFrom( aux.getClass() );	
            	} else {
		    		result = false;
				}
            } catch( final Exception ex ) {
        		result = false;		
        	}
            
            if ( !result ) {
                break;
            }
        }
        
        if ( !result ) {
		    return result;
		}
        // Only Timer components are allowed as values of this property
        for (final Element value : values ) {
		    // This second pass runs only once every value already resolves to a Component, so it
		    // can rule out non-Timer values without repeating the range check; any single value that
		    // is not a Timer makes the property invalid.
		    if ( !( getSpace().get( value, R2bHelper.C_CZC_TIMER ) instanceof Timer ) ) {
			 	// Reached when the two-argument lookup with the Timer class URI gives something
			 	// other than a Timer; instanceof is false for null, so a null result also lands
			 	// here.
			 	result = false;
			    break;
			}
		}
        
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        // result here tracks only the Timer rule; range failures are recorded as reasons in the
        // first loop and never change it.
        boolean result = true;
        for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
				    if ( !Component.class.isAssignableFrom( aux.getClass() ) ) {
							reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT,
								value,
								Component.class,
								types ) );
				    }
				} else {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT,
							value,
							Component.class,
							types ) );
				}
            } catch( final Exception ex ) {
            	reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT,
					value,
					Component.class,
					types ) );
       		}
        }
        
        // Unlike isOnComponentValid, this pass runs whatever the first loop found, so a value that
        // failed the range test is also tested against the Timer rule, and one value can lead to
        // both kinds of reason.
        for ( final Element value : values ) {
		    if ( !( getSpace().get( value, R2bHelper.C_CZC_TIMER ) instanceof Timer ) ) {
			 	result = false;
			    break;
			}
		}
        
        if ( !result ) {
		    // At most one AllValuesFromViolation is added for the property, however many values
		    // are not Timer instances, because the loop stops at the first one.
		    reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, Timer.class ) );
		}
        
        return reasons;
    }

    @Override
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        // Replaces all on-content-holder values with this one ContentHolder bean.
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
    }

    @Override
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for ( final ContentHolder aux : pOnContentHolder ) {
            addOnContentHolder( aux );
        }
    }

    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) } );
    }

    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
	final Collection<ContentHolder> all = getOnContentHolder();
	if ( all.isEmpty() ) {
		return null;
	}
	
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }

    @Override
    public boolean isOnContentHolderValid() {
	// Tests only that each value resolves to a ContentHolder bean; missing beans and lookup
	// exceptions fail, and an empty property is valid.
	final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;
        for ( final Element value : values ) {
            try {
            	final RdfBean aux = getSpace().get( value );
            	if ( aux != null ) {
            	    result = ContentHolder.class.isAssignableFrom( aux.getClass() );	
            	} else {
		    		result = false;
				}
            } catch( final Exception ex ) {
        		result = false;		
        	}
            
            if ( !result ) {
                break;
            }
        }
        
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        for ( final Element value : values ) {
            // As for content, every failure path records the same range violation, with the
            // value's model types attached.
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
				    if ( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
							reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types ) );
				    }
				} else {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							ContentHolder.class,
							types ) );
				}
            } catch( final Exception ex ) {
            	reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					value,
					ContentHolder.class,
					types ) );
       		}
        }
        
        return reasons;
    }

    
    
    /**
     * Properties checked with restrictions beyond their plain range; for the on-component property
     * that is the rule that every value must be a Timer.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
        }
    );
    
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
    	// Returns the shared list; Arrays.asList gives a fixed-size list backed by the array.
    	return RESTRICTED_PROPERTIES;
    }
    
    @Override
    public boolean isValid() {
        // The && chain stops at the first invalid property, so later tests, including the Timer
        // pass for on-component, may not run; the result is still true only when every property
        // test passes.
        final boolean result = isReadOnlyValid() &&
            isLabelValid() &&
            isContentValid() &&
            isIconValid() &&
            isOnComponentValid() &&
            isOnContentHolderValid();
        return result;
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, every property is examined and all its reasons are collected, in the
        // same property order, into a new Validity; an object with no problems yields a Validity
        // with no reasons added.
        final Validity validity = new Validity();
        for ( final InvalidityReason reason : getReadOnlyInvalidityReasons() ) {
        	validity.addInvalidityReason( reason );
        }
        for ( final InvalidityReason reason : getLabelInvalidityReasons() ) {
        	validity.addInvalidityReason( reason );
        }
        for ( final InvalidityReason reason : getContentInvalidityReasons() ) {
        	validity.addInvalidityReason( reason );
        }
        for ( final InvalidityReason reason : getIconInvalidityReasons() ) {
        	validity.addInvalidityReason( reason );
        }
        for ( final InvalidityReason reason : getOnComponentInvalidityReasons() ) {
        	validity.addInvalidityReason( reason );
        }
        for ( final InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
        	validity.addInvalidityReason( reason );
        }
        
        return validity;
    }
    
}
