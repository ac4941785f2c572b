/*
 * Maps one RDF resource onto a typed bean for the GetMaxsize interface, storing six properties
 * (read-only flag, label, content, icon, target component, target content holder) as triples whose
 * subject is this bean's identity in the model. Literal properties are read back through the
 * datatype mappings, and object properties are resolved through the bean space. Single-value
 * setters remove every triple of the property and then add one, add methods append, and collection
 * setters clear the property before adding each element. Each property has a boolean validity
 * check and a method that collects InvalidityReason objects; isValid combines the checks and
 * getValidity merges the reasons.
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

/**
 * Bean for a get-maxsize function whose state lives entirely in the model inherited from
 * AbstractRdfBean, so two bean instances with the same identity see the same values.
 */
public class GetMaxsizeImpl extends AbstractRdfBean implements GetMaxsize {
	
	/**
	 * Five class URIs the bean is associated with, namely its own class plus the
	 * component-based-function, apply-on-content-holder, function and content-holder classes;
	 * wrapped unmodifiable so callers of getAssociatedTypes cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
				new URIRef[]{R2bHelper.C_AZC_GET_MAXSIZE, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER})
			));
	
	/**
	 * The most specific of the associated types, returned when a single class has to be picked for
	 * this bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = 
		R2bHelper.C_AZC_GET_MAXSIZE;
	
	/**
	 * Binds the bean to an existing resource given as pIdentity; the one-argument form leaves the
	 * choice of identity to the superclass.
	 */
	public GetMaxsizeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	
	public GetMaxsizeImpl(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

	@Override
	public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }

