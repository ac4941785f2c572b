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

/**
Generated class.

<b>
SetTextBoxTypePassword	=	t-box:SetTextBoxTypePassword
</b>
*<p>
<b>Implementation of the rdf:type t-box:SetTextBoxTypePassword</b>
*
*/
public class	SetTextBoxTypePasswordImpl
extends		AbstractRdfBean	
implements	SetTextBoxTypePassword
{



	/**
	 * The set is unmodifiable and shared by every instance, so callers of getAssociatedTypes
	 * cannot alter it; the types listed here are all the RDF types this bean answers for.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(
			Arrays.asList(	R2bHelper.C_AZC_SET_TEXT_BOX_TYPE_PASSWORD,
							R2bHelper.C_COMMONS_HAS_DESCRIPTION,
							R2bHelper.C_UI_COMPONENT_COMMAND,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_VAR_COMMAND	)));

	/**
	 * This single type is the one reported by getOneAssociatedType, even though ASSOCIATED_TYPES
	 * holds four more.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TEXT_BOX_TYPE_PASSWORD;






	public SetTextBoxTypePasswordImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}

	public SetTextBoxTypePasswordImpl( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}






	/**
	Indicates the RDF types these RDF beans instances are related to.
	*
	*<p><b>Generated method</b>
	*
	*@return the associated types
	*/
	public	Set<URIRef>	getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	/**
	Indicates the type that served for the creation of the instance.
	*
	*<p><b>Generated method</b>
	*
	*@return the instance creation type
	*/
	@Override
	public		URIRef		getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}





