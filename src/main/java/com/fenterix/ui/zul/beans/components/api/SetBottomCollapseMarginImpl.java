/*
 * Maps one RDF resource onto typed Java properties, keeping every value as a triple in the model
 * from getModel() with this bean's identity as subject. Single-value setters drop all triples of
 * the property and then add one. Collection setters clear the property and call the matching add
 * method per element, and add methods append without clearing. Object-valued properties are
 * checked by resolving each value through the bean space, and literal properties by datatype and
 * lexical form via getDtMappings. isValid combines the eight per-property checks, and getValidity
 * gathers the reasons from the matching eight reason methods.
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
import java.util.Iterator;
import java.util.Set;

/**
 * Bean for the set-bottom-collapse-margin command; its state is entirely in the shared model, so
 * two beans with the same identity see each other's changes.
 */
public class SetBottomCollapseMarginImpl
	    extends AbstractRdfBean
	    implements SetBottomCollapseMargin {

	/**
	* The set of recognized types;
	*/
	private static final Set<URIRef> ASSOCIATED_TYPES = 
	    Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_AZC_SET_BOTTOM_COLLAPSE_MARGIN,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_UI_COMPONENT_COMMAND,
		R2bHelper.C_VAR_HAS_USING,
		R2bHelper.C_VAR_COMMAND
	    )));
	
	/**
	* The most 'primitive' type of this bean;
	*/
	private static final URIRef ONE_ASSOCIATED_TYPE = 
	    R2bHelper.C_AZC_SET_BOTTOM_COLLAPSE_MARGIN;
	
	/**
	 * Binds the bean to an existing resource, so getters return whatever triples the model already
	 * holds for that element.
	 */
	public SetBottomCollapseMarginImpl(RdfBeanSpace pBeanSpace, 
	    Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to AbstractRdfBean.
	 */
	public SetBottomCollapseMarginImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set; any attempt to add or remove through it throws
	 * UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES; 
	}
	
	/**
	 * The single type reported here is also one of the members of ASSOCIATED_TYPES.
	 */
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces all current onComponent values with this one.
	 */
	public void setOnComponent(Component pOnComponent) {
		// Removal must come before the add; in the other order the new triple would be deleted
		// along with the old ones.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,
			pOnComponent));
	}

	/**
	 * An empty collection leaves the property with no values. A null collection throws
	 * NullPointerException in the loop, but only after the old values were already removed.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux : pOnComponent) 
			addOnComponent(aux);
	}

	/**
	 * Appends without clearing, so repeated calls accumulate values; whether an identical triple
	 * is stored twice is up to the model.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, 
			pOnComponent));
	}

	/**
	 * Removes only the triple pointing at this component; other onComponent values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// The values are resolved to Component beans by AbstractRdfBean.getValues, using the class
		// given here.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when there is no value; with several values, the one returned is the first in
	 * the iteration order of the collection from getOnComponent.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Looks only for a triple with this subject and predicate, so it reports true even when every
	 * value would fail isOnComponentValid.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes: every value must resolve to some Component, and then to a
	 * BorderLayoutSideComponent. For example, values {a, b} where a resolves to a plain Component
	 * pass the first loop but fail the second, giving false. No values gives true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for(Element value : values) {
			try {
				// A value that resolves to null, or whose lookup throws, counts as invalid, and
				// the loop stops at the first such value.
				RdfBean aux = getSpace().get(value);
				result = aux != null ? Component.class.isAssignableFrom(aux.getClass()) : false;
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}

		if(result) {
			for(Iterator iter = values.iterator(); iter.hasNext(); ) {
				Element value = (Element) iter.next();
				// A value fails here when it does not resolve to a BorderLayoutSideComponent, even
				// if it passed the Component check above. This pass only runs when every value
				// already passed that check.
				if(!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Unlike isOnComponentValid, this reports every failing value instead of stopping at the first
	 * one. Reasons are kept in a HashSet, so equal reasons collapse into one. An empty result
	 * means the property is valid.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for(Element value : values) {
			// Types are read before the lookup so that the violation lists them even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);

			try {
				// A missing bean, a bean of another class and a failed lookup all produce the same
				// ObjectPropertyRangeViolation.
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

		// This pass runs whatever the first loop found, so one value can yield both a range
		// violation and the AllValuesFromViolation below. The loop stops at the first value that
		// is not a BorderLayoutSideComponent, so at most one such reason is added.
		for(Element value : values) {
			if(!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) {
				result = false;
				break;
			}
		}
		// The reason names BorderLayoutSideComponent and carries no offending value. It is added
		// at most once, however many values fail.
		if(!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));

		return reasons;
	}

	/**
	 * Replaces all icon values with one literal typed XSD.STRING.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears first, so a null collection throws only after the old icons are gone. An empty
	 * collection leaves no icon.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux : pIcon) 
			addIcon(aux);
	}

	/**
	 * Adds another string-typed literal, keeping existing icons.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, 
			XSD.STRING));
	}

	/**
	 * Removes only a literal matching both this text and XSD.STRING; a value stored with another
	 * datatype is not touched.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped, and equal strings merge in the HashSet. For example, the
	 * literals "x", "x" and one resource yield {"x"}, so the result can be smaller than the number
	 * of triples.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);			
		Collection<String> values = new HashSet<String>(literals.size());

		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Null when getIcon is empty; otherwise the first string in HashSet order, which is not tied
	 * to insertion order.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Counts non-literal values as well, so this can be true while getIcon returns an empty set.
	 */
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_VAR_ICON));
	}

	/**
	 * Checks run in a fixed order: is a literal, has a datatype, datatype is XSD.STRING, lexical
	 * form accepted by getDtMappings. The first failing value ends the loop, and no values gives
	 * true.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype()) result = false;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
			else if(!getDtMappings().isValid(value.asLiteral())) result = false;

			if(!result) break;
		}
		return result;
	}

	/**
	 * Each failing value yields one reason, typed by the first check it fails. For example, a
	 * literal typed as a boolean gets WRONG_TYPE and is never tested for lexical form.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the literal checks below, which all read the value through asLiteral.
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
		}

		return reasons;
	}

	/**
	 * Replaces all using values with this one ContentHolder; removal comes before the add for the
	 * same reason as in setOnComponent.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * Clears before iterating, so a null collection still removes the old values before it throws.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for(ContentHolder aux : pUsing) 
			addUsing(aux);
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, 
			pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		// The ContentHolder class given here tells getValues what to resolve each value to.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * Null when there is no using value; otherwise the first in the collection's iteration order.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_VAR_USING));
	}

	/**
	 * Only checks that each value resolves to a ContentHolder bean; there is no second pass as in
	 * isOnComponentValid. No values gives true.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				result = aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}

		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation per value that resolves to null, to a
	 * non-ContentHolder bean, or whose lookup throws.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	/**
	 * Single-valued: there is no add or collection setter, and each call replaces whatever was
	 * stored with one XSD.BOOLEAN literal.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
			 pIgnoreInExecution, 
			XSD.BOOLEAN));
	}

	/**
	 * Reads the one value from getValue and converts it with getDtMappings to a Boolean; returns
	 * null when no triple exists.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same four-step literal cascade as isIconValid, but the datatype must be XSD.BOOLEAN.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype()) result = false;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) result = false;
			else if(!getDtMappings().isValid(value.asLiteral())) result = false;

			if(!result) break;
		}
		return result;
	}

	/**
	 * Same reason scheme as getIconInvalidityReasons, checked against XSD.BOOLEAN.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
		}

		return reasons;
	}

	/**
	 * Single-valued string property: replaces every existing label with one XSD.STRING literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Null when no label triple exists; otherwise the stored literal converted to String by
	 * getDtMappings.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same cascade as isIconValid, applied to the label values.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype()) result = false;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
			else if(!getDtMappings().isValid(value.asLiteral())) result = false;

			if(!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
		}

		return reasons;
	}

	/**
	 * Multi-valued like icon: this overload keeps only the given text, while addDescription keeps
	 * the earlier ones.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux : pDescription) 
			addDescription(aux);
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, 
			XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Same conversion as getIcon: non-literal values are skipped and duplicate strings merge.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);			
		Collection<String> values = new HashSet<String>(literals.size());

		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any triple with this predicate, including non-literal values that getDescription
	 * leaves out.
	 */
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype()) result = false;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
			else if(!getDtMappings().isValid(value.asLiteral())) result = false;

			if(!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}

		return reasons;
	}

	/**
	 * Replaces all onContentHolder values with this one; the removal has to run first.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder) 
			addOnContentHolder(aux);
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
			pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Values are resolved as ContentHolder beans, the same target class as for the using property.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the class check, as in isUsingValid; one unresolvable or wrongly typed value makes the
	 * result false.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				result = aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}

		return result;
	}

	/**
	 * One reason per bad value; the model types are attached so the report shows what the value
	 * actually is.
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
	 * Single-valued like ignoreInExecution: replaces any stored value with one XSD.BOOLEAN
	 * literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
			 pApplyToAllRenderers, 
			XSD.BOOLEAN));
	}

	/**
	 * Null means no value is stored, which is different from a stored false.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
			R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Same boolean cascade as isIgnoreInExecutionValid.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype()) result = false;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) result = false;
			else if(!getDtMappings().isValid(value.asLiteral())) result = false;

			if(!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
		}

		return reasons;
	}

	/**
	 * Lists exactly the three object-valued properties, the ones whose checks go through the bean
	 * space; Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
		Arrays.asList(new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_USING,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		});
	
	/**
	 * Gives AbstractRdfBean the three restricted properties held in RESTRICTED_PROPERTIES.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order written, so later checks do not run once one fails. A bean with
	 * no triples is valid, because each check returns true on no values.
	 */
	public boolean isValid() {
	        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	/**
	 * Calls all eight reason methods without short-circuiting, so the result lists every problem.
	 * Each reason method returns no reasons exactly when its matching isXValid returns true, so an
	 * empty Validity goes with isValid being true.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();

		for(InvalidityReason reason : getOnComponentInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason : getIconInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason : getUsingInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason : getLabelInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason : getDescriptionInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) 
			validity.addInvalidityReason(reason);

		return validity;
	}
}
