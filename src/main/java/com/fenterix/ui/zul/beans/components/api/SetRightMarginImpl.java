/*
 * Maps a command bean onto RDF triples whose subject is the bean's identity, giving typed Java
 * accessors for eight properties. Every read and write goes to the model from getModel(), and
 * literal values are converted through getDtMappings(). Three properties are object-valued
 * (onComponent, using, onContentHolder); their values are resolved to beans through getSpace().
 * Five are literals typed as XSD string or boolean; icon and description take many values, while
 * ignoreInExecution, label and applyToAllRenderers have only set, get, remove and has. Each
 * property has an isXValid check that stops at its first bad value and a getXInvalidityReasons
 * method that scans every value. isValid chains the checks and getValidity merges the reasons. The
 * class keeps no instance state, so each call reads the model afresh.
 */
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
 * Implementation class for bean type {@link SetRightMargin}.
 * <br/><br/>
 * Overview of class restrictions:
 * <ul>

 *      <li>Values of property onComponent must be instances of {@link Component Component} and must be {@link BorderLayoutComponent BorderLayoutComponent} instances</li>

 *      <li>Associated to the following types : C_AZC_SET_RIGHT_MARGIN, C_VAR_APPLY_ON_CONTENT_HOLDER, C_COMMONS_HAS_DESCRIPTION, C_UI_COMPONENT_COMMAND, C_VAR_HAS_USING, C_VAR_COMMAND</li>
 * </ul>
 *
 */
