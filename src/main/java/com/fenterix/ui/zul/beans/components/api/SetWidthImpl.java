/*
 * Maps one command resource in an RDF model to typed Java getters and setters, storing every value
 * as a triple whose subject is this bean's identity, with a model, a bean space and datatype
 * mappings supplied by AbstractRdfBean. Each property has the same group of operations: set
 * (remove all, then add), add, remove, read, read one, presence test, a boolean validity check and
 * a list of invalidity reasons. String and boolean properties are written as typed literals and
 * read back through getDtMappings, while component, content-holder and measure properties are
 * links that are resolved back to beans through getSpace. isValid combines the per-property checks
 * and stops at the first failure. getValidity instead gathers every reason from every property
 * into one Validity object.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class SetWidthImpl extends AbstractRdfBean implements SetWidth {

	/**
	 * RDF classes this bean reports through getAssociatedTypes; wrapped unmodifiable so the single
	 * static set shared by all instances cannot be changed through that getter, and backed by a
	 * HashSet so it has no defined order.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
			new HashSet<URIRef> (
					Arrays.asList(
							new URIRef[] {
									R2bHelper.C_AZC_SET_WIDTH ,
									R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER ,
									R2bHelper.C_COMMONS_HAS_DESCRIPTION ,
									R2bHelper.C_UI_COMPONENT_COMMAND ,
									R2bHelper.C_AZC_HAS_MEASURE_USE ,
									R2bHelper.C_VAR_COMMAND 
								})//Arrays.asList
							             ));//unmodifiableSet, HashSet
	/**
	 * Single representative class returned by getOneAssociatedType; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_WIDTH ;
	/**
	 * Wraps an existing resource: the given element becomes the subject of every triple this bean
	 * reads or writes in the space's model.
	 */
	public SetWidthImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}//Constructor

	/**
	 * Leaves the choice of identity to the superclass constructor; only the bean space is given.
	 */
	public SetWidthImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}//Constructor

	/**
	 * Returns the shared static set itself, not a new set on each call.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES ;
	}//getAssociatedTypes

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE ;
	}//getOneAssociatedType

	/**
	 * Single-value form: every existing icon triple is removed first, so afterwards the model
	 * holds only this icon, as an xsd:string literal.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon , XSD.STRING )
				);//add
	}//setIcon

	/**
	 * Replaces all icons with the collection's contents; removeIcon runs first so earlier values
	 * never survive, and an empty collection leaves the bean with no icon at all.
	 */
	public void setIcon(Collection<String> pIcon) {
			removeIcon();
			for (String aux : pIcon) {
				addIcon(aux);
			}//for
	}//setIcon

	/**
	 * Adds without removing, so icon is multi-valued and getIcon returns every value added this
	 * way.
	 */
	public void addIcon(String pIcon) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon , XSD.STRING )
				);//add
	}//addIcon

	/**
	 * Removes only the triple whose object is this string typed as xsd:string; other icons stay,
	 * and a literal with a different datatype is not matched.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(
				R2bHelper.P_VAR_ICON, 
				pIcon ,
				XSD.STRING );
	}//removeIcon

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}//removeIcon

	/**
	 * Reads every icon value, silently skips values that are not literals and converts each
	 * literal to a String through the datatype mappings; collecting into a HashSet merges equal
	 * strings and drops order, so literals "a", "b" and one resource link give {"a","b"}.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)
						getDtMappings().toJava(
								literal.asLiteral().getValue() , XSD.STRING ));
			}//if
		}//for
		return values ;
	}//getIcon

	/**
	 * Returns null when no literal icon exists; with several icons the one returned is whichever
	 * the HashSet iterator yields first, which is not defined.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if(all.isEmpty()) {
			return null ;
		}//if
		return all.iterator().next();
	}//getOneIcon

	/**
	 * Matches any triple with this subject and predicate, whatever the object is, so this can be
	 * true while getIcon is empty when only non-literal values exist.
	 */
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_VAR_ICON ));
	}//hasIcon

	/**
	 * An icon value is valid only if it is a literal with datatype xsd:string whose lexical form
	 * the datatype mappings accept; the loop stops at the first bad value, and no icons at all
	 * count as valid because there is no cardinality rule.
	 */
	public boolean isIconValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_VAR_ICON);
		boolean result = true ;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false ;
			} else { //it's a literal
				// The three tests short-circuit in order, so getDatatype is read only when a
				// datatype exists and the lexical test runs only on string-typed literals.
				if((! value.asLiteral().hasDatatype()) ||
							(! XSD.STRING.equals(
									value.asLiteral().getDatatype() )) || 
							(! getDtMappings().isValid(value.asLiteral())  )) {
					result = false ;
				}//if
			}//if
			if(! result ) {
				break ;
			}//if
		}//for 
		return result;
	}//isIconValid

	/**
	 * Unlike isIconValid this visits every value and records one LiteralRangeViolation per bad
	 * value; the type is the first failed test in the order not a literal, no datatype, wrong
	 * datatype, wrong lexical form, so an integer-typed literal gives WRONG_TYPE and its lexical
	 * form is never checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if(! value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, value , XSD.STRING, 
							LiteralRangeViolationType.NOT_A_LITERAL ));
			} else { //it's a literal
				// Stays null when the literal passes all three tests, and then no reason is added
				// for this value.
				LiteralRangeViolationType type = null ;
				if(! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if(! (XSD.STRING.equals( value.asLiteral().getDatatype() ) )) {
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if(! getDtMappings().isValid(value.asLiteral())  ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}//if				
				if(type != null) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value , XSD.STRING, 
							type ));				
				}//if
			}//if
		}//for 
		return reasons;
	}//getIconInvalidityReasons

	/**
	 * Replaces every component link with this one; the object is written as a resource link, with
	 * no datatype.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent )
				);//add
	}//setOnComponent

	/**
	 * Clears all component links before adding each element, so the result is exactly the
	 * collection's links and an empty collection removes them all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
			removeOnComponent();
			for (Component aux : pOnComponent) {
				addOnComponent(aux);
			}//for
	}//setOnComponent

	/**
	 * Adds another component link while keeping the existing ones.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent )
				);//add
	}//addOnComponent

	/**
	 * Removes just the link to this component and keeps the others.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(
				R2bHelper.P_UI_ON_COMPONENT, 
				pOnComponent );
	}//removeOnComponent

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}//removeOnComponent

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class , R2bHelper.P_UI_ON_COMPONENT);
	}//getOnComponent

	/**
	 * Null when there is no component link; with several links the returned one follows the
	 * iteration order of the collection from getOnComponent.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null ;
		}//if
		return all.iterator().next();
	}//getOneOnComponent

	/**
	 * Presence test on subject and predicate only; it does not check that the linked value
	 * resolves to a Component.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_UI_ON_COMPONENT ));
	}//hasOnComponent

	/**
	 * First pass: each linked value must resolve through the bean space to a non-null bean whose
	 * class is assignable to Component; a null lookup or any exception while resolving counts as
	 * invalid, and the loop stops at the first failure. An empty property is valid.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true ;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false ;
				}//aux!=null
			} catch(Exception ex) {
				result = false ;
			}//try
			if(! result ) {
				break ;
			}//if
		}//for
		// Skipped when the first pass already failed, so the stricter class check only costs
		// lookups for values that passed the range check.
		if(result) {
			for (Element value : values) {
				// A second pass runs only when every value already maps to a Component. Any value
				// that the space does not resolve against the HTML-based component class as an
				// HtmlBasedComponent makes the property invalid, so the component values must
				// belong to that class.
				if(!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
					result = false ;
					break ;			
				}//if
			}//for
		}//if
		return result;
	}//isOnComponentValid

	/**
	 * Collects reasons without stopping early: one ObjectPropertyRangeViolation per value that is
	 * unresolved, of the wrong class or throws during lookup, plus at most one
	 * AllValuesFromViolation for the whole property.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Becomes false only when the second loop finds a value that fails the HtmlBasedComponent
		// test.
		boolean result = true ;
		for (Element value : values) {
			// The value's RDF types are read before the try block so the report can carry them
			// even when resolving the bean throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(! Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_ON_COMPONENT , 
										value ,
										Component.class,
										types ));
					}//if
				} else {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_ON_COMPONENT , 
										value ,
										Component.class,
										types ));
				}//aux!=null
			} catch(Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT , 
								value ,
								Component.class,
								types ));
			}//try
		}//for
		// This pass runs even if the range checks above failed. At most one AllValuesFromViolation
		// is added for the whole property, however many values fail, because the loop stops at
		// the first miss.
		for (Element value : values) {
			if(!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
				result = false ;
				break ;			
			}//if
		}//for
		// With three links of which two fail the class test, this adds one AllValuesFromViolation
		// next to the per-value range reasons from the first loop.
		if(! result) {
			reasons.add(
					new AllValuesFromViolation(
							R2bHelper.P_UI_ON_COMPONENT , 
							HtmlBasedComponent.class ));
		}//if
		return reasons;
	}//getOnComponentInvalidityReasons

	/**
	 * Replaces every measure-source link with this single content holder.
	 */
	@Override
	public void setUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
		getModel().add(
				newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure )
				);//add
	}//setUsingAsMeasure

	/**
	 * Removes all current links first, then adds one link per element, so the collection becomes
	 * the whole value set.
	 */
	@Override
	public void setUsingAsMeasure(Collection<ContentHolder> pUsingAsMeasure) {
			removeUsingAsMeasure();
			for (ContentHolder aux : pUsingAsMeasure) {
				addUsingAsMeasure(aux);
			}//for
	}//setUsingAsMeasure

	/**
	 * Adds a further link without touching the ones already there.
	 */
	@Override
	public void addUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure )
				);//add
	}//addUsingAsMeasure

	@Override
	public void removeUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		removeTriple(
				R2bHelper.P_AZC_USING_AS_MEASURE, 
				pUsingAsMeasure );
	}//removeUsingAsMeasure

	@Override
	public void removeUsingAsMeasure() {
		removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
	}//removeUsingAsMeasure

	@Override
	public Collection<ContentHolder> getUsingAsMeasure() {
		// The conversion of linked elements to ContentHolder beans is left to the inherited typed
		// getValues.
		return getValues(ContentHolder.class , R2bHelper.P_AZC_USING_AS_MEASURE);
	}//getUsingAsMeasure

	/**
	 * Null when there are no links; otherwise the first element that the collection's iterator
	 * returns.
	 */
	@Override
	public ContentHolder getOneUsingAsMeasure() {
		Collection<ContentHolder> all = getUsingAsMeasure();
		if(all.isEmpty()) {
			return null ;
		}//if
		return all.iterator().next();
	}//getOneUsingAsMeasure

	/**
	 * True when any triple with this subject and predicate exists, whatever its object.
	 */
	@Override
	public boolean hasUsingAsMeasure() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_AZC_USING_AS_MEASURE ));
	}//hasUsingAsMeasure

	@Override
	public boolean isUsingAsMeasureValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
		boolean result = true ;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					// Here only the range is checked. This property has no cardinality limit and
					// no required class.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false ;
				}//aux!=null
			} catch(Exception ex) {
				// A failed lookup is treated the same as a bean of the wrong class.
				result = false ;
			}//try
			if(! result ) {
				break ;
			}//if
		}//for 
		return result;
	}//isUsingAsMeasureValid

	@Override
	public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_AZC_USING_AS_MEASURE , 
										value ,
										ContentHolder.class,
										types ));
					}//if
				} else {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_AZC_USING_AS_MEASURE , 
										value ,
										ContentHolder.class,
										types ));
				}//aux!=null
			} catch(Exception ex) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_AZC_USING_AS_MEASURE , 
										value ,
										ContentHolder.class,
										types ));
			}//try
		}//for 
		return reasons;
	}//getUsingAsMeasureInvalidityReasons

	/**
	 * Replaces all widths with this one, which keeps the property within the at-most-one rule that
	 * isWidthValid checks.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(
				newTriple(R2bHelper.P_AZC_WIDTH, pWidth )
				);//add
	}//setWidth

	/**
	 * Clears existing widths first; passing a collection with more than one Measure leaves a state
	 * that isWidthValid rejects.
	 */
	@Override
	public void setWidth(Collection<Measure> pWidth) {
			removeWidth();
			for (Measure aux : pWidth) {
				addWidth(aux);
			}//for
	}//setWidth

	/**
	 * Adds without removing, so calling it when a width already exists gives two widths and makes
	 * the property invalid.
	 */
	@Override
	public void addWidth(Measure pWidth) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_WIDTH, pWidth )
				);//add
	}//addWidth

	@Override
	public void removeWidth(Measure pWidth) {
		removeTriple(
				R2bHelper.P_AZC_WIDTH, 
				pWidth );
	}//removeWidth

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}//removeWidth

	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class , R2bHelper.P_AZC_WIDTH);
	}//getWidth

	/**
	 * Null when no width is set; with more than one width the returned value depends on the
	 * collection's iteration order.
	 */
	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if(all.isEmpty()) {
			return null ;
		}//if
		return all.iterator().next();
	}//getOneWidth

	/**
	 * Checks subject and predicate only; a width link that does not resolve to a Measure still
	 * counts as present.
	 */
	@Override
	public boolean hasWidth() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_AZC_WIDTH ));
	}//hasWidth

	/**
	 * Valid when every value resolves to a Measure bean and there is at most one value: zero
	 * widths give true, one Measure gives true, and two Measures pass the range loop but fail the
	 * count.
	 */
	@Override
	public boolean isWidthValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true ;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false ;
				}//aux!=null
			} catch(Exception ex) {
				result = false ;
			}//try
			if(! result ) {
				break ;
			}//if
		}//for
		// The count is only checked when every value passed the range check; a range failure
		// already makes the result false.
		if(result) {
			int aux = values.size() ;
			result =  (aux <= 1);
		}//if
		return result;
	}//isWidthValid

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(! Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_AZC_WIDTH , 
										value ,
										Measure.class,
										types ));
					}//if
				} else {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_AZC_WIDTH , 
										value ,
										Measure.class,
										types ));
				}//aux!=null
			} catch(Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_WIDTH , 
								value ,
								Measure.class,
								types ));
			}//try
		}//for
		// Zero or one width adds no cardinality reason; three widths add an InvalidCardinality
		// with EXACT, expected 1 and actual 3, next to any range reasons.
		int aux = values.size() ;
			if(aux > 1) {
				reasons.add(
					new InvalidCardinality(
							R2bHelper.P_AZC_WIDTH , 
							Cardinality.EXACT, 
							1, aux ));
		}//if
		return reasons;
	}//getWidthInvalidityReasons

	/**
	 * Single-valued boolean: there is no add method, and removing the old triples before adding
	 * keeps exactly one xsd:boolean literal.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution , XSD.BOOLEAN )
				);//add
	}//setIgnoreInExecution

	/**
	 * Reads a single value through getValue; returns null when no triple exists, otherwise the
	 * literal converted to Boolean by the datatype mappings.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null) ? null :
			(Boolean ) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}//getIgnoreInExecution

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}//removeIgnoreInExecution

	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ));
	}//hasIgnoreInExecution

	/**
	 * Each value must be a literal typed xsd:boolean with a lexical form the mappings accept; the
	 * loop stops at the first failure, and no value counts as valid.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true ;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false ;
			} else { //it's a literal
				if((! value.asLiteral().hasDatatype()) ||
							(! XSD.BOOLEAN.equals(
									value.asLiteral().getDatatype() )) || 
							(! getDtMappings().isValid(value.asLiteral())  )) {
					result = false ;
				}//if
			}//if
			if(! result ) {
				break ;
			}//if
		}//for 
		return result;
	}//isIgnoreInExecutionValid

	/**
	 * Same order of tests as for the string properties, but the expected datatype is xsd:boolean,
	 * so a literal typed xsd:string gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if(! value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value , XSD.BOOLEAN, 
							LiteralRangeViolationType.NOT_A_LITERAL ));
			} else { //it's a literal
				LiteralRangeViolationType type = null ;
				if(! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if(! (XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )) {
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if(! getDtMappings().isValid(value.asLiteral())  ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}//if				
				if(type != null) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value , XSD.BOOLEAN, 
							type ));				
				}//if
			}//if
		}//for 
		return reasons;
	}//getIgnoreInExecutionInvalidityReasons

	/**
	 * Single-valued string: old label triples are removed before the new xsd:string literal is
	 * added, and there is no add method.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel , XSD.STRING )
				);//add
	}//setLabel

	/**
	 * Null when no label triple exists; otherwise the literal is converted to String through the
	 * datatype mappings.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null :
			(String ) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}//getLabel

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}//removeLabel

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_VAR_LABEL ));
	}//hasLabel

	/**
	 * Checks datatype xsd:string and lexical form, and stops at the first bad value; more than one
	 * label is not detected here.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true ;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false ;
			} else { //it's a literal
				if((! value.asLiteral().hasDatatype()) ||
							(! XSD.STRING.equals(
									value.asLiteral().getDatatype() )) || 
							(! getDtMappings().isValid(value.asLiteral())  )) {
					result = false ;
				}//if
			}//if
			if(! result ) {
				break ;
			}//if
		}//for 
		return result;
	}//isLabelValid

	/**
	 * Records one LiteralRangeViolation per bad label value, typed by the first check that fails.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if(! value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value , XSD.STRING, 
							LiteralRangeViolationType.NOT_A_LITERAL ));
			} else { //it's a literal
				LiteralRangeViolationType type = null ;
				if(! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if(! (XSD.STRING.equals( value.asLiteral().getDatatype() ) )) {
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if(! getDtMappings().isValid(value.asLiteral())  ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}//if				
				if(type != null) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value , XSD.STRING, 
							type ));				
				}//if
			}//if
		}//for 
		return reasons;
	}//getLabelInvalidityReasons

	/**
	 * Single-value form of a multi-valued property: it clears all descriptions and then writes
	 * this one as an xsd:string literal.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription , XSD.STRING )
				);//add
	}//setDescription

	/**
	 * Replaces all descriptions with the collection's strings; an empty collection removes every
	 * description.
	 */
	@Override
	public void setDescription(Collection<String> pDescription) {
			removeDescription();
			for (String aux : pDescription) {
				addDescription(aux);
			}//for
	}//setDescription

	/**
	 * Adds another description and keeps those already present.
	 */
	@Override
	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription , XSD.STRING )
				);//add
	}//addDescription

	/**
	 * Removes only the description literal equal to this string with datatype xsd:string.
	 */
	@Override
	public void removeDescription(String pDescription) {
		removeTriple(
				R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription ,
				XSD.STRING );
	}//removeDescription

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}//removeDescription

	/**
	 * Skips non-literal values and merges equal strings, because the result is a HashSet built
	 * from the converted literals.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)
						getDtMappings().toJava(
								literal.asLiteral().getValue() , XSD.STRING ));
			}//if
		}//for
		return values ;
	}//getDescription

	/**
	 * Null when no literal description exists; with several, which one is returned is not defined.
	 */
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null ;
		}//if
		return all.iterator().next();
	}//getOneDescription

	/**
	 * Can be true while getDescription is empty, since any object with this predicate counts,
	 * including a non-literal one.
	 */
	@Override
	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ));
	}//hasDescription

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true ;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false ;
			} else { //it's a literal
				if((! value.asLiteral().hasDatatype()) ||
							(! XSD.STRING.equals(
									value.asLiteral().getDatatype() )) || 
							(! getDtMappings().isValid(value.asLiteral())  )) {
					result = false ;
				}//if
			}//if
			if(! result ) {
				break ;
			}//if
		}//for 
		return result;
	}//isDescriptionValid

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if(! value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value , XSD.STRING, 
							LiteralRangeViolationType.NOT_A_LITERAL ));
			} else { //it's a literal
				LiteralRangeViolationType type = null ;
				if(! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if(! (XSD.STRING.equals( value.asLiteral().getDatatype() ) )) {
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if(! getDtMappings().isValid(value.asLiteral())  ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}//if				
				if(type != null) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value , XSD.STRING, 
							type ));				
				}//if
			}//if
		}//for 
		return reasons;
	}//getDescriptionInvalidityReasons

	/**
	 * Single-valued boolean flag: any earlier value is removed before the new xsd:boolean literal
	 * is added.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers , XSD.BOOLEAN )
				);//add
	}//setApplyToAllRenderers

	/**
	 * Null when the flag is absent, so callers must tell unset apart from false.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null) ? null :
			(Boolean ) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}//getApplyToAllRenderers

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}//removeApplyToAllRenderers

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ));
	}//hasApplyToAllRenderers

	/**
	 * Valid when every value is an xsd:boolean literal the mappings accept; absence is valid.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true ;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false ;
			} else { //it's a literal
				if((! value.asLiteral().hasDatatype()) ||
							(! XSD.BOOLEAN.equals(
									value.asLiteral().getDatatype() )) || 
							(! getDtMappings().isValid(value.asLiteral())  )) {
					result = false ;
				}//if
			}//if
			if(! result ) {
				break ;
			}//if
		}//for 
		return result;
	}//isApplyToAllRenderersValid

	/**
	 * One LiteralRangeViolation per bad value, with the expected datatype set to xsd:boolean.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if(! value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value , XSD.BOOLEAN, 
							LiteralRangeViolationType.NOT_A_LITERAL ));
			} else { //it's a literal
				LiteralRangeViolationType type = null ;
				if(! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if(! (XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )) {
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if(! getDtMappings().isValid(value.asLiteral())  ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}//if				
				if(type != null) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value , XSD.BOOLEAN, 
							type ));				
				}//if
			}//if
		}//for 
		return reasons;
	}//getApplyToAllRenderersInvalidityReasons

	/**
	 * Replaces every content-holder link with this one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder )
				);//add
	}//setOnContentHolder

	/**
	 * Removes all links first, then adds one per element of the collection.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
			removeOnContentHolder();
			for (ContentHolder aux : pOnContentHolder) {
				addOnContentHolder(aux);
			}//for
	}//setOnContentHolder

	/**
	 * Adds a link and keeps the existing ones.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder )
				);//add
	}//addOnContentHolder

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
				pOnContentHolder );
	}//removeOnContentHolder

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}//removeOnContentHolder

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class , R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}//getOnContentHolder

	/**
	 * Null when there is no link; otherwise the first element in the collection's iteration order.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) {
			return null ;
		}//if
		return all.iterator().next();
	}//getOneOnContentHolder

	/**
	 * Presence of any triple with this predicate, resolvable or not.
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ));
	}//hasOnContentHolder

	/**
	 * Each linked value must resolve to a non-null bean assignable to ContentHolder; lookup
	 * exceptions count as invalid, and the loop stops at the first failure.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = 
				getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true ;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false ;
				}//aux!=null
			} catch(Exception ex) {
				result = false ;
			}//try
			if(! result ) {
				break ;
			}//if
		}//for 
		return result;
	}//isOnContentHolderValid

	/**
	 * Per-value range reasons only; this property has no cardinality or class rule beyond the
	 * range.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_ON_CONTENT_HOLDER , 
										value ,
										ContentHolder.class,
										types ));
					}//if
				} else {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_ON_CONTENT_HOLDER , 
										value ,
										ContentHolder.class,
										types ));
				}//aux!=null
			} catch(Exception ex) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_ON_CONTENT_HOLDER , 
										value ,
										ContentHolder.class,
										types ));
			}//try
		}//for 
		return reasons;
	}//getOnContentHolderInvalidityReasons

	/**
	 * These are the properties that carry restrictions in this bean: the component range with its
	 * required class, the width cardinality, and the content-holder range. The superclass reads
	 * them through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
			Arrays.asList(
					new URIRef[] {
									R2bHelper.P_UI_ON_COMPONENT , 
									R2bHelper.P_AZC_WIDTH , 
									R2bHelper.P_VAR_ON_CONTENT_HOLDER,
									});

	/**
	 * Returns the shared fixed-size list backed by the static array, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}//getRestrictedProperties

	/**
	 * Combines the per-property checks with short-circuit AND, so it stops at the first invalid
	 * property and later checks, with their bean-space lookups, do not run; the trailing true is
	 * only the neutral end of the chain.
	 */
	public boolean isValid() {
		return  
		isIconValid() &&
		isOnComponentValid() &&
		isUsingAsMeasureValid() &&
		isWidthValid() &&
		isIgnoreInExecutionValid() &&
		isLabelValid() &&
		isDescriptionValid() &&
		isApplyToAllRenderersValid() &&
		isOnContentHolderValid() &&
		true ;
	}//isValid

	/**
	 * Unlike isValid, it calls every property's reason collector even after failures and adds each
	 * reason to one new Validity, in the same property order, so a bean with a bad icon and two
	 * widths reports both problems.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getUsingAsMeasureInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}//for
		return validity ;
	}//getValidity
}//SetWidthImpl
