/*
 * Presents one RDF resource as a typed Java bean whose six properties live as triples in the
 * shared model, with the bean's identity as the subject. Single-value setters remove the
 * property's triples before adding one; add methods append, so a property can hold several values.
 * Literal getters convert stored lexical values through the datatype mappings, while object
 * getters return values typed as the expected bean interfaces. Each property has a fast validity
 * check that stops at the first failure and a reason collector that inspects every value. isValid
 * and getValidity combine all six properties.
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

public class GetContentStyleImpl extends AbstractRdfBean implements
		GetContentStyle {
	/**
	 * Wraps an existing resource: the has-checks below match triples whose subject is
	 * getIdentity(), which is this pIdentity.
	 */
	public GetContentStyleImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed, so choosing one is left to the superclass constructor.
	 */
	public GetContentStyleImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Every RDF class this bean answers for; the unmodifiable wrapper stops callers of
	 * getAssociatedTypes from changing the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_GET_CONTENT_STYLE,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * One member of ASSOCIATED_TYPES, returned where a single type is asked for.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_CONTENT_STYLE;

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing first keeps the property single-valued: setReadOnly(true) followed by
		// setReadOnly(false) leaves only the false literal, not both.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(
				newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly() {
		// Null when no triple exists; otherwise the literal's lexical value is converted to a
		// Boolean through the xsd:boolean datatype mapping.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return aux == null ? null : ((Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {
		// Matches any object under this subject and predicate, so a value of the wrong datatype
		// still counts as present.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid() {
		// With no values the result stays true; otherwise every value must be a literal typed
		// xsd:boolean whose lexical form the datatype mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| !(getDtMappings().isValid(value.asLiteral())))
				result = false;
			// Any failure already decides the answer, so the remaining values are not checked.
			if (result == false)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid, every value is inspected and each failing value gets its own
		// violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			// A non-literal cannot be classified further, because the checks below rely on
			// asLiteral.
			if (!(value.isLiteral())) {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Checks run in the order missing datatype, wrong datatype, bad lexical form, and only
			// the first match is recorded: an untyped literal gets NO_TYPE even if its text is not
			// a boolean either.
			com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
			if (!(value.asLiteral().hasDatatype()))
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
			else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
			else if (!(getDtMappings().isValid(
					value.asLiteral()))) {
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {
		// Same single-value replace as setReadOnly, with the value stored as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		// Null when absent; otherwise the lexical value is converted through the xsd:string
		// mapping.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : ((String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING));
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		// Same rules as isReadOnlyValid, but the required datatype is xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| !(getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (result == false)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Same ordered classification as getReadOnlyInvalidityReasons, checked against xsd:string.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!(value.isLiteral())) {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
			if (!(value.asLiteral().hasDatatype()))
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
			else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
			else if (!(getDtMappings().isValid(
					value.asLiteral()))) {
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	@Override
	public void setContent(ContentDescription pContent) {
		// Replaces every content value with the single pContent.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clearing first makes the collection the complete new set, so an empty collection leaves
		// no content values at all.
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing, so earlier content values stay.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple that points at pContent and leaves other content values in
		// place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		// Returns whatever the collection's iterator yields first; with several values, nothing
		// here fixes which one that is.
		Collection<ContentDescription> aux = getContent();
		if (aux.isEmpty()) {
			return null;
		}
		return aux.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {
		// Two passes: first every value must resolve in the bean space to a bean whose class is a
		// ContentDescription, with a null result or any exception counting as failure.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			Class<?> toClass;

			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					toClass = aux.getClass();
					result = (ContentDescription.class.isAssignableFrom(toClass));
				} else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (result == false)
				break;
		}
		// Runs only when every range check passed; each value must then equal I_VAR_STRING, so a
		// single other value makes the result false.
		if (result) {
			for (final Element value : values) {
				result = value.equals(R2bHelper.I_VAR_STRING);
				if (!result)
					break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Range failures are collected per value; a separate pass then adds value violations, so
		// one value can produce both kinds.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Types are read before resolving, so the violation can report them even when
			// resolution throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					Class<?> toClass = aux.getClass();
					if (!(ContentDescription.class.isAssignableFrom(toClass))) {
						reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}

			} catch (Exception ex) {
				reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT, value,
						ContentDescription.class, types));
			}
		}
		// Compares each value with the individual that matchIndividual returns for I_VAR_STRING
		// and adds a HasValueViolation for every value that differs.
		for (final Element value : values) {
			if (!value.equals(getHelper().matchIndividual(
					R2bHelper.I_VAR_STRING))) {
				reasons.add(new com.fenterix.sw.tools.r2b.HasValueViolation(
						R2bHelper.P_VAR_CONTENT, value,
						R2bHelper.I_VAR_STRING));
			}
		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		// Single-value replace, the same as setLabel.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Clearing first makes the collection the complete new icon set.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		// Appends another xsd:string literal and keeps existing icons.
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		// Removes only the xsd:string literal equal to pIcon.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		Collection<Element> aux = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped silently, and the HashSet merges duplicate strings and
		// keeps no order.
		Collection<String> values = new HashSet<String>(aux.size());
		for (Element value : aux) {
			if (value.isLiteral()) {
				values.add(((String) getDtMappings().toJava(
						value.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		Collection<String> aux = getIcon();
		if (aux.isEmpty()) {
			return null;
		}
		return aux.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		// Same rules as isLabelValid, applied to the icon property.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (result == false)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Same ordered classification as getLabelInvalidityReasons, applied to icon values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!(value.isLiteral())) {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
			if (!(value.asLiteral().hasDatatype()))
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
			else if (!(XSD.STRING.equals(value.asLiteral().getDatatype())))
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
			else if (!(getDtMappings().isValid(value.asLiteral()))) {
				type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Replaces every component value with the single pOnComponent.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clearing first makes the collection the complete new set.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple that points at pOnComponent.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> aux = getOnComponent();
		if (aux.isEmpty()) {
			return null;
		}
		return aux.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		// The first pass is the same range check as isContentValid, against Component; no values
		// means true.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for( Element value : values ) {
		
	      Class<?> toClass ;
		
	      try {
	        RdfBean aux = getSpace().get(value) ;
	        if (aux != null) {
	          toClass = aux.getClass();
	          result = (Component.class.isAssignableFrom(toClass));
	        } else result = false ;
	      } catch (Exception ex) {
	        result = false ;
	      }
		
	      if(result==false)break;
		}
		// Each value, fetched as C_AZC_CONTENT_STYLE_COMPONENT, must be a ContentStyleComponent; a
		// null fetch fails too, because instanceof is false for null.
		if (result) {
			for (final Element value : values) {
				if (!(getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent)) {
					result = false;
					break;
				}
			}
		}
		return result ;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
	      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
	      // result records only the all-values-from check below; range failures are added per
	      // value, as in getContentInvalidityReasons.
	      Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT) ;boolean result = true;
	      for(Element value : values){Collection<Element> types = getModel().getTypes(value);
	      try{
	      RdfBean aux = getSpace().get(value) ;
	      if (aux != null) {
	        Class<?> toClass = aux.getClass() ;
	        if (!(Component.class.isAssignableFrom(toClass))) {
	          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,  value, Component.class, types));
	        }
	      } else {
	      reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,  value, Component.class, types));
	      }
	      
	      } catch (Exception ex) {
	      reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,  value, Component.class, types));
	      }
	      }
	      
	      // Stops at the first value that is not a ContentStyleComponent, so at most one
	      // AllValuesFromViolation is added: three failing values still produce one reason, with
	      // no value named.
	      for(final Element value : values){if(!(getSpace().get(value,R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent))
	      {result=false;
			break;}}
			if(!result){
	      reasons.add(new com.fenterix.sw.tools.r2b.AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,ContentStyleComponent.class));	
			}
	      return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
	      // Replaces every holder value with the single pOnContentHolder.
	      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
	      // Clearing first makes the collection the complete new set.
	      removeOnContentHolder();
	      for(ContentHolder aux : pOnContentHolder){
	      addOnContentHolder(aux);
	      }
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
	      getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
	      // Removes only the triple that points at pOnContentHolder.
	      removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
	      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
	      return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
	      Collection<ContentHolder> aux = getOnContentHolder() ;
	      if (aux.isEmpty()) {
	        return null ;
	      }
	      return aux.iterator().next() ;
	}

	@Override
	public boolean hasOnContentHolder() {
	      return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
	      // Only the ContentHolder range check applies; unlike content and component, there is no
	      // second pass.
	      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	      boolean result = true;
	      for( Element value : values ) {
	      
	        Class<?> toClass ;
	      
	        try {
	          RdfBean aux = getSpace().get(value) ;
	          if (aux != null) {
	            toClass = aux.getClass();
	            result = (ContentHolder.class.isAssignableFrom(toClass));
	          } else result = false ;
	        } catch (Exception ex) {
	          result = false ;
	        }
	      
	        if(result==false)break;
	      }
	      return result ;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
	      // One ObjectPropertyRangeViolation per value that fails to resolve, resolves to null or
	      // is not a ContentHolder.
	      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
	      Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	      for(Element value : values){
	      Collection<Element> types = getModel().getTypes(value);
	      try{
	        RdfBean aux = getSpace().get(value) ;
	        if (aux != null) {
	          Class<?> toClass = aux.getClass() ;
	          if (!(ContentHolder.class.isAssignableFrom(toClass))) {
	            reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  value, ContentHolder.class, types));
	          }
	        } else {
	          reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  value, ContentHolder.class, types));
	        }
	      
	      } catch (Exception ex) {
	        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  value, ContentHolder.class, types));
	      }
	    }
	    
	    
	    
	    return reasons ;
	}

	/**
	 * The three object-valued properties, handed to the superclass through
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER  
			);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Short-circuits, so checks after the first failing property are not run.
		return this.isReadOnlyValid() && this.isLabelValid()
				&& this.isContentValid() && this.isIconValid() && this.isOnComponentValid() && this.isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, this has no early exit: reasons from all six properties are added to one
		// Validity.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);		
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);		
		return validity;
	}
}
