/*
 * Exposes one RDF resource as a typed bean whose property values are stored only as triples in the
 * model returned by getModel(), not in instance fields. Setters remove and add triples built with
 * newTriple, getters read them back with getValues or getValue, and literal values are converted
 * to Java through getDtMappings(). Object-valued properties are checked by resolving each value
 * through getSpace(), while literal properties are checked against an XSD datatype. Each property
 * has a boolean check that stops at the first bad value and a reason collector that reports every
 * bad value; isValid and getValidity combine all eight properties.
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
 * Apart from static tables, the bean keeps no state of its own, so any change made directly to the
 * model is seen at once by every getter and validity check here.
 */
public class SetTextRowsImpl extends
		AbstractRdfBean
		implements SetTextRows
{
	
	/**
	 * Unmodifiable set of the six type URIs this bean answers for; getAssociatedTypes hands out
	 * this same instance, so a caller's add or remove throws UnsupportedOperationException rather
	 * than changing the bean type.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
			Collections.unmodifiableSet(
					new HashSet<URIRef> ( Arrays.asList( 
							R2bHelper.C_AZC_SET_TEXT_ROWS
							, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
							, R2bHelper.C_COMMONS_HAS_DESCRIPTION
							, R2bHelper.C_UI_COMPONENT_COMMAND
							, R2bHelper.C_VAR_HAS_USING
							, R2bHelper.C_VAR_COMMAND  
					)));	
	/**
	 * Single representative type returned by getOneAssociatedType; it is also one of the six
	 * members of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TEXT_ROWS;
	
	/**
	 * Binds the bean to an existing resource identity inside the given bean space.
	 */
	public SetTextRowsImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * No identity is passed, so choosing one is left to the AbstractRdfBean constructor.
	 */
	public SetTextRowsImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
		
		
	
	
	/**
	 * Replaces rather than appends: every existing on-component triple is removed first, so
	 * afterwards the property holds exactly this one value.
	 */
	@Override
	public void setOnComponent(Component pOnComponent)
	{
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)}
				);
	}

	/**
	 * Clears the property and then adds each element in iteration order; an empty collection
	 * leaves the property with no values, and a null collection throws NullPointerException in the
	 * for-each after the old values are already removed.
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		this.removeOnComponent();
		for ( Component aux : pOnComponent )
		{
			this.addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing anything, so repeated calls build up a multi-valued property.
	 */
	@Override
	public void addOnComponent(Component pOnComponent)
	{
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)}
				);
	}

	/**
	 * Removes only the triple whose object is this component; other on-component values stay.
	 */
	@Override
	public void removeOnComponent(Component pOnComponent)
	{
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent()
	{
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent()
	{
		// Typed read of the on-component values; isOnComponentValid is the check for whether they
		// actually resolve to Component beans.
		return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when there is no value; with several values it returns whichever the
	 * collection's iterator yields first, so callers should not rely on a particular one.
	 */
	@Override
	public Component getOneOnComponent()
	{
		Collection<Component>  all;
		
		all = this.getOnComponent();
		if ( all.isEmpty() ) return null;
		
		return all.iterator().next();
	}

	/**
	 * Asks the model for a triple matching this identity and property; it does not run any
	 * validity check, so a present but invalid value still makes this true.
	 */
	@Override
	public boolean hasOnComponent()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Valid means every value resolves in the bean space to a Component and, in a second pass, to
	 * a TextBox; a property with no values is valid because both loops run zero times and result
	 * stays true.
	 */
	@Override
	public boolean isOnComponentValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		RdfBean				aux;
		
		values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		result = true;
		for ( Element value : values )
		{
			try
			{
				// A lookup that returns null or throws is treated the same as a wrong class: the
				// value fails the range check.
				aux = this.getSpace(
						).get(value);
				if ( aux != null )
				{
					result = Component.class.isAssignableFrom(aux.getClass()
							);
				}
				else
				{
					result = false;
				} 
			}
			catch ( Exception ex )
			{
				result = false;
			}
			
			// Stops at the first failing value, since a single failure already decides the boolean
			// result.
			if ( result == false ) break;
		}
		
		if ( result == true )
		{
			for ( Element value : values )
			{
				// Second pass runs only when every value already resolved to a Component. Any
				// value that the space does not return as a TextBox when asked for the text box
				// class makes the property invalid, so a non-TextBox target fails this check even
				// though it passes the Component test above.
				if ( ! ( this.getSpace(
						).get(value, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox )
						  )
				{
					result = false;
					break;
				}
			}
		}
		
		return result;
	}

	/**
	 * Unlike isOnComponentValid, the first loop visits every value, so each value that fails the
	 * Component range check adds its own ObjectPropertyRangeViolation; its result is empty exactly
	 * when isOnComponentValid returns true.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		boolean 			result;
		RdfBean 			aux;
		Collection<Element> types;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		result = true;
		for ( Element value : values )
		{
			// Types are read before the space lookup so the violation can report them even when
			// the lookup throws; this call sits outside the try, so an exception from it is not
			// turned into a reason.
			types = this.getModel(
					).getTypes(value);
			try
			{
				aux = this.getSpace(
						).get(value);
				if ( aux != null )
				{
					if ( ! Component.class.isAssignableFrom(aux.getClass()
							) )
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT
								, value
								, Component.class
								, types
								));
					}
				}
				else
				{
					// A value the space cannot resolve is reported as a range violation just like
					// a bean of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT
							, value
							, Component.class
							, types
							));
				} 
			}
			catch ( Exception ex )
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT
						, value
						, Component.class
						, types
						));
			}
		}
		
		// Unlike the validity check, this pass runs even when range violations were already found,
		// so one call can report both kinds of reason. The loop stops at the first value that is
		// not a TextBox, so at most one AllValuesFromViolation is added however many non-TextBox
		// values there are.
		for ( Element value : values )
		{
			if ( ! ( this.getSpace(
					).get(value, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox )
					  )
			{
				result = false;
				break;
			}
		}
		
		// result only reflects the TextBox pass, since the range loop above never changes it.
		if ( ! result )
		{
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT
					, TextBox.class
					));
		}
		
		return reasons;
	}		
		
	
	/**
	 * Same replace semantics as setOnComponent, with the value stored as a literal typed
	 * XSD.STRING.
	 */
	@Override
	public void setIcon(String pIcon)
	{
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)}
				);
	}

	/**
	 * Clears then adds each string; an empty collection leaves no icon values.
	 */
	@Override
	public void setIcon(Collection<String> pIcon)
	{
		this.removeIcon();
		for ( String aux : pIcon )
		{
			this.addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon)
	{
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)}
				);
	}

	@Override
	public void removeIcon(String pIcon)
	{
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon()
	{
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped silently rather than reported; isIconValid and
	 * getIconInvalidityReasons are the checks that catch them.
	 */
	@Override
	public Collection<String> getIcon()
	{
		Collection<Element> 			literals;
		Collection<String> 			values;
		
		literals = this.getValues(R2bHelper.P_VAR_ICON);
		// Collected into a HashSet, so two triples whose values convert to equal strings appear
		// once, and the result has no defined order.
		values = new HashSet<String>(literals.size());
		for ( Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}

	/**
	 * Because getIcon returns a HashSet, the icon returned here when several exist depends on hash
	 * order, not on insertion order.
	 */
	@Override
	public String getOneIcon()
	{
		Collection<String>  all;
		
		all = this.getIcon();
		if ( all.isEmpty() ) return null;
		
		return all.iterator().next();
	}
	@Override
	public boolean hasIcon()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Each value must be a literal with a datatype equal to XSD.STRING whose lexical form
	 * getDtMappings accepts; no values at all counts as valid.
	 */
	@Override
	public boolean isIconValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		
		values = this.getValues(R2bHelper.P_VAR_ICON);
		result = true;
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else
			{
				// The || chain short-circuits, so getDatatype is compared only once hasDatatype is
				// true, and the lexical check runs only on correctly typed literals.
				if ( value.asLiteral().hasDatatype() == false
						|| ( XSD.STRING.equals(value.asLiteral().getDatatype()) == false )
						|| ( ! this.getDtMappings().isValid(value.asLiteral()) )
						)
				{
					result = false;
				}
			}
			if ( result == false ) break;
		}
		
		return result;
	}

	/**
	 * Checks run in a fixed order and each value gets at most one reason, the first it fails: for
	 * example a literal typed XSD.BOOLEAN yields WRONG_TYPE and never reaches the lexical check.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		LiteralRangeViolationType type;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_VAR_ICON);
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON
						, value
						, XSD.STRING
						, LiteralRangeViolationType.NOT_A_LITERAL
						));
			}
			else
			{
				// Reset for every value so a reason found for one value is not reused for the
				// next.
				type = null;
				if ( value.asLiteral().hasDatatype() == false )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( XSD.STRING.equals(value.asLiteral().getDatatype()) == false )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( ! this.getDtMappings().isValid(value.asLiteral()) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if ( type != null )
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON
						, value
						, XSD.STRING
						, type
						));
				}
			}
		}
		
		return reasons;
	}	
	
		
		
	
	
	/**
	 * Replace semantics: old using triples are removed before the single new one is added.
	 */
	@Override
	public void setUsing(ContentHolder pUsing)
	{
		this.removeTriples(R2bHelper.P_VAR_USING);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_USING, pUsing)}
				);
	}

	/**
	 * Clears then adds each holder; an empty collection removes all using values.
	 */
	@Override
	public void setUsing(Collection<ContentHolder> pUsing)
	{
		this.removeUsing();
		for ( ContentHolder aux : pUsing )
		{
			this.addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing)
	{
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_USING, pUsing)}
				);
	}

	@Override
	public void removeUsing(ContentHolder pUsing)
	{
		this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing()
	{
		this.removeTriples(R2bHelper.P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing()
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns null when empty, otherwise the first value the iterator yields.
	 */
	@Override
	public ContentHolder getOneUsing()
	{
		Collection<ContentHolder>  all;
		
		all = this.getUsing();
		if ( all.isEmpty() ) return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasUsing()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Only the ContentHolder range check applies here; unlike on-component there is no second,
	 * narrower class test, so any bean assignable to ContentHolder passes.
	 */
	@Override
	public boolean isUsingValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		RdfBean				aux;
		
		values = this.getValues(R2bHelper.P_VAR_USING);
		result = true;
		for ( Element value : values )
		{
			try
			{
				aux = this.getSpace(
						).get(value);
				if ( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass()
							);
				}
				else
				{
					result = false;
				} 
			}
			catch ( Exception ex )
			{
				result = false;
			}
			
			if ( result == false ) break;
		}
		
		
		return result;
	}

	/**
	 * Reports one ObjectPropertyRangeViolation per value that fails to resolve, throws, or
	 * resolves to a non-ContentHolder; empty exactly when isUsingValid is true.
	 */
	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		RdfBean 			aux;
		Collection<Element> types;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_VAR_USING);
		for ( Element value : values )
		{
			// Read outside the try, so the types are available to every branch below.
			types = this.getModel(
					).getTypes(value);
			try
			{
				aux = this.getSpace(
						).get(value);
				if ( aux != null )
				{
					if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()
							) )
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING
								, value
								, ContentHolder.class
								, types
								));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING
							, value
							, ContentHolder.class
							, types
							));
				} 
			}
			catch ( Exception ex )
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING
						, value
						, ContentHolder.class
						, types
						));
			}
		}
		
		
		return reasons;
	}		
		
	
	
	/**
	 * Single-valued: there is no add or collection setter, and each call removes all prior values
	 * before writing one XSD.BOOLEAN literal.
	 */
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)}
				);
	}
	 
	/**
	 * Returns null when the property is absent; otherwise the literal value is converted through
	 * getDtMappings as XSD.BOOLEAN and cast to Boolean.
	 */
	@Override
	public Boolean getIgnoreInExecution()
	{
		Element aux;
		
		aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution()
	{
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);		
	}

	@Override
	public boolean hasIgnoreInExecution()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same three-step literal check as the string properties, but against XSD.BOOLEAN.
	 */
	@Override
	public boolean isIgnoreInExecutionValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		
		values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		result = true;
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else
			{
				if ( value.asLiteral().hasDatatype() == false
						|| ( XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false )
						|| ( ! this.getDtMappings().isValid(value.asLiteral()) )
						)
				{
					result = false;
				}
			}
			if ( result == false ) break;
		}
		
		return result;
	}

	/**
	 * Reason order mirrors isIgnoreInExecutionValid: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE and
	 * WRONG_LEXICAL_REPRESENTATION, one reason at most per value.
	 */
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		LiteralRangeViolationType type;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION
						, value
						, XSD.BOOLEAN
						, LiteralRangeViolationType.NOT_A_LITERAL
						));
			}
			else
			{
				type = null;
				if ( value.asLiteral().hasDatatype() == false )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( ! this.getDtMappings().isValid(value.asLiteral()) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if ( type != null )
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION
						, value
						, XSD.BOOLEAN
						, type
						));
				}
			}
		}
		
		return reasons;
	}	
	
		
		
	
	
	/**
	 * Single-valued string: replaces every existing label with this one XSD.STRING literal.
	 */
	@Override
	public void setLabel(String pLabel)
	{
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)}
				);
	}
	 
	/**
	 * Null when no label exists; otherwise the value found by getValue is converted as XSD.STRING.
	 */
	@Override
	public String getLabel()
	{
		Element aux;
		
		aux = this.getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel()
	{
		this.removeTriples(R2bHelper.P_VAR_LABEL);		
	}

	@Override
	public boolean hasLabel()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same check as isIconValid applied to the label property.
	 */
	@Override
	public boolean isLabelValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		
		values = this.getValues(R2bHelper.P_VAR_LABEL);
		result = true;
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else
			{
				if ( value.asLiteral().hasDatatype() == false
						|| ( XSD.STRING.equals(value.asLiteral().getDatatype()) == false )
						|| ( ! this.getDtMappings().isValid(value.asLiteral()) )
						)
				{
					result = false;
				}
			}
			if ( result == false ) break;
		}
		
		return result;
	}

	/**
	 * At most one LiteralRangeViolation per label value, chosen by the first failed check.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		LiteralRangeViolationType type;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_VAR_LABEL);
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL
						, value
						, XSD.STRING
						, LiteralRangeViolationType.NOT_A_LITERAL
						));
			}
			else
			{
				type = null;
				if ( value.asLiteral().hasDatatype() == false )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( XSD.STRING.equals(value.asLiteral().getDatatype()) == false )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( ! this.getDtMappings().isValid(value.asLiteral()) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if ( type != null )
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL
						, value
						, XSD.STRING
						, type
						));
				}
			}
		}
		
		return reasons;
	}	
	
		
		
	
	
	/**
	 * Multi-valued like icon, but the single-value setter still clears every existing description
	 * first.
	 */
	@Override
	public void setDescription(String pDescription)
	{
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)}
				);
	}

	@Override
	public void setDescription(Collection<String> pDescription)
	{
		this.removeDescription();
		for ( String aux : pDescription )
		{
			this.addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription)
	{
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)}
				);
	}

	@Override
	public void removeDescription(String pDescription)
	{
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription()
	{
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal descriptions are skipped, and equal strings collapse because the result is a
	 * HashSet.
	 */
	@Override
	public Collection<String> getDescription()
	{
		Collection<Element> 			literals;
		Collection<String> 			values;
		
		literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		values = new HashSet<String>(literals.size());
		for ( Element literal : literals )
		{
			if ( literal.isLiteral() )
			{
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}

	/**
	 * Null when empty; with several descriptions the returned one follows hash order.
	 */
	@Override
	public String getOneDescription()
	{
		Collection<String>  all;
		
		all = this.getDescription();
		if ( all.isEmpty() ) return null;
		
		return all.iterator().next();
	}
	@Override
	public boolean hasDescription()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Passes only when every description is a well-formed XSD.STRING literal.
	 */
	@Override
	public boolean isDescriptionValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		
		values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		result = true;
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else
			{
				if ( value.asLiteral().hasDatatype() == false
						|| ( XSD.STRING.equals(value.asLiteral().getDatatype()) == false )
						|| ( ! this.getDtMappings().isValid(value.asLiteral()) )
						)
				{
					result = false;
				}
			}
			if ( result == false ) break;
		}
		
		return result;
	}

	/**
	 * Produces the same classification as getIconInvalidityReasons, against the description
	 * property.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		LiteralRangeViolationType type;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION
						, value
						, XSD.STRING
						, LiteralRangeViolationType.NOT_A_LITERAL
						));
			}
			else
			{
				type = null;
				if ( value.asLiteral().hasDatatype() == false )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( XSD.STRING.equals(value.asLiteral().getDatatype()) == false )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( ! this.getDtMappings().isValid(value.asLiteral()) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if ( type != null )
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION
						, value
						, XSD.STRING
						, type
						));
				}
			}
		}
		
		return reasons;
	}	
	
		
		
	
	
	/**
	 * Replace semantics for the on-content-holder property: all old values go before the new one
	 * is added.
	 */
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)}
				);
	}

	/**
	 * Clears then adds each holder in iteration order.
	 */
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		this.removeOnContentHolder();
		for ( ContentHolder aux : pOnContentHolder )
		{
			this.addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)}
				);
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder()
	{
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder()
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder>  all;
		
		all = this.getOnContentHolder();
		if ( all.isEmpty() ) return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Resolves every value through the bean space and requires a ContentHolder; stops at the first
	 * failure.
	 */
	@Override
	public boolean isOnContentHolderValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		RdfBean				aux;
		
		values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		result = true;
		for ( Element value : values )
		{
			try
			{
				aux = this.getSpace(
						).get(value);
				if ( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass()
							);
				}
				else
				{
					result = false;
				} 
			}
			catch ( Exception ex )
			{
				result = false;
			}
			
			if ( result == false ) break;
		}
		
		
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per failing value, including values whose lookup throws.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		RdfBean 			aux;
		Collection<Element> types;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for ( Element value : values )
		{
			types = this.getModel(
					).getTypes(value);
			try
			{
				aux = this.getSpace(
						).get(value);
				if ( aux != null )
				{
					if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()
							) )
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER
								, value
								, ContentHolder.class
								, types
								));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER
							, value
							, ContentHolder.class
							, types
							));
				} 
			}
			catch ( Exception ex )
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER
						, value
						, ContentHolder.class
						, types
						));
			}
		}
		
		
		return reasons;
	}		
		
	
	
	/**
	 * Single-valued Boolean property stored as an XSD.BOOLEAN literal after removing any old
	 * values.
	 */
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
	{
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		this.getModel(
				).add(new Triple[]	{this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)}
				);
	}
	 
	/**
	 * Null when the property is absent; otherwise the literal converted through getDtMappings.
	 */
	@Override
	public Boolean getApplyToAllRenderers()
	{
		Element aux;
		
		aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers()
	{
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);		
	}

	@Override
	public boolean hasApplyToAllRenderers()
	{
		return this.getModel(
				).contains( MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Same literal check as isIgnoreInExecutionValid against this property.
	 */
	@Override
	public boolean isApplyToAllRenderersValid()
	{
		Collection<Element> 	values;
		boolean 			result;
		
		values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		result = true;
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				result = false;
			}
			else
			{
				if ( value.asLiteral().hasDatatype() == false
						|| ( XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false )
						|| ( ! this.getDtMappings().isValid(value.asLiteral()) )
						)
				{
					result = false;
				}
			}
			if ( result == false ) break;
		}
		
		return result;
	}

	/**
	 * Classifies each bad value with the first failed literal check, at most one reason per value.
	 */
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;  
		Collection<Element> 	values;
		LiteralRangeViolationType type;
		
		reasons = new HashSet<InvalidityReason>(3);
		values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for ( Element value : values )
		{
			if ( value.isLiteral() == false )
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
						, value
						, XSD.BOOLEAN
						, LiteralRangeViolationType.NOT_A_LITERAL
						));
			}
			else
			{
				type = null;
				if ( value.asLiteral().hasDatatype() == false )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( ! this.getDtMappings().isValid(value.asLiteral()) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if ( type != null )
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
						, value
						, XSD.BOOLEAN
						, type
						));
				}
			}
		}
		
		return reasons;
	}	
	
	
	
	
	/**
	 * The three object-valued properties of this bean, each checked by resolving its values
	 * through the bean space; returned to AbstractRdfBean through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList( R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER
			);
	
	
	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
		
	
	/**
	 * The && chain short-circuits, so it stops calling checks at the first invalid property; the
	 * order affects only how much work is done, not the result.
	 */
	@Override
	public boolean isValid()
	{
		return 
				this.isOnComponentValid()
			&& this.isIconValid()
			&& this.isUsingValid()
			&& this.isIgnoreInExecutionValid()
			&& this.isLabelValid()
			&& this.isDescriptionValid()
			&& this.isOnContentHolderValid()
			&& this.isApplyToAllRenderersValid()
			&& true;
	}

	/**
	 * Unlike isValid, every reason collector runs, so the Validity holds the reasons from all
	 * eight properties at once, gathered in the same order as the checks in isValid.
	 */
	@Override
	public Validity getValidity()
	{
		Validity	validity;
		
		validity = new Validity();
		
		for ( InvalidityReason reason : this.getOnComponentInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		for ( InvalidityReason reason : this.getIconInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		for ( InvalidityReason reason : this.getUsingInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		for ( InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		for ( InvalidityReason reason : this.getLabelInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		for ( InvalidityReason reason : this.getDescriptionInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		for ( InvalidityReason reason : this.getOnContentHolderInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		for ( InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons() )
		{
			validity.addInvalidityReason(reason
					);
		}
		
		return validity;
	}
	
}
