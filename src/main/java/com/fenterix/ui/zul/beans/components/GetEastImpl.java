package com.fenterix.ui.zul.beans.components;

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

/**
 * K_GET_EAST(DIRECT) BEAN
 * RDF Bean for the 'K_GET_EAST'(DIRECT) type.
 */
public class GetEastImpl extends AbstractRdfBean
	implements GetEast
{

	// CONSTRUCTORS

	public GetEastImpl ( RdfBeanSpace pBeanSpace, Element pIdentity )  {
		// This constructor binds the bean to an existing node in the space.
		super ( pBeanSpace, pIdentity );
	}

	/**
	 * The superclass assigns the identity when none is given.
	 */
	public GetEastImpl ( RdfBeanSpace pBeanSpace ) {
		super ( pBeanSpace );
	}

	// TYPES.

	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(
			new HashSet<URIRef>( 
				Arrays.asList(
					new URIRef[] { R2bHelper.C_CZC_GET_EAST,
R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
R2bHelper.C_VAR_FUNCTION,
R2bHelper.C_VAR_CONTENT_HOLDER }
				)
			)
		);
	public Set<URIRef> getAssociatedTypes ( ) {
		return ASSOCIATED_TYPES;
	}
		
	/**
	 * This is the direct, most specific type, and the one used when a single type is needed for
	 * the instance.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_EAST;
	public URIRef getOneAssociatedType ( ) {
		return ONE_ASSOCIATED_TYPE;
	}

	
	
				
	// 'K_VAR_READ_ONLY' single-cardinality, DATATYPE property.

	/** SETTER All former 'K_VAR_READ_ONLY' values are discarded. */
	public void setReadOnly ( Boolean pReadOnly )  {
		// Old values are removed before the new one is added, which keeps this single-cardinality
		// property at one value when it is set through this method.
		removeTriples ( R2bHelper.P_VAR_READ_ONLY );
		getModel().add ( newTriple ( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
	}

	/**
	  * @return the only 'K_VAR_READ_ONLY' value or null if none exists.
          */
	public Boolean getReadOnly ( )  {
		Element aux = getValue ( R2bHelper.P_VAR_READ_ONLY );
		if ( aux == null )
			return null;
		// The first value is assumed to be a literal. A non-literal value stored under this
		// property would fail in asLiteral rather than return null.
		return (Boolean) getDtMappings().toJava ( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	/** SETTER Remove all the 'K_VAR_READ_ONLY' values. */
	public void removeReadOnly ( ) {
		removeTriples ( R2bHelper.P_VAR_READ_ONLY );
	}

	/** @return true is the 'K_VAR_READ_ONLY' property has been set. */
	public boolean hasReadOnly ( ) {
		// True as soon as any triple exists for the property, whatever its value and whether or
		// not that value is valid.
		return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
	}

	/** @return true if current value(s) is/are valid for property. */
	public boolean isReadOnlyValid ( ) {
		Collection<Element> values = getValues ( R2bHelper.P_VAR_READ_ONLY );
		boolean result = true;
		// Checks run from coarse to fine (literal, has datatype, xsd:boolean, lexically valid),
		// and the first failure ends the scan. With no values the result is true.
		for ( Element value : values ) {
			if ( ! value.isLiteral() )
				result = false;
			else if ( ! value.asLiteral().hasDatatype() )
				result = false;
			else if ( ! XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) )
				result = false;
			else if ( ! getDtMappings().isValid ( value.asLiteral() ) )
				result = false;
			if ( ! result )
				break;
		}
		return result;
	}

	/** @return true a Collection of InvalidityReason to collect the exact Reason(s) Validation failed. */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons ( ) {
		// A Set is used, so identical violations collapse into one. An empty result means the
		// property is valid, which includes the case where it is unset.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		Collection<Element> values = getValues ( R2bHelper.P_VAR_READ_ONLY );
		for ( Element value : values ) {
			if ( ! value.isLiteral() )
				reasons.add ( new LiteralRangeViolation ( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				// At most one type is recorded per literal, the first failing check in the same
				// order as isReadOnlyValid, so a literal with no datatype is reported only as
				// NO_TYPE.
				LiteralRangeViolationType type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid ( value.asLiteral() ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )
					reasons.add ( new LiteralRangeViolation ( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}
	
				
	// 'K_VAR_LABEL' single-cardinality, DATATYPE property.

	/** SETTER All former 'K_VAR_LABEL' values are discarded. */
	public void setLabel ( String pLabel )  {
		removeTriples ( R2bHelper.P_VAR_LABEL );
		getModel().add ( newTriple ( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
	}

	/**
	  * @return the only 'K_VAR_LABEL' value or null if none exists.
          */
	public String getLabel ( )  {
		Element aux = getValue ( R2bHelper.P_VAR_LABEL );
		if ( aux == null )
			return null;
		// The result is cast to String on the assumption that the stored literal is typed
		// xsd:string. Check isLabelValid first when the data comes from outside.
		return (String) getDtMappings().toJava ( aux.asLiteral().getValue(), XSD.STRING );
	}

	/** SETTER Remove all the 'K_VAR_LABEL' values. */
	public void removeLabel ( ) {
		removeTriples ( R2bHelper.P_VAR_LABEL );
	}

	/** @return true is the 'K_VAR_LABEL' property has been set. */
	public boolean hasLabel ( ) {
		return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}

	/** @return true if current value(s) is/are valid for property. */
	public boolean isLabelValid ( ) {
		Collection<Element> values = getValues ( R2bHelper.P_VAR_LABEL );
		boolean result = true;
		for ( Element value : values ) {
			if ( ! value.isLiteral() )
				result = false;
			else if ( ! value.asLiteral().hasDatatype() )
				result = false;
			else if ( ! XSD.STRING.equals ( value.asLiteral().getDatatype() ) )
				result = false;
			else if ( ! getDtMappings().isValid ( value.asLiteral() ) )
				result = false;
			if ( ! result )
				break;
		}
		return result;
	}

	/** @return true a Collection of InvalidityReason to collect the exact Reason(s) Validation failed. */
	public Collection<InvalidityReason> getLabelInvalidityReasons ( ) {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		Collection<Element> values = getValues ( R2bHelper.P_VAR_LABEL );
		for ( Element value : values ) {
			if ( ! value.isLiteral() )
				reasons.add ( new LiteralRangeViolation ( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.STRING.equals ( value.asLiteral().getDatatype() ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid ( value.asLiteral() ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )
					reasons.add ( new LiteralRangeViolation ( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}
	
				
	// 'K_VAR_CONTENT' OBJECT property.

	/** SETTER All former 'K_VAR_CONTENT' entries are discarded. */
	public void setContent ( ContentDescription pContent )  {
		removeTriples ( R2bHelper.P_VAR_CONTENT );
		getModel().add ( newTriple ( R2bHelper.P_VAR_CONTENT, pContent ) );
	}

	/** SETTER All former 'K_VAR_CONTENT' entries are discarded. */
	public void setContent ( Collection<ContentDescription> pContent )  {
		// Clearing first makes this a replacement, not a merge. An empty collection leaves the
		// property unset, and a null collection throws after the old values are already gone.
		removeContent ( );
		for ( ContentDescription aux : pContent )
			addContent ( aux );
	}

	/** SETTER Add one more entry for 'K_VAR_CONTENT'. */
	public void addContent ( ContentDescription pContent )  {
		getModel().add( newTriple ( R2bHelper.P_VAR_CONTENT, pContent ) );
	}

	/** SETTER Remove one specific entry in 'K_VAR_CONTENT'. */
	public void removeContent ( ContentDescription pContent )  {
		removeTriple ( R2bHelper.P_VAR_CONTENT, pContent );
	}

	/** SETTER Remove all 'K_VAR_CONTENT' values. */
	public void removeContent ( ) {
		removeTriples ( R2bHelper.P_VAR_CONTENT );
	}

	/** @return a collection of unique entries for property 'K_VAR_CONTENT'. */
	public Collection<ContentDescription> getContent ( ) {
		return getValues ( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
	}
	
	/** @return one (any) entry for property 'K_VAR_CONTENT' or null if property is not set. */
	public ContentDescription getOneContent ( ) {
		// Which entry is returned depends on the iteration order of the collection, so it is not
		// stable when more than one value exists.
		Collection<ContentDescription> all = getContent ( );
		if ( all.isEmpty() )
			return null;
		return all.iterator().next();
	}

	/** @return true is the 'K_VAR_CONTENT' property has been set. */
	public boolean hasContent ( ) {
		return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
	}

	/** @return true if current value(s) is/are valid for property. */
	public boolean isContentValid ( ) {
		Collection<Element> values = getValues ( R2bHelper.P_VAR_CONTENT );
		boolean result = true;
		for ( Element value : values ) {
			// Any exception from the bean lookup counts as an invalid value rather than
			// propagating, so validation never fails because of one unresolved node.
			try {
				RdfBean aux = getSpace().get ( value );
				if ( aux != null )
					result = ContentDescription.class.isAssignableFrom ( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result )
				break;
		}
		// The fixed-value check runs only when every entry already resolved to a
		// ContentDescription bean, so one bad entry is enough to return false.
		if ( result ) 
			for ( Element value : values ) {
				// The content has a fixed value: every entry must equal the east-description
				// individual. An empty property passes, since neither loop runs.
				result = value.equals ( R2bHelper.I_CZC_EAST_DESCRIPTION );
				if ( !result )
					break;
			}
		return result;
	}

	/** @return true a Collection of InvalidityReason to collect the exact Reason(s) Validation failed. */
	public Collection<InvalidityReason> getContentInvalidityReasons ( ) {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		Collection<Element> values = getValues ( R2bHelper.P_VAR_CONTENT );
		for ( Element value : values ) {
			// Types are read before the bean lookup so that the violation can report what the
			// value actually is, even when the lookup throws.
			Collection<Element> types = getModel().getTypes ( value );
			try {
				RdfBean aux = getSpace().get ( value );
				if ( aux != null ) {
					if ( ! ContentDescription.class.isAssignableFrom ( aux.getClass() ) )
						reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
				} else
					reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
			} catch ( Exception ex ) {
				reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
			}
		}
		for ( Element value : values ) {
			// The fixed-value rule is checked against the individual resolved through the helper.
			// Each entry that differs adds its own HasValueViolation, alongside any range
			// violation for the same entry.
			if ( ! value.equals ( getHelper().matchIndividual ( R2bHelper.I_CZC_EAST_DESCRIPTION ) ) )
				reasons.add ( new HasValueViolation ( R2bHelper.P_VAR_CONTENT,
value, R2bHelper.I_CZC_EAST_DESCRIPTION ) );
		}
		return reasons;
	}


								
	// 'K_VAR_ICON' DATATYPE property.

	/** SETTER All former 'K_VAR_ICON' entries are discarded. */
	public void setIcon ( String pIcon )  {
		removeTriples ( R2bHelper.P_VAR_ICON );
		getModel().add ( newTriple ( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	/** SETTER All former 'K_VAR_ICON' entries are discarded. */
	public void setIcon ( Collection<String> pIcon )  {
		removeIcon ( );
		for ( String aux : pIcon )
			addIcon ( aux );
	}

	/** SETTER Add one more entry for 'K_VAR_ICON'. */
	public void addIcon ( String pIcon )  {
		getModel().add( newTriple ( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	/** SETTER Remove one specific entry in 'K_VAR_ICON'. */
	public void removeIcon ( String pIcon )  {
		// Removal matches the literal together with its xsd:string datatype, so a value stored
		// with another datatype or none is not removed by this call.
		removeTriple ( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	/** SETTER Remove all 'K_VAR_ICON' values. */
	public void removeIcon ( ) {
		removeTriples ( R2bHelper.P_VAR_ICON );
	}

	/** @return a collection of unique entries for property 'K_VAR_ICON'. */
	public Collection<String> getIcon ( ) {
		// Non-literal values are skipped silently here, and duplicate strings collapse, so the
		// size of the result can be less than the number of stored triples.
		Collection<Element> literals = getValues ( R2bHelper.P_VAR_ICON );
		Collection<String> values = new HashSet<String> ( literals.size() );
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add ( (String) getDtMappings().toJava ( literal.asLiteral().getValue(), XSD.STRING ) );
		return values;
	}

	/** @return one (any) entry for property 'K_VAR_ICON' or null if property is not set. */
	public String getOneIcon ( ) {
		Collection<String> all = getIcon ( );
		if ( all.isEmpty() )
			return null;
		return all.iterator().next();
	}

	/** @return true is the 'K_VAR_ICON' property has been set. */
	public boolean hasIcon ( ) {
		return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}

	/** @return true if current value(s) is/are valid for property. */
	public boolean isIconValid ( ) {
		Collection<Element> values = getValues ( R2bHelper.P_VAR_ICON );
		boolean result = true;
		for ( Element value : values ) {
			if ( ! value.isLiteral() )
				result = false;
			else if ( ! value.asLiteral().hasDatatype() )
				result = false;
			else if ( ! XSD.STRING.equals ( value.asLiteral().getDatatype() ) )
				result = false;
			else if ( ! getDtMappings().isValid ( value.asLiteral() ) )
				result = false;
			if ( ! result )
				break;
		}
		return result;
	}

	/** @return true a Collection of InvalidityReason to collect the exact Reason(s) Validation failed. */
	public Collection<InvalidityReason> getIconInvalidityReasons ( ) {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		Collection<Element> values = getValues ( R2bHelper.P_VAR_ICON );
		for ( Element value : values ) {
			if ( ! value.isLiteral() )
				reasons.add ( new LiteralRangeViolation ( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.STRING.equals ( value.asLiteral().getDatatype() ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid ( value.asLiteral() ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )
					reasons.add ( new LiteralRangeViolation ( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}

				
	// 'K_UI_ON_COMPONENT' OBJECT property.

	/** SETTER All former 'K_UI_ON_COMPONENT' entries are discarded. */
	public void setOnComponent ( Component pOnComponent )  {
		removeTriples ( R2bHelper.P_UI_ON_COMPONENT );
		getModel().add ( newTriple ( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	/** SETTER All former 'K_UI_ON_COMPONENT' entries are discarded. */
	public void setOnComponent ( Collection<Component> pOnComponent )  {
		removeOnComponent ( );
		for ( Component aux : pOnComponent )
			addOnComponent ( aux );
	}

	/** SETTER Add one more entry for 'K_UI_ON_COMPONENT'. */
	public void addOnComponent ( Component pOnComponent )  {
		getModel().add( newTriple ( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	/** SETTER Remove one specific entry in 'K_UI_ON_COMPONENT'. */
	public void removeOnComponent ( Component pOnComponent )  {
		removeTriple ( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	/** SETTER Remove all 'K_UI_ON_COMPONENT' values. */
	public void removeOnComponent ( ) {
		removeTriples ( R2bHelper.P_UI_ON_COMPONENT );
	}

	/** @return a collection of unique entries for property 'K_UI_ON_COMPONENT'. */
	public Collection<Component> getOnComponent ( ) {
		return getValues ( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}
	
	/** @return one (any) entry for property 'K_UI_ON_COMPONENT' or null if property is not set. */
	public Component getOneOnComponent ( ) {
		Collection<Component> all = getOnComponent ( );
		if ( all.isEmpty() )
			return null;
		return all.iterator().next();
	}

	/** @return true is the 'K_UI_ON_COMPONENT' property has been set. */
	public boolean hasOnComponent ( ) {
		return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}

	/** @return true if current value(s) is/are valid for property. */
	public boolean isOnComponentValid ( ) {
		Collection<Element> values = getValues ( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get ( value );
				if ( aux != null )
					result = Component.class.isAssignableFrom ( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result )
				break;
		}
		if ( result ) 
			for ( Element value : values ) {
				RdfBeanSpace beanSpace = getSpace();
				// A component passes only if the space returns a BorderLayout for it under
				// the border-layout class, so a GetEast may only target a border layout.
				result = ( beanSpace.get ( value, R2bHelper.C_CZC_BORDER_LAYOUT ) instanceof BorderLayout );
				if ( ! result )
					break;
			}
		return result;
	}

	/** @return true a Collection of InvalidityReason to collect the exact Reason(s) Validation failed. */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons ( ) {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		Collection<Element> values = getValues ( R2bHelper.P_UI_ON_COMPONENT );
		boolean result = true;
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes ( value );
			try {
				RdfBean aux = getSpace().get ( value );
				if ( aux != null ) {
					if ( ! Component.class.isAssignableFrom ( aux.getClass() ) )
						reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
				} else
					reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			} catch ( Exception ex ) {
				reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}
		}
		for ( Element value : values ) {
		 	RdfBeanSpace beanSpace = getSpace();
			// The loop stops at the first value that is not a border layout, so at most one
			// AllValuesFromViolation is added, however many such values are present.
			result = ( beanSpace.get ( value, R2bHelper.C_CZC_BORDER_LAYOUT ) instanceof BorderLayout );
			if ( ! result )
				break;
		}
		// This reason names the property and the required class but not the offending value,
		// unlike the range reasons above.
		if ( ! result ) 
			reasons.add ( new AllValuesFromViolation ( R2bHelper.P_UI_ON_COMPONENT, BorderLayout.class ) );
		return reasons;
	}

				
	// 'K_VAR_ON_CONTENT_HOLDER' OBJECT property.

	/** SETTER All former 'K_VAR_ON_CONTENT_HOLDER' entries are discarded. */
	public void setOnContentHolder ( ContentHolder pOnContentHolder )  {
		removeTriples ( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		getModel().add ( newTriple ( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	/** SETTER All former 'K_VAR_ON_CONTENT_HOLDER' entries are discarded. */
	public void setOnContentHolder ( Collection<ContentHolder> pOnContentHolder )  {
		removeOnContentHolder ( );
		for ( ContentHolder aux : pOnContentHolder )
			addOnContentHolder ( aux );
	}

	/** SETTER Add one more entry for 'K_VAR_ON_CONTENT_HOLDER'. */
	public void addOnContentHolder ( ContentHolder pOnContentHolder )  {
		getModel().add( newTriple ( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	/** SETTER Remove one specific entry in 'K_VAR_ON_CONTENT_HOLDER'. */
	public void removeOnContentHolder ( ContentHolder pOnContentHolder )  {
		removeTriple ( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	/** SETTER Remove all 'K_VAR_ON_CONTENT_HOLDER' values. */
	public void removeOnContentHolder ( ) {
		removeTriples ( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/** @return a collection of unique entries for property 'K_VAR_ON_CONTENT_HOLDER'. */
	public Collection<ContentHolder> getOnContentHolder ( ) {
		return getValues ( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}
	
	/** @return one (any) entry for property 'K_VAR_ON_CONTENT_HOLDER' or null if property is not set. */
	public ContentHolder getOneOnContentHolder ( ) {
		Collection<ContentHolder> all = getOnContentHolder ( );
		if ( all.isEmpty() )
			return null;
		return all.iterator().next();
	}

	/** @return true is the 'K_VAR_ON_CONTENT_HOLDER' property has been set. */
	public boolean hasOnContentHolder ( ) {
		return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}

	/** @return true if current value(s) is/are valid for property. */
	public boolean isOnContentHolderValid ( ) {
		Collection<Element> values = getValues ( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get ( value );
				if ( aux != null )
					result = ContentHolder.class.isAssignableFrom ( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result )
				break;
		}
		return result;
	}

	/** @return true a Collection of InvalidityReason to collect the exact Reason(s) Validation failed. */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons ( ) {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> ( 3 );
		Collection<Element> values = getValues ( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes ( value );
			try {
				RdfBean aux = getSpace().get ( value );
				if ( aux != null ) {
					if ( ! ContentHolder.class.isAssignableFrom ( aux.getClass() ) )
						reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
				} else
					reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			} catch ( Exception ex ) {
				reasons.add ( new ObjectPropertyRangeViolation ( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			}
		}
		return reasons;
	}

	
	
	// COMMON VALIDATION   ------------------------------------------------------------------	

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
R2bHelper.P_UI_ON_COMPONENT,
R2bHelper.P_VAR_CONTENT,
R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	protected Collection<URIRef> getRestrictedProperties ( ) {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The checks short-circuit in this order, so later validators, including their bean lookups,
	 * do not run once one fails. Use getValidity for the full list.
	 */
	public boolean isValid ( ) {
		return isReadOnlyValid()
 && isLabelValid()
 && isContentValid()
 && isIconValid()
 && isOnComponentValid()
 && isOnContentHolderValid();
	}
	
	/**
	 * Every validator runs regardless of earlier failures, so the result lists every reason across
	 * all properties.
	 */
	public Validity getValidity ( ) {
		Validity validity =	new Validity();

		for ( InvalidityReason reason : getReadOnlyInvalidityReasons() )
			validity.addInvalidityReason ( reason );

		for ( InvalidityReason reason : getLabelInvalidityReasons() )
			validity.addInvalidityReason ( reason );
 
		for ( InvalidityReason reason : getContentInvalidityReasons() )
			validity.addInvalidityReason ( reason );

		for ( InvalidityReason reason : getIconInvalidityReasons() )
			validity.addInvalidityReason ( reason );

		for ( InvalidityReason reason : getOnComponentInvalidityReasons() )
			validity.addInvalidityReason ( reason );

		for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
			validity.addInvalidityReason ( reason );

		
		return validity;
	}
	
}
