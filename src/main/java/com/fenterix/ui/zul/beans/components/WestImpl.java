package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every property is stored as triples in the bean space model with this bean's identity as the
 * subject. Nothing is cached in fields, so each getter reads the model again.
 */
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
        // The set lists every RDF type this bean stands for, its own class and all inherited ones.
        // The constants must be distinct, or the HashSet will silently drop the extras.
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
        // Callers share this one instance, so it is exposed read-only, and any attempt to change
        // it throws UnsupportedOperationException.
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
    	// The identity passed here becomes the subject of every triple this bean writes.
    	super(pBeanSpace,pIdentity);
    }

    /**
     * Instantiates a new west impl.
     * 
     * @param pBeanSpace
     *            the bean space
     */
	public WestImpl(final RdfBeanSpace pBeanSpace) {
		// The super constructor decides the identity when none is given.
		super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes() {
        // This returns the shared set, which cannot be changed.
        return ASSOCIATED_TYPES;
    }
    
    /**
     * {@inheritDoc}
     */
    public URIRef getOneAssociatedType(){
        // Only this most specific type is returned, even though the bean is associated with many
        // types.
        return ONE_ASSOCIATED_TYPE;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.West#setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent)
     */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		// A single-value set first removes every existing value of the property, so afterwards the
		// property holds exactly this one value.
		this.removeTriples(R2bHelper.P_CZE_ON_OK);
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setOnOK(java.util.Collection)
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		// The collection form clears the property before adding, so an empty collection leaves the
		// property with no values. Adding duplicates depends on how the model stores equal
		// triples.
		this.removeOnOK();
		for(KeyEvent aux:pOnOK){
			this.addOnOK(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent)
	 */
	@Override
	public void addOnOK(KeyEvent pOnOK) {
		// The add methods never remove anything, so calling one repeatedly builds up several
		// values for the property.
		this.getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent)
	 */
	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		// This removes only the triple whose object matches the given event. Other values of the
		// property stay.
		removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeOnOK()
	 */
	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOnOK()
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOneOnOK()
	 */
	@Override
	public KeyEvent getOneOnOK() {
		// Getters that return one value take the first element the iterator yields. When several
		// values exist, which one comes back is not defined. They return null only when there are
		// no values.
		Collection<KeyEvent> all=getOnOK();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasOnOK()
	 */
	@Override
	public boolean hasOnOK() {
		// This checks only whether a triple with this subject and predicate exists. It does not
		// check the object's type, so it can be true while isOnOKValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isOnOKValid()
	 */
	@Override
	public boolean isOnOKValid() {
		// The validity check looks up each value in the bean space. A value counts only if the
		// space returns a bean whose class implements KeyEvent. A missing bean and any exception
		// from the lookup both count as invalid, so the loop stops at the first failure and
		// returns false.
		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
		boolean result=true;
		for(Element value:values){
			try {
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					result=KeyEvent.class.isAssignableFrom(aux.getClass());				
				} else {
					result=false;
				}
			} catch(Exception ex) {
				result=false;
			}
			if (!result) {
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
		// All values are checked without stopping early, so one call can report every offending
		// value. Each failing value gets an ObjectPropertyRangeViolation that carries the value's
		// RDF types from the model. A value that passes adds nothing, so an empty set means the
		// property is valid, and so does having no values at all.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
		boolean result=true;
		for(Element value:values){
			// The types are read before the lookup so that the violation can still list them when
			// the lookup throws.
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value, KeyEvent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value, KeyEvent.class,types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value, KeyEvent.class,types));
			}
		} 
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setBottomCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void setBottomCollapseMargin(Integer pBottomCollapseMargin) {
		this.removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		// Margins are always written as XSD.INT literals. This matches the datatype that the
		// validity checks and the getter expect.
		this.getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,pBottomCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setBottomCollapseMargin(java.util.Collection)
	 */
	@Override
	public void setBottomCollapseMargin(Collection<Integer> pBottomCollapseMargin) {
		this.removeBottomCollapseMargin();
		for(Integer aux:pBottomCollapseMargin){
			this.addBottomCollapseMargin(aux);
		}		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#addBottomCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void addBottomCollapseMargin(Integer pBottomCollapseMargin) {
		this.getModel().add(newTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,pBottomCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeBottomCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void removeBottomCollapseMargin(Integer pBottomCollapseMargin) {
		// The datatype has to be passed when removing, because the object to match is built from
		// the value and XSD.INT together, just as when it was added.
		removeTriple(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,pBottomCollapseMargin,XSD.INT);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeBottomCollapseMargin()
	 */
	@Override
	public void removeBottomCollapseMargin() {
		removeTriples(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getBottomCollapseMargin()
	 */
	@Override
	public Collection<Integer> getBottomCollapseMargin() {
		// Only literals are converted. Any non-literal object of this property is skipped without
		// notice, so the result can hold fewer entries than the model has triples. The result is a
		// HashSet, so two triples that map to the same Integer give one element.
		Collection<Element> literals=getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				// The cast to Integer relies on the datatype mappings turning an XSD.INT value
				// into an Integer. This conversion does not check the literal's own datatype
				// first.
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
		Collection<Integer> all=getBottomCollapseMargin();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasBottomCollapseMargin()
	 */
	@Override
	public boolean hasBottomCollapseMargin() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isBottomCollapseMarginValid()
	 */
	@Override
	public boolean isBottomCollapseMarginValid() {
		// Datatype and lexical checks run only on literals, so a non-literal fails at once. Both a
		// missing datatype and a datatype other than XSD.INT count as invalid. With no values the
		// loop never runs and the result stays true.
		Collection<Element> values=getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			if (!value.isLiteral()) {
				result=false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result=false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result=false;
			}
			if (!result) {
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
		// The checks go in a fixed order: not a literal, then no datatype, then a datatype other
		// than XSD.INT, then a lexical form the datatype mappings reject. Each value gets at most
		// one violation, the first check it fails. For example, an untyped literal is reported as
		// NO_TYPE and is never checked for its lexical form.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN,value, XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type!=null) {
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
		this.removeTriples(R2bHelper.P_AZC_POPUP);
		this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setPopup(java.util.Collection)
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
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
		this.getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removePopup(com.fenterix.ui.zul.beans.components.api.PopupComponent)
	 */
	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP,pPopup);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removePopup()
	 */
	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getPopup()
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getOnePopup()
	 */
	@Override
	public PopupComponent getOnePopup() {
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
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isPopupValid()
	 */
	@Override
	public boolean isPopupValid() {
		// Popup values are checked the same way as onOK, except the bean must implement
		// PopupComponent.
		Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
		boolean result=true;
		for(Element value:values){
			try {
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					result=PopupComponent.class.isAssignableFrom(aux.getClass());				
				} else {
					result=false;
				}
			} catch(Exception ex) {
				result=false;
			}
			if (!result) {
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
		// Popup values are reported the same way as onOK, against the PopupComponent range.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
		boolean result=true;
		for(Element value:values){
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean aux=getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value, PopupComponent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value, PopupComponent.class,types));
				}
			} catch(Exception ex) {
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
		this.removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		this.getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,pRightCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setRightCollapseMargin(java.util.Collection)
	 */
	@Override
	public void setRightCollapseMargin(Collection<Integer> pRightCollapseMargin) {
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
		this.getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,pRightCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeRightCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void removeRightCollapseMargin(Integer pRightCollapseMargin) {
		removeTriple(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,pRightCollapseMargin,XSD.INT);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeRightCollapseMargin()
	 */
	@Override
	public void removeRightCollapseMargin() {
		removeTriples(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getRightCollapseMargin()
	 */
	@Override
	public Collection<Integer> getRightCollapseMargin() {
		Collection<Element> literals=getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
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
		Collection<Integer> all=getRightCollapseMargin();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasRightCollapseMargin()
	 */
	@Override
	public boolean hasRightCollapseMargin() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isRightCollapseMarginValid()
	 */
	@Override
	public boolean isRightCollapseMarginValid() {
		// Validity here follows the same rules as the bottom collapse margin.
		Collection<Element> values=getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			if (!value.isLiteral()) {
				result=false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result=false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result=false;
			}
			if (!result) {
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
		// Reasons here are reported in the same order and with the same one-per-value rule as the
		// bottom collapse margin.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,value, XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN,value, XSD.INT,type));
				}
			}
		} 
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setLeftCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void setLeftCollapseMargin(Integer pLeftCollapseMargin) {
		this.removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,pLeftCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setLeftCollapseMargin(java.util.Collection)
	 */
	@Override
	public void setLeftCollapseMargin(Collection<Integer> pLeftCollapseMargin) {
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
		this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,pLeftCollapseMargin,XSD.INT));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeLeftCollapseMargin(java.lang.Integer)
	 */
	@Override
	public void removeLeftCollapseMargin(Integer pLeftCollapseMargin) {
		removeTriple(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,pLeftCollapseMargin,XSD.INT);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeLeftCollapseMargin()
	 */
	@Override
	public void removeLeftCollapseMargin() {
		removeTriples(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getLeftCollapseMargin()
	 */
	@Override
	public Collection<Integer> getLeftCollapseMargin() {
		Collection<Element> literals=getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		Collection<Integer> values=new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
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
		Collection<Integer> all=getLeftCollapseMargin();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#hasLeftCollapseMargin()
	 */
	@Override
	public boolean hasLeftCollapseMargin() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#isLeftCollapseMarginValid()
	 */
	@Override
	public boolean isLeftCollapseMarginValid() {
		Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			if (!value.isLiteral()) {
				result=false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result=false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result=false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getLeftCollapseMarginInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getLeftCollapseMarginInvalidityReasons() {
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN);
		boolean result=true;
		for(Element value:values){
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,value, XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN,value, XSD.INT,type));
				}
			}
		} 
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setName(java.lang.String)
	 */
	@Override
	public void setName(String pName) {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		// Names are stored as XSD.STRING literals. Removing a name has to use the same datatype to
		// match the stored triple.
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#setName(java.util.Collection)
	 */
	@Override
	public void setName(Collection<String> pName) {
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
		this.getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeName(java.lang.String)
	 */
	@Override
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#removeName()
	 */
	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);		
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.West#getName()
	 */
	@Override
	public Collection<String> getName() {
		Collection<Element> literals=getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values=new HashSet<String>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				// Non-literal objects are skipped, and equal strings collapse into one element of
				// the returned set.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
}
