/*
 * Maps one function resource onto RDF triples in the model reached through the bean space. Each of
 * its six properties (readOnly, label, content, icon, onComponent, onContentHolder) is read,
 * written and tested for presence through triples keyed on this bean's identity. Setters remove
 * the old triples before adding new ones. Literal properties are checked for datatype and lexical
 * form. Object properties are checked by resolving each value through the bean space to a bean of
 * the expected Java type. isValid combines the six boolean checks with short-circuit &&, while
 * getValidity gathers the reasons from all six collectors.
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

public class GetRowspanImpl extends AbstractRdfBean implements GetRowspan{
	
	/**
	 * RDF classes this bean answers to: the rowspan class plus four function and content-holder
	 * classes. The set is wrapped unmodifiable because getAssociatedTypes hands out this shared
	 * static instance itself.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_AZC_GET_ROWSPAN,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER})));
	/**
	 * Single type returned by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_ROWSPAN;

	/**
	 * Binds the bean to the given identity element in the given space; the one-argument form
	 * leaves the identity to the superclass.
	 */
	public GetRowspanImpl(RdfBeanSpace beanSpace, Element identity) {
		super(beanSpace,identity);
	}
	
	public GetRowspanImpl(RdfBeanSpace beanSpace) {
		super(beanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Removing first means repeated calls replace the readOnly value instead of piling up several
	 * readOnly triples.
	 */
	public void setReadOnly(Boolean readOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, readOnly, XSD.BOOLEAN)});
	}
	
	public Boolean getReadOnly() {
		Element element = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Null when no readOnly triple exists; otherwise the literal's lexical value is converted
		// to a Java Boolean through the xsd:boolean datatype mapping.
		return element==null?null:(Boolean)getDtMappings().toJava(element.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly() {
		// True if any triple with this identity as subject and readOnly as predicate exists,
		// whatever its object is and whether or not it is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}
	
	/**
	 * Accepts only literals typed exactly xsd:boolean whose lexical form the datatype mappings
	 * accept, and stops at the first bad value. An absent property counts as valid because the
	 * loop never runs.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true, aux;
		for(Element value:values) {
			if(!value.isLiteral()) {
				aux = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				aux = false;
			} else {
				aux = true;
			}
			result = result && aux;
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Unlike isReadOnlyValid, this checks every value and records one reason per bad value, chosen
	 * by the first failed test in the order: not a literal, no type, wrong type, bad lexical form.
	 * For example, an untyped "true" yields only NO_TYPE. The result is empty when every value is
	 * valid or the property is absent.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		LiteralRangeViolationType type;
		for(Element value:values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Reset for each value so a violation type found for an earlier value is not reported
			// again for this one.
			type = null;
			if(!(value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!(getDtMappings().isValid(value.asLiteral()))) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	/**
	 * Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string
	 * literal.
	 */
	public void setLabel(String label) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, label, XSD.STRING)});
	}
	
	public String getLabel() {
		Element element = getValue(R2bHelper.P_VAR_LABEL);
		return element==null?null:(String)getDtMappings().toJava(element.asLiteral().getValue(),XSD.STRING);
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * Same rules and early exit as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true, aux;
		for(Element value:values) {
			if(!value.isLiteral()) {
				aux = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				aux = false;
			} else {
				aux = true;
			}
			result = result && aux;
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Same per-value classification as getReadOnlyInvalidityReasons, against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for(Element value:values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if(!(value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!(getDtMappings().isValid(value.asLiteral()))) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-value setter: it clears all content triples first, so a bean that held several
	 * content values ends up with just this one.
	 */
	public void setContent(ContentDescription content) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, content)});
	}
	
	/**
	 * An empty collection leaves the property with no values, since removeContent runs before the
	 * loop.
	 */
	public void setContent(Collection<ContentDescription> content) {
		removeContent();
		for(ContentDescription aux:content) {
			addContent(aux);
		}
	}	
	
	/**
	 * Adds without removing, so content can hold several values at once.
	 */
	public void addContent(ContentDescription content) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, content)});
	}
	
	public void removeContent(ContentDescription content) {
		removeTriple(R2bHelper.P_VAR_CONTENT, content);
	}
	
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	/**
	 * Null when there is no content; with several values, which one is returned depends on the
	 * iteration order of the collection from getContent.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}
	
	/**
	 * Two passes. First, each value must resolve through the bean space to a ContentDescription
	 * bean; a lookup that throws or returns null counts as failure. Only if all pass is each value
	 * compared with the fixed individual. An empty property passes both passes.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true, aux;
		for(Element value:values) {
			RdfBean bean;
			try {
				bean = getSpace().get(value);
				if(bean != null) {
					aux = ContentDescription.class.isAssignableFrom(bean.getClass());
				} else {
					aux = false;
				}
			} catch(Exception ex) {
				aux = false;
			}
			result = result && aux;
			if(!result) {
				break;
			}
		}
		if(result) {			
			// every value must be the required individual
			for(Element value:values) {
				if(!result) {
					break;
				}
				// Compared directly with the constant, whereas getContentInvalidityReasons
				// compares against getHelper().matchIndividual of it.
				aux = (value.equals(R2bHelper.I_VAR_INT));
				result = result && aux;
			}
		}
		return result;
	}
	
	/**
	 * Adds a range violation for each value that fails the lookup, resolves to null or resolves to
	 * a non-ContentDescription bean. Separately, it adds a HasValueViolation for each value other
	 * than the required individual, so one value can contribute two reasons.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value:values) {
			RdfBean bean;
			// Types are read before the lookup so the violation can list them even when the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				bean = getSpace().get(value);
				if(bean != null) {
					if(!(ContentDescription.class.isAssignableFrom(bean.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch(Exception ex) {				
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		for(Element value:values) {
			if(!(value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT)))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
		return reasons;
	}
	public void setIcon(String icon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING)});
	}
	
	/**
	 * Replaces all icons with the given collection; an empty collection leaves no icon triples.
	 */
	public void setIcon(Collection<String> icon) {
		removeIcon();
		for(String aux:icon) {
			addIcon(aux);
		}
	}	
	
	public void addIcon(String icon) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING)});
	}
	
	public void removeIcon(String icon) {
		// Removes only the triple whose object is this exact string as an xsd:string literal;
		// other icons stay.
		removeTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Non-literal values are skipped without error. The result is a HashSet, so duplicate strings
	 * collapse and order is not kept.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * With several icons, the one returned depends on HashSet iteration order; null when there are
	 * none.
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
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Same rules and early exit as isLabelValid, applied to every icon value.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true, aux;
		for(Element value:values) {
			if(!value.isLiteral()) {
				aux = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				aux = false;
			} else {
				aux = true;
			}
			result = result && aux;
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for(Element value:values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if(!(value.asLiteral().hasDatatype())) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!(getDtMappings().isValid(value.asLiteral()))) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	/**
	 * Replace semantics as in setContent: any existing onComponent values are removed first.
	 */
	public void setOnComponent(Component onComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, onComponent)});
	}
	
	public void setOnComponent(Collection<Component> onComponent) {
		removeOnComponent();
		for(Component aux:onComponent) {
			addOnComponent(aux);
		}
	}	
	
	public void addOnComponent(Component onComponent) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, onComponent)});
	}
	
	public void removeOnComponent(Component onComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, onComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Each value must first resolve to a Component. After that, the bean is invalid as soon as any
	 * value cannot be fetched as a SpanComponent, so onComponent has to point to span components.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true, aux;
		for(Element value:values) {
			RdfBean bean;
			try {
				bean = getSpace().get(value);
				if(bean != null) {
					aux = Component.class.isAssignableFrom(bean.getClass());
				} else {
					aux = false;
				}
			} catch(Exception ex) {
				aux = false;
			}
			result = result && aux;
			if(!result) {
				break;
			}
		}
		if(result) {			
			// invalid as soon as one value does not resolve to a SpanComponent
			for(Element value:values) {
				if(!result) {
					break;
				}
				// Any result of the span-class lookup that is not a SpanComponent, including null,
				// fails this value.
				aux = (getSpace().get(value,R2bHelper.C_AZC_SPAN_COMPONENT) instanceof SpanComponent);
				result = result && aux;
			}
		}
		return result;
	}
	
	/**
	 * Adds a range violation for each value that does not resolve to a Component bean. If any
	 * value fails the span check, it also adds a property-wide AllValuesFromViolation naming
	 * SpanComponent.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Stays true when there are no values or all pass the span check, in which case no
		// AllValuesFromViolation is added.
		boolean result = true;
		for(Element value:values) {
			RdfBean bean;
			Collection<Element> types = getModel().getTypes(value);
			try {
				bean = getSpace().get(value);
				if(bean != null) {
					if(!(Component.class.isAssignableFrom(bean.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch(Exception ex) {				
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// At most one AllValuesFromViolation is added however many non-span values are present,
		// because the loop breaks at the first one.
		for(Element value:values) {
			// Unlike the lookups above, this lookup is not wrapped in try/catch.
			if(!(getSpace().get(value,R2bHelper.C_AZC_SPAN_COMPONENT) instanceof SpanComponent)) {
				result = false;
				break;
			}
		}
		if(!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SpanComponent.class));
		}
		return reasons;
	}
	public void setOnContentHolder(ContentHolder onContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, onContentHolder)});
	}
	
	/**
	 * Clears all onContentHolder triples, then adds each element through addOnContentHolder.
	 */
	public void setOnContentHolder(Collection<ContentHolder> onContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux:onContentHolder) {
			addOnContentHolder(aux);
		}
	}	
	
	public void addOnContentHolder(ContentHolder onContentHolder) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, onContentHolder)});
	}
	
	public void removeOnContentHolder(ContentHolder onContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, onContentHolder);
	}
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public Collection<ContentHolder> getOnContentHolder() {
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
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Only checks that each value resolves to a ContentHolder bean; unlike content and
	 * onComponent, there is no second restriction pass.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true, aux;
		for(Element value:values) {
			RdfBean bean;
			try {
				bean = getSpace().get(value);
				if(bean != null) {
					aux = ContentHolder.class.isAssignableFrom(bean.getClass());
				} else {
					aux = false;
				}
			} catch(Exception ex) {
				aux = false;
			}
			result = result && aux;
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One ObjectPropertyRangeViolation per value that throws, resolves to null or resolves to a
	 * bean that is not a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value:values) {
			RdfBean bean;
			Collection<Element> types = getModel().getTypes(value);
			try {
				bean = getSpace().get(value);
				if(bean != null) {
					if(!(ContentHolder.class.isAssignableFrom(bean.getClass()))) {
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
	 * The three object properties of this bean, exposed through getRestrictedProperties; the
	 * literal properties are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER});
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	
	/**
	 * Short-circuits at the first failing property in the order shown, so later checks and their
	 * bean-space lookups are skipped.
	 */
	public boolean isValid() {			
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid(); 
	}
	
	/**
	 * Runs all six reason collectors regardless of earlier failures, so the result reflects every
	 * invalid property; no reasons means no violation was found.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
