/*
 * Maps one RDF resource, named by its identity element within a bean space, onto typed Java
 * accessors for eight properties of a sliding-text command. Every property is held as triples in
 * the shared model from getModel(), with this bean's identity as subject. Single-value setters
 * first drop all triples for their predicate, add-methods only append, and getters read back
 * through getValues, converting literals with getDtMappings. Each property has a boolean check
 * that stops at the first bad value and a reason collector that scans every value. isValid and
 * getValidity combine those per-property results over all eight properties.
 */
package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Default implementation for interface SetSlidingText
 */
public class SetSlidingTextImpl extends AbstractRdfBean implements SetSlidingText {

	/**
	 * Set of all associated types
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
			new HashSet<URIRef>(Arrays.asList(
		C_CZC_SET_SLIDING_TEXT,
		C_VAR_APPLY_ON_CONTENT_HOLDER,
		C_COMMONS_HAS_DESCRIPTION,
		C_UI_COMPONENT_COMMAND,
		C_VAR_HAS_USING,
		C_VAR_COMMAND
	)));

	/**
	 * One associated type
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_SET_SLIDING_TEXT;

	/**
	 * Constructs the given entity based on identity
	 * @param pBeanSpace space of beans to which this bean is bound to
	 * @param pIdentity Identity of this bean
	 */
	public SetSlidingTextImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Binds the bean to an identity that already exists in the space, so the accessors read
		// and write triples about that resource.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed here; assigning one is left entirely to the superclass constructor.
	 */
	public SetSlidingTextImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * The returned set is unmodifiable, so callers can read it but any attempt to change it throws
	 * UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		// Gives the set-sliding-text class on its own; it is also one of the six entries in
		// ASSOCIATED_TYPES.
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removing first makes this a replace: if two components were linked, both links go and only
	 * pOnComponent remains afterwards.
	 */
	public void setOnComponent(Component pOnComponent){
		this.removeTriples(P_UI_ON_COMPONENT);
		this.getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property before adding each element, so an empty collection leaves the property
	 * with no values at all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		this.removeOnComponent();
		for(Component each : pOnComponent) {
			this.addOnComponent(each);
		}
	}