//	Begin generation for property t-box:onComponent ============================================================================




	/**
	Sets the value for the property t-box:onComponent for this RDF bean.
	*
	*	<p>
	*	<b>
	*	t-box:onComponent:
	*	</b> 
	The components this command applies on.
	*
	*The range is the RDF type Component.
	* 
	*<p><b>Generated method</b>
	*@param	pOnComponent	This object replaces any previous values of t-box:onComponent for this RDF bean.
	*/
	public		void		setOnComponent( Component pOnComponent )
	{
		// Old values are removed first so the property ends up with exactly this one value.
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	/**
	Sets the values for the property t-box:onComponent for this RDF bean
	*
	*	<p>
	*	<b>
	*	t-box:onComponent:
	*	</b> 
	The components this command applies on.
	*
	*The range is the RDF type Component.
	* 
	*<p><b>Generated method</b>
	*@param	pOnComponent	These objects replace any previous values of t-box:onComponent for this RDF bean.
	*/
	public		void		setOnComponent( Collection<Component> pOnComponent )
	{
		// Clearing comes first, so an empty collection leaves the property with no value; a null
		// collection throws only after the old values are already gone.
		removeOnComponent();
		for ( Component aux : pOnComponent )
			addOnComponent( aux );
	}

	/**
	Adds a value for the property t-box:onComponent to this RDF bean.
	*
	*	<p>
	*	<b>
	*	t-box:onComponent:
	*	</b> 
	The components this command applies on.
	*
	*The range is the RDF type Component.
	*
	*<p><b>Generated method</b>
	*@param	pOnComponent	this object is add to the existing t-box:onComponent for this RDF bean.
	*/
	public		void		addOnComponent( Component pOnComponent )
	{
		getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
	}

	/**
	Removes the value of the property t-box:onComponent.
	*
	*	<p>
	*	<b>
	*	t-box:onComponent:
	*	</b> 
	The components this command applies on.
	*
	*The range is the RDF type Component.
	*
	*<p><b>Generated method</b>
	*@param	pOnComponent	this object is removed of the existing t-box:onComponent for this RDF bean.
	*/
	public		void		removeOnComponent( Component pOnComponent )
	{
		// Only the triple pointing at this component is removed; other values stay.
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
	}

	/**
	Removes any existing value of the property t-box:onComponent.
	*
	*	<p>
	*	<b>
	*	t-box:onComponent:
	*	</b> 
	The components this command applies on.
	*
	*The range is the RDF type Component.
	*
	*<p><b>Generated method</b>
	*/
	public		void		removeOnComponent()
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	Gets the values of the property t-box:onComponent.
	*
	*	<p>
	*	<b>
	*	t-box:onComponent:
	*	</b> 
	The components this command applies on.
	*
	*The range is the RDF type Component.
	*
	*<p><b>Generated method</b>
	*@return the values found.
	*/
	@Override
	public		Collection<Component>		getOnComponent()
	{
		// Returns typed beans only; isOnComponentValid and getOnComponentInvalidityReasons read
		// the raw elements instead, so they can see values this getter does not return.
		return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
	}

	/**
	Gets any value of the property t-box:onComponent.
	*
	*	<p>
	*	<b>
	*	t-box:onComponent:
	*	</b> 
	The components this command applies on.
	*
	*The range is the RDF type Component.
	*
	*<p><b>Generated method</b>
	*@return One of the values found, or null if there was none.
	*/
	public		Component	getOneOnComponent()
	{
		// Returns whichever value the collection's iterator yields first; with several values, no
		// particular one is guaranteed.
		Collection<Component> all = getOnComponent();
		if ( all.isEmpty() )	return null;
		else
			return all.iterator().next();
	}

	/**
	Checks if the current RDF bean has a value for the property t-box:onComponent.
	*
	*
	*<p><b>Generated method</b>
	*@return True if the current RDF bean has a value for t-box:onComponent.
	*/
	public		boolean		hasOnComponent()
	{
		// True as soon as any triple with this subject and predicate exists, even if its value is
		// out of range.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
	}

	/**
	Checks if all the values in the current RDF bean are in accordance with the range property for t-box:onComponent.
	*
	*
	*<p><b>Generated method</b>
	*@return True if there are no range problems on t-box:onComponent.
	*/
	public		boolean		isOnComponentValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean	result = true;
		for ( Element	value : values )
		{
			try
			{
				RdfBean	aux = getSpace().get( value );
				// Any bean whose class implements Component passes; a value that resolves to no
				// bean counts as out of range.
				if (aux!=null) 	result = Component.class.isAssignableFrom( aux.getClass() );
				else				result = false;
			}
			catch ( Exception	ex )
			{
				// A lookup that throws is treated as out of range rather than passed on to the
				// caller.
				result = false;
			}
			// Stops at the first bad value, so the result says nothing about how many values are
			// wrong.
			if ( ! result )	break;
		}
		// a value not resolving to a TextBox makes the property invalid
		if ( result )
			for ( Element	value : values )
			if ( !( getSpace().get( value, R2bHelper.C_AZC_TEXT_BOX ) instanceof TextBox ) )
			{
				result = false;
				break;
			}
		return result;
	}

	/**
	Gets any ink-beans:InvalidityReason containing information about range problems, if there is any, for t-box:onComponent.
	For the ones found the problem is a not in the range of the one value instance of the predicate, the values found can be of 
	more than one RDF type: the range.
	*
	*<p><b>Generated method</b>
	*@return ink-beans:InvalidityReason instances if there is any range problems in t-box:onComponent.
	*/
	public		Collection<InvalidityReason>	getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason>			reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
		boolean	result = true;
		for ( Element	value : values )
		{
			// The types are read before the bean lookup so the reason can carry the value's
			// declared RDF types even when the lookup fails or throws.
			Collection<Element>	types = getModel().getTypes( value );
			try
			{
				RdfBean	aux = getSpace().get( value );
				if (aux!=null)
				{
					// Unlike isOnComponentValid, there is no early break here, so every bad value
					// gets its own reason; reasons that compare equal merge in the HashSet.
					if (!Component.class.isAssignableFrom( aux.getClass() ))	reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
				}
				else	reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}
			catch ( Exception	ex )
			{
				// A lookup that throws yields the same reason as a missing or wrongly typed bean,
				// so the two cases cannot be told apart from the result.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
			}
		}
		// This check runs whatever the first loop found, so a value can produce both a range
		// reason and the TextBox reason.
		for ( Element	value : values )
			if ( !( getSpace().get( value, R2bHelper.C_AZC_TEXT_BOX ) instanceof TextBox ) )
			{
				result = false;
				break;
			}
		// At most one AllValuesFromViolation is added, however many values do not resolve to a
		// TextBox.
		if ( ! result )
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, TextBox.class ) );
		return reasons;
	}

//	End generation for property t-box:onComponent ============================================================================





