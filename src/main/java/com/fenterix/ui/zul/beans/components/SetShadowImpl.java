/*
 * Exposes an RDF resource of the set-shadow type as a Java bean whose eight properties are read
 * and written as triples in the model of its bean space. On-component, icon, using, description
 * and on-content-holder are multi-valued, with set, add, remove, get, getOne and has methods.
 * Ignore-in-execution, label and apply-to-all-renderers are handled as single values, with set,
 * get, remove and has methods. Each property has a boolean check and a check that collects
 * reasons; isValid chains the boolean checks and getValidity gathers every reason. Object values
 * are checked by resolving them through the bean space, and literal values by datatype and lexical
 * form.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;
import static java.util.Arrays.asList;
import static java.util.Collections.unmodifiableSet;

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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SetShadowImpl extends AbstractRdfBean implements SetShadow {

	/**
	 * Type URIs reported by getAssociatedTypes. The set is unmodifiable, so any caller that tries
	 * to change it gets an UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		unmodifiableSet(new HashSet<URIRef>(asList(C_CZC_SET_SHADOW, 
												   C_VAR_APPLY_ON_CONTENT_HOLDER, 
												   C_COMMONS_HAS_DESCRIPTION, 
												   C_UI_COMPONENT_COMMAND,
												   C_VAR_HAS_USING,
												   C_VAR_COMMAND)));
	/**
	 * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_SET_SHADOW;
	
	//-- constructor - start
	
	public SetShadowImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Attaches the bean to the given identity element inside the given space.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Variant without an identity element; what identity the bean gets is left to the base
	 * constructor.
	 */
	public SetShadowImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	//-- constructor - end
	
	//-- metadata helpers - start
	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	//-- metadata helpers - end
	
	//-- properties - start
	
	//-- simple properties - start
	
	@Override
	public void setOnComponent(Component pOnComponent) {
		// Removing every existing on-component triple first makes this a replace, so after the
		// call the property holds exactly the one given component.
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
		// Clearing before the loop means an empty collection leaves the property with no values. A
		// null collection throws in the for-each only after the old values are already gone.
		removeOnComponent();
		for(com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		// Adds alongside any existing values, so several calls leave several on-component values,
		// which isOnComponentValid then rejects.
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		// Removes only the triple that links to this component and leaves the other on-component
		// values in place.
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, P_UI_ON_COMPONENT); 
	}
	
	@Override
	public Component getOneOnComponent() {
		// With several values, the first one the returned collection yields is returned. An empty
		// property gives null rather than an exception.
		Collection<Component> all = getOnComponent();
    	if(all.isEmpty()) {
    		return null;
    	}
    	return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		// True when any triple exists with this bean's identity as subject and the on-component
		// property, whatever its object. The value is not checked for being a valid Component.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		// This method has two phases. First, every value must resolve in the space to a bean that
		// is a Component; a missing bean or an exception counts as invalid. Second, the property
		// may have at most one value, and every value must resolve as C_CZC_WINDOW to a Window.
		boolean result = true;
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		if(result) {
			// Example: two values that both resolve to Window still fail, because the size check
			// has already set result to false. The loop that follows can only lower result, never
			// raise it.
			int aux = values.size();
			result = aux <= 1;
			for(Element value : values) {
				// instanceof is false for null, so a value the space cannot return as C_CZC_WINDOW
				// also fails.
				if(!(getSpace().get(value, C_CZC_WINDOW) instanceof Window)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// The initial capacity of 3 is only a sizing hint. Unlike isOnComponentValid, this method
		// does not stop at the first failure, so it can report one range violation for each bad
		// value plus the two property-wide reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values) {
			// Types are read from the model before the bean is resolved, so the violation records
			// what the value is declared as even when resolving it throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// A single value that does not resolve to a Window is enough to add one AllValuesFromViolation for
		// the whole property.
		for(Element value : values) {
			if(!(getSpace().get(value, C_CZC_WINDOW) instanceof Window)) {
				result = false;
				break;
			}
		}
		if(!result) {
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, Window.class));
		}
		// A cardinality reason is added only above one value, so zero values produce none.
		// Example: with three values the reason records EXACT, expected 1 and actual 3.
		int aux = values.size();
		if(aux > 1) {
			reasons.add(new InvalidCardinality(P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	@Override
	public void setIcon(String pIcon) {
		// Replaces all icons with one literal typed XSD.STRING.
		removeTriples(P_VAR_ICON);
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// An empty collection just clears the icons. Each element goes through addIcon, so the
		// resulting triples follow the input one by one.
		removeIcon();
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		// Removes the icon literal built from this string with the XSD.STRING datatype; other icon
		// values stay.
		removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped without notice, and the result is a HashSet, so equal
		// strings collapse. hasIcon can therefore be true while this returns an empty set.
		Collection<Element> literals = getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size()); 
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneIcon() {
		// HashSet iteration order is unspecified, so with several icons which one comes back is
		// arbitrary.
		Collection<String> all = getIcon();
    	if(all.isEmpty()) {
    		return null;
    	}
    	return all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		// Counts any icon triple, including non-literal or mistyped values that getIcon would
		// drop.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		// An empty property is valid. The loop stops at the first value that is not a literal,
		// lacks a datatype, has a datatype other than XSD.STRING, or has a lexical form the
		// datatype mappings reject.
		boolean result = true;
		Collection<Element> values = getValues(P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, NOT_A_LITERAL));
			} else {
				// The checks run in order and the first failure decides the type, so each bad
				// value yields at most one reason. Example: a literal typed XSD.BOOLEAN gets
				// WRONG_TYPE, and its lexical form is never examined.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setUsing(ContentHolder pUsing) {
		removeTriples(P_VAR_USING);
		// Uses the same replace pattern as setOnComponent: all using triples are removed, then the
		// one given holder is linked.
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	@Override
	public void setUsing(Collection<com.fenterix.var.beans.ContentHolder> pUsing) {
		// Clearing first means the property ends up holding exactly the given holders.
		removeUsing();
		for(com.fenterix.var.beans.ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	@Override
	public void removeUsing(com.fenterix.var.beans.ContentHolder pUsing) {
		removeTriple(P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing() {
		removeTriples(P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, P_VAR_USING); 
	}
	
	@Override
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
    	if(all.isEmpty()) {
    		return null;
    	}
    	return all.iterator().next();
	}

	@Override
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		// Only the range is checked here. Using has no cardinality or Window-style restriction, so
		// any number of values that resolve to ContentHolder beans is valid.
		boolean result = true;
		Collection<Element> values = getValues(P_VAR_USING);
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// isAssignableFrom on the runtime class accepts any class that implements or
					// extends ContentHolder.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// Any exception while resolving counts as a failure and does not propagate to the
				// caller.
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_USING);
		for(Element value : values) {
			// Declared types are captured per value so each range violation can show them
			// alongside the expected ContentHolder class.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
		// Single-valued: every existing value is removed and one XSD.BOOLEAN literal is written,
		// which is why this property has no add method.
		getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	@Override
	public Boolean getIgnoreInExecution() {
		// An unset property yields null rather than false, so callers see three states: true,
		// false and absent.
		Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
	}
	
	@Override
	public boolean isIgnoreInExecutionValid() {
		// The setter writes one value, but this check still loops over all values and has no
		// cardinality test, so two well-formed boolean literals pass.
		boolean result = true;
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, NOT_A_LITERAL));
			} else {
				// Same ordered checks as for icons, against XSD.BOOLEAN. Example: a literal with
				// no datatype gets NO_TYPE, and the remaining checks are not reached.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setLabel(String pLabel) {
		// Replaces any existing labels with a single XSD.STRING literal.
		removeTriples(P_VAR_LABEL);
		getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		Element aux = getValue(P_VAR_LABEL);
		// Reads a single value through getValue; null when no label is stored.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
	}
	
	@Override
	public boolean isLabelValid() {
		boolean result = true;
		// There is no cardinality check, so several valid string labels pass even though the
		// accessors treat label as a single value.
		Collection<Element> values = getValues(P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, NOT_A_LITERAL));
			} else {
				// First failing check wins: no datatype, then a datatype other than XSD.STRING,
				// then a lexical form the mappings reject.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setDescription(String pDescription) {
		removeTriples(P_COMMONS_DESCRIPTION);
		// Replaces all descriptions with one XSD.STRING literal; addDescription keeps existing
		// ones.
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// An empty collection leaves no description at all.
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Non-literal values are skipped, and equal strings collapse in the HashSet.
		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size()); 
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneDescription() {
		// With several descriptions, the one returned depends on HashSet iteration order.
		Collection<String> all = getDescription();
    	if(all.isEmpty()) {
    		return null;
    	}
    	return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		// True for any description triple, including ones getDescription would skip as
		// non-literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		boolean result = true;
		// Loop stops at the first value that fails the literal, datatype or lexical-form check; an
		// empty property is valid.
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, NOT_A_LITERAL));
			} else {
				// Same ordered classification as for icons, so each bad description adds at most
				// one LiteralRangeViolation.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replace pattern: every on-content-holder triple goes, then the one given holder is
		// linked.
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder) {
		// Clearing first means an empty collection removes the property entirely.
		removeOnContentHolder();
		for(com.fenterix.var.beans.ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
		// Removes only the triple pointing at this holder.
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER); 
	}
	
	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
    	if(all.isEmpty()) {
    		return null;
    	}
    	return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		// Checks only that some triple with this subject and predicate exists, not that it
		// resolves to a ContentHolder.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Range check only, as for using: no cardinality limit applies to this property.
		boolean result = true;
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			// Declared types are recorded before resolving so the reason still carries them when
			// the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
		// Single-valued: removes all existing values before writing one XSD.BOOLEAN literal.
		getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
		// Null when unset, otherwise the Boolean that the datatype mappings produce from the
		// stored literal.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	@Override
	public boolean isApplyToAllRenderersValid() {
		boolean result = true;
		// Every value is checked even though the setter writes one, and several valid booleans
		// still pass.
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, NOT_A_LITERAL));
			} else {
				// The order of checks decides the reported type. Example: a typed literal whose
				// datatype is XSD.STRING gets WRONG_TYPE, and its lexical form is not checked.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	//-- simple properties - end
	
	//-- shared methods - start
	
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(new URIRef[] { P_UI_ON_COMPONENT, 
									 P_VAR_USING, 
									 P_VAR_ON_CONTENT_HOLDER });
	/**
	 * Hook for the base class: reports the three object-valued properties, on-component, using and
	 * on-content-holder.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	//-- shared methods - end
	
	//-- properties - end
		
	//-- constraints - start
	
	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks and the bean-space
		// lookups they perform are skipped once one fails. The order changes only the cost, not
		// the result.
		return (   isOnComponentValid()
				&& isIconValid()
				&& isUsingValid()
				&& isIgnoreInExecutionValid()
				&& isLabelValid()
				&& isDescriptionValid()
				&& isOnContentHolderValid()
				&& isApplyToAllRenderersValid()
				);
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, this calls every reason method, so the Validity holds reasons from all
		// eight properties, added in this order.
		Validity validity = new Validity();
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

	//-- constraints - end
	
}
