/*
 * Maps one RDF subject onto typed Java accessors for nine properties, storing every value as a
 * triple in the bean's model under the bean's identity. Literal properties (icon, label,
 * description and two booleans) are written with an XSD datatype and read back through the
 * datatype mappings. Object properties (component, measure use, top, content holder) are resolved
 * through the bean space. Each property has a validity check and a reason collector, and isValid
 * and getValidity run all nine of them. Setters that take one value call removeTriples first,
 * while add methods append, so the order of set and add calls decides the final value set.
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

public class SetTopImpl extends AbstractRdfBean implements SetTop {
	
	/**
	 * Six class URIs this bean reports as its types. The set is built once per class and shared by
	 * every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;	
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static {
		Set<URIRef> tmpASSOCIATED_TYPES = new HashSet<URIRef>(Arrays.asList(
				R2bHelper.C_AZC_SET_TOP, 
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
				R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
				R2bHelper.C_UI_COMPONENT_COMMAND, 
				R2bHelper.C_AZC_HAS_MEASURE_USE, 
				R2bHelper.C_VAR_COMMAND
		));
		
		// Wrapping the set as unmodifiable matters because getAssociatedTypes hands out this exact
		// instance. Any caller that tries to add to it gets an UnsupportedOperationException
		// instead of changing the types of every SetTopImpl.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(tmpASSOCIATED_TYPES);
		// This is one member of ASSOCIATED_TYPES, returned when a caller needs a single type
		// rather than the whole set.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TOP;
	}

	/**
	 * Binds the bean to an existing subject element. Every getter and setter below reads or writes
	 * triples whose subject is this identity.
	 */
	public SetTopImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);		
	}
	
	/**
	 * Gives no identity, so the identity used by later reads and writes is whatever
	 * AbstractRdfBean assigns.
	 */
	public SetTopImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);		
	}
	
	/**
	 * Returns the shared static set itself rather than a copy. This is only safe because the set
	 * was wrapped as unmodifiable.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;		
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replacing form: removeTriples runs before the add, so a single setIcon call replaces earlier
	 * icons instead of adding to them. Compare addIcon, which keeps the existing values.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(
				R2bHelper.P_VAR_ICON, 
				pIcon, 
				XSD.STRING
		));
	}
	
	/**
	 * Clears the property and then adds each element in turn. An empty collection therefore leaves
	 * no icon at all. A null collection throws NullPointerException in the loop, but only after
	 * removeIcon has already run, so the old icons are gone.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();		
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	/**
	 * Appends an XSD.STRING literal without removing anything, which makes icon multi-valued.
	 * Calling it twice with "a" and "b" leaves both values on the subject.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(
				R2bHelper.P_VAR_ICON, 
				pIcon, 
				XSD.STRING
		));
	}
	
	/**
	 * Passes the same XSD.STRING datatype that addIcon writes, so it targets the literal form that
	 * this class itself produces.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(
				R2bHelper.P_VAR_ICON, 
				pIcon, 
				XSD.STRING
		);
	}
	
	public void removeIcon() {
		removeTriples(
				R2bHelper.P_VAR_ICON
		);
	}

	
	/**
	 * Values that are not literals are skipped without any error. Results go into a HashSet, so
	 * duplicates collapse and the order is lost. For example, the values "a", "a" and a resource
	 * come back as just {"a"}.
	 */
	public Collection<String> getIcon() {		
		Collection<Element> literals = getValues(
				R2bHelper.P_VAR_ICON
		);		
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), 
						XSD.STRING
				));
			}
		}
		return values;
	}	
	
	/**
	 * When several icons exist, the one returned depends on HashSet iteration order and is not
	 * stable. The method returns null both when there is no value and when every value is a
	 * non-literal.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if(all.isEmpty()) {
			return null;
		} else {				
			return all.iterator().next();
		}
	}
	
	
	public boolean hasIcon() {		
		// Matches on subject and predicate only, so any value counts, including non-literals.
		// hasIcon can therefore be true while getIcon returns an empty collection.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}	
	
	/**
	 * Each value must be a literal, carry a datatype, have exactly XSD.STRING as that datatype,
	 * and have a lexical form the datatype mappings accept. The loop stops at the first failure.
	 * An empty property is valid.
	 */
	public boolean isIconValid() {		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(
					!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||  
					!getDtMappings().isValid(value.asLiteral())
			) {			
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Unlike isIconValid, this keeps going after a failure and adds one reason per bad value.
	 * Results go into a set, so reasons that compare equal are kept only once.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_ICON, 
								value, 
								XSD.STRING, 
								LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				// The checks run in a fixed order and the first one that fails picks the type. For
				// example, an integer-typed literal yields WRONG_TYPE and never reaches the
				// lexical check. type stays null only when the literal passes all three checks.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;					
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, 
							value, 
							XSD.STRING, 
							type
					));
				}							
			}		
		}		
		return reasons;
	}
	
	/**
	 * Replaces every existing component link with the single given component. This works the same
	 * way as setIcon, except that the value is added as a resource with no datatype.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(
				R2bHelper.P_UI_ON_COMPONENT, 
				pOnComponent
		));
	}
	
	/**
	 * Clears first and then adds each component. An empty collection removes the property
	 * entirely.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();		
		for(Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(
				R2bHelper.P_UI_ON_COMPONENT, 
				pOnComponent
		));
	}
	
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {		
		// Uses the typed getValues overload, so the conversion from elements to Component beans
		// happens in the superclass rather than here.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}	
	
	/**
	 * Picks the first element of whatever collection getOnComponent returns. The result is null
	 * when there are none.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null;
		} else {				
			return all.iterator().next();
		}
	}
	
	
	public boolean hasOnComponent() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}	
	
	/**
	 * First pass: each value must resolve through the bean space to a bean whose class implements
	 * Component. A null lookup result or any exception counts as a failure, and the loop stops at
	 * the first failing value.
	 */
	public boolean isOnComponentValid() {		
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		// The second pass runs only when the first pass succeeded, so a range failure is never
		// overwritten by the HtmlBasedComponent check.
		if(result) {
			for(Element value : values) {				
				RdfBean aux = getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
				// Second pass, reached only when every value already resolved to a Component: each
				// value is looked up again as C_AZC_HTML_BASED_COMPONENT, and any value that does
				// not come back as a HtmlBasedComponent makes the property invalid.
				if(!(aux instanceof HtmlBasedComponent)) {
					result = false;
				}
				if(!result) {
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Collects range reasons for every value and then runs a separate all-values check. Several
	 * reasons can result from one call.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// This flag is not touched by the range loop. Only the HtmlBasedComponent pass below sets
		// it.
		boolean result = true;
		for(Element value : values) {
			// The types are read before the lookup inside the try. That way they are available for
			// the reason even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				// There are three failure paths, and all of them add the same kind of reason: the
				// bean is missing, it is the wrong class, or the lookup threw an exception.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value, 
								Component.class, 
								types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							value, 
							Component.class, 
							types
					));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT,
						value, 
						Component.class, 
						types
				));
			}
		}
		// This pass runs even when range violations were found above, so one call can report both
		// kinds of reason. It adds at most one AllValuesFromViolation, however many values fail,
		// because it breaks on the first failure.
		for(Element value : values) {				
			RdfBean aux = getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
			if(!(aux instanceof HtmlBasedComponent)) {
				result = false;
				break;
			}			
		}
		// Adds a single AllValuesFromViolation for the whole property, with no value attached.
		if(!result) {
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, 
					HtmlBasedComponent.class
			));			
		}
		return reasons;
	}
	
	/**
	 * Same replacing pattern as setOnComponent, but the value is a ContentHolder stored under the
	 * measure-use property.
	 */
	@Override
	public void setUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
		getModel().add(newTriple(
				R2bHelper.P_AZC_USING_AS_MEASURE, 
				pUsingAsMeasure
		));
	}
	
	@Override
	public void setUsingAsMeasure(Collection<ContentHolder> pUsingAsMeasure) {
		// Clears first and then adds each holder. An empty collection leaves the property empty.
		removeUsingAsMeasure();		
		for(ContentHolder aux : pUsingAsMeasure) {
			addUsingAsMeasure(aux);
		}
	}
	
	@Override
	public void addUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		// Appends a ContentHolder value without removing anything, so this property is
		// multi-valued.
		getModel().add(newTriple(
				R2bHelper.P_AZC_USING_AS_MEASURE, 
				pUsingAsMeasure
		));
	}
	
	@Override
	public void removeUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		removeTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure);
	}
	
	@Override
	public void removeUsingAsMeasure() {
		removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
	}

	@Override
	public Collection<ContentHolder> getUsingAsMeasure() {		
		// Returns every value as a ContentHolder through the typed getValues overload.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_MEASURE);
	}	
	
	@Override
	public ContentHolder getOneUsingAsMeasure() {
		// When several values exist, the one returned is simply the first in iteration order.
		Collection<ContentHolder> all = getUsingAsMeasure();
		if(all.isEmpty()) {
			return null;
		} else {				
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasUsingAsMeasure() {		
		// True whenever at least one triple with this predicate exists, whatever its value.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_MEASURE));
	}	
	
	@Override
	public boolean isUsingAsMeasureValid() {		
		// Checks only that each value resolves to a ContentHolder. There is no all-values pass and
		// no cardinality limit here.
		Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons() {
		// Reports one ObjectPropertyRangeViolation per value that is missing from the bean space,
		// has the wrong class, or makes the lookup throw.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_USING_AS_MEASURE,
								value, 
								ContentHolder.class, 
								types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_USING_AS_MEASURE,
							value, 
							ContentHolder.class, 
							types
					));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_USING_AS_MEASURE,
						value, 
						ContentHolder.class, 
						types
				));
			}
		}		
		return reasons;
	}
	
	/**
	 * Single-valued boolean: there is no add method and no collection setter. The value is written
	 * as an XSD.BOOLEAN literal after all existing values are removed.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(
				R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
				pIgnoreInExecution, 
				XSD.BOOLEAN
		));
	}
	
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// getValue yields a single element, or null when the property is absent. In that case the
		// method returns null rather than false, so callers must tell "unset" apart from FALSE.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	public boolean hasIgnoreInExecution() {
		// True whenever a triple with this predicate exists, even if its value would fail
		// isIgnoreInExecutionValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));		
	}
		
	/**
	 * Same literal checks as the icon property, but against XSD.BOOLEAN. The loop stops at the
	 * first value that fails.
	 */
	public boolean isIgnoreInExecutionValid() {		
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(
					!value.asLiteral().hasDatatype() || 
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||  
					!getDtMappings().isValid(value.asLiteral())
			) {			
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports every value that fails the check, using the same ordered cascade: NOT_A_LITERAL,
	 * then NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
								value, 
								XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				// Stays null when the literal passes every check, and in that case no reason is
				// added for the value.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;					
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
							value, 
							XSD.BOOLEAN, 
							type
					));
				}							
			}		
		}		
		return reasons;
	}
	
	/**
	 * Single-valued string property. The setter replaces any existing label instead of adding
	 * another one.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(
				R2bHelper.P_VAR_LABEL, 
				pLabel, 
				XSD.STRING
		));
	}
	
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Reads one label through getValue and converts it with the XSD.STRING mapping. Returns
		// null when there is no label.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));		
	}
		
	/**
	 * Applies the same XSD.STRING literal checks as isIconValid, stopping at the first failure.
	 */
	public boolean isLabelValid() {		
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(
					!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||  
					!getDtMappings().isValid(value.asLiteral())
			) {			
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports one reason per label value that fails the literal checks.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_LABEL, 
								value, 
								XSD.STRING, 
								LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;					
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, 
							value, 
							XSD.STRING, 
							type
					));
				}							
			}		
		}		
		return reasons;
	}
	
	/**
	 * Replaces all top values with a single Measure. This keeps the property within the
	 * single-value limit that isTopValid enforces.
	 */
	@Override
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(
				R2bHelper.P_AZC_TOP, 
				pTop
		));
	}
	
	@Override
	public void setTop(Collection<Measure> pTop) {
		// A collection with more than one Measure is accepted here, but isTopValid will then
		// report the bean as invalid.
		removeTop();		
		for(Measure aux : pTop) {
			addTop(aux);
		}
	}
	
	@Override
	public void addTop(Measure pTop) {
		// Appending a second Measure makes the top property invalid, because it allows at most one
		// value.
		getModel().add(newTriple(
				R2bHelper.P_AZC_TOP, 
				pTop
		));
	}
	
	@Override
	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}
	
	@Override
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {		
		// Returns all stored top values as Measure beans through the typed getValues overload.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}	
	
	@Override
	public Measure getOneTop() {
		// Returns null when no top value is set. When several are set, it returns one of them.
		Collection<Measure> all = getTop();
		if(all.isEmpty()) {
			return null;
		} else {				
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasTop() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}	
	
	/**
	 * Range check followed by a cardinality check. For example, two values that are both Measures
	 * still return false because the count is 2. Zero values returns true.
	 */
	@Override
	public boolean isTopValid() {		
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		if(result) {
			// The cardinality check is reached only when every value already passed the range
			// check.
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		// Collects one range reason per bad value and then checks the count, so one call can
		// report both kinds of problem.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOP,
								value, 
								Measure.class, 
								types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP,
							value, 
							Measure.class, 
							types
					));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP,
						value, 
						Measure.class, 
						types
				));
			}
		}
		// The count check runs whether or not range violations were found. With three values it
		// adds InvalidCardinality(EXACT, 1, 3). With zero or one value it adds nothing, which
		// matches isTopValid.
		int aux = values.size();
		if(aux > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_AZC_TOP,
					Cardinality.EXACT, 
					1,
					aux
			));			
		}
		return reasons;
	}
	
	/**
	 * Multi-valued string property with the same set, add and remove pattern as icon, stored under
	 * the description predicate.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(
				R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, 
				XSD.STRING
		));
	}
	
	@Override
	public void setDescription(Collection<String> pDescription) {
		// Clears first and then adds each string. An empty collection removes every description.
		removeDescription();		
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(String pDescription) {
		// Appends a description literal without removing anything, so several descriptions can
		// coexist.
		getModel().add(newTriple(
				R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, 
				XSD.STRING
		));
	}
	
	@Override
	public void removeDescription(String pDescription) {
		// Passes the same XSD.STRING datatype that addDescription writes, so it targets the
		// literal form this class produces.
		removeTriple(
				R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, 
				XSD.STRING
		);
	}
	
	@Override
	public void removeDescription() {
		removeTriples(
				R2bHelper.P_COMMONS_DESCRIPTION
		);
	}

	@Override
	public Collection<String> getDescription() {		
		// Skips non-literal values and collapses duplicates into a HashSet, in the same way as
		// getIcon.
		Collection<Element> literals = getValues(
				R2bHelper.P_COMMONS_DESCRIPTION
		);		
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), 
						XSD.STRING
				));
			}
		}
		return values;
	}	
	
	@Override
	public String getOneDescription() {
		// The value returned depends on HashSet iteration order when there are several
		// descriptions. Returns null when there are none.
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		} else {				
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasDescription() {		
		// True whenever any description triple exists, including one with a non-literal value that
		// getDescription would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}	
	
	@Override
	public boolean isDescriptionValid() {		
		// Applies the XSD.STRING literal checks and stops at the first failing value. A bean with
		// no descriptions counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(
					!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||  
					!getDtMappings().isValid(value.asLiteral())
			) {			
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Uses the same ordered literal cascade as the other string properties, with at most one
		// reason per value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_COMMONS_DESCRIPTION, 
								value, 
								XSD.STRING, 
								LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;					
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, 
							value, 
							XSD.STRING, 
							type
					));
				}							
			}		
		}		
		return reasons;
	}
	
	/**
	 * Single-valued boolean setter. It removes existing values and writes one XSD.BOOLEAN literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(
				R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
				pApplyToAllRenderers, 
				XSD.BOOLEAN
		));
	}
	
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Returns null when the property is absent, so an unset flag and FALSE are reported
		// differently.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	public boolean hasApplyToAllRenderers() {
		// True whenever a triple with this predicate exists, even if its value is not a valid
		// boolean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));		
	}
		
	/**
	 * Same XSD.BOOLEAN checks as isIgnoreInExecutionValid. The loop stops at the first failure.
	 */
	public boolean isApplyToAllRenderersValid() {		
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(
					!value.asLiteral().hasDatatype() || 
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||  
					!getDtMappings().isValid(value.asLiteral())
			) {			
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports every value that fails, each tagged with the first check it failed.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
								value, 
								XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;					
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
							value, 
							XSD.BOOLEAN, 
							type
					));
				}							
			}		
		}		
		return reasons;
	}
	
	/**
	 * Replaces all content-holder links with the single given holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
				pOnContentHolder
		));
	}
	
	/**
	 * Clears first and then adds each holder. An empty collection removes the property entirely.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();		
		for(ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
				pOnContentHolder
		));
	}
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	
	public Collection<ContentHolder> getOnContentHolder() {		
		// Returns every value as a ContentHolder through the typed getValues overload.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}	
	
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) {
			return null;
		} else {				
			return all.iterator().next();
		}
	}
	
	
	public boolean hasOnContentHolder() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}	
	
	/**
	 * Range check only: each value must resolve in the bean space to a ContentHolder. A missing
	 * bean or an exception during the lookup makes the property invalid.
	 */
	public boolean isOnContentHolderValid() {		
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports one ObjectPropertyRangeViolation per value that fails to resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value, 
								ContentHolder.class, 
								types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value, 
							ContentHolder.class, 
							types
					));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value, 
						ContentHolder.class, 
						types
				));
			}
		}		
		return reasons;
	}
	
	/**
	 * Arrays.asList returns a fixed-size list. Calling add or remove on the list handed out by
	 * getRestrictedProperties throws, but set can still replace its elements.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT, 
			R2bHelper.P_AZC_TOP, 
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);	
	
	/**
	 * Overrides the superclass hook and returns this shared static list itself rather than a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// The && chain short-circuits, so the checks after the first invalid property never run.
		// The order of the chain affects only how much work is done, not the result.
		return isIconValid() && 
			   isOnComponentValid() && 
			   isUsingAsMeasureValid() && 
			   isIgnoreInExecutionValid() && 
			   isLabelValid() && 
			   isTopValid() && 
			   isDescriptionValid() && 
			   isApplyToAllRenderersValid() && 
			   isOnContentHolderValid();
	}

	/**
	 * Unlike isValid, this runs all nine reason collectors unconditionally. The returned Validity
	 * therefore lists problems across every property, not just the first one found.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUsingAsMeasureInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
