/*
 * Presents one RDF node as a popup-getting function bean whose seven properties (read-only flag,
 * target components, icons, label, content description, popup type and target content holders)
 * live as triples in the model inherited from AbstractRdfBean, each with the node's identity as
 * subject. Single-valued setters first remove every triple for their predicate and then add one,
 * while collection setters clear the predicate and add values one by one through the add method.
 * Getters read objects back through getValue or getValues, turning literals into Java values with
 * the datatype mappings and resource objects into beans. Each property has a boolean check that
 * stops at its first bad value and a reason collector that checks every value; isValid chains the
 * checks, and getValidity gathers every reason.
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

/**
 * Holds no instance state of its own, so every call reads or writes the shared model directly and
 * sees changes made through any other bean on the same node.
 */
public class GetPopupImpl extends AbstractRdfBean implements GetPopup{

			/**
			 * Fixed set of five class URIs reported by getAssociatedTypes; the unmodifiable
			 * wrapper keeps callers from altering this static set, which every instance shares.
			 */
			private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
					new HashSet<URIRef>(Arrays.asList(
						R2bHelper.C_AZC_GET_POPUP,
 						R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
 						R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
 						R2bHelper.C_VAR_FUNCTION,
 						R2bHelper.C_VAR_CONTENT_HOLDER
					)));
			/**
			 * Single type returned by getOneAssociatedType; it is also one of the members of
			 * ASSOCIATED_TYPES.
			 */
			private static final URIRef ONE_ASSOCIATED_TYPE =  R2bHelper.C_AZC_GET_POPUP;


			/**
			 * Binds the bean to an existing element in the given space, so the accessors work on
			 * that element's triples.
			 */
			public GetPopupImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
				super(pBeanSpace, pIdentity);
			}

			/**
			 * Leaves the choice of identity to the superclass constructor.
			 */
			public GetPopupImpl(RdfBeanSpace pBeanSpace) {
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
			 * Removing before adding keeps at most one read-only value on the node; the value is
			 * stored as a typed xsd:boolean literal so that getReadOnly and isReadOnlyValid
			 * recognise it.
			 */
			public void setReadOnly(Boolean pReadOnly) {
				removeTriples(R2bHelper.P_VAR_READ_ONLY);
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
			}

			/**
			 * Returns null rather than false when no value is stored. It expects the stored
			 * element to be a literal, as setReadOnly writes it.
			 */
			public Boolean getReadOnly() {
				Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
				return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
			}

			public void removeReadOnly() {
				removeTriples(R2bHelper.P_VAR_READ_ONLY);
			}

			/**
			 * Matches subject and predicate with any object, so it returns true even when the
			 * stored value fails isReadOnlyValid.
			 */
			public boolean hasReadOnly () {
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
			}

			/**
			 * A value passes only if it is a literal typed exactly xsd:boolean whose lexical form
			 * the datatype mappings accept. Because the loop never runs without values, an absent
			 * property counts as valid.
			 */
			public boolean isReadOnlyValid() {
				Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
				boolean result = true;
				for (Element value : values ) {
					if (!value.isLiteral()) result = false;
					else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
					if (!result) break;
				}
				return result;
			}

			/**
			 * The checks run in order and record at most one reason per value. For example, a
			 * literal without a datatype gets NO_TYPE and never reaches the lexical check, while a
			 * correctly typed literal with an unparsable form gets WRONG_LEXICAL_REPRESENTATION.
			 */
			public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
				for (Element value : values ) {
					if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
					else {
						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
						else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
						else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
					}
				}
				return reasons;
			}

			/**
			 * Replaces every existing component value with this single one.
			 */
			@Override
			public void setOnComponent(Component pOnComponent){
				removeTriples(R2bHelper.P_UI_ON_COMPONENT);
				getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
			}

			@Override
			public void setOnComponent(Collection<Component> pOnComponent) {
				removeOnComponent();
				for (Component aux : pOnComponent) {
					addOnComponent(aux);
				}
			}

			/**
			 * Appends a value and leaves existing ones in place, so the property can hold several
			 * components.
			 */
			@Override
			public void addOnComponent(Component pOnComponent){
				getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
			}

			@Override
			public void removeOnComponent(Component pOnComponent){
				removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
			}

			@Override
			public void removeOnComponent(){
				removeTriples(R2bHelper.P_UI_ON_COMPONENT);
			}

			@Override
			public Collection<Component> getOnComponent(){
				return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
			}

			@Override
			public Component getOneOnComponent(){
				// Picks the first element in the collection's iteration order, which this code
				// does not fix, so callers should not rely on which component comes back when
				// several are stored. Returns null when there are none.
				Collection<Component> all = getOnComponent();
				if (all.isEmpty()) return null;
				else return all.iterator().next();
			}

			@Override
			public boolean hasOnComponent(){
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
			}

			@Override
			public boolean isOnComponentValid(){
				Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
				boolean result = true;
				for (Element value : values ) {
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) result = (Component.class.isAssignableFrom(aux.getClass()));
						else result = false;
					} catch (Exception ex) {
						result = false;
					}
					if (!result) break;
				}
