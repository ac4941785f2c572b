package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Button bean whose properties are stored as triples in the model, with this bean's identity as
 * subject and an R2bHelper property as predicate. Each property follows the same pattern: set,
 * add, remove, get, getOne, has, is-valid and invalidity reasons.
 */
public class ButtonImpl extends AbstractRdfBean implements Button{

	/**
	 * Returns an arbitrary value when several parents are stored, or null when there are none.
	 */
	public Container getParent() {
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * True whenever any triple with this predicate exists, even if its object is invalid.
	 * hasParent can be true while getParent returns null.
	 */
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Returns true when there are no values. It stops at the first value that cannot be resolved
	 * to a bean, resolves to null, or resolves to a bean whose runtime class is not a Container. A
	 * subclass of Container passes.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = Container.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isParentValid, this checks every value and adds one reason per bad value. The result
	 * is empty exactly when isParentValid returns true.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup, so a reason raised from the catch block still
			// carries the types the model declares for the value.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every stored sclass with this single value. The removal comes first so that earlier
	 * values do not remain alongside the new one.
	 */
	public void setSclass(final String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	/**
	 * An empty collection leaves the property absent. Duplicates in the argument are each passed
	 * to addSclass.
	 */
	public void setSclass(final Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	/**
	 * Appends without removing, so the property can hold several values.
	 */
	public void addSclass(final String pSclass) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	public void removeSclass(final String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * A HashSet is used, so equal strings collapse and the order is unspecified. Values that are
	 * not literals are skipped silently.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Which value is returned is unspecified when several exist. Returns null when there are none.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Returns true when there are no values, and stops at the first literal failure.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// The checks run in order: a missing datatype, then a datatype other than
				// XSD.STRING, then a lexical form the datatype mappings reject. Any one of them
				// makes the value invalid.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			// Non-literals are reported here, while getSclass skips them. A value can therefore be
			// invalid yet not appear in the getter's result.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Only the first failing check is recorded, so each value yields at most one
				// reason. The order matches isSclassValid.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}

		}
		return reasons;
	}

	/**
	 * Replaces all stored double-click handlers with this one.
	 */
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	/**
	 * Clears first, so an empty collection leaves no handler.
	 */
	public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Same rule as isParentValid, with MouseEvent as the required type.
	 */
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason for each value that is unresolvable, null, or not a MouseEvent.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all stored hover providers with this one.
	 */
	public void setHoverProvider(final ContentHolder pHoverProvider) {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider) });
	}

	public void setHoverProvider(final Collection<ContentHolder> pHoverProvider) {
		removeHoverProvider();
		for (ContentHolder aux : pHoverProvider) {
			addHoverProvider(aux);
		}
	}

	public void addHoverProvider(final ContentHolder pHoverProvider) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider) });
	}

	public void removeHoverProvider(final ContentHolder pHoverProvider) {
		removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
	}

	public void removeHoverProvider() {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	public Collection<ContentHolder> getHoverProvider() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	public ContentHolder getOneHoverProvider() {
		Collection<ContentHolder> all = getHoverProvider();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasHoverProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
	}

	/**
	 * Same rule as isParentValid, with ContentHolder as the required type.
	 */
	public boolean isHoverProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason for each value that fails the ContentHolder check.
	 */
	public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all stored user-defined properties with this single one. Use addUserDefinedProperty
	 * to keep the existing values.
	 */
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}

	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}

	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Same rule as isParentValid, with UserDefinedProperty as the required type.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason for each value that fails the UserDefinedProperty check.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every stored top measure with this one.
	 */
	public void setTop(final Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	public void setTop(final Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	public void addTop(final Measure pTop) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	public void removeTop(final Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Same rule as isParentValid, with Measure as the required type.
	 */
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason for each value that fails the Measure check.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stored as an XSD.INT literal. Removing and then adding leaves exactly one z-index.
	 */
	public void setZIndex(final Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	public void setZIndex(final Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	public void addZIndex(final Integer pZIndex) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	/**
	 * The literal is matched together with its datatype, so only an XSD.INT triple for this number
	 * is removed.
	 */
	public void removeZIndex(final Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * The datatype mappings convert each literal as XSD.INT, and the result is cast to Integer.
	 * Equal numbers collapse in the set, and non-literals are skipped.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary stored z-index, or null when none is stored.
	 */
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Each value must be a literal whose datatype is exactly XSD.INT and whose lexical form the
	 * mappings accept. Returns true when there are no values.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result)
				break;
		}
		return result;
	}


}
