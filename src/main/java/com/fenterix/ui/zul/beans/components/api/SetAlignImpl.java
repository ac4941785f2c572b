/*
 * Presents a SetAlign bean as a view over an RDF model, where every property is a set of triples
 * whose subject is this bean's identity and whose predicate is an R2bHelper constant. Setters,
 * adders and removers edit those triples through the inherited newTriple, removeTriples and
 * removeTriple helpers. Getters read them back with getValues or getValue. Literal properties go
 * through getDtMappings() to become Java values. Object properties are resolved to beans via the
 * typed getValues and the bean space. Each of the nine properties has a boolean check that stops
 * at the first bad value and a reasons method that reports every bad value; isValid and
 * getValidity combine these across all nine.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

/**
 * This is an implementation of {@link SetAlign}. 
 */
public class SetAlignImpl extends AbstractRdfBean implements SetAlign {
	/**
	 * Passes the space and identity on to AbstractRdfBean; every hasX check below builds its
	 * pattern from getIdentity(), so that node is the subject all property triples are read and
	 * written under.
	 */
	public SetAlignImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity element is given here, so which subject node the bean uses is left entirely to
	 * AbstractRdfBean.
	 */
	public SetAlignImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Wrapped as unmodifiable because getAssociatedTypes hands out this one static instance, so a
	 * caller cannot alter the types seen by every other SetAlignImpl; the HashSet also means the
	 * membership order is unspecified.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_AZC_SET_ALIGN,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_UI_COMPONENT_COMMAND,
			R2bHelper.C_AZC_HAS_ALIGN_USE,
			R2bHelper.C_VAR_COMMAND
			)));
	
	/**
	 * Returns the same shared set on every call rather than a copy, which is only harmless because
	 * the set is unmodifiable.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * The single type reported for the bean, C_AZC_SET_ALIGN, is also one of the six members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_ALIGN;
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Unlike addIcon, this clears every existing icon triple before adding, so a bean that held
	 * icons "a" and "b" holds only pIcon afterwards.
	 */
	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Clears first, then adds each element in turn, so an empty collection leaves the bean with no
	 * icon; a null collection throws NullPointerException at the loop, after the old icons have
	 * already been removed.
	 */
	@Override
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (final String aux: pIcon) {
			addIcon(aux);
		}
	}
	
	/**
	 * Adds without removing anything, so repeated calls accumulate values; whether an identical
	 * value is stored twice depends on the model.
	 */
	@Override
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING so the literal to remove is described the same way addIcon and setIcon
	 * write it.
	 */
	@Override
	public void removeIcon(final String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Objects that are not literals are skipped silently, and the rest are converted from their
	 * lexical form to String by the datatype mappings. The result is a HashSet, so two literals
	 * that map to the same string give one entry and the order is unspecified.
	 */
	@Override
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Takes whichever element the HashSet iterator yields first, so with several icons the one
	 * returned is not defined; returns null when getIcon is empty.
	 */
	@Override
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	
	}

	/**
	 * Checks only that some triple with this subject and predicate exists, whatever its object is.
	 * For example, if the sole icon object is a non-literal node, hasIcon is true while getIcon
	 * returns an empty set.
	 */
	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * An empty value set leaves result true, so a bean with no icon counts as valid. A value is
	 * bad if it is not a literal, has no datatype, has a datatype other than xsd:string, or fails
	 * the mappings' lexical check; the loop breaks at the first bad one.
	 */
	@Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) result = false;
			else {
				if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
				else if (!getDtMappings().isValid(value.asLiteral())) result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Gives one LiteralRangeViolation per bad value instead of stopping early. For example, values
	 * "a"^^xsd:string, untyped "b" and a resource node yield NO_TYPE for "b" and NOT_A_LITERAL for
	 * the node, while "a" adds nothing. The capacity of 3 only sizes the set initially.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for (final Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Reset for each value so a violation type found for an earlier value is not
				// reported against a later, well-formed one.
				type = null;
				// The else-if chain reports only the first failing check in this order, so an
				// untyped literal is reported as NO_TYPE and never also as
				// WRONG_LEXICAL_REPRESENTATION.
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/**
	 * Written with newTriple(predicate, bean) and no datatype, so the component is stored as an
	 * object reference rather than a literal; any previous components are removed first.
	 */
	@Override
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * Same clear-then-add pattern as the icon collection setter: empty input leaves no component,
	 * and null input fails after the removal.
	 */
	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (final Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Conversion of the stored nodes into Component beans is left to the inherited typed
	 * getValues; unlike getIcon, there is no local isLiteral filtering here.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when empty; otherwise the element returned is whatever the collection's
	 * iterator yields first.
	 */
	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Each object node must resolve through the bean space to a non-null bean whose runtime class
	 * implements Component. A missing bean, a bean of another class, or any exception from the
	 * lookup makes the property invalid, and the loop stops there. A property with no values stays
	 * valid.
	 */
	@Override
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (final Element value: values) {
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation for each node that fails the same test
	 * isOnComponentValid applies. The three failure paths record identical reasons, so a caller
	 * cannot tell a wrong class from a missing bean or a failed lookup.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		RdfBean aux;
		Collection<Element> types;
		for (final Element value: values) {
			// The rdf types are read before the lookup, outside the try, so the violation can
			// still list the node's types when getSpace().get throws.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Single-valued: there is no add or collection form, and the old values are removed before one
	 * xsd:boolean literal is written.
	 */
	@Override
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * getValue yields one element or null, and null maps to a null Boolean. A present value is
	 * cast with asLiteral directly, without the isLiteral filter getIcon applies;
	 * isIgnoreInExecutionValid reports whether the stored value meets that expectation.
	 */
	@Override
	public Boolean getIgnoreInExecution() {
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux==null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/**
	 * True as soon as any triple with this predicate exists, even one that getIgnoreInExecution
	 * could not convert.
	 */
	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same rules as isIconValid, with xsd:boolean in place of xsd:string as the required datatype.
	 */
	@Override
	public boolean isIgnoreInExecutionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) result = false;
			else {
				if (!value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) result = false;
				else if (!getDtMappings().isValid(value.asLiteral())) result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Mirrors getIconInvalidityReasons, reporting against xsd:boolean.
	 */
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		LiteralRangeViolationType type;
		for (final Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/**
	 * Single-valued string property: replace the existing value, then write one xsd:string
	 * literal.
	 */
	@Override
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when no label triple exists; the stored value is converted from xsd:string
	 * through the datatype mappings.
	 */
	@Override
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux==null? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Valid when empty; otherwise every label value must be a literal typed xsd:string that passes
	 * the lexical check.
	 */
	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) result = false;
			else {
				if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
				else if (!getDtMappings().isValid(value.asLiteral())) result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation per bad label value, chosen by the same NO_TYPE, WRONG_TYPE,
	 * WRONG_LEXICAL_REPRESENTATION precedence as the other literal properties.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for (final Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/**
	 * Stores the ContentHolder as an object reference, replacing any earlier ones; addUsingAsAlign
	 * appends instead.
	 */
	@Override
	public void setUsingAsAlign(final ContentHolder pUsingAsAlign) {
		removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
		getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign));
	}
	
	/**
	 * Clear-then-add: afterwards the property holds exactly the elements of the collection, as far
	 * as the model stores them.
	 */
	@Override
	public void setUsingAsAlign(final Collection<ContentHolder> pUsingAsAlign) {
		removeUsingAsAlign();
		for (final ContentHolder aux: pUsingAsAlign) {
			addUsingAsAlign(aux);
		}
	}
	
	@Override
	public void addUsingAsAlign(final ContentHolder pUsingAsAlign) {
		getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign));
	}

	@Override
	public void removeUsingAsAlign(final ContentHolder pUsingAsAlign) {
		removeTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign);
	}

	@Override
	public void removeUsingAsAlign() {
		removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
	}

	/**
	 * Bean conversion is delegated to the typed getValues with ContentHolder.class.
	 */
	@Override
	public Collection<ContentHolder> getUsingAsAlign() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_ALIGN);
	}

	@Override
	public ContentHolder getOneUsingAsAlign() {
		final Collection<ContentHolder> all = getUsingAsAlign();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	
	}

	@Override
	public boolean hasUsingAsAlign() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_ALIGN));
	}

	/**
	 * Each node must resolve in the bean space to a bean whose class implements ContentHolder; any
	 * failure or exception yields false, and the first failure ends the loop.
	 */
	@Override
	public boolean isUsingAsAlignValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
		boolean result = true;
		RdfBean aux;
		for (final Element value: values) {
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every failing node, with its rdf types read before the lookup so they are available
	 * even when resolution throws.
	 */
	@Override
	public Collection<InvalidityReason> getUsingAsAlignInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
		RdfBean aux;
		Collection<Element> types;
		for (final Element value: values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_ALIGN, value, ContentHolder.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_ALIGN, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_ALIGN, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/**
	 * The enum value is passed to newTriple like the bean-valued properties, with no datatype, so
	 * it is stored as an object reference rather than as a literal.
	 */
	@Override
	public void setAlign(final AlignTypeEnum pAlign) {
		removeTriples(R2bHelper.P_AZC_ALIGN);
		getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
	}
	
	/**
	 * Same clear-then-add sequence as the other multi-valued setters.
	 */
	@Override
	public void setAlign(final Collection<AlignTypeEnum> pAlign) {
		removeAlign();
		for (final AlignTypeEnum aux: pAlign) {
			addAlign(aux);
		}
	}
	
	@Override
	public void addAlign(final AlignTypeEnum pAlign) {
		getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
	}

	@Override
	public void removeAlign(final AlignTypeEnum pAlign) {
		removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
	}

	@Override
	public void removeAlign() {
		removeTriples(R2bHelper.P_AZC_ALIGN);
	}

	/**
	 * Conversion back to AlignTypeEnum values is delegated to the typed getValues.
	 */
	@Override
	public Collection<AlignTypeEnum> getAlign() {
		return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
	}

	@Override
	public AlignTypeEnum getOneAlign() {
		final Collection<AlignTypeEnum> all = getAlign();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	
	}

	@Override
	public boolean hasAlign() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN));
	}

	/**
	 * Checked like the bean properties rather than the literals: each align node must resolve
	 * through the bean space to a bean whose runtime class is assignable to AlignTypeEnum, or the
	 * check fails.
	 */
	@Override
	public boolean isAlignValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		boolean result = true;
		RdfBean aux;
		for (final Element value: values) {
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per align node that is missing from the space, of another
	 * class, or throws on lookup.
	 */
	@Override
	public Collection<InvalidityReason> getAlignInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		RdfBean aux;
		Collection<Element> types;
		for (final Element value: values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
			}
		}
		return reasons;
	}


	/**
	 * Multi-valued string property: this form replaces all descriptions with one, while
	 * addDescription appends.
	 */
	@Override
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	@Override
	public void setDescription(final Collection<String> pDescription) {
		removeDescription();
		for (final String aux: pDescription) {
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(final String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal objects are dropped, and descriptions that convert to equal strings collapse
	 * into one entry of the returned HashSet.
	 */
	@Override
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With several descriptions the returned one is unspecified; returns null when none are
	 * stored.
	 */
	@Override
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Empty means valid; the first value that is not an xsd:string literal passing the lexical
	 * check makes the result false.
	 */
	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) result = false;
			else {
				if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
				else if (!getDtMappings().isValid(value.asLiteral())) result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Applies the same per-value precedence of NOT_A_LITERAL, NO_TYPE, WRONG_TYPE and
	 * WRONG_LEXICAL_REPRESENTATION as the other string properties.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;
		for (final Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/**
	 * Single-valued xsd:boolean property, replaced as a whole on each call.
	 */
	@Override
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * A null return means no value is stored; it cannot be told apart from a stored value that the
	 * mappings convert to null.
	 */
	@Override
	public Boolean getApplyToAllRenderers() {
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux==null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Same checks as isIgnoreInExecutionValid, applied to this predicate.
	 */
	@Override
	public boolean isApplyToAllRenderersValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) result = false;
			else {
				if (!value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) result = false;
				else if (!getDtMappings().isValid(value.asLiteral())) result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation per non-conforming value, each tagged with XSD.BOOLEAN as the expected
	 * datatype.
	 */
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		LiteralRangeViolationType type;
		for (final Element value: values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/**
	 * Replaces every existing content holder reference with this one.
	 */
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Typed getValues resolves the stored nodes to ContentHolder beans.
	 */
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Uses the same resolution test as isUsingAsAlignValid, but on a different predicate.
	 */
	@Override
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (final Element value: values) {
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for each content holder node that fails resolution or the class test,
	 * including the node's rdf types.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		Collection<Element> types;
		for (final Element value: values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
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
	 * Holds only P_UI_ON_COMPONENT and is returned by getRestrictedProperties, so how it is used
	 * is decided by AbstractRdfBean. Arrays.asList gives a fixed-size list, so callers cannot add
	 * or remove entries, but the static field itself is not final.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT
			);
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * The && chain short-circuits, so evaluation stops at the first invalid property and later
	 * object lookups are skipped; properties with no values count as valid.
	 */
	@Override
	public boolean isValid() {
		return 
					isIconValid() &&
					isOnComponentValid() &&
					isIgnoreInExecutionValid() &&
					isLabelValid() &&
					isUsingAsAlignValid() &&
					isAlignValid() &&
					isDescriptionValid() &&
					isApplyToAllRenderersValid() &&
					isOnContentHolderValid();
	}
		
	/**
	 * Runs all nine reasons methods with no short-circuit, so it costs more than isValid but is
	 * complete. Each reasons method finds a violation exactly where the matching check returns
	 * false, so isValid() is true exactly when no reason is added here, as long as the model and
	 * space do not change between calls.
	 */
	@Override
	public Validity getValidity() {
		final Validity validity = new Validity();
		for(InvalidityReason reason : getIconInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getUsingAsAlignInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getAlignInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {validity.addInvalidityReason(reason);}
		return validity;
	}

}
