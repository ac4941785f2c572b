/*
 * Backs one RDF resource with a typed Java bean whose seven properties are stored as triples under
 * the bean's identity in the model returned by getModel(). The two object properties, on-component
 * and on-content-holder, are resolved to beans through getSpace(). The five literal properties are
 * converted with getDtMappings(): icon, label and description as xsd:string, and
 * ignore-in-execution and apply-to-all-renderers as xsd:boolean. Each property has a boolean
 * isXValid check that stops at the first bad value, and a getXInvalidityReasons method that
 * inspects every value and says why it fails. isValid combines the boolean checks, while
 * getValidity gathers every reason. The class keeps no instance fields of its own, so each getter
 * queries the model again through getValues or getValue.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SetReverselDirectionImpl extends AbstractRdfBean implements SetReverselDirection {

	/**
	 * The five type URIs reported for this bean, wrapped unmodifiable and shared by every
	 * instance, so callers of getAssociatedTypes cannot change it; an add on it throws
	 * UnsupportedOperationException.
	 */
	private static final Set< URIRef > ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef >( Arrays.asList( new URIRef[] {
		R2bHelper.C_AZC_SET_REVERSEL_DIRECTION, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND } ) ) );

	/**
	 * The single type returned by getOneAssociatedType; it is also one of the five entries in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_REVERSEL_DIRECTION;

	/**
	 * Both constructors only delegate to AbstractRdfBean, one with an explicit identity element
	 * and one without.
	 */
	public SetReverselDirectionImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}

	public SetReverselDirectionImpl( RdfBeanSpace pBeanSpace ) {
		super( pBeanSpace );
	}

	public Set< URIRef > getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/*
	 * Property UI_ON_COMPONENT
	 */

	public void setOnComponent( Component pOnComponent ) {
		// removeTriples runs before the add, so this setter starts from whatever removeTriples
		// leaves, unlike addOnComponent, which keeps existing values.
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	/**
	 * Clears through removeOnComponent, then adds each element in turn; an empty collection leaves
	 * the property cleared, and a null collection throws NullPointerException in the for-each.
	 */
	public void setOnComponent( Collection< Component > pOnComponent ) {
		removeOnComponent();
		for( Component aux : pOnComponent ) {
			addOnComponent( aux );
		}
	}

	/**
	 * Appends one more value without removing any, so repeated calls build up a multi-valued
	 * property.
	 */
	public void addOnComponent( Component pOnComponent ) {
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	public void removeOnComponent( Component pOnComponent ) {
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	public void removeOnComponent() {
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	@Override
	public Collection< Component > getOnComponent() {
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	 * Returns null when there is no value; with several values it returns whichever one the
	 * collection's iterator yields first.
	 */
	public Component getOneOnComponent() {
		Collection< Component > all = getOnComponent();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Tests for any triple with this identity as subject and P_UI_ON_COMPONENT as predicate,
	 * whatever its object, so it can be true while isOnComponentValid is false.
	 */
	public boolean hasOnComponent() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}

	/**
	 * Valid means every value passes two checks: it resolves through getSpace() to a Component,
	 * and it also resolves to a DirectionalComponent. With no values both loops are skipped and
	 * the result is true.
	 */
	public boolean isOnComponentValid() {
		Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
				
		for( Element value : values ) {

			/* Is it a Component. */

			try {
				// A null bean or any exception from the lookup counts as a failed value rather
				// than reaching the caller.
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					// isAssignableFrom on the runtime class gives the same answer as aux
					// instanceof Component.
					result = Component.class.isAssignableFrom( aux.getClass() );
				}
				else {
					result = false;
				}
			}
			catch( Exception ex ) {
				result = false;
			}
			// Stops at the first failing value, because one failure already makes the whole
			// property invalid.
			if( !result ) {
				break;
			}
		}

		if( result ) {
			// The second pass runs only when every value passed the Component check. The lookup
			// here is not inside a try, so an exception from it reaches the caller. A null result
			// fails the instanceof test and so counts as invalid.
			for( Element value : values ) {

				/* A value not resolving to a DirectionalComponent makes the property invalid. */

				if( !( getSpace().get( value, R2bHelper.C_AZC_DIRECTIONAL_COMPONENT ) instanceof DirectionalComponent ) ) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Unlike isOnComponentValid, this method visits every value and records one
	 * ObjectPropertyRangeViolation for each value that is not a resolvable Component.
	 */
	public Collection< InvalidityReason > getOnComponentInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection< Element > values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		
		for( Element value : values ) {

			/* Is it a Component. */

			Collection< Element > types = getModel().getTypes( value );
			// types is read before the try, so an exception from getTypes escapes; the three
			// failure paths (wrong class, null bean, exception) all produce the same violation
			// carrying those types.
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					if( !Component.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
								types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
							types ) );
				}
			}
			catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}
		}

		// This pass runs even when the first pass found range violations, so a value that is not a
		// Component can produce both an ObjectPropertyRangeViolation and the
		// AllValuesFromViolation.
		for( Element value : values ) {

			/* A value not resolving to a DirectionalComponent makes the property invalid. */

			if( !( getSpace().get( value, R2bHelper.C_AZC_DIRECTIONAL_COMPONENT ) instanceof DirectionalComponent ) ) {
				result = false;
				break;
			}
		}

		// Only one AllValuesFromViolation is added however many values fail to resolve to a
		// DirectionalComponent, because the loop stops at the first failure.
		if( !result ) {
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, DirectionalComponent.class ) );
		}

		return reasons;
	}

	/*
	 * Property VAR_ICON
	 */

	public void setIcon( String pIcon ) {
		// Stores the string as an xsd:string literal after the removeTriples call. The Collection
		// overload and addIcon allow several icon values.
		removeTriples( R2bHelper.P_VAR_ICON );
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	/**
	 * Clears, then adds each string; for example, passing ["a","b"] leaves two xsd:string triples.
	 */
	public void setIcon( Collection< String > pIcon ) {
		removeIcon();
		for( String aux : pIcon ) {
			addIcon( aux );
		}
	}

	/**
	 * Appends another xsd:string literal and keeps the existing ones.
	 */
	public void addIcon( String pIcon ) {
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	public void removeIcon( String pIcon ) {
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	public void removeIcon() {
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	/**
	 * Converts each literal value to a String via getDtMappings() and silently skips values that
	 * are not literals. The result is a HashSet, so equal strings collapse: two literals that both
	 * convert to "a" give a one-element set.
	 */
	public Collection< String > getIcon() {
		Collection< Element > literals = getValues( R2bHelper.P_VAR_ICON );
		Collection< String > values = new HashSet< String >( literals.size() );
		for( Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	/**
	 * Because getIcon returns a HashSet, which of several icons comes back is not defined by
	 * insertion order.
	 */
	public String getOneIcon() {
		Collection< String > all = getIcon();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True for any icon triple, including non-literal ones that getIcon drops, so it can be true
	 * while getIcon returns an empty set.
	 */
	public boolean hasIcon() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
	 * getDtMappings() accepts its lexical form. No values means valid.
	 */
	public boolean isIconValid() {
		Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );
		boolean result = true;
				
		for( Element value : values ) {

			/* Is it a Literal of type xsd:string.. */

			if( !value.isLiteral() ) {
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}

		return result;
	}

	/**
	 * Checks every value and classifies each failure once, taking the first test that fails in
	 * this order: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection< InvalidityReason > getIconInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection< Element > values = getValues( R2bHelper.P_VAR_ICON );
		
		for( Element value : values ) {

			/* Is it a Literal of type xsd:string.. */

			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else {
				// Stays null when all three literal tests pass, and then no reason is added for
				// this value. For example, a literal typed xsd:int gets WRONG_TYPE and its lexical
				// form is never checked.
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
				}
			}
		}

		return reasons;
	}

	/*
	 * Property VAR_IGNORE_IN_EXECUTION
	 */

	public void setIgnoreInExecution( Boolean pIgnoreInExecution ) {
		// Single-valued: there is no add or Collection overload, so the value stored after
		// removeTriples is an xsd:boolean literal built from the argument.
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) );
	}

	/**
	 * getValue yields one element or null; null means unset. Otherwise the literal is converted as
	 * xsd:boolean and cast, so the cast throws ClassCastException if the conversion returns
	 * something that is not a Boolean.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
	}

	public void removeIgnoreInExecution() {
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
	}
	
	public boolean hasIgnoreInExecution() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) );
	}

	/**
	 * Same four-part literal test as isIconValid, but against XSD.BOOLEAN, and it also stops at
	 * the first failure.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection< Element > values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		boolean result = true;
				
		for( Element value : values ) {

			/* Is it a Literal of type xsd:boolean.. */

			if( !value.isLiteral() ) {
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}

		return result;
	}

	/**
	 * Same classification order as getIconInvalidityReasons, with XSD.BOOLEAN as the expected
	 * datatype.
	 */
	public Collection< InvalidityReason > getIgnoreInExecutionInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection< Element > values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		
		for( Element value : values ) {

			/* Is it a Literal of type xsd:boolean.. */

			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type ) );
				}
			}
		}

		return reasons;
	}

	/*
	 * Property VAR_LABEL
	 */

	public void setLabel( String pLabel ) {
		// Single-valued string property: unlike icon and description, it has no add or Collection
		// setter.
		removeTriples( R2bHelper.P_VAR_LABEL );
		getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
	}

	/**
	 * Returns null when unset; otherwise converts the one literal found by getValue as xsd:string.
	 */
	public String getLabel() {
		Element aux = getValue( R2bHelper.P_VAR_LABEL );
		return ( aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING ) );
	}

	public void removeLabel() {
		removeTriples( R2bHelper.P_VAR_LABEL );
	}
	
	public boolean hasLabel() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}

	/**
	 * The xsd:string literal check, ending at the first value that fails.
	 */
	public boolean isLabelValid() {
		Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );
		boolean result = true;
				
		for( Element value : values ) {

			/* Is it a Literal of type xsd:string.. */

			if( !value.isLiteral() ) {
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports every failing label value with the same precedence of violation types used for icon.
	 */
	public Collection< InvalidityReason > getLabelInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection< Element > values = getValues( R2bHelper.P_VAR_LABEL );
		
		for( Element value : values ) {

			/* Is it a Literal of type xsd:string.. */

			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
				}
			}
		}

		return reasons;
	}

	/*
	 * Property VAR_ON_CONTENT_HOLDER
	 */

	public void setOnContentHolder( ContentHolder pOnContentHolder ) {
		// Replaces the content holder after removeTriples; the Collection overload and
		// addOnContentHolder allow several values.
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	/**
	 * Clears, then adds each holder; an empty collection leaves no value.
	 */
	public void setOnContentHolder( Collection< ContentHolder > pOnContentHolder ) {
		removeOnContentHolder();
		for( ContentHolder aux : pOnContentHolder ) {
			addOnContentHolder( aux );
		}
	}

	public void addOnContentHolder( ContentHolder pOnContentHolder ) {
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	public void removeOnContentHolder() {
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/**
	 * Values are requested typed as ContentHolder through getValues; the validity checks below
	 * resolve them separately through getSpace().
	 */
	public Collection< ContentHolder > getOnContentHolder() {
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/**
	 * Returns null when empty, otherwise the first holder the iterator yields.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection< ContentHolder > all = getOnContentHolder();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}

	/**
	 * A single pass: each value must resolve to a bean whose class is a ContentHolder. A null bean
	 * or an exception counts as failure, and there is no second check like the
	 * DirectionalComponent pass for on-component.
	 */
	public boolean isOnContentHolderValid() {
		Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean result = true;
				
		for( Element value : values ) {

			/* Is it a ContentHolder. */

			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				}
				else {
					result = false;
				}
			}
			catch( Exception ex ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}

		return result;
	}

	/**
	 * Adds one ObjectPropertyRangeViolation per failing value and no AllValuesFromViolation,
	 * matching the single check in isOnContentHolderValid.
	 */
	public Collection< InvalidityReason > getOnContentHolderInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection< Element > values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		
		for( Element value : values ) {

			/* Is it a ContentHolder. */

			Collection< Element > types = getModel().getTypes( value );
			// As in the on-component version, getTypes runs outside the try, so only failures of
			// the bean lookup are turned into violations.
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types ) );
				}
			}
			catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
						types ) );
			}
		}

		return reasons;
	}

	/*
	 * Property UI_APPLY_TO_ALL_RENDERERS
	 */

	public void setApplyToAllRenderers( Boolean pApplyToAllRenderers ) {
		// Single-valued xsd:boolean property, written after removeTriples.
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) );
	}

	/**
	 * Returns null when unset, else the converted Boolean.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
	}

	public void removeApplyToAllRenderers() {
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
	}
	
	public boolean hasApplyToAllRenderers() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) );
	}

	/**
	 * Stops at the first value that is not a well-formed xsd:boolean literal.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection< Element > values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		boolean result = true;
				
		for( Element value : values ) {

			/* Is it a Literal of type xsd:boolean.. */

			if( !value.isLiteral() ) {
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}

		return result;
	}

	/**
	 * Same literal classification order as the other literal properties, checked against
	 * XSD.BOOLEAN.
	 */
	public Collection< InvalidityReason > getApplyToAllRenderersInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection< Element > values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		
		for( Element value : values ) {

			/* Is it a Literal of type xsd:boolean.. */

			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type ) );
				}
			}
		}

		return reasons;
	}

	/*
	 * Property COMMONS_DESCRIPTION
	 */

	public void setDescription( String pDescription ) {
		// Replaces every description with this one string; use addDescription to keep the existing
		// ones.
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	/**
	 * Clears, then adds each description string.
	 */
	public void setDescription( Collection< String > pDescription ) {
		removeDescription();
		for( String aux : pDescription ) {
			addDescription( aux );
		}
	}

	public void addDescription( String pDescription ) {
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	public void removeDescription( String pDescription ) {
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	public void removeDescription() {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	/**
	 * Skips non-literal values and collapses equal strings through the HashSet, the same way
	 * getIcon does.
	 */
	public Collection< String > getDescription() {
		Collection< Element > literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection< String > values = new HashSet< String >( literals.size() );
		for( Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	/**
	 * Returns null when there is no description; with several, the one returned follows HashSet
	 * iteration order.
	 */
	public String getOneDescription() {
		Collection< String > all = getDescription();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasDescription() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	/**
	 * Same xsd:string literal test as for icon and label.
	 */
	public boolean isDescriptionValid() {
		Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
				
		for( Element value : values ) {

			/* Is it a Literal of type xsd:string.. */

			if( !value.isLiteral() ) {
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() ) ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports one LiteralRangeViolation per failing description value.
	 */
	public Collection< InvalidityReason > getDescriptionInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		
		for( Element value : values ) {

			/* Is it a Literal of type xsd:string.. */

			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else {
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
				}
			}
		}

		return reasons;
	}

	/**
	 * Lists the two object properties; Arrays.asList gives a fixed-size list, so adding or
	 * removing entries throws UnsupportedOperationException.
	 */
	private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER } );

	/**
	 * Overrides the AbstractRdfBean hook with the two object-valued properties above.
	 */
	protected Collection< URIRef > getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/*
	 * Validity
	 */

	public boolean isValid() {
		// The && chain stops at the first property that fails, so later checks do not run;
		// on-component comes first, and its exception path can therefore cut the chain short.
		return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid()
			&& isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
	}
	
	public Validity getValidity() {
		// Unlike isValid, this calls every getXInvalidityReasons method and adds each reason to
		// one Validity, so all failing properties are reported together.
		Validity validity = new Validity();

		// UI_ON_COMPONENT

		for( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		// VAR_ICON

		for( InvalidityReason reason : getIconInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		// VAR_IGNORE_IN_EXECUTION

		for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		// VAR_LABEL

		for( InvalidityReason reason : getLabelInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		// VAR_ON_CONTENT_HOLDER

		for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		// UI_APPLY_TO_ALL_RENDERERS

		for( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		// COMMONS_DESCRIPTION

		for( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}

		// A Validity with no reasons added means no property check found a violation.
		return validity;
	}
}
