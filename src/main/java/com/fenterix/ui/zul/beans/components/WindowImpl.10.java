package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.DeclaredPath;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class WindowImpl extends AbstractRdfBean implements Window {

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// The set starts small, sized for a handful of values; the reasons are collected in a
		// HashSet, so equal violations collapse to one entry.
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		// Each value of the on-drop property is checked on its own, and every failing value adds
		// one reason; the result is empty when there are no values or all resolve to DropEvent
		// beans.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP) ;
		boolean result = true ;
		for (Element value : values) {
			// Types are read before resolving so they can go into the violation even when
			// getSpace().get throws.
			Collection<Element> types = getModel().getTypes(value) ;
			try {
				RdfBean aux = getSpace().get(value) ;
				if  (aux == null) {
					result = false ;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types)) ;

				} else {
					// Only a bean that getSpace() resolves to a DropEvent subtype passes; a
					// missing bean or any exception while resolving also yields a reason, so an
					// unresolved value is never silently accepted.
					result = DropEvent.class.isAssignableFrom(aux.getClass()) ;
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types)) ;

					}
				}
			} catch (Exception ex) {
				result = false ;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types)) ;

			}

		}
		return reasons ;
	}

	/**
	 * Clears all existing values first, so after this call the property holds exactly one value.
	 */
	public void setDeclaredPath(DeclaredPath pDeclaredPath) {
		removeTriples(R2bHelper.P_VAR_DECLARED_PATH);
		getModel().add(newTriple(R2bHelper.P_VAR_DECLARED_PATH,pDeclaredPath));
	}

	/**
	 * Replaces the whole value set; an empty collection leaves the property with no values.
	 */
	public void setDeclaredPath(Collection<DeclaredPath> pDeclaredPath) {
		removeDeclaredPath();
		for (DeclaredPath aux : pDeclaredPath) {
			addDeclaredPath(aux);
		}
	}

	/**
	 * Adds without removing, so the property can carry several values at once.
	 */
	public void addDeclaredPath(DeclaredPath pDeclaredPath) {
		getModel().add(newTriple(R2bHelper.P_VAR_DECLARED_PATH, pDeclaredPath));
	}

	public void removeDeclaredPath(DeclaredPath pDeclaredPath) {
		removeTriple(R2bHelper.P_VAR_DECLARED_PATH,pDeclaredPath);
	}

	public void removeDeclaredPath() {
		removeTriples(R2bHelper.P_VAR_DECLARED_PATH);
	}

	public Collection<DeclaredPath> getDeclaredPath() {
		return getValues(DeclaredPath.class,R2bHelper.P_VAR_DECLARED_PATH);
	}

	/**
	 * Values come from an unordered collection, so with several values which one is returned is
	 * not fixed; null means none is set.
	 */
	public DeclaredPath getOneDeclaredPath() {
		Collection<DeclaredPath> all = getDeclaredPath();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Checks the model directly for any triple with this subject and property, so it is true even
	 * when the values are not valid DeclaredPath beans.
	 */
	public boolean hasDeclaredPath() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_DECLARED_PATH));
	}

	/**
	 * Stops at the first value that is not a resolvable DeclaredPath bean; with no values at all
	 * the property counts as valid.
	 */
	public boolean isDeclaredPathValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_PATH) ;
		boolean result = true ;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value) ;
				if  (aux == null) {
					result = false ;
				} else {
					result = DeclaredPath.class.isAssignableFrom(aux.getClass()) ;
				}
			} catch (Exception ex) {
				result = false ;
			}
			if (!result) {
				break ;
			}
		}
		return result ;
	}

	/**
	 * Unlike isDeclaredPathValid this does not stop early: every failing value is reported, one
	 * reason each.
	 */
	public Collection<InvalidityReason> getDeclaredPathInvalidityReasons() {
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_PATH) ;
		boolean result = true ;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value) ;
			try {
				RdfBean aux = getSpace().get(value) ;
				if  (aux == null) {
					result = false ;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_PATH,value,DeclaredPath.class,types)) ;

				} else {
					result = DeclaredPath.class.isAssignableFrom(aux.getClass()) ;
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_PATH,value,DeclaredPath.class,types)) ;

					}
				}
			} catch (Exception ex) {
				result = false ;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_PATH,value,DeclaredPath.class,types)) ;

			}

		}
		return reasons ;
	}

	/**
	 * Replaces any earlier values; the literal is stored with datatype XSD.BOOLEAN so it passes
	 * the type check in isMaximizableValid.
	 */
	@Override
	public void setMaximizable(Boolean pMaximizable) {
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_MAXIMIZABLE,pMaximizable,XSD.BOOLEAN));
	}

	@Override
	public void setMaximizable(Collection<Boolean> pMaximizable) {
		removeMaximizable();
		for (Boolean aux : pMaximizable) {
			addMaximizable(aux);
		}
	}

	@Override
	public void addMaximizable(Boolean pMaximizable) {
		getModel().add(newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable, XSD.BOOLEAN));
	}

	@Override
	public void removeMaximizable(Boolean pMaximizable) {
		removeTriple(R2bHelper.P_AZC_MAXIMIZABLE,pMaximizable,XSD.BOOLEAN);
	}

	@Override
	public void removeMaximizable() {
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
	}

	/**
	 * Values that are not literals are skipped silently, and the HashSet drops duplicates, so the
	 * result can be smaller than the number of stored triples.
	 */
	@Override
	public Collection<Boolean> getMaximizable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXIMIZABLE) ;
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN)) ;
			}
		}
		return values ;
	}

	@Override
	public Boolean getOneMaximizable() {
		Collection<Boolean> all = getMaximizable();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasMaximizable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MAXIMIZABLE));
	}

	/**
	 * A value passes only if it is a literal, typed exactly XSD.BOOLEAN, and accepted by the
	 * datatype mappings; an untyped literal fails even with a boolean-looking lexical form.
	 */
	@Override
	public boolean isMaximizableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZABLE) ;
		boolean result = true ;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false ;			
			} else if (!value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { 
				result = false ;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false ;
			}
			if (!result) {
				break ;
			}
		}
		return result ;
	}

	/**
	 * Each bad value gets one reason: NOT_A_LITERAL for resources, otherwise the first failing
	 * check of NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION, in that order.
	 */
	@Override
	public Collection<InvalidityReason> getMaximizableInvalidityReasons() {
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZABLE) ;
		boolean result = true ;
		for (Element value : values) {
			// Stays null when the literal passes every check, and then no reason is added.
			LiteralRangeViolationType type = null ;  
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZABLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL)) ;			
			} else {
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { 
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZABLE,value,XSD.BOOLEAN,type)) ;
				}
			}
		}
		return reasons ;
	}

	/**
	 * Replaces any earlier values; the literal is typed XSD.STRING, which isDescriptionValid
	 * requires.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are skipped, and equal strings collapse in the HashSet.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)) ;
			}
		}
		return values ;
	}

	/**
	 * With several descriptions stored, the one returned depends on set iteration order.
	 */
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Passes only when every value is a literal typed exactly XSD.STRING and accepted by the
	 * datatype mappings; an untyped string literal fails.
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
		boolean result = true ;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false ;			
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype())) { 
				result = false ;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false ;
			}
			if (!result) {
				break ;
			}
		}
		return result ;
	}

	/**
	 * Reports every bad value rather than stopping at the first, with the same check order as
	 * isDescriptionValid.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
		boolean result = true ;
		for (Element value : values) {
			LiteralRangeViolationType type = null ;  
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL)) ;			
			} else {
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) { 
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type)) ;
				}
			}
		}
		return reasons ;
	}

        /**
         * These two properties are the ones this bean reports through getRestrictedProperties; the
         * list is fixed-size, as Arrays.asList returns.
         */
        private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_CZC_POSITION,R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);

        protected Collection<URIRef> getRestrictedProperties() {
            return RESTRICTED_PROPERTIES;
        }

	/**
	 * The && chain stops at the first property that fails, so later checks never run once one
	 * fails; adding a property needs a matching term here and a loop in getValidity.
	 */
	public boolean isValid() {
		return isOnGoingToCloseValid()
				&& isOnOKValid()
				&& isMacroValid()
				&& isPopupValid()
				&& isContentStyleClassValid()
				&& isSizableValid()
				&& isOnCancelValid()
				&& isNameValid()
				&& isOnZIndexValid()
				&& isTooltipValid()
				&& isOnCloseValid()
				&& isDeclaredConstantValueValid()
				&& isForceScrollbarsValid()
				&& isShadowValid()
				&& isDeclaredExpressionValid()
				&& isUserDefinedPropertyValid()
				&& isOnSizeValid()
				&& isOnMaximizeValid()
				&& isTitleValid()
				&& isHflexValid()
				&& isOnRightClickValid()
				&& isStyleValid()
				&& isContextValid()
				&& isConditionalEventsValid()
				&& isMinWidthValid()
				&& isLeftValid()
				&& isOnMoveValid()
				&& isDraggableValid()
				&& isVflexValid()
				&& isStyleClassValid()
				&& isWidthValid()
				&& isOnMinimizeValid()
				&& isClosableValid()
				&& isVisibleValid()
				&& isPositionValid()
				&& isOnOpenValid()
				&& isBorderValid()
				&& isChildrenValid()
				&& isDeclaredVariableValid()
				&& isOnCtrlKeyValid()
				&& isTooltipTextValid()
				&& isMinimizableValid()
				&& isMoldValid()
				&& isMinHeightValid()
				&& isMinimizedValid()
				&& isSclassValid()
				&& isMaximizedValid()
				&& isOnDoubleClickValid()
				&& isInitializationValid()
				&& isTopValid()
				&& isZIndexValid()
				&& isContentStyleValid()
				&& isHeightValid()
				&& isDefaultActionOnShowValid()
				&& isFocusValid()
				&& isContentSclassValid()
				&& isOnClickValid()
				&& isOnDropValid()
				&& isDeclaredPathValid()
				&& isMaximizableValid()
				&& isDescriptionValid()
				;
	}

	/**
	 * Unlike isValid, this runs every property check and gathers all reasons, so a Validity with
	 * no reasons matches isValid returning true only while both lists cover the same properties.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getOnGoingToCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMacroInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getSizableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredConstantValueInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getForceScrollbarsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getShadowInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredExpressionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMaximizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTitleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getConditionalEventsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMinimizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getClosableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPositionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getBorderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredVariableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinimizableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinimizedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMaximizedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getInitializationInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDefaultActionOnShowInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredPathInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMaximizableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

	


}