public class SetRightMarginImpl
	extends AbstractRdfBean
	implements SetRightMargin 
{

	/**
	 * @see AbstractRdfBean#AbstractRdfBean(RdfBeanSpace, Element)
	 */
	public SetRightMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Only the superclass constructor runs. This class declares no instance fields, so every
		// property read or write below goes through the model reached by getModel() rather than
		// through state held here.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * @see AbstractRdfBean#AbstractRdfBean(RdfBeanSpace)
	 */
	public SetRightMarginImpl(RdfBeanSpace pBeanSpace) {
		// Same as above but with no identity passed in; how the identity is obtained is left to
		// the superclass.
		super(pBeanSpace);
	}

	/**
	 * Types associated to this bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_RIGHT_MARGIN, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

	/**
	 * @return An unmodifiable {@link Set} of {@link URIRef} representing the types associated to this bean.
	 */
	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared static set itself on every call. It is wrapped unmodifiable, so
		// callers cannot change it. It is built from a HashSet, so its six types come back in no
		// fixed order.
		return ASSOCIATED_TYPES;
	}

	/**
	 * The primary associated type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_RIGHT_MARGIN;

	/**
	 * @return The primary associated type.
	 */
	public URIRef getOneAssociatedType() {
		// Always the set-right-margin type, which is also one of the six entries returned by
		// getAssociatedTypes().
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * @see SetRightMargin#setOnComponent(Component)
	 */
	public void setOnComponent(Component pOnComponent) {
		// The removal runs before the add so that the given component replaces, rather than joins,
		// the stored values. Swapping the two lines would delete the value just added.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * @see SetRightMargin#setOnComponent(Collection)
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears first, then adds each component through addOnComponent, so an empty collection
		// leaves the property with no values. A null collection throws at the loop, but only after
		// the old values were already removed.
		removeOnComponent();
		for(Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * @see SetRightMargin#addOnComponent(Component)
	 */
	public void addOnComponent(Component pOnComponent) {
		// Appends without removing anything, so repeated calls build up several onComponent
		// values.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * @see SetRightMargin#removeOnComponent(Component)
	 */
	public void removeOnComponent(Component pOnComponent) {
		// Targets only the triple linking this bean to the given component; the other onComponent
		// values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * @see SetRightMargin#removeOnComponent()
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @see SetRightMargin#getOnComponent()
	 */
	public Collection<Component> getOnComponent() {
		// Values come back typed as Component through the inherited getValues(Class, URIRef),
		// unlike the validity checks, which read raw elements.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @see SetRightMargin#getOneOnComponent()
	 */
	public Component getOneOnComponent() {
		// Returns the first value in the collection's iteration order, or null when there are
		// none. With several values, nothing here chooses among them.
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @see SetRightMargin#hasOnComponent()
	 */
	public boolean hasOnComponent() {
		// Tests only for a triple with this identity as subject and onComponent as predicate. The
		// object is not resolved, so this can be true while isOnComponentValid() is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * @see SetRightMargin#isOnComponentValid()
	 */
	public boolean isOnComponentValid() {
		// Range pass: each value must resolve through getSpace() to a bean whose class implements
		// Component. A null result or any exception counts as failure. An empty property passes,
		// because the loop never runs and result stays true.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value: values) {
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
				// Stops at the first failure. Example: with values A, B, C where B resolves to
				// null, A sets result to true and B sets it to false. The loop then breaks, C is
				// never looked up, and the second pass below is skipped.
				break;
			}
		}
		if(result) {

			for(Element value: values) {
				// Second pass, reached only when every value already resolved to a Component. A
				// value that the space cannot also produce as a BorderLayoutComponent under the
				// border-layout type makes the property invalid, even though it passed the range
				// check above.
				if(!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
					result = false;
					break;
				}
			}

		}
		return result;
	}

	/**
	 * @see SetRightMargin#getOnComponentInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, every value is examined. Each value that fails the range
		// check adds its own ObjectPropertyRangeViolation instead of stopping the scan.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Here result is cleared only by the restriction pass below, so an empty property yields
		// an empty collection of reasons.
		boolean result = true;
		for(Element value: values) {
			// The value's types are read from the model before the lookup, so the reason can
			// record them even when resolution returns null or throws.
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
			} catch (Exception ex) {
				// A lookup exception becomes the same range violation as a null or non-Component
				// bean, so the reason type alone does not tell the three cases apart.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		for(Element value: values) {
			// Unlike isOnComponentValid, this restriction pass runs whether or not the range pass
			// found problems. One value that is not a border-layout component is enough to stop
			// the scan, and only a single AllValuesFromViolation is added, however many such values
			// exist.
			if(!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
				result = false;
				break;
			}
		}
		if(!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
		}
		return reasons;
	}

	/**
	 * @see SetRightMargin#setIcon(String)
	 */
	public void setIcon(String pIcon) {
		// Replaces the icon values with one string literal typed as XSD string. The removal runs
		// first for the same reason as in setOnComponent.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * @see SetRightMargin#setIcon(Collection)
	 */
	public void setIcon(Collection<String> pIcon) {
		// Clears, then passes each string to addIcon, so an empty collection leaves no icon and a
		// null one throws after the old icons are gone.
		removeIcon();
		for(String aux: pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * @see SetRightMargin#addIcon(String)
	 */
	public void addIcon(String pIcon) {
		// Appends another string literal; icon is multi-valued, so nothing is removed.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * @see SetRightMargin#removeIcon(String)
	 */
	public void removeIcon(String pIcon) {
		// The XSD string datatype is passed so that the literal matched is typed the same way
		// setIcon and addIcon write it.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * @see SetRightMargin#removeIcon()
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * @see SetRightMargin#getIcon()
	 */
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently, and the result is a HashSet, so literals that
		// convert to the same string collapse into one entry. Example: three stored values, one a
		// resource and two literals with the same text, give a collection of size one.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * @see SetRightMargin#getOneIcon()
	 */
	public String getOneIcon() {
		// Iterates the HashSet built by getIcon(), so with several icons the one returned is not
		// tied to insertion order. Null means no literal icon was found, even if non-literal
		// values exist.
		Collection<String> all = getIcon();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @see SetRightMargin#hasIcon()
	 */
	public boolean hasIcon() {
		// True whenever any icon triple exists, including one holding a non-literal that getIcon()
		// would drop.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * @see SetRightMargin#isIconValid()
	 */
	public boolean isIconValid() {
		// A value fails if it is not a literal, has no datatype, has a datatype other than XSD
		// string, or is rejected by getDtMappings().isValid. The checks short-circuit in that
		// order, so isValid is only asked about literals already typed as string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
	 * @see SetRightMargin#getIconInvalidityReasons()
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Each bad value gets the first case that matches: NOT_A_LITERAL, then NO_TYPE,
		// WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. Example: a literal typed as XSD boolean gets
		// WRONG_TYPE and its lexical form is never checked. A good value leaves type null and adds
		// nothing.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value: values) {
			if(value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			} else {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * @see SetRightMargin#setUsing(ContentHolder)
	 */
	public void setUsing(ContentHolder pUsing) {
		// Replaces the using values with the single given holder; the removal comes first, as in
		// setOnComponent.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * @see SetRightMargin#setUsing(Collection)
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clear-then-add, like setOnComponent(Collection): an empty collection leaves the property
		// with no values.
		removeUsing();
		for(ContentHolder aux: pUsing) {
			addUsing(aux);
		}
	}

	/**
	 * @see SetRightMargin#addUsing(ContentHolder)
	 */
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * @see SetRightMargin#removeUsing(ContentHolder)
	 */
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	/**
	 * @see SetRightMargin#removeUsing()
	 */
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	/**
	 * @see SetRightMargin#getUsing()
	 */
	public Collection<ContentHolder> getUsing() {
		// Typed read of using values as ContentHolder beans through the inherited getValues.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * @see SetRightMargin#getOneUsing()
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @see SetRightMargin#hasUsing()
	 */
	public boolean hasUsing() {
		// Checks only that a triple is present; the stored object is not resolved, so this can be
		// true while isUsingValid() is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * @see SetRightMargin#isUsingValid()
	 */
	public boolean isUsingValid() {
		// Same resolution rule as onComponent, but with no restriction pass: any bean that
		// implements ContentHolder is accepted.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		// Example: an empty property passes. A value the space resolves to null fails, and so does
		// one whose bean class does not implement ContentHolder; the loop stops at that value.
		boolean result = true;
		for(Element value: values) {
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

	/**
	 * @see SetRightMargin#getUsingInvalidityReasons()
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// Scans all values and adds one ObjectPropertyRangeViolation per failing value. No
		// AllValuesFromViolation is ever added for this property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for(Element value: values) {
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
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * @see SetRightMargin#setIgnoreInExecution(Boolean)
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Single-valued: the one boolean literal is replaced, and there is no add or collection
		// form.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * @see SetRightMargin#getIgnoreInExecution()
	 */
	public Boolean getIgnoreInExecution() {
		// When getValue yields null the method returns null, not false, so an absent flag and a
		// false flag differ to callers.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * @see SetRightMargin#removeIgnoreInExecution()
	 */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/**
	 * @see SetRightMargin#hasIgnoreInExecution()
	 */
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * @see SetRightMargin#isIgnoreInExecutionValid()
	 */
	public boolean isIgnoreInExecutionValid() {
		// Same literal rules as isIconValid, checked against XSD boolean instead of string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
	 * @see SetRightMargin#getIgnoreInExecutionInvalidityReasons()
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Uses the same classification order as getIconInvalidityReasons, with XSD boolean as the
		// expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value: values) {
			if(value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			} else {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * @see SetRightMargin#setLabel(String)
	 */
	public void setLabel(String pLabel) {
		// Single-valued like ignoreInExecution: the previous label triples are removed before the
		// new string literal is added.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * @see SetRightMargin#getLabel()
	 */
	public String getLabel() {
		// An absent label gives null rather than an empty string.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * @see SetRightMargin#removeLabel()
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * @see SetRightMargin#hasLabel()
	 */
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * @see SetRightMargin#isLabelValid()
	 */
	public boolean isLabelValid() {
		// Same literal check as isIconValid, against XSD string; it stops at the first bad value
		// and passes when there are none.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
	 * @see SetRightMargin#getLabelInvalidityReasons()
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Collects one LiteralRangeViolation per bad label value, using the same case order as the
		// icon check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value: values) {
			if(value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			} else {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * @see SetRightMargin#setDescription(String)
	 */
	public void setDescription(String pDescription) {
		// Description is multi-valued, yet this overload leaves exactly the one given string after
		// clearing the old values.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * @see SetRightMargin#setDescription(Collection)
	 */
	public void setDescription(Collection<String> pDescription) {
		// Clear-then-add through addDescription, so the collection's strings become the only
		// descriptions.
		removeDescription();
		for(String aux: pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * @see SetRightMargin#addDescription(String)
	 */
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * @see SetRightMargin#removeDescription(String)
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/**
	 * @see SetRightMargin#removeDescription()
	 */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * @see SetRightMargin#getDescription()
	 */
	public Collection<String> getDescription() {
		// Same conversion as getIcon(): non-literals are skipped and equal strings collapse into
		// one HashSet entry.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * @see SetRightMargin#getOneDescription()
	 */
	public String getOneDescription() {
		// Picks from a HashSet, so with several descriptions the one returned is not tied to
		// insertion order.
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @see SetRightMargin#hasDescription()
	 */
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * @see SetRightMargin#isDescriptionValid()
	 */
	public boolean isDescriptionValid() {
		// Same XSD string rules as the icon check, stopping at the first bad description.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
	 * @see SetRightMargin#getDescriptionInvalidityReasons()
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Reports every bad description, not just the first, each with its own violation type.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value: values) {
			if(value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			} else {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * @see SetRightMargin#setOnContentHolder(ContentHolder)
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces the onContentHolder values with the single given holder, removing before
		// adding.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * @see SetRightMargin#setOnContentHolder(Collection)
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// An empty collection clears the property; each element is added through
		// addOnContentHolder.
		removeOnContentHolder();
		for(ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * @see SetRightMargin#addOnContentHolder(ContentHolder)
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * @see SetRightMargin#removeOnContentHolder(ContentHolder)
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/**
	 * @see SetRightMargin#removeOnContentHolder()
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @see SetRightMargin#getOnContentHolder()
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// Typed read of onContentHolder values as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @see SetRightMargin#getOneOnContentHolder()
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * @see SetRightMargin#hasOnContentHolder()
	 */
	public boolean hasOnContentHolder() {
		// Presence only; the stored object is not resolved.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * @see SetRightMargin#isOnContentHolderValid()
	 */
	public boolean isOnContentHolderValid() {
		// Shares the ContentHolder range rule with isUsingValid. There is no restriction pass for
		// this property.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Values after the first failing one are never looked up, so a later bad value goes
		// unreported here but appears in getOnContentHolderInvalidityReasons().
		boolean result = true;
		for(Element value: values) {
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

	/**
	 * @see SetRightMargin#getOnContentHolderInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Scans every value and adds a range violation for each one that resolves to null, to a
		// non-ContentHolder bean, or throws.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value: values) {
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
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * @see SetRightMargin#setApplyToAllRenderers(Boolean)
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean: any earlier literal is removed first, so at most the new one is
		// written.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * @see SetRightMargin#getApplyToAllRenderers()
	 */
	public Boolean getApplyToAllRenderers() {
		// Null when no value is stored, so callers must treat null separately from false.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * @see SetRightMargin#removeApplyToAllRenderers()
	 */
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	/**
	 * @see SetRightMargin#hasApplyToAllRenderers()
	 */
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * @see SetRightMargin#isApplyToAllRenderersValid()
	 */
	public boolean isApplyToAllRenderersValid() {
		// Same XSD boolean rules as isIgnoreInExecutionValid.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
	 * @see SetRightMargin#getApplyToAllRenderersInvalidityReasons()
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Same classification as the other boolean property, reported per bad value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value: values) {
			if(value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			} else {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	/**
	 * Properties whose values are restricted for this bean type.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	/**
	 * @return The restricted properties for this bean type.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		// Lists the three object-valued properties, whose values are resolved through getSpace();
		// the five literal properties are left out. The same fixed-size list from Arrays.asList is
		// returned each time.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * @return Whether all properties of this bean hold valid values.
	 */
	public boolean isValid() {
		// The checks are joined with a short-circuiting and in this order, so the first invalid
		// property ends evaluation. Example: if isOnComponentValid() is false, none of the other
		// seven checks runs. A bean with no values at all is valid, since every check passes on
		// empty input.
		return isOnComponentValid()
				&& isIconValid()
				&& isUsingValid()
				&& isIgnoreInExecutionValid()
				&& isLabelValid()
				&& isDescriptionValid()
				&& isOnContentHolderValid()
				&& isApplyToAllRenderersValid();
	}

	/**
	 * @return The collected invalidity reasons of all properties.
	 */
	public Validity getValidity() {
		// Unlike isValid(), all eight reason methods always run, so the result lists every problem
		// found. onComponent's border-layout restriction is checked here even when its range check
		// failed, a case isOnComponentValid() skips.
		Validity validity = new Validity();
		for(InvalidityReason reason: getOnComponentInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason: getIconInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason: getUsingInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason: getLabelInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason: getDescriptionInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason: getOnContentHolderInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()) { validity.addInvalidityReason(reason); }
		return validity;
	}

}
