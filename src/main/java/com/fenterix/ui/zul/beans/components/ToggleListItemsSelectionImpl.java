/*
 * Maps one RDF resource onto typed Java accessors for eight properties. Three are object-valued:
 * onComponent, using and onContentHolder. Three are string-valued: icon, label and description.
 * Two are boolean: ignoreInExecution and applyToAllRenderers. Every setter, adder and remover
 * edits triples in the model returned by getModel(), and every getter reads them back, so no
 * property value is cached in the bean. Each property has an isXValid check that stops at the
 * first bad value and a getXInvalidityReasons collector that reports every bad value. isValid and
 * getValidity combine these across all eight properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * Declares no instance fields of its own; all property state is read from and written to the model
 * returned by getModel().
 */
public class ToggleListItemsSelectionImpl extends AbstractRdfBean implements
		ToggleListItemsSelection {
	/**
	 * Fixed, unmodifiable set of six class URIs reported by getAssociatedTypes; changing an entry
	 * here changes what every instance reports.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
					.asList(new URIRef[] {
							R2bHelper.C_CZC_TOGGLE_LIST_ITEMS_SELECTION,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_COMMONS_HAS_DESCRIPTION,
							R2bHelper.C_UI_COMPONENT_COMMAND,
							R2bHelper.C_VAR_HAS_USING,
							R2bHelper.C_VAR_COMMAND})));
	/**
	 * Single type returned by getOneAssociatedType; it is also one of the entries of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TOGGLE_LIST_ITEMS_SELECTION;

	/**
	 * Binds the bean to a given identity element; getIdentity() is the subject matched by every
	 * has... check below.
	 */
	public ToggleListItemsSelectionImpl(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public ToggleListItemsSelectionImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared constant set itself rather than a copy; it is unmodifiable, so callers
	 * cannot alter it.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces the property: every existing onComponent triple is removed before the single new
	 * one is added.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property first, then adds each element. An empty collection leaves the property
	 * cleared. A null collection throws NullPointerException from the loop only after the old
	 * values are already gone.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing, so repeated calls can leave several values; isOnComponentValid
	 * rejects more than one.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple that links to the given component; other values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when nothing is stored. Otherwise it returns whichever value the collection's
	 * iterator yields first, which need not be the one added first.
	 */
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();

		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Matches any triple with this subject and predicate, so it reports true even when the stored
	 * value would fail isOnComponentValid.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Returns true for an empty property. Otherwise three checks run in turn. Each value must
	 * resolve in the space to a bean whose class is a Component; a null result or any exception
	 * counts as a failure. There must be at most one value. Each value must also resolve as a
	 * ListBox when looked up with the list-box class.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value : values) {
			try {
				// Exceptions from the lookup are caught, so one unresolvable value marks the
				// property invalid instead of propagating out of the check.
				final RdfBean aux = getSpace().get(value);

				if(aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			// Stops at the first failing value; later values are never looked up.
			if (!result) {
				break;
			}
		}
		
		// Example: two values that both resolve as ListBox pass the first loop. The size is 2, so
		// result becomes false, and it stays false because the loop below can only clear it, never
		// set it.
		if(result) {
			final int aux = values.size();
			result = aux <= 1;

			// Any value not resolved as a list box makes the property invalid
			for(Element value : values) {
				// A value that does not resolve as a ListBox makes onComponent invalid even though
				// it passes the Component check above. getOnComponentInvalidityReasons reports the
				// same case as an AllValuesFromViolation.
				if(!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Mirrors isOnComponentValid but gathers every problem instead of stopping. It adds one
	 * ObjectPropertyRangeViolation per value that fails the Component check. It adds a single
	 * AllValuesFromViolation if any value fails the ListBox lookup. It adds an InvalidCardinality
	 * when more than one value is stored. An empty property yields no reasons.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;

		for (Element value : values) {
			// Types are read before the lookup, so the violation can report what the model says
			// the value is even when resolving it throws.
			final Collection<Element> types = getModel().getTypes(value);
			
			try {
				final RdfBean aux = getSpace().get(value);
								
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
		
		// Unlike the Component loop, this one stops at the first miss, since only one
		// AllValuesFromViolation is added however many values fail.
		for(Element value : values) {
			if(!(getSpace().get(value, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)) {
				result = false;
				break;
			}
		}
		
		if(!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ListBox.class));
		}
		
		// Only counts above one are reported; with zero values no cardinality reason is added.
		// Example: three stored values give InvalidCardinality with Cardinality.EXACT, expected 1,
		// actual 3.
		final int aux = values.size();
		if (aux  > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
		}

		return reasons;
	}

	/**
	 * Stores the icon as a literal typed XSD.STRING after clearing all earlier icons.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Replaces all icons with the collection's elements; each element goes through addIcon, and an
	 * empty collection leaves no icon.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	/**
	 * Appends another icon; icon is multi-valued, and no check here limits how many are stored.
	 */
	public void addIcon(String pIcon) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
		
	/**
	 * Non-literal values are skipped silently. Every literal, whatever its datatype, is converted
	 * by the mappings as XSD.STRING. Results go into a HashSet, so equal strings collapse and
	 * order is lost.
	 */
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
	
		if(!literals.isEmpty()) {
			for(Element literal : literals) {
				if(literal.isLiteral()) {
					values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
				}
			}
		}
		
		return values;
	}
	
	/**
	 * Picks an arbitrary icon, since the HashSet from getIcon has no defined iteration order;
	 * returns null when none is stored.
	 */
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * A value fails at the first of four tests, applied in order: not a literal, a literal without
	 * a datatype, a datatype other than XSD.STRING, or a lexical form the datatype mappings
	 * reject. An empty property is valid, and the loop stops at the first invalid value.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
	
			if (!result) {
				break;
			}
		}
	
		return result;
	}
	
	/**
	 * Reports one LiteralRangeViolation per bad value, with its type taken from the first failing
	 * test in the same order as isIconValid. Example: a literal typed XSD.BOOLEAN stored as an
	 * icon gives WRONG_TYPE and never reaches the mappings check.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when the literal passes all three checks, so no reason is added for
				// that value.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE; 
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
	
		return reasons;
	}

	/**
	 * Uses the same replace pattern as setOnComponent, for ContentHolder values under P_VAR_USING.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for(ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		final Collection<ContentHolder> all = getUsing();

		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING));
	}

	/**
	 * Applies only the ContentHolder check. Unlike onComponent there is no cardinality limit and
	 * no ListBox lookup, so any number of resolvable content holders is valid.
	 */
	public boolean isUsingValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Adds one range violation per value that is unresolvable, resolves to a non-ContentHolder
	 * bean, or throws while resolving. No cardinality reason is produced for this property.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			
			try {
				final RdfBean aux = getSpace().get(value);
								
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
	 * Single-valued boolean: any previous values are removed, then one XSD.BOOLEAN literal is
	 * written.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no value is stored, otherwise converts it as XSD.BOOLEAN. It calls
	 * asLiteral without checking isLiteral, so a stored value is expected to be a literal.
	 */
	public Boolean getIgnoreInExecution() {
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : ((Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Applies the same four ordered checks as isIconValid, but against XSD.BOOLEAN. It does not
	 * limit how many values are stored.
	 */
	public boolean isIgnoreInExecutionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Example: a literal with no datatype under this property yields one LiteralRangeViolation of
	 * type NO_TYPE, and a resource value yields NOT_A_LITERAL.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE; 
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Replaces every stored label with one XSD.STRING literal; this class has no add or collection
	 * setter for labels.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Follows the same null-or-convert pattern as getIgnoreInExecution, converting as XSD.STRING.
	 */
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : ((String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING));
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Checks only each label's datatype and lexical form, not how many labels are stored.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Gathers at most one reason per stored label and never a cardinality reason.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE; 
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Description is multi-valued like icon: set replaces, add appends, and getDescription returns
	 * a HashSet of strings.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
		
	/**
	 * Converts literals only; resource values under description are left out of the result here,
	 * while getDescriptionInvalidityReasons reports them as NOT_A_LITERAL.
	 */
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
	
		if(!literals.isEmpty()) {
			for(Element literal : literals) {
				if(literal.isLiteral()) {
					values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
				}
			}
		}
		
		return values;
	}
	
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
	
			if (!result) {
				break;
			}
		}
	
		return result;
	}
	
	/**
	 * Checks every value without stopping, so several bad descriptions yield one violation each.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE; 
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
	
		return reasons;
	}

	/**
	 * Uses the replace pattern again, for P_VAR_ON_CONTENT_HOLDER; the collection overload clears
	 * first, so an empty collection removes all values.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder) {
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
		final Collection<ContentHolder> all = getOnContentHolder();

		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Applies the same rule as isUsingValid to a different property: each value must resolve to a
	 * ContentHolder bean, with no count limit.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation per value that fails to resolve to a
	 * ContentHolder, including lookups that throw.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			
			try {
				final RdfBean aux = getSpace().get(value);
								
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
	 * Writes one XSD.BOOLEAN literal after clearing earlier values; the argument is passed to
	 * newTriple unchanged.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Returns null rather than false when the property is unset, so callers must tell an absent
	 * value apart from false.
	 */
	public Boolean getApplyToAllRenderers() {
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : ((Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * Applies the same ordered literal checks as isIgnoreInExecutionValid; an unset property
	 * counts as valid.
	 */
	public boolean isApplyToAllRenderersValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
	
			if (!result) {
				break;
			}
		}
	
		return result;
	}
	
	/**
	 * Records the kind of each literal failure, so callers can tell a missing datatype from a
	 * wrong lexical form.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE; 
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
	
		return reasons;
	}

	/**
	 * Lists the three object-valued properties, whose values are beans in the space; the five
	 * literal-valued properties are absent. Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_USING,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/**
	 * Returns the static list itself rather than a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits: the checks run in the order listed and stop at the first false, so when
	 * onComponent fails none of the later lookups are made. Use getValidity to see every problem.
	 */
	public boolean isValid() {
		return isOnComponentValid() 
		&& isIconValid() 
		&& isUsingValid() 
		&& isIgnoreInExecutionValid()  
		&& isLabelValid() 
		&& isDescriptionValid() 
		&& isOnContentHolderValid() 
		&& isApplyToAllRenderersValid() ;
	}

	/**
	 * Runs every property's reason collector, even after earlier ones found problems, and adds
	 * each reason to a fresh Validity in the same property order as isValid.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();

		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}
}
