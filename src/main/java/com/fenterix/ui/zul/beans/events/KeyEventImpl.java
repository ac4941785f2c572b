/*
 * Implements the key event by storing every property as triples in the model supplied by the base
 * class, with this bean's identity as subject, so reads and writes go straight to that shared
 * model rather than to fields. The three modifier flags are literals typed as XSD boolean, while
 * the capture target and the command list are object values resolved through the bean space. Each
 * property has an isXValid check that stops at the first problem and a reasons method that
 * collects every problem. isValid chains the checks and getValidity merges the reasons, so a new
 * property must be wired into both.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class KeyEventImpl  extends AbstractRdfBean implements KeyEvent {

    /**
     * Both RDF types this bean answers to, wrapped unmodifiable so callers of getAssociatedTypes
     * cannot alter the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(
                    new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZE_KEY_EVENT
                    ,R2bHelper.C_UI_EVENT})));

    /**
     * The single type returned where only one is wanted. It is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_KEY_EVENT;

    
    public KeyEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    
    public KeyEventImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
	
	/**
	 * Replaces rather than appends: every existing capture-target triple is removed before the one
	 * new triple is added.
	 */
	public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
	}

	/**
	 * Clears first, then adds each element in turn, so an empty collection leaves the property
	 * unset. A null collection throws NullPointerException in the loop after the old values are
	 * already gone.
	 */
	public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
		removeCaptureTargetComponentInto();
		for (ContentHolder aux : pCaptureTargetComponentInto) {
			addCaptureTargetComponentInto(aux);
		}
	}

	public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
	}

	/**
	 * Removes only the triple that points at this holder; other values of the property stay.
	 */
	public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,pCaptureTargetComponentInto);
	}

	public void removeCaptureTargetComponentInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	public Collection<ContentHolder> getCaptureTargetComponentInto() {
			return getValues(ContentHolder.class,R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	/**
	 * Takes the first element of the collection from getValues, so with several targets the result
	 * depends on that collection's order. An empty property yields null.
	 */
	public ContentHolder getOneCaptureTargetComponentInto() {
		Collection<ContentHolder> all = getCaptureTargetComponentInto();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Asks the model for any triple with this subject and predicate, whether or not its object
	 * resolves to a ContentHolder.
	 */
	public boolean hasCaptureTargetComponentInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}
	
	/**
	 * Each value must resolve in the bean space to a bean whose class implements ContentHolder. A
	 * null lookup or any exception counts as invalid, and the loop stops at the first failure. No
	 * count limit applies, and an empty property is valid.
	 */
	public boolean isCaptureTargetComponentIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isCaptureTargetComponentIntoValid, this visits every value and records one range
	 * violation per failing value. The value's types are read before the lookup, so they are in
	 * the report even when the lookup throws.
	 */
	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	
	
	
	
	
	
	/**
	 * Drops every stored shift value first, so exactly one typed literal remains afterwards,
	 * within the limit of one that isShiftPressedValid enforces.
	 */
	public void setShiftPressed(Boolean pShiftPressed) {
		removeTriples(R2bHelper.P_CZE_SHIFT_PRESSED);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_SHIFT_PRESSED, pShiftPressed, XSD.BOOLEAN)});
	}

	/**
	 * Rebuilds the property from the collection. Passing two elements, say true and false, stores
	 * two triples and makes isShiftPressedValid return false.
	 */
	public void setShiftPressed(Collection<Boolean> pShiftPressed) {
		removeShiftPressed();
		for (Boolean aux : pShiftPressed) {
			addShiftPressed(aux);
		}
	}

	public void addShiftPressed(Boolean pShiftPressed) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_SHIFT_PRESSED, pShiftPressed, XSD.BOOLEAN)});
	}

	/**
	 * Passes the XSD boolean datatype along with the value, so it targets the typed literal that
	 * addShiftPressed writes.
	 */
	public void removeShiftPressed(Boolean pShiftPressed) {
		removeTriple(R2bHelper.P_CZE_SHIFT_PRESSED,pShiftPressed, XSD.BOOLEAN);
	}

	public void removeShiftPressed() {
		removeTriples(R2bHelper.P_CZE_SHIFT_PRESSED);
	}

	/**
	 * Converts each literal through the datatype mappings and collects the results into a HashSet.
	 * Non-literal objects are skipped without notice, and literals that map to the same Boolean
	 * appear once.
	 */
	public Collection<Boolean> getShiftPressed() {
		Collection<Element> literals = getValues(R2bHelper.P_CZE_SHIFT_PRESSED);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * Draws from a HashSet, so if both true and false are stored, which one is returned is not
	 * defined. With nothing stored it returns null, and unboxing that null throws
	 * NullPointerException.
	 */
	public Boolean getOneShiftPressed() {
		Collection<Boolean> all = getShiftPressed();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Matches any object, literal or not. It can therefore be true while getOneShiftPressed
	 * returns null, when only non-literal objects are stored.
	 */
	public boolean hasShiftPressed() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_SHIFT_PRESSED));
	}
	
	/**
	 * Every value must be a literal whose datatype equals XSD boolean and whose lexical form the
	 * datatype mappings accept, and the first failure ends the loop. Only if all values pass is
	 * the count checked, which allows zero or one value; two well-formed values give false.
	 */
	public boolean isShiftPressedValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_SHIFT_PRESSED);
		boolean result = true;
		for(Element value : values) {
			if (value.isLiteral() == false) {
				result = false;
			} else {
				// The || chain short-circuits, so the mapping check runs only on literals already
				// known to be typed as XSD boolean.
				if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		if (result) {
			int aux = values.size();
            result = aux <= 1;
		}
		return result;
	}

	/**
	 * Reports every problem instead of stopping at the first. Each bad value gets one
	 * LiteralRangeViolation, classed as not a literal, no datatype, wrong datatype or bad lexical
	 * form. The classes are tested in that order, so only the first that matches is recorded for
	 * that value.
	 */
	public Collection<InvalidityReason> getShiftPressedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_SHIFT_PRESSED);

		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZE_SHIFT_PRESSED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (getDtMappings().isValid(value.asLiteral()) == false) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZE_SHIFT_PRESSED, value, XSD.BOOLEAN, type));
				}
			}
		}
		// The count includes malformed values. For example, an untyped literal plus a
		// boolean-typed one gives a NO_TYPE violation and an InvalidCardinality of 2 against 1.
		// Zero values add no reason here.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_SHIFT_PRESSED, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	
	
	
	
	
	
	/**
	 * Follows the same scheme as shift: the setter clears the property before adding, and validity
	 * allows at most one XSD boolean literal.
	 */
	public void setAltPressed(Boolean pAltPressed) {
		removeTriples(R2bHelper.P_CZE_ALT_PRESSED);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ALT_PRESSED, pAltPressed, XSD.BOOLEAN)});
	}

	public void setAltPressed(Collection<Boolean> pAltPressed) {
		removeAltPressed();
		for (Boolean aux : pAltPressed) {
			addAltPressed(aux);
		}
	}

	public void addAltPressed(Boolean pAltPressed) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ALT_PRESSED, pAltPressed, XSD.BOOLEAN)});
	}

	public void removeAltPressed(Boolean pAltPressed) {
		removeTriple(R2bHelper.P_CZE_ALT_PRESSED,pAltPressed, XSD.BOOLEAN);
	}

	public void removeAltPressed() {
		removeTriples(R2bHelper.P_CZE_ALT_PRESSED);
	}

	public Collection<Boolean> getAltPressed() {
		Collection<Element> literals = getValues(R2bHelper.P_CZE_ALT_PRESSED);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	public Boolean getOneAltPressed() {
		Collection<Boolean> all = getAltPressed();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasAltPressed() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ALT_PRESSED));
	}
	
	/**
	 * Applies the same rules as isShiftPressedValid to the alt predicate. Keep the three flag
	 * checks in step when changing one.
	 */
	public boolean isAltPressedValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ALT_PRESSED);
		boolean result = true;
		for(Element value : values) {
			if (value.isLiteral() == false) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		if (result) {
			int aux = values.size();
            result = aux <= 1;
		}
		return result;
	}

	/**
	 * Builds the same reasons as the shift version, with the same order of classification and the
	 * same cardinality report.
	 */
	public Collection<InvalidityReason> getAltPressedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ALT_PRESSED);

		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZE_ALT_PRESSED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (getDtMappings().isValid(value.asLiteral()) == false) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZE_ALT_PRESSED, value, XSD.BOOLEAN, type));
				}
			}
		}
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ALT_PRESSED, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	
	
	
	
	
	
	/**
	 * Clears every ctrl value before adding the new one, leaving a single value.
	 */
	public void setCtrlPressed(Boolean pCtrlPressed) {
		removeTriples(R2bHelper.P_CZE_CTRL_PRESSED);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CTRL_PRESSED, pCtrlPressed, XSD.BOOLEAN)});
	}

	public void setCtrlPressed(Collection<Boolean> pCtrlPressed) {
		removeCtrlPressed();
		for (Boolean aux : pCtrlPressed) {
			addCtrlPressed(aux);
		}
	}

	public void addCtrlPressed(Boolean pCtrlPressed) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_CTRL_PRESSED, pCtrlPressed, XSD.BOOLEAN)});
	}

	public void removeCtrlPressed(Boolean pCtrlPressed) {
		removeTriple(R2bHelper.P_CZE_CTRL_PRESSED,pCtrlPressed, XSD.BOOLEAN);
	}

	public void removeCtrlPressed() {
		removeTriples(R2bHelper.P_CZE_CTRL_PRESSED);
	}

	public Collection<Boolean> getCtrlPressed() {
		Collection<Element> literals = getValues(R2bHelper.P_CZE_CTRL_PRESSED);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	public Boolean getOneCtrlPressed() {
		Collection<Boolean> all = getCtrlPressed();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasCtrlPressed() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CTRL_PRESSED));
	}
	
	/**
	 * Valid only if there are at most one value and each value is a well-formed XSD boolean
	 * literal; an empty property passes.
	 */
	public boolean isCtrlPressedValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CTRL_PRESSED);
		boolean result = true;
		for(Element value : values) {
			if (value.isLiteral() == false) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		if (result) {
			int aux = values.size();
            result = aux <= 1;
		}
		return result;
	}

	/**
	 * Uses the same classification as the other two flags. For example, three valid true literals
	 * give only an InvalidCardinality of 3 against 1.
	 */
	public Collection<InvalidityReason> getCtrlPressedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CTRL_PRESSED);

		for (Element value : values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZE_CTRL_PRESSED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (getDtMappings().isValid(value.asLiteral()) == false) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZE_CTRL_PRESSED, value, XSD.BOOLEAN, type));
				}
			}
		}
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CTRL_PRESSED, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	
	
	
	
	/**
	 * Replaces any stored command list, so getCommandsToExecute sees a single value after this
	 * call.
	 */
	public void setCommandsToExecute(CommandList pCommandsToExecute) {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute)});
	}

	/**
	 * Returns the first value from getValues, or null when the property is empty.
	 */
	public CommandList getCommandsToExecute() {
		Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeCommandsToExecute() {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}
	
	public boolean hasCommandsToExecute() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}
	
	/**
	 * Uses the same resolution rule as the capture target but requires CommandList. There is no
	 * count check, so several stored lists still pass even though the setter writes only one.
	 */
	public boolean isCommandsToExecuteValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = CommandList.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Adds one ObjectPropertyRangeViolation per value that is missing from the space, has the
	 * wrong class or makes the lookup throw.
	 */
	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (CommandList.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
			}
		}
		return reasons;
	}
	

    /**
     * Lists only the three boolean flag predicates; the capture-target and command-list predicates
     * are not included.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
             R2bHelper.P_CZE_CTRL_PRESSED
            ,R2bHelper.P_CZE_SHIFT_PRESSED
            ,R2bHelper.P_CZE_ALT_PRESSED
            });


    /**
     * Returns the same shared list on every call. It is a fixed-size Arrays.asList view, so adding
     * to it throws UnsupportedOperationException.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && chain stops at the first false, so once one property fails the later checks are
     * skipped, including the space lookups for command lists.
     */
    public boolean isValid() {
            return isCaptureTargetComponentIntoValid() && isShiftPressedValid() && isAltPressedValid() && isCtrlPressedValid() && isCommandsToExecuteValid();
    }
    
    /**
     * Runs all five reason collectors with no short cut, so the result holds every problem across
     * properties. When nothing is wrong, no reason is added.
     */
    @Override
    public Validity getValidity() {
        Validity validity = new Validity();
        
        for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getShiftPressedInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getAltPressedInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCtrlPressedInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }



}