//	Begin generation for property t-box:icon ============================================================================




	/**
	Sets the value for the property t-box:icon for this RDF bean.
	*
	*The range is
	* xsd:string
	* 
	*<p><b>Generated method</b>
	*@param	pIcon	This object replaces any previous values of t-box:icon for this RDF bean.
	*/
	public		void		setIcon( String pIcon )
	{
		// Removing before adding keeps a single icon value after the call.
		removeTriples( R2bHelper.P_VAR_ICON );
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	/**
	Sets the values for the property t-box:icon for this RDF bean
	*
	*The range is
	* xsd:string
	* 
	*<p><b>Generated method</b>
	*@param	pIcon	These objects replace any previous values of t-box:icon for this RDF bean.
	*/
	public		void		setIcon( Collection<String> pIcon )
	{
		// An empty collection clears the property; the removal happens before the null collection
		// would be iterated.
		removeIcon();
		for ( String aux : pIcon )
			addIcon( aux );
	}

	/**
	Adds a value for the property t-box:icon to this RDF bean.
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@param	pIcon	this object is add to the existing t-box:icon for this RDF bean.
	*/
	public		void		addIcon( String pIcon )
	{
		getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
	}

	/**
	Removes the value of the property t-box:icon.
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@param	pIcon	this object is removed of the existing t-box:icon for this RDF bean.
	*/
	public		void		removeIcon( String pIcon )
	{
		// Matches only a literal typed xsd:string with this text; an untyped literal with the same
		// text is left in place.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
	}

	/**
	Removes any existing value of the property t-box:icon.
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*/
	public		void		removeIcon()
	{
		removeTriples( R2bHelper.P_VAR_ICON );
	}

	/**
	Gets the values of the property t-box:icon.
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@return the values found.
	*/
	public		Collection<String>		getIcon()
	{
		// Non-literal values are skipped without notice, and duplicate strings collapse in the
		// HashSet, so the result can be smaller than the number of triples.
		Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
		Collection<String> values = new HashSet<String>( literals.size() );
		for ( Element	literal : literals )
		if ( literal.isLiteral() )
		{
			// The conversion goes through the datatype mappings, not through the raw lexical form.
			values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
		}
		return values;
	}

	/**
	Gets any value of the property t-box:icon.
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@return One of the values found, or null if there was none.
	*/
	public		String	getOneIcon()
	{
		// With several icons, the one returned depends on HashSet iteration order.
		Collection<String> all = getIcon();
		if ( all.isEmpty() )	return null;
		else
			return all.iterator().next();
	}

	/**
	Checks if the current RDF bean has a value for the property t-box:icon.
	*
	*
	*<p><b>Generated method</b>
	*@return True if the current RDF bean has a value for t-box:icon.
	*/
	public		boolean		hasIcon()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
	}

	/**
	Checks if all the values in the current RDF bean are in accordance with the range property for t-box:icon.
	*
	*
	*<p><b>Generated method</b>
	*@return True if there are no range problems on t-box:icon.
	*/
	public		boolean		isIconValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		boolean	result = true;
		for ( Element	value : values )
		{
			// A value fails if it is not a literal, carries no datatype, has a datatype other than
			// xsd:string, or has text the datatype mappings reject.
			if ( !value.isLiteral() )	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			// Stops at the first failing value.
			if ( ! result )	break;
		}
		return result;
	}

	/**
	Gets any ink-beans:InvalidityReason containing information about range problems, if there is any, for t-box:icon.
	For the ones found the problem is a not belonging to the range of the one value instance of the predicate, the values found can be of 
	a type that is not the range or is not well lexically represented for that type.
	*
	*<p><b>Generated method</b>
	*@return ink-beans:InvalidityReason instances if there is any range problems in t-box:icon.
	*/
	public		Collection<InvalidityReason>	getIconInvalidityReasons()
	{
		Collection<InvalidityReason>			reasons = new HashSet<InvalidityReason>( 3 );
		LiteralRangeViolationType				type = null;
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
		for ( Element	value : values )
		{
			// The checks run in a fixed order: not a literal, then no datatype, then wrong
			// datatype, then bad lexical form. Each value is reported for the first check it fails
			// only.
			if ( !value.isLiteral() )	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else
			{
				// Reset for each value so one literal's violation type does not carry over to the
				// next.
				type = null;
				if ( !value.asLiteral().hasDatatype() )	type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( value.asLiteral() ) )	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}

//	End generation for property t-box:icon ============================================================================





//	Begin generation for property t-box:ignoreInExecution ============================================================================




	/**
	Sets the value for the property t-box:ignoreInExecution for this RDF bean.
	*
	*	<p>
	*	<b>
	*	t-box:ignoreInExecution:
	*	</b> 
	A tag that marks the command bean to be ignored in execution.
	If true then it is ignored otherwise not. 
	*
	*The range is
	* xsd:boolean
	* 
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@param	pIgnoreInExecution	This object replaces any previous values of t-box:ignoreInExecution for this RDF bean.
	*/
	public		void		setIgnoreInExecution( Boolean pIgnoreInExecution )
	{
		// Removing first keeps this single-valued property to one value; there is no add or
		// collection setter for it.
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) );
	}

	/**
	Gets the value of the property t-box:ignoreInExecution.
	*
	*	<p>
	*	<b>
	*	t-box:ignoreInExecution:
	*	</b> 
	A tag that marks the command bean to be ignored in execution.
	If true then it is ignored otherwise not. 
	*
	*The range is
	* xsd:boolean
	*
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@return the value found, or null if there is none.
	*/
	public		Boolean		getIgnoreInExecution()
	{
		Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		// Reads one value and assumes it is a literal; the conversion to Boolean is left to the
		// datatype mappings.
		return aux==null?null:(Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	/**
	Removes the value of the property t-box:ignoreInExecution.
	*
	*	<p>
	*	<b>
	*	t-box:ignoreInExecution:
	*	</b> 
	A tag that marks the command bean to be ignored in execution.
	If true then it is ignored otherwise not. 
	*
	*The range is
	* xsd:boolean
	*
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*/
	public		void		removeIgnoreInExecution()
	{
		removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
	}

	/**
	Checks if the current RDF bean has a value for the property t-box:ignoreInExecution.
	*
	*
	*<p><b>Generated method</b>
	*@return True if the current RDF bean has a value for t-box:ignoreInExecution.
	*/
	public		boolean		hasIgnoreInExecution()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) );
	}

	/**
	Checks if all the values in the current RDF bean are in accordance with the range property for t-box:ignoreInExecution.
	*
	*
	*<p><b>Generated method</b>
	*@return True if there are no range problems on t-box:ignoreInExecution.
	*/
	public		boolean		isIgnoreInExecutionValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		boolean	result = true;
		for ( Element	value : values )
		{
			// Same rule as for the string properties, but the literal must be typed xsd:boolean.
			if ( !value.isLiteral() )	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if ( ! result )	break;
		}
		return result;
	}

	/**
	Gets any ink-beans:InvalidityReason containing information about range problems, if there is any, for t-box:ignoreInExecution.
	For the ones found the problem is a not belonging to the range of the one value instance of the predicate, the values found can be of 
	a type that is not the range or is not well lexically represented for that type.
	*
	*<p><b>Generated method</b>
	*@return ink-beans:InvalidityReason instances if there is any range problems in t-box:ignoreInExecution.
	*/
	public		Collection<InvalidityReason>	getIgnoreInExecutionInvalidityReasons()
	{
		Collection<InvalidityReason>			reasons = new HashSet<InvalidityReason>( 3 );
		LiteralRangeViolationType				type = null;
		Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
		for ( Element	value : values )
		{
			// Same ordered checks as for icon, against xsd:boolean: not a literal, no datatype,
			// wrong datatype, bad lexical form.
			if ( !value.isLiteral() )	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else
			{
				type = null;
				if ( !value.asLiteral().hasDatatype() )	type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( value.asLiteral() ) )	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}

//	End generation for property t-box:ignoreInExecution ============================================================================





//	Begin generation for property t-box:label ============================================================================




	/**
	Sets the value for the property t-box:label for this RDF bean.
	*
	*The range is
	* xsd:string
	* 
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@param	pLabel	This object replaces any previous values of t-box:label for this RDF bean.
	*/
	public		void		setLabel( String pLabel )
	{
		// Single-valued: removing first leaves at most this one label.
		removeTriples( R2bHelper.P_VAR_LABEL );
		getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
	}

	/**
	Gets the value of the property t-box:label.
	*
	*The range is
	* xsd:string
	*
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@return the value found, or null if there is none.
	*/
	public		String		getLabel()
	{
		Element aux = getValue( R2bHelper.P_VAR_LABEL );
		// Assumes the stored value is a literal; the text is returned through the datatype
		// mappings.
		return aux==null?null:(String)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
	}

	/**
	Removes the value of the property t-box:label.
	*
	*The range is
	* xsd:string
	*
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*/
	public		void		removeLabel()
	{
		removeTriples( R2bHelper.P_VAR_LABEL );
	}

	/**
	Checks if the current RDF bean has a value for the property t-box:label.
	*
	*
	*<p><b>Generated method</b>
	*@return True if the current RDF bean has a value for t-box:label.
	*/
	public		boolean		hasLabel()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
	}

	/**
	Checks if all the values in the current RDF bean are in accordance with the range property for t-box:label.
	*
	*
	*<p><b>Generated method</b>
	*@return True if there are no range problems on t-box:label.
	*/
	public		boolean		isLabelValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		boolean	result = true;
		for ( Element	value : values )
		{
			// A label is valid only as a literal typed xsd:string that the datatype mappings
			// accept.
			if ( !value.isLiteral() )	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if ( ! result )	break;
		}
		return result;
	}

	/**
	Gets any ink-beans:InvalidityReason containing information about range problems, if there is any, for t-box:label.
	For the ones found the problem is a not belonging to the range of the one value instance of the predicate, the values found can be of 
	a type that is not the range or is not well lexically represented for that type.
	*
	*<p><b>Generated method</b>
	*@return ink-beans:InvalidityReason instances if there is any range problems in t-box:label.
	*/
	public		Collection<InvalidityReason>	getLabelInvalidityReasons()
	{
		Collection<InvalidityReason>			reasons = new HashSet<InvalidityReason>( 3 );
		LiteralRangeViolationType				type = null;
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
		for ( Element	value : values )
		{
			// Each value is reported for the first check it fails: not a literal, no datatype,
			// wrong datatype, bad lexical form.
			if ( !value.isLiteral() )	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else
			{
				type = null;
				if ( !value.asLiteral().hasDatatype() )	type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( value.asLiteral() ) )	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )	reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}

