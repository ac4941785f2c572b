/*
 * Maps one RDF resource, identified by this bean's identity, to typed Java properties: read-only
 * flag, label, content, icon, on-component and on-content-holder, each stored as triples under its
 * R2bHelper predicate. Setters clear the predicate and then add one value, add-methods append, and
 * getters read literals back through getDtMappings or resolve references as beans. Each property
 * has two validators: a boolean one that stops at the first bad value, and a reasons one that
 * collects every problem. isValid and getValidity combine all six properties in the same order.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class IsSelectedImpl extends AbstractRdfBean implements IsSelected {


	
	/**
	 * Create a new RdfBean with the identity pIdentity in the space pBeanSpace.
	 * @param	pBeanSpace	The RdfBeanSpace, to which the RdfBean will be added
	 * @param	pIdentity	The identity of the new RdfBean.
	 * @see AbstractRdfBean
	 */
	public IsSelectedImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Create a new RdfBean in the space pBeanSpace.
	 * @param	pBeanSpace	The RdfBeanSpace, to which the RdfBean will be added
	 * @see AbstractRdfBean
	 */
	public IsSelectedImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Seven type URIs reported by getAssociatedTypes. The set is built once, shared by every
	 * instance and wrapped unmodifiable, so callers get the same object and cannot change it. The
	 * HashSet would collapse any repeated entry.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =  
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
			R2bHelper.C_AZC_IS_SELECTED,
			R2bHelper.C_VAR_CONDITION,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_VAR_CONTENT_HOLDER,
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
			R2bHelper.C_VAR_FUNCTION,
			R2bHelper.C_UI_COMPONENT_BASED_CONDITION}))
	);
	/**
	 * The single type reported by getOneAssociatedType; it is also one of the seven entries in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_SELECTED;

	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getAssociatedTypes()
	 */
	public Set<URIRef> getAssociatedTypes() {
		return IsSelectedImpl.ASSOCIATED_TYPES;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType()
	 */
	@Override
	public URIRef getOneAssociatedType() {
		return IsSelectedImpl.ONE_ASSOCIATED_TYPE;
	}


	 /**
	  * Removes every existing read-only triple before adding the new one, so after this call the
	  * property holds exactly one XSD.BOOLEAN-typed value.
	  */
	 public void setReadOnly(Boolean pReadOnly) {
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
		this.getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly, 
																  XSD.BOOLEAN));
	}
	
    /**
	 * Get ReadOnly
	 * @return 
	 */
	public Boolean getReadOnly() {
		// Returns null when no value is stored; otherwise the literal's lexical value is converted
		// to a Boolean by the datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

	 public void removeReadOnly() {
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly() { 
		// Matches any object under this subject and predicate, so it returns true even when the
		// stored value would fail isReadOnlyValid.
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals XSD.BOOLEAN,
	 * and the datatype mappings accept its lexical form. With no values the loop never runs and
	 * the result is true.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value:values) {	
			if (!value.isLiteral()) result = false;
			else if (
						!value.asLiteral().hasDatatype()
						||
						!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						||
						!this.getDtMappings().isValid(value.asLiteral())
					) result = false;
			// Once one value fails, the rest are not examined and false is returned.
			if (!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Reasons go into a HashSet, so equal reasons collapse into one; the 3 is only an initial
		// capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value:values) {
			
			// A non-literal is reported as NOT_A_LITERAL, and continue skips the datatype tests,
			// which need asLiteral.
			if (!value.isLiteral()) 
			{
				reasons.add(new LiteralRangeViolation(
											  R2bHelper.P_VAR_READ_ONLY, 
											  value, 
											  XSD.BOOLEAN,
											  LiteralRangeViolationType.NOT_A_LITERAL)
							);
				continue;
			}
			LiteralRangeViolationType type = null;
			// The tests run in order and only the first failure is recorded for a value. For
			// example, an untyped literal gets NO_TYPE and is never also reported as WRONG_TYPE.
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;


			// type is still null only when the value passed all three tests, so valid values add
			// no reason.
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(
											  R2bHelper.P_VAR_READ_ONLY, 
											  value, 
											  XSD.BOOLEAN,
											  type)
			
				);
			}
		}
		return reasons;
	}

	 /**
	  * Same replace-then-add pattern as setReadOnly, but the value is typed XSD.STRING, so the
	  * label holds a single value.
	  */
	 public void setLabel(String pLabel) {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel, 
																  XSD.STRING));
	}
	
    /**
	 * Get Label
	 * @return 
	 */
	public String getLabel() {
		// Returns null when absent; otherwise the lexical value is converted through the datatype
		// mappings as XSD.STRING.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux==null?null:(String)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}

	 public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() { 
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same four-step literal test as isReadOnlyValid, with XSD.STRING as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value:values) {	
			if (!value.isLiteral()) result = false;
			else if (
						!value.asLiteral().hasDatatype()
						||
						!XSD.STRING.equals(value.asLiteral().getDatatype())
						||
						!this.getDtMappings().isValid(value.asLiteral())
					) result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Same per-value classification as getReadOnlyInvalidityReasons, with XSD.STRING as the
	 * expected datatype.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for (Element value:values) {
			
			if (!value.isLiteral()) 
			{
				reasons.add(new LiteralRangeViolation(
											  R2bHelper.P_VAR_LABEL, 
											  value, 
											  XSD.STRING,
											  LiteralRangeViolationType.NOT_A_LITERAL)
							);
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;


			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(
											  R2bHelper.P_VAR_LABEL, 
											  value, 
											  XSD.STRING,
											  type)
			
				);
			}
		}
		return reasons;
	}

	 /**
	  * Replaces all content references with this one bean. No datatype is passed because the
	  * object is a bean reference, not a literal.
	  */
	 public void setContent(ContentDescription pContent) {
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}
	
	 /**
	  * Clears every content value first, so an empty collection leaves the property empty. If an
	  * add fails partway, the old values are already gone and only the earlier new ones remain.
	  */
	 public void setContent(Collection<ContentDescription> pContent) {
		this.removeContent();
		for (ContentDescription aux:pContent) this.addContent(aux);
	}
	
	
	 /**
	  * Appends without removing anything, so repeated calls build up several content values.
	  */
	 public void addContent(ContentDescription pContent) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}
	
	 public void removeContent(ContentDescription pContent) {
		// Removes only the triple that points at pContent; any other content values stay in place.
		this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
	
	 public void removeContent() {
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
    /**
	 * Get Content
	 * @return 
	 */
	public Collection<ContentDescription> getContent() {
		return this.getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}
	
    /**
	 * Get One Content
	 * @return 
	 */
	public ContentDescription getOneContent()  {
		// Returns null when there is no content; otherwise it returns whichever element the
		// collection's iterator yields first.
		Collection<ContentDescription> all = getContent(); 
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasContent() { 
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Each value must resolve through the bean space to a non-null bean whose runtime class is
	 * ContentDescription or a subtype. A null lookup or any exception counts as invalid. An empty
	 * property is valid.
	 */
	public boolean isContentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value:values) {	
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(((Object)aux).getClass()); 
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value:values) {
			// The types are read before the try, so every violation for this value carries the
			// element's model types, even when the bean lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// All three failure paths (wrong class, no bean, exception) add the same kind
					// of ObjectPropertyRangeViolation, so each value contributes at most one
					// reason.
					if (!ContentDescription.class.isAssignableFrom(((Object)aux).getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
														R2bHelper.P_VAR_CONTENT, 
														value, 
														ContentDescription.class,
														types)
					);
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
													R2bHelper.P_VAR_CONTENT, 
													value, 
													ContentDescription.class,
													types)
					);
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
												R2bHelper.P_VAR_CONTENT, 
												value, 
												ContentDescription.class,
												types)
				);
			}
		}

		return reasons;
	}

	 /**
	  * Replaces all icons with this one string. Unlike label, icon is multi-valued through addIcon
	  * and the collection setter.
	  */
	 public void setIcon(String pIcon) {
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon, 
																  XSD.STRING));
	}
	
	
	 /**
	  * Clears then adds each string in turn, the same as the collection form of setContent.
	  */
	 public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for (String aux:pIcon) this.addIcon(aux);
	}
	
	
	 public void addIcon(String pIcon) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon, 
																  XSD.STRING));
	}
	
	 public void removeIcon(String pIcon) {
		// Passes XSD.STRING so the removal targets the same typed literal that addIcon and setIcon
		// write.
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	 public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}
	
    /**
	 * Get Icon
	 * @return 
	 */
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently instead of failing, and the results go into a
		// HashSet. The returned collection can therefore hold fewer entries than stored values:
		// two stored literals that convert to the same string come back as one.
		Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal:literals) {
			if (literal.isLiteral()) values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
    /**
	 * Get One Icon
	 * @return 
	 */
	public String getOneIcon()  {
		// The icons come from a HashSet, so with several icons the one returned follows hash
		// order, not insertion order.
		Collection<String> all = getIcon(); 
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasIcon() { 
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same literal test as isLabelValid, applied to every icon value, stopping at the first
	 * failure.
	 */
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value:values) {	
			if (!value.isLiteral()) result = false;
			else if (
						!value.asLiteral().hasDatatype()
						||
						!XSD.STRING.equals(value.asLiteral().getDatatype())
						||
						!this.getDtMappings().isValid(value.asLiteral())
					) result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Same classification as getLabelInvalidityReasons, reported under the icon predicate.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for (Element value:values) {
			
			if (!value.isLiteral()) 
			{
				reasons.add(new LiteralRangeViolation(
											  R2bHelper.P_VAR_ICON, 
											  value, 
											  XSD.STRING,
											  LiteralRangeViolationType.NOT_A_LITERAL)
							);
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;


			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(
											  R2bHelper.P_VAR_ICON, 
											  value, 
											  XSD.STRING,
											  type)
			
				);
			}
		}
		return reasons;
	}

	 /**
	  * Replaces every on-component reference with this single component.
	  */
	 public void setOnComponent(Component pOnComponent) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	 /**
	  * Clears first, then adds each component; an empty collection leaves no on-component value.
	  */
	 public void setOnComponent(Collection<Component> pOnComponent) {
		this.removeOnComponent();
		for (Component aux:pOnComponent) this.addOnComponent(aux);
	}
	
	
	 /**
	  * Appends another component reference, keeping the ones already stored.
	  */
	 public void addOnComponent(Component pOnComponent) {
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	 public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	 public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
    /**
	 * Get On Component
	 * @return 
	 */
	public Collection<Component> getOnComponent() {
		return this.getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	
    /**
	 * Get One On Component
	 * @return 
	 */
	public Component getOneOnComponent()  {
		// Returns null when no component is linked; otherwise the iterator's first element.
		Collection<Component> all = getOnComponent(); 
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnComponent() { 
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * The first pass checks that each value resolves to a bean whose class is Component or a
	 * subtype. Null lookups and exceptions make it false, and it stops at the first failure.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value:values) {	
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(((Object)aux).getClass()); 
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		 /* OWL Filler Checks */
		if (result)
			for (Element value:values) {
				// Second pass, run only when every value resolved to a Component: the property is
				// flagged invalid as soon as any value does not resolve, under the selectionable
				// component type, to a SelectionableComponent, and the loop stops at the first such
				// value.
				if (!(getSpace().get(value,R2bHelper.C_AZC_SELECTIONABLE_COMPONENT) instanceof SelectionableComponent)) {
					result = false;
					break;
				}
			}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Here result tracks only the filler pass below; range failures add reasons but leave it
		// true.
		boolean result = true;
		for (Element value:values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(((Object)aux).getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
														R2bHelper.P_UI_ON_COMPONENT, 
														value, 
														Component.class,
														types)
					);
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
													R2bHelper.P_UI_ON_COMPONENT, 
													value, 
													Component.class,
													types)
					);
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
												R2bHelper.P_UI_ON_COMPONENT, 
												value, 
												Component.class,
												types)
				);
			}
		}

		// Unlike the boolean check, this filler pass runs even when range violations were already
		// recorded, so one call can report both kinds of reason. At most one
		// AllValuesFromViolation is added, however many values fail.
		for (Element value:values) {
			if (!(getSpace().get(value,R2bHelper.C_AZC_SELECTIONABLE_COMPONENT) instanceof SelectionableComponent)) {
				result = false;
				break;
			}
		}
		// Adds at most one AllValuesFromViolation. For example, three linked components of which
		// two fail the filler test still yield a single such reason, next to any range reasons
		// from the first loop.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SelectionableComponent.class));
		}
		return reasons;
	}

	 /**
	  * Replaces every on-content-holder reference with this one holder.
	  */
	 public void setOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	 /**
	  * Clears, then adds each holder in turn; an empty collection leaves the property empty.
	  */
	 public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder();
		for (ContentHolder aux:pOnContentHolder) this.addOnContentHolder(aux);
	}
	
	
	 public void addOnContentHolder(ContentHolder pOnContentHolder) {
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	 public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	 public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
    /**
	 * Get On Content Holder
	 * @return 
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// Unlike on-component, this property has no filler check, so only the range test below
		// applies.
		return this.getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
    /**
	 * Get One On Content Holder
	 * @return 
	 */
	public ContentHolder getOneOnContentHolder()  {
		// Returns null when no holder is linked; otherwise the iterator's first element.
		Collection<ContentHolder> all = getOnContentHolder(); 
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnContentHolder() { 
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Checks that each value resolves to a ContentHolder bean. There is no second filler pass,
	 * unlike isOnComponentValid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value:values) {	
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(((Object)aux).getClass()); 
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports one ObjectPropertyRangeViolation per value that fails to resolve, throws, or
	 * resolves to a non-ContentHolder bean; it never adds an AllValuesFromViolation.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value:values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(((Object)aux).getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
														R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
														value, 
														ContentHolder.class,
														types)
					);
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
													R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
													value, 
													ContentHolder.class,
													types)
					);
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
												R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
												value, 
												ContentHolder.class,
												types)
				);
			}
		}

		return reasons;
	}

	/**
	 * The two object-valued properties returned by getRestrictedProperties. Arrays.asList gives a
	 * fixed-size list backed by the array, so add or remove on it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT,
								   R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// The && chain short-circuits: the first invalid property ends the check, and later
		// validators, along with their bean-space lookups, are not run.
		return 
			   isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid()
		;
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, this runs all six reason collectors every time and gathers every reason
		// into one Validity, in the same property order.
		Validity validity = new Validity();

		for (InvalidityReason reason:getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);

		return validity;		
	}
	
	
	

}
