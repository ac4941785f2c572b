package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * 
 *         An rdf based implementation of {@link Panel}
 * 
 */
public class PanelImpl extends AbstractRdfBean implements Panel {
	/**
	 * @see Panel#addOnCtrlKey(CtrlKeyEvent)
	 */
	@Override
	public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		final Triple triple = newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeOnCtrlKey(CtrlKeyEvent)
	 */
	@Override
	public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	/**
	 * @see Panel#removeOnCtrlKey()
	 */
	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * @see Panel#getOnCtrlKey()
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

    /**
     * @see Panel#getOneOnCtrlKey()
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        // HashSet-backed results have no defined order, so with several values stored, which one
        // comes back is arbitrary. Returns null only when there is no value at all.
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasOnCtrlKey()
	 */
	@Override
	public boolean hasOnCtrlKey() {
		// This matches any triple with this subject and predicate, valid or not, so it can be true
		// while isOnCtrlKeyValid() is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}	

	/**
	 * @see Panel#isOnCtrlKeyValid()
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (final Element aValue : values) {
			try {
				// A value only counts as valid if the space can resolve it to a bean. A missing
				// bean or any exception from the lookup makes it invalid.
				final RdfBean aux = getSpace().get(aValue);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				// This stops at the first bad value. With no values at all the result stays true,
				// so an absent property counts as valid.
				break;
			}
		}
		return result;
	}

	/**
	 * @see Panel#getOnCtrlKeyInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (final Element aValue : values) {
			// The types are read before the lookup so that the reason can report them even when
			// resolving the bean fails.
			final Collection<Element> types = getModel().getTypes(aValue);
			try {
				final RdfBean aux = getSpace().get(aValue);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						// Every failing value gets exactly one reason here, unlike
						// isOnCtrlKeyValid(), which stops at the first failure. An empty result
						// means all values resolved to CtrlKeyEvent beans.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, aValue, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, aValue, CtrlKeyEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, aValue, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setTooltipText(ContentHolder)
	 */
	@Override
	public void setTooltipText(final ContentHolder pTooltipText) {
		// All existing values are removed first, so after this call the property holds exactly the
		// one new value.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		final Triple triple = newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setTooltipText(Collection<ContentHolder>)
	 */
	@Override
	public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
		// Clearing before adding replaces the whole set. An empty collection leaves the property
		// with no values.
		removeTooltipText();
		for (final ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}	

	/**
	 * @see Panel#addTooltipText(ContentHolder)
	 */
	@Override
	public void addTooltipText(final ContentHolder pTooltipText) {
		// This adds a value next to the existing ones. Use setTooltipText to replace them instead.
		final Triple triple = newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeTooltipText(ContentHolder)
	 */
	@Override
	public void removeTooltipText(final ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	/**
	 * @see Panel#removeTooltipText()
	 */
	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * @see Panel#getTooltipText()
	 */
	@Override
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

    /**
     * @see Panel#getOneTooltipText()
     */
    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasTooltipText()
	 */
	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}	

	/**
	 * @see Panel#isTooltipTextValid()
	 */
	@Override
	public boolean isTooltipTextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (final Element aValue : values) {
			try {
				// This applies the same resolve-and-check rule as isOnCtrlKeyValid(), but against
				// ContentHolder.
				final RdfBean aux = getSpace().get(aValue);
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

	/**
	 * @see Panel#getTooltipTextInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (final Element aValue : values) {
			// The types are read outside the try so that a failed lookup still produces a reason
			// that carries them.
			final Collection<Element> types = getModel().getTypes(aValue);
			try {
				final RdfBean aux = getSpace().get(aValue);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, aValue, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, aValue, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, aValue, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMinimized(Boolean)
	 */
	@Override
	public void setMinimized(final Boolean pMinimized) {
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
		// The value is stored as a typed xsd:boolean literal, which is the datatype
		// isMinimizedValid() expects.
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMinimized(Collection<Boolean>)
	 */
	@Override
	public void setMinimized(final Collection<Boolean> pMinimized) {
		removeMinimized();
		for (final Boolean aux : pMinimized) {
			addMinimized(aux);
		}
	}	

	/**
	 * @see Panel#addMinimized(Boolean)
	 */
	@Override
	public void addMinimized(final Boolean pMinimized) {
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMinimized(Boolean)
	 */
	@Override
	public void removeMinimized(final Boolean pMinimized) {
		// The datatype has to match the stored literal, so this removes only the triple that
		// addMinimized() would have created for the same value.
		removeTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
	}

	/**
	 * @see Panel#removeMinimized()
	 */
	@Override
	public void removeMinimized() {
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
	}

	/**
	 * @see Panel#getMinimized()
	 */
	@Override
	public Collection<Boolean> getMinimized() {
		// Every literal is converted as xsd:boolean whatever datatype it carries, so a badly typed
		// value is only caught by isMinimizedValid().
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZED);
		final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				// Values that are not literals are skipped silently, so this can return fewer
				// entries than hasMinimized() suggests. Equal values collapse into one entry
				// because the result is a HashSet.
				values.add((Boolean) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.BOOLEAN));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMinimized()
     */
    @Override
    public Boolean getOneMinimized() {
        Collection<Boolean> all = getMinimized();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMinimized()
	 */
	@Override
	public boolean hasMinimized() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZED));
	}	

	/**
	 * @see Panel#isMinimizedValid()
	 */
	@Override
	public boolean isMinimizedValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				// There are three conditions, checked in order: the literal must have a datatype,
				// it must be xsd:boolean, and its lexical form must be valid for that type.
				if (!aValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}		
		return result;
	}

	/**
	 * @see Panel#getMinimizedInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMinimizedInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				// A non-literal value, such as a resource, is reported as NOT_A_LITERAL and is
				// never checked for a datatype.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZED, aValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				// Only the first failing check is reported, so one literal yields at most one
				// reason. For example, an untyped "yes" reports NO_TYPE, not
				// WRONG_LEXICAL_REPRESENTATION.
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZED, aValue, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMinHeight(Integer)
	 */
	@Override
	public void setMinHeight(final Integer pMinHeight) {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
		// The value is stored as an xsd:int literal, which matches the datatype that
		// isMinHeightValid() checks.
		final Triple triple = newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMinHeight(Collection<Integer>)
	 */
	@Override
	public void setMinHeight(final Collection<Integer> pMinHeight) {
		removeMinHeight();
		for (final Integer aux : pMinHeight) {
			addMinHeight(aux);
		}
	}	

	/**
	 * @see Panel#addMinHeight(Integer)
	 */
	@Override
	public void addMinHeight(final Integer pMinHeight) {
		final Triple triple = newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMinHeight(Integer)
	 */
	@Override
	public void removeMinHeight(final Integer pMinHeight) {
		removeTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
	}

	/**
	 * @see Panel#removeMinHeight()
	 */
	@Override
	public void removeMinHeight() {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
	}

	/**
	 * @see Panel#getMinHeight()
	 */
	@Override
	public Collection<Integer> getMinHeight() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				// Each literal's value is converted as xsd:int without looking at its own
				// datatype. Non-literals are dropped, and duplicate numbers collapse into one
				// entry.
				values.add((Integer) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.INT));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMinHeight()
     */
    @Override
    public Integer getOneMinHeight() {
        Collection<Integer> all = getMinHeight();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMinHeight()
	 */
	@Override
	public boolean hasMinHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_HEIGHT));
	}	

	/**
	 * @see Panel#isMinHeightValid()
	 */
	@Override
	public boolean isMinHeightValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				// The conditions are checked in the same order as in
				// getMinHeightInvalidityReasons(). Any failure ends the loop with false.
				if (!aValue.asLiteral().hasDatatype() || !XSD.INT.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}		
		return result;
	}

	/**
	 * @see Panel#getMinHeightInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMinHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_HEIGHT, aValue, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.INT.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_HEIGHT, aValue, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMold(String)
	 */
	@Override
	public void setMold(final String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Molds are stored as xsd:string literals, so a plain untyped literal added elsewhere
		// fails isMoldValid() with NO_TYPE.
		final Triple triple = newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMold(Collection<String>)
	 */
	@Override
	public void setMold(final Collection<String> pMold) {
		removeMold();
		for (final String aux : pMold) {
			addMold(aux);
		}
	}	

	/**
	 * @see Panel#addMold(String)
	 */
	@Override
	public void addMold(final String pMold) {
		final Triple triple = newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMold(String)
	 */
	@Override
	public void removeMold(final String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	/**
	 * @see Panel#removeMold()
	 */
	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * @see Panel#getMold()
	 */
	@Override
	public Collection<String> getMold() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				// The result is a HashSet, so several identical mold strings come back as one
				// entry.
				values.add((String) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.STRING));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMold()
     */
    @Override
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMold()
	 */
	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}	

	/**
	 * @see Panel#isMoldValid()
	 */
	@Override
	public boolean isMoldValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				// A string literal must carry the xsd:string datatype explicitly to count as
				// valid.
				if (!aValue.asLiteral().hasDatatype() || !XSD.STRING.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}		
		return result;
	}

	/**
	 * @see Panel#getMoldInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, aValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.STRING.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, aValue, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMinimizable(Boolean)
	 */
	@Override
	public void setMinimizable(final Boolean pMinimizable) {
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
		// This replaces every existing value with a single xsd:boolean literal.
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMinimizable(Collection<Boolean>)
	 */
	@Override
	public void setMinimizable(final Collection<Boolean> pMinimizable) {
		removeMinimizable();
		for (final Boolean aux : pMinimizable) {
			addMinimizable(aux);
		}
	}	

	/**
	 * @see Panel#addMinimizable(Boolean)
	 */
	@Override
	public void addMinimizable(final Boolean pMinimizable) {
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMinimizable(Boolean)
	 */
	@Override
	public void removeMinimizable(final Boolean pMinimizable) {
		removeTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
	}

	/**
	 * @see Panel#removeMinimizable()
	 */
	@Override
	public void removeMinimizable() {
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
	}

	/**
	 * @see Panel#getMinimizable()
	 */
	@Override
	public Collection<Boolean> getMinimizable() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				// Values are converted as xsd:boolean and non-literals are skipped, so at most two
				// distinct values can come back.
				values.add((Boolean) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.BOOLEAN));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMinimizable()
     */
    @Override
    public Boolean getOneMinimizable() {
        Collection<Boolean> all = getMinimizable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMinimizable()
	 */
	@Override
	public boolean hasMinimizable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZABLE));
	}	