//	End generation for property t-box:label ============================================================================





//	Begin generation for property t-box:onContentHolder ============================================================================




	/**
	Sets the value for the property t-box:onContentHolder for this RDF bean.
	*
	*	<p>
	*	<b>
	*	t-box:onContentHolder:
	*	</b> 
	A command with this property may be applied onto one or more content holder. 
	*
	*The range is the RDF type ContentHolder.
	* 
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@param	pOnContentHolder	This object replaces any previous values of t-box:onContentHolder for this RDF bean.
	*/
	public		void		setOnContentHolder( ContentHolder pOnContentHolder )
	{
		// Removing first leaves exactly this one content holder.
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	/**
	Sets the values for the property t-box:onContentHolder for this RDF bean
	*
	*	<p>
	*	<b>
	*	t-box:onContentHolder:
	*	</b> 
	A command with this property may be applied onto one or more content holder. 
	*
	*The range is the RDF type ContentHolder.
	* 
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@param	pOnContentHolder	These objects replace any previous values of t-box:onContentHolder for this RDF bean.
	*/
	public		void		setOnContentHolder( Collection<ContentHolder> pOnContentHolder )
	{
		// Clearing comes first; an empty collection leaves no content holder.
		removeOnContentHolder();
		for ( ContentHolder aux : pOnContentHolder )
			addOnContentHolder( aux );
	}

	/**
	Adds a value for the property t-box:onContentHolder to this RDF bean.
	*
	*	<p>
	*	<b>
	*	t-box:onContentHolder:
	*	</b> 
	A command with this property may be applied onto one or more content holder. 
	*
	*The range is the RDF type ContentHolder.
	*
	*<p><b>Generated method</b>
	*@param	pOnContentHolder	this object is add to the existing t-box:onContentHolder for this RDF bean.
	*/
	public		void		addOnContentHolder( ContentHolder pOnContentHolder )
	{
		getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
	}

	/**
	Removes the value of the property t-box:onContentHolder.
	*
	*	<p>
	*	<b>
	*	t-box:onContentHolder:
	*	</b> 
	A command with this property may be applied onto one or more content holder. 
	*
	*The range is the RDF type ContentHolder.
	*
	*<p><b>Generated method</b>
	*@param	pOnContentHolder	this object is removed of the existing t-box:onContentHolder for this RDF bean.
	*/
	public		void		removeOnContentHolder( ContentHolder pOnContentHolder )
	{
		// Removes only the triple for this holder; other values stay.
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
	}

	/**
	Removes any existing value of the property t-box:onContentHolder.
	*
	*	<p>
	*	<b>
	*	t-box:onContentHolder:
	*	</b> 
	A command with this property may be applied onto one or more content holder. 
	*
	*The range is the RDF type ContentHolder.
	*
	*<p><b>Generated method</b>
	*/
	public		void		removeOnContentHolder()
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/**
	Gets the values of the property t-box:onContentHolder.
	*
	*	<p>
	*	<b>
	*	t-box:onContentHolder:
	*	</b> 
	A command with this property may be applied onto one or more content holder. 
	*
	*The range is the RDF type ContentHolder.
	*
	*<p><b>Generated method</b>
	*@return the values found.
	*/
	public		Collection<ContentHolder>		getOnContentHolder()
	{
		// Like getOnComponent, this returns typed beans, while the validity checks read the raw
		// elements.
		return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
	}

	/**
	Gets any value of the property t-box:onContentHolder.
	*
	*	<p>
	*	<b>
	*	t-box:onContentHolder:
	*	</b> 
	A command with this property may be applied onto one or more content holder. 
	*
	*The range is the RDF type ContentHolder.
	*
	*<p><b>Generated method</b>
	*@return One of the values found, or null if there was none.
	*/
	public		ContentHolder	getOneOnContentHolder()
	{
		// With several values, the one returned is whichever the iterator yields first.
		Collection<ContentHolder> all = getOnContentHolder();
		if ( all.isEmpty() )	return null;
		else
			return all.iterator().next();
	}

	/**
	Checks if the current RDF bean has a value for the property t-box:onContentHolder.
	*
	*
	*<p><b>Generated method</b>
	*@return True if the current RDF bean has a value for t-box:onContentHolder.
	*/
	public		boolean		hasOnContentHolder()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
	}

	/**
	Checks if all the values in the current RDF bean are in accordance with the range property for t-box:onContentHolder.
	*
	*
	*<p><b>Generated method</b>
	*@return True if there are no range problems on t-box:onContentHolder.
	*/
	public		boolean		isOnContentHolderValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		boolean	result = true;
		for ( Element	value : values )
		{
			try
			{
				RdfBean	aux = getSpace().get( value );
				// Range check only; unlike onComponent, there is no extra TextBox rule here.
				if (aux!=null) 	result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else				result = false;
			}
			catch ( Exception	ex )
			{
				// A lookup that throws makes the property invalid instead of passing the exception
				// on.
				result = false;
			}
			if ( ! result )	break;
		}
		return result;
	}

	/**
	Gets any ink-beans:InvalidityReason containing information about range problems, if there is any, for t-box:onContentHolder.
	For the ones found the problem is a not in the range of the one value instance of the predicate, the values found can be of 
	more than one RDF type: the range.
	*
	*<p><b>Generated method</b>
	*@return ink-beans:InvalidityReason instances if there is any range problems in t-box:onContentHolder.
	*/
	public		Collection<InvalidityReason>	getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason>			reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
		for ( Element	value : values )
		{
			// The declared types are read first so every reason can include them, including when
			// the lookup throws.
			Collection<Element>	types = getModel().getTypes( value );
			try
			{
				RdfBean	aux = getSpace().get( value );
				if (aux!=null)
				{
					// Every bad value is reported; there is no early exit.
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() ))	reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
				}
				else	reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			}
			catch ( Exception	ex )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
			}
		}
		return reasons;
	}

