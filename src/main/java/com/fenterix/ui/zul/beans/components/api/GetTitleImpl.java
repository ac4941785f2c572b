/*
 * Maps a GetTitle function resource in an RDF model onto typed Java accessors and validation
 * checks. Each property (readOnly, label, content, icon, onComponent, onContentHolder) is kept as
 * triples in the model reached through getModel(). Setters clear a property's triples and then add
 * new ones. Getters read them back through getValue or getValues and the datatype mappings, and
 * has-methods probe the model with a subject-predicate pattern built from getIdentity().
 * Validation comes in two forms per property: an is…Valid method that stops at the first bad
 * value, and a get…InvalidityReasons method that lists every problem found. isValid chains the
 * former and getValidity gathers the latter, resolving object values through the bean space from
 * getSpace().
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
 * Holds no instance fields of its own; every accessor reads or writes the model through inherited
 * AbstractRdfBean methods, so the bean reflects whatever the model holds at the moment of the
 * call.
 */
public class GetTitleImpl extends AbstractRdfBean implements GetTitle {
	// ///////////////////////////////////////////////////////////////////////////
	// Associated types
	// ///////////////////////////////////////////////////////////////////////////

	private static final Set<URIRef> ASSOCIATED_TYPES;
	static {
		// Five class URIs: the GetTitle class plus the function, content-holder and
		// component-based-function classes that getAssociatedTypes reports alongside it.
		Set<URIRef> tmp = new HashSet<URIRef>(Arrays.asList(new URIRef[] {
				R2bHelper.C_AZC_GET_TITLE,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER }));
		// Wrapping the set read-only lets getAssociatedTypes hand out the shared static set
		// directly without callers being able to change it for every instance.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(tmp);
	}

