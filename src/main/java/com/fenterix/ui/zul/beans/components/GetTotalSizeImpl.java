/*
 * Exposes one RDF resource as a typed bean whose getters and setters read and write triples in the
 * space's model, each with this bean's identity as subject. Single-value setters remove every
 * triple for the property before adding one, while add methods append, so multi-valued properties
 * accumulate. Each property has a pair of checks: an is...Valid method that stops at the first bad
 * value and a get...InvalidityReasons method that keeps going and collects reasons. isValid and
 * getValidity combine the six pairs, and object-valued properties are checked by resolving each
 * value to a bean through the space.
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

public class GetTotalSizeImpl extends AbstractRdfBean implements GetTotalSize {

	/**
	 * Binds the bean to an existing resource identity in the given space.
	 */
	public GetTotalSizeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	/**
	 * Takes no identity argument; obtaining one is left to AbstractRdfBean.
	 */
	public GetTotalSizeImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * The specific class plus four further classes this bean is reported to belong to; wrapped
	 * unmodifiable so callers of getAssociatedTypes cannot alter the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
		Arrays.asList(
				R2bHelper.C_CZC_GET_TOTAL_SIZE,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_FUNCTION,
				R2bHelper.C_VAR_CONTENT_HOLDER
		)
	));

	/**
	 * The single class returned by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_CZC_GET_TOTAL_SIZE;

	public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }

	public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

	//
	// P_VAR_READ_ONLY (readOnly, xsd:boolean, single value)

	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing first keeps the property single-valued: setReadOnly(true) followed by
		// setReadOnly(false) leaves one triple, not two.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		// The literal is typed xsd:boolean, which is the datatype isReadOnlyValid accepts.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getReadOnly() {
		Element cur=getValue(R2bHelper.P_VAR_READ_ONLY);
		// Yields null when the property has no value; otherwise the literal's lexical value is
		// converted through the datatype mappings.
		return cur == null ? null : (Boolean)getDtMappings().toJava(cur.asLiteral().getValue(),XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {
		// True whenever any triple with this subject and predicate exists, whether or not its
		// value would pass isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid() {
		Collection<Element> all=getValues(R2bHelper.P_VAR_READ_ONLY);
		// Starts true, so a bean without the property counts as valid.
		boolean res=true;
		for (Element cur : all) {
			if (!cur.isLiteral())
				res=false;
			else if (!cur.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(cur.asLiteral().getDatatype())||!getDtMappings().isValid(cur.asLiteral())) {
				res=false;
			}
			// Stops at the first bad value; the remaining values are not inspected.
			if (!res) break;
		}
		return res;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// The initial capacity of 3 is only a sizing hint; any number of reasons can be added.
		Collection<InvalidityReason> res=new HashSet<InvalidityReason>(3);
		Collection<Element> all=getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element cur : all) {
			if (!cur.isLiteral()) {
				res.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, cur, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType lrvt=null;
				// Only the first failing check is reported per value: a literal with no datatype
				// yields NO_TYPE and is never also tested for WRONG_TYPE or its lexical form.
				if (!cur.asLiteral().hasDatatype())
					lrvt=LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(cur.asLiteral().getDatatype()))
					lrvt=LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(cur.asLiteral()))
					lrvt=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// Null here means the value passed all three checks, so nothing is recorded for
				// it.
				if (lrvt!=null)
					res.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, cur, XSD.BOOLEAN, lrvt));
			}
		}
		return res;
	}



	//
	// P_VAR_LABEL (label, xsd:string, single value)

	@Override
	public void setLabel(String pLabel) {
		// Same replace-then-add pattern as setReadOnly, with the value typed xsd:string.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL,pLabel, XSD.STRING)});
	}

	@Override
	public String getLabel() {
		Element cur=getValue(R2bHelper.P_VAR_LABEL);
		return cur == null ? null : (String)getDtMappings().toJava(cur.asLiteral().getValue(),XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		// Same rules as isReadOnlyValid with xsd:string as the required datatype.
		Collection<Element> all=getValues(R2bHelper.P_VAR_LABEL);
		boolean res=true;
		for (Element cur : all) {
			if (!cur.isLiteral())
				res=false;
			else if (!cur.asLiteral().hasDatatype()||!XSD.STRING.equals(cur.asLiteral().getDatatype())||!getDtMappings().isValid(cur.asLiteral())) {
				res=false;
			}
			if (!res) break;
		}
		return res;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Classifies each bad value the same way as getReadOnlyInvalidityReasons, against
		// xsd:string.
		Collection<InvalidityReason> res=new HashSet<InvalidityReason>(3);
		Collection<Element> all=getValues(R2bHelper.P_VAR_LABEL);
		for (Element cur : all) {
			if (!cur.isLiteral()) {
				res.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, cur, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType lrvt=null;
				if (!cur.asLiteral().hasDatatype())
					lrvt=LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(cur.asLiteral().getDatatype()))
					lrvt=LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(cur.asLiteral()))
					lrvt=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (lrvt!=null)
					res.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, cur, XSD.STRING, lrvt));
			}
		}
		return res;
	}



	//
	// P_VAR_CONTENT (content, ContentDescription, restricted to I_VAR_INT)

	@Override
	public void setContent(ContentDescription pContent) {
		// Replaces all existing content values with this single one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clears every value and then adds the elements in iteration order; an empty collection
		// leaves the property with no values.
		removeContent();
		for (ContentDescription cur : pContent) {
			addContent(cur);
		}
	}

	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing, so the property can hold several values.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT,pContent)});
	}

	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple whose object is the given bean; other values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}

	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all=getContent();
		// With several values, which one comes first depends on the iteration order of the
		// collection getValues returns.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {
		Collection<Element> all=getValues(R2bHelper.P_VAR_CONTENT);
		boolean res=true;
		for (Element cur : all) {
			// Each value must resolve through the space to a bean implementing ContentDescription;
			// a null result or any exception from the lookup counts as invalid.
			try {
				RdfBean tmpRb=getSpace().get(cur);
				if (tmpRb != null) {
					res=ContentDescription.class.isAssignableFrom(tmpRb.getClass());
				} else {
					res=false;
				}
			} catch (Exception e) {
				res=false;
			}
			if (!res) break;
		}
		// The second pass applies the value restriction: every value must equal I_VAR_INT itself,
		// so a value that is a valid ContentDescription but a different resource still fails.
		if (res) {
			for (Element cur : all) {
				res=cur.equals(R2bHelper.I_VAR_INT);
				if (!res) break;
			}
		}
		return res;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> res=new HashSet<InvalidityReason>(3);
		Collection<Element> all=getValues(R2bHelper.P_VAR_CONTENT);
		for (Element cur : all) {
			// Types are read before the lookup so each violation can report what the model says
			// the value is.
			Collection<Element> ts=getModel().getTypes(cur);
			try {
				RdfBean tmpRb=getSpace().get(cur);
				if (tmpRb != null) {
					if (!ContentDescription.class.isAssignableFrom(tmpRb.getClass())) {
						res.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, cur, ContentDescription.class, ts));
					}
				} else {
					res.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, cur, ContentDescription.class, ts));
				}
			} catch (Exception e) {
				res.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, cur, ContentDescription.class, ts));
			}
		}
		// Runs regardless of the range results above, so one bad value can yield both an
		// ObjectPropertyRangeViolation and a HasValueViolation.
		for (Element cur : all) {
			if (!cur.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
				res.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,cur,R2bHelper.I_VAR_INT));
			}
		}
		return res;
	}



	//
	// P_VAR_ICON (icon, xsd:string, multiple values)

	@Override
	public void setIcon(String pIcon) {
		// This overload replaces every stored icon with one; use addIcon to keep the others.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING)});
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Clears all icons, then adds each string; an empty collection leaves no icon.
		removeIcon();
		for (String cur : pIcon) {
			addIcon(cur);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING)});
	}

	@Override
	public void removeIcon(String pIcon) {
		// Targets the triple holding this string as an xsd:string literal; other icons stay.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		Collection<Element> tmpElements=getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped, and values converting to the same string collapse in the
		// set, so the result can be smaller than the number of triples.
		Collection<String> res=new HashSet<String>(tmpElements.size());
		for (Element cur : tmpElements) {
			if (cur.isLiteral()) {
				res.add((String)getDtMappings().toJava(cur.asLiteral().getValue(),XSD.STRING));
			}
		}
		return res;
	}

	@Override
	public String getOneIcon() {
		Collection<String> all=getIcon();
		// Picks from a HashSet, so with several icons the one returned does not follow insertion
		// order.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> all=getValues(R2bHelper.P_VAR_ICON);
		boolean res=true;
		for (Element cur : all) {
			if (!cur.isLiteral())
				res=false;
			else if (!cur.asLiteral().hasDatatype()||!XSD.STRING.equals(cur.asLiteral().getDatatype())||!getDtMappings().isValid(cur.asLiteral())) {
				res=false;
			}
			if (!res) break;
		}
		return res;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> res=new HashSet<InvalidityReason>(3);
		Collection<Element> all=getValues(R2bHelper.P_VAR_ICON);
		for (Element cur : all) {
			if (!cur.isLiteral()) {
				res.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, cur, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType lrvt=null;
				if (!cur.asLiteral().hasDatatype())
					lrvt=LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(cur.asLiteral().getDatatype()))
					lrvt=LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(cur.asLiteral()))
					lrvt=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (lrvt!=null)
					res.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, cur, XSD.STRING, lrvt));
			}
		}
		return res;
	}



	//
	// P_UI_ON_COMPONENT (onComponent, Component, must be a Paging)

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Replaces all existing component values with this single one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears every component value, then adds each element in iteration order.
		removeOnComponent();
		for (Component cur : pOnComponent) {
			addOnComponent(cur);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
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
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> all=getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		Collection<Element> all=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean res=true;
		for (Element cur : all) {
			try {
				// A value passes only if the space resolves it to a bean implementing Component; a
				// null result or an exception fails it.
				RdfBean tmpRb=getSpace().get(cur);
				if (tmpRb != null) {
					res=Component.class.isAssignableFrom(tmpRb.getClass());
				} else {
					res=false;
				}
			} catch (Exception e) {
				res=false;
			}
			if (!res) break;
		}
		// The Paging check runs only after every value has passed the Component range check.
		if (res) {
			for (Element cur : all) {
				// Paging is taken from this package and is not imported; the check passes only
				// when every value resolves to a Paging bean under the paging class.
				res=(getSpace().get(cur,R2bHelper.C_CZC_PAGING) instanceof Paging);
				if (!res) break;
			}
		}
		return res;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> res=new HashSet<InvalidityReason>(3);
		Collection<Element> all=getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true, so an empty property produces no AllValuesFromViolation.
		boolean valid=true;
		for (Element cur : all) {
			// Types are captured for the range violation before the lookup is attempted.
			Collection<Element> ts=getModel().getTypes(cur);
			try {
				RdfBean tmpRb=getSpace().get(cur);
				if (tmpRb != null) {
					if (!Component.class.isAssignableFrom(tmpRb.getClass())) {
						res.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, cur, Component.class, ts));
					}
				} else {
					res.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, cur, Component.class, ts));
				}
			} catch (Exception e) {
				res.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, cur, Component.class, ts));
			}
		}
		// All non-Paging values together yield at most one AllValuesFromViolation, whatever the
		// number of offending values; the loop stops at the first one.
		for (Element cur : all) {
			if (!(getSpace().get(cur,R2bHelper.C_CZC_PAGING) instanceof Paging)) {
				valid=false;
				break;
			}
		}
		if (!valid) {
			// The violation names only the property and the required class, not the offending
			// value.
			res.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,Paging.class));
		}
		return res;
	}



	//
	// P_VAR_ON_CONTENT_HOLDER (onContentHolder, ContentHolder)

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears every holder value, then adds each element in iteration order.
		removeOnContentHolder();
		for (ContentHolder cur : pOnContentHolder) {
			addOnContentHolder(cur);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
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
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all=getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Only the range check applies here; this property has no second pass restricting its
		// values.
		Collection<Element> all=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean res=true;
		for (Element cur : all) {
			try {
				RdfBean tmpRb=getSpace().get(cur);
				if (tmpRb != null) {
					res=ContentHolder.class.isAssignableFrom(tmpRb.getClass());
				} else {
					res=false;
				}
			} catch (Exception e) {
				res=false;
			}
			if (!res) break;
		}
		return res;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> res=new HashSet<InvalidityReason>(3);
		Collection<Element> all=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element cur : all) {
			// Types are read so each range violation can carry the value's types from the model.
			Collection<Element> ts=getModel().getTypes(cur);
			try {
				RdfBean tmpRb=getSpace().get(cur);
				if (tmpRb != null) {
					if (!ContentHolder.class.isAssignableFrom(tmpRb.getClass())) {
						res.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, cur, ContentHolder.class, ts));
					}
				} else {
					res.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, cur, ContentHolder.class, ts));
				}
			} catch (Exception e) {
				res.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, cur, ContentHolder.class, ts));
			}
		}
		return res;
	}



	/**
	 * Lists the three object-valued properties, onComponent, content and onContentHolder; the
	 * literal properties readOnly, label and icon are not included.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES= Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_CONTENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	@Override
	protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

	@Override
	public boolean isValid() {
		// The && chain short-circuits, so once one property is invalid the later checks, including
		// their bean-space lookups, are skipped.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, every property's reasons are gathered even after an earlier property has
		// failed, so one Validity can list problems across all six properties.
		Validity res=new Validity();
		for (InvalidityReason cur : getReadOnlyInvalidityReasons()) {
			res.addInvalidityReason(cur);
		}
		for (InvalidityReason cur : getLabelInvalidityReasons()) {
			res.addInvalidityReason(cur);
		}
		for (InvalidityReason cur : getContentInvalidityReasons()) {
			res.addInvalidityReason(cur);
		}
		for (InvalidityReason cur : getIconInvalidityReasons()) {
			res.addInvalidityReason(cur);
		}
		for (InvalidityReason cur : getOnComponentInvalidityReasons()) {
			res.addInvalidityReason(cur);
		}
		for (InvalidityReason cur : getOnContentHolderInvalidityReasons()) {
			res.addInvalidityReason(cur);
		}
		return res;
	}



}