//	End generation for property t-box:onContentHolder ============================================================================





//	Begin generation for property t-box:applyToAllRenderers ============================================================================




	/**
	Sets the value for the property t-box:applyToAllRenderers for this RDF bean.
	*
	*The range is
	* xsd:boolean
	* 
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@param	pApplyToAllRenderers	This object replaces any previous values of t-box:applyToAllRenderers for this RDF bean.
	*/
	public		void		setApplyToAllRenderers( Boolean pApplyToAllRenderers )
	{
		// Single-valued: removing first leaves exactly this one value.
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) );
	}

	/**
	Gets the value of the property t-box:applyToAllRenderers.
	*
	*The range is
	* xsd:boolean
	*
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*@return the value found, or null if there is none.
	*/
	public		Boolean		getApplyToAllRenderers()
	{
		Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		// Assumes a literal value; the mappings produce the Boolean.
		return aux==null?null:(Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	/**
	Removes the value of the property t-box:applyToAllRenderers.
	*
	*The range is
	* xsd:boolean
	*
	*<p>
	*<b>This property is not mandatory.</b>
	*<p><b>Generated method</b>
	*/
	public		void		removeApplyToAllRenderers()
	{
		removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
	}

	/**
	Checks if the current RDF bean has a value for the property t-box:applyToAllRenderers.
	*
	*
	*<p><b>Generated method</b>
	*@return True if the current RDF bean has a value for t-box:applyToAllRenderers.
	*/
	public		boolean		hasApplyToAllRenderers()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) );
	}

	/**
	Checks if all the values in the current RDF bean are in accordance with the range property for t-box:applyToAllRenderers.
	*
	*
	*<p><b>Generated method</b>
	*@return True if there are no range problems on t-box:applyToAllRenderers.
	*/
	public		boolean		isApplyToAllRenderersValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		boolean	result = true;
		for ( Element	value : values )
		{
			// The value must be a literal typed xsd:boolean that the datatype mappings accept.
			if ( !value.isLiteral() )	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if ( ! result )	break;
		}
		return result;
	}

	/**
	Gets any ink-beans:InvalidityReason containing information about range problems, if there is any, for t-box:applyToAllRenderers.
	For the ones found the problem is a not belonging to the range of the one value instance of the predicate, the values found can be of 
	a type that is not the range or is not well lexically represented for that type.
	*
	*<p><b>Generated method</b>
	*@return ink-beans:InvalidityReason instances if there is any range problems in t-box:applyToAllRenderers.
	*/
	public		Collection<InvalidityReason>	getApplyToAllRenderersInvalidityReasons()
	{
		Collection<InvalidityReason>			reasons = new HashSet<InvalidityReason>( 3 );
		LiteralRangeViolationType				type = null;
		Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
		for ( Element	value : values )
		{
			// Same ordered checks against xsd:boolean; each value gets at most one reason.
			if ( !value.isLiteral() )	reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else
			{
				type = null;
				if ( !value.asLiteral().hasDatatype() )	type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( value.asLiteral() ) )	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )	reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}