	/**
	 * The GetTitle class URI alone, which is also a member of ASSOCIATED_TYPES, for callers that
	 * want a single type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_TITLE;

	// ///////////////////////////////////////////////////////////////////////////
	// Constructors
	// ///////////////////////////////////////////////////////////////////////////

	public GetTitleImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		// Binds the bean to the resource pIdentity inside pBeanSpace; the has-methods use
		// getIdentity() as the subject of their model patterns.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed here; which resource the bean stands for is left to AbstractRdfBean.
	 */
	public GetTitleImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Getters for non-property inherited elements
	// ///////////////////////////////////////////////////////////////////////////

	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set itself, not a copy, so repeated calls give the same
		// object.
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	//
	// Property readOnly
	//

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setReadOnly(java.lang.Boolean)
	 */
	public void setReadOnly( final Boolean pReadOnly) {
		// Clearing first keeps readOnly single-valued: whatever values were present before, only
		// the newly added triple remains after the call.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(
				newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getReadOnly()
	 */
	public Boolean getReadOnly() {
		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// A missing triple yields null, not false; otherwise the literal's lexical value is
		// converted to a Boolean by the datatype mappings for XSD.BOOLEAN.
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeReadOnly()
	 */
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#hasReadOnly()
	 */
	public boolean hasReadOnly() {
		// True whenever any readOnly triple exists for this subject, whatever its object, so it
		// can be true while isReadOnlyValid is false.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	//
	// Property label
	//

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setLabel(java.lang.String)
	 */
	public void setLabel( final String pLabel) {
		// Same clear-then-add pattern as setReadOnly, so label is left with the one new XSD.STRING
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel()
				.add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getLabel()
	 */
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no label triple exists; otherwise the lexical value is converted as
		// XSD.STRING.
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeLabel()
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#hasLabel()
	 */
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	//
	// Property content
	//

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setContent(com.fenterix.var.beans.ContentDescription)
	 */
	public void setContent( final ContentDescription pContent) {
		// Replaces every existing content link with the single bean given; addContent is the
		// method that keeps earlier values.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(
				newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setContent(java.util.Collection)
	 */
	public void setContent(
			final Collection<ContentDescription> pContent) {
		// Clears before adding, so an empty collection leaves content with no values; a null
		// collection throws NullPointerException in the loop after the old values are already
		// removed.
		removeContent();
		for (final ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#addContent(com.fenterix.var.beans.ContentDescription)
	 */
	public void addContent( final ContentDescription pContent) {
		// Adds a link without removing others, so content can end up holding several beans.
		getModel().add(
				newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeContent(com.fenterix.var.beans.ContentDescription)
	 */
	public void removeContent( final ContentDescription pContent) {
		// Removes only the triple pointing at pContent; other content links stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeContent()
	 */
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getContent()
	 */
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class,
				R2bHelper.P_VAR_CONTENT);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOneContent()
	 */
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		// Gives null on an empty collection; otherwise whatever element the collection's iterator
		// returns first, since no ordering is imposed here.
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#hasContent()
	 */
	public boolean hasContent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	//
	// Property icon
	//

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setIcon(java.lang.String)
	 */
	public void setIcon( final String pIcon) {
		// Same clear-then-add pattern, leaving icon with the single new XSD.STRING literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setIcon(java.util.Collection)
	 */
	public void setIcon( final Collection<String> pIcon) {
		// Clears before adding, so an empty collection removes all icons; a null collection fails
		// in the loop after the old icons are gone.
		removeIcon();
		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#addIcon(java.lang.String)
	 */
	public void addIcon( final String pIcon) {
		// Adds one more icon literal without touching existing ones.
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ICON, pIcon,
								XSD.STRING));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeIcon(java.lang.String)
	 */
	public void removeIcon( final String pIcon) {
		// Passes XSD.STRING so the targeted literal has the same typed form that addIcon and
		// setIcon write.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon,
				XSD.STRING);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeIcon()
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getIcon()
	 */
	public Collection<String> getIcon() {
		// Reads raw elements rather than beans because icon values are literals, not resources
		// mapped to beans.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet: duplicate strings collapse and iteration order is unspecified, which also
		// decides what getOneIcon returns.
		final Collection<String> values = new HashSet<String>(
				literals.size());
		for (final Element literal : literals) {
			// Non-literal objects are skipped silently; for example, one string literal and one
			// resource under icon give a one-element result.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOneIcon()
	 */
	public String getOneIcon() {
		// Picks an arbitrary element of the HashSet built by getIcon, or null when no literal
		// icons exist.
		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#hasIcon()
	 */
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/*
	 * //////////////////////////////////////////////////////////////////////////
	 * // Property onComponent //////////////////////////////////////////////////////////////////////////
	 */

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void setOnComponent( final Component pOnComponent) {
		// Clears every onComponent link before adding the one given, leaving a single value.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setOnComponent(java.util.Collection)
	 */
	public void setOnComponent(
			final Collection<Component> pOnComponent) {
		// Clears before adding, so an empty collection leaves onComponent empty and a null
		// collection fails after clearing.
		removeOnComponent();
		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#addOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void addOnComponent( final Component pOnComponent) {
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void removeOnComponent( final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeOnComponent()
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOnComponent()
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOneOnComponent()
	 */
	public Component getOneOnComponent() {
		// Null when no component is linked; otherwise the first element the collection's iterator
		// yields.
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#hasOnComponent()
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	//
	// Property onContentHolder
	//

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void setOnContentHolder( final ContentHolder pOnContentHolder) {
		// Clears every onContentHolder link before adding the one given, leaving a single value.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#setOnContentHolder(java.util.Collection)
	 */
	public void setOnContentHolder(
			final Collection<ContentHolder> pOnContentHolder) {
		// Clears before adding, so an empty collection leaves onContentHolder empty and a null
		// collection fails after clearing.
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#addOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void addOnContentHolder( final ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void removeOnContentHolder(
			final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#removeOnContentHolder()
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOnContentHolder()
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOneOnContentHolder()
	 */
	public ContentHolder getOneOnContentHolder() {
		// Null when no holder is linked; otherwise the first element the collection's iterator
		// yields.
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#hasOnContentHolder()
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	// ///////////////////////////////////////////////////////////////////////////
	// Data validation
	// ///////////////////////////////////////////////////////////////////////////

	// Property readOnly

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#isReadOnlyValid()
	 */
	public boolean isReadOnlyValid() {
		// Checks every readOnly object; an empty collection leaves result true, so an absent
		// readOnly counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		boolean result = true;

		for (final Element value : values) {
			// Non-literal objects fail at once; the later checks call asLiteral, so this test must
			// come first to guard them.
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			// Stops at the first invalid value, so later values are not examined.
			if (!result) {
				break;
			}
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getReadOnlyInvalidityReasons()
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Capacity 3 is only the initial size; the set grows with the number of bad values.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		LiteralRangeViolationType type;

		for (final Element value : values) {
			// Each value yields at most one reason: NOT_A_LITERAL here, or else the first failing
			// check among datatype presence, datatype match and lexical validity.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Reset per value so a type found for one literal is not reported again for the
				// next.
				type = null;
				// For example, a literal typed XSD.STRING passes this test and stops at
				// WRONG_TYPE, so its lexical form is never checked.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		// Empty when every value passes or when readOnly has no values at all.
		return reasons;
	}

	// Property label

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#isLabelValid()
	 */
	public boolean isLabelValid() {
		// Same three literal checks as readOnly, but against XSD.STRING; no label at all counts as
		// valid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;

		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getLabelInvalidityReasons()
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Mirrors getReadOnlyInvalidityReasons with XSD.STRING, giving one reason per bad label
		// value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;

		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	// Property content

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#isContentValid()
	 */
	public boolean isContentValid() {
		// An empty content collection skips both passes and returns true.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		boolean result = true;

		for (final Element value : values) {
			try {
				// A value the bean space resolves to null, or whose lookup throws, counts as
				// outside the ContentDescription range.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignability lets any bean whose class extends or implements
					// ContentDescription pass.
					result = ContentDescription.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		// The second pass runs only after every value passed the range check; each content value
		// must then equal I_VAR_STRING, so two links with one pointing elsewhere make the property
		// invalid.
		if (result) {
			for (final Element value : values) {
				result = value.equals(R2bHelper.I_VAR_STRING);
				if (!result) {
					break;
				}
			}
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getContentInvalidityReasons()
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		// Does not stop early: each value can contribute one range violation and one
		// HasValueViolation.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		Collection<Element> types;

		for (final Element value : values) {
			// Types are read before the range check so the violation can report what the value
			// actually is.
			types = getModel().getTypes(value);

			// A null result, an exception and a wrong bean class are all reported as the same
			// ObjectPropertyRangeViolation.
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT, value,
						ContentDescription.class, types));
			}
		}

		// Compares each value with the element getHelper().matchIndividual returns for
		// I_VAR_STRING, adding one HasValueViolation per value that differs.
		for (final Element value : values) {
			if (!value.equals(getHelper().matchIndividual(
					R2bHelper.I_VAR_STRING))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
			}
		}

		return reasons;
	}

	// Property icon

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#isIconValid()
	 */
	public boolean isIconValid() {
		// Same literal checks as label, against XSD.STRING; no icons counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		boolean result = true;

		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getIconInvalidityReasons()
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Mirrors the label reasons for icon, giving one LiteralRangeViolation per bad value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;

		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	// Property onComponent

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#isOnComponentValid()
	 */
	public boolean isOnComponentValid() {
		// An empty onComponent collection skips both passes and returns true.
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;

		// Same range test as content but against Component; a null lookup or an exception counts
		// as invalid.
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		// After the range check, any value that does not resolve as a TitledComponent makes the
		// property invalid.
		if (result) {
			for (final Element value : values) {
				// A null result from the lookup also fails, because instanceof is false for null.
				if (!(getSpace().get(value, R2bHelper.C_AZC_TITLED_COMPONENT) instanceof TitledComponent)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOnComponentInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		Collection<Element> types;
		// Tracks the TitledComponent check, so only one AllValuesFromViolation is added however
		// many values fail.
		boolean result = true;

		for (final Element value : values) {
			types = getModel().getTypes(value);

			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}

		// Runs even when range violations were found; this lookup is not inside a try, so an
		// exception from it reaches the caller.
		for (final Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_TITLED_COMPONENT) instanceof TitledComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// Names the property and the expected class but no particular value.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TitledComponent.class));
		}

		return reasons;
	}

	// Property onContentHolder

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#isOnContentHolderValid()
	 */
	public boolean isOnContentHolderValid() {
		// Only the ContentHolder range is checked; no value restriction follows, and an empty
		// collection is valid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;

		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getOnContentHolderInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// One ObjectPropertyRangeViolation per value that is unresolvable, throws on lookup, or is
		// not a ContentHolder bean.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Collection<Element> types;

		for (final Element value : values) {
			types = getModel().getTypes(value);

			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// General processing methods
	// ///////////////////////////////////////////////////////////////////////////

	private static Collection<URIRef> RESTRICTED_PROPERTIES
		= Arrays.asList(new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER
		});

	/**
	 * Returns the shared list of onComponent, content and onContentHolder, the three object
	 * properties this class checks against bean classes.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#isValid()
	 */
	public boolean isValid() {
		// Short-circuits, so the first invalid property skips the later checks and their bean
		// lookups.
		return isReadOnlyValid() && isLabelValid() && isContentValid()
				&& isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	/*
	 * (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.GetTitle#getValidity()
	 */
	public Validity getValidity() {
		// Collects reasons from all six properties without stopping, so it can report several
		// problems where isValid stops at the first.
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
