/*
 * Exposes one RDF resource as a Java bean. Every property is stored as triples in the shared
 * model, with the bean's identity as subject and a fixed predicate from R2bHelper. Each property
 * has the same operations: setters replace existing triples, adders append, getters convert
 * literals through the datatype mappings or resolve beans through the space, and has-checks query
 * the model by subject and predicate. Validation comes in two forms per property: a boolean check
 * that stops at the first bad value, and a reason collector that reports every problem. isValid
 * and getValidity combine all six properties.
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

public class GetCollapseImpl extends AbstractRdfBean implements GetCollapse {


		/**
		 * Every RDF class the bean reports belonging to; wrapped unmodifiable, so the one shared
		 * instance can be returned by getAssociatedTypes without callers altering it.
		 */
		private static final Set<URIRef> ASSOCIATED_TYPES = 
					Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
						new URIRef[]{
								R2bHelper.C_CZC_GET_COLLAPSE,
								R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
								R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
								R2bHelper.C_VAR_FUNCTION,
								R2bHelper.C_VAR_CONTENT_HOLDER
						})));

		/**
		 * The single type returned by getOneAssociatedType, taken from the set above.
		 */
		private static final URIRef ONE_ASSOCIATED_TYPE = 
							R2bHelper.C_CZC_GET_COLLAPSE;
	

	/**
	 * Takes the resource to wrap as pIdentity; storing it and the space is left to
	 * AbstractRdfBean.
	 */
	public GetCollapseImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}


	public GetCollapseImpl(RdfBeanSpace pBeanSpace) {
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


	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing old triples first keeps the property single-valued; adding alone would leave
		// both the old and the new literal attached.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN)
		});
	}


	@Override
	public Boolean getReadOnly() {
		// Null means no triple exists rather than false, so callers can tell an unset flag from a
		// false one; otherwise the literal's lexical form is converted to Boolean by the datatype
		// mappings.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null)?null:(Boolean)getDtMappings().toJava(
			aux.asLiteral().getValue(),XSD.BOOLEAN);
	}


	@Override
	public void removeReadOnly() {
		// Clears every read-only triple, after which hasReadOnly is false and getReadOnly returns
		// null.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}


	@Override
	public boolean hasReadOnly() {
		// True when any triple with this subject and predicate exists, whatever its object or
		// datatype, so an invalid literal still counts as present.
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}


	@Override
	public boolean isReadOnlyValid() {
		// An empty property passes because the loop never runs; the first value that is not a
		// literal, lacks xsd:boolean as its datatype, or fails the mapping's lexical check sets
		// result false and ends the scan.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for(Element value : values){
			if(value.isLiteral()){
				if(!(value.asLiteral().hasDatatype() 
					&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))){
					result = false;
				}
			} else { result = false; }
			if(!result){ break; }
		}
		return result;
	}


	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike the boolean check, every value is examined and each bad one adds a violation. The
		// checks run in order: no datatype, wrong datatype, bad lexical form. A literal typed
		// xsd:string therefore reports WRONG_TYPE and is never lexically checked.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element value : values){
			if(value.isLiteral()){
				LiteralRangeViolationType type = null;
				if(!(value.asLiteral().hasDatatype())){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral(
				).getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.
						WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null){
					reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
				}
			} else {
				// Any non-literal value gets NOT_A_LITERAL, with no datatype checks attempted.
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_READ_ONLY,value,
					XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}




	@Override
	public void setLabel(String pLabel) {
		// Same replace-then-add pattern as setReadOnly, storing the label as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)
		});
	}


	@Override
	public String getLabel() {
		// Null when no label triple exists; otherwise the literal's lexical form is converted to
		// String via the datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null)?null:(String)getDtMappings().toJava(
			aux.asLiteral().getValue(),XSD.STRING);
	}


	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}


	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_LABEL));
	}


	@Override
	public boolean isLabelValid() {
		// Same rule as isReadOnlyValid, but the required datatype is xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values){
			if(value.isLiteral()){
				if(!(value.asLiteral().hasDatatype() 
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))){
					result = false;
				}
			} else { result = false; }
			if(!result){ break; }
		}
		return result;
	}


	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values){
			if(value.isLiteral()){
				LiteralRangeViolationType type = null;
				if(!(value.asLiteral().hasDatatype())){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral(
				).getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.
						WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null){
					reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
				}
			} else {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_LABEL,value,
					XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}




	@Override
	public void setContent(ContentDescription pContent) {
		// Replaces every existing content link with the single bean pContent. The two-argument
		// newTriple is used for bean values, the three-argument one for typed literals.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_CONTENT,pContent)
		});
	}


	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clears first, then adds each item in iteration order; an empty collection just clears
		// the property.
		removeContent();
		for(ContentDescription aux : pContent){
			addContent(aux);
		}
	}


	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing, so the property can hold several content links at once.
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_CONTENT,pContent)
		});
	}


	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple pointing at this bean; other content links stay.
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}


	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}


	@Override
	public Collection<ContentDescription> getContent() {
		// Resolves each linked resource as a ContentDescription bean through the base class.
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}


	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		// Null when nothing is linked; with several values, which one is returned follows the
		// collection's iteration order.
		return (all.isEmpty())?null:all.iterator().next();
	}


	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_CONTENT));
	}


	@Override
	public boolean isContentValid() {
		// Two passes over the same values. In the first, each value must resolve in the bean space
		// to a ContentDescription; a null lookup or any exception counts as failure. The second
		// pass runs only if all values pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if((aux != null)){
					result = ContentDescription.class.isAssignableFrom(
						aux.getClass());
				} else { result = false; }
			} catch(Exception ex){ result = false; }
			if(!result){ break; }
		}
		if(result){
			// The second pass applies a value restriction: every content value must equal
			// I_VAR_STRING itself, so with two distinct linked values at least one fails.
			for(Element value : values){
				result = value.equals(R2bHelper.I_VAR_STRING);
				if(!result){ break; }
			}
		}
		return result;
	}


	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		// Range problems and value-restriction problems are collected independently, so one bad
		// value can yield both an ObjectPropertyRangeViolation and a HasValueViolation.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value : values){
			// Types are read before the lookup so the violation can report what the resource is
			// declared as, even when resolving it throws.
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if((aux != null)){
					if(!ContentDescription.class.isAssignableFrom(
						aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT,value,
							ContentDescription.class,types));
					}
				} else { 
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT,value,
							ContentDescription.class,types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_CONTENT,value,
						ContentDescription.class,types));
			}
		}
		// Each value differing from the individual matched for I_VAR_STRING gets its own
		// HasValueViolation.
		for(Element value : values){
			if(!value.equals(getHelper().matchIndividual(
				R2bHelper.I_VAR_STRING))){
				reasons.add(new HasValueViolation(
					R2bHelper.P_VAR_CONTENT,value,R2bHelper.I_VAR_STRING));
		}
		}
		return reasons;
	}



	@Override
	public void setIcon(String pIcon) {
		// Like setLabel, this clears all icon literals and stores one xsd:string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)
		});
	}


	@Override
	public void setIcon(Collection<String> pIcon) {
		// Clears every icon, then adds each string in turn; an empty collection only clears.
		removeIcon();
		for(String aux : pIcon){
			addIcon(aux);
		}
	}


	@Override
	public void addIcon(String pIcon) {
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)
		});
	}


	@Override
	public void removeIcon(String pIcon) {
		// The datatype is passed so the match targets the xsd:string literal written by addIcon.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}


	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}


	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently. Values are gathered in a HashSet, so two
		// triples with the same text collapse into one string and their order is lost.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(
					literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}


	@Override
	public String getOneIcon() {
		Collection<String> all = getIcon();
		// Null when no icon is stored; otherwise the first string the HashSet yields, which has no
		// defined order.
		return (all.isEmpty())?null:all.iterator().next();
	}


	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_ICON));
	}


	@Override
	public boolean isIconValid() {
		// Same rule as isLabelValid, applied to every stored icon literal.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values){
			if(value.isLiteral()){
				if(!(value.asLiteral().hasDatatype() 
					&& XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))){
					result = false;
				}
			} else { result = false; }
			if(!result){ break; }
		}
		return result;
	}


	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values){
			if(value.isLiteral()){
				LiteralRangeViolationType type = null;
				if(!(value.asLiteral().hasDatatype())){
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral(
				).getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.
						WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null){
					reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
				}
			} else {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_ICON,value,
					XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}




	@Override
	public void setOnComponent(Component pOnComponent) {
		// Replaces all on-component links with the single given component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)
		});
	}


	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux : pOnComponent){
			addOnComponent(aux);
		}
	}


	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)
		});
	}


	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}


	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}


	@Override
	public Collection<Component> getOnComponent() {
		// Resolves each linked resource as a Component bean.
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}


	@Override
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		return (all.isEmpty())?null:all.iterator().next();
	}


	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}


	@Override
	public boolean isOnComponentValid() {
		// The first pass checks that each value resolves to a Component bean; an exception or a
		// null from the space counts as invalid.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if((aux != null)){
					result = Component.class.isAssignableFrom(aux.getClass());
				} else { result = false; }
			} catch(Exception ex){ result = false; }
			if(!result){ break; }
		}
		if(result){
			for(Element value : values){
				// Each component is also looked up as a splitter; any value not resolving to a
				// Splitter fails, so only splitters are allowed on this property.
				result = (getSpace().get(value,
					R2bHelper.C_CZC_SPLITTER) instanceof Splitter);
				if(!result){ break; }
			}
		}
		return result;
	}


	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Range reasons are added per value, while result only tracks the splitter restriction
		// checked further down.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if((aux != null)){
					if(!Component.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,value,
							Component.class,types));
					}
				} else { 
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,value,
							Component.class,types));
				}
			} catch(Exception ex){
				// A failed lookup still yields a range violation, carrying the types read before
				// it.
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_ON_COMPONENT,value,
						Component.class,types));
			}
		}
		// Any non-splitter value adds just one AllValuesFromViolation for the whole property, not
		// one per value.
		for(Element value : values){
			// A null lookup fails the instanceof test, so values that cannot be resolved as
			// splitters also trigger the violation.
			if(!(getSpace().get(value,R2bHelper.C_CZC_SPLITTER
			) instanceof Splitter)){
				result = false;
				break;
			}
		}
		if(!result){
			// The reason records the property and the required Splitter class, but not which value
			// failed.
			reasons.add(new AllValuesFromViolation(
				R2bHelper.P_UI_ON_COMPONENT,Splitter.class));
		}
		return reasons;
	}




	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces all content-holder links with the single given holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)
		});
	}


	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears first, then adds each holder; an empty collection only clears.
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder){
			addOnContentHolder(aux);
		}
	}


	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[]{
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)
		});
	}


	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}


	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}


	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}


	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		return (all.isEmpty())?null:all.iterator().next();
	}


	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}


	@Override
	public boolean isOnContentHolderValid() {
		// Only the range is checked here; unlike content and on-component, no extra value
		// restriction applies.
		Collection<Element> values = getValues(
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if((aux != null)){
					result = ContentHolder.class.isAssignableFrom(
						aux.getClass());
				} else { result = false; }
			} catch(Exception ex){ result = false; }
			if(!result){ break; }
		}
		return result;
	}


	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(
	) {
		// Mirrors the validity check, adding one ObjectPropertyRangeViolation per value that fails
		// to resolve, resolves to a non-ContentHolder, or throws.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if((aux != null)){
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,
							ContentHolder.class,types));
					}
				} else { 
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,
							ContentHolder.class,types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,
						ContentHolder.class,types));
			}
		}
		return reasons;
	}


	/**
	 * Object properties handed to the base class through getRestrictedProperties; the read-only,
	 * label and icon literal properties are not listed. Arrays.asList gives a fixed-size list, so
	 * add or remove on it throws UnsupportedOperationException.
	 */
	private static Collection<URIRef>  RESTRICTED_PROPERTIES = Arrays.asList(
			new URIRef[]{	R2bHelper.P_UI_ON_COMPONENT,
							R2bHelper.P_VAR_CONTENT,
							R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	@Override
	protected Collection<URIRef> getRestrictedProperties(){
		return RESTRICTED_PROPERTIES;
	}


	@Override
	public boolean isValid() {
		// Short-circuits left to right, so once a property fails, the later checks, including
		// their bean-space lookups, are not run.
		return isReadOnlyValid() &&
				isLabelValid() &&
				isContentValid() &&
				isIconValid() &&
				isOnComponentValid() &&
				isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, every property's reasons are gathered even after a failure, in the order
		// read-only, label, content, icon, on-component, on-content-holder, giving a full report.
		Validity validity = new Validity();
		for(InvalidityReason reason : getReadOnlyInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnComponentInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		return validity;
	}


}
