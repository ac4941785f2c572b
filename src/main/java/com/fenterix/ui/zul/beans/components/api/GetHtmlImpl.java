/*
 * Presents an RDF resource as a Java bean whose properties are read and written directly as
 * triples in the model returned by getModel, with the bean's identity as the subject. Each
 * single-value setter first removes the existing triples and then adds the new one. Getters
 * convert literals to Java values through the datatype mappings, or resolve object values to
 * beans. Per-property validity checks and reason collectors are combined at the end by isValid,
 * which stops at the first failure, and by getValidity, which gathers every reason. The class
 * declares no instance fields, so all property data lives in the model.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GetHtmlImpl extends AbstractRdfBean implements GetHtml{


	/**
	 * Every RDF type this bean is associated with, kept in an unmodifiable set so callers of
	 * getAssociatedTypes cannot alter the shared static instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
			C_AZC_GET_HTML,C_UI_COMPONENT_BASED_FUNCTION,C_VAR_APPLY_ON_CONTENT_HOLDER,C_VAR_FUNCTION,C_VAR_CONTENT_HOLDER
			})));

	/**
	 * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_GET_HTML;

	public GetHtmlImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public GetHtmlImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes(){
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}

	public void setReadOnly(Boolean pReadOnly){
		// Removing first keeps at most one read-only triple on the subject, so getReadOnly sees
		// only the value just written.
		removeTriples(P_VAR_READ_ONLY);
		getModel().add(new Triple[]{newTriple(P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN)});
	}

	public Boolean getReadOnly(){
		Element aux = getValue(P_VAR_READ_ONLY);
		// An absent property yields null rather than false; otherwise the literal's lexical value
		// is converted to a Java Boolean through the xsd:boolean mapping.
		return (aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeReadOnly(){
		removeTriples(P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly(){
		// True as soon as any triple with this subject and property exists, even one whose value
		// would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_READ_ONLY));
	}

	/**
	 * Every value must be a literal typed exactly xsd:boolean whose lexical form the datatype
	 * mappings accept. With no values the result is true, and the loop stops at the first failure.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value: values){
			if (! value.isLiteral()) result = false;
				else{
					if (! value.asLiteral().hasDatatype() || ! (XSD.BOOLEAN).equals(value.asLiteral().getDatatype())||
							(! getDtMappings().isValid(value.asLiteral())))
						result = false;
				}
			if (! result) break;
		}
		return result;
	}

	
	
	/**
	 * Unlike isReadOnlyValid, this visits every value and records one LiteralRangeViolation for
	 * each bad one instead of stopping early.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_READ_ONLY);
		for (Element value: values){
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
				else{
					// The checks run in order, so a value is reported with its first failure only;
					// for example, a literal with no datatype gets NO_TYPE and is never tested for
					// its lexical form.
					LiteralRangeViolationType type = null;
					if (! value.asLiteral().hasDatatype()) {
						type = LiteralRangeViolationType.NO_TYPE;
					} else
					if (! (XSD.BOOLEAN).equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					if (! getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
					if (type != null){
						reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
					}
				}
		}
		return reasons;
	}


	public void setLabel(String pLabel){
		removeTriples(P_VAR_LABEL);
		getModel().add(new Triple[]{newTriple(P_VAR_LABEL,pLabel,XSD.STRING)});
	}

	public String getLabel(){
		Element aux = getValue(P_VAR_LABEL);
		return (aux==null?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	public void removeLabel(){
		removeTriples(P_VAR_LABEL);
	}

	public boolean hasLabel(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
	}

	/**
	 * Same rule as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for (Element value: values){
			if (! value.isLiteral()) result = false;
				else{
					if (! value.asLiteral().hasDatatype() || ! (XSD.STRING).equals(value.asLiteral().getDatatype())||
							(! getDtMappings().isValid(value.asLiteral())))
						result = false;
				}
			if (! result) break;
		}
		return result;
	}

	
	
	/**
	 * Reports at most one reason per value, chosen in the same order as for read-only.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for (Element value: values){
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
				else{
					LiteralRangeViolationType type = null;
					if (! value.asLiteral().hasDatatype()) {
						type = LiteralRangeViolationType.NO_TYPE;
					} else
					if (! (XSD.STRING).equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					if (! getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
					if (type != null){
						reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
					}
				}
		}
		return reasons;
	}


	/**
	 * Replaces all content links with a single one to the given description.
	 */
	public void setContent( ContentDescription pContent){
		removeTriples(P_VAR_CONTENT);
		getModel().add(new Triple[]{newTriple(P_VAR_CONTENT,pContent)});
	}

	/**
	 * Clears first, so an empty collection leaves the property with no values at all.
	 */
	public void setContent(Collection<ContentDescription> pContent){
		removeContent();
		for (ContentDescription aux: pContent)
			addContent(aux);
	}

	/**
	 * Adds a link without removing existing ones, so content can hold several descriptions.
	 */
	public void addContent(ContentDescription pContent){
		getModel().add(new Triple[]{newTriple(P_VAR_CONTENT,pContent)});
	}

	public void removeContent(ContentDescription pContent){
		removeTriple(P_VAR_CONTENT,pContent);
	}

	public void removeContent(){
		removeTriples(P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent(){
		return getValues(ContentDescription.class,P_VAR_CONTENT);
	}

	/**
	 * Returns null when there is no content; otherwise it returns whichever element the
	 * collection's iterator yields first.
	 */
	public ContentDescription getOneContent(){
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasContent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_CONTENT));
	}

	/**
	 * Passes only if every value resolves in the bean space to a ContentDescription bean. Only
	 * after that first pass succeeds does a second pass require every value to equal I_VAR_STRING.
	 * A lookup that throws counts as a failure rather than propagating.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(P_VAR_CONTENT);
		boolean result = true;
		for (Element value: values){
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null){
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				}
				else result = false;
			}
			catch(Exception e){
				result = false;
			}
			if (! result) break;
		}
		if (result)
		for (Element value: values){
			result = value.equals(I_VAR_STRING);
			if (! result) break;
		}
		return result;
	}

	
	
	/**
	 * The types of each value are read from the model to attach to range violations. Unresolved
	 * values, values of another bean class and lookups that throw are all reported the same way.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_CONTENT);
		for (Element value: values){
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null){
					if (! ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value,ContentDescription.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value,ContentDescription.class,types));
			}
			catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value,ContentDescription.class,types));
			}
		}

		// Each value that differs from the individual matched for I_VAR_STRING gets its own
		// HasValueViolation, independently of the range checks above.
		for (Element value: values){
			if (! value.equals(getHelper().matchIndividual(I_VAR_STRING))) {
				reasons.add(new HasValueViolation(P_VAR_CONTENT,value,I_VAR_STRING));
			}
		}

		return reasons;
	}

	/**
	 * Replaces every icon with this one string.
	 */
	public void setIcon( String pIcon){
		removeTriples(P_VAR_ICON);
		getModel().add(new Triple[]{newTriple(P_VAR_ICON,pIcon,XSD.STRING)});
	}

	public void setIcon(Collection<String> pIcon){
		removeIcon();
		for (String aux: pIcon)
			addIcon(aux);
	}

	/**
	 * Adds another value without removing existing ones, so the icon property can carry many
	 * strings.
	 */
	public void addIcon(String pIcon){
		getModel().add(new Triple[]{newTriple(P_VAR_ICON,pIcon,XSD.STRING)});
	}

	public void removeIcon(String pIcon){
		// Removes only the triple whose literal matches this string typed as xsd:string.
		removeTriple(P_VAR_ICON,pIcon,XSD.STRING);
	}

	public void removeIcon(){
		removeTriples(P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped silently, and because the result is a HashSet, equal strings
	 * collapse into one.
	 */
	public Collection<String> getIcon(){
		Collection<Element> literals = getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals){
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * The HashSet has no order, so which icon is returned is unspecified when there are several.
	 */
	public String getOneIcon(){
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasIcon(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
	}

	/**
	 * Same literal rule as for label: each value must be a valid xsd:string literal.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for (Element value: values){
			if (! value.isLiteral()) result = false;
				else{
					if (! value.asLiteral().hasDatatype() || ! (XSD.STRING).equals(value.asLiteral().getDatatype())||
							(! getDtMappings().isValid(value.asLiteral())))
						result = false;
				}
			if (! result) break;
		}
		return result;
	}

	
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		for (Element value: values){
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
				else{
					LiteralRangeViolationType type = null;
					if (! value.asLiteral().hasDatatype()) {
						type = LiteralRangeViolationType.NO_TYPE;
					} else
					if (! (XSD.STRING).equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else
					if (! getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
					if (type != null){
						reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
					}
				}
		}
		return reasons;
	}


	/**
	 * Replaces all component links with a single one.
	 */
	public void setOnComponent( Component pOnComponent){
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{newTriple(P_UI_ON_COMPONENT,pOnComponent)});
	}

	public void setOnComponent(Collection<Component> pOnComponent){
		removeOnComponent();
		for (Component aux: pOnComponent)
			addOnComponent(aux);
	}

	/**
	 * Adds a component link while keeping the existing ones.
	 */
	public void addOnComponent(Component pOnComponent){
		getModel().add(new Triple[]{newTriple(P_UI_ON_COMPONENT,pOnComponent)});
	}

	public void removeOnComponent(Component pOnComponent){
		removeTriple(P_UI_ON_COMPONENT,pOnComponent);
	}

	public void removeOnComponent(){
		removeTriples(P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent(){
		return getValues(Component.class,P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent(){
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	/**
	 * Besides resolving to a Component, every linked value must be an HtmlContentComponent.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		// If any lookup in the first pass fails or throws, the result is already false and the
		// second pass is skipped.
		boolean result = true;
		for (Element value: values){
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null){
					result = Component.class.isAssignableFrom(aux.getClass());
				}
				else result = false;
			}
			catch(Exception e){
				result = false;
			}
			if (! result) break;
		}
		if (result)
		for (Element value: values){
			// every value must be an HtmlContentComponent
			result = getSpace().get(value,C_AZC_HTML_CONTENT_COMPONENT) instanceof HtmlContentComponent;
			if (! result) break;
		}
		return result;
	}

	
	
	/**
	 * A single AllValuesFromViolation is added however many values are not HtmlContentComponents,
	 * because the loop breaks at the first.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value: values){
			// Range checking matches the content property: unresolved, mistyped or throwing
			// lookups each add an ObjectPropertyRangeViolation carrying the value's model types.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null){
					if (! Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,Component.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,Component.class,types));
			}
			catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value,Component.class,types));
			}
		}

		for (Element value: values){
			if (!(getSpace().get(value,C_AZC_HTML_CONTENT_COMPONENT) instanceof HtmlContentComponent)) {
				result = false; 
				break;
			}
		}
		// Unlike the range violations, this reason names only the property and the expected class,
		// not the offending value.
		if (! result) reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, HtmlContentComponent.class));

		return reasons;
	}

	/**
	 * Replaces all content-holder links with a single one.
	 */
	public void setOnContentHolder( ContentHolder pOnContentHolder){
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder)
			addOnContentHolder(aux);
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder){
		getModel().add(new Triple[]{newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		removeTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}

	public void removeOnContentHolder(){
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder(){
		return getValues(ContentHolder.class,P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder(){
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Checks only that each value resolves to a ContentHolder bean; unlike content and component,
	 * there is no second restriction.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value: values){
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else result = false;
			}
			catch(Exception e){
				result = false;
			}
			if (! result) break;
		}
		return result;
	}

	
	
	/**
	 * Visits every value and adds one range violation per unresolved, mistyped or throwing lookup;
	 * with no values the result is empty.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for (Element value: values){
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null){
					if (! ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value,ContentHolder.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value,ContentHolder.class,types));
			}
			catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value,ContentHolder.class,types));
			}
		}

		return reasons;
	}


	/**
	 * The three object-valued properties checked above, returned by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES= Arrays.asList(new URIRef[]{
				P_UI_ON_COMPONENT,
				P_VAR_CONTENT,
				P_VAR_ON_CONTENT_HOLDER
			});

	protected Collection<URIRef> getRestrictedProperties(){
		return RESTRICTED_PROPERTIES ;
	}

	
	/**
	 * The && operator short-circuits, so once one property check fails, the checks after it are
	 * not run.
	 */
	public boolean isValid(){
		return
				isReadOnlyValid()&&
				isLabelValid()&&
				isContentValid()&&
				isIconValid()&&
				isOnComponentValid()&&
				isOnContentHolderValid();
	}

	/**
	 * Runs every reason collector even after failures, so the Validity lists problems for all six
	 * properties in this order.
	 */
	public Validity getValidity(){
		Validity validity = new Validity();

		for (InvalidityReason reason: getReadOnlyInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getContentInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getIconInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);

		return validity;

	}
}
