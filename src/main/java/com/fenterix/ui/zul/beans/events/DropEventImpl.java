/*
 * Exposes a node of an RDF model as a drop-event bean, reading and writing triples whose subject
 * is getIdentity() in the model from getModel(). Object-valued properties hold ContentHolder or
 * CommandList beans and are checked by resolving each stored element through the bean space. The
 * one string property is stored as an XSD.STRING literal and converted through the datatype
 * mappings. Each property has a boolean check that stops at the first bad value and a reasons
 * method that records every problem. isValid and getValidity combine these checks across all seven
 * properties.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class DropEventImpl extends com.fenterix.sw.tools.r2b.AbstractRdfBean
		implements
			DropEvent {
	/**
	 * RDF classes this bean answers for, wrapped as unmodifiable so the shared static set handed
	 * out by getAssociatedTypes cannot be altered by callers.
	 */
	private static final java.util.Set<URIRef> ASSOCIATED_TYPES = java.util.Collections
			.unmodifiableSet(new java.util.HashSet<URIRef>(
					java.util.Arrays
							.asList(
									R2bHelper.C_CZE_DROP_EVENT,
									R2bHelper.C_CZE_ZUL_EVENT,
									R2bHelper.C_UI_EVENT)));
	/**
	 * Single class returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_DROP_EVENT;

	/**
	 * Binds the bean to an existing node pIdentity in the given space; no triples are written
	 * here.
	 */
	public DropEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates the bean with only a space; choosing the identity is left to the superclass
	 * constructor.
	 */
	public DropEventImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public java.util.Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Clears every stored capture-X value before adding this one, so a single-value set replaces
	 * rather than appends.
	 */
	public void setCaptureXInto(ContentHolder pCaptureXInto) {
		this.removeTriples(R2bHelper.P_CZE_CAPTURE_X_INTO);
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_X_INTO, pCaptureXInto));
	}

	/**
	 * Replace-all form: an empty collection leaves the property with no values, and each element
	 * goes through addCaptureXInto, so whether duplicates survive depends on the model.
	 */
	public void setCaptureXInto(Collection<ContentHolder> pCaptureXInto) {
		removeCaptureXInto();
		for (ContentHolder aux : pCaptureXInto) {
			addCaptureXInto(aux);
		}
	}

	/**
	 * Appends without clearing, so the property can hold several ContentHolder values at once.
	 */
	public void addCaptureXInto(ContentHolder pCaptureXInto) {
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_X_INTO, pCaptureXInto));
	}

	/**
	 * Removes only the triple pointing at this holder and leaves other values of the property in
	 * place.
	 */
	public void removeCaptureXInto(ContentHolder pCaptureXInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_X_INTO, pCaptureXInto);
	}

	public void removeCaptureXInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_X_INTO);
	}

	public Collection<ContentHolder> getCaptureXInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_X_INTO);
	}

	/**
	 * Returns the first element in the iteration order of getCaptureXInto, or null when none is
	 * stored; with several values this code does not choose which comes first.
	 */
	public ContentHolder getOneCaptureXInto() {
		Collection<ContentHolder> all = getCaptureXInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Checks for any raw triple with this subject and predicate, without resolving the object, so
	 * it can be true even when isCaptureXIntoValid is false.
	 */
	public boolean hasCaptureXInto() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_CAPTURE_X_INTO));
	}

	/**
	 * Resolves each stored element through the bean space; a missing bean, a bean that is not a
	 * ContentHolder, or an exception all make the property invalid. No values means valid, and
	 * there is no limit on how many values are allowed.
	 */
	public boolean isCaptureXIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_X_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first invalid value because the boolean answer cannot change after
			// that.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike the boolean check, this goes through every value and adds one
	 * ObjectPropertyRangeViolation per bad value. For example, a value with no bean and another
	 * that resolves to a CommandList yield two reasons, each carrying the value's types from the
	 * model.
	 */
	public Collection<InvalidityReason> getCaptureXIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_X_INTO);
		for (Element value : values) {
			// The types are read from the model before resolution so the violation can report them
			// even when the bean lookup fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_CAPTURE_X_INTO, value,
										ContentHolder.class, types));
					}
					// A resolved bean has already been judged, so skip the add below, which is
					// meant only for values with no bean.
					continue;
				}
				// Reached only when the space returned null for this element.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_CAPTURE_X_INTO, value,
						ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_CAPTURE_X_INTO, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The command list is single-valued in this API: there is no add or collection setter, and
	 * this setter clears earlier values first.
	 */
	public void setCommandsToExecute(CommandList pCommandsToExecute) {
		this.removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		this.getModel().add(
				newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE,
						pCommandsToExecute));
	}

	/**
	 * Returns the first resolved CommandList or null when none; the raw Collection needs the
	 * explicit cast.
	 */
	public CommandList getCommandsToExecute() {
		Collection values = this.getValues(CommandList.class,
				R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		return values.isEmpty() ? null : (CommandList) values.iterator().next();
	}

	public void removeCommandsToExecute() {
		this.removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

	/**
	 * Looks for a raw triple only; it does not check that the object is a CommandList.
	 */
	public boolean hasCommandsToExecute() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}

	/**
	 * Same per-value type test as the capture properties but against CommandList; like them, it
	 * does not check how many values are present.
	 */
	public boolean isCommandsToExecuteValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = CommandList.class.isAssignableFrom(aux.getClass());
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
	 * Collects one range violation for each value that is unresolvable, of the wrong class, or
	 * that throws during lookup.
	 */
	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!CommandList.class.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_COMMANDS_TO_EXECUTE,
										value, CommandList.class, types));
					}
					continue;
				}
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value,
						CommandList.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value,
						CommandList.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Clears earlier values first, so after this call the property holds this single holder unless
	 * other code adds more.
	 */
	public void setCaptureDraggedComponentInto(
			ContentHolder pCaptureDraggedComponentInto) {
		this.removeTriples(R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO);
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO,
						pCaptureDraggedComponentInto));
	}

	/**
	 * Replaces all values. Passing more than one holder makes the property fail its cardinality
	 * check.
	 */
	public void setCaptureDraggedComponentInto(
			Collection<ContentHolder> pCaptureDraggedComponentInto) {
		removeCaptureDraggedComponentInto();
		for (ContentHolder aux : pCaptureDraggedComponentInto) {
			addCaptureDraggedComponentInto(aux);
		}
	}

	/**
	 * Appending a second value is allowed here but makes isCaptureDraggedComponentIntoValid return
	 * false.
	 */
	public void addCaptureDraggedComponentInto(
			ContentHolder pCaptureDraggedComponentInto) {
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO,
						pCaptureDraggedComponentInto));
	}

	public void removeCaptureDraggedComponentInto(
			ContentHolder pCaptureDraggedComponentInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO,
				pCaptureDraggedComponentInto);
	}

	public void removeCaptureDraggedComponentInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO);
	}

	public Collection<ContentHolder> getCaptureDraggedComponentInto() {
		return getValues(ContentHolder.class,
				R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO);
	}

	/**
	 * Returns the first holder in iteration order, or null when none is stored.
	 */
	public ContentHolder getOneCaptureDraggedComponentInto() {
		Collection<ContentHolder> all = getCaptureDraggedComponentInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasCaptureDraggedComponentInto() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO));
	}

	/**
	 * The only object property with a count limit. Type checks run first, then the count must be
	 * at most one: two valid ContentHolder values pass the loop, then 2 <= 1 fails and the result
	 * is false. Zero values pass.
	 */
	public boolean isCaptureDraggedComponentIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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
		// The count is checked only when every value passed, because a false result cannot be
		// changed by the count.
		if (result) {
			final int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Reports type violations per value, then adds a cardinality reason on its own, so one call
	 * can return both kinds.
	 */
	public Collection<InvalidityReason> getCaptureDraggedComponentIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO,
										value, ContentHolder.class, types));
					}
					continue;
				}
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO,
								value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO,
								value, ContentHolder.class, types));
			}
		}
		// A cardinality reason is added only when there is more than one value: three values give
		// InvalidCardinality with EXACT, expected 1, actual 3. Zero values give no reason here,
		// although EXACT is passed.
		final int aux = values.size();
		if (aux > 1) {
			reasons
					.add(new InvalidCardinality(
							R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO,
							Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	/**
	 * Replaces every stored capture-Y value with this one holder.
	 */
	public void setCaptureYInto(ContentHolder pCaptureYInto) {
		this.removeTriples(R2bHelper.P_CZE_CAPTURE_Y_INTO);
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_Y_INTO, pCaptureYInto));
	}

	/**
	 * Clears the property, then adds each holder in turn; an empty collection leaves no values.
	 */
	public void setCaptureYInto(Collection<ContentHolder> pCaptureYInto) {
		removeCaptureYInto();
		for (ContentHolder aux : pCaptureYInto) {
			addCaptureYInto(aux);
		}
	}

	/**
	 * Appends; capture-Y has no count limit, so repeated adds stay valid as long as each value is
	 * a ContentHolder.
	 */
	public void addCaptureYInto(ContentHolder pCaptureYInto) {
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_Y_INTO, pCaptureYInto));
	}

	public void removeCaptureYInto(ContentHolder pCaptureYInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_Y_INTO, pCaptureYInto);
	}

	public void removeCaptureYInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_Y_INTO);
	}

	public Collection<ContentHolder> getCaptureYInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_Y_INTO);
	}

	/**
	 * First holder in iteration order, or null when the property is empty.
	 */
	public ContentHolder getOneCaptureYInto() {
		Collection<ContentHolder> all = getCaptureYInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasCaptureYInto() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_CAPTURE_Y_INTO));
	}

	/**
	 * Valid when every value resolves to a ContentHolder; a missing bean or a lookup exception
	 * makes it false.
	 */
	public boolean isCaptureYIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_Y_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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
	 * Adds one range violation for each capture-Y value that fails to resolve or is not a
	 * ContentHolder.
	 */
	public Collection<InvalidityReason> getCaptureYIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_Y_INTO);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_CAPTURE_Y_INTO, value,
										ContentHolder.class, types));
					}
					continue;
				}
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_CAPTURE_Y_INTO, value,
						ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_CAPTURE_Y_INTO, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-value setter: earlier target-component values are removed before this one is added.
	 */
	public void setCaptureTargetComponentInto(
			ContentHolder pCaptureTargetComponentInto) {
		this.removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
						pCaptureTargetComponentInto));
	}

	public void setCaptureTargetComponentInto(
			Collection<ContentHolder> pCaptureTargetComponentInto) {
		removeCaptureTargetComponentInto();
		for (ContentHolder aux : pCaptureTargetComponentInto) {
			addCaptureTargetComponentInto(aux);
		}
	}

	/**
	 * Appends without any count limit; unlike the dragged-component property, several targets
	 * remain valid.
	 */
	public void addCaptureTargetComponentInto(
			ContentHolder pCaptureTargetComponentInto) {
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
						pCaptureTargetComponentInto));
	}

	public void removeCaptureTargetComponentInto(
			ContentHolder pCaptureTargetComponentInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
				pCaptureTargetComponentInto);
	}

	public void removeCaptureTargetComponentInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	public Collection<ContentHolder> getCaptureTargetComponentInto() {
		return getValues(ContentHolder.class,
				R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	/**
	 * First holder in iteration order, or null when none is stored.
	 */
	public ContentHolder getOneCaptureTargetComponentInto() {
		Collection<ContentHolder> all = getCaptureTargetComponentInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasCaptureTargetComponentInto() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}

	/**
	 * Stops at the first value that does not resolve to a ContentHolder; an empty property is
	 * valid.
	 */
	public boolean isCaptureTargetComponentIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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
	 * Lists every bad target-component value, each with the types the model gives for it.
	 */
	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
										value, ContentHolder.class, types));
					}
					continue;
				}
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
								value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
								value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the string as a literal typed XSD.STRING after removing any earlier draggable values.
	 */
	public void setDraggable(String pDraggable) {
		this.removeTriples(R2bHelper.P_CZE_DRAGGABLE);
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Reads one value through getValue and converts its lexical form to Java with the XSD.STRING
	 * mapping; returns null when no value is stored.
	 */
	public String getDraggable() {
		Element aux = this.getValue(R2bHelper.P_CZE_DRAGGABLE);
		return aux == null ? null
				: (String) this.getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeDraggable() {
		this.removeTriples(R2bHelper.P_CZE_DRAGGABLE);
	}

	/**
	 * True when any draggable triple exists, whatever its literal type.
	 */
	public boolean hasDraggable() {
		return this
				.getModel().contains(
						MutablePattern.newSP(this.getIdentity(),
								R2bHelper.P_CZE_DRAGGABLE));
	}

	/**
	 * A value is valid only when it is a literal, has a datatype equal to XSD.STRING, and the
	 * datatype mappings accept its lexical form. Checks stop at the first failure, and an empty
	 * property is valid.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype() && XSD.STRING
					.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else {
				result = this.getDtMappings().isValid(value.asLiteral());
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives each bad value exactly one reason, from the first test it fails. A resource yields
	 * NOT_A_LITERAL, an untyped literal NO_TYPE, a literal of another datatype WRONG_TYPE, and an
	 * XSD.STRING literal that the mappings reject WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_CZE_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal cannot be asked for a datatype, so the literal tests below are
				// skipped.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else {
				if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
			}
			// Null here means the value passed every test.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_CZE_DRAGGABLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all capture-area values with this single holder.
	 */
	public void setCaptureAreaInto(ContentHolder pCaptureAreaInto) {
		this.removeTriples(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_AREA_INTO, pCaptureAreaInto));
	}

	/**
	 * Clears the property, then appends each holder; an empty collection leaves it with no values.
	 */
	public void setCaptureAreaInto(Collection<ContentHolder> pCaptureAreaInto) {
		removeCaptureAreaInto();
		for (ContentHolder aux : pCaptureAreaInto) {
			addCaptureAreaInto(aux);
		}
	}

	/**
	 * Appends without limit; the area property has no cardinality rule.
	 */
	public void addCaptureAreaInto(ContentHolder pCaptureAreaInto) {
		this.getModel().add(
				newTriple(R2bHelper.P_CZE_CAPTURE_AREA_INTO, pCaptureAreaInto));
	}

	public void removeCaptureAreaInto(ContentHolder pCaptureAreaInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_AREA_INTO, pCaptureAreaInto);
	}

	public void removeCaptureAreaInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
	}

	public Collection<ContentHolder> getCaptureAreaInto() {
		return getValues(ContentHolder.class,
				R2bHelper.P_CZE_CAPTURE_AREA_INTO);
	}

	/**
	 * First holder in iteration order, or null when the property is empty.
	 */
	public ContentHolder getOneCaptureAreaInto() {
		Collection<ContentHolder> all = getCaptureAreaInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasCaptureAreaInto() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_CAPTURE_AREA_INTO));
	}

	/**
	 * Every value must resolve through the bean space to a ContentHolder; a lookup exception
	 * counts as invalid.
	 */
	public boolean isCaptureAreaIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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
	 * Returns one range violation for each capture-area value that does not resolve to a
	 * ContentHolder.
	 */
	public Collection<InvalidityReason> getCaptureAreaIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_CAPTURE_AREA_INTO,
										value, ContentHolder.class, types));
					}
					continue;
				}
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_CAPTURE_AREA_INTO, value,
								ContentHolder.class, types));
			} catch (Exception ex) {
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_CAPTURE_AREA_INTO, value,
								ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Lists the one property that has a count check in this class, the dragged-component capture;
	 * Arrays.asList gives a fixed-size list shared by every instance.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[]{R2bHelper.P_CZE_CAPTURE_DRAGGED_COMPONENT_INTO});

	/**
	 * Returns the shared static list itself rather than a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order listed: if capture-X is invalid, no later property is resolved.
	 * The result is true only when all seven checks pass, including the at-most-one rule for the
	 * dragged component.
	 */
	public boolean isValid() {
		return isCaptureXIntoValid() && isCommandsToExecuteValid()
				&& isCaptureDraggedComponentIntoValid()
				&& isCaptureYIntoValid()
				&& isCaptureTargetComponentIntoValid() && isDraggableValid()
				&& isCaptureAreaIntoValid();
	}

	/**
	 * Unlike isValid, this runs every reasons method with no short-circuit. A Validity holding
	 * every problem across all seven properties therefore costs a lookup of every value.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getCaptureXIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureDraggedComponentIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureYIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureAreaIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