//	End generation for property t-box:applyToAllRenderers ============================================================================





//	Begin generation for property commons:description ============================================================================




	/**
	Sets the value for the property commons:description for this RDF bean.
	*
	*	<p>
	*	<b>
	*	commons:description:
	*	</b> 
	A string answering to the question: "what this resource does?".
	*
	*The range is
	* xsd:string
	* 
	*<p><b>Generated method</b>
	*@param	pDescription	This object replaces any previous values of commons:description for this RDF bean.
	*/
	public		void		setDescription( String pDescription )
	{
		// Removing first leaves exactly this one description.
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	/**
	Sets the values for the property commons:description for this RDF bean
	*
	*	<p>
	*	<b>
	*	commons:description:
	*	</b> 
	A string answering to the question: "what this resource does?".
	*
	*The range is
	* xsd:string
	* 
	*<p><b>Generated method</b>
	*@param	pDescription	These objects replace any previous values of commons:description for this RDF bean.
	*/
	public		void		setDescription( Collection<String> pDescription )
	{
		// An empty collection clears every description.
		removeDescription();
		for ( String aux : pDescription )
			addDescription( aux );
	}

	/**
	Adds a value for the property commons:description to this RDF bean.
	*
	*	<p>
	*	<b>
	*	commons:description:
	*	</b> 
	A string answering to the question: "what this resource does?".
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@param	pDescription	this object is add to the existing commons:description for this RDF bean.
	*/
	public		void		addDescription( String pDescription )
	{
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}

	/**
	Removes the value of the property commons:description.
	*
	*	<p>
	*	<b>
	*	commons:description:
	*	</b> 
	A string answering to the question: "what this resource does?".
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@param	pDescription	this object is removed of the existing commons:description for this RDF bean.
	*/
	public		void		removeDescription( String pDescription )
	{
		// Matches only a literal typed xsd:string with this text.
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	/**
	Removes any existing value of the property commons:description.
	*
	*	<p>
	*	<b>
	*	commons:description:
	*	</b> 
	A string answering to the question: "what this resource does?".
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*/
	public		void		removeDescription()
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	/**
	Gets the values of the property commons:description.
	*
	*	<p>
	*	<b>
	*	commons:description:
	*	</b> 
	A string answering to the question: "what this resource does?".
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@return the values found.
	*/
	public		Collection<String>		getDescription()
	{
		// Non-literal values are skipped, and equal strings are merged into one.
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() );
		for ( Element	literal : literals )
		if ( literal.isLiteral() )
		{
			values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
		}
		return values;
	}

	/**
	Gets any value of the property commons:description.
	*
	*	<p>
	*	<b>
	*	commons:description:
	*	</b> 
	A string answering to the question: "what this resource does?".
	*
	*The range is
	* xsd:string
	*
	*<p><b>Generated method</b>
	*@return One of the values found, or null if there was none.
	*/
	public		String	getOneDescription()
	{
		// With several descriptions, the one returned depends on HashSet order.
		Collection<String> all = getDescription();
		if ( all.isEmpty() )	return null;
		else
			return all.iterator().next();
	}

	/**
	Checks if the current RDF bean has a value for the property commons:description.
	*
	*
	*<p><b>Generated method</b>
	*@return True if the current RDF bean has a value for commons:description.
	*/
	public		boolean		hasDescription()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	/**
	Checks if all the values in the current RDF bean are in accordance with the range property for commons:description.
	*
	*
	*<p><b>Generated method</b>
	*@return True if there are no range problems on commons:description.
	*/
	public		boolean		isDescriptionValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean	result = true;
		for ( Element	value : values )
		{
			// A description is valid only as a literal typed xsd:string that the datatype mappings
			// accept.
			if ( !value.isLiteral() )	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if ( ! result )	break;
		}
		return result;
	}

	/**
	Gets any ink-beans:InvalidityReason containing information about range problems, if there is any, for commons:description.
	For the ones found the problem is a not belonging to the range of the one value instance of the predicate, the values found can be of 
	a type that is not the range or is not well lexically represented for that type.
	*
	*<p><b>Generated method</b>
	*@return ink-beans:InvalidityReason instances if there is any range problems in commons:description.
	*/
	public		Collection<InvalidityReason>	getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason>			reasons = new HashSet<InvalidityReason>( 3 );
		LiteralRangeViolationType				type = null;
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for ( Element	value : values )
		{
			// Each value is reported for the first failing check only.
			if ( !value.isLiteral() )	reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else
			{
				type = null;
				if ( !value.asLiteral().hasDatatype() )	type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !getDtMappings().isValid( value.asLiteral() ) )	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if ( type != null )	reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}

