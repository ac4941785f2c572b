package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MinimizeEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF resource: every property is stored as triples in the model with this bean's
 * identity as subject, so each property may hold several values and the getters return sets rather
 * than single fields.
 */
public class WindowImpl
	extends AbstractRdfBean
	implements Window
{


	/**
	 * Returns an arbitrary value when several are stored, because the values come back as an
	 * unordered collection; null means the property is absent.
	 */
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Checks for any triple with this subject and predicate, so it is true even when the stored
	 * value would fail the validity check.
	 */
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_LEFT));
	}
	
	public boolean isLeftValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_LEFT);
		boolean result = true;
		
		// Stops at the first value that fails, so an empty property counts as valid and later
		// values are not looked up once one is bad.
		for (Element value: values) {
			try {
				// A value that resolves to no bean, or whose lookup throws, counts as out of range
				// just like a bean of the wrong class.
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		// Unlike the boolean check, this walks every value and collects one violation per bad
		// value; the set drops reasons that compare equal.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_LEFT);
		// This flag is never read; the returned set alone carries the outcome, and it is empty
		// when every value is a Measure or when the property has no values.
		boolean result = true;
		
		for (Element value: values) {
			// Types are read before the lookup so the violation can report what the value actually
			// is, even when the lookup throws or finds no bean.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_LEFT,
							value,
							Measure.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_LEFT,
						value,
						Measure.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_AZC_LEFT,
					value,
					Measure.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * The single-value setter drops all existing values first, so afterwards exactly this one
	 * value is stored.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,
				pOnMove));
	}

	/**
	 * Replaces the whole value set; an empty collection leaves the property with no values at all.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux: pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * Adds without removing, so the property can end up holding several events.
	 */
	public void addOnMove(
			MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,
				pOnMove));
	}

	
	/**
	 * Removes only the triple carrying this exact event; other values are kept.
	 */
	public void removeOnMove(
			MoveEvent pOnMove) {
		removeTriple(
				R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Null means no event is set; with several events, which one is returned is not defined.
	 */
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_MOVE));
	}
	
	/**
	 * Passes only when every value resolves to a bean of the MoveEvent class; an unresolvable
	 * value fails.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Gives one violation for each value that does not resolve to a MoveEvent, with the value's
	 * types attached.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MOVE,
							value,
							MoveEvent.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MOVE,
						value,
						MoveEvent.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_MOVE,
					value,
					MoveEvent.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * The string is stored as an XSD string literal, replacing any earlier values.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,
				pDraggable, XSD.STRING));
	}

	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux: pDraggable) {
			addDraggable(aux);
		}
	}

	public void addDraggable(
			String pDraggable) {
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,
				pDraggable, XSD.STRING));
	}

	
	public void removeDraggable(
			String pDraggable) {
		// The datatype has to match as well, so only a literal typed as an XSD string is removed.
		removeTriple(
				R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Values that are not literals are skipped silently, so the result can be smaller than the
	 * number of stored triples.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				// The literal's lexical form is converted with the XSD string mapping whatever
				// datatype the literal carries.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_DRAGGABLE));
	}
	
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		
		for (Element value: values) {
			// A value is valid only as a literal with an explicit XSD string datatype whose
			// lexical form the mapping accepts.
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
						result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));		
			} else {
				// The checks go in order, so each literal gets only the first failure found: no
				// datatype, then a wrong datatype, then a bad lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_DRAGGABLE,
							value,
							XSD.STRING,
							type));
				}
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Stored as an XSD int literal; any values already present are removed first.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,
				pVflex, XSD.INT));
	}

	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux: pVflex) {
			addVflex(aux);
		}
	}

	public void addVflex(
			Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,
				pVflex, XSD.INT));
	}

	
	public void removeVflex(
			Integer pVflex) {
		// The match uses the XSD int datatype, so the same number stored under another datatype is
		// left in place.
		removeTriple(
				R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				// A literal whose form is not a valid int is still passed to the mapping here;
				// callers can use isVflexValid to find such values beforehand.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Null means the property is unset; with several stored numbers, any one of them may be
	 * returned.
	 */
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_VFLEX));
	}
	
	public boolean isVflexValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		
		for (Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// A value passes only when it is an XSD int literal that the mapping accepts, for
				// example a lexical form of 2.
				if (!value.asLiteral().hasDatatype() ||
						!XSD.INT.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
						result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));		
			} else {
				// Only the first failing check is reported for each literal, so a literal with no
				// datatype is never also reported as having a wrong form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_VFLEX,
							value,
							XSD.INT,
							type));
				}
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Replaces every style class with this one.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass));
	}

	/**
	 * An empty collection removes all style classes.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux: pStyleClass) {
			addStyleClass(aux);
		}
	}

	public void addStyleClass(
			StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass));
	}

	
	public void removeStyleClass(
			StyleClass pStyleClass) {
		removeTriple(
				R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns the values that resolve to StyleClass beans.
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	/**
	 * Fails as soon as one value is not a StyleClass bean or cannot be looked up.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Reports every value that is not a StyleClass bean, including those whose lookup threw.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_STYLE_CLASS,
							value,
							StyleClass.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_STYLE_CLASS,
						value,
						StyleClass.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_AZC_STYLE_CLASS,
					value,
					StyleClass.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * The width is stored as a link to a Measure bean, replacing all earlier widths.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,
				pWidth));
	}

	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux: pWidth) {
			addWidth(aux);
		}
	}

	public void addWidth(
			Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,
				pWidth));
	}

	
	public void removeWidth(
			Measure pWidth) {
		removeTriple(
				R2bHelper.P_AZC_WIDTH, pWidth);
	}

	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Null when no width is set; with several widths, which one comes back is not defined.
	 */
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_WIDTH));
	}
	
	/**
	 * Follows the same rule as the left check: each width value has to resolve to a Measure bean.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Collects one range violation per width value that is not a Measure.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_WIDTH,
							value,
							Measure.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_WIDTH,
						value,
						Measure.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_AZC_WIDTH,
					value,
					Measure.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Keeps exactly one minimize event by removing the existing ones first.
	 */
	public void setOnMinimize(MinimizeEvent pOnMinimize) {
		removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE,
				pOnMinimize));
	}

	public void setOnMinimize(Collection<MinimizeEvent> pOnMinimize) {
		removeOnMinimize();
		for (MinimizeEvent aux: pOnMinimize) {
			addOnMinimize(aux);
		}
	}

	public void addOnMinimize(
			MinimizeEvent pOnMinimize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE,
				pOnMinimize));
	}

	
	public void removeOnMinimize(
			MinimizeEvent pOnMinimize) {
		removeTriple(
				R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize);
	}

	public void removeOnMinimize() {
		removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
	}

	public Collection<MinimizeEvent> getOnMinimize() {
		return getValues(MinimizeEvent.class, R2bHelper.P_CZE_ON_MINIMIZE);
	}

	public MinimizeEvent getOneOnMinimize() {
		Collection<MinimizeEvent> all = getOnMinimize();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnMinimize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_MINIMIZE));
	}
	
	/**
	 * An empty property is valid; any value that cannot be resolved to a MinimizeEvent makes the
	 * whole check false.
	 */
	public boolean isOnMinimizeValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MINIMIZE);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MinimizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Builds a violation for each bad value and carries on, so every failing event is listed.
	 */
	public Collection<InvalidityReason> getOnMinimizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MINIMIZE);
		boolean result = true;
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MinimizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MINIMIZE,
							value,
							MinimizeEvent.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MINIMIZE,
						value,
						MinimizeEvent.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_MINIMIZE,
					value,
					MinimizeEvent.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	
}
