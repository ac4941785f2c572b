package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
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
 * This bean backs a set-spacing command. Every property is stored as triples on the bean's
 * identity in the model, and validity is always computed from the triples currently present rather
 * than being cached.
 */
public class SetSpacingImpl extends AbstractRdfBean implements SetSpacing {
	
	/**
	 * These are all the RDF types that this bean is associated with. The set is unmodifiable
	 * because it is shared by every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(
		Arrays.asList(R2bHelper.C_AZC_SET_SPACING, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_AZC_HAS_MEASURE_USE, R2bHelper.C_VAR_COMMAND)));
	
	/**
	 * This is the single type used when only one associated type is needed. It is the set-spacing
	 * class, and it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_SPACING;
	
	/**
	 * Creates a bean with the given identity.
	 * 
	 * @param  pBeanSpace the bean's space.
	 * @param  pIdentity  the identity to assign to the bean.
	 */
	public SetSpacingImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Creates a bean in the given space.
	 * 
	 * @param  pBeanSpace the bean's space.
	 */
	public SetSpacingImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return SetSpacingImpl.ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return SetSpacingImpl.ONE_ASSOCIATED_TYPE;
	}
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @param pSpacing New value to assign.
	 */
	@Override
	public void setSpacing(Measure pSpacing) {
		// All existing spacing triples are removed first, so after this call exactly one value
		// remains.
		removeTriples(R2bHelper.P_AZC_SPACING);
		// If pSpacing were null, the result would depend on newTriple, which is not shown here.
		getModel().add(newTriple(R2bHelper.P_AZC_SPACING, pSpacing));
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @param pSpacing The values to assign.
	 */
	@Override
	public void setSpacing(Collection<Measure> pSpacing) {
		// The old values are cleared before the loop. An empty collection therefore leaves no
		// spacing at all, which isSpacingValid still reports as valid.
		removeSpacing();
		// addSpacing does not deduplicate. Whether duplicate elements of the collection produce
		// separate triples depends on how the model stores identical triples.
		for (Measure aux : pSpacing) {
			addSpacing(aux);
		}
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @param pSpacing The value to add.
	 */
	@Override
	public void addSpacing(Measure pSpacing) {
		// This adds a value without removing the current ones, so it can push spacing above the
		// single value that isSpacingValid accepts.
		getModel().add(newTriple(R2bHelper.P_AZC_SPACING, pSpacing));
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @param pSpacing The value to remove.
	 */
	@Override
	public void removeSpacing(Measure pSpacing) {
		removeTriple(R2bHelper.P_AZC_SPACING, pSpacing);
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 */
	@Override
	public void removeSpacing() {
		removeTriples(R2bHelper.P_AZC_SPACING);
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @return the current values.
	 */
	@Override
	public Collection<Measure> getSpacing() {
		return getValues(Measure.class, R2bHelper.P_AZC_SPACING);
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @return one of the current values (used on exact cardinality = 1).
	 */
	@Override
	public Measure getOneSpacing() {
		// If there are several values, the one returned depends on the iteration order of the
		// collection from getValues. On EXACT-1 data it is the single value.
		Collection<Measure> all = getSpacing();
		// This returns null when there is no value, so callers must handle a missing spacing.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @return true if there are values for this property.
	 */
	@Override
	public boolean hasSpacing() {
		// This is a subject-predicate pattern, so it matches any object, including values that
		// fail the range check. A true result does not mean the value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPACING));
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	@Override
	public boolean isSpacingValid() {
		// This uses the raw elements rather than getValues(Measure.class, …), so that values that
		// do not map to a Measure are still seen and rejected.
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPACING);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			try {
			// A value that the space cannot resolve to a bean counts as a range failure, the same
			// as a bean of the wrong class. An exception thrown while resolving also counts as a
			// failure instead of propagating.
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				result = Measure.class.isAssignableFrom(aux.getClass());
			} else {
				result = false;
			}
			} catch (Exception ex) {
				result = false;
			}
			// The loop stops at the first failure, so this method returns false without examining
			// the remaining values.
			if (!result) break;
		}
		// The cardinality check runs only when every value passed the range check. A range failure
		// therefore hides a cardinality failure, and both give false. Zero values return true, so
		// the check enforces "at most one" rather than "exactly one".
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}
	
	/**
	 * Spacing (azc:spacing). Cardinality: EXACT-1. JavaType: com.fenterix.pfui.beans.ui.Measure. Range Restriction: com.fenterix.pfui.beans.ui.Measure
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	@Override
	public Collection<InvalidityReason> getSpacingInvalidityReasons() {
		// Each value adds at most one reason. Reasons for different values stay separate only if
		// InvalidityReason equality takes the value into account, because duplicates collapse in
		// this HashSet.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPACING);
		for (Element value : values) {
			// verify range restriction
			Collection<Element> types = getModel().getTypes(value);
			try {
			// There are three paths here: a bean of the wrong class, no bean at all, and an
			// exception. All three record the same ObjectPropertyRangeViolation, so a caller
			// cannot tell them apart.
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				if (!Measure.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
			}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
			}
		}
		// Only an excess is reported. For example, three values add InvalidCardinality(EXACT, 1,
		// 3), while zero values add nothing, even though the declared cardinality is EXACT-1.
		int aux = values.size();
		if (aux > 1) reasons.add(new InvalidCardinality(R2bHelper.P_AZC_SPACING, Cardinality.EXACT, 1, aux));
		return reasons;
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pIcon New value to assign.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		// The value is stored as a literal typed xsd:string, which is the exact datatype that
		// isIconValid requires.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pIcon The values to assign.
	 */
	public void setIcon(Collection<String> pIcon) {
		// The set of icons is replaced as a whole. An empty collection removes every icon.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pIcon The value to add.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pIcon The value to remove.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return the current values.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are silently dropped, so this collection can be smaller than the
			// number of var:icon triples. Values that map to equal strings also collapse into one
			// entry.
			if (literal.isLiteral()) {
				// Only isLiteral is checked before conversion. The datatype is not checked, so a
				// literal with another datatype is still passed to toJava as xsd:string.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return one of the current values.
	 */
	public String getOneIcon() {
		// If there are several values, which one is returned depends on HashSet iteration order,
		// so the result is not predictable.
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return true if there are values for this property.
	 */
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	public boolean isIconValid() {
		// No cardinality check is made, so any number of icon values is valid as long as each one
		// is a well-formed xsd:string literal.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			if (!value.isLiteral()) {
				result = false;
			} else {
			   // A literal with no datatype is rejected, even though its text might be a valid
			   // string. Only literals explicitly typed xsd:string pass this check.
			   if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				    result = false;
			   } else if (!getDtMappings().isValid(value.asLiteral())) {
				    result = false;
   			}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Icon (var:icon). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			// verify range restriction
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks are ordered so that each literal gets exactly one violation type. A
				// missing datatype is checked before a wrong datatype, and a wrong datatype before
				// an invalid lexical form.
				LiteralRangeViolationType type = null;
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
		}
		return reasons;
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @param pOnComponent New value to assign.
	 */
	public void setOnComponent(Component pOnComponent) {
		// This replaces every existing component with the single new value.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @param pOnComponent The values to assign.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @param pOnComponent The value to add.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @param pOnComponent The value to remove.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @return the current values.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @return one of the current values.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @return true if there are values for this property.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	public boolean isOnComponentValid() {
		// The raw elements are used, so that values which do not resolve to a Component still
		// reach the range check.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			try {
			// An unresolvable value, or a failure while resolving it, makes the property invalid.
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				result = Component.class.isAssignableFrom(aux.getClass());
			} else {
				result = false;
			}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		if (result) {
			for (Element value : values) {
				// Once every value has passed the range check, a value that the space does not
				// resolve as a SpacingComponent makes the property invalid. This is the one
				// restriction here that goes beyond the plain range check.
				if (!(getSpace().get(value, R2bHelper.C_AZC_SPACING_COMPONENT) instanceof SpacingComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * On Component (ui:onComponent). JavaType: com.fenterix.pfui.beans.ui.Component. Range Restriction: com.fenterix.pfui.beans.ui.Component
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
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
		// This loop runs even when range violations were already recorded, unlike
		// isOnComponentValid, which skips it once the range check has failed. So this method can
		// report a range violation and the SpacingComponent violation for the same bean.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_SPACING_COMPONENT) instanceof SpacingComponent)) {
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values do not resolve to
		// SpacingComponent, because the loop stops at the first mismatch.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SpacingComponent.class));
		}
		return reasons;
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pUsingAsMeasure New value to assign.
	 */
	@Override
	public void setUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
		getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure));
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pUsingAsMeasure The values to assign.
	 */
	@Override
	public void setUsingAsMeasure(Collection<ContentHolder> pUsingAsMeasure) {
		removeUsingAsMeasure();
		for (ContentHolder aux : pUsingAsMeasure) {
			addUsingAsMeasure(aux);
		}
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pUsingAsMeasure The value to add.
	 */
	@Override
	public void addUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure));
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pUsingAsMeasure The value to remove.
	 */
	@Override
	public void removeUsingAsMeasure(ContentHolder pUsingAsMeasure) {
		removeTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure);
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 */
	@Override
	public void removeUsingAsMeasure() {
		removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return the current values.
	 */
	@Override
	public Collection<ContentHolder> getUsingAsMeasure() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_MEASURE);
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return one of the current values.
	 */
	@Override
	public ContentHolder getOneUsingAsMeasure() {
		Collection<ContentHolder> all = getUsingAsMeasure();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return true if there are values for this property.
	 */
	@Override
	public boolean hasUsingAsMeasure() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_MEASURE));
	}
	
	/**
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	@Override
	public boolean isUsingAsMeasureValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				// Only the class of the resolved bean is checked. No cardinality limit applies to
				// this property.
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
	 * Using As Measure (azc:usingAsMeasure). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	@Override
	public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
		for (Element value : values) {
			// verify range restriction
			Collection<Element> types = getModel().getTypes(value);
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
				}
			} else {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
			}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Ignore In Execution (var:ignoreInExecution). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @param pIgnoreInExecution New value to assign.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The value is stored typed as xsd:boolean, which matches what isIgnoreInExecutionValid
		// accepts.
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	
	/**
	 * Ignore In Execution (var:ignoreInExecution). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// This assumes that any value present is a literal. A non-literal object on this property
		// would make asLiteral fail here, and isIgnoreInExecutionValid would reject such a value.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Ignore In Execution (var:ignoreInExecution). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	/**
	 * Ignore In Execution (var:ignoreInExecution). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @return true if there are values for this property.
	 */
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	/**
	 * Ignore In Execution (var:ignoreInExecution). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			if (!value.isLiteral()) {
				result = false;
			} else {
			   // An untyped literal such as "true" is rejected here, even though its text is a
			   // valid boolean.
			   if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				    result = false;
			   } else if (!getDtMappings().isValid(value.asLiteral())) {
				    result = false;
   			}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Ignore In Execution (var:ignoreInExecution). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			// verify range restriction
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
   			if (type != null) {
				    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
			   }
			}
		}
		return reasons;
	}
	
	/**
	 * Label (var:label). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pLabel New value to assign.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		// setLabel replaces the label. There is no add method for it, so this class alone never
		// creates several labels.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	/**
	 * Label (var:label). JavaType: java.lang.String. Range Restriction: xsd:string
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// This has the same assumption as getIgnoreInExecution: a non-literal value would break
		// asLiteral. Which value getValue picks when several exist is decided by the base class.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	/**
	 * Label (var:label). JavaType: java.lang.String. Range Restriction: xsd:string
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	/**
	 * Label (var:label). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return true if there are values for this property.
	 */
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * Label (var:label). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	public boolean isLabelValid() {
		// Labels are checked only for literal form and datatype, not for count. Several labels
		// stay valid even though getLabel returns just one of them.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			if (!value.isLiteral()) {
				result = false;
			} else {
			   if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				    result = false;
			   } else if (!getDtMappings().isValid(value.asLiteral())) {
				    result = false;
   			}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Label (var:label). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			// verify range restriction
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
   			if (type != null) {
				    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			   }
			}
		}
		return reasons;
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pDescription New value to assign.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// This replaces all descriptions with one xsd:string literal.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pDescription The values to assign.
	 */
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pDescription The value to add.
	 */
	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @param pDescription The value to remove.
	 */
	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 */
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return the current values.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Non-literal descriptions are skipped, and equal strings collapse into one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return one of the current values.
	 */
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return true if there are values for this property.
	 */
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			if (!value.isLiteral()) {
				result = false;
			} else {
			   if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				    result = false;
			   } else if (!getDtMappings().isValid(value.asLiteral())) {
				    result = false;
   			}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Description (commons:description). JavaType: java.lang.String. Range Restriction: xsd:string
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			// verify range restriction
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
   			if (type != null) {
				    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			   }
			}
		}
		return reasons;
	}
	
	/**
	 * Apply To All Renderers (ui:applyToAllRenderers). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @param pApplyToAllRenderers New value to assign.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// The value is stored typed as xsd:boolean, which matches isApplyToAllRenderersValid.
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
	/**
	 * Apply To All Renderers (ui:applyToAllRenderers). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Apply To All Renderers (ui:applyToAllRenderers). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 */
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	/**
	 * Apply To All Renderers (ui:applyToAllRenderers). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @return true if there are values for this property.
	 */
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * Apply To All Renderers (ui:applyToAllRenderers). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			if (!value.isLiteral()) {
				result = false;
			} else {
			   if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				    result = false;
			   } else if (!getDtMappings().isValid(value.asLiteral())) {
				    result = false;
   			}
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Apply To All Renderers (ui:applyToAllRenderers). JavaType: java.lang.Boolean. Range Restriction: xsd:boolean
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			// verify range restriction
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
   			if (type != null) {
				    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			   }
			}
		}
		return reasons;
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pOnContentHolder New value to assign.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// This removes every existing content holder before adding the new one.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pOnContentHolder The values to assign.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pOnContentHolder The value to add.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// This appends without clearing, so any number of content holders can exist. The validity
		// check places no limit on the count.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @param pOnContentHolder The value to remove.
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return the current values.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return one of the current values.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return true if there are values for this property.
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return true if current values are valid (cardinality, range, type-range, ...).
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			// verify range restriction
			try {
			// A value that cannot be resolved to a ContentHolder bean makes this property invalid.
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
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
	 * On Content Holder (var:onContentHolder). JavaType: com.fenterix.var.beans.ContentHolder. Range Restriction: com.fenterix.var.beans.ContentHolder
	 * @return the current invalidity reasons (cardinality, range, type-range, ...).
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			// verify range restriction
			Collection<Element> types = getModel().getTypes(value);
			try {
			RdfBean aux = getSpace().get(value);
			if (aux != null) {
				if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
	 * These are the three properties with restricted ranges that are reported to the base class.
	 * Unlike ASSOCIATED_TYPES, this list is not wrapped as unmodifiable, although the fixed-size
	 * Arrays.asList view still rejects adding or removing elements.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_SPACING, R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	public boolean isValid() {
		// This short-circuits in the order listed, so later checks are skipped once one fails.
		// getValidity runs every check.
		return isSpacingValid() && isIconValid() && isOnComponentValid() && isUsingAsMeasureValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid();
	}
	
	/**
	 * This collects the reasons from every property in the same order as isValid, without stopping
	 * early. An empty Validity corresponds to isValid returning true, apart from how the two
	 * methods treat the SpacingComponent check in getOnComponentInvalidityReasons.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getSpacingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingAsMeasureInvalidityReasons()) {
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
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
	
}
