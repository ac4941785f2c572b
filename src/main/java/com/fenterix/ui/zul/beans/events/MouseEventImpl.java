/*
 * Implements the mouse event bean by storing each property as triples in the RDF model of its bean
 * space, with a property URI from R2bHelper as predicate. Setters remove the existing triples
 * before adding new ones, adders only append, and getters read values back through getValues. Each
 * property has a validity check and a matching reasons builder. Both resolve every stored value
 * through the bean space and test it against the expected Java type. The capture X, Y and area
 * checks also allow at most one value. isValid and getValidity then combine the five per-property
 * results.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Declares no instance fields of its own; every property value lives in the model reached through
 * getModel().
 */
public class MouseEventImpl extends AbstractRdfBean
        implements MouseEvent {
	
    // All associated types of this RdfBean stored in unmodifiable set. (all its ancestors) 
    private static final Set<URIRef> ASSOCIATED_TYPES =
    	Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    		new URIRef[] {
    			R2bHelper.C_CZE_MOUSE_EVENT, 
    			R2bHelper.C_UI_EVENT}
    		)));
    
    //The first associatedType
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_MOUSE_EVENT;

	/**
     * Constructs an instance an RdfBean using the given RdfBeanSpace 
     * together with an Element whose a URIRef or a BNode associated with 
     * this instance.
     * @param pBeanSpace The RdfBeanSpace.
     * @param pIdentity The Element a URIRef or a BNode associated with this instance.
     */
    public MouseEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
    	// Delegates wholly to the superclass; the has methods below match triples on getIdentity()
    	// as subject, so the identity given here decides which triples this bean sees.
    	super(pBeanSpace, pIdentity);
    }	
    
	/**
     * Creates a Blank Node RdfBean using the given RdfBeanSpace.
     * @param pBeanSpace The RdfBeanSpace.
     */
    public MouseEventImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
     * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
	// Returns the same shared unmodifiable set on every call, so an add on it throws
	// UnsupportedOperationException instead of changing the types of every instance.
	return ASSOCIATED_TYPES;
	}

	/**
     * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
     */
    @Override
    public URIRef getOneAssociatedType() {
	// Always the mouse event class rather than its UI event ancestor, the more specific of the two
	// entries in ASSOCIATED_TYPES.
	return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than appends: all capture Y triples are dropped first, so with values A and
	 * B stored, setCaptureYInto(C) leaves only C.
	 */
	public void setCaptureYInto(ContentHolder pCaptureYInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_Y_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_Y_INTO, pCaptureYInto)});
	}
	/**
	 * Clears the property before iterating, so an empty collection leaves no value. A null
	 * collection throws NullPointerException at iterator(), after the old values are already gone.
	 * Passing two holders succeeds here but makes isCaptureYIntoValid return false.
	 */
	public void setCaptureYInto(Collection<ContentHolder> pCaptureYInto) {
		removeCaptureYInto();
		Iterator<ContentHolder> it = pCaptureYInto.iterator();
		ContentHolder aux;
		while (it.hasNext()) {
			aux = it.next();
			addCaptureYInto(aux);
		}
	}
	/**
	 * Appends without removing earlier values, so two calls with different holders leave two
	 * triples and break the at-most-one rule checked by isCaptureYIntoValid.
	 */
	public void addCaptureYInto(ContentHolder pCaptureYInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_Y_INTO, pCaptureYInto)});
	}
	/**
	 * Removes only the triple pointing to the given holder; other capture Y values stay.
	 */
	public void removeCaptureYInto(ContentHolder pCaptureYInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_Y_INTO, pCaptureYInto);
	}
	public void removeCaptureYInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_Y_INTO);
	}
    /**
     * Reads typed values through getValues, while hasCaptureYInto queries the raw triples instead.
     */
    public Collection<ContentHolder> getCaptureYInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_Y_INTO);
	}
    /**
     * Returns null when nothing is stored; with several values it returns whichever one the
     * collection's iterator yields first, and no order is enforced here.
     */
    public ContentHolder getOneCaptureYInto() {
		Collection<ContentHolder> all = getCaptureYInto();
		if (all.isEmpty()) return null;
		return all.iterator().next();
    }
	
    /**
     * Looks for any triple with this bean's identity as subject and the capture Y predicate,
     * without resolving the object to a bean.
     */
    public boolean hasCaptureYInto() {
    	return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_Y_INTO));
    }
    
    /**
     * Fails fast: the loop breaks at the first value that is missing from the bean space, resolves
     * to a non-ContentHolder, or makes the lookup throw. The count is checked only when every
     * value passes, and zero or one value is allowed. Example: no values give true, one valid
     * value gives true, two valid values give false.
     */
    public boolean isCaptureYIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_Y_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					// result is overwritten for each value; the break below keeps a false from
					// being replaced by a later true.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					//el bean no existe en el rdfBeanSpace.
					result = false;
				}
			} catch (Exception ex) {
				// Any exception from the space lookup counts as an invalid value rather than
				// propagating.
				result = false;
			}
			if (!result) break;
		}
		// Cardinality is tested only after all type checks passed, so a type failure alone decides
		// a false result.
		if (result) { 
			int aux = values.size(); 
			result = aux <= 1; 
		}
		return result;
	}
    
    /**
     * Unlike isCaptureYIntoValid, visits every value. It collects one ObjectPropertyRangeViolation
     * for each failing value, then adds an InvalidCardinality when more than one value exists.
     * Example: three values, one resolving to a non-ContentHolder, yield two reasons, one range
     * violation and InvalidCardinality(EXACT, 1, 3). With no values the returned set is empty.
     */
    public Collection<InvalidityReason> getCaptureYIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_Y_INTO);
		boolean result = true;
		for (Element value : values) {
			// Types are read outside the try, so an exception from getTypes propagates instead of
			// becoming a reason.
			Collection<Element> types = getModel().getTypes(value);
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
					if (!result) {
						InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_Y_INTO, value, 
			            	ContentHolder.class,
			            	types);
						reasons.add(reason);
					}
				} else { 
					//El bean no existe en el rdf bean space.
					InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_Y_INTO, value, 
			            	ContentHolder.class,
			            	types);
					// A value absent from the bean space gets the same kind of range violation as
					// one of the wrong type, so the reason alone does not tell the two cases
					// apart.
					reasons.add(reason);
				}
			} catch (Exception ex) {
				InvalidityReason reason = new ObjectPropertyRangeViolation(
		            	R2bHelper.P_CZE_CAPTURE_Y_INTO, value, 
		            	ContentHolder.class,
		            	types);
				reasons.add(reason);
			}
		}
		
		// Counts all stored values, including those already reported as range violations. Zero
		// values add nothing even though the reason uses Cardinality.EXACT with 1; only counts
		// above one are reported.
		int aux = values.size(); 
		if (aux > 1) { 
			InvalidityReason reason = new InvalidCardinality(
				R2bHelper.P_CZE_CAPTURE_Y_INTO, Cardinality.EXACT, 1, aux);
			reasons.add(reason);
		} 
		return reasons;
	}

	/**
	 * Capture target component follows the same replace, append, remove and read pattern as
	 * capture Y, under its own predicate.
	 */
	public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
	}
	public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
		removeCaptureTargetComponentInto();
		Iterator<ContentHolder> it = pCaptureTargetComponentInto.iterator();
		ContentHolder aux;
		while (it.hasNext()) {
			aux = it.next();
			addCaptureTargetComponentInto(aux);
		}
	}
	public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
	}
	public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
	}
	public void removeCaptureTargetComponentInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}
    public Collection<ContentHolder> getCaptureTargetComponentInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}
    public ContentHolder getOneCaptureTargetComponentInto() {
		Collection<ContentHolder> all = getCaptureTargetComponentInto();
		if (all.isEmpty()) return null;
		return all.iterator().next();
    }
	
    public boolean hasCaptureTargetComponentInto() {
    	return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }
    
    /**
     * Checks only that each value resolves to a ContentHolder; there is no count limit, so several
     * valid values still return true.
     */
    public boolean isCaptureTargetComponentIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					//el bean no existe en el rdfBeanSpace.
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
    
    /**
     * Reports range violations only; no InvalidCardinality is added for this property, matching
     * its validity check.
     */
    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
					if (!result) {
						InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, 
			            	ContentHolder.class,
			            	types);
						reasons.add(reason);
					}
				} else { 
					//El bean no existe en el rdf bean space.
					InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, 
			            	ContentHolder.class,
			            	types);
					reasons.add(reason);
				}
			} catch (Exception ex) {
				InvalidityReason reason = new ObjectPropertyRangeViolation(
		            	R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, 
		            	ContentHolder.class,
		            	types);
				reasons.add(reason);
			}
		}
		
		return reasons;
	}

	/**
	 * Same replace behaviour as setCaptureYInto: the old X triples are removed before the single
	 * new one is added.
	 */
	public void setCaptureXInto(ContentHolder pCaptureXInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_X_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_X_INTO, pCaptureXInto)});
	}
	/**
	 * Clears first, then adds each holder; more than one holder makes isCaptureXIntoValid return
	 * false.
	 */
	public void setCaptureXInto(Collection<ContentHolder> pCaptureXInto) {
		removeCaptureXInto();
		Iterator<ContentHolder> it = pCaptureXInto.iterator();
		ContentHolder aux;
		while (it.hasNext()) {
			aux = it.next();
			addCaptureXInto(aux);
		}
	}
	public void addCaptureXInto(ContentHolder pCaptureXInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_X_INTO, pCaptureXInto)});
	}
	public void removeCaptureXInto(ContentHolder pCaptureXInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_X_INTO, pCaptureXInto);
	}
	public void removeCaptureXInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_X_INTO);
	}
    public Collection<ContentHolder> getCaptureXInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_X_INTO);
	}
    public ContentHolder getOneCaptureXInto() {
		Collection<ContentHolder> all = getCaptureXInto();
		if (all.isEmpty()) return null;
		return all.iterator().next();
    }
	
    public boolean hasCaptureXInto() {
    	return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_X_INTO));
    }
    
    /**
     * Same fail-fast type check followed by an at-most-one count as the capture Y check.
     */
    public boolean isCaptureXIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_X_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					//el bean no existe en el rdfBeanSpace.
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		if (result) { 
			int aux = values.size(); 
			result = aux <= 1; 
		}
		return result;
	}
    
    public Collection<InvalidityReason> getCaptureXIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_X_INTO);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
					if (!result) {
						InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_X_INTO, value, 
			            	ContentHolder.class,
			            	types);
						reasons.add(reason);
					}
				} else { 
					//El bean no existe en el rdf bean space.
					InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_X_INTO, value, 
			            	ContentHolder.class,
			            	types);
					reasons.add(reason);
				}
			} catch (Exception ex) {
				InvalidityReason reason = new ObjectPropertyRangeViolation(
		            	R2bHelper.P_CZE_CAPTURE_X_INTO, value, 
		            	ContentHolder.class,
		            	types);
				reasons.add(reason);
			}
		}
		
		// Two stored X values yield InvalidCardinality(EXACT, 1, 2) alongside any range
		// violations.
		int aux = values.size(); 
		if (aux > 1) { 
			InvalidityReason reason = new InvalidCardinality(
				R2bHelper.P_CZE_CAPTURE_X_INTO, Cardinality.EXACT, 1, aux);
			reasons.add(reason);
		} 
		return reasons;
	}

	/**
	 * Drops all capture area triples and stores just the given holder.
	 */
	public void setCaptureAreaInto(ContentHolder pCaptureAreaInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_AREA_INTO, pCaptureAreaInto)});
	}
	public void setCaptureAreaInto(Collection<ContentHolder> pCaptureAreaInto) {
		removeCaptureAreaInto();
		Iterator<ContentHolder> it = pCaptureAreaInto.iterator();
		ContentHolder aux;
		while (it.hasNext()) {
			aux = it.next();
			addCaptureAreaInto(aux);
		}
	}
	public void addCaptureAreaInto(ContentHolder pCaptureAreaInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_AREA_INTO, pCaptureAreaInto)});
	}
	public void removeCaptureAreaInto(ContentHolder pCaptureAreaInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_AREA_INTO, pCaptureAreaInto);
	}
	public void removeCaptureAreaInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
	}
    public Collection<ContentHolder> getCaptureAreaInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_AREA_INTO);
	}
    public ContentHolder getOneCaptureAreaInto() {
		Collection<ContentHolder> all = getCaptureAreaInto();
		if (all.isEmpty()) return null;
		return all.iterator().next();
    }
	
    public boolean hasCaptureAreaInto() {
    	return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_AREA_INTO));
    }
    
    /**
     * Same type check and at-most-one rule as capture X and Y.
     */
    public boolean isCaptureAreaIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					//el bean no existe en el rdfBeanSpace.
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		if (result) { 
			int aux = values.size(); 
			result = aux <= 1; 
		}
		return result;
	}
    
    public Collection<InvalidityReason> getCaptureAreaIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_AREA_INTO);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
					if (!result) {
						InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_AREA_INTO, value, 
			            	ContentHolder.class,
			            	types);
						reasons.add(reason);
					}
				} else { 
					//El bean no existe en el rdf bean space.
					InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_CZE_CAPTURE_AREA_INTO, value, 
			            	ContentHolder.class,
			            	types);
					reasons.add(reason);
				}
			} catch (Exception ex) {
				InvalidityReason reason = new ObjectPropertyRangeViolation(
		            	R2bHelper.P_CZE_CAPTURE_AREA_INTO, value, 
		            	ContentHolder.class,
		            	types);
				reasons.add(reason);
			}
		}
		
		// Only counts above one add a reason; a missing area value is not reported.
		int aux = values.size(); 
		if (aux > 1) { 
			InvalidityReason reason = new InvalidCardinality(
				R2bHelper.P_CZE_CAPTURE_AREA_INTO, Cardinality.EXACT, 1, aux);
			reasons.add(reason);
		} 
		return reasons;
	}

	
	/**
	 * <p>Propiedad del evento que representa la lista de acciones a ejecutar.
	 * 
	 * @param pCommandsToExecute
	 */
	public void setCommandsToExecute(CommandList pCommandsToExecute) {
		// Replaces any existing command list triples, so this setter always leaves one stored
		// value.
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute)});
	}
	
    public CommandList getCommandsToExecute() {
		Collection<CommandList> values = 
			getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		// Returns the first typed value, or null when none is stored, like the getOne methods of
		// the capture properties.
		return values.isEmpty() ? null : values.iterator().next();
    }

	public void removeCommandsToExecute() {
	removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

    /**
     * True as soon as any command list triple exists, whether or not its object resolves to a
     * CommandList.
     */
    public boolean hasCommandsToExecute() {
    	return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
    }
    
    /**
     * Checks that each value resolves to a CommandList. Like capture target component, it has no
     * count limit.
     */
    public boolean isCommandsToExecuteValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		for (Element value : values) {
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = CommandList.class.isAssignableFrom(aux.getClass());
				} else {
					//el bean no existe en el rdfBeanSpace.
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
    
    /**
     * Adds only range violations, one per value that is missing, of the wrong type or failing
     * lookup.
     */
    public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				Object aux = getSpace().get(value);
				if (aux != null) {
					result = CommandList.class.isAssignableFrom(aux.getClass());
					if (!result) {
						InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, 
			            	CommandList.class,
			            	types);
						reasons.add(reason);
					}
				} else { 
					//El bean no existe en el rdf bean space.
					InvalidityReason reason = new ObjectPropertyRangeViolation(
			            	R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, 
			            	CommandList.class,
			            	types);
					reasons.add(reason);
				}
			} catch (Exception ex) {
				InvalidityReason reason = new ObjectPropertyRangeViolation(
		            	R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, 
		            	CommandList.class,
		            	types);
				reasons.add(reason);
			}
		}
		
		return reasons;
	}

    /**
     * Lists the three capture properties whose validity checks enforce at most one value; capture
     * target component and commands to execute are left out. Arrays.asList gives a fixed-size
     * list, so add or remove on it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
    	Arrays.asList(new URIRef[] {
    			R2bHelper.P_CZE_CAPTURE_AREA_INTO,
    			R2bHelper.P_CZE_CAPTURE_Y_INTO,
    			R2bHelper.P_CZE_CAPTURE_X_INTO});
    
	/**
	 * Supplies RESTRICTED_PROPERTIES to the superclass hook, returning the same list on every
	 * call.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
    
    /**
     * The && chain stops at the first invalid property, so the later checks are not run once one
     * fails.
     */
    public boolean isValid() {
		return 
			isCaptureYIntoValid() && 
			isCaptureTargetComponentIntoValid() && 
			isCaptureXIntoValid() && 
			isCaptureAreaIntoValid() && 
			isCommandsToExecuteValid();
	}
	
    
	/**
	 * Unlike isValid, runs all five reason builders and gathers every reason into a new Validity
	 * in property order. Example: two valid capture X values plus a command list value missing
	 * from the bean space give two reasons, InvalidCardinality for X and one range violation for
	 * commands.
	 */
	public Validity getValidity() 
	{
		Validity validity = new Validity();
		for (InvalidityReason reason : getCaptureYIntoInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getCaptureXIntoInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getCaptureAreaIntoInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		return validity;
	}
	
}