	/**
	 * Unlike the single-value setter, existing links are kept and this one is appended beside
	 * them.
	 */
	public void addOnComponent(Component pOnComponent){
		this.getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Drops only the link to the given component; links to any other component stay in place.
	 */
	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		this.removeTriples(P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Resolution of each object value to a Component-typed bean is delegated to the superclass
		// getValues.
		return this.getValues(Component.class, P_UI_ON_COMPONENT);
	}

	/**
	 * With several values, which one is returned depends on the iteration order of the collection
	 * from getOnComponent; null when there are none.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = this.getOnComponent();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Tests only whether some triple with this subject and predicate exists, whatever its object
	 * is, so this can be true for a value that fails validation.
	 */
	public boolean hasOnComponent() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	/**
	 * First pass: each value must resolve in the space to a bean whose class implements Component.
	 * A null bean or an exception both count as failure, and the loop stops at the first one. With
	 * no values at all the method returns true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = this.getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean bean = this.getSpace().get(value);
				if(bean != null) {
					// result is reassigned for every value, but the break below stops the loop at
					// the first false, so a failure can never be overwritten by a later success.
					result = Component.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		// Second pass runs only if every value already resolved to a Component bean. Any value
		// that the space does not yield as a Slider when asked under C_CZC_SLIDER makes the
		// property invalid, so a non-Slider is excluded even though it passes the Component check.
		if(result) {
			for(Element value : values) {
				// Asking the space for the value under the slider class can give null; null
				// instanceof Slider is false, so an unresolvable value fails here too.
				if(!(this.getSpace().get(value, C_CZC_SLIDER) instanceof Slider)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Each value that fails the Component check adds one ObjectPropertyRangeViolation, which
	 * carries the value and its rdf types from the model. Reasons go into a HashSet, so the result
	 * has no defined order.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values) {
			// Types are read before the try so that every failure branch below can attach them to
			// its reason.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean bean = this.getSpace().get(value);
				if(bean != null) {
					if(!Component.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception e) {
				// A failure while resolving the bean becomes a range violation and is not
				// propagated, which matches how isOnComponentValid treats it.
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Unlike isOnComponentValid, this Slider scan runs even when earlier values already
		// failed, so both kinds of reason can be reported together. A single
		// AllValuesFromViolation is added however many non-Slider values there are.
		for(Element value : values) {
			// This lookup is the same one made in isOnComponentValid; a null result fails
			// instanceof.
			if(!(this.getSpace().get(value, C_CZC_SLIDER) instanceof Slider)) {
				result = false;
				break;
			}
		}
		if(!result) {
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, Slider.class));
		}
		return reasons;
	}

	/**
	 * Stores the icon as a literal typed xsd:string, after removing every earlier icon value.
	 */
	public void setIcon(String pIcon){
		this.removeTriples(P_VAR_ICON);
		this.getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Replaces all icon values with the collection's strings; an empty collection just clears
	 * them.
	 */
	public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for(String each : pIcon) {
			this.addIcon(each);
		}
	}

	public void addIcon(String pIcon){
		this.getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Matches both the lexical value and the xsd:string datatype, so an icon stored with another
	 * datatype is left in place.
	 */
	public void removeIcon(String pIcon) {
		this.removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		this.removeTriples(P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped without error. The rest are converted with the
	 * xsd:string mapping into a HashSet, so two literals that convert to the same string give a
	 * single entry.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = this.getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Because getIcon returns a HashSet, the icon picked here is arbitrary when there is more than
	 * one.
	 */
	public String getOneIcon() {
		Collection<String> all = this.getIcon();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype is xsd:string, and the
	 * datatype mappings accept its lexical form. For example, an untyped literal fails at
	 * hasDatatype. An empty property is valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(P_VAR_ICON);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || !this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * The checks run in a fixed order, so each literal gets at most one type: NO_TYPE, then
	 * WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. For example, a literal typed xsd:boolean is
	 * reported as WRONG_TYPE, and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replace semantics as with setOnComponent: after the call, pUsing is the only using value.
	 */
	public void setUsing(ContentHolder pUsing){
		this.removeTriples(P_VAR_USING);
		this.getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing) {
		this.removeUsing();
		for(ContentHolder each : pUsing) {
			this.addUsing(each);
		}
	}

	public void addUsing(ContentHolder pUsing){
		this.getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		this.removeTriple(P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		this.removeTriples(P_VAR_USING);
	}

	/**
	 * Values are resolved to ContentHolder-typed beans by the superclass getValues.
	 */
	public Collection<ContentHolder> getUsing() {
		return this.getValues(ContentHolder.class, P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = this.getUsing();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasUsing() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
	}

	/**
	 * Same resolution rule as the first pass of isOnComponentValid, but with ContentHolder as the
	 * required type and no second type check afterwards.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = this.getValues(P_VAR_USING);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean bean = this.getSpace().get(value);
				if(bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per failing value. Null beans and exceptions count as
	 * failures, just as in isUsingValid.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_VAR_USING);
		for(Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean bean = this.getSpace().get(value);
				if(bean != null) {
					if(!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued property: there are no add or collection overloads, and each set replaces the
	 * earlier literal, typed xsd:boolean.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution){
		this.removeTriples(P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Three outcomes are possible: TRUE, FALSE, or null when no value is stored, so callers must
	 * not unbox the result without a check.
	 */
	public Boolean getIgnoreInExecution() {
		Element element = this.getValue(P_VAR_IGNORE_IN_EXECUTION);
		return element == null ? null : (Boolean)this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		this.removeTriples(P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * The same four-part literal check as isIconValid, with xsd:boolean in place of xsd:string.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = this.getValues(P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Assigns reason types in the same order as getIconInvalidityReasons, checked against
	 * xsd:boolean.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued string property: each call replaces the label, and there is no add method.
	 */
	public void setLabel(String pLabel){
		this.removeTriples(P_VAR_LABEL);
		this.getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when no label triple exists; otherwise the one element from getValue, converted
	 * with the xsd:string mapping.
	 */
	public String getLabel() {
		Element element = this.getValue(P_VAR_LABEL);
		return element == null ? null : (String)this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		this.removeTriples(P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
	}

	/**
	 * A label passes only as a literal with datatype xsd:string whose lexical form the mappings
	 * accept; no label at all counts as valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(P_VAR_LABEL);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || !this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Description is multi-valued like icon: this overload keeps exactly one value, while
	 * addDescription appends.
	 */
	public void setDescription(String pDescription){
		this.removeTriples(P_COMMONS_DESCRIPTION);
		this.getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for(String each : pDescription) {
			this.addDescription(each);
		}
	}

	public void addDescription(String pDescription){
		this.getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		// Removes only a triple whose literal matches both this text and the xsd:string datatype.
		this.removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		this.removeTriples(P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are dropped, and results are collected in a HashSet, so the order is lost
	 * and equal converted strings merge.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Arbitrary pick among several descriptions, because of the HashSet from getDescription; null
	 * when there are none.
	 */
	public String getOneDescription() {
		Collection<String> all = this.getDescription();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
	}

	/**
	 * The same literal rules as isLabelValid, applied to every description value until the first
	 * failure.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || !this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every on-content-holder link with the single given holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder){
		this.removeTriples(P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder();
		for(ContentHolder each : pOnContentHolder) {
			this.addOnContentHolder(each);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder){
		this.getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		this.removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return this.getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = this.getOnContentHolder();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Every value must resolve to a bean implementing ContentHolder; a null bean or an exception
	 * fails, and an empty property is valid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = this.getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean bean = this.getSpace().get(value);
				if(bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Mirrors getUsingInvalidityReasons for this predicate, attaching the model's rdf types of
	 * each failing value.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean bean = this.getSpace().get(value);
				if(bean != null) {
					if(!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean stored as an xsd:boolean literal, replacing any earlier value.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers){
		this.removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
		this.getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Returns null when unset, so absence can be told apart from an explicit FALSE.
	 */
	public Boolean getApplyToAllRenderers() {
		Element element = this.getValue(P_UI_APPLY_TO_ALL_RENDERERS);
		return element == null ? null : (Boolean)this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		this.removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * A value passes only as a literal typed xsd:boolean whose lexical form the mappings accept.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = this.getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the three object-valued properties, whose values are beans rather than literals; the
	 * five literal-valued ones are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			P_UI_ON_COMPONENT,
			P_VAR_USING,
			P_VAR_ON_CONTENT_HOLDER
	);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain short-circuits in this order, so once on-component fails, none of the later
	 * checks run.
	 */
	public boolean isValid() {
		return
		(this.isOnComponentValid()) &&
		(this.isIconValid()) &&
		(this.isUsingValid()) &&
		(this.isIgnoreInExecutionValid()) &&
		(this.isLabelValid()) &&
		(this.isDescriptionValid()) &&
		(this.isOnContentHolderValid()) &&
		(this.isApplyToAllRenderersValid())
		;
	}

	/**
	 * Unlike isValid, every collector runs, so reasons for all eight properties gather in one
	 * Validity, added property by property in this order.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
