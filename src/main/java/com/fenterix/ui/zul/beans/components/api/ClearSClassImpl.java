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
import java.util.Set;

/**
 * Typed bean view over the triples whose subject is this bean's identity; every accessor reads or
 * writes the shared model, so two instances with the same identity see each other's changes.
 */
public class ClearSClassImpl extends AbstractRdfBean implements ClearSClass {

	/**
	 * Immutable set of the RDF types this bean represents; the same instance is returned to every
	 * caller, so it can be shared without copying.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(R2bHelper.C_AZC_CLEAR_S_CLASS, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND)));

	/**
	 * The single type used where one representative type is needed; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLEAR_S_CLASS;

	public ClearSClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ClearSClassImpl(RdfBeanSpace pBeanSpace) {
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
	 * Replaces every value of the {@link R2bHelper#P_UI_ON_COMPONENT} property of this bean with the {@link Component}
	 * passed as argument.
	 * 
	 * @param pOnComponent the bean to be bound to this one using the {@link R2bHelper#P_UI_ON_COMPONENT} property
	 */
	public void setOnComponent(Component pOnComponent) {
		// Old values are removed first so the property ends with exactly one value; without this
		// the call would behave like addOnComponent.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	* Replaces every value of the {@link R2bHelper#P_UI_ON_COMPONENT} property of this bean with the {@link Component}
	* beans of the collection that is passed as argument.
	* 
	* If pOnComponent is null, a NullPointerException is thrown.
	* 
	* @param pOnComponent the beans to be associated to this one
	*/
	public void setOnComponent(Collection<Component> pOnComponent) {
		// All existing values are cleared even when the collection is empty, so passing an empty
		// collection leaves the property with no values.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	  * Adds the {@link Component} passed as argument as a value of the {@link R2bHelper#P_UI_ON_COMPONENT} property,
	  * keeping the existing values.
	  *
	  * @param pOnComponent the bean to be bound to this one using the {@link R2bHelper#P_UI_ON_COMPONENT} property
	  */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Disassociates a {@link Component} from this bean by removing the {@link R2bHelper#P_UI_ON_COMPONENT} triple whose 
	 * value is the bean passed as argument.
	 * 
	 * @param pOnComponent the value to be removed
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * Removes all the values of the {@link R2bHelper#P_UI_ON_COMPONENT} property of this bean.
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/** 
	 * Returns the beans that have been linked to this bean using the {@link R2bHelper#P_UI_ON_COMPONENT} property.
	 * 
	 * @return the values for the {@link R2bHelper#P_UI_ON_COMPONENT} property.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns the first element of the collection returned by {@link #getOnComponent()}, or null if it is empty.
	 * 
	 * <b>Warning:</b> This method makes sense in cases whose multiplicity is limited to one.
	 *
	 * @return the unique association with a {@link Component}, if any, otherwise null
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		// With several values, which one is returned depends on the iteration order of the
		// collection from getValues and is not fixed here.
		return all.iterator().next();
	}

	/** 
	 * Tells whether or not this bean has at least one value for the {@link R2bHelper#P_UI_ON_COMPONENT} property.
	 * 
	 * @return true iff this bean has at least one value for the {@link R2bHelper#P_UI_ON_COMPONENT} property.
	 */
	public boolean hasOnComponent() {
		// Only subject and predicate are matched, so a value of any kind, valid or not, makes this
		// true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Returns true iff every value of the {@link R2bHelper#P_UI_ON_COMPONENT} property resolves in {@link #getSpace()}
	 * to a {@link Component} bean and every one of them also resolves to an {@link HtmlBasedComponent}.
	 *  
	 * @return true iff every {@link R2bHelper#P_UI_ON_COMPONENT} value passes both checks
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				// A value that does not resolve to any bean in the space is invalid.
				if (aux != null) {
					// The check uses the runtime class of the resolved bean, so a bean registered
					// under an unrelated class fails even if its RDF types include the expected
					// one.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result)
			for (Element value : values) {
				// A value passes only if the bean looked up under the HTML-based component type is
				// an HtmlBasedComponent; this second pass runs only when every value already
				// resolved to a Component, so the first failing check decides the result.
				if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
					result = false;
					break;
				}
			}
		return result;
	}

	/** 
	 * Returns the {@link InvalidityReason}s as to why {@link #isOnComponentValid()} fails.
	 * 
	 * @return the reasons why validation failed, or an empty collection when it has not failed
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// A set, so equal reasons for the same value are reported once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so that every violation, including one caused by an
			// exception, can report what the model says the value is.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Unlike the range check above, this pass runs even when range violations were found, so
		// both kinds of reason can be reported together; a single AllValuesFromViolation is added
		// however many values are not HTML-based.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
		}
		return reasons;
	}

	/** 
	 * Replaces every value of the {@link R2bHelper#P_VAR_ICON} property of this bean with the string passed as argument,
	 * typed as {@link XSD#STRING}.
	 * 
	 * @param pIcon the string to set as value for the {@link R2bHelper#P_VAR_ICON} property
	 */
	public void setIcon(String pIcon) {
		// Removal is by predicate only, so values of any datatype are dropped, not just XSD string
		// ones.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	* Replaces every value of the {@link R2bHelper#P_VAR_ICON} property of this bean with the strings of the collection
	* that is passed as argument.
	* 
	* If pIcon is null, a NullPointerException is thrown.
	* 
	* @param pIcon the strings to be associated to this one
	*/
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	  * Adds the string passed as argument, typed as {@link XSD#STRING}, as a value of the {@link R2bHelper#P_VAR_ICON}
	  * property, keeping the existing values.
	  *
	  * @param pIcon the string to add as value for the {@link R2bHelper#P_VAR_ICON} property
	  */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Removes the {@link R2bHelper#P_VAR_ICON} triple whose value is the string passed as argument.
	 * 
	 * @param pIcon the value to be removed
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * Removes all the values of the {@link R2bHelper#P_VAR_ICON} property of this bean.
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/** 
	 * Returns the literal values of the {@link R2bHelper#P_VAR_ICON} property converted to strings.
	 * 
	 * @return the values for the {@link R2bHelper#P_VAR_ICON} property.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collected into a set, so duplicate strings collapse; two literals that convert to the
		// same string yield one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently rather than failing; isIconValid reports
			// them instead.
			if (literal.isLiteral()) {
				// The literal is converted as XSD string whatever datatype it actually carries.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns the first element of the collection returned by {@link #getIcon()}, or null if it is empty.
	 * 
	 * <b>Warning:</b> This method makes sense in cases whose multiplicity is limited to one.
	 *
	 * @return the unique value, if any, otherwise null
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/** 
	 * Tells whether or not this bean has at least one value for the {@link R2bHelper#P_VAR_ICON} property.
	 * 
	 * @return true iff this bean has at least one value for the {@link R2bHelper#P_VAR_ICON} property.
	 */
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Returns true iff every value of the {@link R2bHelper#P_VAR_ICON} property is a literal typed as {@link XSD#STRING}
	 * with a valid lexical representation.
	 *  
	 * @return true iff every {@link R2bHelper#P_VAR_ICON} value is a valid {@link XSD#STRING} literal
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			// The checks run in order: not a literal, no datatype, wrong datatype, then invalid
			// lexical form; the loop stops at the first failing value.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/** 
	 * Returns the {@link InvalidityReason}s as to why {@link #isIconValid()} fails.
	 * 
	 * @return the reasons why validation failed, or an empty collection when it has not failed
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal gets exactly one reason and skips the datatype checks, which would
				// need asLiteral.
				continue;
			}
			LiteralRangeViolationType type = null;
			// Only the first failing check is recorded per value, so one value yields at most one
			// reason.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/** 
	 * Replaces every value of the {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION} property of this bean with the
	 * {@link Boolean} passed as argument, typed as {@link XSD#BOOLEAN}.
	 * 
	 * @param pIgnoreInExecution the value to set for the property {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION}
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/** 
	 * Returns the value of the {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION} property converted to {@link Boolean}, if any.
	 * 
	 * <b>Warning:</b> This method makes sense in cases whose multiplicity is limited to one.
	 *
	 * @return the value for the property {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION}, if any, otherwise null
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Only one value is read even if the property has several; a non-literal value here would
		// fail in asLiteral rather than return null.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/** 
	 * Removes every value of the {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION} property of this bean, whatever its type.
	 */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/** 
	 * Tells whether or not this bean has any value for the {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION} property.
	 * 
	 * @return true iff this bean has at least one value for the property {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION}
	 */
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/** 
	 * Returns true iff every value of the {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION} property is a literal typed as
	 * {@link XSD#BOOLEAN} with a valid lexical representation.
	 * 
	 * @return true iff every {@link R2bHelper#P_VAR_IGNORE_IN_EXECUTION} value is a valid {@link XSD#BOOLEAN} literal
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/** 
	 * Returns the {@link InvalidityReason}s as to why {@link #isIgnoreInExecutionValid()} fails.
	 * 
	 * @return the reasons why validation failed, or an empty collection when it has not failed
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				// type is null here, but the constants are static, so accessing them through the
				// variable does not throw.
				type = type.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = type.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = type.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}

	/** 
	 * Replaces every value of the {@link R2bHelper#P_VAR_LABEL} property of this bean with the {@link String} passed
	 * as argument, typed as {@link XSD#STRING}.
	 * 
	 * @param pLabel the value to set for the property {@link R2bHelper#P_VAR_LABEL}
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/** 
	 * Returns the value of the {@link R2bHelper#P_VAR_LABEL} property converted to {@link String}, if any.
	 * 
	 * <b>Warning:</b> This method makes sense in cases whose multiplicity is limited to one.
	 *
	 * @return the value for the property {@link R2bHelper#P_VAR_LABEL}, if any, otherwise null
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// The value is converted as XSD string whatever datatype it carries; a non-literal value
		// fails in asLiteral.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/** 
	 * Removes every value of the {@link R2bHelper#P_VAR_LABEL} property of this bean, whatever its type.
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/** 
	 * Tells whether or not this bean has any value for the {@link R2bHelper#P_VAR_LABEL} property.
	 * 
	 * @return true iff this bean has at least one value for the property {@link R2bHelper#P_VAR_LABEL}
	 */
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/** 
	 * Returns true iff every value of the {@link R2bHelper#P_VAR_LABEL} property is a literal typed as
	 * {@link XSD#STRING} with a valid lexical representation.
	 * 
	 * @return true iff every {@link R2bHelper#P_VAR_LABEL} value is a valid {@link XSD#STRING} literal
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/** 
	 * Returns the {@link InvalidityReason}s as to why {@link #isLabelValid()} fails.
	 * 
	 * @return the reasons why validation failed, or an empty collection when it has not failed
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = type.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = type.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = type.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
			}
		}
		return reasons;
	}

	/** 
	 * Replaces every value of the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property of this bean with the
	 * {@link ContentHolder} passed as argument.
	 * 
	 * @param pOnContentHolder the bean to be bound to this one using the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	* Replaces every value of the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property of this bean with the
	* {@link ContentHolder} beans of the collection that is passed as argument.
	* 
	* If pOnContentHolder is null, a NullPointerException is thrown.
	* 
	* @param pOnContentHolder the beans to be associated to this one
	*/
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	  * Adds the {@link ContentHolder} passed as argument as a value of the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}
	  * property, keeping the existing values.
	  *
	  * @param pOnContentHolder the bean to be bound to this one using the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property
	  */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Disassociates a {@link ContentHolder} from this bean by removing the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}
	 * triple whose value is the bean passed as argument.
	 * 
	 * @param pOnContentHolder the value to be removed
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/**
	 * Removes all the values of the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property of this bean.
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/** 
	 * Returns the beans that have been linked to this bean using the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property.
	 * 
	 * @return the values for the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// Values are returned as ContentHolder beans; unlike the OnComponent property, no
		// HTML-based restriction applies.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the first element of the collection returned by {@link #getOnContentHolder()}, or null if it is empty.
	 * 
	 * <b>Warning:</b> This method makes sense in cases whose multiplicity is limited to one.
	 *
	 * @return the unique association with a {@link ContentHolder}, if any, otherwise null
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/** 
	 * Tells whether or not this bean has at least one value for the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property.
	 * 
	 * @return true iff this bean has at least one value for the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property.
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Returns true iff every value of the {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} property resolves in
	 * {@link #getSpace()} to a {@link ContentHolder} bean.
	 *  
	 * @return true iff every {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER} value resolves to a {@link ContentHolder}
	 */
	public boolean isOnContentHolderValid() {
		// Only the range check applies to this property; there is no second pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/** 
	 * Returns the {@link InvalidityReason}s as to why {@link #isOnContentHolderValid()} fails.
	 * 
	 * @return the reasons why validation failed, or an empty collection when it has not failed
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
								types));
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/** 
	 * Replaces every value of the {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS} property of this bean with the
	 * {@link Boolean} passed as argument, typed as {@link XSD#BOOLEAN}.
	 * 
	 * @param pApplyToAllRenderers the value to set for the property {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS}
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/** 
	 * Returns the value of the {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS} property converted to {@link Boolean}, if any.
	 * 
	 * <b>Warning:</b> This method makes sense in cases whose multiplicity is limited to one.
	 *
	 * @return the value for the property {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS}, if any, otherwise null
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// A value that is present but not a valid boolean literal is passed to the conversion as
		// is; isApplyToAllRenderersValid tells whether that is the case.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/** 
	 * Removes every value of the {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS} property of this bean, whatever its type.
	 */
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	/** 
	 * Tells whether or not this bean has any value for the {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS} property.
	 * 
	 * @return true iff this bean has at least one value for the property {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS}
	 */
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/** 
	 * Returns true iff every value of the {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS} property is a literal typed as
	 * {@link XSD#BOOLEAN} with a valid lexical representation.
	 * 
	 * @return true iff every {@link R2bHelper#P_UI_APPLY_TO_ALL_RENDERERS} value is a valid {@link XSD#BOOLEAN} literal
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/** 
	 * Returns the {@link InvalidityReason}s as to why {@link #isApplyToAllRenderersValid()} fails.
	 * 
	 * @return the reasons why validation failed, or an empty collection when it has not failed
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Existing descriptions are cleared before adding, so the property ends with exactly the
	 * strings given, duplicates collapsing through the model.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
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

	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = type.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = type.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = type.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * The two object properties whose values must resolve to beans of a given class; the literal
	 * properties are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits at the first failing property, so later checks, including their bean lookups,
	 * do not run.
	 */
	public boolean isValid() {
		return 	isOnComponentValid() && 
				isIconValid() && 
				isIgnoreInExecutionValid() && 
				isLabelValid() && 
				isOnContentHolderValid() && 
				isApplyToAllRenderersValid() && 
				isDescriptionValid();
	}

	/**
	 * Unlike isValid, every property is checked and all reasons are collected, so an invalid bean
	 * can report several problems at once.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
