/*
 * Maps a close command onto RDF triples whose subject is this bean's identity, with one group of
 * methods for each of seven properties. Setters and adders write triples into the model from
 * getModel(). Getters read them back, either by resolving objects into beans through the bean
 * space or by converting typed literals with the datatype mappings. Each property has a boolean
 * check and a matching reason collector, and isValid and getValidity combine them over all seven
 * properties. Single-value setters replace, adders append, and collection setters clear first and
 * then add each element.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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

public class CloseImpl extends AbstractRdfBean implements Close {
	
	/**
	 * Class URIs reported by getAssociatedTypes; wrapped as unmodifiable so callers cannot alter
	 * this shared static set.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLOSE;
	static {
		// Built from a list into a HashSet, so order is not kept and any repeated entry would
		// collapse into one.
		Set<URIRef> set = new HashSet<URIRef>(Arrays.asList(
				R2bHelper.C_AZC_CLOSE, 
				R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
				R2bHelper.C_UI_COMPONENT_COMMAND, 
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
				R2bHelper.C_VAR_COMMAND		
		));
		ASSOCIATED_TYPES = Collections.unmodifiableSet(set);
	}
	
	/**
	 * One constructor takes an explicit identity element; the other passes only the space and
	 * leaves identity to the base class.
	 */
	public CloseImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public CloseImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Removes every existing on-component triple before adding, so afterwards exactly one value
	 * remains, unlike addOnComponent which accumulates.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * Clears first, then adds each element; an empty collection leaves the property with no
	 * values, and a null collection throws NullPointerException in the loop after the old values
	 * are already removed.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	/**
	 * Appends without removing, so calling it with components A then B leaves both triples in the
	 * model.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));		
	}
	
	/**
	 * Removes only the triple whose object is the given component; other on-component values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Returns null when there are no values; with several values it returns whichever the returned
	 * collection iterates first, so callers must not rely on a particular one.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True as soon as any triple with this subject and predicate exists, even if its object would
	 * fail isOnComponentValid.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Resolves each object through the bean space and requires the bean's class to implement
	 * Component; a null bean or any exception counts as invalid. It stops at the first failure,
	 * and with no values it returns true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/**
	 * Unlike the boolean check, it visits every value and adds one ObjectPropertyRangeViolation
	 * for each value that is unresolved, throws, or has the wrong class. The value's RDF types are
	 * read before resolution, so the report carries them even when resolution throws.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Writes the icon as a literal typed xsd:string after removing all previous icon triples.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Same clear-then-add behaviour as the other collection setters; a null collection throws
	 * after the icons are already cleared.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux: pIcon) {
			addIcon(aux);
		}
	}
	
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));		
	}
	
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Skips non-literal objects silently and converts the rest to String; the result is a HashSet,
	 * so order is lost and equal converted strings collapse into one.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	/**
	 * Null when no literal icon is present, including when only non-literal objects exist, because
	 * getIcon filters those out.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * A value passes only if it is a literal with a datatype equal to XSD.STRING whose lexical
	 * form the mappings accept. An untyped plain literal therefore fails, and no values means
	 * valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) { result = false; }
			else if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && 
    			getDtMappings().isValid(value.asLiteral()))) { result = false; }
			if(!result) break;
		}
		return result;
	}
	
	/**
	 * Each value gets at most one reason, taken from the first failing test in this order: not a
	 * literal, no datatype, wrong datatype, bad lexical form. For example, a literal typed
	 * xsd:integer yields WRONG_TYPE and is never checked lexically.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Single-valued boolean property: the setter replaces every prior triple, and there is no
	 * adder.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	/**
	 * Returns null when no triple exists; otherwise the literal found by getValue is converted
	 * through the boolean mapping.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	/**
	 * Same literal checks as the icon check, but against XSD.BOOLEAN.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) { result = false; }
			else if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && 
    			getDtMappings().isValid(value.asLiteral()))) { result = false; }
			if(!result) break;
		}
		return result;
	}
	/**
	 * Mirrors isIgnoreInExecutionValid: a value produces a reason exactly when that check would
	 * fail on it.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Label is single-valued: set replaces every prior label triple.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	/**
	 * Null when absent; otherwise the stored literal is converted to String.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING));
	}
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	/**
	 * Same checks as the icon check, against XSD.STRING.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) { result = false; }
			else if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && 
    			getDtMappings().isValid(value.asLiteral()))) { result = false; }
			if(!result) break;
		}
		return result;
	}
	/**
	 * Uses the same first-failure order as the other literal collectors, so each bad label yields
	 * one reason.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Object-valued and multi-valued like on-component: this overload replaces, and
	 * addOnContentHolder appends.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	/**
	 * An empty collection clears the property; a null collection throws after clearing.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));		
	}
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	/**
	 * Null when none; with several values the first in iteration order is returned.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	/**
	 * Valid only if every object resolves to a bean implementing ContentHolder; a null lookup or
	 * an exception fails it, and no values passes.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	/**
	 * Records a range violation for each failing value, with the types fetched before resolution
	 * so they are present even if the lookup throws.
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
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued boolean: replaces every prior triple with one xsd:boolean literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	/**
	 * Null when absent; otherwise converted through the boolean mapping.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}
	
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * Same literal checks against XSD.BOOLEAN.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) { result = false; }
			else if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && 
    			getDtMappings().isValid(value.asLiteral()))) { result = false; }
			if(!result) break;
		}
		return result;
	}
	
	/**
	 * Mirrors isApplyToAllRenderersValid, giving one reason for each failing value.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Description is multi-valued: this overload replaces all descriptions with one, while
	 * addDescription accumulates.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux: pDescription) {
			addDescription(aux);
		}
	}
	
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));		
	}
	
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Non-literal objects are dropped and the strings are gathered into a HashSet, so order is not
	 * preserved.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Same xsd:string checks as the icon and label checks.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) { result = false; }
			else if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && 
    			getDtMappings().isValid(value.asLiteral()))) { result = false; }
			if(!result) break;
		}
		return result;
	}

	/**
	 * Follows the same first-failure order; an untyped description literal yields NO_TYPE.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Lists exactly the two object-valued properties that this class validates by resolving beans
	 * rather than by checking literals.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
			Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits in the listed order, so later checks do not run once one fails; a bean with
	 * no values at all is valid.
	 */
	public boolean isValid() {
		return isOnComponentValid() && 
			isIconValid() && 
			isIgnoreInExecutionValid() && 
			isLabelValid() && 
			isOnContentHolderValid() && 
			isApplyToAllRenderersValid() && 
			isDescriptionValid();
	}
	
	/**
	 * Runs all seven collectors with no short-circuit, so the result lists every problem. Each
	 * collector flags the same cases as its boolean check, so a property contributes reasons
	 * exactly when its isValid check fails.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason: getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
