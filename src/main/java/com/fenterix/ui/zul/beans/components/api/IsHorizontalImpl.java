/*
 * Stores the properties of an "is horizontal" RDF bean as triples whose subject is the bean's
 * identity, in the model of the bean space passed to the constructor. Six properties follow one
 * pattern: setters remove and re-add triples through getModel(), getters read them back with
 * getValue or getValues, and has-methods test whether any triple with that predicate exists. Read
 * only, label and icon hold typed literals. Content, on component and on content holder hold
 * references that the bean space resolves into other beans. Each property has a boolean check and
 * a matching reasons method, and isValid and getValidity combine these across all six.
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
 * Bean for properties declared in 'is horizontal'.
 */
public class IsHorizontalImpl extends AbstractRdfBean
	implements IsHorizontal
{
	// static fields
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(
				Arrays.asList(new URIRef[] {
		R2bHelper.C_AZC_IS_HORIZONTAL,
		R2bHelper.C_VAR_CONDITION,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_CONTENT_HOLDER,
		R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
		R2bHelper.C_VAR_FUNCTION,
		R2bHelper.C_UI_COMPONENT_BASED_CONDITION
		})));
	/**
	 * The "is horizontal" type, which is also one of the entries in ASSOCIATED_TYPES;
	 * getOneAssociatedType hands it out as the single type that represents this bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = 
		R2bHelper.C_AZC_IS_HORIZONTAL;
	
	/**
	 * Constructor for bean uniquely identified by 'pIdentity'.
	 */
	public IsHorizontalImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Binds the bean to the given identity in the space, so every triple this bean reads or
		// writes uses that element as its subject.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructor for anonymous bean.
	 */
	public IsHorizontalImpl(RdfBeanSpace pBeanSpace)
	{
		// The superclass supplies the identity for an anonymous bean; after construction the
		// accessors behave the same as for a named bean.
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes(){
		// Every call returns the same unmodifiable set, so callers cannot add or remove types
		// through it.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}
	
	/* --------- INTERFACE - IsHorizontal - START --------- */
	
		/********* INTERFACE - IsHorizontal - read only **********/

	public void setReadOnly(Boolean pReadOnly) {
		// remove present objects
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		// set new object(s)
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getReadOnly() {
		// When no read-only triple exists the result is null, not false. Otherwise the literal's
		// lexical value is converted with the XSD boolean mapping and cast to Boolean.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null)? null
				: (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
		// remove all objects
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	@Override
	public boolean hasReadOnly() {
		// Tests only that a triple with this predicate exists, not its value, so hasReadOnly can
		// be true while isReadOnlyValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
				R2bHelper.P_VAR_READ_ONLY));
	}

	/****** Utility methods ******/
		
	@Override
	public boolean isReadOnlyValid() {
		// With no values the loop never runs and the property counts as valid.
		Collection<Element> vals = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for(Element val : vals) {
			// A value passes only if it is a literal, carries a datatype, that datatype is exactly
			// XSD boolean, and the datatype mappings accept its lexical form. For example, an
			// untyped literal "true" fails at the datatype test.
			if(!val.isLiteral()) result = false;
			else if(!val.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(val.asLiteral().getDatatype())
					|| !getDtMappings().isValid(val.asLiteral())) result = false;
			// Stops at the first failing value, because one failure is enough for the boolean
			// result.
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid, this method examines every value and collects one reason for
		// each bad value.
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element val : vals) {
			if(!val.isLiteral()) result.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_READ_ONLY, val, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				// The tests run in the same order as in isReadOnlyValid, and only the first
				// failing one is recorded. For example, a literal "true" typed XSD string gets
				// WRONG_TYPE and is never checked for lexical form.
				if(!val.asLiteral().hasDatatype()) aux = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(val.asLiteral().getDatatype()))
					aux = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(val.asLiteral()))
					aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(aux != null) result.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY, val, XSD.BOOLEAN, aux));
			}
		}
		return result;
	}

	/********* INTERFACE - IsHorizontal - label **********/

	public void setLabel(String pLabel) {
		// remove present objects
		removeTriples(R2bHelper.P_VAR_LABEL);
		// set new object(s)
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	@Override
	public String getLabel() {
		// Same lookup as getReadOnly, but the value is converted with the XSD string mapping, and
		// null means no label triple is present.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null)? null
				: (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		// remove all objects
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
				R2bHelper.P_VAR_LABEL));
	}

	/****** Utility methods ******/
		
	@Override
	public boolean isLabelValid() {
		// Same rule as the read-only check, with XSD string as the required datatype.
		Collection<Element> vals = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element val : vals) {
			if(!val.isLiteral()) result = false;
			else if(!val.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(val.asLiteral().getDatatype())
					|| !getDtMappings().isValid(val.asLiteral())) result = false;
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Gives each bad label value one LiteralRangeViolation, chosen in the order no datatype,
		// wrong datatype, then bad lexical form.
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = getValues(R2bHelper.P_VAR_LABEL);
		for(Element val : vals) {
			if(!val.isLiteral()) result.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_LABEL, val, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				if(!val.asLiteral().hasDatatype()) aux = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(val.asLiteral().getDatatype()))
					aux = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(val.asLiteral()))
					aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(aux != null) result.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, val, XSD.STRING, aux));
			}
		}
		return result;
	}

	/********* INTERFACE - IsHorizontal - content **********/

	public void setContent(ContentDescription pContent)
	{
		// Clears every existing content value first, so the bean ends up with exactly this one
		// reference.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}
	
	public void setContent(Collection<ContentDescription> pContent)
	{
		// Existing values are removed before the loop, so an empty collection leaves no content at
		// all. A null collection fails in the for-each only after the old values are already gone.
		removeContent();
		for(ContentDescription aux : pContent) addContent(aux);
	}
	
	public void addContent(ContentDescription pContent)
	{
		// Adds a value without removing others, so content can hold several references.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}

	public void removeContent(ContentDescription pContent)
	{
		// Removes only the triple that points at this content description and leaves the other
		// values in place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent()
	{
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all = getContent();
		// Returns null when there is no content. Otherwise it returns whichever element the
		// collection yields first, so with several values the choice follows that collection's
		// iteration order.
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
				R2bHelper.P_VAR_CONTENT));
	}

	/****** Utility methods ******/
		
	public boolean isContentValid() {
		Collection<Element> objects = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element object : objects) {
			try {
				// Each referenced element must resolve through the bean space to a bean whose
				// class is ContentDescription or a subtype. A null result or any exception during
				// resolution marks the property invalid.
				RdfBean aux = getSpace().get(object);
				if(aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex){result = false;}
			if(!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> objects = getValues(R2bHelper.P_VAR_CONTENT);
		for(Element object : objects) {
			// The element's RDF types are read before the try, so each violation records them even
			// when resolving the bean throws.
			Collection<Element> types = getModel().getTypes(object);
			try {
				RdfBean aux = getSpace().get(object);
				if(aux != null) {
					if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
								object, ContentDescription.class, types));
				}
				else result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
						object, ContentDescription.class, types));
			} catch(Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
						object, ContentDescription.class, types));
			}
		}
		return result;
	}

	/********* INTERFACE - IsHorizontal - icon **********/

	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		// Replaces all icons with a single string literal typed XSD string.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}
	
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		// Works like setContent(Collection): the existing icons are cleared first, then each
		// string is added.
		for(String aux : pIcon) addIcon(aux);
	}
	
	public void addIcon(String pIcon)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	public void removeIcon(String pIcon)
	{
		// The string is matched together with the XSD string datatype, so the same text stored
		// under another datatype is not removed.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon()
	{
		// Values that are not literals are skipped here without notice, so the result can be
		// smaller than the stored values; isIconValid flags those values instead.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet is used, so two values that convert to the same string appear once.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if(all.isEmpty()) return null;
		// Returns null when no icon converts; otherwise any one icon, in HashSet iteration order.
		return all.iterator().next();
	}
	
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
				R2bHelper.P_VAR_ICON));
	}

	/****** Utility methods ******/
		
	public boolean isIconValid() {
		// Same literal check as for label; every icon value must pass.
		Collection<Element> vals = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element val : vals) {
			if(!val.isLiteral()) result = false;
			else if(!val.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(val.asLiteral().getDatatype())
					|| !getDtMappings().isValid(val.asLiteral())) result = false;
			if(!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Reports each bad icon value separately, with the same ordered checks as the label
		// property.
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> vals = getValues(R2bHelper.P_VAR_ICON);
		for(Element val : vals) {
			if(!val.isLiteral()) result.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_ICON, val, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				if(!val.asLiteral().hasDatatype()) aux = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(val.asLiteral().getDatatype()))
					aux = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(val.asLiteral()))
					aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(aux != null) result.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, val, XSD.STRING, aux));
			}
		}
		return result;
	}

	/********* INTERFACE - IsHorizontal - on component **********/

	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Replaces every existing component reference with this one.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}
	
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		// Clears first, then adds each component; the same null and empty behaviour as
		// setContent(Collection).
		for(Component aux : pOnComponent) addOnComponent(aux);
	}
	
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	public void removeOnComponent(Component pOnComponent)
	{
		// Removes only the reference to this component.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) return null;
		// Returns null on empty; otherwise the first component from getValues, in that
		// collection's iteration order.
		return all.iterator().next();
	}
	
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
				R2bHelper.P_UI_ON_COMPONENT));
	}

	/****** Utility methods ******/
		
	public boolean isOnComponentValid() {
		// First pass: each value must resolve to a Component bean, and a null result or an
		// exception fails it, as with content.
		Collection<Element> objects = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element object : objects) {
			try {
				RdfBean aux = getSpace().get(object);
				if(aux != null) result = Component.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex){result = false;}
			if(!result) break;
		}
		// Returning here skips the orientable pass, so a value that is not a Component is never
		// looked up under the orientable type.
		if(!result) return result;
		for(Element val : objects) {
			// The second pass runs only when every value already resolved to a Component; any
			// value that the space does not resolve as an OrientableComponent under the
			// orientable-component type makes the property invalid, so this bean accepts only
			// components that are orientable.
			if(!(getSpace().get(val, R2bHelper.C_AZC_ORIENTABLE_COMPONENT)
					instanceof OrientableComponent)) {result = false; break;}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> objects = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Records only the outcome of the orientable pass, separately from the range violations
		// added to result.
		boolean r = true;
		for(Element object : objects) {
			// Fetched outside the try so every range violation carries the element's types.
			Collection<Element> types = getModel().getTypes(object);
			try {
				RdfBean aux = getSpace().get(object);
				if(aux != null) {
					if(!Component.class.isAssignableFrom(aux.getClass()))
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
								object, Component.class, types));
				}
				else result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
						object, Component.class, types));
			} catch(Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
						object, Component.class, types));
			}
		}
		// Unlike isOnComponentValid, this orientable check runs even when range violations were
		// already found, so one call can report both kinds; at most one AllValuesFromViolation is
		// added however many values fail.
		for(Element val : objects) {
			if(!(getSpace().get(val, R2bHelper.C_AZC_ORIENTABLE_COMPONENT)
					instanceof OrientableComponent)) {r = false; break;}
		}
		// This violation names only the property and the OrientableComponent class, not which
		// value failed.
		if(!r) result.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
				OrientableComponent.class));
		return result;
	}

	/********* INTERFACE - IsHorizontal - on content holder **********/

	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces all content-holder references with this single one.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		// Removes the existing holders and then adds each one in turn.
		for(ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
	}
	
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		// Drops only the triple that points at this holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) return null;
		// Null when there is no holder; otherwise the first one the collection yields.
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), 
				R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/****** Utility methods ******/
		
	public boolean isOnContentHolderValid() {
		Collection<Element> objects = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element object : objects) {
			try {
				// The check is the same as for content, but the value must resolve to a
				// ContentHolder. Unlike on component, no further type restriction is checked here.
				RdfBean aux = getSpace().get(object);
				if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex){result = false;}
			if(!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> objects = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element object : objects) {
			// Types are read first so that each violation can report them, even when the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(object);
			try {
				RdfBean aux = getSpace().get(object);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								object, ContentHolder.class, types));
				}
				else result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						object, ContentHolder.class, types));
			} catch(Exception ex) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						object, ContentHolder.class, types));
			}
		}
		return result;
	}

	
	/* --------- INTERFACE - IsHorizontal - END --------- */
	
	// *****************
	// Utility methods
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
		Arrays.asList(new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
		});
	
	/**
	 * Lists on component and on content holder, the two object properties whose values must
	 * resolve to beans.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Indicates if the bean satisfies all the restrictions imposed by the
	 * classes to which it belongs.
	 * @return 'true' if the bean is valid.
	 */
	public boolean isValid() {
		// Short-circuits in this order and stops at the first invalid property. Each check tests
		// the same conditions as its reasons method, so it gives the same verdict as getValidity
		// without building reasons.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	/**
	 * Returns a {@code Validity} object indicating if the bean satisfies all
	 * the restrictions imposed by the classes to which it belongs.
	 * @return {@code Validity} object.
	 */
	public Validity getValidity() {
		// Calls every reasons method without short-circuiting, so one call collects problems from
		// all six properties.
		Validity validity = new Validity();
		for(InvalidityReason ir : getReadOnlyInvalidityReasons())
			validity.addInvalidityReason(ir);
		for(InvalidityReason ir : getLabelInvalidityReasons())
			validity.addInvalidityReason(ir);
		for(InvalidityReason ir : getContentInvalidityReasons())
			validity.addInvalidityReason(ir);
		for(InvalidityReason ir : getIconInvalidityReasons())
			validity.addInvalidityReason(ir);
		for(InvalidityReason ir : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(ir);
		for(InvalidityReason ir : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(ir);
		return validity;
	}
}