// The second pass runs only if the first succeeded. It looks each value up as a ZUL component and
// requires a ZulComponent instance. Example: one value that resolves to a plain Component passes
// the first pass but fails here, so the method returns false.
if (result) for (Element value : values) {
if (!(getSpace().get(value,R2bHelper.C_AZC_ZUL_COMPONENT) instanceof ZulComponent)) {
result = false;
break;
}
}
				return result;
			}

			@Override
			public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
				// Each value gets at most one range violation. Unlike isOnComponentValid, the
				// ZulComponent pass below runs even when range violations were found.
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
				// Used only by the ZulComponent loop; it turns false at the first value that
				// fails.
				boolean result = true;
				for (Element value : values ) {
					// The node's rdf types are read before the lookup so that every reason can
					// report what the value was typed as, including when the lookup throws.
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!(Component.class.isAssignableFrom(aux.getClass()))) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
						} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					} catch (Exception ex) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
for (Element value : values) {
if (!(getSpace().get(value,R2bHelper.C_AZC_ZUL_COMPONENT) instanceof ZulComponent)) {
result = false;
break;
}
}
// Adds a single reason for the whole property, however many values fail the ZulComponent check.
if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ZulComponent.class));
				return reasons;
			}

			@Override
			public void setIcon(String pIcon){
				removeTriples(R2bHelper.P_VAR_ICON);
				// Icons are stored as xsd:string literals, the datatype that isIconValid demands.
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
			}

			@Override
			public void setIcon(Collection<String> pIcon) {
				// An empty collection leaves no icon values.
				removeIcon();
				for (String aux : pIcon) {
					addIcon(aux);
				}
			}

			@Override
			public void addIcon(String pIcon){
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
			}

			@Override
			public void removeIcon(String pIcon){
				// Removes only the triple whose literal matches this string typed as xsd:string;
				// other icons stay.
				removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
			}

			@Override
			public void removeIcon(){
				removeTriples(R2bHelper.P_VAR_ICON);
			}

			/**
			 * Returns a new set on each call, so changing it does not touch the model. Non-literal
			 * values are skipped without any error, and equal strings collapse into one entry.
			 */
			@Override
			public Collection<String> getIcon(){
				Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
				Collection<String> values = new HashSet<String>(literals.size());
				for (Element literal : literals) {
					if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
				}
				return values;
			}

			@Override
			public String getOneIcon(){
				// Returns null when no icon literal exists. Because of the HashSet in getIcon,
				// which icon comes first is not determined.
				Collection<String> all = getIcon();
				if (all.isEmpty()) return null;
				else return all.iterator().next();
			}

			@Override
			public boolean hasIcon(){
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
			}

			@Override
			public boolean isIconValid(){
				Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
				boolean result = true;
				for (Element value : values ) {
					if (!value.isLiteral()) result = false;
					else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
					if (!result) break;
				}
				return result;
			}

			@Override
			public Collection<InvalidityReason> getIconInvalidityReasons(){
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
				for (Element value : values ) {
					if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					else {
						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
						else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
						else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
					}
				}
				return reasons;
			}

			@Override
			public void setLabel(String pLabel){
				// Single-valued like the read-only flag: any earlier labels are removed before the
				// new one is added.
				removeTriples(R2bHelper.P_VAR_LABEL);
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
			}

			@Override
			public String getLabel(){
				Element aux = getValue(R2bHelper.P_VAR_LABEL);
				// Null when no label is stored. It expects the stored element to be a literal.
				return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
			}

			@Override
			public void removeLabel(){
				removeTriples(R2bHelper.P_VAR_LABEL);
			}

			@Override
			public boolean hasLabel(){
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
			}

			@Override
			public boolean isLabelValid(){
				Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
				boolean result = true;
				for (Element value : values ) {
					if (!value.isLiteral()) result = false;
					else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
					if (!result) break;
				}
				return result;
			}

			@Override
			public Collection<InvalidityReason> getLabelInvalidityReasons(){
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
				for (Element value : values ) {
					if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					else {
						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
						else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
						else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
					}
				}
				return reasons;
			}

			/**
			 * The content description of the popup
			 *
			 */
			public void setContent(ContentDescription pContent){
				// Replaces all content values with this one description.
				removeTriples(R2bHelper.P_VAR_CONTENT);
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
			}

			public void setContent(Collection<ContentDescription> pContent) {
				// Clearing first means an empty collection removes all content.
				removeContent();
				for (ContentDescription aux : pContent) {
					addContent(aux);
				}
			}

			public void addContent(ContentDescription pContent){
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
			}

			public void removeContent(ContentDescription pContent){
				removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
			}

			public void removeContent(){
				removeTriples(R2bHelper.P_VAR_CONTENT);
			}

			public Collection<ContentDescription> getContent(){
				return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
			}

			/**
			 * Returns null when no content is stored; with several values the choice follows the
			 * collection's iteration order.
			 */
			public ContentDescription getOneContent(){
				Collection<ContentDescription> all = getContent();
				if (all.isEmpty()) return null;
				else return all.iterator().next();
			}

			public boolean hasContent(){
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
			}

			/**
			 * The first pass is the same bean-class range check used for components, here against
			 * ContentDescription.
			 */
			public boolean isContentValid(){
				Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
				boolean result = true;
				for (Element value : values ) {
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) result = (ContentDescription.class.isAssignableFrom(aux.getClass()));
						else result = false;
					} catch (Exception ex) {
						result = false;
					}
					if (!result) break;
				}