//	End generation for property commons:description ============================================================================






	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
			} );



	/**
	If this RDF bean has some restriction in order to be valid, this methods returns all the properties that do matter in these restrictions.
	*
	*
	*<p><b>Generated method</b>
	*@return	the predicates that matters for validity.
	*/
	protected	Collection<URIRef>			getRestrictedProperties()
	{
		// Lists the two object properties whose values are looked up as beans in the space; the
		// literal properties are not included.
		return RESTRICTED_PROPERTIES;
	}




	

	/**
	Verifies if the values of every property of this RDF bean are in their range.
	*
	*<p><b>Generated method</b>
	*<p>
	*@return	True if there is no conflict, false otherwise.
	*/
	public		boolean		isValid()
	{
		// Short-circuits at the first invalid property, so the later checks do not run; use
		// getValidity for the full picture.
		return
			isOnComponentValid()
		&&	isIconValid()
		&&	isIgnoreInExecutionValid()
		&&	isLabelValid()
		&&	isOnContentHolderValid()
		&&	isApplyToAllRenderersValid()
		&&	isDescriptionValid();
	}

	/**
	Gets all ink-beans:InvalidityReason for this instance containing information about range problems.
	*
	*<p><b>Generated method</b>
	*@return	the deduced information about range.
	*/
	public		Validity	getValidity()
	{
		// Every property is checked and every reason collected, with no short-circuit, unlike
		// isValid.
		Validity	validity = new Validity();
		for ( InvalidityReason reason : getOnComponentInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getIconInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getLabelInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getDescriptionInvalidityReasons() )
			validity.addInvalidityReason( reason );
		return validity;
	}





}
