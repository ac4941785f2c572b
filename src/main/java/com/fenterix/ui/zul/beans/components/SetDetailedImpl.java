/*
 * Maps one RDF resource of the set-detailed type onto a Java bean whose getters and setters read
 * and write triples in the bean space's model, keyed by the resource's identity. Each property has
 * a family of accessors. Setters first delete the existing triples for the predicate and then add
 * new ones. Getters read the stored values back, resolving object values as beans and converting
 * literals through the datatype mappings. Per-property validity checks and reason collectors feed
 * isValid, which stops at the first failing property, and getValidity, which gathers every reason
 * from every property.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Binds the property accessors to AbstractRdfBean's triple helpers; object-valued properties
 * resolve their values through the bean space, literal-valued ones through the datatype mappings.
 */
public class SetDetailedImpl extends AbstractRdfBean implements SetDetailed {
	
	/**
	 * Fixed set of the six type URIs reported for this bean; the unmodifiable wrapper stops
	 * callers of getAssociatedTypes from changing the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_CZC_SET_DETAILED,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_UI_COMPONENT_COMMAND,
			R2bHelper.C_VAR_HAS_USING,
			R2bHelper.C_VAR_COMMAND
		})));
	
	/**
	 * Single representative type, the set-detailed class, which is also one of the entries of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_DETAILED;
	
	/**
	 * Wraps an existing resource: pIdentity is the node whose triples this bean reads and writes
	 * in the model.
	 */
	public SetDetailedImpl(RdfBeanSpace pBeanSpace,Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to AbstractRdfBean.
	 */
	public SetDetailedImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Single-value setter: deletes every onComponent triple first, so after the call exactly one
	 * value is stored however many were there before.
	 */
	public void setOnComponent(Component pOnComponent) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(
			this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
		);
	}
	