	/**
	 * @see Panel#isMinimizableValid()
	 */
	@Override
	public boolean isMinimizableValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				// This stops at the first bad value. An empty property counts as valid.
				if (!aValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}		
		return result;
	}

	/**
	 * @see Panel#getMinimizableInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMinimizableInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		boolean result = true;
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZABLE, aValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZABLE, aValue, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setSclass(String)
	 */
	@Override
	public void setSclass(final String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// The style class is stored as an xsd:string literal after all previous values are
		// removed.
		final Triple triple = newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setSclass(Collection<String>)
	 */
	@Override
	public void setSclass(final Collection<String> pSclass) {
		// Clearing before adding replaces the whole set. An empty collection removes every style
		// class.
		removeSclass();
		for (final String aux : pSclass) {
			addSclass(aux);
		}
	}	

	/**
	 * @see Panel#addSclass(String)
	 */
	@Override
	public void addSclass(final String pSclass) {
		// This adds a value next to the existing ones. The same string added twice still reads
		// back as one entry.
		final Triple triple = newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeSclass(String)
	 */
	@Override
	public void removeSclass(final String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	/**
	 * @see Panel#removeSclass()
	 */
	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * @see Panel#getSclass()
	 */
	@Override
	public Collection<String> getSclass() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				// Non-literal values are skipped, so getSclass() can be empty while hasSclass() is
				// true.
				values.add((String) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.STRING));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneSclass()
     */
    @Override
    public String getOneSclass() {
        // The returned value is arbitrary when several are stored, because it comes from a
        // HashSet. Returns null when there are none.
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasSclass()
	 */
	@Override
	public boolean hasSclass() {
		// This only tests whether any triple with this predicate exists. It says nothing about
		// whether its value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}	
}
