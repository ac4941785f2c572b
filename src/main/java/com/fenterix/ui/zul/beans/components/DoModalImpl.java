/*
 * Maps one RDF entity of type cz:DoModal onto Java accessors that read and write triples in the
 * model reached through getModel(), with this bean's identity as the subject. Each property gets
 * the same group of methods: setters clear the property with removeTriples and then add new
 * triples, getters read values back through getValues, and the datatype mappings turn literals
 * into Java objects. Object-valued properties are checked by looking each value up in the bean
 * space from getSpace(). Literal-valued properties are checked by datatype and lexical form.
 * isValid combines every per-property check, and getValidity collects every per-property list of
 * reasons.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * This class is an implementation of the interface DoModal representing in 
 * Java the entity cz:DoModal.
 * It is an abstraction of a triple space, where entity cz:DoModal is manipulated.
 * 
 */
public class DoModalImpl extends AbstractRdfBean implements DoModal {

	/**
	* Set of associated types associated with entity cz:DoModal.
	*/
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
				 R2bHelper.C_CZC_DO_MODAL ,
				 R2bHelper.C_COMMONS_HAS_DESCRIPTION ,
				 R2bHelper.C_UI_COMPONENT_COMMAND ,
				 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER ,
				 R2bHelper.C_VAR_COMMAND )));
	
	/**
	* Main asociated type (special knowledge about the type of the entity)
	*/
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DO_MODAL ;
	
	/**
	 * DoModal
	 * 
	 * @param pBeanSpace Bean space implementation (abstraction) where entity is manipulated
	 * @param pIdentity Identity of the entity
	 */
	public DoModalImpl( RdfBeanSpace pBeanSpace , Element pIdentity ) {
		// The given identity is handed to the base class, so every accessor below works on triples
		// whose subject is this identity.
		super( pBeanSpace , pIdentity );
	}
			
	/**
	 * DoModal
	 * 
	 * @param pBeanSpace Bean space implementation (abstraction) where entity is manipulated
	 */
	public DoModalImpl( RdfBeanSpace pBeanSpace ) {
		// No identity is passed here, so getIdentity() returns whatever the base class assigns.
		super( pBeanSpace );
	}
	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		// The same unmodifiable set is returned to every caller, and any attempt to change it
		// throws UnsupportedOperationException. The set holds five types, and cz:DoModal is one of
		// them.
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType()
	 */
	@Override
	public URIRef getOneAssociatedType() {
		// Always cz:DoModal, which is also a member of ASSOCIATED_TYPES.
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	* on-component accessor
	*/
	public void setOnComponent( Component pOnComponent ) {
		// Clearing the predicate before the add is what makes this a replace. Without it, the new
		// component would join the old ones and isOnComponentValid would fail once there were two.
		removeTriples( P_UI_ON_COMPONENT );
		getModel().add(
			newTriple( P_UI_ON_COMPONENT , pOnComponent )
		);
	}
	
	/**
	* on-component accessor
	*/
	public void setOnComponent( Collection<Component> pOnComponent ) {
		// Clears all values, then adds one triple per element. An empty collection leaves the
		// property with no value, and a null collection throws NullPointerException in the
		// for-each after the clear has already run.
		removeOnComponent();
		for( Component aux : pOnComponent ) {
			addOnComponent( aux );
		}
	}
	
	/**
	* on-component accessor
	*/
	public void addOnComponent( Component pOnComponent ) {
		// Appends without clearing, so repeated calls can leave several on-component values. The
		// cardinality check in isOnComponentValid then rejects them.
		getModel().add(
			newTriple( P_UI_ON_COMPONENT , pOnComponent )
		);
	}
	
	/**
	* on-component accessor
	*/
	public void removeOnComponent( Component pOnComponent ) {
		// Removes only the triple whose object is the given component and leaves any other
		// on-component values in place.
		removeTriple( P_UI_ON_COMPONENT , pOnComponent );
	}
	
	/**
	* on-component accessor
	*/
	public void removeOnComponent( ) {
		removeTriples( P_UI_ON_COMPONENT );
	}
	
	/**
	* on-component accessor
	*/
	public Collection<Component> getOnComponent() {
		// Values come back through the bean space as Component beans, not as raw elements.
		return getValues( Component.class , P_UI_ON_COMPONENT );
	}
	
	/**
	* on-component accessor
	*/
	public Component getOneOnComponent() {
		// Returns null when there is no value. Otherwise it returns whichever element the
		// collection's iterator yields first, which is not a defined choice when several values
		// exist.
		Collection<Component> all = getOnComponent();
		if( all.isEmpty() ) {
			return null;
		} 
		return all.iterator().next();
	}
	
	/**
	* on-component accessor
	*/
	public boolean hasOnComponent() {
		// Matches on subject and predicate only, so any object counts. This is true even for a
		// value that would fail isOnComponentValid.
		return getModel().contains(( MutablePattern.newSP( getIdentity() , P_UI_ON_COMPONENT ) ));
	}
	
	/**
	* on-component accessor
	*/
	public boolean isOnComponentValid() {
		// Runs three phases: every value must resolve to a Component bean, then every value must
		// resolve as a cz:Window bean, then there may be at most one value. For example, two
		// values that are both Windows pass the first two phases, but the size of 2 makes the
		// result false. With no values at all, the result is true.
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for( Element value : values ) {
			try {
				// A lookup that throws is treated the same as a value with no bean, so one bad
				// value makes the result false and stops the loop.
				RdfBean aux = getSpace().get(value );
				if( aux != null ) {
					// check types
					result = Component.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}	
			if( !result ) {
				break;
			}
		}
		// The Window and cardinality checks run only if every value passed the Component check,
		// which saves the second round of lookups once the result is already false.
		if( result ) {
			for( Element value : values ) {
				// Each value is looked up again in the bean space as cz:Window; any value that
				// does not resolve to a Window bean stops the scan with a false result.
				if( !( getSpace().get( value ,  C_CZC_WINDOW ) instanceof com.fenterix.ui.zul.beans.components.Window ) ) {
					result = false; break;
				}
			}
			// Zero values satisfies the check, since 0 <= 1, so this property may be absent.
			int aux = values.size();
			result = result && aux <= 1 ;
		}
		return result;
	}

	/**
	* on-component accessor
	*/
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// A set is used, so equal reasons collapse into one. The capacity of 3 is only the initial
		// size.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for( Element value : values ) {
			// The RDF types are read before the bean lookup so they can go into the violation even
			// when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value );
				if( aux != null ) {
					// check types
					if( !Component.class.isAssignableFrom( aux.getClass() ) ) {
						// A value that resolves to a bean outside Component, a value with no bean,
						// and a lookup that throws all produce the same kind of violation.
						reasons.add( 
							new ObjectPropertyRangeViolation( P_UI_ON_COMPONENT , value , Component.class , types )
						);
					}
				} else {
					reasons.add( 
						new ObjectPropertyRangeViolation( P_UI_ON_COMPONENT , value , Component.class , types )
					);
				}
			} catch( Exception ex ) {
				reasons.add( 
					new ObjectPropertyRangeViolation( P_UI_ON_COMPONENT , value , Component.class , types )
				);
			}	
		}
		// Unlike the loop above, this collects a reason for every failing value rather than
		// stopping at the first.
		int aux = values.size();
		// Only counts above one are reported. For example, three values give InvalidCardinality
		// with EXACT, 1 and 3, while zero values add no reason.
		if( aux > 1 ) { 
			reasons.add(
				new InvalidCardinality( P_UI_ON_COMPONENT , Cardinality.EXACT , 1 , aux )
			);
		}
		// Runs regardless of the earlier results. It reuses the flag declared above, which nothing
		// before this loop has changed.
		for( Element value : values ) {
			// Any on-component value that does not resolve to a Window bean sets the flag below,
			// so at most one AllValuesFromViolation is added however many values are not Windows.
			if( !( getSpace().get( value ,  C_CZC_WINDOW ) instanceof com.fenterix.ui.zul.beans.components.Window ) ) {
				result = false; break;
			}
		}
		// At most one AllValuesFromViolation is added, naming the property and the Window class
		// but not the offending values.
		if( !result ) {
			reasons.add(
				new AllValuesFromViolation( P_UI_ON_COMPONENT , 
										com.fenterix.ui.zul.beans.components.Window.class )
			);
		}
		return reasons;
	}
	
	/**
	* icon accessor
	*/
	public void setIcon( String pIcon ) {
		// Writes an xsd:string literal after clearing all icon values, so the property ends up
		// with exactly this one icon.
		removeTriples( P_VAR_ICON );
		getModel().add(
			newTriple( P_VAR_ICON , pIcon , XSD.STRING )
		);
	}
	
	/**
	* icon accessor
	*/
	public void setIcon( Collection<String> pIcon ) {
		// Same clear-then-add pattern as setOnComponent(Collection). Duplicate strings in the
		// input lead to repeated add calls for the same literal.
		removeIcon();
		for( String aux : pIcon ) {
			addIcon( aux );
		}
	}
	
	/**
	* icon accessor
	*/
	public void addIcon( String pIcon ) {
		// Adds another icon literal without removing existing ones.
		getModel().add(
			newTriple( P_VAR_ICON , pIcon , XSD.STRING )
		);
	}
	
	/**
	* icon accessor
	*/
	public void removeIcon( String pIcon ) {
		// Removes only the literal with this exact lexical form and the xsd:string type. Icons
		// stored with another datatype stay in place.
		removeTriple( P_VAR_ICON , pIcon , XSD.STRING );
	}
	
	/**
	* icon accessor
	*/
	public void removeIcon( ) {
		removeTriples( P_VAR_ICON );
	}
	
	/**
	* icon accessor
	*/
	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently, and each literal is converted as
		// xsd:string whatever its declared type. Duplicates after conversion collapse in the
		// HashSet.
		Collection<Element> literals = getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for( Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add(( String ) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	* icon accessor
	*/
	public String getOneIcon() {
		// Returns null when there are no icons. With several icons the one returned depends on
		// HashSet iteration order.
		Collection<String> all = getIcon();
		if( all.isEmpty() ) {
			return null;
		} 
		return all.iterator().next();
	}
	
	/**
	* icon accessor
	*/
	public boolean hasIcon() {
		// True as soon as any icon triple exists, including ones that getIcon skips because they
		// are not literals.
		return getModel().contains(( MutablePattern.newSP( getIdentity() , P_VAR_ICON ) ));
	}
	
	/**
	* icon accessor
	*/
	public boolean isIconValid() {
		// Checks each value in order: it must be a literal, it must have a datatype, that datatype
		// must be xsd:string, and the lexical form must be valid for it. The first failure makes
		// the result false and ends the scan, and no values gives true.
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else if( !value.asLiteral().hasDatatype() ) {
				result = false;
			} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
				result = false;
			} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	* icon accessor
	*/
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Reports at most one reason per value, for the first check that fails in the same order
		// as isIconValid. For example, an untyped literal gives NO_TYPE, and a literal typed as
		// xsd:boolean gives WRONG_TYPE.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( P_VAR_ICON , value , 
					XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				// A type that is still null after the chain means the literal passed every check,
				// so no reason is recorded for it.
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( P_VAR_ICON , value , 
						XSD.STRING , type ) );
				}
			}
		}
		return reasons;
	}
	
	/**
	* ignore-in-execution accessor
	*/
	public void setIgnoreInExecution( Boolean pIgnoreInExecution ) {
		// Single-valued property. There is no add or collection setter, so this clear-then-add is
		// the only way this class writes it.
		removeTriples( P_VAR_IGNORE_IN_EXECUTION );
		getModel().add(
			newTriple( P_VAR_IGNORE_IN_EXECUTION , pIgnoreInExecution , XSD.BOOLEAN )
		);
	}
	
	/**
	* ignore-in-execution accessor
	*/
	public Boolean getIgnoreInExecution() {
		// getValue returns one element, and when none exists the method returns null rather than
		// false.
		Element aux = getValue( P_VAR_IGNORE_IN_EXECUTION );		
		// The stored literal is converted as xsd:boolean through the datatype mappings, and the
		// result is cast to Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN );
	}
	
	/**
	* ignore-in-execution accessor
	*/
	public void removeIgnoreInExecution( ) {
		removeTriples( P_VAR_IGNORE_IN_EXECUTION );
	}
	
	/**
	* ignore-in-execution accessor
	*/
	public boolean hasIgnoreInExecution() {
		return getModel().contains(( MutablePattern.newSP( getIdentity() , P_VAR_IGNORE_IN_EXECUTION ) ));
	}
	
	/**
	* ignore-in-execution accessor
	*/
	public boolean isIgnoreInExecutionValid() {
		// Same four ordered checks as isIconValid, but against xsd:boolean.
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else if( !value.asLiteral().hasDatatype() ) {
				result = false;
			} else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
				result = false;
			} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	* ignore-in-execution accessor
	*/
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Same reason rules as getIconInvalidityReasons, with xsd:boolean as the expected
		// datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( P_VAR_IGNORE_IN_EXECUTION , value , 
					XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( P_VAR_IGNORE_IN_EXECUTION , value , 
						XSD.BOOLEAN , type ) );
				}
			}
		}
		return reasons;
	}
	
	/**
	* label accessor
	*/
	public void setLabel( String pLabel ) {
		// Single-valued xsd:string property that follows the same clear-then-add rule as
		// setIgnoreInExecution.
		removeTriples( P_VAR_LABEL );
		getModel().add(
			newTriple( P_VAR_LABEL , pLabel , XSD.STRING )
		);
	}
	
	/**
	* label accessor
	*/
	public String getLabel() {
		Element aux = getValue( P_VAR_LABEL );		
		// Returns null when no label triple exists. Otherwise it converts the one value returned
		// by getValue as xsd:string.
		return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.STRING );
	}
	
	/**
	* label accessor
	*/
	public void removeLabel( ) {
		removeTriples( P_VAR_LABEL );
	}
	
	/**
	* label accessor
	*/
	public boolean hasLabel() {
		return getModel().contains(( MutablePattern.newSP( getIdentity() , P_VAR_LABEL ) ));
	}
	
	/**
	* label accessor
	*/
	public boolean isLabelValid() {
		// Same four ordered checks, against xsd:string. Several labels do not fail here, because
		// there is no cardinality check.
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else if( !value.asLiteral().hasDatatype() ) {
				result = false;
			} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
				result = false;
			} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	* label accessor
	*/
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Checks each label value independently and records the first failing check per value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( P_VAR_LABEL , value , 
					XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( P_VAR_LABEL , value , 
						XSD.STRING , type ) );
				}
			}
		}
		return reasons;
	}
	
	/**
	* on-content-holder accessor
	*/
	public void setOnContentHolder( ContentHolder pOnContentHolder ) {
		// Replaces every content-holder value with this single one.
		removeTriples( P_VAR_ON_CONTENT_HOLDER );
		getModel().add(
			newTriple( P_VAR_ON_CONTENT_HOLDER , pOnContentHolder )
		);
	}
	
	/**
	* on-content-holder accessor
	*/
	public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder ) {
		// Clears, then adds each element. Unlike on-component, having several values is not
		// treated as invalid.
		removeOnContentHolder();
		for( ContentHolder aux : pOnContentHolder ) {
			addOnContentHolder( aux );
		}
	}
	
	/**
	* on-content-holder accessor
	*/
	public void addOnContentHolder( ContentHolder pOnContentHolder ) {
		// Appends a content holder without clearing, so many values can coexist.
		getModel().add(
			newTriple( P_VAR_ON_CONTENT_HOLDER , pOnContentHolder )
		);
	}
	
	/**
	* on-content-holder accessor
	*/
	public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
		removeTriple( P_VAR_ON_CONTENT_HOLDER , pOnContentHolder );
	}
	
	/**
	* on-content-holder accessor
	*/
	public void removeOnContentHolder( ) {
		removeTriples( P_VAR_ON_CONTENT_HOLDER );
	}
	
	/**
	* on-content-holder accessor
	*/
	public Collection<ContentHolder> getOnContentHolder() {
		// Values are resolved through the bean space as ContentHolder beans.
		return getValues( ContentHolder.class , P_VAR_ON_CONTENT_HOLDER );
	}
	
	/**
	* on-content-holder accessor
	*/
	public ContentHolder getOneOnContentHolder() {
		// Returns null if there is none. Otherwise it returns the first element the iterator
		// yields.
		Collection<ContentHolder> all = getOnContentHolder();
		if( all.isEmpty() ) {
			return null;
		} 
		return all.iterator().next();
	}
	
	/**
	* on-content-holder accessor
	*/
	public boolean hasOnContentHolder() {
		// Any triple with this subject and predicate counts, whether or not it resolves to a
		// ContentHolder.
		return getModel().contains(( MutablePattern.newSP( getIdentity() , P_VAR_ON_CONTENT_HOLDER ) ));
	}
	
	/**
	* on-content-holder accessor
	*/
	public boolean isOnContentHolderValid() {
		// Performs only the range check: every value must resolve to a bean assignable to
		// ContentHolder. It has no Window or cardinality phases, unlike isOnComponentValid.
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value );
				if( aux != null ) {
					// check types
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}	
			if( !result ) {
				break;
			}
		}
		return result;
	}

	/**
	* on-content-holder accessor
	*/
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Gives one ObjectPropertyRangeViolation for each value that lacks a ContentHolder bean,
		// and nothing more, because no cardinality rule applies here.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for( Element value : values ) {
			// The types are captured before the lookup so that a throwing lookup can still report
			// them.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value );
				if( aux != null ) {
					// check types
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( 
							new ObjectPropertyRangeViolation( P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types )
						);
					}
				} else {
					reasons.add( 
						new ObjectPropertyRangeViolation( P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types )
					);
				}
			} catch( Exception ex ) {
				reasons.add( 
					new ObjectPropertyRangeViolation( P_VAR_ON_CONTENT_HOLDER , value , ContentHolder.class , types )
				);
			}	
		}
		return reasons;
	}
	
	/**
	* apply-to-all-renderers accessor
	*/
	public void setApplyToAllRenderers( Boolean pApplyToAllRenderers ) {
		// Single-valued xsd:boolean property, written with the clear-then-add pattern.
		removeTriples( P_UI_APPLY_TO_ALL_RENDERERS );
		getModel().add(
			newTriple( P_UI_APPLY_TO_ALL_RENDERERS , pApplyToAllRenderers , XSD.BOOLEAN )
		);
	}
	
	/**
	* apply-to-all-renderers accessor
	*/
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue( P_UI_APPLY_TO_ALL_RENDERERS );		
		// Returns null when absent, so callers must tell unset apart from false.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN );
	}
	
	/**
	* apply-to-all-renderers accessor
	*/
	public void removeApplyToAllRenderers( ) {
		removeTriples( P_UI_APPLY_TO_ALL_RENDERERS );
	}
	
	/**
	* apply-to-all-renderers accessor
	*/
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(( MutablePattern.newSP( getIdentity() , P_UI_APPLY_TO_ALL_RENDERERS ) ));
	}
	
	/**
	* apply-to-all-renderers accessor
	*/
	public boolean isApplyToAllRenderersValid() {
		// Same literal checks as the other boolean property, against xsd:boolean.
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else if( !value.asLiteral().hasDatatype() ) {
				result = false;
			} else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
				result = false;
			} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	* apply-to-all-renderers accessor
	*/
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// One reason per failing value, using the ordered checks NOT_A_LITERAL, NO_TYPE,
		// WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( P_UI_APPLY_TO_ALL_RENDERERS , value , 
					XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( P_UI_APPLY_TO_ALL_RENDERERS , value , 
						XSD.BOOLEAN , type ) );
				}
			}
		}
		return reasons;
	}
	
	/**
	* description accessor
	*/
	public void setDescription( String pDescription ) {
		// Replaces all description values with one xsd:string literal.
		removeTriples( P_COMMONS_DESCRIPTION );
		getModel().add(
			newTriple( P_COMMONS_DESCRIPTION , pDescription , XSD.STRING )
		);
	}
	
	/**
	* description accessor
	*/
	public void setDescription( Collection<String> pDescription ) {
		// Clears, then adds each string. An empty collection removes every description.
		removeDescription();
		for( String aux : pDescription ) {
			addDescription( aux );
		}
	}
	
	/**
	* description accessor
	*/
	public void addDescription( String pDescription ) {
		// Appends a description, so this property can hold several strings at once.
		getModel().add(
			newTriple( P_COMMONS_DESCRIPTION , pDescription , XSD.STRING )
		);
	}
	
	/**
	* description accessor
	*/
	public void removeDescription( String pDescription ) {
		// Removes only the matching xsd:string literal, and other descriptions stay.
		removeTriple( P_COMMONS_DESCRIPTION , pDescription , XSD.STRING );
	}
	
	/**
	* description accessor
	*/
	public void removeDescription( ) {
		removeTriples( P_COMMONS_DESCRIPTION );
	}
	
	/**
	* description accessor
	*/
	public Collection<String> getDescription() {
		// Skips values that are not literals and collapses duplicates, so the result can be
		// smaller than the number of triples.
		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for( Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add(( String ) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	* description accessor
	*/
	public String getOneDescription() {
		// Returns null when there is none. With several descriptions the choice follows HashSet
		// order.
		Collection<String> all = getDescription();
		if( all.isEmpty() ) {
			return null;
		} 
		return all.iterator().next();
	}
	
	/**
	* description accessor
	*/
	public boolean hasDescription() {
		return getModel().contains(( MutablePattern.newSP( getIdentity() , P_COMMONS_DESCRIPTION ) ));
	}
	
	/**
	* description accessor
	*/
	public boolean isDescriptionValid() {
		// Several descriptions are allowed, and each must be a valid xsd:string literal.
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		boolean result = true;
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				result = false;
			} else if( !value.asLiteral().hasDatatype() ) {
				result = false;
			} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
				result = false;
			} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	* description accessor
	*/
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Reports each bad description separately, with the first failing check as its type.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( P_COMMONS_DESCRIPTION , value , 
					XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( P_COMMONS_DESCRIPTION , value , 
						XSD.STRING , type ) );
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Lists the two object-valued properties whose values are checked against a bean class. The
	 * Arrays.asList list has a fixed size, and the field is static but not final.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
		Arrays.asList(
			P_UI_ON_COMPONENT ,
			P_VAR_ON_CONTENT_HOLDER
		);
	
	/**
	 * Hands the base class the same shared list every time.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * An entity is valid if it is valid against its semantic schema and may be interpreted as intended.
	 */
	public boolean isValid() {
		// The && chain evaluates in order and stops at the first false. For example, an invalid
		// on-component means the icon and later checks never run.
		return 
			isOnComponentValid() && 
			isIconValid() && 
			isIgnoreInExecutionValid() && 
			isLabelValid() && 
			isOnContentHolderValid() && 
			isApplyToAllRenderersValid() && 
			isDescriptionValid();
	}
	
	/**
	 * An entity is valid if it is valid against its semantic schema and may be interpreted as intended.
	 */
	public Validity getValidity() {
		// Unlike isValid, this runs every reasons method, so all problems across the seven
		// properties end up in one Validity. No reasons means nothing is added.
		Validity validity = new Validity();
		// on-component
		for( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		// icon
		for( InvalidityReason reason : getIconInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		// ignore-in-execution
		for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		// label
		for( InvalidityReason reason : getLabelInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		// on-content-holder
		for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		// apply-to-all-renderers
		for( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		// description
		for( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		return validity;
	}
	
}