	/**
	 * Replaces all values with the given collection; an empty collection simply clears the
	 * property, and each element is added as its own triple through addOnComponent.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		this.removeOnComponent();
		for (Component aux : pOnComponent)
			this.addOnComponent(aux);
	}
	
	/**
	 * Appends without removing, so the property may end up with several values, which
	 * isOnComponentValid then rejects as more than one.
	 */
	public void addOnComponent(Component pOnComponent) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
		);
	}
	
	/**
	 * Removes only the triple pointing at the given component; other values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Return the values for property {@link R2bHelper#P_UI_ON_COMPONENT}.
	 * @return values for property {@link R2bHelper#P_UI_ON_COMPONENT}
	 */
	@SuppressWarnings("unchecked")
	public Collection<Component> getOnComponent() {
		return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Return one of the values for property {@link R2bHelper#P_UI_ON_COMPONENT}.
	 * If there's none, it will return null.
	 * @return one of the values for property {@link R2bHelper#P_UI_ON_COMPONENT}
	 */
	public Component getOneOnComponent() {
		// With several values the result depends on the iteration order of the collection
		// getOnComponent returns.
		Collection<Component> all = this.getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Check if there's any values for property {@link R2bHelper#P_UI_ON_COMPONENT}.
	 * @return true if there's any values for property {@link R2bHelper#P_UI_ON_COMPONENT}.
	 */
	public boolean hasOnComponent() {
		// Matches any triple with this subject and predicate, whatever its object, so it can be
		// true even when the stored value fails validation.
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_UI_ON_COMPONENT
			)
		);
	}
	
	/**
	 * Valid only if every value resolves in the bean space to a Component, every value is also a
	 * Paging when looked up under the paging type, and there is at most one value. Example: two
	 * values that both resolve correctly pass the first two loops and then fail at size 2 > 1; no
	 * values at all give true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// A lookup that throws counts the same as a missing bean: the value is out of range.
			try {
			    RdfBean aux = getSpace().get(value);
			    if (aux != null) {
			    	result = Component.class.isAssignableFrom(aux.getClass());
			    } else {
			    	result = false;
			    }
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first bad value; result stays false and the paging and cardinality
			// checks are skipped.
			if (!result)
				break;
		}
		// The second pass runs only when every value resolved to a Component.
		if (result) {
			for (Element value : values)
				if (!(getSpace().get(value, R2bHelper.C_CZC_PAGING) instanceof Paging)) {
					result = false;
					break;
				}
		// Cardinality limit: at most one value; zero is accepted here.
		int aux = values.size();
		result = result && aux <= 1;
		return result;
		} else
			return result;
	}
	
	/**
	 * Builds the reasons behind isOnComponentValid but keeps going past each failure, so one call
	 * reports every problem: a range violation per unresolved or wrongly typed value, a
	 * cardinality violation when there are several values, and one all-values violation if any
	 * value is not a Paging.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so the violation can report what the model says the
			// value is, even when resolving the bean throws.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
			    RdfBean aux = getSpace().get(value);
			    if (aux != null) {
			    	if (!Component.class.isAssignableFrom(aux.getClass())) {
			    		reasons.add(
			    			new ObjectPropertyRangeViolation(
			    				R2bHelper.P_UI_ON_COMPONENT,value, 
			    				Component.class, types
			    			)
			    		);
			    	}
			    } else {
		    		reasons.add(
		    			new ObjectPropertyRangeViolation(
		    				R2bHelper.P_UI_ON_COMPONENT,value,
		    				Component.class,types
		    			)
		    		);
			    }
			} catch (Exception ex) {
		    		reasons.add(
		    			new ObjectPropertyRangeViolation(
		    				R2bHelper.P_UI_ON_COMPONENT,value,
		    				Component.class,types
		    			)
		    		);
			}
		}
		int aux = values.size();
		// Only counts above one are reported; with zero values no cardinality reason is added.
		// Example: three values give InvalidCardinality with EXACT, expected 1, found 3.
		if (aux > 1) {
			reasons.add(
				new InvalidCardinality(
					R2bHelper.P_UI_ON_COMPONENT, 
					Cardinality.EXACT, 1, aux
				)
			);
		}
		// Runs for every value regardless of earlier failures; on an empty collection the loop is
		// skipped and result stays true.
		for (Element value : values)
			if (!(getSpace().get(value, R2bHelper.C_CZC_PAGING) instanceof Paging)) {
				result = false;
				break;
			}
		// Added at most once however many values fail the paging check.
		if (!result) {
			reasons.add(
				new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, Paging.class
				)
			);
		}
		return reasons;
	}
	/**
	 * Stores the icon as a literal typed XSD string, replacing any icons already present.
	 */
	public void setIcon(String pIcon) {
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
		);
	}
	
	/**
	 * Clears, then adds each string; icons may hold several values, unlike label.
	 */
	public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for (String aux : pIcon)
			this.addIcon(aux);
	}
	
	public void addIcon(String pIcon) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
		);
	}
	
	public void removeIcon(String pIcon) {
		// Matches on both the string and the XSD string datatype, so an icon stored with another
		// datatype is not removed by this call.
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Converts each literal through the datatype mappings. Non-literal objects are skipped and the
	 * HashSet drops duplicate strings, so the result can be smaller than the number of triples.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(
						literal.asLiteral().getValue(), 
						XSD.STRING
					)
				);
			}
		return values;
	}
	
	/**
	 * Returns null when there is no literal icon; with several, which one comes back depends on
	 * HashSet iteration order.
	 */
	public String getOneIcon() {
		Collection<String> all = this.getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Counts any triple for the predicate, including non-literal ones that getIcon ignores.
	 */
	public boolean hasIcon() {
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_VAR_ICON
			)
		);
	}
	
	/**
	 * Each value must pass three checks in order: it is a literal, it carries exactly the XSD
	 * string datatype, and the mappings accept its lexical form. The first failing value ends the
	 * loop; an empty property is valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else
			if (!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else
				if (!this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * Mirrors isIconValid but records one LiteralRangeViolation per bad value, with the first
	 * failing check as its type. Example: a literal typed XSD boolean gets WRONG_TYPE, an untyped
	 * one NO_TYPE, and a string-typed one the mappings reject gets WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, 
						value, 
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				// Stays null when all three checks pass, which is how a good value adds no reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
						if (!this.getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, 
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces all using values with the single given content holder.
	 */
	public void setUsing(ContentHolder pUsing) {
		this.removeTriples(R2bHelper.P_VAR_USING);
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_USING, pUsing)
		);
	}
	
	/**
	 * Clears, then adds each holder; an empty collection leaves the property with no values.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		this.removeUsing();
		for (ContentHolder aux : pUsing)
			this.addUsing(aux);
	}
	
	public void addUsing(ContentHolder pUsing) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_USING, pUsing)
		);
	}
	
	public void removeUsing(ContentHolder pUsing) {
		// Removes only the triple to the given holder.
		this.removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}
	
	public void removeUsing() {
		this.removeTriples(R2bHelper.P_VAR_USING);
	}
	
	/**
	 * Return the values for property {@link R2bHelper#P_VAR_USING}.
	 * @return values for property {@link R2bHelper#P_VAR_USING}
	 */
	@SuppressWarnings("unchecked")
	public Collection<ContentHolder> getUsing() {
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}
	
	/**
	 * Return one of the values for property {@link R2bHelper#P_VAR_USING}.
	 * If there's none, it will return null.
	 * @return one of the values for property {@link R2bHelper#P_VAR_USING}
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = this.getUsing();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Check if there's any values for property {@link R2bHelper#P_VAR_USING}.
	 * @return true if there's any values for property {@link R2bHelper#P_VAR_USING}.
	 */
	public boolean hasUsing() {
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_VAR_USING
			)
		);
	}
	
	/**
	 * Same resolution rule as onComponent but with no paging or cardinality limits: any number of
	 * values is valid as long as each resolves to a ContentHolder bean.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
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
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * One ObjectPropertyRangeViolation per value that resolves to null, to a bean that is not a
	 * ContentHolder, or that throws during lookup; no cardinality reasons are produced.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
			    RdfBean aux = getSpace().get(value);
			    if (aux != null) {
			    	if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
			    		reasons.add(
			    			new ObjectPropertyRangeViolation(
			    				R2bHelper.P_VAR_USING,value, 
			    				ContentHolder.class, types
			    			)
			    		);
			    	}
			    } else {
		    		reasons.add(
		    			new ObjectPropertyRangeViolation(
		    				R2bHelper.P_VAR_USING,value,
		    				ContentHolder.class,types
		    			)
		    		);
			    }
			} catch (Exception ex) {
		    		reasons.add(
		    			new ObjectPropertyRangeViolation(
		    				R2bHelper.P_VAR_USING,value,
		    				ContentHolder.class,types
		    			)
		    		);
			}
		}
		return reasons;
	}
	/**
	 * Single-valued boolean: old triples are removed, then one XSD boolean literal is added.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)
		);
	}
	
	/**
	 * Returns null when getValue finds nothing; otherwise the literal's lexical value is converted
	 * to a Boolean by the datatype mappings.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? 
			null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_VAR_IGNORE_IN_EXECUTION
			)
		);
	}

	/**
	 * Same three-step literal check as the icon property, with XSD boolean as the required
	 * datatype; a missing value is valid.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else
			if (!value.asLiteral().hasDatatype() || 
				!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else
				if (!this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Per-value reasons, typed by the first check that fails against XSD boolean.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
						value, 
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
						if (!this.getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	/**
	 * Label has only a single-value setter, unlike icon and description; it clears existing labels
	 * first.
	 */
	public void setLabel(String pLabel) {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
		);
	}
	
	/**
	 * Reads one value through getValue and converts it as an XSD string; null when absent.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? 
			null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_VAR_LABEL
			)
		);
	}

	/**
	 * Same literal rule as icon: literal, XSD string datatype, lexically valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else
			if (!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else
				if (!this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad
	 * label value.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, 
						value, 
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
						if (!this.getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, 
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	/**
	 * Description is multi-valued like icon: this setter replaces all values, while addDescription
	 * appends.
	 */
	public void setDescription(String pDescription) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(
			this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		);
	}
	
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription)
			this.addDescription(aux);
	}
	
	public void addDescription(String pDescription) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		);
	}
	
	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Same conversion as getIcon: literals only, duplicate strings collapsed by the HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) {
				values.add(
					(String)getDtMappings().toJava(
						literal.asLiteral().getValue(), 
						XSD.STRING
					)
				);
			}
		return values;
	}
	
	/**
	 * Null when there is no literal description; otherwise an element in HashSet iteration order.
	 */
	public String getOneDescription() {
		Collection<String> all = this.getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasDescription() {
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_COMMONS_DESCRIPTION
			)
		);
	}
	
	/**
	 * Empty is valid; the first value that is not a string literal with a valid lexical form ends
	 * the check.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else
			if (!value.asLiteral().hasDatatype() || 
				!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else
				if (!this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			if (!result)
				break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, 
						value, 
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
						if (!this.getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, 
							value,
							XSD.STRING,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces all onContentHolder values with one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
		);
	}
	
	/**
	 * Clears, then adds each holder through addOnContentHolder.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			this.addOnContentHolder(aux);
	}
	
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		this.getModel().add(
			this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
		);
	}
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * Return the values for property {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}.
	 * @return values for property {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}
	 */
	@SuppressWarnings("unchecked")
	public Collection<ContentHolder> getOnContentHolder() {
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * Return one of the values for property {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}.
	 * If there's none, it will return null.
	 * @return one of the values for property {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = this.getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Check if there's any values for property {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}.
	 * @return true if there's any values for property {@link R2bHelper#P_VAR_ON_CONTENT_HOLDER}.
	 */
	public boolean hasOnContentHolder() {
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_VAR_ON_CONTENT_HOLDER
			)
		);
	}
	
	/**
	 * Any count of values is allowed; each must resolve in the bean space to a ContentHolder, and
	 * lookups that throw count as failures.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
			if (!result)
				break;
		}
		return result;
	}
	
	/**
	 * One range violation per value that does not resolve to a ContentHolder; lookup errors are
	 * caught and reported the same way.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
			    RdfBean aux = getSpace().get(value);
			    if (aux != null) {
			    	if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
			    		reasons.add(
			    			new ObjectPropertyRangeViolation(
			    				R2bHelper.P_VAR_ON_CONTENT_HOLDER,value, 
			    				ContentHolder.class, types
			    			)
			    		);
			    	}
			    } else {
		    		reasons.add(
		    			new ObjectPropertyRangeViolation(
		    				R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,
		    				ContentHolder.class,types
		    			)
		    		);
			    }
			} catch (Exception ex) {
		    		reasons.add(
		    			new ObjectPropertyRangeViolation(
		    				R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,
		    				ContentHolder.class,types
		    			)
		    		);
			}
		}
		return reasons;
	}
	/**
	 * Boolean flag stored as a single XSD boolean literal after old ones are cleared.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		this.getModel().add(
			this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)
		);
	}
	
	/**
	 * Null when unset; otherwise the mapped Boolean of the stored literal.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? 
			null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return this.getModel().contains(
			MutablePattern.newSP(
				this.getIdentity(), 
				R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
			)
		);
	}

	/**
	 * Each value must be a literal typed XSD boolean whose lexical form the mappings accept.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else
			if (!value.asLiteral().hasDatatype() || 
				!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else
				if (!this.getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Per-value reasons against XSD boolean, one per failing value.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
						value, 
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
					)
				);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
						if (!this.getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
				if (type != null) {
					reasons.add(
						new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
							value,
							XSD.BOOLEAN,
							type
						)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * The three object-valued properties, whose values are other beans rather than literals;
	 * Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_USING,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER,
		});

	/**
	 * Hands AbstractRdfBean the object-valued properties listed above.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits left to right, so later property checks do not run once one fails;
	 * getValidity reports every problem instead.
	 */
	@Override
	public boolean isValid() {
		return 
			isOnComponentValid() &&
			isIconValid() &&
			isUsingValid() &&
			isIgnoreInExecutionValid() &&
			isLabelValid() &&
			isDescriptionValid() &&
			isOnContentHolderValid() &&
			isApplyToAllRenderersValid();
	}
	
	/**
	 * Collects reasons from all eight properties, in the same order as isValid, into one Validity;
	 * nothing short-circuits, so an empty Validity corresponds to every property passing.
	 */
	@Override
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : 
			getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : 
			getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : 
			getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : 
			getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : 
			getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : 
			getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : 
			getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : 
			getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
	

}
