/*
 * Exposes the properties of a GetWest resource, stored as RDF triples on the bean's identity in
 * its model, as typed Java getters and setters, and checks them against the resource's schema.
 * Read-only, label and icon are literal properties typed xsd:boolean or xsd:string. Content,
 * on-component and on-content-holder are object properties resolved to beans through the bean
 * space. Each property has an is…Valid method and a get…InvalidityReasons method that apply the
 * same checks. isValid joins the six boolean checks, and getValidity gathers every reason from all
 * six properties.
 */
package com.fenterix.ui.zul.beans.components;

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
import java.util.Iterator;
import java.util.Set;

public class GetWestImpl extends AbstractRdfBean implements GetWest {

	/**
	 * Unmodifiable set of the five class URIs this bean answers to: the get-west class itself plus
	 * the function, component-based function, apply-on-content-holder and content-holder classes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_CZC_GET_WEST,
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
			R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));
	
	/**
	 * Single representative type returned by getOneAssociatedType: the get-west class, not one of
	 * its broader types.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_WEST;
	
	/**
	 * Wraps an existing resource whose identity is given.
	 */
	public GetWestImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to AbstractRdfBean.
	 */
	public GetWestImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Removes every stored read-only value before adding the new one, so this setter never leaves
	 * two values behind; the literal is typed xsd:boolean.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when no value is stored; otherwise the stored literal's lexical value is
		// converted to Boolean through the datatype mappings, which expects the value to be a
		// literal.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly() {
		// True whenever any triple with this subject and predicate exists, whether or not its
		// value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	
	/**
	 * Returns true when there are no values; otherwise each value must be a literal, typed exactly
	 * xsd:boolean, and accepted by the datatype mappings.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();

				if(value.isLiteral()) {
					if (value.asLiteral().hasDatatype()) {
						if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
							if ( getDtMappings().isValid(value.asLiteral()) ) 
								result = true;
							else {
							 	result = false; 
							 }
						}
						else { 
							result = false; 
						}
					}
					else { 
						result = false; 
					}
				}
				else {
					result = false;
				}
			
			// Stops at the first failing value, so later values are not inspected.
			if (result == false) break;
		}
		return result;
	}
	
	/**
	 * Gives one reason for each bad value instead of stopping at the first; an empty result means
	 * every value passed.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();
			
			if(value.isLiteral()) {
				// Stays null when the literal is typed xsd:boolean and its lexical form is valid,
				// so no reason is recorded for it.
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						if ( !getDtMappings().isValid(value.asLiteral()) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					}
					else { 
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				}
				else { 
					type = LiteralRangeViolationType.NO_TYPE;
				}
				// Example: an untyped literal gets NO_TYPE, and an xsd:string literal gets
				// WRONG_TYPE.
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,  type));
			}
			else {
				// A resource used where a literal is expected gets NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			
		}
		return reasons;
	}
	
	/**
	 * Same replace-then-add rule as setReadOnly, with the literal typed xsd:string.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * Same four checks as isReadOnlyValid, against xsd:string.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();

				if(value.isLiteral()) {
					if (value.asLiteral().hasDatatype()) {
						if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
							if ( getDtMappings().isValid(value.asLiteral()) ) 
								result = true;
							else {
							 	result = false; 
							 }
						}
						else { 
							result = false; 
						}
					}
					else { 
						result = false; 
					}
				}
				else {
					result = false;
				}
			
			if (result == false) break;
		}
		return result;
	}
	
	/**
	 * Reports NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION or NOT_A_LITERAL for each bad
	 * label value, as for read-only.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();
			
			if(value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if ( !getDtMappings().isValid(value.asLiteral()) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					}
					else { 
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				}
				else { 
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,  type));
			}
			else {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			
		}
		return reasons;
	}
	
	/**
	 * Replaces all content values with this one description.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	/**
	 * Clears every content value first, so an empty collection leaves the property with no values;
	 * a null collection throws in the for-each.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux: pContent) {
			addContent(aux);
		}
	}
	
	/**
	 * Adds without removing, so content can hold several values.
	 */
	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns null when there is no content; otherwise the first element in the order of the
	 * collection getContent returns.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}
	
	/**
	 * Two passes: every value must first resolve in the bean space to a ContentDescription bean; a
	 * missing bean or any exception counts as failure.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();
			
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			
			if (result == false) break;
		}
		// Runs only when all values resolved; each value must then equal the west-description
		// individual, so any other description fails.
		if (result) {
			for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
				Element element = iter.next();
				result = element.equals(R2bHelper.I_CZC_WEST_DESCRIPTION);
				if (result == false) break;
			}
		}
		
		return result;
	}
	
	/**
	 * Unlike isContentValid, both checks run for every value: one range violation for each value
	 * that fails to resolve to a ContentDescription, carrying the value's RDF types.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element element = iter.next();
			Collection<Element> types = getModel().getTypes(element);
	
			try {
				RdfBean aux = getSpace().get(element);
				if (aux != null) {
					if ( ! ContentDescription.class.isAssignableFrom(aux.getClass()) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, element, ContentDescription.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, element, ContentDescription.class, types));
				}
			}
			catch(Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, element, ContentDescription.class, types));
			}
		}
		// Adds one has-value violation for each value that differs from the individual returned by
		// matchIndividual for the west description, even if that value already failed the range
		// check.
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element element = iter.next();
			if ( ! element.equals(getHelper().matchIndividual(R2bHelper.I_CZC_WEST_DESCRIPTION))) reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, element, R2bHelper.I_CZC_WEST_DESCRIPTION));
		}
		
		return reasons;
	}
	
	/**
	 * Replaces all icon values with this one string.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Clears all icons first, then adds each string in turn.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux: pIcon) {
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
	 * Non-literal values are skipped silently; a HashSet collapses duplicate strings and gives no
	 * defined order.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element value : literals) {
			if (value.isLiteral()) {
				values.add((String) getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary icon, since getIcon returns a HashSet.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Same literal checks as the label, against xsd:string.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();

				if(value.isLiteral()) {
					if (value.asLiteral().hasDatatype()) {
						if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
							if ( getDtMappings().isValid(value.asLiteral()) ) 
								result = true;
							else {
							 	result = false; 
							 }
						}
						else { 
							result = false; 
						}
					}
					else { 
						result = false; 
					}
				}
				else {
					result = false;
				}
			
			if (result == false) break;
		}
		return result;
	}
	
	/**
	 * Reports icon values that are not literals or not valid xsd:string literals, one reason each.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();
			
			if(value.isLiteral()) {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if ( !getDtMappings().isValid(value.asLiteral()) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} 
					}
					else { 
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				}
				else { 
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,  type));
			}
			else {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			
		}
		return reasons;
	}
	
	/**
	 * Replaces all on-component values with this one component.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * Clears all values first; an empty collection leaves none.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Each component must resolve to a Component bean, and every one of them must be a BorderLayout
	 * when viewed as that class.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();
			
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			
			if (result == false) break;
		}
		// The border-layout pass runs only after every value resolved to a Component bean.
		if (result) {
			for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
				Element element = iter.next();
				// Looks the value up as a border layout; any value that does not match fails the
				// restriction.
				result = ( getSpace().get(element, R2bHelper.C_CZC_BORDER_LAYOUT) instanceof BorderLayout);
				if (result == false) break;
			}
		}
		
		return result;
	}
	
	/**
	 * Range violations are per value, as for content, and carry the value's RDF types.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true so that an empty property never produces the all-values-from violation.
		boolean result = true;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element element = iter.next();
			Collection<Element> types = getModel().getTypes(element);
	
			try {
				RdfBean aux = getSpace().get(element);
				if (aux != null) {
					if ( ! Component.class.isAssignableFrom(aux.getClass()) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, element, Component.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, element, Component.class, types));
				}
			}
			catch(Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, element, Component.class, types));
			}
		}
		// Stops at the first value whose border-layout lookup does not yield a BorderLayout.
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element element = iter.next();
			result = ( getSpace().get(element, R2bHelper.C_CZC_BORDER_LAYOUT) instanceof BorderLayout);
			if (result == false) break;
		}
		// Added at most once however many values fail, naming the property and BorderLayout.
		if (result == false) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayout.class));
		return reasons;
	}
	
	/**
	 * Replaces all on-content-holder values with this one holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder) {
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

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Only the range check applies here; unlike content and on-component there is no second
	 * restriction pass.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element value = iter.next();
			
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			
			if (result == false) break;
		}
		return result;
	}
	
	/**
	 * Reports one range violation for each value that does not resolve to a ContentHolder bean,
	 * including when lookup throws.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Iterator<Element> iter = values.iterator(); iter.hasNext(); ) {
			Element element = iter.next();
			Collection<Element> types = getModel().getTypes(element);
	
			try {
				RdfBean aux = getSpace().get(element);
				if (aux != null) {
					if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, element, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, element, ContentHolder.class, types));
				}
			}
			catch(Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, element, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	

	/**
	 * The three object-valued properties; the literal properties read-only, label and icon are not
	 * listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		 	R2bHelper.P_UI_ON_COMPONENT,
		 	R2bHelper.P_VAR_CONTENT,
		 	R2bHelper.P_VAR_ON_CONTENT_HOLDER
	});
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits in the order shown, so the first failing property ends the check.
	 */
	public boolean isValid() {
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid() ;
	}

	/**
	 * Unlike isValid, calls every reason method, so the Validity holds the problems of all six
	 * properties together.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason: getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
		
}
