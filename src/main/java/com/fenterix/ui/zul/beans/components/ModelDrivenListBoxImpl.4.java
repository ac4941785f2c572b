package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Model driven listbox bean whose attributes are stored as triples in the RDF model.
 */
public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox {

	/**
	 * Returns a collection of all tooltip invalidity reasons. 
	 * @return Collection<InvalidityReason> the invalidityreasons.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		// The result is a set, so equal reasons collapse into one entry. No tooltip values give an
		// empty set, not null.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (final Element value : values) {
			// The types are read before the lookup so the catch branch can still report them.
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				// A value that resolves to no bean, resolves to a non-PopupComponent bean, or
				// throws while resolving is reported as the same range violation.
				if (aux == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types));
				} else if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types));
			} catch (final Exception ex) {
				// Any exception during lookup counts as a violation for this value, and the loop
				// goes on to check the remaining values.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
						PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Sets the width. The cardinality of this attribute is single. Thus will only
	 * be set one width. If other widths exists, they will be removed.
	 * @param pWidth the resource to be set as width. 
	 */
	@Override
	public void setWidth(final Measure pWidth) {
		// All existing width triples are removed first, so after the call exactly one width is
		// stored, whatever the previous count.
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	/**
	 * Sets the width. All existing widths are removed and each of the given
	 * resources is added.
	 * @param pWidth the resources to be set as width
	 */
	@Override
	public void setWidth(final Collection<Measure> pWidth) {
		// The old widths are cleared even when the given collection is empty, so an empty
		// collection leaves no width at all.
		removeWidth();
		for (final Measure aux : pWidth)
			addWidth(aux);
	}
	
	/**
	 * Adds a width to the existing resources of the same type.
	 * @param pWidth the resource to be added as one of any width
	 */
	@Override
	public void addWidth(final Measure pWidth) {
		// Does not remove anything, so the property can hold several widths after this.
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Removes the given object from the width.
	 * @param pWidth width object to remove from width
	 */
	@Override
	public void removeWidth(final Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}
	
	/**
	 * removes all widths.
	 */
	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Gets width resources from the model.
	 * @return Collection<Measure> - Collection of Measure Objects which are associated with the concept instance
	 */
	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);	
	}
	
	/**
	 * Searches for the first associated Measure . If no width are existing null will be returned.
	 * @return Measure - the first element or null.
	 */
	@Override
	public Measure getOneWidth() {
		// "First" follows the iteration order of the collection returned by getWidth(); with
		// several widths, which one is returned is not fixed here.
		final Collection<Measure> all = getWidth();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasWidth()
	{
		// True if any width triple exists, whether or not it resolves to a Measure.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Method to proove if attribute <code>width</code> is valid, i.e. every value
	 * resolves to a Measure bean. This does not mean the property will be
	 * set at all. This has to be checked using the has-method.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isWidthValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A value passes only if it resolves to a bean assignable to Measure; a missing
				// bean or an exception fails it.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			// Stops at the first bad value. No widths at all gives true.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all width invalidity reasons. 
	 * @return Collection<InvalidityReason> the invalidityreasons.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				// Same three failure cases as the tooltip check, each reported as an
				// ObjectPropertyRangeViolation against Measure.
				final RdfBean aux = getSpace().get(value);
				if (aux == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				} else if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Method sets the sizedByContent. The cardinality of this attribute is single. Thus will only
	 * be set one sizedByContent. If other sizedByContents exists, they will be removed.
	 * @param pSizedByContent the Boolean (XSD.BOOLEAN) to be set as sizedByContent. 
	 */
	@Override
	public void setSizedByContent(final Boolean pSizedByContent) {
		// Removing first keeps this property at a single value.
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent,XSD.BOOLEAN));
	}

	/**
	 * Searches for sizedByContent.
	 * @return Boolean - the first element or null.
	 */
	@Override
	public Boolean getSizedByContent() {
		// Reads only one value; any other values are ignored here.
		final Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	/**
	 * removes all sizedByContents.
	 */
	@Override
	public void removeSizedByContent() {
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
	}
	
	@Override
	public boolean hasSizedByContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
	}

	/**
	 * Method to proove if attribute <code>sizedByContent</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isSizedByContentValid() {
		// Valid means a literal with the boolean datatype and a lexical form that the datatype
		// mappings accept.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			// Stops at the first bad value. A property with no values counts as valid, so
			// hasSizedByContent() must be checked separately to know whether it is set.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getSizedByContentInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// A non-literal gets NOT_A_LITERAL and skips the literal checks, since asLiteral()
			// would not apply to it.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
						XSD.BOOLEAN,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Reset for each value so a violation from an earlier value is not reported again for
			// a valid one.
			type = null;
			// At most one reason per value, and the first failing check wins: NO_TYPE, then
			// WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. For example, a literal typed as a
			// string gets WRONG_TYPE only, and its lexical form is never checked.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the oddRowSclass. The cardinality of this attribute is single. Thus will only
	 * be set one oddRowSclass. If other oddRowSclasss exists, they will be removed.
	 * @param pOddRowSclass the String (XSD.STRING) to be set as oddRowSclass. 
	 */
	@Override
	public void setOddRowSclass(final String pOddRowSclass) {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		// The value is stored as a literal typed as a string, which is the type the validity
		// checks below expect.
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,XSD.STRING));
	}
	
	/**
	 * Sets the oddRowSclass. All existing oddRowSclass values are removed and each
	 * of the given Strings is added.
	 * @param pOddRowSclass the String (XSD.STRING) to be set as oddRowSclass. 
	 */
	@Override
	public void setOddRowSclass(final Collection<String> pOddRowSclass) {
		// The old values are cleared even when the collection is empty.
		removeOddRowSclass();
		for (final String aux : pOddRowSclass)
			addOddRowSclass(aux);
	}
	
	/**
	 * Adds a oddRowSclass to the existing values of the same type.
	 * @param pOddRowSclass the String (XSD.STRING) to be set as oddRowSclass. 
	 */
	@Override
	public void addOddRowSclass(final String pOddRowSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,XSD.STRING));
	}

	/**
	 * Removes the given oddRowSclass from the model. Only oddRowSclass objects
	 * in the model will be removed.
	 * @param pOddRowSclass oddRowSclass object to remove from oddRowSclass
	 */
	@Override
	public void removeOddRowSclass(final String pOddRowSclass) {
		// Matches only a literal with this text and the string datatype; an untyped literal or one
		// with another datatype is not removed.
		removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING);
	}
	
	/**
	 * removes all oddRowSclasss.
	 */
	@Override
	public void removeOddRowSclass() {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
	}

	/**
	 * Gets all oddRowSclass which are assigend with this property. A property must not exist.
	 * @return a Collection of String's.
	 */
	@Override
	public Collection<String> getOddRowSclass() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		// Non-literal values are skipped silently, and duplicate strings collapse because the
		// result is a set. The returned size can therefore be smaller than the number of triples.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	/**
	 * Searches for the first associated String . If no oddRowSclass are existing null will be returned.
	 * @return String - the first element or null.
	 */
	@Override
	public String getOneOddRowSclass() {
		// The result is a set, so with several values, which one comes back is not fixed.
		final Collection<String> all = getOddRowSclass();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOddRowSclass()
	{
		// True if any value exists, even one that would be skipped by getOddRowSclass().
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
	}

	/**
	 * Method to proove if attribute <code>oddRowSclass</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isOddRowSclassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		boolean result = true;
		for (final Element value : values) {
			// Same rules as sizedByContent, but the expected datatype is string.
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getOddRowSclassInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// NOT_A_LITERAL values skip the literal checks.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
						XSD.STRING,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			// One reason per value, checked in order: no type, then wrong type, then bad lexical
			// form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
						XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Method sets the visible. The cardinality of this attribute is single. Thus will only
	 * be set one visible. If other visibles exists, they will be removed.
	 * @param pVisible the Boolean (XSD.BOOLEAN) to be set as visible. 
	 */
	@Override
	public void setVisible(final Boolean pVisible) {
		// Removing first keeps a single visible value.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible,XSD.BOOLEAN));
	}

	/**
	 * Searches for visible.
	 * @return Boolean - the first element or null.
	 */
	@Override
	public Boolean getVisible() {
		// Only one value is read and converted as a boolean.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	/**
	 * removes all visibles.
	 */
	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	@Override
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Method to proove if attribute <code>visible</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (final Element value : values) {
			// The checks stop at the first failure; no values counts as valid.
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// Non-literals are reported and skipped, so asLiteral() is never called on them.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
						XSD.BOOLEAN,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Method sets the checkmark. The cardinality of this attribute is single. Thus will only
	 * be set one checkmark. If other checkmarks exists, they will be removed.
	 * @param pCheckmark the Boolean (XSD.BOOLEAN) to be set as checkmark. 
	 */
	@Override
	public void setCheckmark(final Boolean pCheckmark) {
		// Removing first keeps a single checkmark value.
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
		getModel().add(newTriple(R2bHelper.P_AZC_CHECKMARK, pCheckmark,XSD.BOOLEAN));
	}

	/**
	 * Searches for checkmark.
	 * @return Boolean - the first element or null.
	 */
	@Override
	public Boolean getCheckmark() {
		// Only one value is read and converted as a boolean.
		final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	/**
	 * removes all checkmarks.
	 */
	@Override
	public void removeCheckmark() {
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
	}
	
	@Override
	public boolean hasCheckmark()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
	}

	/**
	 * Method to proove if attribute <code>checkmark</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isCheckmarkValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
		boolean result = true;
		for (final Element value : values) {
			// The checks stop at the first failure; no values counts as valid.
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getCheckmarkInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CHECKMARK);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// Non-literals are reported and skipped, so asLiteral() is never called on them.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
						XSD.BOOLEAN,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	// UI_CHILDREN
	

	/**
	 * Method sets the children. The cardinality of this attribute is single. Thus will only
	 * be set one children. If other childrens exists, they will be removed.
	 * @param pChildren the Children to be set as children. 
	 */
	public void setChildren(final Children pChildren) {
		// Children is single-valued: all old triples are removed before the new one is added.
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**	
	 * Searches for children.
	 * @return Children - the first element or null.
	 */
	@Override
	public Children getChildren() {
		// Returns whichever resolved Children value comes first in the collection, or null when
		// there is none.
		final Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children) values.iterator().next();

	}
	
	/**
	 * removes all children.
	 */
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}
	
	public boolean hasChildren()
	{
		// True if any children triple exists, even one that does not resolve to a Children bean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Method to proove if attribute <code>children</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	public boolean isChildrenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A value passes only if it resolves to a bean assignable to Children.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Children.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all childrenInvalidityReasons. 
	 * A range violation is reported for every value that does not resolve to a
	 * Children bean, cannot be resolved, or fails while resolving.
	 * @return Collection<InvalidityReason> the invalidityreasons.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (final Element value : values) {
			// The types are read before the lookup so the catch branch can still report them.
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
							Children.class, types));
				} else if (!Children.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
								Children.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
						Children.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Sets the onSelect. The cardinality of this attribute is single. Thus will only
	 * be set one onSelect. If other onSelects exists, they will be removed.
	 * @param pOnSelect the resource to be set as onSelect. 
	 */
	@Override
	public void setOnSelect(final SelectEvent pOnSelect) {
		// Removing first leaves exactly one onSelect value.
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}
	
	/**
	 * Sets the onSelect. All existing onSelects are removed and each of the given
	 * resources is added.
	 * @param pOnSelect the resources to be set as onSelect
	 */
	@Override
	public void setOnSelect(final Collection<SelectEvent> pOnSelect) {
		// The old values are cleared even when the given collection is empty.
		removeOnSelect();
		for (final SelectEvent aux : pOnSelect)
			addOnSelect(aux);
	}
	
	/**
	 * Adds a onSelect to the existing resources of the same type.
	 * @param pOnSelect the resource to be added as one of any onSelect
	 */
	@Override
	public void addOnSelect(final SelectEvent pOnSelect) {
		// Appends to the existing values without removing any.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	/**
	 * Removes the given object from the onSelect.
	 * @param pOnSelect onSelect object to remove from onSelect
	 */
	@Override
	public void removeOnSelect(final SelectEvent pOnSelect) {
		removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
	}
	
	/**
	 * removes all onSelects.
	 */
	@Override
	public void removeOnSelect() {
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
	}
	
	/**
	 * Gets onSelect resources from the model.
	 * @return Collection<SelectEvent> - Collection of SelectEvent Objects which are associated with the concept instance
	 */
	@Override
	public Collection<SelectEvent> getOnSelect() {
		return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);	
	}
	
	/**
	 * Searches for the first associated SelectEvent . If no onSelect are existing null will be returned.
	 * @return SelectEvent - the first element or null.
	 */
	@Override
	public SelectEvent getOneOnSelect() {
		// With several values, which one is returned follows the iteration order of getOnSelect().
		final Collection<SelectEvent> all = getOnSelect();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnSelect()
	{
		// True if any onSelect triple exists, whether or not it resolves to a SelectEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
	}

	/**
	 * Method to proove if attribute <code>onSelect</code> is valid, i.e. every value
	 * resolves to a SelectEvent bean. This does not mean the property will be
	 * set at all. This has to be checked using the has-method.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isOnSelectValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A missing bean, a bean of another class, or an exception all make the result
				// false.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = SelectEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			// Stops at the first bad value. No onSelect values gives true.
			if (!result)
				break;
		}
		return result;
	}
}