	@Override
	public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }
	
	/**
	 * Removing first keeps at most one read-only triple, so repeated calls replace the value
	 * rather than piling up values.
	 */
	@Override
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	/**
	 * Returns null when no triple exists; otherwise converts the stored literal's lexical value to
	 * a Boolean through the datatype mappings.
	 */
	@Override
	public Boolean getReadOnly() {
		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeReadOnly() { removeTriples(R2bHelper.P_VAR_READ_ONLY); }
	
	/**
	 * Checks only that some triple with this subject and predicate exists, so it returns true even
	 * when the stored value would fail isReadOnlyValid.
	 */
	@Override
	public boolean hasReadOnly() { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)); }

	/**
	 * An absent property counts as valid because the loop never runs and result stays true.
	 */
	@Override
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		// result is cleared before the checks and set back only after all four pass, so a break
		// leaves false; for example a literal with no datatype stops at the second check and the
		// method returns false.
		for (final Element value : values) { result=false;
			if (!value.isLiteral()) break;
			if (!value.asLiteral().hasDatatype()) break;
			if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) break;
			if (!getDtMappings().isValid(value.asLiteral())) break;
			result = true;
		}
		return result;
	}
	
	/**
	 * Collects one reason per bad value and none for good ones, so an empty collection means the
	 * property passes the same checks as isReadOnlyValid.
	 */
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);	
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		LiteralRangeViolationType type;
		for (final Element value : values) {
			if (!value.isLiteral()) { 
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, 
						value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			// The else-if order reports only the first failing check; an untyped literal is
			// reported as NO_TYPE and never also as WRONG_TYPE.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { 
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) { 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, 
					value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	@Override
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	@Override
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux==null?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	@Override
	public void removeLabel() { removeTriples(R2bHelper.P_VAR_LABEL); }
	
	@Override
	public boolean hasLabel() { return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)); }

	/**
	 * Same four-step check as the read-only flag, but the literal's datatype must be xsd:string.
	 */
	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) { result=false;
			if (!value.isLiteral()) break;
			if (!value.asLiteral().hasDatatype()) break;
			if (!XSD.STRING.equals(value.asLiteral().getDatatype())) break;
			if (!getDtMappings().isValid(value.asLiteral())) break;
			result = true;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);	
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for (final Element value : values) {
			if (!value.isLiteral()) { 
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, 
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) { 
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) { 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, 
					value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	@Override
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	/**
	 * Clearing first makes the collection the complete new value set; an empty collection just
	 * removes all content, and a null collection throws a NullPointerException at the for-each.
	 */
	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux: pContent) {
			addContent(aux);
		} 
	}
	
	@Override
	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent)); 
	}
	
	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple that links to this particular description and leaves any other
		// content values in place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
	
	@Override
	public void removeContent() { removeTriples(R2bHelper.P_VAR_CONTENT); }
	
	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	/**
	 * Returns null when there is no content; otherwise the first element the collection's iterator
	 * yields, so with several values the caller should not rely on which one comes back.
	 */
	@Override
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasContent() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)); 
	}
	
	/**
	 * First pass: every value must resolve in the bean space to a ContentDescription bean; a null
	 * result or any exception thrown during resolution makes the property invalid.
	 */
	@Override
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux==null) { result=false; break;
				} else { 
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				}
			} catch (Exception ex) {
				result=false; break; 
			}
			if (!result) break;
		}
		// Second pass runs only when the range check passed and requires each content value to be
		// exactly the I_VAR_INT individual; with two values where one differs, the method returns
		// false.
		if (result) {
			for (final Element value : values) {
				result = value.equals(R2bHelper.I_VAR_INT);
				if (!result) break;
			}
		}
		return result;
	}

	/**
	 * Reports range problems per value in the first loop, where null, a thrown exception and a
	 * bean of the wrong class all give the same ObjectPropertyRangeViolation; the types passed
	 * along are read from the model before resolution so they are available even when it fails.
	 */
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);	
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		Collection<Element> types;
		RdfBean aux;
		for (final Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux==null) { 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, 
							value, ContentDescription.class, types));
				} else {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, 
								value, ContentDescription.class, types));
					}
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, 
						value, ContentDescription.class, types));
			}
		}
		// Adds a separate HasValueViolation for each value that differs from the individual
		// matched for I_VAR_INT, so two such values give two reasons.
		for (final Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) { 
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
			}
		}
		return reasons;
	}
	
	@Override
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Replaces all icons with the given strings by clearing the property and then adding each one
	 * as an xsd:string literal.
	 */
	@Override
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux: pIcon) {
			addIcon(aux);
		} 
	}
	
	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)); 
	}
	
	@Override
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	@Override
	public void removeIcon() { removeTriples(R2bHelper.P_VAR_ICON); }
	
	/**
	 * Non-literal values are skipped silently, and results go into a HashSet, so two icon literals
	 * that convert to equal strings come back as one entry.
	 */
	@Override
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Because getIcon returns a HashSet, the icon returned here is whichever element that set's
	 * iterator yields first.
	 */
	@Override
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasIcon() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)); 
	}
	
	@Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) { result=false;
			if (!value.isLiteral()) break;
			if (!value.asLiteral().hasDatatype()) break;
			if (!XSD.STRING.equals(value.asLiteral().getDatatype())) break;
			if (!getDtMappings().isValid(value.asLiteral())) break;
			result = true;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);	
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for (final Element value : values) {
			if (!value.isLiteral()) { 
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, 
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) { 
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) { 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, 
					value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * Clearing first makes the collection the complete new set of target components; an empty
	 * collection leaves none.
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux: pOnComponent) {
			addOnComponent(aux);
		} 
	}
	
	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)); 
	}
	
	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	@Override
	public void removeOnComponent() { removeTriples(R2bHelper.P_UI_ON_COMPONENT); }
	
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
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
	 * First pass: every value must resolve to a bean whose class implements Component; a null
	 * result or an exception ends the check with false.
	 */
	@Override
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux==null) { result=false; break;
				} else { 
					result = Component.class.isAssignableFrom(aux.getClass());
				}
			} catch (Exception ex) {
				result=false; break; 
			}
			if (!result) break;
		}
		// Second pass: a component is rejected when the space does not resolve it as a
		// BorderLayoutSideComponent, so only such components may be targets here.
		if (result) {
			for (final Element value : values) {
				result = getSpace().get(value,R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent;
				if (!result) break;
			}
		}
		return result;
	}

	/**
	 * result here does not feed the per-value range reasons; it only decides whether the single
	 * all-values-from reason is added at the end.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);	
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		Collection<Element> types;
		RdfBean aux;
		for (final Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux==null) { 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, 
							value, Component.class, types));
				} else {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, 
								value, Component.class, types));
					}
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, 
						value, Component.class, types));
			}
		}
		// Stops at the first component that is not resolved as a BorderLayoutSideComponent, since
		// one failure is enough to add the shared reason.
		for (final Element value : values) {
			if (!(getSpace().get(value,R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent)) { 
				result = false; break;
			}
		}
		// Only one AllValuesFromViolation is added however many values fail; for three components
		// with two failing, the set gains one such reason.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));
		}
		return reasons;
	}
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		} 
	}
	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)); 
	}
	
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	@Override
	public void removeOnContentHolder() { removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER); }
	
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
	 * Only the range check applies here: each value must resolve to a ContentHolder bean, with no
	 * second restriction pass as the content and component properties have.
	 */
	@Override
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux==null) { result=false; break;
				} else { 
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
			} catch (Exception ex) {
				result=false; break; 
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);	
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Collection<Element> types;
		RdfBean aux;
		for (final Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux==null) { 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
							value, ContentHolder.class, types));
				} else {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
								value, ContentHolder.class, types));
					}
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
						value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * The three object properties, those that link to other beans, exposed to the superclass
	 * through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_CONTENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	});
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; } 
	
	/**
	 * Short-circuits in the order listed, so once one property fails, the checks after it,
	 * including the bean-space lookups for components, are not run.
	 */
	@Override
	public boolean isValid() {
		return 
			isReadOnlyValid() &&
			isLabelValid() &&
			isContentValid() &&
			isIconValid() &&
			isOnComponentValid() &&
			isOnContentHolderValid();
	}

	/**
	 * Unlike isValid, this always evaluates all six properties and merges every reason into one
	 * Validity, so a caller sees all problems at once.
	 */
	@Override
	public Validity getValidity() {
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
