/*
 * Maps one resource in an RDF model onto typed Java accessors for six properties: a read-only
 * flag, a label, content descriptions, icons, components and content holders. Setters remove the
 * subject's existing triples for a predicate and then add a new triple, while add and remove
 * methods change one triple at a time. Getters read values back through the datatype mappings or
 * the bean space, and has-methods test whether any triple with that subject and predicate exists.
 * Each property has a validity check that stops at the first bad value and a reason collector that
 * walks every value; isValid and getValidity combine all six in a fixed order. The class keeps no
 * instance fields, so every call reads or writes the model returned by getModel.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * Concrete bean behind GetMinHeight; the superclass supplies the model helpers (getValue,
 * getValues, newTriple, removeTriples, removeTriple, getSpace, getDtMappings) that every method
 * here builds on.
 */
public class GetMinHeightImpl
	extends AbstractRdfBean
	implements GetMinHeight
{
	/**
	 * The five RDF classes this bean reports as its types. The set is wrapped unmodifiable because
	 * getAssociatedTypes hands out this one static instance, so any attempt by a caller to change
	 * it throws UnsupportedOperationException instead of altering it for every bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef[] { R2bHelper.C_AZC_GET_MIN_HEIGHT,
																						R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
																						R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
																						R2bHelper.C_VAR_FUNCTION,
																						R2bHelper.C_VAR_CONTENT_HOLDER
																					} ) ) );
	
	/**
	 * One member of ASSOCIATED_TYPES, reported when a caller wants a single type instead of the
	 * whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE =
		R2bHelper.C_AZC_GET_MIN_HEIGHT;
	
	
	/**
	 * Wraps an existing resource: pIdentity becomes the subject that getIdentity() returns and
	 * that the has-methods match in the model of pBeanSpace.
	 */
	@SuppressWarnings("unused")
	public GetMinHeightImpl( RdfBeanSpace pBeanSpace,
							 Element pIdentity )
	{
		super( pBeanSpace,
			   pIdentity
			 );
	}
	
	
	/**
	 * Builds the bean from the space alone and leaves the choice of identity to the superclass
	 * constructor.
	 */
	@SuppressWarnings("unused")
	public GetMinHeightImpl( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}
	
	
	/**
	 * Returns the same shared unmodifiable set on every call, not a fresh copy.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_READ_ONLY
	 * 
	 * @param pReadOnly
	 */
	public void setReadOnly( Boolean pReadOnly )
	{
		// Remove any existing values before setting:
		removeTriples( R2bHelper.P_VAR_READ_ONLY
					 );
		// Adding only after the removal leaves a single read-only triple, so getReadOnly has no
		// competing values to choose between.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_READ_ONLY,
												  pReadOnly,
												  XSD.BOOLEAN
												)
									 } 
					  );
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_READ_ONLY
	 * 
	 */
	public Boolean getReadOnly()
	{
		// Stays null when no value is stored, so a caller can tell an unset flag apart from false.
		Boolean result = null;
		Element aux = getValue( R2bHelper.P_VAR_READ_ONLY
							  );
		if( aux != null )
		{
			// The value is always converted with the boolean datatype, whatever datatype the
			// stored literal carries; the cast throws ClassCastException if the mapping returns
			// something other than a Boolean.
			result = (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(),
													   XSD.BOOLEAN
													 );
		}
		return result;
	}
	
	
	/**
	 * Removes every read-only triple, so the property becomes unset rather than false.
	 */
	public void removeReadOnly()
	{
		removeTriples( R2bHelper.P_VAR_READ_ONLY
					 );
	}
	
	
	public boolean hasReadOnly()
	{
		// True as soon as any triple with this subject and predicate exists, whatever its object,
		// so an invalid value still counts as present.
		return getModel().contains( MutablePattern.newSP( getIdentity(),
														  R2bHelper.P_VAR_READ_ONLY
														)
								  );
	}
	
	
	public boolean isReadOnlyValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY
											  );
		// An empty value collection never enters the loop and leaves this true, so an absent
		// property counts as valid.
		boolean result = true;
		for( Element value: values )
		{
			if( !value.isLiteral() )
			{
				result = false;				
			}
			else
			{				
				// A literal passes only when it has a datatype, that datatype equals the XSD
				// boolean type and the mappings accept its lexical form; the || chain stops at the
				// first failing test.
				if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()
																		   ) || !getDtMappings().isValid( value.asLiteral()
																						   				)
				  )
				{
					result = false;
				}
			}
			// Stops at the first bad value; the reason collector below walks all values instead.
			if( !result )
			{
				break;
			}
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// Reasons are gathered in a HashSet, so reasons that compare equal under their own equals
		// collapse into one; the capacity of 3 is only an initial size.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY
											  );
		for( Element value: values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY,
													    value,
													    XSD.BOOLEAN,
													    LiteralRangeViolationType.NOT_A_LITERAL
													  )
						   );
			}
			else
			{
				// Each literal gets at most one type, taken from the first failing check in the
				// order NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; for example, an untyped
				// literal yields NO_TYPE and its lexical form is never examined.
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()
										   )
					  )
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if( !getDtMappings().isValid( value.asLiteral()
													)
						  )
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}							
					}
				}
				// A null type means the literal passed all three checks, so it adds no reason.
				if( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY,
														    value,
														    XSD.BOOLEAN,
														    type
														  )
							   );
				}
			}
		}
		return reasons;
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_LABEL
	 * 
	 * @param pLabel
	 */
	public void setLabel( String pLabel )
	{
		// Remove any existing values before setting:
		removeTriples( R2bHelper.P_VAR_LABEL
					 );
		// Same replace-then-add pattern as the read-only setter, here with the XSD string
		// datatype, so the bean never holds more than the one label it was given.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_LABEL,
												  pLabel,
												  XSD.STRING
												)
									 } 
					  );
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_LABEL
	 * 
	 */
	public String getLabel()
	{
		String result = null;
		// getValue returns a single element; if several label triples exist, which one is read is
		// decided by the superclass.
		Element aux = getValue( R2bHelper.P_VAR_LABEL
							  );
		if( aux != null )
		{
			// A label stored under another datatype is still converted as a string here; only
			// isLabelValid and the reason collector flag such a value.
			result = (String) getDtMappings().toJava( aux.asLiteral().getValue(),
													  XSD.STRING
													);
		}
		return result;
	}
	
	
	public void removeLabel()
	{
		removeTriples( R2bHelper.P_VAR_LABEL
					 );
	}
	
	
	public boolean hasLabel()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
														  R2bHelper.P_VAR_LABEL
														)
								  );
	}
	
	
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL
											  );
		boolean result = true;
		for( Element value: values )
		{
			if( !value.isLiteral() )
			{
				result = false;				
			}
			else
			{				
				// Same three tests as the boolean property, but here the literal must carry the
				// XSD string datatype.
				if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype()
																		  ) || !getDtMappings().isValid( value.asLiteral()
																						   				)
				  )
				{
					result = false;
				}
			}
			if( !result )
			{
				break;
			}
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		// Collects one reason per offending literal and names the string datatype as the expected
		// range.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL
											  );
		for( Element value: values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL,
													    value,
													    XSD.STRING,
													    LiteralRangeViolationType.NOT_A_LITERAL
													  )
						   );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if( !XSD.STRING.equals( value.asLiteral().getDatatype()
										  )
					  )
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if( !getDtMappings().isValid( value.asLiteral()
													)
						  )
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}							
					}
				}
				if( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL,
														    value,
														    XSD.STRING,
														    type
														  )
							   );
				}
			}
		}
		return reasons;
	}
	
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 * @param pContent
	 */
	public void setContent( ContentDescription pContent )
	{
		// Remove any existing values before setting:
		removeTriples( R2bHelper.P_VAR_CONTENT
					 );
		// Replaces every content value with this single one; the overload that takes a collection
		// and addContent are the ways to store several.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT,
												  pContent
												)
									 } 
					  );
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 * @param pContent
	 */
	public void setContent( Collection<ContentDescription> pContent )
	{
		// Clears first, so an empty collection leaves no content at all; a null collection throws
		// NullPointerException in the loop after the old values have already been removed.
		removeContent();
		for( ContentDescription aux: pContent )
		{
			addContent( aux );
		}
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 * @param pContent
	 */
	public void addContent( ContentDescription pContent )
	{
		// Appends without removing anything, so repeated calls build up several content values.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_CONTENT,
												  pContent
												)
									 } 
					  );
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 * @param pContent
	 */
	public void removeContent( ContentDescription pContent )
	{
		// Drops only the triple that points at this description and keeps the other content
		// values.
		removeTriple( R2bHelper.P_VAR_CONTENT,
					  pContent
					);
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 */
	public void removeContent()
	{
		removeTriples( R2bHelper.P_VAR_CONTENT
					 );
	}
	
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 */
	public Collection<ContentDescription> getContent()
	{
		// Each object of the content triples is returned as a ContentDescription bean resolved by
		// the superclass.
		return getValues( ContentDescription.class,
						  R2bHelper.P_VAR_CONTENT
						);
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 */
	public ContentDescription getOneContent()
	{
		// Returns whichever value the collection's iterator yields first, so with several values
		// the result depends on that collection's order; it is null when there are none.
		Collection<ContentDescription> all = getContent();
		if( all.isEmpty() )
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_CONTENT
	 * 
	 */
	public boolean hasContent()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
														  R2bHelper.P_VAR_CONTENT
														)
								  );
	}
	
	
	public boolean isContentValid()
	{ 
		Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT
											  );
		boolean result = true;
		for( Element value: values )
		{
			try
			{
				// Each value must resolve to a bean in the space whose class implements
				// ContentDescription; a null lookup result or any exception thrown by the lookup
				// marks the property invalid instead of propagating.
				RdfBean aux = getSpace().get( value
											);
				if( aux != null )
				{
					result = ContentDescription.class.isAssignableFrom( aux.getClass()
																	  );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex1 )
			{
				result = false;
			}
			if( !result )
			{
				break;
			}
		} 
		// The second test runs only when every value passed the first, and each value must also
		// equal the individual I_VAR_INT. For example, a single I_VAR_INT value that resolves to a
		// ContentDescription gives true, while adding any other value gives false, so two distinct
		// content values can never both pass.
		if( result )
		{
			for( Element value: values )
			{
				result = value.equals( R2bHelper.I_VAR_INT
									 );
				if( !result )
				{
					break;
				}
			}
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT
											  );
		for( Element value: values )
		{
			// Types are read from the model before resolution, so every range violation can report
			// what the value is typed as, even when the lookup throws.
			Collection<Element> types = getModel().getTypes( value
														   );
			try
			{
				RdfBean aux = getSpace().get( value
											);
				if( aux != null )
				{
					if( !ContentDescription.class.isAssignableFrom( aux.getClass()
																  )
					  )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT,
																	   value,
																	   ContentDescription.class,
																	   types
																	 )
								   );
					}
				}
				else
				{
					// A value the space cannot turn into a bean gets the same range violation as
					// one that resolves to the wrong class.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT,
																   value,
																   ContentDescription.class,
																   types
																 )
							   );
				}
			}
			catch( Exception ex1 )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT,
															   value,
															   ContentDescription.class,
															   types
															 )
						   );
			}
		} 
		// This loop runs whatever the range results were, so one value can add both a range
		// violation and a HasValueViolation; it compares against
		// getHelper().matchIndividual(I_VAR_INT), whereas isContentValid compares with I_VAR_INT
		// directly.
		for( Element value: values )
		{
			if( !value.equals( getHelper().matchIndividual( R2bHelper.I_VAR_INT
														  )
							 )
			  )
			{
				reasons.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT,
													value,
													R2bHelper.I_VAR_INT
										 		  )
						   );
			}
		}
		return reasons;
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 * @param pIcon
	 */
	public void setIcon( String pIcon )
	{
		// Remove any existing values before setting:
		removeTriples( R2bHelper.P_VAR_ICON
					 );
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON,
												  pIcon,
												  XSD.STRING
												)
									 } 
					  );
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 * @param pIcon
	 */
	public void setIcon( Collection<String> pIcon )
	{
		// Clears all icons before adding the new ones, so an empty collection removes every icon;
		// a null collection throws in the loop after that removal.
		removeIcon();
		for( String aux: pIcon )
		{
			addIcon( aux );
		}
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 * @param pIcon
	 */
	public void addIcon( String pIcon )
	{
		// Unlike the single-value setIcon, keeps the existing icons, so the property can hold
		// several strings.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ICON,
												  pIcon,
												  XSD.STRING
												)
									 } 
					  );
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 * @param pIcon
	 */
	public void removeIcon( String pIcon )
	{
		// Passes the string datatype so that the literal to remove is described the same way
		// addIcon and setIcon store it.
		removeTriple( R2bHelper.P_VAR_ICON,
					  pIcon,
					  XSD.STRING
					);
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 */
	public void removeIcon()
	{
		removeTriples( R2bHelper.P_VAR_ICON
					 );
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON
											    );
		// Non-literal values are skipped without error, and the result is a HashSet, so literals
		// that convert to the same text give one string and the result can be smaller than the
		// number of triples.
		Collection<String> values = new HashSet<String>( literals.size()
									 				   );
		for( Element literal: literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(),
															  XSD.STRING
													  	   ) 
						   );
			}
		}
		return values;
	}
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 */
	public String getOneIcon()
	{
		// Draws from the unordered HashSet built by getIcon, so when several icons exist the
		// returned one is not fixed between calls or runs.
		Collection<String> all = getIcon();
		if( all.isEmpty() )
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	
	/**
	 * Associated DatatypeProperty is R2bHelper.P_VAR_ICON
	 * 
	 */
	public boolean hasIcon()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
														  R2bHelper.P_VAR_ICON
														)
								  );
	}
	
	
	/**
	 * Every icon literal has to pass, so one bad icon among several makes the whole property
	 * invalid.
	 */
	public boolean isIconValid()
	{
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON
											  );
		boolean result = true;
		for( Element value: values )
		{
			if( !value.isLiteral() )
			{
				result = false;				
			}
			else
			{				
				if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype()
																		  ) || !getDtMappings().isValid( value.asLiteral()
																						   				)
				  )
				{
					result = false;
				}
			}
			if( !result )
			{
				break;
			}
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_ICON
											  );
		for( Element value: values )
		{
			if( !value.isLiteral() )
			{
				reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON,
													    value,
													    XSD.STRING,
													    LiteralRangeViolationType.NOT_A_LITERAL
													  )
						   );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if( !XSD.STRING.equals( value.asLiteral().getDatatype()
										  )
					  )
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if( !getDtMappings().isValid( value.asLiteral()
													)
						  )
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}							
					}
				}
				if( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON,
														    value,
														    XSD.STRING,
														    type
														  )
							   );
				}
			}
		}
		return reasons;
	}
	
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 * @param pOnComponent
	 */
	public void setOnComponent( Component pOnComponent )
	{
		// Remove any existing values before setting:
		removeTriples( R2bHelper.P_UI_ON_COMPONENT
					 );
		// Leaves exactly this one component attached, discarding any set earlier by addOnComponent
		// or the collection overload.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT,
												  pOnComponent
												)
									 } 
					  );
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 * @param pOnComponent
	 */
	public void setOnComponent( Collection<Component> pOnComponent )
	{
		// Clears first, so an empty collection detaches every component; a null collection throws
		// after the removal has already happened.
		removeOnComponent();
		for( Component aux: pOnComponent )
		{
			addOnComponent( aux );
		}
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 * @param pOnComponent
	 */
	public void addOnComponent( Component pOnComponent )
	{
		// Appends a component without clearing, so several components can be attached at once.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_UI_ON_COMPONENT,
												  pOnComponent
												)
									 } 
					  );
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 * @param pOnComponent
	 */
	public void removeOnComponent( Component pOnComponent )
	{
		removeTriple( R2bHelper.P_UI_ON_COMPONENT,
					  pOnComponent
					);
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 */
	public void removeOnComponent()
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT
					 );
	}
	
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 */
	public Collection<Component> getOnComponent()
	{
		// Values are resolved as plain Component beans; membership in MinSizeComponent is checked
		// only by the validity methods.
		return getValues( Component.class,
						  R2bHelper.P_UI_ON_COMPONENT
						);
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if( all.isEmpty() )
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_UI_ON_COMPONENT
	 * 
	 */
	public boolean hasOnComponent()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
														  R2bHelper.P_UI_ON_COMPONENT
														)
								  );
	}
	
	
	/**
	 * First every value must resolve to a Component bean; then any value that the space does not
	 * yield as a MinSizeComponent when looked up through C_AZC_MIN_SIZE_COMPONENT makes the
	 * property invalid.
	 */
	public boolean isOnComponentValid()
	{ 
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT
											  );
		boolean result = true;
		for( Element value: values )
		{
			try
			{
				RdfBean aux = getSpace().get( value
											);
				if( aux != null )
				{
					result = Component.class.isAssignableFrom( aux.getClass()
															 );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex1 )
			{
				result = false;
			}
			if( !result )
			{
				break;
			}
		} 
		if( result )
		{
			for( Element value: values )
			{
				// Unlike the first loop, this lookup is not wrapped in a try, so an exception from
				// the space reaches the caller instead of marking the value invalid.
				if( !( getSpace().get( value, R2bHelper.C_AZC_MIN_SIZE_COMPONENT ) instanceof MinSizeComponent ) )
				{
					result = false;
					break;
				}
			}		
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT
											  );
		// Only the all-values loop below sets this; the range loop records its reasons directly.
		boolean result = true;
		for( Element value: values )
		{
			Collection<Element> types = getModel().getTypes( value
														   );
			try
			{
				RdfBean aux = getSpace().get( value
											);
				if( aux != null )
				{
					if( !Component.class.isAssignableFrom( aux.getClass()
														 )
					  )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT,
																	   value,
																	   Component.class,
																	   types
																	 )
								   );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT,
																   value,
																   Component.class,
																   types
																 )
							   );
				}
			}
			catch( Exception ex1 )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT,
															   value,
															   Component.class,
															   types
															 )
						   );
			}
		} 
		// Any value that is not a MinSizeComponent adds a single AllValuesFromViolation for the
		// whole property, not one per value; the loop stops at the first such value.
		for( Element value: values )
		{
			if( !( getSpace().get( value, R2bHelper.C_AZC_MIN_SIZE_COMPONENT ) instanceof MinSizeComponent ) )
			{
				result = false;
				break;
			}
		}
		if( !result )
		{
			// The violation names the property and the required class, not the value that failed.
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT,
													 MinSizeComponent.class
										   			)
					   ); 
		}
		return reasons;
	}
	
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 * @param pOnContentHolder
	 */
	public void setOnContentHolder( ContentHolder pOnContentHolder )
	{
		// Remove any existing values before setting:
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER
					 );
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
												  pOnContentHolder
												)
									 } 
					  );
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 * @param pOnContentHolder
	 */
	public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder )
	{
		// Clears first, so an empty collection removes every content holder; a null collection
		// throws after that removal.
		removeOnContentHolder();
		for( ContentHolder aux: pOnContentHolder )
		{
			addOnContentHolder( aux );
		}
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 * @param pOnContentHolder
	 */
	public void addOnContentHolder( ContentHolder pOnContentHolder )
	{
		// Appends without clearing, so several content holders can be linked to this bean.
		getModel().add( new Triple[] { newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
												  pOnContentHolder
												)
									 } 
					  );
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 * @param pOnContentHolder
	 */
	public void removeOnContentHolder( ContentHolder pOnContentHolder )
	{
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					  pOnContentHolder
					);
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 */
	public void removeOnContentHolder()
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER
					 );
	}
	
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 */
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues( ContentHolder.class,
						  R2bHelper.P_VAR_ON_CONTENT_HOLDER
						);
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 */
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if( all.isEmpty() )
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	/**
	 * Associated ObjectProperty is R2bHelper.P_VAR_ON_CONTENT_HOLDER
	 * 
	 */
	public boolean hasOnContentHolder()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(),
														  R2bHelper.P_VAR_ON_CONTENT_HOLDER
														)
								  );
	}
	
	
	/**
	 * Checks only that each value resolves to a ContentHolder bean; unlike content and components,
	 * no second restriction follows.
	 */
	public boolean isOnContentHolderValid()
	{ 
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER
											  );
		boolean result = true;
		for( Element value: values )
		{
			try
			{
				RdfBean aux = getSpace().get( value
											);
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass()
																 );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex1 )
			{
				result = false;
			}
			if( !result )
			{
				break;
			}
		} 
		return result;
	}
	
	
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER
											  );
		for( Element value: values )
		{
			// Types are fetched before the lookup so the violation can report them even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes( value
														   );
			try
			{
				RdfBean aux = getSpace().get( value
											);
				if( aux != null )
				{
					if( !ContentHolder.class.isAssignableFrom( aux.getClass()
															 )
					  )
					{
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
																	   value,
																	   ContentHolder.class,
																	   types
																	 )
								   );
					}
				}
				else
				{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
																   value,
																   ContentHolder.class,
																   types
																 )
							   );
				}
			}
			catch( Exception ex1 )
			{
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER,
															   value,
															   ContentHolder.class,
															   types
															 )
						   );
			}
		} 
		return reasons;
	}
	
	
	/**
	 * The three object properties handed to the superclass through getRestrictedProperties; the
	 * datatype properties are not listed, and Arrays.asList makes this a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
		Arrays.asList( new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
									  R2bHelper.P_VAR_CONTENT,
									  R2bHelper.P_VAR_ON_CONTENT_HOLDER
									}
					 );
	
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
	
	public boolean isValid()
	{
		// Evaluates in this order and stops at the first false, so once an earlier check fails the
		// later ones are skipped, including the bean-space lookups in isContentValid and
		// isOnComponentValid.
		return isReadOnlyValid() &&
			   isLabelValid() &&
			   isContentValid() &&
			   isIconValid() &&
			   isOnComponentValid() &&
			   isOnContentHolderValid();
	}
	
	
	public Validity getValidity()
	{
		// Unlike isValid, runs every reason collector in full, so the result gathers the problems
		// of all six properties together.
		Validity validity = new Validity();
		for( InvalidityReason reason: getReadOnlyInvalidityReasons()
			)
		{
			validity.addInvalidityReason( reason
										);
		}
		for( InvalidityReason reason: getLabelInvalidityReasons()
			)
		{
			validity.addInvalidityReason( reason
										);
		}
		for( InvalidityReason reason: getContentInvalidityReasons()
			)
		{
			validity.addInvalidityReason( reason
										);
		}
		for( InvalidityReason reason: getIconInvalidityReasons()
			)
		{
			validity.addInvalidityReason( reason
										);
		}
		for( InvalidityReason reason: getOnComponentInvalidityReasons()
			)
		{
			validity.addInvalidityReason( reason
										);
		}
		for( InvalidityReason reason: getOnContentHolderInvalidityReasons()
			)
		{
			validity.addInvalidityReason( reason
										);
		}
		return validity;
	}
}