// The second pass runs only after the range pass succeeds. It requires every value to be the one
// popup component description individual, so any other ContentDescription makes the property
// invalid. No values still counts as valid.
if (result) for (Element value : values) {
result = value.equals(R2bHelper.I_AZC_POPUP_COMPONENT_DESCRIPTION);
if (!result) break;
}
				return result;
			}

			public Collection<InvalidityReason> getContentInvalidityReasons(){
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
				for (Element value : values ) {
					// Types are collected first so that each range violation can carry them.
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!(ContentDescription.class.isAssignableFrom(aux.getClass()))) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
						} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					} catch (Exception ex) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				}
// Here the comparison target comes from getHelper().matchIndividual applied to the description
// constant, and each value that differs adds its own HasValueViolation, so two wrong values yield
// two reasons.
for (Element value : values) if (!value.equals(getHelper().matchIndividual(R2bHelper.I_AZC_POPUP_COMPONENT_DESCRIPTION))) reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_AZC_POPUP_COMPONENT_DESCRIPTION));
				return reasons;
			}

			@Override
			public void setPopupType(PopupTypeEnum pPopupType) {
				removeTriples(R2bHelper.P_AZC_POPUP_TYPE);
				// Single-valued object property: earlier popup types are removed, then the enum
				// bean is linked as the object.
				getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP_TYPE, pPopupType)});
			}

			@Override
			public PopupTypeEnum getPopupType() {
				// Uses a raw collection and casts the first element; returns null when no type is
				// stored.
				Collection values = getValues(PopupTypeEnum.class, R2bHelper.P_AZC_POPUP_TYPE);
				return (PopupTypeEnum)(values.isEmpty() ? null : values.iterator().next());
			}

			@Override
			public void removePopupType() {
				removeTriples(R2bHelper.P_AZC_POPUP_TYPE);
			}

			@Override
			public boolean hasPopupType() {
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP_TYPE));
			}

			@Override
			public boolean isPopupTypeValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP_TYPE);
				boolean result = true;
				for (Element value : values ) {
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) result = (PopupTypeEnum.class.isAssignableFrom(aux.getClass()));
						else result = false;
					} catch (Exception ex) {
						result = false;
					}
					if (!result) break;
				}
				return result;
			}

			@Override
			public Collection<InvalidityReason> getPopupTypeInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP_TYPE);
				for (Element value : values ) {
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!(PopupTypeEnum.class.isAssignableFrom(aux.getClass()))) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP_TYPE, value, PopupTypeEnum.class, types));
						} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP_TYPE, value, PopupTypeEnum.class, types));
					} catch (Exception ex) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP_TYPE, value, PopupTypeEnum.class, types));
					}
				}
				return reasons;
			}


			@Override
			public void setOnContentHolder(ContentHolder pOnContentHolder) {
				removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
			}

			@Override
			public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
				removeOnContentHolder();
				for (ContentHolder aux : pOnContentHolder) {
					addOnContentHolder(aux);
				}
			}

			@Override
			public void addOnContentHolder(ContentHolder pOnContentHolder) {
				getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
			}

			@Override
			public void removeOnContentHolder(ContentHolder pOnContentHolder) {
				removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
			}

			@Override
			public void removeOnContentHolder() {
				removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			}

			@Override
			public Collection<ContentHolder> getOnContentHolder() {
				return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			}

			@Override
			public ContentHolder getOneOnContentHolder() {
				// Returns null when empty; with several holders the result follows iteration
				// order.
				Collection<ContentHolder> all = getOnContentHolder();
				if (all.isEmpty()) return null;
				else return all.iterator().next();
			}

			@Override
			public boolean hasOnContentHolder() {
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
			}

			@Override
			public boolean isOnContentHolderValid() {
				Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
				boolean result = true;
				for (Element value : values ) {
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
						else result = false;
					} catch (Exception ex) {
						result = false;
					}
					if (!result) break;
				}
				return result;
			}

			@Override
			public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
				for (Element value : values ) {
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
						} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					} catch (Exception ex) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				return reasons;
			}


			
			/**
			 * Three property URIs returned by getRestrictedProperties; the list from Arrays.asList
			 * has a fixed size, so entries cannot be added or removed through it.
			 */
			private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
					R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_CONTENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER
			});
			/**
			 * Overrides the superclass hook and returns the shared static list on every call.
			 */
			protected Collection<URIRef> getRestrictedProperties(){
				return RESTRICTED_PROPERTIES;
			}
			


			/**
			 * The && chain short-circuits, so it stops at the first invalid property in this order
			 * and skips the remaining checks.
			 */
			public boolean isValid() {
				return 
						isReadOnlyValid() &&
						isOnComponentValid() &&
						isIconValid() &&
						isLabelValid() &&
						isContentValid() &&
						isPopupTypeValid() &&
						isOnContentHolderValid();
			}
			
			/**
			 * Calls all seven reason collectors without short-circuiting, so the Validity holds
			 * every reason across all properties, added in the same property order as isValid.
			 */
			public Validity getValidity() {
				Validity validity = new Validity();
				for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
				for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
				for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
				for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
				for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
				for (InvalidityReason reason : getPopupTypeInvalidityReasons()) validity.addInvalidityReason(reason);
				for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
				return validity;
			}


	}
