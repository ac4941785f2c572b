/*
 * Stores and validates one RDF resource, identified by getIdentity(), as a typed component bean
 * whose properties are triples in getModel() with that identity as subject and an R2bHelper
 * property constant as predicate. Each property has the same family of methods: set calls
 * removeTriples and then adds one triple, the collection setter clears and loops over add, and the
 * getters read back through getValues or getValue. Literal properties are typed XSD int, boolean
 * or string and converted with getDtMappings(), while resource properties are resolved as beans in
 * getSpace() and checked against an expected interface. isValid and getValidity combine the
 * per-property checks.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class WestImpl 
	extends AbstractRdfBean
	implements West {

    /** All RDF types associated with this bean. */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    
    //This is the only associated type to be be returned in getOneAssociatedType.
    /** The one associated type. */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_WEST;

    // Built once as a mutable set, then exposed as an unmodifiable view.
    static {
        // Builds the type set from a fixed list of R2bHelper class constants. Because the list is
        // copied into a HashSet, two equal constants would collapse into one entry, so the set's
        // size can be smaller than the number of names listed. The first name is C_CZC_WEST, the
        // constant also held by ONE_ASSOCIATED_TYPE, so that single type is one of the associated
        // types.
        Set<URIRef> set = new HashSet<URIRef>(
                Arrays.asList(
                    		R2bHelper.C_CZC_WEST,
                    		R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                    		R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    		R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT,
                    		R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                    		R2bHelper.C_UI_COMPONENT,
                    		R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                    		R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT,
                    		R2bHelper.C_CZE_MOUSE_LISTENER,
                    		R2bHelper.C_AZC_BORDER_COMPONENT,
                    		R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT,
                    		R2bHelper.C_CZE_CLOSE_LISTENER,
                    		R2bHelper.C_CZE_SIZE_DETECTOR,
                    		R2bHelper.C_AZC_TITLED_COMPONENT,
                    		R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                    		R2bHelper.C_CZE_MOVE_LISTENER,
                    		R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                    		R2bHelper.C_CZE_CLICK_LISTENER,
                    		R2bHelper.C_COMMONS_HAS_NAME,
                    		R2bHelper.C_UI_CHILD,
                    		R2bHelper.C_AZC_ZUL_COMPONENT,
                    		R2bHelper.C_UI_CONTAINER,
                    		R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
                    		R2bHelper.C_CZE_DROP_LISTENER,
                    		R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    		R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                    		R2bHelper.C_COMMONS_HAS_DESCRIPTION
                    ));
        // Only the read-only view is stored, and the local HashSet goes out of scope here, so
        // nothing outside this block can change the shared set; calling add or remove on it throws
        // UnsupportedOperationException. Every WestImpl instance shares this one object.
        ASSOCIATED_TYPES = Collections.unmodifiableSet(set);
    }

	/**
     * Instantiates a new west impl.
     * 
     * @param pBeanSpace
     *            the bean space
     * @param pIdentity
     *            the identity
     */
	public WestImpl(RdfBeanSpace pBeanSpace, final Element pIdentity) {
    	// Both arguments go straight to AbstractRdfBean. This class declares no instance fields,
    	// so all per-bean state, including the identity that becomes the subject of every triple
    	// written below, is held by the base class and the bean space's model.
    	super(pBeanSpace,pIdentity);
    }

    /**
     * Instantiates a new west impl.
     * 
     * @param pBeanSpace
     *            the bean space
     */
	public WestImpl(final RdfBeanSpace pBeanSpace) {
		// Passes only the bean space to the base constructor. Whatever identity getIdentity()
		// returns for a bean built this way is decided by AbstractRdfBean, because this class adds
		// nothing of its own.
		super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set from the static block, not a copy, so repeated calls
        // return the same instance and callers cannot modify it.
        return ASSOCIATED_TYPES;
    }
    
    /**
     * {@inheritDoc}
     */
    public URIRef getOneAssociatedType(){
        // Returns the C_CZC_WEST constant fixed at class load. It is the same for every instance
        // and is also a member of the set returned by getAssociatedTypes.
        return ONE_ASSOCIATED_TYPE;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.West#setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent)
     */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		// The removal must run before the add. Reversing the two steps would delete the event that
		// was just added and leave the property empty.
		this.removeTriples(R2bHelper.P_CZE_ON_OK);
		// newTriple builds a triple with this bean as subject and the event as object. No datatype
		// is passed because the value is a bean, not a literal.
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setOnOK(java.util.Collection)
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		// Existing on-OK values are cleared before the loop, so an empty collection leaves the
		// property empty. A null collection makes the for-each throw NullPointerException, and the
		// old values have already been removed by then.
		this.removeOnOK();
		for(KeyEvent aux:pOnOK){
			// Each element goes through addOnOK, so the collection form stores exactly what
			// repeated single adds would store.
			this.addOnOK(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent)
	 */
	@Override
	public void addOnOK(KeyEvent pOnOK) {
		// Adds without removing anything, which is how the property comes to hold several events.
		// setOnOK(Collection) relies on this by calling it once per element.
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent)
	 */
	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		// Removes only the triple whose object is this event and leaves other on-OK values in
		// place. removeOnOK() with no argument drops the whole predicate instead.
		removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeOnOK()
	 */
	@Override
	public void removeOnOK() {
		// Drops every on-OK triple for this subject. Both setOnOK overloads begin with this
		// removal or with the equivalent removeTriples call.
		removeTriples(R2bHelper.P_CZE_ON_OK);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOnOK()
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		// The class argument asks getValues for KeyEvent beans. How objects that do not convert
		// are handled is decided inside getValues, not here.
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOneOnOK()
	 */
	@Override
	public KeyEvent getOneOnOK() {
		// Reads the full collection and takes its first element. With several events stored, which
		// one comes first depends on the iteration order of the collection that getValues returns.
		Collection<KeyEvent> all=getOnOK();
		if (all.isEmpty()) {
			// An empty property gives null rather than an exception, so callers must check for
			// null whenever hasOnOK could be false.
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasOnOK()
	 */
	@Override
	public boolean hasOnOK() {
		// Matches any triple with this subject and predicate, whatever its object. It can
		// therefore be true while isOnOKValid is false, for example when the stored object is not
		// a KeyEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isOnOKValid()
	 */
	@Override
	public boolean isOnOKValid() {
		// Uses the raw Elements rather than getOnOK(), so an object that would not come back as a
		// KeyEvent is still inspected and can make the check fail.
		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
		// Starts at true, so a property with no values counts as valid.
		boolean result=true;
		for(Element value:values){
			try {
				// Resolves each object to the bean the space builds for it. The bean's runtime
				// class is then compared with KeyEvent.
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					// isAssignableFrom also accepts any implementer or subclass of KeyEvent, not
					// only that exact type.
					result=KeyEvent.class.isAssignableFrom(aux.getClass());				
				} else {
					// A value for which the space returns no bean counts as invalid.
					result=false;
				}
			} catch(Exception ex) {
				// Any exception thrown while resolving is caught here and turned into a false
				// result, so it never reaches the caller.
				result=false;
			}
			if (!result) {
				// Stops at the first bad value. For example, with values [ok, no bean, ok] the
				// loop ends after the second value with false, and the third value is never
				// resolved.
				break;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOnOKInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		// The 3 is only the initial capacity of the HashSet. The set grows as needed, and each
		// failing value contributes one reason.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
		for(Element value:values){
			// The types are read before the try so that every failure branch can attach them.
			// Because this call sits outside the try, an exception from getTypes itself is not
			// caught here.
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						// The bean was resolved but its class is not a KeyEvent. The reason
						// records the predicate, the offending value, the expected class and the
						// value's RDF types.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value, KeyEvent.class,types));
					}
				} else {
					// The space returned null. This is reported with the same violation class as a
					// wrong bean type, so the reason alone does not tell the two cases apart.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value, KeyEvent.class,types));
				}
			} catch(Exception ex) {
				// An exception while resolving also becomes a range violation instead of
				// propagating. This keeps the result consistent with isOnOKValid returning false
				// for the same value.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value, KeyEvent.class,types));
			}
		} 
		// The set is empty exactly when isOnOKValid is true, because both methods treat the same
		// three cases as failures. For example, values [A, B] where B resolves to null give one
		// reason, for B.
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setBottomCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void setBottomCollapseMargin(Integer pBottomCollapseMargin) {
		// The predicate is cleared first, so the int literal added next becomes its only value.
		this.removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		// Passing XSD.INT makes newTriple store a typed literal rather than a resource.
		// isBottomCollapseMarginValid checks for exactly that datatype.
		this.getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,pBottomCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setBottomCollapseMargin(java.util.Collection)
	 */
	@Override
	public void setBottomCollapseMargin(Collection<Integer> pBottomCollapseMargin) {
		// Empties the property before adding each element. For an input of [4, 8], the property
		// ends up holding exactly those two int literals.
		this.removeBottomCollapseMargin();
		for(Integer aux:pBottomCollapseMargin){
			// Each element goes through addBottomCollapseMargin, so it gets the same XSD.INT
			// typing as the single-value setter.
			this.addBottomCollapseMargin(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addBottomCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void addBottomCollapseMargin(Integer pBottomCollapseMargin) {
		// Appends without clearing. Calling it with 4 and then 8 leaves two values, and
		// getOneBottomCollapseMargin may then return either one.
		this.getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,pBottomCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeBottomCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void removeBottomCollapseMargin(Integer pBottomCollapseMargin) {
		// XSD.INT is passed so the literal to remove is typed the same way the setters and add in
		// this class store it. To remove every value, use the no-argument overload.
		removeTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,pBottomCollapseMargin,XSD.INT);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeBottomCollapseMargin()
	 */
	@Override
	public void removeBottomCollapseMargin() {
		// Removes every object of this predicate, whether it is a typed literal or something else.
		removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getBottomCollapseMargin()
	 */
	@Override
	public Collection<Integer> getBottomCollapseMargin() {
		// Fetches raw elements so that objects which are not literals can be skipped instead of
		// converted.
		Collection<Element> literals=getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		// The result is a HashSet sized to the raw count. Equal Integers collapse into one entry,
		// and iteration order is unspecified.
		Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			// Non-literal objects are skipped silently. For example, values [5^^int, a resource]
			// give {5}; only isBottomCollapseMarginValid reports the resource.
			if (literal.isLiteral()) {
				// Converts the lexical value with XSD.INT named as the target and casts the result
				// to Integer. The literal's own datatype is not checked at this point.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOneBottomCollapseMargin()
	 */
	@Override
	public Integer getOneBottomCollapseMargin() {
		// Delegates to the full getter, so non-literals are already gone. Because that result is a
		// HashSet, with 4 and 8 stored either one may come back.
		Collection<Integer> all=getBottomCollapseMargin();
		if (all.isEmpty()) {
			// Returns null when no literal value exists. This includes the case where
			// hasBottomCollapseMargin is true but every stored object is a resource.
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasBottomCollapseMargin()
	 */
	@Override
	public boolean hasBottomCollapseMargin() {
		// Counts any object of this predicate, literal or not. A single resource value makes this
		// true even though getBottomCollapseMargin returns an empty set.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isBottomCollapseMarginValid()
	 */
	@Override
	public boolean isBottomCollapseMarginValid() {
		// An empty property counts as valid, and the loop stops at the first failing value.
		Collection<Element> values=getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			// A resource object can never meet an int range, so it fails before any literal check
			// runs.
			if (!value.isLiteral()) {
				result=false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result=false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result=false;
			}
			if (!result) {
				// For example, values [5^^int, "a"^^string, a resource] end the loop at the second
				// value with false, and the resource is never examined.
				break;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getBottomCollapseMarginInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getBottomCollapseMarginInvalidityReasons() {
		// Gathers one reason per failing value, unlike isBottomCollapseMarginValid, which stops at
		// the first failure.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		for(Element value:values){
			if (!value.isLiteral()) {
				// Non-literals are reported as NOT_A_LITERAL, and the datatype checks below are
				// skipped for them.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,value, XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null when every check passes, which is how a good literal adds no
				// reason.
				LiteralRangeViolationType type=null;
				// The checks run in a fixed order and the first one that fails decides the type:
				// missing datatype, then a datatype other than XSD.INT, then a lexical form the
				// mappings reject. Each value therefore yields at most one reason.
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type!=null) {
					// For example, values [5^^int, "a"^^string, a resource] give two reasons:
					// WRONG_TYPE for the string, NOT_A_LITERAL for the resource, and none for 5.
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,value, XSD.INT,type));
				}
			}
		} 
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent)
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		// Removal comes first so that only the given popup remains attached after the add.
		this.removeTriples(R2bHelper.P_AZC_POPUP);
		// The popup bean is the object of the triple. No datatype is passed because it is a
		// resource, not a literal.
		this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setPopup(java.util.Collection)
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		// Clears before looping. An empty collection leaves no popups; a null collection throws
		// from the loop after the clear has already run.
		this.removePopup();
		for(PopupComponent aux:pPopup){
			this.addPopup(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent)
	 */
	@Override
	public void addPopup(PopupComponent pPopup) {
		// Appends another popup triple and keeps the earlier ones.
		this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removePopup(com.fenterix.ui.zul.beans.components.api.PopupComponent)
	 */
	@Override
	public void removePopup(PopupComponent pPopup) {
		// Removes only the triple that points at this popup.
		removeTriple(R2bHelper.P_AZC_POPUP,pPopup);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removePopup()
	 */
	@Override
	public void removePopup() {
		// Drops every popup triple for this subject.
		removeTriples(R2bHelper.P_AZC_POPUP);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getPopup()
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		// Requests PopupComponent beans from getValues, which handles the conversion of each
		// object.
		return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOnePopup()
	 */
	@Override
	public PopupComponent getOnePopup() {
		// Returns the first of possibly several popups. When more than one is stored, the choice
		// follows the collection's iteration order.
		Collection<PopupComponent> all=getPopup();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasPopup()
	 */
	@Override
	public boolean hasPopup() {
		// True for any popup triple, even one whose object would fail isPopupValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isPopupValid()
	 */
	@Override
	public boolean isPopupValid() {
		// Reads raw objects so that values which do not resolve to PopupComponent beans can still
		// be detected.
		Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
		boolean result=true;
		for(Element value:values){
			try {
				// Resolves the object through the bean space. The resulting bean's runtime class
				// decides whether the value is valid.
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					result=PopupComponent.class.isAssignableFrom(aux.getClass());				
				} else {
					result=false;
				}
			} catch(Exception ex) {
				// An exception while resolving is swallowed and counted as an invalid popup.
				result=false;
			}
			if (!result) {
				// Stops at the first bad popup. An empty property returns true.
				break;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getPopupInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		// Records a reason for every failing popup, so several bad values give several reasons.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
		for(Element value:values){
			// The object's RDF types are attached to the reason. This call is outside the try, so
			// an exception from it propagates to the caller.
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						// The resolved bean is not a PopupComponent.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value, PopupComponent.class,types));
					}
				} else {
					// The space returned no bean. This is reported with the same violation class
					// as a wrong type.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value, PopupComponent.class,types));
				}
			} catch(Exception ex) {
				// An exception while resolving is reported as a violation, not rethrown.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value, PopupComponent.class,types));
			}
		} 
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setRightCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void setRightCollapseMargin(Integer pRightCollapseMargin) {
		// Clears before adding, so the new int literal becomes the only right collapse margin.
		this.removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		// Stored with XSD.INT, the datatype that isRightCollapseMarginValid requires.
		this.getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,pRightCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setRightCollapseMargin(java.util.Collection)
	 */
	@Override
	public void setRightCollapseMargin(Collection<Integer> pRightCollapseMargin) {
		// Clears, then adds each element. An input of [0, 12] leaves exactly the literals 0 and
		// 12.
		this.removeRightCollapseMargin();
		for(Integer aux:pRightCollapseMargin){
			this.addRightCollapseMargin(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addRightCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void addRightCollapseMargin(Integer pRightCollapseMargin) {
		// Appends an int literal and keeps the existing ones.
		this.getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,pRightCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeRightCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void removeRightCollapseMargin(Integer pRightCollapseMargin) {
		// The typing must match what was stored for this to target the same literal. The setters
		// and add in this class store XSD.INT.
		removeTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,pRightCollapseMargin,XSD.INT);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeRightCollapseMargin()
	 */
	@Override
	public void removeRightCollapseMargin() {
		// Removes every right-collapse-margin triple of this subject.
		removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getRightCollapseMargin()
	 */
	@Override
	public Collection<Integer> getRightCollapseMargin() {
		// Reads raw objects so that the literal check below can filter out resources.
		Collection<Element> literals=getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		// Because the result is a HashSet, two literals that convert to the same Integer count
		// once.
		Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				// Conversion is asked for XSD.INT, and the result is cast to Integer.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOneRightCollapseMargin()
	 */
	@Override
	public Integer getOneRightCollapseMargin() {
		// Returns an arbitrary one of the converted values, since the underlying HashSet has no
		// defined order.
		Collection<Integer> all=getRightCollapseMargin();
		if (all.isEmpty()) {
			// Null means no literal value, even if a resource object is stored under this
			// predicate.
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasRightCollapseMargin()
	 */
	@Override
	public boolean hasRightCollapseMargin() {
		// True for any object of this predicate, so it does not imply that getRightCollapseMargin
		// is non-empty.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isRightCollapseMarginValid()
	 */
	@Override
	public boolean isRightCollapseMarginValid() {
		// An empty value list is valid. The first value that fails ends the loop.
		Collection<Element> values=getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			// A non-literal value fails outright.
			if (!value.isLiteral()) {
				result=false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result=false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result=false;
			}
			if (!result) {
				// Short-circuits, so getRightCollapseMarginInvalidityReasons is the method to use
				// to list every bad value.
				break;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getRightCollapseMarginInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getRightCollapseMarginInvalidityReasons() {
		// Unlike the boolean check, this visits every value and produces one reason for each one
		// that fails.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		for(Element value:values){
			if (!value.isLiteral()) {
				// Resources get NOT_A_LITERAL, and no datatype test is applied to them.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,value, XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				// The first failing test sets the type. For example, an untyped "7" gives NO_TYPE,
				// and a "7" typed as string gives WRONG_TYPE.
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// A null type means the literal passed all three tests and adds nothing.
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,value, XSD.INT,type));
				}
			}
		} 
		// Empty exactly when isRightCollapseMarginValid returns true.
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setLeftCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void setLeftCollapseMargin(Integer pLeftCollapseMargin) {
		// Clears before adding, so the new literal replaces any existing left collapse margins.
		this.removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		// Typed XSD.INT so the value passes the datatype check in isLeftCollapseMarginValid.
		this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,pLeftCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setLeftCollapseMargin(java.util.Collection)
	 */
	@Override
	public void setLeftCollapseMargin(Collection<Integer> pLeftCollapseMargin) {
		// An empty collection simply clears the property. Each element is then added in iteration
		// order.
		this.removeLeftCollapseMargin();
		for(Integer aux:pLeftCollapseMargin){
			this.addLeftCollapseMargin(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addLeftCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void addLeftCollapseMargin(Integer pLeftCollapseMargin) {
		// Appends and does not remove; several margins can accumulate this way.
		this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,pLeftCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeLeftCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void removeLeftCollapseMargin(Integer pLeftCollapseMargin) {
		// Removes the single int literal equal to the argument and leaves the others.
		removeTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,pLeftCollapseMargin,XSD.INT);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeLeftCollapseMargin()
	 */
	@Override
	public void removeLeftCollapseMargin() {
		// Removes every left-collapse-margin triple for this subject.
		removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getLeftCollapseMargin()
	 */
	@Override
	public Collection<Integer> getLeftCollapseMargin() {
		// Raw objects are read first so that non-literals can be skipped during conversion.
		Collection<Element> literals=getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				// Converts with XSD.INT as the target and casts to Integer. Resources never reach
				// this line.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOneLeftCollapseMargin()
	 */
	@Override
	public Integer getOneLeftCollapseMargin() {
		// Built on getLeftCollapseMargin, so its result only includes literal values.
		Collection<Integer> all=getLeftCollapseMargin();
		if (all.isEmpty()) {
			// Null when nothing convertible is stored.
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasLeftCollapseMargin()
	 */
	@Override
	public boolean hasLeftCollapseMargin() {
		// Tests for the predicate's presence only, not for the validity of its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isLeftCollapseMarginValid()
	 */
	@Override
	public boolean isLeftCollapseMarginValid() {
		// Valid by default. Each value must be a literal, typed XSD.INT, and lexically valid.
		Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			if (!value.isLiteral()) {
				result=false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				// One test covers both a missing datatype and a mismatched one.
				result=false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// The lexical check runs only once the datatype already matches.
				result=false;
			}
			if (!result) {
				break;
			}
		}
		// The result reflects only the values examined before the first failure.
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getLeftCollapseMarginInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons() {
		// Visits every value, unlike the boolean check.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		for(Element value:values){
			if (!value.isLiteral()) {
				// Resources are reported as NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,value, XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				// The first failing test wins, so no value is reported twice.
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// Reached only for int-typed literals whose text the mappings reject.
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type!=null) {
					// Only a non-null type produces a reason.
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,value, XSD.INT,type));
				}
			}
		} 
		// Empty exactly when isLeftCollapseMarginValid returns true.
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setName(java.lang.String)
	 */
	@Override
	public void setName(String pName) {
		// Clears every previous name before storing the new one.
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		// Names are stored as XSD.STRING literals, which is the datatype isNameValid expects.
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setName(java.util.Collection)
	 */
	@Override
	public void setName(Collection<String> pName) {
		// For an input of ["a", "b"], the property ends holding exactly those two string literals.
		this.removeName();
		for(String aux:pName){
			this.addName(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addName(java.lang.String)
	 */
	@Override
	public void addName(String pName) {
		// Appends a string literal and keeps the earlier names.
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeName(java.lang.String)
	 */
	@Override
	public void removeName(String pName) {
		// XSD.STRING must be passed so the removal targets the same typed literal that the setters
		// store.
		removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeName()
	 */
	@Override
	public void removeName() {
		// Removes every name triple, regardless of the object's form.
		removeTriples(R2bHelper.P_COMMONS_NAME);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getName()
	 */
	@Override
	public Collection<String> getName() {
		// Raw objects are read so that non-literals can be skipped.
		Collection<Element> literals=getValues(R2bHelper.P_COMMONS_NAME);
		// A HashSet, so duplicate strings collapse and iteration order is unspecified.
		Collection<String> values=new HashSet<String>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				// Conversion is asked for XSD.STRING and cast to String.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

    @Override
    public String getOneName() {
        // With names "a" and "b" stored, either may be returned, because getName gives a HashSet.
        Collection<String> all = getName();
        if (all.isEmpty()) {
            // Null when no literal name is stored.
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasName() {
        // Presence test only. A resource stored as a name still makes this true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    @Override
    public boolean isNameValid() {
        // Empty is valid. Checking stops at the first name that fails.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            // A non-literal name fails at once.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                // Short-circuits, so later names are not inspected once one fails.
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Collects one reason per bad name.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Resources become NOT_A_LITERAL reasons.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;

                // The first failing test decides the type: an untyped literal gives NO_TYPE, and a
                // literal typed XSD.INT gives WRONG_TYPE.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for string-typed literals whose lexical form the mappings
                    // reject.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                // A literal that passed every test leaves type null and adds nothing.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }

        // Empty exactly when isNameValid returns true.
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        // The removal precedes the add so that only the new cancel event remains.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        // The event bean becomes the object of the new triple, with no datatype.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        // Clears first. A null collection throws from the loop after the clearing has already
        // happened.
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            // Each element goes through addOnCancel.
            addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        // Appends without clearing, which allows several cancel events.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        // Removes only the triple for this event.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        // Removes all cancel-event triples.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Requests KeyEvent beans from getValues.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Takes the first element of the returned collection, so with several events the choice
        // follows that collection's iteration order.
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            // Null when no event is stored.
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        // True for any object of this predicate, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        // Empty is valid. The loop exits at the first bad event.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolves each object to a bean and tests it against KeyEvent.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    // No bean for the value counts as a failure.
                    result = false;
                }
            } catch (Exception ex) {
                // Exceptions while resolving count as a failure instead of propagating.
                result = false;
            }

            if (!result) {
                // For example, with values [A, B] where A is not a KeyEvent, B is never resolved.
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        // Reports every bad cancel event rather than stopping at the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            // Types are fetched outside the try, so an exception from getTypes escapes this
            // method.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        // The bean resolved but does not implement KeyEvent.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    // Unresolved values are reported with the same violation class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                // A resolution error becomes a reason instead of an exception.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }

        // Empty exactly when isOnCancelValid returns true.
        return reasons;
    }

    @Override
    public void setTooltip(PopupComponent pTooltip) {
        // Clears the tooltip predicate so that only the new popup remains.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        // Stores the popup bean as the object, without a datatype.
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        // Clears and then re-adds each popup. An empty collection clears the property.
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        // Appends another tooltip and keeps the earlier ones.
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        // Removes only the triple for this popup.
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        // Removes every tooltip triple.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        // Converts objects to PopupComponent through getValues. Tooltip and popup share this
        // element type but use different predicates.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        // Returns the first tooltip in the collection's iteration order.
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            // Null when no tooltip exists.
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        // Presence test on the predicate only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        // Empty is valid, and the first failure ends the check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            try {
                // Each object must resolve to a bean that implements PopupComponent.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    // No bean means invalid.
                    result = false;
                }
            } catch (Exception ex) {
                // A resolution error means invalid.
                result = false;
            }

            if (!result) {
                // Stops early, so only getTooltipInvalidityReasons lists every bad tooltip.
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        // Gathers a reason for each failing tooltip value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            // This getTypes call is not covered by the try below.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        // Wrong bean class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    // No bean resolved.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                // Exception during resolution.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }

        // Empty exactly when isTooltipValid returns true.
        return reasons;
    }

    @Override
    public void setOnClose(CloseEvent pOnClose) {
        // Clears before adding, so the given close event becomes the only one.
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        // Stores the event as the object of a new triple.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
    }

    @Override
    public void setOnClose(Collection<CloseEvent> pOnClose) {
        // An empty input leaves no close events; a null input throws after the clear.
        removeOnClose();
        for (CloseEvent aux : pOnClose) {
            addOnClose(aux);
        }
    }

    @Override
    public void addOnClose(CloseEvent pOnClose) {
        // Appends a close event and keeps the earlier ones.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
    }

    @Override
    public void removeOnClose(CloseEvent pOnClose) {
        // Removes the single triple for this event.
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    @Override
    public void removeOnClose() {
        // Removes every close-event triple.
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public Collection<CloseEvent> getOnClose() {
        // Requests CloseEvent beans from getValues.
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public CloseEvent getOneOnClose() {
        // First of the returned events; the order is decided by getValues' collection.
        Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            // Null for an empty property.
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose() {
        // True whenever any close-event triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    @Override
    public boolean isOnCloseValid() {
        // Valid when every object resolves to a CloseEvent bean. An empty property is valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The bean's runtime class must be CloseEvent or implement it.
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    // A null bean fails.
                    result = false;
                }
            } catch (Exception ex) {
                // An exception fails.
                result = false;
            }

            if (!result) {
                // The first failure ends the loop.
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        // One reason per failing close event.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for (Element value : values) {
            // Read outside the try, so an exception here propagates.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                        // The bean is of the wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                    }
                } else {
                    // The space returned no bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                }
            } catch (Exception ex) {
                // Resolution threw.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }

        // Empty exactly when isOnCloseValid returns true.
        return reasons;
    }

    @Override
    public void setMaxsize(Integer pMaxsize) {
        // Clears existing max sizes before storing the new one.
        removeTriples(R2bHelper.P_AZC_MAXSIZE);
        // Stored as an XSD.INT literal.
        getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
    }

    @Override
    public void setMaxsize(Collection<Integer> pMaxsize) {
        // For example, [100, 200] leaves exactly those two int literals after the clear.
        removeMaxsize();
        for (Integer aux : pMaxsize) {
            addMaxsize(aux);
        }
    }

    @Override
    public void addMaxsize(Integer pMaxsize) {
        // Appends another int literal.
        getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
    }

    @Override
    public void removeMaxsize(Integer pMaxsize) {
        // Must use XSD.INT to match the stored typing.
        removeTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT);
    }

    @Override
    public void removeMaxsize() {
        // Removes every max-size triple.
        removeTriples(R2bHelper.P_AZC_MAXSIZE);
    }

    @Override
    public Collection<Integer> getMaxsize() {
        // Raw objects are read so that non-literals can be dropped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
        // A HashSet result removes equal values and has no order.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Conversion is asked for XSD.INT and cast to Integer.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    @Override
    public Integer getOneMaxsize() {
        // Either of several stored values may be returned, because the source is a HashSet.
        Collection<Integer> all = getMaxsize();
        if (all.isEmpty()) {
            // Null when no literal max size exists.
            return null;
        }

        // For example, with only 100 stored this returns 100.
        return all.iterator().next();
    }

    @Override
    public boolean hasMaxsize() {
        // Presence test only, so it is true even for a resource object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXSIZE));
    }

    @Override
    public boolean isMaxsizeValid() {
        // Empty is valid. Each value must be an int-typed literal with a valid lexical form.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
        boolean result = true;
        for (Element value : values) {
            // A resource fails immediately.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                // The first failure ends the scan.
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getMaxsizeInvalidityReasons() {
        // Lists every failing value rather than stopping early.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Non-literals are reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;

                // Only the first failing test is recorded for each value.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for int-typed literals with a rejected lexical form.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                // A null type means the literal is fine.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, type));
                }
            }
        }

        // Empty exactly when isMaxsizeValid returns true.
        return reasons;
    }

    /**
     * Unlike most properties, parent has only this single setter: there is no collection setter
     * and no add, so callers cannot build up several parents through this class.
     */
    public void setParent(Container pParent) {
        // Clears the parent predicate before adding, so only one parent triple is written here.
        removeTriples(R2bHelper.P_UI_PARENT);
        // The container bean becomes the object, without a datatype.
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent() {
        // A raw Collection is used, so the first element is cast to Container on the next line.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // Returns null when no parent converts, and otherwise the first element of the collection.
        return values.isEmpty() ? null : (Container) values.iterator().next();
    }

    public void removeParent() {
        // Removes every parent triple for this subject.
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
        // True for any object of the parent predicate, even one that is not a Container.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Same resolve-and-check loop as the other bean-valued properties, against Container.
     */
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The resolved bean must be a Container or implement it.
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    // An unresolved value fails.
                    result = false;
                }
            } catch (Exception ex) {
                // A resolution error fails.
                result = false;
            }

            if (!result) {
                // Stops at the first bad parent.
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getParentInvalidityReasons() {
        // One reason per failing parent value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            // Not guarded by the try, so an exception from getTypes escapes.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        // Wrong bean class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            } catch (Exception ex) {
                // Exception while resolving.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }

        // Empty exactly when isParentValid returns true.
        return reasons;
    }

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Clears the user-defined properties, so this one becomes the only value.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        // Stores the property bean as the triple's object.
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clear, then add each element; an empty collection just clears.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Appends another user-defined property and keeps the rest.
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Removes only the matching triple.
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        // Removes all user-defined property triples.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // Requests UserDefinedProperty beans from getValues.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        // Returns the first in the collection's iteration order.
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            // Null when none is stored.
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {
        // Valid when every object resolves to a UserDefinedProperty bean. An empty property is
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Checks the runtime class of the resolved bean.
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    // No bean fails.
                    result = false;
                }
            } catch (Exception ex) {
                // An exception fails.
                result = false;
            }

            if (!result) {
                // The first failure ends the check.
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        // One reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            // Outside the try, so it is not protected by the catch below.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                // Exception.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        // Empty exactly when isUserDefinedPropertyValid returns true.
        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize) {
        // Clears before adding, so only this size event remains.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        // Stores the event bean as the object.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Clears, then re-adds each event in turn.
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        // Appends another size event.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        // Removes only this event's triple.
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        // Removes every size-event triple.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        // Requests SizeEvent beans from getValues.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

   /**
    * Get the single value, if any, of the [on-size] property.
    * 
    * @return The single value, or null if given property has zero values.
    */
    public SizeEvent getOneOnSize() {
        // Delegates to getOnSize, so the choice of first element follows that collection's order.
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [on-size] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasOnSize() {
        // Matches any object of the predicate, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all resources that are values of this
	* property are correctly associated, i.e. that no missing triple would bring
	* them in the wrong class bean.
	* 
	* @return true if every value of this property resolves to a bean of the
	*         expected class.
    */
     public boolean isOnSizeValid() {
       // Raw objects, so values that do not convert are still checked.
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
       boolean result = true;
       for (Element value : values) {
        try {
           // Resolves each object through the bean space.
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
              // Tests the resolved bean against SizeEvent.
              result = SizeEvent.class.isAssignableFrom(aux.getClass());
           }  else {
              result = false;
           }
        } catch (Exception ex) {
           // Exceptions are absorbed and counted as invalid.
           result = false;
        }
        if (!result) {
           // For example, values [A, B] with A unresolved return false without touching B.
           break;
        }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [on-size] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isOnSizeValid()
     */
     public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
       // Initial capacity 3; the set grows as more reasons are added.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
       for (Element value : values) {
        // Computed outside the try, so an exception here propagates.
        Collection<Element> types = getModel().getTypes(value);
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
               // The bean resolved but is not a SizeEvent.
               if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
           } else {
              // No bean resolved.
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
           }
        } catch (Exception ex) {
           // Resolution threw.
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the title property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pTitle The single value to replace all previous values.
 	 */	
    public void setTitle(ContentHolder pTitle) {
       // The removal must run first so that the added title is the only one left.
       removeTriples(R2bHelper.P_AZC_TITLE);
       // This array form of add passes a single triple, equivalent in content to the single-triple
       // adds used elsewhere.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_TITLE, pTitle)
       });
    }

 	/**
 	 * Adds the given collection of values to the title property of the corresponding
 	 * resource. All previous title property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pTitle The new collection of title property values.
 	 */	
    public void setTitle(Collection<ContentHolder> pTitle) {
       // Clears before the loop. A null collection throws from pTitle.iterator() after the titles
       // are already gone.
       removeTitle();
       // An explicit iterator loop, with the same effect as the for-each used by other setters.
       Iterator<ContentHolder> it = pTitle.iterator();
       while(it.hasNext()) {
          addTitle(it.next());
       }
    }

 	/**
 	 * Adds the given value to the title property of the corresponding resource.
 	 * All previous existing title property values are kept.
 	 *
 	 * @param pTitle The value to be added.
 	 */	
    public void addTitle(ContentHolder pTitle) {
       // Appends one title triple wrapped in an array.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_TITLE, pTitle)
       });
    }

 	/**
 	 * Removes the given value from the title property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pTitle The value to be removed.
 	 */	
    public void removeTitle(ContentHolder pTitle) {
       // Removes only the triple for this content holder.
       removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
    }

 	/**
 	 * Removes all values of the title property of the corresponding resource.
 	 */	
    public void removeTitle() {
       // Removes every title triple.
       removeTriples(R2bHelper.P_AZC_TITLE);
    }

 	/**
 	 * Gets all values of the title property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<ContentHolder> getTitle() {
        // Requests ContentHolder beans from getValues.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
     }
      
    /**
     * Get the single value, if any, of the [title] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public ContentHolder getOneTitle() {
        // Picks the first title of the returned collection.
        Collection<ContentHolder> all = getTitle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [title] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasTitle() {
        // Tests only whether a title triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all resources that are values of this
	* property are correctly associated, i.e. that no missing triple would bring
	* them in the wrong class bean.
	* 
	* @return true if every value of this property resolves to a bean of the
	*         expected class.
    */
     public boolean isTitleValid() {
       // Loops over raw objects so that non-ContentHolder values can be spotted.
       Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
       boolean result = true;
       for (Element value : values) {
        try {
           // Resolves each object through the bean space.
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
              // The bean must be a ContentHolder or implement it.
              result = ContentHolder.class.isAssignableFrom(aux.getClass());
           }  else {
              result = false;
           }
        } catch (Exception ex) {
           // A resolution error counts as invalid.
           result = false;
        }
        if (!result) {
           // Exits at the first invalid title.
           break;
        }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [title] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isTitleValid()
     */
     public Collection<InvalidityReason> getTitleInvalidityReasons() {
       // One reason per failing title.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
       for (Element value : values) {
        // Not inside the try, so an exception from getTypes propagates.
        Collection<Element> types = getModel().getTypes(value);
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
               // Wrong class.
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
           } else {
              // No bean.
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
           }
        } catch (Exception ex) {
           // Exception while resolving.
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
        }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the minsize property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pMinsize The single value to replace all previous values.
 	 */	
    public void setMinsize(Integer pMinsize) {
       // Clears all min sizes before adding the new one.
       removeTriples(R2bHelper.P_AZC_MINSIZE);
       // Wraps a single XSD.INT literal triple in an array for add.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)
       });
    }

 	/**
 	 * Adds the given collection of values to the minsize property of the corresponding
 	 * resource. All previous minsize property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pMinsize The new collection of minsize property values.
 	 */	
    public void setMinsize(Collection<Integer> pMinsize) {
       // Clears first; an input of [10, 20] then leaves exactly those two values.
       removeMinsize();
       // Iterates the input explicitly and adds each element.
       Iterator<Integer> it = pMinsize.iterator();
       while(it.hasNext()) {
          addMinsize(it.next());
       }
    }

 	/**
 	 * Adds the given value to the minsize property of the corresponding resource.
 	 * All previous existing minsize property values are kept.
 	 *
 	 * @param pMinsize The value to be added.
 	 */	
    public void addMinsize(Integer pMinsize) {
       // Appends one int literal.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)
       });
    }

 	/**
 	 * Removes the given value from the minsize property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pMinsize The value to be removed.
 	 */	
    public void removeMinsize(Integer pMinsize) {
       // XSD.INT matches the typing that the setters and add store.
       removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
    }

 	/**
 	 * Removes all values of the minsize property of the corresponding resource.
 	 */	
    public void removeMinsize() {
       // Removes every min-size triple.
       removeTriples(R2bHelper.P_AZC_MINSIZE);
    }

 	/**
 	 * Gets all values of the minsize property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<Integer> getMinsize() {
        // Raw objects are read so that non-literals can be skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
        // A HashSet result, so equal Integers collapse.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              // Converts with XSD.INT and casts to Integer.
              values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [minsize] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public Integer getOneMinsize() {
        // Either of several stored values may be returned.
        Collection<Integer> all = getMinsize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [minsize] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasMinsize() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINSIZE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isMinsizeValid() {
       // Empty is valid, and the first failure stops the loop.
       Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
       boolean result = true;
       for (Element value : values) {
          // A non-literal fails.
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             result = false;
          }
          if (!result) {
             // Later values are skipped after a failure.
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [minsize] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isMinsizeValid()
     */
     public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
       // Reports every failing min-size value.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
       for (Element value : values) {
          if (!value.isLiteral()) {
             // A resource gives NOT_A_LITERAL.
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             // The first failing test decides the single reason type for this value.
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                // Reached only for int-typed literals with bad text.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             // A null type means no reason is added.
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, type));
             }
          }
       }
       // Empty exactly when isMinsizeValid returns true.
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the open property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pOpen The single value to replace all previous values.
 	 */	
    public void setOpen(Boolean pOpen) {
       // Clears all open values before storing the given one.
       removeTriples(R2bHelper.P_AZC_OPEN);
       // Stored as an XSD.BOOLEAN literal.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)
       });
    }

 	/**
 	 * Adds the given collection of values to the open property of the corresponding
 	 * resource. All previous open property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pOpen The new collection of open property values.
 	 */	
    public void setOpen(Collection<Boolean> pOpen) {
       // Clears first; an input of [true] leaves one boolean literal.
       removeOpen();
       // Adds each element through addOpen.
       Iterator<Boolean> it = pOpen.iterator();
       while(it.hasNext()) {
          addOpen(it.next());
       }
    }

 	/**
 	 * Adds the given value to the open property of the corresponding resource.
 	 * All previous existing open property values are kept.
 	 *
 	 * @param pOpen The value to be added.
 	 */	
    public void addOpen(Boolean pOpen) {
       // Appends a boolean literal, so both true and false can end up stored together.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)
       });
    }

 	/**
 	 * Removes the given value from the open property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pOpen The value to be removed.
 	 */	
    public void removeOpen(Boolean pOpen) {
       // XSD.BOOLEAN matches the stored typing.
       removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
    }

 	/**
 	 * Removes all values of the open property of the corresponding resource.
 	 */	
    public void removeOpen() {
       // Removes every open triple.
       removeTriples(R2bHelper.P_AZC_OPEN);
    }

 	/**
 	 * Gets all values of the open property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<Boolean> getOpen() {
        // Raw objects are read so that non-literals can be filtered out.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        // Because the result is a HashSet of Boolean, any number of true literals reduce to one
        // entry.
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              // Converts with XSD.BOOLEAN and casts to Boolean.
              values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [open] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public Boolean getOneOpen() {
        // With both true and false stored, either may come back, because the HashSet has no
        // defined order.
        Collection<Boolean> all = getOpen();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [open] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasOpen() {
        // True for any open triple, literal or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isOpenValid() {
       // Empty is valid. Each value must be a boolean-typed literal with a valid lexical form.
       Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
       boolean result = true;
       for (Element value : values) {
          // A resource fails.
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             result = false;
          }
          if (!result) {
             // The first failure stops the scan.
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [open] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isOpenValid()
     */
     public Collection<InvalidityReason> getOpenInvalidityReasons() {
       // One reason per bad value.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
       for (Element value : values) {
          if (!value.isLiteral()) {
             // A resource is reported as NOT_A_LITERAL.
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             // The first failing test wins. For example, a literal typed XSD.INT gives WRONG_TYPE
             // even if its text is "true".
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                // Reached only for boolean-typed literals the mappings reject.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             // No reason is added for a valid literal.
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
             }
          }
       }
       // Empty exactly when isOpenValid returns true.
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the hflex property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pHflex The single value to replace all previous values.
 	 */	
    public void setHflex(Integer pHflex) {
       // Clears existing hflex values before adding.
       removeTriples(R2bHelper.P_AZC_HFLEX);
       // Stores one XSD.INT literal.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
       });
    }

 	/**
 	 * Adds the given collection of values to the hflex property of the corresponding
 	 * resource. All previous hflex property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pHflex The new collection of hflex property values.
 	 */	
    public void setHflex(Collection<Integer> pHflex) {
       // Clears, then adds every element of the input.
       removeHflex();
       Iterator<Integer> it = pHflex.iterator();
       while(it.hasNext()) {
          addHflex(it.next());
       }
    }

 	/**
 	 * Adds the given value to the hflex property of the corresponding resource.
 	 * All previous existing hflex property values are kept.
 	 *
 	 * @param pHflex The value to be added.
 	 */	
    public void addHflex(Integer pHflex) {
       // Appends without clearing.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
       });
    }

 	/**
 	 * Removes the given value from the hflex property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pHflex The value to be removed.
 	 */	
    public void removeHflex(Integer pHflex) {
       // XSD.INT matches the stored literal type.
       removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

 	/**
 	 * Removes all values of the hflex property of the corresponding resource.
 	 */	
    public void removeHflex() {
       // Removes every hflex triple.
       removeTriples(R2bHelper.P_AZC_HFLEX);
    }

 	/**
 	 * Gets all values of the hflex property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<Integer> getHflex() {
        // Raw objects are read so that non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        // A HashSet of the converted ints.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              // Converts with XSD.INT and casts to Integer.
              values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [hflex] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public Integer getOneHflex() {
        // Returns an arbitrary one of the values held in the HashSet.
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [hflex] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasHflex() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isHflexValid() {
       // Empty is valid, and the first failure ends the check.
       Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
       boolean result = true;
       for (Element value : values) {
          // A non-literal fails.
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             result = false;
          }
          if (!result) {
             // Stops at the first invalid value.
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [hflex] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isHflexValid()
     */
     public Collection<InvalidityReason> getHflexInvalidityReasons() {
       // Visits every value and reports each one that fails.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
       for (Element value : values) {
          if (!value.isLiteral()) {
             // A resource gives NOT_A_LITERAL.
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             // Checks run in the order missing datatype, wrong datatype, then lexical form.
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             // Only a failing literal adds a reason.
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
             }
          }
       }
       // Empty exactly when isHflexValid returns true.
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the style property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pStyle The single value to replace all previous values.
 	 */	
    public void setStyle(String pStyle) {
       // Clears previous style strings before adding.
       removeTriples(R2bHelper.P_AZC_STYLE);
       // Stored as an XSD.STRING literal.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
       });
    }

 	/**
 	 * Adds the given collection of values to the style property of the corresponding
 	 * resource. All previous style property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pStyle The new collection of style property values.
 	 */	
    public void setStyle(Collection<String> pStyle) {
       // An empty collection clears the property; a null one throws after the clear.
       removeStyle();
       // Adds each style string through addStyle.
       Iterator<String> it = pStyle.iterator();
       while(it.hasNext()) {
          addStyle(it.next());
       }
    }

 	/**
 	 * Adds the given value to the style property of the corresponding resource.
 	 * All previous existing style property values are kept.
 	 *
 	 * @param pStyle The value to be added.
 	 */	
    public void addStyle(String pStyle) {
       // Appends another string literal.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
       });
    }

 	/**
 	 * Removes the given value from the style property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pStyle The value to be removed.
 	 */	
    public void removeStyle(String pStyle) {
       // XSD.STRING matches the stored literal type.
       removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

 	/**
 	 * Removes all values of the style property of the corresponding resource.
 	 */	
    public void removeStyle() {
       // Removes every style triple.
       removeTriples(R2bHelper.P_AZC_STYLE);
    }

 	/**
 	 * Gets all values of the style property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<String> getStyle() {
        // Raw objects are read so that non-literals can be dropped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // A HashSet, so duplicate strings collapse.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              // Converts with XSD.STRING and casts to String.
              values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [style] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public String getOneStyle() {
        // Either of several stored styles may be returned.
        Collection<String> all = getStyle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [style] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasStyle() {
        // True for any style triple.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isStyleValid() {
       // Empty is valid. Each value must be a string-typed literal with a valid lexical form.
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
       boolean result = true;
       for (Element value : values) {
          // A resource fails.
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             result = false;
          }
          if (!result) {
             // The first failure ends the loop.
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [style] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isStyleValid()
     */
     public Collection<InvalidityReason> getStyleInvalidityReasons() {
       // One reason for each failing style value.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
       for (Element value : values) {
          if (!value.isLiteral()) {
             // NOT_A_LITERAL for resources.
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             // For example, an untyped literal gives NO_TYPE and a literal typed XSD.INT gives
             // WRONG_TYPE.
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                // Reached only for string-typed literals the mappings reject.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             // A valid literal leaves type null.
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
             }
          }
       }
       // Empty exactly when isStyleValid returns true.
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the on-right-click property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pOnRightClick The single value to replace all previous values.
 	 */	
    public void setOnRightClick(MouseEvent pOnRightClick) {
       // Clears before adding, so only this right-click event remains.
       removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       // Adds the event bean as object, wrapped in an array.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
       });
    }

 	/**
 	 * Adds the given collection of values to the on-right-click property of the corresponding
 	 * resource. All previous on-right-click property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pOnRightClick The new collection of on-right-click property values.
 	 */	
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
       // Clears, then adds each event from the input.
       removeOnRightClick();
       // Iterates the input explicitly.
       Iterator<MouseEvent> it = pOnRightClick.iterator();
       while(it.hasNext()) {
          addOnRightClick(it.next());
       }
    }

 	/**
 	 * Adds the given value to the on-right-click property of the corresponding resource.
 	 * All previous existing on-right-click property values are kept.
 	 *
 	 * @param pOnRightClick The value to be added.
 	 */	
    public void addOnRightClick(MouseEvent pOnRightClick) {
       // Appends one right-click event.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
       });
    }

 	/**
 	 * Removes the given value from the on-right-click property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pOnRightClick The value to be removed.
 	 */	
    public void removeOnRightClick(MouseEvent pOnRightClick) {
       // Removes only the triple for this event.
       removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

 	/**
 	 * Removes all values of the on-right-click property of the corresponding resource.
 	 */	
    public void removeOnRightClick() {
       // Removes every right-click triple.
       removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

 	/**
 	 * Gets all values of the on-right-click property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<MouseEvent> getOnRightClick() {
        // Requests MouseEvent beans from getValues. The same element type also serves click and
        // double-click under other predicates.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
     }
      
    /**
     * Get the single value, if any, of the [on-right-click] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public MouseEvent getOneOnRightClick() {
        // Returns the first event of the returned collection.
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [on-right-click] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasOnRightClick() {
        // True for any right-click triple.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all resources that are values of this
	* property are correctly associated, i.e. that no missing triple would bring
	* them in the wrong class bean.
	* 
	* @return true if every value of this property resolves to a bean of the
	*         expected class.
    */
     public boolean isOnRightClickValid() {
       // Raw objects are read so that values which are not MouseEvent beans are still inspected.
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       boolean result = true;
       for (Element value : values) {
        try {
           // Resolves each object through the bean space.
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
              // Valid only when the bean is a MouseEvent or implements it.
              result = MouseEvent.class.isAssignableFrom(aux.getClass());
           }  else {
              result = false;
           }
        } catch (Exception ex) {
           // Exceptions count as invalid.
           result = false;
        }
        if (!result) {
           // The first failure stops the loop.
           break;
        }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [on-right-click] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isOnRightClickValid()
     */
     public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
       // Reports each failing right-click value.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       for (Element value : values) {
        // Outside the try, so an exception from getTypes escapes.
        Collection<Element> types = getModel().getTypes(value);
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
               // Wrong bean class.
               if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
           } else {
              // No bean.
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
           }
        } catch (Exception ex) {
           // Resolution threw.
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
       }
       return reasons;
     }

    //_______________________________________________ CONTEXT
    @Override
    public void setContext(PopupComponent pContext) {
        // The context predicate is cleared so that the given popup is the only context value.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        // The popup bean is stored as object, in a one-element array.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // Clears, then adds each popup in turn.
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        // Appends another context popup.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        // Removes only the triple for this popup.
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        // Removes every context triple.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        // Requests PopupComponent beans under the context predicate, separate from popup and
        // tooltip.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        // Returns the first context popup in the collection's order.
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            // Null for an empty property.
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContext() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    @Override
    public boolean isContextValid() {
        // Empty is valid, and the first failure ends the check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolves each object through the bean space.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Tests the bean against PopupComponent.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Errors while resolving count as invalid.
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Unlike isContextValid, this visits every value and records one reason per bad one, so it
     * returns an empty set exactly when isContextValid returns true.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values) {
            // Not covered by the try, so an exception here propagates.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        // Wrong bean class.
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    // No bean resolved.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                // Resolution threw.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    //_______________________________________________ FLEX
    @Override
    public void setFlex(Boolean pFlex) {
        // Clears flex values before adding the new one.
        removeTriples(R2bHelper.P_AZC_FLEX);
        // Stores one XSD.BOOLEAN literal.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN) });
    }

    @Override
    public void setFlex(Collection<Boolean> pFlex) {
        // Clears, then adds each Boolean from the input.
        removeFlex();
        for (Boolean aux : pFlex) {
            addFlex(aux);
        }
    }

    @Override
    public void addFlex(Boolean pFlex) {
        // Appends another boolean literal.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN) });
    }

    @Override
    public void removeFlex(Boolean pFlex) {
        // XSD.BOOLEAN matches the stored literal type.
        this.removeTriple(R2bHelper.P_AZC_FLEX, pFlex, XSD.BOOLEAN);
    }

    @Override
    public void removeFlex() {
        // Removes every flex triple.
        removeTriples(R2bHelper.P_AZC_FLEX);
    }

    @Override
    public Collection<Boolean> getFlex() {
        // Raw objects are read so that non-literals can be skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_FLEX);
        // Boolean values in a HashSet hold at most true and false once each.
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converts with XSD.BOOLEAN.
                values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    @Override
    public Boolean getOneFlex() {
        // With both true and false stored, the returned one is arbitrary.
        Collection<Boolean> all = getFlex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasFlex() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FLEX));
    }

    @Override
    public boolean isFlexValid() {
        // Empty is valid. Each value must be a boolean literal with a valid lexical form.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        boolean result = true;
        for (Element value : values) {
            // A resource fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first failure.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getFlexInvalidityReasons() {
        // Lists every bad flex value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // Resources are reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The first failing test decides the type.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for boolean-typed literals with rejected text.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // No reason for a valid literal.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FLEX, value, XSD.BOOLEAN, type));
                }
            }
        }
        // Empty exactly when isFlexValid returns true.
        return reasons;
    }

    //_______________________________________________ SPLITTABLE
    @Override
    public void setSplittable(Boolean pSplittable) {
        // Splittable is single-valued: there is no add or collection setter, so clearing then
        // adding leaves at most the one literal written here.
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
        // Stored as an XSD.BOOLEAN literal.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SPLITTABLE, pSplittable, XSD.BOOLEAN) });
    }

    @Override
    public Boolean getSplittable() {
        // Reads one object through getValue rather than a collection. If several triples exist,
        // which one is returned is decided by getValue.
        Element aux = getValue(R2bHelper.P_AZC_SPLITTABLE);
        // Null when nothing is stored. Otherwise asLiteral is called without the isLiteral test
        // that the collection getters use, so it depends on the stored object being a literal.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeSplittable() {
        // Removes every splittable triple.
        removeTriples(R2bHelper.P_AZC_SPLITTABLE);
    }

    @Override
    public boolean hasSplittable() {
        // True for any splittable triple.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPLITTABLE));
    }

    @Override
    public boolean isSplittableValid() {
        // Checks every stored value even though the setter writes only one, so values added by
        // other code are also judged.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        boolean result = true;
        for (Element value : values) {
            // A resource fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // The first failure stops the loop.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getSplittableInvalidityReasons() {
        // One reason per failing splittable value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SPLITTABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // NOT_A_LITERAL for a resource.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The first failing test decides the reason type.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for boolean-typed literals with bad text.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Only a failing literal adds a reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPLITTABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        // Empty exactly when isSplittableValid returns true.
        return reasons;
    }

    //_______________________________________________ TOP MARGIN
    @Override
    public void setTopMargin(Integer pTopMargin) {
        // Clears top margins before adding the new one.
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
        // One XSD.INT literal, wrapped in an array.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT) });
    }

    @Override
    public void setTopMargin(Collection<Integer> pTopMargin) {
        // Clears, then adds each Integer from the input.
        removeTopMargin();
        for (Integer aux : pTopMargin) {
            addTopMargin(aux);
        }
    }

    @Override
    public void addTopMargin(Integer pTopMargin) {
        // Appends another int literal.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT) });
    }

    @Override
    public void removeTopMargin(Integer pTopMargin) {
        // XSD.INT matches the stored typing.
        this.removeTriple(R2bHelper.P_AZC_TOP_MARGIN, pTopMargin, XSD.INT);
    }

    @Override
    public void removeTopMargin() {
        // Removes every top-margin triple.
        removeTriples(R2bHelper.P_AZC_TOP_MARGIN);
    }

    @Override
    public Collection<Integer> getTopMargin() {
        // Raw objects are read so that non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        // A HashSet of the converted Integers.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converts with XSD.INT and casts.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTopMargin() {
        // Either of several stored values may be returned.
        Collection<Integer> all = getTopMargin();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasTopMargin() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_MARGIN));
    }

    @Override
    public boolean isTopMarginValid() {
        // Empty is valid, and the first failure stops the check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        boolean result = true;
        for (Element value : values) {
            // A resource fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Ends at the first failure.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTopMarginInvalidityReasons() {
        // One reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_MARGIN);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // NOT_A_LITERAL for resources.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The tests run in a fixed order and the first failure wins.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for int-typed literals with bad text.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // No reason when type is null.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_MARGIN, value, XSD.INT, type));
                }
            }
        }
        // Empty exactly when isTopMarginValid returns true.
        return reasons;
    }

    //_______________________________________________ LEFT
    @Override
    public void setLeft(Measure pLeft) {
        // Clears left positions before adding the new one.
        removeTriples(R2bHelper.P_AZC_LEFT);
        // Stores the Measure bean as the object; it is a resource, not a literal.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {
        // Clears, then adds each Measure.
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    @Override
    public void addLeft(Measure pLeft) {
        // Appends another Measure.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_LEFT, pLeft) });
    }

    @Override
    public void removeLeft(Measure pLeft) {
        // Removes only this Measure's triple.
        this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        // Removes every left triple.
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft() {
        // Requests Measure beans from getValues. Width, height and top use the same element type
        // under their own predicates.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        // Returns the first Measure of the collection.
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasLeft() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid() {
        // Empty is valid, and the first failure ends the loop.
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolves each object through the bean space.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The bean must be a Measure or implement it.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Errors count as invalid.
                result = false;
            }
            // Stops early; use getLeftInvalidityReasons to list every bad value.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        // One reason per failing value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            // Outside the try, so an exception propagates.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        // Wrong bean class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                // Resolution threw.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    //_______________________________________________ ON MOVE
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // Clears before adding, so only this move event remains.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        // Adds the event bean as object.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        // Clears, then adds each MoveEvent.
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove) {
        // Appends another move event.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) });
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        // Removes only this event's triple.
        this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        // Removes every move-event triple.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove() {
        // Requests MoveEvent beans from getValues.
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove() {
        // Returns the first event of the collection.
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnMove() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid() {
        // Empty is valid, and the first failure ends the check.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolves each object through the bean space.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Tests the bean against MoveEvent.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Errors count as invalid.
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        // Reports every failing move event.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            // Not guarded by the try.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                // Resolution threw.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    //_______________________________________________ DRAGGABLE
    @Override
    public void setDraggable(String pDraggable) {
        // Clears draggable values before adding.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Stored as an XSD.STRING literal in a one-element array.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        // Clears, then adds each string.
        removeDraggable();
        for (String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        // Appends another string literal.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) });
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // XSD.STRING matches the stored typing.
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        // Removes every draggable triple.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable() {
        // Raw objects are read so that non-literals can be dropped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // A HashSet, so repeated strings collapse.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converts with XSD.STRING and casts.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        // Returns an arbitrary one of the stored strings.
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasDraggable() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        // Empty is valid. Each value must be a string-typed literal with a valid lexical form.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            // A resource fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // The first failure ends the loop.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        // One reason per failing value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // NOT_A_LITERAL for resources.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The first failing test decides the type.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for string-typed literals with rejected text.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A valid literal adds nothing.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        // Empty exactly when isDraggableValid returns true.
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex) {
        // Clears before adding, so this int becomes the only vflex value.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        // Stored as an XSD.INT literal.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Clears, then adds each element.
        removeVflex();
        for(Integer aux: pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        // Appends another int literal.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex) {
        // XSD.INT matches the stored typing.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex() {
        // Removes every vflex triple.
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }


    @Override
    public Collection<Integer> getVflex() {
        // Raw objects are read so that non-literals can be skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // A HashSet, so equal Integers collapse.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal: literals) {
            if(literal.isLiteral()) {
                // Converts with XSD.INT and casts.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }


    @Override
    public Integer getOneVflex() {
        // Returns either of several values, because the source set is unordered.
        Collection<Integer> all = getVflex();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid() {
        // Empty is valid, and the first failure stops the loop.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value: values) {
            // A non-literal fails.
            if(!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() == false || !XSD.INT.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                // Ends at the first failure.
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        // Visits every value and reports each failure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        // Only the reasons set is returned.
        LiteralRangeViolationType type;
        for(Element value: values) {
            if(!value.isLiteral()) {
                // NOT_A_LITERAL for resources.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // type is reset for each value because it is declared outside the loop; without
                // this a previous value's type would carry over.
                type = null;
                // The first failing test decides the reason type.
                if(value.asLiteral().hasDatatype() == false) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for int-typed literals with bad text.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // No reason when every test passed.
                if(type != null) {
                   reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }

            }
        }
        return reasons;
    }


    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        // Clears before adding, so only this style class remains.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        // Stores the StyleClass bean as the object.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        // Clears, then adds each StyleClass.
        removeStyleClass();
        for(StyleClass aux: pStyleClass) {
            addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        // Appends another style class.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        // Removes only this bean's triple.
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        // Removes every style-class triple.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }


    @Override
    public Collection<StyleClass> getStyleClass() {
        // Requests StyleClass beans from getValues.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }


    @Override
    public StyleClass getOneStyleClass() {
        // Returns the first of the collection.
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {
        // Empty is valid, and the first failure ends the check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value: values) {
            try {
                // Resolves each object through the bean space.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    // The bean must be a StyleClass or implement it.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // Errors count as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        // One reason per failing value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        Collection<Element> types;
        for(Element value: values) {
            // This assignment sits outside the try, so an exception from getTypes propagates.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch(Exception ex) {
                // Resolution threw.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }


    @Override
    public void setWidth(Measure pWidth) {
        // Clears widths before adding the new Measure.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        // Stores the Measure bean as the object.
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Clears, then adds each Measure.
        removeWidth();
        for(Measure aux: pWidth) {
            addWidth(aux);
        }
    }

    @Override
    public void addWidth(Measure pWidth) {
        // Appends another width.
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    @Override
    public void removeWidth(Measure pWidth) {
        // Removes only this Measure's triple.
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        // Removes every width triple.
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }


    @Override
    public Collection<Measure> getWidth() {
        // Requests Measure beans from getValues under the width predicate.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }


    @Override
    public Measure getOneWidth() {
        // Returns the first width of the collection.
        Collection<Measure> all = getWidth();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWidth() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    @Override
    public boolean isWidthValid() {
        // Empty is valid, and the first failure stops the loop.
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value: values) {
            try {
                // Resolves each object through the bean space.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    // Tests the bean against Measure.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // Errors count as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        // Reports each failing width.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        Collection<Element> types;
        for(Element value: values) {
            // Outside the try.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch(Exception ex) {
                // Resolution threw.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }


    @Override
    public void setVisible(Boolean pVisible) {
        // Visible is single-valued: there is no add or collection setter, so after this
        // clear-and-add only the given literal is stored by this class.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        // Stored as an XSD.BOOLEAN literal.
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getVisible() {
        // Reads one object through getValue. Which object is chosen when several exist is left to
        // getValue.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // Null when absent. Otherwise it is treated as a literal without an isLiteral test and
        // converted with XSD.BOOLEAN.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible() {
        // Removes every visible triple.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }


    @Override
    public boolean hasVisible() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid() {
        // Checks every stored value, including any written by other code.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value: values) {
            // A resource fails.
            if(!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() == false || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                // The first failure ends the loop.
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        // One reason per failing value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        LiteralRangeViolationType type;
        for(Element value: values) {
            if(!value.isLiteral()) {
                // NOT_A_LITERAL for a resource.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each value, since type is declared outside the loop.
                type = null;
                // The first failing test wins.
                if(value.asLiteral().hasDatatype() == false) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for boolean-typed literals with rejected text.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // No reason for a valid literal.
                if(type != null) {
                   reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }

            }
        }
        return reasons;
    }


    @Override
    public void setOnOpen(OpenEvent pOnOpen) {
        // Clears before adding, so only this open event remains.
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
        // Stores the OpenEvent bean as the object.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
    }

    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
        // Clears, then adds each OpenEvent.
        removeOnOpen();
        for(OpenEvent aux: pOnOpen) {
            addOnOpen(aux);
        }
    }

    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        // Appends another open event.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
    }

    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
        // Removes only this event's triple.
        removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

    @Override
    public void removeOnOpen() {
        // Removes every open-event triple.
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }


    @Override
    public Collection<OpenEvent> getOnOpen() {
        // Requests OpenEvent beans from getValues.
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }


    @Override
    public OpenEvent getOneOnOpen() {
        // Returns the first of the collection.
        Collection<OpenEvent> all = getOnOpen();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOpen() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

    @Override
    public boolean isOnOpenValid() {
        // Empty is valid, and the first failure ends the check.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for(Element value: values) {
            try {
                // Resolves each object through the bean space.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    // Tests the bean against OpenEvent.
                    result = OpenEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // Errors count as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
        // Reports every failing open event.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        Collection<Element> types;
        for(Element value: values) {
            // Outside the try.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!OpenEvent.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                }
            } catch(Exception ex) {
                // Resolution threw.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
            }
        }
        return reasons;
    }


    @Override
    public void setCollapsible(Boolean pCollapsible) {
        // Collapsible is single-valued, like visible: clear, then one boolean literal.
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
        // Stored with XSD.BOOLEAN typing.
        getModel().add(newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN));
    }

    @Override
    public Boolean getCollapsible() {
        // Reads one object through getValue.
        Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
        // Null when absent. Otherwise the object is used as a literal without an isLiteral test
        // and converted to Boolean.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeCollapsible() {
        // Removes every collapsible triple.
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
    }


    @Override
    public boolean hasCollapsible() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
    }

    @Override
    public boolean isCollapsibleValid() {
        // Judges every stored value, not only the one this class writes.
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for(Element value: values) {
            // A non-literal fails.
            if(!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() == false || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                // Ends at the first failure.
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
        // One reason per failing value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        LiteralRangeViolationType type;
        for(Element value: values) {
            if(!value.isLiteral()) {
                // NOT_A_LITERAL for resources.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each value, since type is declared outside the loop.
                type = null;
                // The first failing test decides the reason type.
                if(value.asLiteral().hasDatatype() == false) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only for boolean-typed literals with bad text.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // Valid literals add nothing.
                if(type != null) {
                   reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, type));
                }

            }
        }
        return reasons;
    }


    @Override
    public void setBorder(BorderTypeEnum pBorder) {
        // Clears borders before adding the new one.
        removeTriples(R2bHelper.P_AZC_BORDER);
        // The enum value is passed to newTriple without a datatype, like the bean-valued
        // properties.
        getModel().add(newTriple(R2bHelper.P_AZC_BORDER, pBorder));
    }

    @Override
    public void setBorder(Collection<BorderTypeEnum> pBorder) {
        // Clears, then adds each enum value.
        removeBorder();
        for(BorderTypeEnum aux: pBorder) {
            addBorder(aux);
        }
    }

    @Override
    public void addBorder(BorderTypeEnum pBorder) {
        // Appends another border value.
        getModel().add(newTriple(R2bHelper.P_AZC_BORDER, pBorder));
    }

    @Override
    public void removeBorder(BorderTypeEnum pBorder) {
        // Removes only the triple for this value.
        removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
    }

    @Override
    public void removeBorder() {
        // Removes every border triple.
        removeTriples(R2bHelper.P_AZC_BORDER);
    }


    @Override
    public Collection<BorderTypeEnum> getBorder() {
        // Requests BorderTypeEnum values from getValues.
        return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
    }


    @Override
    public BorderTypeEnum getOneBorder() {
        // Returns the first of the collection.
        Collection<BorderTypeEnum> all = getBorder();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasBorder() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
    }

    @Override
    public boolean isBorderValid() {
        // Empty is valid, and the first failure ends the check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for(Element value: values) {
            try {
                // Resolves each object through the bean space, as for any bean-valued property.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    // Valid only when the resolved bean's class is assignable to BorderTypeEnum.
                    result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // Errors count as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons() {
        // Reports each failing border value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        Collection<Element> types;
        for(Element value: values) {
            // Outside the try.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {

                    if(!BorderTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                    }
                } else {
                    // No bean.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                }
            } catch(Exception ex) {
                // Resolution threw.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Children has only this single setter, with no add or collection setter, so this class writes
     * at most one children triple.
     */
    public void setChildren(Children pChildren) {
        // Clears the predicate before adding.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        // Stores the Children bean as the object.
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }
    @Override
    public Children getChildren() {
        // Fetches the converted Children beans.
        Collection <Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        // Returns null when none converts, and otherwise the first element.
        return values.isEmpty() ? null : values.iterator().next();
    }
    public void removeChildren() {
        // Removes every children triple.
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    public boolean hasChildren() {
        // Presence test only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

	public boolean isChildrenValid()
	{
		// Starts valid, so an empty property passes.
		boolean result = true;
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for(final Element value: values){
			try {
				// Resolves each object through the bean space.
				aux = getSpace().get(value);
				if (aux != null){
					// The bean must be Children or implement it.
					result = Children.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				// Errors count as invalid.
				result = false;
			}
			if (!result){
				// Stops at the first failure.
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for(final Element value: values){
			// Outside the try, so an exception here escapes.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null){
					if (!Children.class.isAssignableFrom(aux.getClass())){
						// Wrong class.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
					}
				}else{
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
				}
			}catch(Exception ex){
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setTopCollapseMargin(Integer pTopCollapseMargin)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		// After the clear above, stores the single XSD.INT literal.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	@Override
	public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin)
	{
		//we change the property
		removeTopCollapseMargin();
		// Runs after removeTopCollapseMargin, so the final state is exactly the input values.
		for(Integer aux: pTopCollapseMargin){
			// Each element gets XSD.INT typing through the add method.
			addTopCollapseMargin(aux);
		}
	}

	@Override
	public void addTopCollapseMargin(Integer pTopCollapseMargin)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	@Override
	public void removeTopCollapseMargin(Integer pTopCollapseMargin)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);
	}

	@Override
	public void removeTopCollapseMargin()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
	}

	@Override
	public Collection<Integer> getTopCollapseMargin()
	{
		// Raw objects are read so that non-literals can be skipped.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		// A HashSet, so equal Integers collapse and order is unspecified.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals){
			if (literal.isLiteral()){
				// Converts with XSD.INT and casts.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTopCollapseMargin()
	{
		// Returns an arbitrary one of the stored values.
		final Collection<Integer> all = getTopCollapseMargin();
		if (all.isEmpty()){
			// Null when nothing convertible is stored.
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasTopCollapseMargin()
	{
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));
	}

	@Override
	public boolean isTopCollapseMarginValid()
	{
		// Starts valid, so an empty property passes.
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		for(final Element value: values){
			// A resource fails.
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.INT.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				// Stops at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons()
	{
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		for(final Element value: values){
			if (!value.isLiteral()){
				// NOT_A_LITERAL for resources.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				// The first failing test wins.
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					// Reached only for int-typed literals with bad text.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Only a failing literal adds a reason.
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
				}
			}
		}
		// Empty exactly when isTopCollapseMarginValid returns true.
		return reasons;
	}
	@Override
	public void setAutoscroll(Boolean pAutoscroll)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
		// Autoscroll is single-valued: there is no add, so after the clear only this boolean
		// literal is stored.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getAutoscroll()
	{
		// Reads one object through getValue.
		final Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
		// Null when absent. Otherwise it is converted as a boolean literal without an isLiteral
		// check.
		return ((aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeAutoscroll()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
	}

	@Override
	public boolean hasAutoscroll()
	{
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
	}

	@Override
	public boolean isAutoscrollValid()
	{
		// Starts valid, so an empty property passes.
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
		for(final Element value: values){
			// A resource fails.
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				// Ends at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getAutoscrollInvalidityReasons()
	{
		// One reason per bad value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
		for(final Element value: values){
			if (!value.isLiteral()){
				// NOT_A_LITERAL for a resource.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				// The first failing test decides the type.
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					// Reached only for boolean-typed literals the mappings reject.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Valid literals add nothing.
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
				}
			}
		}
		// Empty exactly when isAutoscrollValid returns true.
		return reasons;
	}
	@Override
	public void setLeftMargin(Integer pLeftMargin)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
		// After the clear above, adds one XSD.INT literal.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void setLeftMargin(Collection<Integer> pLeftMargin)
	{
		//we change the property
		removeLeftMargin();
		// Runs after the clear, so the input becomes the full set of left margins.
		for(Integer aux: pLeftMargin){
			// Each value is stored with XSD.INT typing.
			addLeftMargin(aux);
		}
	}

	@Override
	public void addLeftMargin(Integer pLeftMargin)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void removeLeftMargin(Integer pLeftMargin)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
	}

	@Override
	public void removeLeftMargin()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
	}

	@Override
	public Collection<Integer> getLeftMargin()
	{
		// Raw objects are read so that non-literals are skipped.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		// A HashSet of converted Integers.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals){
			if (literal.isLiteral()){
				// Converts with XSD.INT and casts.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneLeftMargin()
	{
		// With several values stored, the one returned is arbitrary.
		final Collection<Integer> all = getLeftMargin();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasLeftMargin()
	{
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
	}

	@Override
	public boolean isLeftMarginValid()
	{
		// Starts valid, so an empty property passes.
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		for(final Element value: values){
			// A non-literal fails.
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.INT.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				// Stops at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftMarginInvalidityReasons()
	{
		// One reason per bad value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		for(final Element value: values){
			if (!value.isLiteral()){
				// NOT_A_LITERAL for resources.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				// The first failing test decides the reason type.
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					// Reached only for int-typed literals with bad text.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// No reason for a valid literal.
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
				}
			}
		}
		// Empty exactly when isLeftMarginValid returns true.
		return reasons;
	}
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		//we change the property
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		// After the clear above, stores the ctrl-key event bean as the object.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		//we change the property
		removeOnCtrlKey();
		// Runs after the clear, adding each event in turn.
		for(CtrlKeyEvent aux: pOnCtrlKey){
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		// Requests CtrlKeyEvent beans from getValues.
		return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		// Returns the first event of the collection.
		final Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey()
	{
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid()
	{
		// Starts valid, so an empty property passes.
		boolean result = true;
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(final Element value: values){
			try {
				// Resolves each object through the bean space.
				aux = getSpace().get(value);
				if (aux != null){
					// Tests the bean against CtrlKeyEvent.
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				// Errors count as invalid.
				result = false;
			}
			if (!result){
				// Stops at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		// One reason per bad value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(final Element value: values){
			// Outside the try, so an exception from getTypes propagates.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null){
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())){
						// Wrong class.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
					}
				}else{
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
				}
			}catch(Exception ex){
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		// After the clear above, stores the ContentHolder bean as the object. This is the same
		// element type as title, under another predicate.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		//we change the property
		removeTooltipText();
		// Runs after the clear, adding each holder in turn.
		for(ContentHolder aux: pTooltipText){
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		// Requests ContentHolder beans from getValues.
		return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText()
	{
		// Returns the first holder of the collection.
		final Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText()
	{
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid()
	{
		// Starts valid, so an empty property passes.
		boolean result = true;
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(final Element value: values){
			try {
				// Resolves each object through the bean space.
				aux = getSpace().get(value);
				if (aux != null){
					// Tests the bean against ContentHolder.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				// Errors count as invalid.
				result = false;
			}
			if (!result){
				// Stops at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(final Element value: values){
			// Outside the try.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null){
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
						// Wrong class.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
					}
				}else{
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
				}
			}catch(Exception ex){
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setMold(String pMold)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_MOLD);
		// After the clear above, stores one XSD.STRING literal.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold)
	{
		//we change the property
		removeMold();
		// Runs after the clear, adding each string.
		for(String aux: pMold){
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold()
	{
		// Raw objects are read so that non-literals can be dropped.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// A HashSet, so repeated strings collapse.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals){
			if (literal.isLiteral()){
				// Converts with XSD.STRING and casts.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold()
	{
		// Returns an arbitrary one of the stored strings.
		final Collection<String> all = getMold();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasMold()
	{
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid()
	{
		// Starts valid, so an empty property passes.
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(final Element value: values){
			// A resource fails.
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				// Stops at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(final Element value: values){
			if (!value.isLiteral()){
				// NOT_A_LITERAL for resources.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				// The first failing test wins.
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					// Reached only for string-typed literals with bad text.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// Valid literals add nothing.
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		// Empty exactly when isMoldValid returns true.
		return reasons;
	}

	@Override
	public void setBottomMargin(Integer pBottomMargin) {
		// Clears bottom margins before adding the new one.
		removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
		// Stores one XSD.INT literal.
		getModel().add(
				newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin,
						XSD.INT));
	}

	@Override
	public void setBottomMargin(Collection<Integer> pBottomMargin) {
		// Clears, then adds each Integer.
		removeBottomMargin();
		for (Integer aux : pBottomMargin) {
			addBottomMargin(aux);
		}
	}

	@Override
	public void addBottomMargin(Integer pBottomMargin) {
		// Appends another int literal.
		getModel().add(
				newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin,
						XSD.INT));
	}

	@Override
	public void removeBottomMargin(Integer pBottomMargin) {
		// XSD.INT matches the stored typing.
		removeTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT);
	}

	@Override
	public void removeBottomMargin() {
		// Removes every bottom-margin triple.
		removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
	}

	@Override
	public Collection<Integer> getBottomMargin() {
		// Raw objects are read so that non-literals are skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
		// A HashSet of converted Integers.
		Collection<Integer> values = new HashSet<Integer>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts with XSD.INT and casts.
				values.add((Integer)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneBottomMargin() {
		// Returns either of several values.
		Collection<Integer> all = getBottomMargin();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasBottomMargin() {
		// Presence test only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_BOTTOM_MARGIN));
	}

	@Override
	public boolean isBottomMarginValid() {
		// Empty is valid, and the first failure stops the loop.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
		boolean result = true;
		for (Element value : values) {
			// A resource fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Nested form of the same three tests used elsewhere: datatype present, then equal
				// to XSD.INT, then lexically valid.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						// A datatype other than XSD.INT fails.
						result = false;
					}
				} else {
					// A missing datatype fails.
					result = false;
				}
			}
			if (result == false) {
				// Ends at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getBottomMarginInvalidityReasons() {
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// NOT_A_LITERAL for resources.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_BOTTOM_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The nested branches yield the same ordering as the flat chains: no type, then
				// wrong type, then wrong lexical form.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							// An int-typed literal whose text the mappings reject.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						// A datatype other than XSD.INT.
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					// An untyped literal.
					type = LiteralRangeViolationType.NO_TYPE;
				}
				// Valid literals leave type null and add nothing.
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_BOTTOM_MARGIN, value,
							XSD.INT, type));
			}
		}
		// Empty exactly when isBottomMarginValid returns true.
		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		// Clears sclass values before adding the new one.
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// Stores one XSD.STRING literal.
		getModel()
				.add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass,
						XSD.STRING));
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		// Clears, then adds each string.
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		// Appends another string literal.
		getModel()
				.add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass,
						XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) {
		// XSD.STRING matches the stored typing.
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		// Removes every sclass triple.
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		// Raw objects are read so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		// A HashSet, so duplicate strings collapse.
		Collection<String> values = new HashSet<String>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts with XSD.STRING and casts.
				values.add((String)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		// Returns an arbitrary one of the values.
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		// Presence test only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_SCLASS));
	}

	@Override
	public boolean isSclassValid() {
		// Empty is valid, and the first failure stops the loop.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			// A resource fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Nested tests: datatype present, equal to XSD.STRING, then lexically valid.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						// A datatype other than XSD.STRING fails.
						result = false;
					}
				} else {
					// A missing datatype fails.
					result = false;
				}
			}
			if (result == false) {
				// Ends at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// NOT_A_LITERAL for resources.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// Nested branches: no type, then wrong type, then wrong lexical form.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							// A string-typed literal with rejected text.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						// A datatype other than XSD.STRING.
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					// An untyped literal.
					type = LiteralRangeViolationType.NO_TYPE;
				}
				// A reason is added only when a type was set.
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_SCLASS, value,
							XSD.STRING, type));
			}
		}
		// Empty exactly when isSclassValid returns true.
		return reasons;
	}

	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Clears before adding, so only this double-click event remains.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		// Stores the MouseEvent bean as the object.
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
						pOnDoubleClick));
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		// Clears, then adds each event.
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Appends another double-click event.
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
						pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Removes only this event's triple.
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		// Removes every double-click triple.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		// Requests MouseEvent beans under the double-click predicate.
		return getValues(MouseEvent.class,
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		// Returns the first event of the collection.
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		// Presence test only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	@Override
	public boolean isOnDoubleClickValid() {
		// Empty is valid, and the first failure ends the check.
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Resolves each object through the bean space.
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					// The if/else sets the same value that a direct assignment of the
					// isAssignableFrom result would.
					if (MouseEvent.class.isAssignableFrom(aux.getClass()))result = true;
					else result = false;
				} else {
					// No bean fails.
					result = false;
				}
			} catch (Exception ex) {
				// Errors fail.
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			// Outside the try, so an exception here propagates.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						// Wrong class.
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK,
							value, MouseEvent.class ,types));
					}
				} else {
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class ,types));
				}
			} catch (Exception ex) {
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class ,types));
			}
		}
		return reasons;
	}

	@Override
	public void setTop(Measure pTop) {
		// Clears before adding, so only this Measure remains.
		removeTriples(R2bHelper.P_AZC_TOP);
		// Stores the Measure bean as the object.
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		// Clears, then adds each Measure.
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		// Appends another top Measure.
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(Measure pTop) {
		// Removes only this Measure's triple.
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		// Removes every top triple.
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		// Requests Measure beans under the top predicate.
		return getValues(Measure.class,
				R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		// Returns the first of the collection.
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		// Presence test only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_TOP));
	}

	@Override
	public boolean isTopValid() {
		// Empty is valid, and the first failure ends the check.
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				// Resolves each object through the bean space.
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					// Same effect as assigning the isAssignableFrom result directly.
					if (Measure.class.isAssignableFrom(aux.getClass()))result = true;
					else result = false;
				} else {
					// No bean fails.
					result = false;
				}
			} catch (Exception ex) {
				// Errors fail.
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			// Outside the try.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						// Wrong class.
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP,
							value, Measure.class ,types));
					}
				} else {
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, value, Measure.class ,types));
				}
			} catch (Exception ex) {
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, value, Measure.class ,types));
			}
		}
		return reasons;
	}

	@Override
	public void setZIndex(Integer pZIndex) {
		// Clears z-index values before adding.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		// Stores one XSD.INT literal.
		getModel().add(
				newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,
						XSD.INT));
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		// Clears, then adds each Integer.
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		// Appends another int literal.
		getModel().add(
				newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,
						XSD.INT));
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		// XSD.INT matches the stored typing.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		// Removes every z-index triple.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		// Raw objects are read so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// A HashSet of converted Integers.
		Collection<Integer> values = new HashSet<Integer>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts with XSD.INT and casts.
				values.add((Integer)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		// Returns either of several values.
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		// Presence test only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_Z_INDEX));
	}

	@Override
	public boolean isZIndexValid() {
		// Empty is valid, and the first failure stops the loop.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			// A resource fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Nested tests: datatype present, equal to XSD.INT, then lexically valid.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						// A datatype other than XSD.INT fails.
						result = false;
					}
				} else {
					// A missing datatype fails.
					result = false;
				}
			}
			if (result == false) {
				// Ends at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// NOT_A_LITERAL for resources.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// Nested branches: no type, wrong type, then wrong lexical form.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							// An int-typed literal with rejected text.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						// A datatype other than XSD.INT.
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					// An untyped literal.
					type = LiteralRangeViolationType.NO_TYPE;
				}
				// A reason is added only when a type was set.
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX, value,
							XSD.INT, type));
			}
		}
		// Empty exactly when isZIndexValid returns true.
		return reasons;
	}

	@Override
	public void setHeight(Measure pHeight) {
		// Clears heights before adding the new Measure.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		// Stores the Measure bean as the object.
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// Clears, then adds each Measure.
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		// Appends another height.
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void removeHeight(Measure pHeight) {
		// Removes only this Measure's triple.
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		// Removes every height triple.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		// Requests Measure beans under the height predicate.
		return getValues(Measure.class,
				R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		// Returns the first height of the collection.
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		// Presence test only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_HEIGHT));
	}

	@Override
	public boolean isHeightValid() {
		// Empty is valid, and the first failure ends the check.
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				// Resolves each object through the bean space.
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					// Same effect as assigning the isAssignableFrom result directly.
					if (Measure.class.isAssignableFrom(aux.getClass()))result = true;
					else result = false;
				} else {
					// No bean fails.
					result = false;
				}
			} catch (Exception ex) {
				// Errors fail.
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			// Outside the try.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						// Wrong class.
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_HEIGHT,
							value, Measure.class ,types));
					}
				} else {
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT, value, Measure.class ,types));
				}
			} catch (Exception ex) {
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT, value, Measure.class ,types));
			}
		}
		return reasons;
	}

	@Override
	public void setFocus(Boolean pFocus) {
		// Focus is single-valued: there is no add or collection setter, so after the clear only
		// this literal is stored by this class.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		// Stored as an XSD.BOOLEAN literal.
		getModel()
				.add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus,
						XSD.BOOLEAN));
	}

	@Override
	public Boolean getFocus() {
		// Reads one object through getValue.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// Null when absent. Otherwise the object is converted as a boolean literal without an
		// isLiteral check.
		return (aux == null) ? null
				: (Boolean)getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		// Removes every focus triple.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		// Presence test only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_FOCUS));
	}

	@Override
	public boolean isFocusValid() {
		// Judges every stored value, including any written by other code.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			// A resource fails.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Nested tests: datatype present, equal to XSD.BOOLEAN, then lexically valid.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						// A non-boolean datatype fails.
						result = false;
					}
				} else {
					// A missing datatype fails.
					result = false;
				}
			}
			if (result == false) {
				// Ends at the first failure.
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// One reason per failing value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// NOT_A_LITERAL for resources.
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_FOCUS, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// Nested branches: no type, then wrong type, then wrong lexical form.
				if (value.asLiteral().hasDatatype()) {
					if (XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							// A boolean-typed literal with rejected text.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						// A datatype other than XSD.BOOLEAN.
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					// An untyped literal.
					type = LiteralRangeViolationType.NO_TYPE;
				}
				// A reason is added only when a type was set.
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_FOCUS, value,
							XSD.BOOLEAN, type));
			}
		}
		// Empty exactly when isFocusValid returns true.
		return reasons;
	}

	@Override
	public void setRightMargin(Integer pRightMargin) {
		// Clears right margins before adding the new one.
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
		// Stores one XSD.INT literal in a one-element array.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
	}

	@Override
	public void setRightMargin(Collection<Integer> pRightMargin) {
		// Clears, then adds each Integer.
		removeRightMargin();
		for (Integer aux : pRightMargin) {
			addRightMargin(aux);
		}
	}

	@Override
	public void addRightMargin(Integer pRightMargin) {
		// Appends another int literal.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
	}

	@Override
	public void removeRightMargin(Integer pRightMargin) {
		// XSD.INT matches the stored typing.
		removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
	}

	@Override
	public void removeRightMargin() {
		// Removes every right-margin triple.
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
	}

	@Override
	public Collection<Integer> getRightMargin() {
		// Raw objects are read so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		// A HashSet, so equal Integers collapse.
		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Integer.class.cast performs the same check as the plain casts in the other
				// getters.
				values.add(Integer.class.cast(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
			}
		}

		return values;
	}

	@Override
	public Integer getOneRightMargin() {
		Collection<Integer> all;

		// Delegates to the full getter, so the value returned is an arbitrary member of that
		// HashSet.
		all = getRightMargin();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRightMargin() {
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
	}

	@Override
	public boolean isRightMarginValid() {
		// Empty is valid, and the first failure stops the loop.
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		boolean result = true;

		for (Element value : values) {
			// A resource fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {

				result = false;
			}

			if (!result) {
				// Ends at the first failure.
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getRightMarginInvalidityReasons() {
		// One reason per failing value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		LiteralRangeViolationType type;

		for (Element value : values) {
			if (!value.isLiteral()) {
				// Resources get NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// continue skips the literal tests for a resource, so it produces exactly one
				// reason.
				continue;
			}
			// Reset for each value, since type is declared outside the loop.
			type = null;
			// The first failing test decides the reason type.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// Reached only for int-typed literals with bad text.
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Valid literals add nothing.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT, type));
			}
		}

		// Empty exactly when isRightMarginValid returns true.
		return reasons;
	}

	@Override
	public void setOnClick(MouseEvent pOnClick) {
		// Clears before adding, so only this click event remains.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		// Stores the MouseEvent bean as the object.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Clears, then adds each event.
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Appends another click event.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		// Removes only this event's triple.
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		// Removes every click triple.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnClick() {
		// Requests MouseEvent beans under the click predicate.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all;

		// Returns the first event of the collection.
		all = getOnClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	@Override
	public boolean isOnClickValid() {
		// Empty is valid, and the first failure ends the check.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		RdfBean aux;

		for (Element value : values) {
			try {
				// Resolves each object through the bean space.
				aux = getSpace().get(value);
				if (aux != null) {
					// The (Object) cast does not change the result; the test is still on the
					// bean's runtime class.
					result = MouseEvent.class.isAssignableFrom(((Object) aux).getClass());
				} else {
					// No bean fails.
					result = false;
				}
			} catch (Exception ex) {
				// Errors fail.
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// One reason per failing value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		RdfBean aux;
		Collection<Element> types;

		for (Element value : values) {
			// Outside the try, so an exception here propagates.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					// Wrong class.
					if (!MouseEvent.class.isAssignableFrom(((Object) aux).getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		// Clears before adding, so only this drop event remains.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		// Stores the DropEvent bean as the object.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// Clears, then adds each event.
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		// Appends another drop event.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		// Removes only this event's triple.
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() {
		// Removes every drop triple.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public Collection<DropEvent> getOnDrop() {
		// Requests DropEvent beans from getValues.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all;

		// Returns the first event of the collection.
		all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	@Override
	public boolean isOnDropValid() {
		// Empty is valid, and the first failure ends the check.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		RdfBean aux;

		for (Element value : values) {
			try {
				// Resolves each object through the bean space.
				aux = getSpace().get(value);
				if (aux != null) {
					// Tests the bean's runtime class against DropEvent.
					result = DropEvent.class.isAssignableFrom(((Object) aux).getClass());
				} else {
					// No bean fails.
					result = false;
				}
			} catch (Exception ex) {
				// Errors fail.
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// One reason per failing value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		RdfBean aux;
		Collection<Element> types;

		for (Element value : values) {
			// Outside the try.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(((Object) aux).getClass())) {
						// Wrong class.
						reasons
								.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					// No bean.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch (Exception ex) {
				// Resolution threw.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		// Clears descriptions before adding the new one.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Stores one XSD.STRING literal in a one-element array.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Clears, then adds each string.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		// Appends another string literal.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void removeDescription(String pDescription) {
		// XSD.STRING matches the stored typing.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		// Removes every description triple.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Raw objects are read so that non-literals can be skipped.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// A HashSet, so duplicate strings collapse.
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// String.class.cast performs the same check as a plain cast.
				values.add(String.class.cast(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}

		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all;

		// Returns an arbitrary member of the unordered set.
		all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		// Presence test only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// Empty is valid, and the first failure stops the loop.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;

		for (Element value : values) {
			// A resource fails.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {

				result = false;
			}

			if (!result) {
				// Ends at the first failure.
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// One reason per failing value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;

		for (Element value : values) {
			if (!value.isLiteral()) {
				// Resources get NOT_A_LITERAL.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the literal tests, so a resource yields exactly one reason.
				continue;
			}
			// Reset for each value, since type is declared outside the loop.
			type = null;
			// The first failing test decides the reason type.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// Reached only for string-typed literals with rejected text.
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Valid literals add nothing.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}

		// Empty exactly when isDescriptionValid returns true.
		return reasons;
	}

	protected Collection<URIRef> getRestrictedProperties() {
		// Returns the shared immutable empty set from Collections, so this bean reports no
		// restricted properties and callers cannot add to the result.
		return Collections.emptySet();
	}

	public boolean isValid() {
		// The && chain stops at the first property that fails, so later checks are not run. For
		// example, an invalid on-OK value makes this return false without examining any other
		// property.
		return isOnOKValid() && isBottomCollapseMarginValid() && isPopupValid() && isRightCollapseMarginValid()
				&& isLeftCollapseMarginValid() && isNameValid() && isOnCancelValid() && isTooltipValid()
				&& isOnCloseValid() && isMaxsizeValid() && isParentValid() && isUserDefinedPropertyValid()
				&& isOnSizeValid() && isTitleValid() && isMinsizeValid() && isOpenValid() && isHflexValid()
				&& isStyleValid() && isOnRightClickValid() && isContextValid() && isFlexValid() && isSplittableValid()
				&& isTopMarginValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid()
				&& isStyleClassValid() && isWidthValid() && isVisibleValid() && isOnOpenValid() && isCollapsibleValid()
				&& isBorderValid() && isChildrenValid() && isTopCollapseMarginValid() && isAutoscrollValid()
				&& isLeftMarginValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid()
				&& isBottomMarginValid() && isSclassValid() && isOnDoubleClickValid() && isTopValid() && isZIndexValid()
				&& isHeightValid() && isFocusValid() && isRightMarginValid() && isOnClickValid() && isOnDropValid()
				&& isDescriptionValid();
	}

	public Validity getValidity() {
		// Starts from a new Validity and copies in every reason from every per-property reasons
		// method, with no early exit, unlike isValid.
		Validity validity = new Validity();

		// Each loop passes its reasons one by one to addInvalidityReason. Because each property
		// yields no reasons exactly when its isXValid is true, this adds nothing exactly when
		// isValid would return true.
		for (InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// The properties are visited in the same order as the terms of the isValid chain.
		for (InvalidityReason reason : getBottomCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getRightCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMaxsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Parent reasons come from getParentInvalidityReasons, which exists even though parent has
		// only a single setter.
		for (InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTitleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMinsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFlexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Single-valued properties such as splittable contribute reasons in the same way as
		// multi-valued ones.
		for (InvalidityReason reason : getSplittableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCollapsibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getBorderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Children reasons are gathered with the same resolve-and-check rule as the other
		// bean-valued properties.
		for (InvalidityReason reason : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getAutoscrollInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getBottomMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getRightMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Description is the last property, matching the end of the isValid chain.
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		// Returns the populated Validity; when no property has a bad value, it holds no reasons.
		return validity;
	}
	
}
