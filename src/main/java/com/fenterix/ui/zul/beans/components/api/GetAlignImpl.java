/*
 * Maps one RDF resource, identified by getIdentity(), onto a bean of the get-align function type,
 * whose read-only, label, content, icon, on-component and on-content-holder properties are stored
 * as triples in getModel() rather than in instance fields. Setters remove the property's existing
 * triples before adding, adders only add, and getters read values back through getValue/getValues,
 * converting literals with getDtMappings(). Each property has a boolean check and a matching
 * reasons collector. isValid chains the boolean checks with short-circuiting &&, while getValidity
 * runs every collector and gathers all reasons into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class GetAlignImpl extends AbstractRdfBean implements GetAlign {

	/**
	 * Every RDF type the bean stands for: the get-align class plus the component-based function,
	 * apply-on-content-holder, function and content-holder classes, wrapped unmodifiable so
	 * callers of getAssociatedTypes cannot alter the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet (new HashSet<URIRef> (Arrays.asList (new URIRef[] {R2bHelper.C_AZC_GET_ALIGN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER} )));

	/**
	 * The single most specific type, returned by getOneAssociatedType; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_ALIGN;

	/**
	 * Wraps the existing resource given by pIdentity; the one-argument form leaves identity to the
	 * superclass constructor.
	 */
	public GetAlignImpl (RdfBeanSpace pBeanSpace, Element pIdentity) { super (pBeanSpace, pIdentity); }
	public GetAlignImpl (RdfBeanSpace pBeanSpace) { super (pBeanSpace); }

	@Override
	public Set<URIRef> getAssociatedTypes () { return ASSOCIATED_TYPES; }

	@Override
	public URIRef getOneAssociatedType () { return ONE_ASSOCIATED_TYPE; }

	@Override
	public void setReadOnly (Boolean pReadOnly) {
		// Removing first keeps the property single-valued: setReadOnly(true) followed by
		// setReadOnly(false) leaves only the false triple rather than both.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly () {
		Element value =getValue(R2bHelper.P_VAR_READ_ONLY);
		// getValue yields null when the property is absent, which is passed through; otherwise the
		// value goes through asLiteral, so this getter relies on the stored value being a literal,
		// which isReadOnlyValid checks.
		return value == null ? null : (Boolean) getDtMappings().toJava (value.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly () { removeTriples(R2bHelper.P_VAR_READ_ONLY); }

	@Override
	public boolean hasReadOnly () { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)); }

	public boolean isReadOnlyValid () {

		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		// Returns true when there are no values; otherwise the checks run in order (literal,
		// typed, xsd:boolean, lexically valid per the datatype mappings), and the loop breaks at
		// the first failure since later values cannot restore a true result.
		for (Element value : values) { if (value.isLiteral() == false) result = false;	else if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) result = false; if (result == false) break; }

		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons () {

		// A HashSet, so reasons that are equal by their own equals are kept once; the capacity 3
		// is only a sizing hint.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); 
				continue;
			}
			LiteralRangeViolationType type =null;
			// Only the first failing check sets type, so each value yields at most one reason: an
			// untyped literal gives NO_TYPE and is not also reported as WRONG_TYPE.
			if (value.asLiteral().hasDatatype() == false) type =LiteralRangeViolationType.NO_TYPE;
			else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) type =LiteralRangeViolationType.WRONG_TYPE;
			else if (getDtMappings().isValid(value.asLiteral()) == false) type =LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type)); 
		}

		return reasons;
	}

	@Override
	public void setLabel (String pLabel) {
		// Same replace-then-add pattern as setReadOnly, with xsd:string as the datatype.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel () {
		Element value =getValue(R2bHelper.P_VAR_LABEL);
		return value == null ? null : (String) getDtMappings().toJava (value.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel () { removeTriples(R2bHelper.P_VAR_LABEL); }

	@Override
	public boolean hasLabel () { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)); }

	public boolean isLabelValid () {

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		// Same four checks as isReadOnlyValid, with xsd:string in place of xsd:boolean.
		for (Element value : values) { if (value.isLiteral() == false) result = false;	else if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) result = false; if (result == false) break; }

		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons () {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
				continue;
			}
			LiteralRangeViolationType type =null;
			if (value.asLiteral().hasDatatype() == false) type =LiteralRangeViolationType.NO_TYPE;
			else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) type =LiteralRangeViolationType.WRONG_TYPE;
			else if (getDtMappings().isValid(value.asLiteral()) == false) type =LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type)); 
		}

		return reasons;
	}

	@Override
	public void setContent (ContentDescription pContent) {
		// Replaces every content value with the single given bean; the two-argument newTriple
		// form, without a datatype, is the one used for bean objects.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void setContent (Collection<ContentDescription> pContent) {
		// Clears first, then adds each element through addContent, so an empty collection leaves
		// the property with no values.
		removeContent();
		for (ContentDescription content : pContent) addContent(content);
	}

	@Override
	public void addContent (ContentDescription pContent) {	getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent)); }

	@Override
	public void removeContent (ContentDescription pContent) { removeTriple(R2bHelper.P_VAR_CONTENT, pContent); }

	@Override
	public void removeContent () { removeTriples(R2bHelper.P_VAR_CONTENT); }

	@Override
	public Collection<ContentDescription> getContent () { return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT); }

	@Override
	public ContentDescription getOneContent () {
		Collection<ContentDescription> all = getContent();
		// Returns null when there are no values; with several, the result is whichever the
		// collection's iterator yields first, so no particular one is guaranteed.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasContent () { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)); }

	public boolean isContentValid () {

		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		// First pass: each value must resolve in the bean space to a bean whose class is a
		// ContentDescription; a null bean or any exception during lookup counts as failure.
		for (Element value : values) { try { RdfBean bean = getSpace().get(value); if (bean != null) result = ContentDescription.class.isAssignableFrom(bean.getClass()); else result = false; } catch (Exception ex) { result = false; } if (result == false) break; }
		
		// Second pass, run only when the first succeeds: every value must equal the individual
		// I_VAR_STRING, so two distinct content values make this false even if both are
		// ContentDescription beans.
		if (result == true) for (Element value : values) { result = value.equals(R2bHelper.I_VAR_STRING); if (result == false) break; }

		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons () {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// The value's RDF types are captured so that a range violation can report what the
			// value actually is.
			Collection<Element> types = getModel().getTypes(value);
			// A missing bean, a bean of another class and a lookup exception all add the same
			// ObjectPropertyRangeViolation, so a caller cannot tell these cases apart.
			try { RdfBean bean = getSpace().get(value); if (bean != null) { if (ContentDescription.class.isAssignableFrom(bean.getClass()) == false) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)); } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)); }	catch (Exception ex) { reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)); }
		}		
		// This loop runs whatever the range loop found and has no break, so every value that
		// differs from the individual returned by getHelper().matchIndividual(I_VAR_STRING) adds
		// its own HasValueViolation.
		for (Element value : values) { if (value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING)) == false) reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING)); }

		return reasons;
	}

	@Override
	public void setIcon (String pIcon) {
		// Same replace-then-add pattern as setLabel.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon (Collection<String> pIcon) {
		removeIcon();
		// Icons are multi-valued: setIcon with a list of two strings clears the property and
		// leaves two string literal triples.
		for (String icon : pIcon) addIcon(icon);
	}

	@Override
	public void addIcon (String pIcon) {	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)); }

	/**
	 * The datatype is passed so that the triple removed matches the typed literal that addIcon
	 * adds.
	 */
	@Override
	public void removeIcon (String pIcon) { removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING); }

	@Override
	public void removeIcon () { removeTriples(R2bHelper.P_VAR_ICON); }

	@Override
	public Collection<String> getIcon () {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String> (literals.size());
		// Non-literal values are skipped rather than converted, and equal strings merge in the
		// HashSet, so the result can hold fewer entries than there are stored values.
		for (Element literal : literals)
			if (literal.isLiteral())		values.add((String) getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	@Override
	public String getOneIcon () {
		// Which icon comes back is whatever the HashSet from getIcon iterates first.
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon () { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)); }

	public boolean isIconValid () {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		// Same four checks as isLabelValid, for the icon property.
		for (Element value : values) { if (value.isLiteral() == false) result = false;	else if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) result = false; if (result == false) break; }

		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons () {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); 
				continue;
			}
			LiteralRangeViolationType type =null;
			if (value.asLiteral().hasDatatype() == false) type =LiteralRangeViolationType.NO_TYPE;
			else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) type =LiteralRangeViolationType.WRONG_TYPE;
			else if (getDtMappings().isValid(value.asLiteral()) == false) type =LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type)); 
		}

		return reasons;
	}

	@Override
	public void setOnComponent (Component pOnComponent) {
		// Same replace-then-add pattern as setContent, with a Component bean as the object.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent (Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component component : pOnComponent) addOnComponent(component);
	}

	@Override
	public void addOnComponent (Component pOnComponent) {	getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)); }

	@Override
	public void removeOnComponent (Component pOnComponent) { removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent); }

	@Override
	public void removeOnComponent () { removeTriples(R2bHelper.P_UI_ON_COMPONENT); }

	@Override
	public Collection<Component> getOnComponent () { return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT); }

	@Override
	public Component getOneOnComponent () {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent () { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)); }

	public boolean isOnComponentValid () {

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		// Same first pass as isContentValid, checked against Component.
		for (Element value : values) { try { RdfBean bean = getSpace().get(value); if (bean != null) result = Component.class.isAssignableFrom(bean.getClass()); else result = false; } catch (Exception ex) { result = false; } if (result == false) break; }
		
		// The second pass runs only if every value is a Component; it then fails as soon as any
		// value does not resolve as an AlignableComponent under C_AZC_ALIGNABLE_COMPONENT.
		if (result == true) for (Element value : values) { if ((getSpace().get(value, R2bHelper.C_AZC_ALIGNABLE_COMPONENT) instanceof AlignableComponent) == false) { result = false; break; } }

		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons () {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// result records only the outcome of the AlignableComponent pass below; the range loop
		// does not change it.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			// Per-value Component range check, with the same three failure cases as for content.
			try { RdfBean bean = getSpace().get(value); if (bean != null) { if (Component.class.isAssignableFrom(bean.getClass()) == false) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)); } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)); }	catch (Exception ex) { reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)); }
		}		
		// This pass runs even when range violations were found above, unlike isOnComponentValid,
		// which skips it in that case.
		for (Element value : values) { if ((getSpace().get(value, R2bHelper.C_AZC_ALIGNABLE_COMPONENT) instanceof AlignableComponent) == false) { result = false; break; } }
		// At most one AllValuesFromViolation is added, however many values fail, because the loop
		// stops at the first one.
		if (result == false) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AlignableComponent.class)); 

		return reasons;
	}

	@Override
	public void setOnContentHolder (ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder (Collection<ContentHolder> pOnContentHolder) {
		// Same clear-then-add order as setContent(Collection).
		removeOnContentHolder();
		for (ContentHolder holder : pOnContentHolder) addOnContentHolder(holder);
	}

	@Override
	public void addOnContentHolder (ContentHolder pOnContentHolder) {	getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)); }

	@Override
	public void removeOnContentHolder (ContentHolder pOnContentHolder) { removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder); }

	@Override
	public void removeOnContentHolder () { removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER); }

	@Override
	public Collection<ContentHolder> getOnContentHolder () { return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER); }

	@Override
	public ContentHolder getOneOnContentHolder () {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder () { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)); }

	public boolean isOnContentHolderValid () {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		// Only a range check: unlike content and on-component, this property has no second pass
		// against an individual or a narrower class.
		for (Element value : values) { try { RdfBean bean = getSpace().get(value); if (bean != null) result = ContentHolder.class.isAssignableFrom(bean.getClass()); else result = false; } catch (Exception ex) { result = false; } if (result == false) break; }
		
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons () {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try { RdfBean bean = getSpace().get(value); if (bean != null) { if (ContentHolder.class.isAssignableFrom(bean.getClass()) == false) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)); } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)); }	catch (Exception ex) { reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)); }
		}		

		return reasons;
	}

	/**
	* '<b>restricted properties</b>' of this bean consists of:
	* <ul>
	* <li>{@link R2bHelper#P_UI_ON_COMPONENT}, checked against {@link AlignableComponent}</li>
	* <li>{@link R2bHelper#P_VAR_CONTENT}, checked against the value {@link R2bHelper#I_VAR_STRING}</li>
	* <li>{@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}</li>
	* </ul>
	*/
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList (R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	/**
	* @return the set of restricted properties of this resource, the properties whose usage on an instance of this bean is subject to constraints
	* that are furthermore not universally shared by all.
	* @see #RESTRICTED_PROPERTIES
	*/
	protected Collection<URIRef> getRestrictedProperties () { return RESTRICTED_PROPERTIES; }

	/**
	 * Stops at the first invalid property, in the order read-only, label, content, icon,
	 * on-component, on-content-holder; detailed reasons come only from getValidity.
	 */
	@Override
	public boolean isValid () { return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid(); }

	@Override
	public Validity getValidity () {
		// Runs every collector regardless of earlier findings, so the result lists the reasons
		// across all six properties; a Validity with no reasons added means none were found.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}

}
