/*
 * Presents one RDF individual as a typed bean for a portal layout children component. Every
 * property lives only as triples in the bean space's model, with this bean's identity as subject
 * and an R2bHelper constant as predicate; this class keeps no copy of any value. Each property
 * block repeats one pattern: setters clear the predicate and then add, adders append, the remove
 * methods delete one value or all of them, getters read the triples back, and has-methods test
 * whether any triple exists. Object-valued properties are checked by resolving each value through
 * the bean space and testing the Java class of the resulting bean. Literal properties are checked
 * by XSD datatype and by the datatype mappings. isValid stops at the first failing property, while
 * getValidity collects reasons from every property.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean implementation of {@link PortalLayoutChildren}.
 */
public class PortalLayoutChildrenImpl extends AbstractRdfBean implements PortalLayoutChildren {

         
				/**
    					 * Set of all types of the individual.
    					 */
				
    					private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
    					 new HashSet<URIRef>(
                		Arrays.asList(new URIRef[] {
                         R2bHelper.C_CZC_PORTAL_LAYOUT_CHILDREN,
                         R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                         R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                         R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                         R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                         R2bHelper.C_UI_COMPONENT,
                         R2bHelper.C_CZE_MOVE_LISTENER,
                         R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                         R2bHelper.C_CZE_CLICK_LISTENER,
                         R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                         R2bHelper.C_COMMONS_HAS_NAME,
                         R2bHelper.C_AZC_ZUL_COMPONENT,
                         R2bHelper.C_UI_CHILD,
                         R2bHelper.C_CZE_MOUSE_LISTENER,
                         R2bHelper.C_UI_CONTAINER,
                         R2bHelper.C_CZE_DROP_LISTENER,
                         R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                         R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                         R2bHelper.C_AZC_HTML_BASED_COMPONENT
                } 
    ) ) ); 

				/**
    					 * Explicitely represented type
    					 */ 
				
    					private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_PORTAL_LAYOUT_CHILDREN;
    					 
	/**
	* Creates new individual from Element in RdfBeanSpace.
	* @param pBeanSpace space containing the model and the mapping
	* @param pIdentity identity of the individual
	*/
	public PortalLayoutChildrenImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
	 // Binds the bean to an identity that already exists in the model. Every later getter and
	 // setter uses pIdentity as the subject of the triples it reads and writes, so the bean starts
	 // out showing whatever the model already holds for that node.
	 super(pBeanSpace, pIdentity);
	}
	/**
	* Creates new individual by generating new identity in the model.
	* @param pBeanSpace space containing the model and the mapping
	*/
	public PortalLayoutChildrenImpl(RdfBeanSpace pBeanSpace) {
	 // Leaves it to the superclass to produce a new identity. From then on the bean behaves
	 // exactly like one built with an explicit identity: every property call goes to the model
	 // through that generated subject.
	 super(pBeanSpace);
	}
/**
 * Hands out the unmodifiable set of nineteen class URIs built at class load. Every instance and
 * every call shares the same object, and Collections.unmodifiableSet makes mutation attempts throw
 * UnsupportedOperationException rather than change it.
 */
public Set<URIRef> getAssociatedTypes() {
return ASSOCIATED_TYPES;
}
				
/**
 * Names a single type for the individual. That type is also a member of the associated-types set
 * returned above, so both accessors agree on it.
 */
public URIRef getOneAssociatedType() {
return ONE_ASSOCIATED_TYPE;
} 


/*---------------------------------------------------------------------------------------------
 * property OnRightClick with range MouseEvent
 * Right click action listener.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnRightClick(MouseEvent pOnRightClick) {
        		// Clearing every existing value before adding turns this into a replace. For
        		// example, if two right-click listeners were linked before the call, both links
        		// are dropped and only the triple added on the next line remains.
        		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    	} 
			/**
			 * Replaces the whole value set in two phases. removeOnRightClick first clears the
			 * predicate, then each element is appended through addOnRightClick. An empty
			 * collection therefore leaves the property with no values at all, and a list of three
			 * events leaves one added triple per event.
			 */
			@Override
             public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        		removeOnRightClick();
        		// Iterating with for-each means a null collection throws NullPointerException
        		// after the old values have already been removed.
        		for(MouseEvent aux : pOnRightClick){
            		addOnRightClick(aux);
        		}
    	} 
			/**
			 * Appends one more link without touching existing ones, so the property can carry
			 * several listeners. Adding two different events leaves both, and getOnRightClick then
			 * returns both.
			 */
			@Override
             public void addOnRightClick(MouseEvent pOnRightClick) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    	} 
			/**
			 * Deletes only the triple that links this individual to the given event. Any other
			 * right-click listeners stay in place.
			 */
			@Override
             public void removeOnRightClick(MouseEvent pOnRightClick) {
        		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    	} 
			/**
			 * Deletes every triple with this subject and predicate, whatever the stored values
			 * are, including values that would fail isOnRightClickValid.
			 */
			@Override
             public void removeOnRightClick() {
        		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    	} 
			/**
			 * Delegates both the lookup and the conversion to MouseEvent beans to getValues.
			 * Because this class keeps nothing, each call asks again, and the result reflects the
			 * setters and adders called since the last call.
			 */
			@Override
             public Collection<MouseEvent> getOnRightClick() {
        		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
    	}
			/**
			 * Returns null for an empty property rather than throwing. With several listeners it
			 * returns whichever one the collection's iterator yields first, so a caller that needs
			 * a particular one should search getOnRightClick instead.
			 */
			@Override
             public MouseEvent getOneOnRightClick() {
        		Collection<MouseEvent> all = getOnRightClick();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Matches any triple with this subject and predicate, without resolving the value into a
    	 * bean. It can therefore be true even when the stored value would fail
    	 * isOnRightClickValid.
    	 */
    	@Override
    	    public boolean hasOnRightClick() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    	} 
    	/**
    	 * An empty property is valid: the loop below never runs, so result keeps its initial true.
    	 */
    	@Override
    	public boolean isOnRightClickValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A value passes only if the bean space turns it into a bean whose
            				// class implements MouseEvent. A null lookup fails the value, and so
            				// does any exception from the lookup; such exceptions are swallowed
            				// rather than propagated.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = MouseEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first failing value, since one failure already decides the answer.
        		// With values a, b and c where b fails, c is never resolved.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Unlike the boolean check, this method examines every value and adds one
			 * ObjectPropertyRangeViolation for each failing value. A property whose values all
			 * pass yields an empty set.
			 */
			@Override
 		public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
     			// A HashSet keeps equal reasons only once under their equals method. The capacity
     			// of 3 is just an initial size hint, and the set grows if more values fail.
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
				for (Element value : values) {
				// The model's types for the value are read before the try, so each of the three
				// failure branches below can attach them to its violation and show what the
				// offending value actually is.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        				// The resolved bean exists but is of the wrong kind. Its
                        				// types from the model are recorded alongside the expected
                        				// MouseEvent class.
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    					}
                			} 
                			else {
                    				// A value the space cannot turn into a bean gets the same
                    				// violation as a bean of the wrong class. Someone reading the
                    				// reasons therefore cannot tell the two cases apart.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// Lookup failures become a reason instead of being rethrown, which
                			// keeps getValidity able to go on and report on all the other
                			// properties.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property style with range string
 * CSS styles inlined.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setStyle(String pStyle) {
        		// Replaces all style values with a single literal typed XSD.STRING. Literals
        		// stored earlier under this predicate are removed, whatever their datatype.
        		removeTriples(R2bHelper.P_AZC_STYLE);
        		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    	} 
			/**
			 * Clears the property, then adds each string as its own XSD.STRING literal. Given the
			 * list of "a" and "b" the property ends up with two literals; given an empty list it
			 * ends up with none.
			 */
			@Override
             public void setStyle(Collection<String> pStyle) {
        		removeStyle();
        		for(String aux : pStyle){
            		addStyle(aux);
        		}
    	} 
			/**
			 * Adds one more typed literal and leaves the existing ones untouched, so several style
			 * strings can be stored side by side.
			 */
			@Override
             public void addStyle(String pStyle) {
        		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    	} 
			/**
			 * The datatype is passed together with the value. The triple to remove is therefore
			 * identified as the same typed literal that setStyle and addStyle create.
			 */
			@Override
             public void removeStyle(String pStyle) {
        		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    	} 
			/**
			 * Drops every value of the predicate, typed or not.
			 */
			@Override
             public void removeStyle() {
        		removeTriples(R2bHelper.P_AZC_STYLE);
    	} 
			@Override
             public Collection<String> getStyle() {
        		// Reads the raw elements rather than beans, because the values here are literals.
        		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        		// A HashSet collapses equal strings, so two literals that both convert to "x" read
        		// back as a single element. Its iteration order is also unspecified.
        		Collection<String> values = new HashSet<String>(literals.size());
        		for(Element literal : literals){
            			// Non-literal values are skipped silently rather than reported. A resource
            			// wrongly stored under this predicate therefore never appears here, and
            			// only isStyleValid and getStyleInvalidityReasons reveal it.
            			if(literal.isLiteral()){
                			// The lexical value is converted through the XSD.STRING mapping
                			// regardless of the literal's own datatype. The cast assumes that
                			// mapping returns a String, and a different type would throw
                			// ClassCastException.
                			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            			}
        		}
        		return values;
    	}
			@Override
             public String getOneStyle() {
        		// With more than one style literal, the HashSet order decides which one is
        		// returned, so the choice among several values is arbitrary. An empty result gives
        		// null.
        		Collection<String> all = getStyle();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True for any triple with this predicate. That includes non-literals, which getStyle
    	 * skips, so hasStyle can be true while getStyle returns an empty set.
    	 */
    	@Override
    	    public boolean hasStyle() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    	} 
    	@Override
    	public boolean isStyleValid() {
				// Walks the raw elements so that non-literal values are caught here, not hidden
				// the way getStyle hides them.
				Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        		boolean result = true;
        		for(Element value : values){
            		// A resource or other non-literal value fails immediately, before any of the
            		// datatype tests run.
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// Three conditions fail a literal: it has no datatype, its datatype is not
                		// XSD.STRING, or the mappings reject it. The || short-circuits, so the
                		// mappings are consulted only for literals already typed XSD.STRING.
                		result = false;
					}
        			// Breaks at the first bad value. An empty property never enters the loop and
        			// stays valid.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			@Override
 		public Collection<InvalidityReason> getStyleInvalidityReasons() {
     			// Collects at most one reason per stored value, since each branch below adds once.
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
				for (Element value : values) {
					
					// A non-literal gets NOT_A_LITERAL and skips the datatype tests, which can
					// only be asked of a literal.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// Exactly one violation type is chosen per literal, by priority: missing
						// datatype first, then the wrong datatype, then a lexical form the
						// mappings reject. For example, an untyped "color:red" gives NO_TYPE, and
						// the same text typed XSD.INT gives WRONG_TYPE.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only when the datatype is XSD.STRING, so this reason means
							// the mappings rejected the lexical form itself.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A null type means all three tests passed, so a valid literal adds no
						// reason.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property context with range PopupComponent
 * Context menu popup of this component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setContext(PopupComponent pContext) {
        		// Works as a replace: every context popup already linked is dropped before the new
        		// one is linked.
        		removeTriples(R2bHelper.P_AZC_CONTEXT);
        		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    	} 
			/**
			 * Clears the property through removeContext, then links each popup with addContext. An
			 * empty collection leaves no context at all.
			 */
			@Override
             public void setContext(Collection<PopupComponent> pContext) {
        		removeContext();
        		for(PopupComponent aux : pContext){
            		addContext(aux);
        		}
    	} 
			/**
			 * Links one more popup and keeps the earlier links, so the property can hold several
			 * popups.
			 */
			@Override
             public void addContext(PopupComponent pContext) {
        		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    	} 
			/**
			 * Removes the link to this popup only; other context popups stay linked.
			 */
			@Override
             public void removeContext(PopupComponent pContext) {
        		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    	} 
			/**
			 * Removes every context link, whether or not the linked values resolve to popups.
			 */
			@Override
             public void removeContext() {
        		removeTriples(R2bHelper.P_AZC_CONTEXT);
    	} 
			/**
			 * Conversion of the stored values into PopupComponent beans is left to getValues; this
			 * class caches nothing between calls.
			 */
			@Override
             public Collection<PopupComponent> getContext() {
        		return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
    	}
			/**
			 * Returns null when no popup is linked. Otherwise it returns the first element the
			 * collection iterator yields, which is not chosen by any rule in this class.
			 */
			@Override
             public PopupComponent getOneContext() {
        		Collection<PopupComponent> all = getContext();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Counts any triple with this predicate, whether or not it resolves to a popup.
    	 */
    	@Override
    	    public boolean hasContext() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    	} 
    	@Override
    	public boolean isContextValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// The value passes only when the space returns a bean whose class
            				// implements PopupComponent. A null result or an exception both fail
            				// the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = PopupComponent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops on the first failure. An empty property is valid.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			@Override
 		public Collection<InvalidityReason> getContextInvalidityReasons() {
     			// Reports every failing value instead of stopping at the first one the way
     			// isContextValid does.
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
				for (Element value : values) {
				// Fetched outside the try, so all three failure branches can include the value's
				// model types in the violation.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    					}
                			} 
                			else {
                    				// A null lookup gets the same violation as a bean of the wrong
                    				// class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                			}
            			} catch (Exception ex) {
                			// An exception from the lookup is recorded as a violation rather than
                			// rethrown.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnOK with range KeyEvent
 * Listener for the ENTER key.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnOK(KeyEvent pOnOK) {
        		// Clears every Enter-key listener and then links only the given one.
        		removeTriples(R2bHelper.P_CZE_ON_OK);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    	} 
			/**
			 * Clears first and then adds each listener in turn. An empty collection removes all OK
			 * listeners.
			 */
			@Override
             public void setOnOK(Collection<KeyEvent> pOnOK) {
        		removeOnOK();
        		for(KeyEvent aux : pOnOK){
            		addOnOK(aux);
        		}
    	} 
			/**
			 * Appends a listener without removing the ones already linked.
			 */
			@Override
             public void addOnOK(KeyEvent pOnOK) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    	} 
			/**
			 * Unlinks just this KeyEvent; any other OK listeners stay.
			 */
			@Override
             public void removeOnOK(KeyEvent pOnOK) {
        		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    	} 
			/**
			 * Unlinks every value of the predicate at once.
			 */
			@Override
             public void removeOnOK() {
        		removeTriples(R2bHelper.P_CZE_ON_OK);
    	} 
			/**
			 * Returns the linked values as KeyEvent beans, converted by getValues.
			 */
			@Override
             public Collection<KeyEvent> getOnOK() {
        		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
    	}
			/**
			 * Gives null when no listener is linked. When several are linked, it gives whichever
			 * one the iterator returns first.
			 */
			@Override
             public KeyEvent getOneOnOK() {
        		Collection<KeyEvent> all = getOnOK();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Checks only whether some triple exists for the predicate; the value is not resolved.
    	 */
    	@Override
    	    public boolean hasOnOK() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    	} 
    	/**
    	 * The same bean-class test as isOnRightClickValid, here requiring KeyEvent. It is true for
    	 * an empty property.
    	 */
    	@Override
    	public boolean isOnOKValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null bean or an exception from the space both mark the value
            				// invalid.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = KeyEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// One failing value settles the result, so the remaining values are not resolved.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Adds one violation for each value that fails to resolve to a KeyEvent. It does not
			 * stop at the first one.
			 */
			@Override
 		public Collection<InvalidityReason> getOnOKInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
				for (Element value : values) {
				// The types are read before the try so every failure branch can report them.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    					}
                			} 
                			else {
                    				// A value missing from the bean space is reported exactly like
                    				// a value of the wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// Exceptions from the lookup become violations instead of propagating.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property popup with range PopupComponent
 * Popup menu of this component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setPopup(PopupComponent pPopup) {
        		// Replaces all popup links with the single given popup.
        		removeTriples(R2bHelper.P_AZC_POPUP);
        		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    	} 
			/**
			 * Clears the popups through removePopup and then adds each one. An empty collection
			 * clears the property entirely.
			 */
			@Override
             public void setPopup(Collection<PopupComponent> pPopup) {
        		removePopup();
        		for(PopupComponent aux : pPopup){
            		addPopup(aux);
        		}
    	} 
			/**
			 * Adds a further popup link without removing earlier ones.
			 */
			@Override
             public void addPopup(PopupComponent pPopup) {
        		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    	} 
			/**
			 * Removes only the link to the given popup.
			 */
			@Override
             public void removePopup(PopupComponent pPopup) {
        		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    	} 
			/**
			 * Removes all popup links.
			 */
			@Override
             public void removePopup() {
        		removeTriples(R2bHelper.P_AZC_POPUP);
    	} 
			/**
			 * Relies on getValues to turn each linked node into a PopupComponent bean.
			 */
			@Override
             public Collection<PopupComponent> getPopup() {
        		return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
    	}
			/**
			 * Returns null when the property is empty, otherwise the first element in iteration
			 * order.
			 */
			@Override
             public PopupComponent getOnePopup() {
        		Collection<PopupComponent> all = getPopup();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True as soon as any popup triple exists, even an invalid one.
    	 */
    	@Override
    	    public boolean hasPopup() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    	} 
    	/**
    	 * Valid when every linked value resolves to a bean implementing PopupComponent, or when
    	 * there are no values at all.
    	 */
    	@Override
    	public boolean isPopupValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// Failures of the lookup, whether a null result or an exception, count
            				// as invalid.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = PopupComponent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Exits on the first invalid value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Examines every popup value and records one violation for each one that fails.
			 */
			@Override
 		public Collection<InvalidityReason> getPopupInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
				for (Element value : values) {
				// Read before the try so each failure branch can include the value's types in its
				// violation.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    					}
                			} 
                			else {
                    				// A null lookup is reported just like a class mismatch.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                			}
            			} catch (Exception ex) {
                			// A lookup exception is turned into a violation, which lets the scan
                			// continue with the next value.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property left with range Measure
 * Distance to the left side.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setLeft(Measure pLeft) {
        		// Replaces any existing left measures with the single given Measure bean.
        		removeTriples(R2bHelper.P_AZC_LEFT);
        		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    	} 
			/**
			 * Clears the left values and then adds each measure. An empty collection leaves the
			 * property unset.
			 */
			@Override
             public void setLeft(Collection<Measure> pLeft) {
        		removeLeft();
        		for(Measure aux : pLeft){
            		addLeft(aux);
        		}
    	} 
			/**
			 * Adds another left measure without removing the existing ones.
			 */
			@Override
             public void addLeft(Measure pLeft) {
        		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    	} 
			/**
			 * Removes the link to this one measure only.
			 */
			@Override
             public void removeLeft(Measure pLeft) {
        		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    	} 
			/**
			 * Removes every left measure.
			 */
			@Override
             public void removeLeft() {
        		removeTriples(R2bHelper.P_AZC_LEFT);
    	} 
			/**
			 * The values come back as Measure beans, converted by getValues.
			 */
			@Override
             public Collection<Measure> getLeft() {
        		return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
    	}
			/**
			 * Returns null when no left measure is stored. When several are stored, it returns the
			 * first the iterator yields.
			 */
			@Override
             public Measure getOneLeft() {
        		Collection<Measure> all = getLeft();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True whenever any triple for the predicate exists, regardless of what it points to.
    	 */
    	@Override
    	    public boolean hasLeft() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    	} 
    	/**
    	 * Every value must resolve to a bean whose class implements Measure. An empty property is
    	 * valid.
    	 */
    	@Override
    	public boolean isLeftValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null bean or any exception from the space fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = Measure.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Returns at the first failure without resolving the rest.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Collects a violation for every left value that is not a resolvable Measure.
			 */
			@Override
 		public Collection<InvalidityReason> getLeftInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
				for (Element value : values) {
				// Captured before the try so every failure branch can report the model types of
				// the value.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    					}
                			} 
                			else {
                    				// A value the space does not resolve is reported in the same
                    				// way as a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                			}
            			} catch (Exception ex) {
                			// A lookup exception is reported as a violation instead of being
                			// thrown.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnMove with range MoveEvent
 * Move action listener.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnMove(MoveEvent pOnMove) {
        		// Replaces all move listeners with just the given MoveEvent.
        		removeTriples(R2bHelper.P_CZE_ON_MOVE);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    	} 
			/**
			 * Removes the existing move listeners, then adds each element. Passing an empty
			 * collection leaves none.
			 */
			@Override
             public void setOnMove(Collection<MoveEvent> pOnMove) {
        		removeOnMove();
        		for(MoveEvent aux : pOnMove){
            		addOnMove(aux);
        		}
    	} 
			/**
			 * Adds one more move listener beside the existing ones.
			 */
			@Override
             public void addOnMove(MoveEvent pOnMove) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    	} 
			/**
			 * Removes only the given listener's triple.
			 */
			@Override
             public void removeOnMove(MoveEvent pOnMove) {
        		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    	} 
			/**
			 * Removes all move listeners.
			 */
			@Override
             public void removeOnMove() {
        		removeTriples(R2bHelper.P_CZE_ON_MOVE);
    	} 
			/**
			 * Converts each linked value to a MoveEvent bean through getValues.
			 */
			@Override
             public Collection<MoveEvent> getOnMove() {
        		return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    	}
			/**
			 * Null when no move listener is linked; otherwise the iterator's first element.
			 */
			@Override
             public MoveEvent getOneOnMove() {
        		Collection<MoveEvent> all = getOnMove();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True if any move triple exists; the value is not checked.
    	 */
    	@Override
    	    public boolean hasOnMove() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    	} 
    	/**
    	 * Requires every value to resolve to a MoveEvent bean. With no values, the result is true.
    	 */
    	@Override
    	public boolean isOnMoveValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null resolution or an exception fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = MoveEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Ends the scan at the first invalid value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Scans all move values and produces one violation per failure.
			 */
			@Override
 		public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
				for (Element value : values) {
				// Types are read outside the try for use in every failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    					}
                			} 
                			else {
                    				// An unresolvable value yields the same violation as a wrong
                    				// class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// A lookup exception yields a violation rather than an error.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property vflex with range int
 * Vertical flex of the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setVflex(Integer pVflex) {
        		// Replaces every vertical flex value with a single literal typed XSD.INT. For
        		// example, setVflex(2) leaves only the literal "2" with datatype XSD.INT.
        		removeTriples(R2bHelper.P_AZC_VFLEX);
        		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    	} 
			/**
			 * Clears the property and adds each integer as its own literal. Given 1, 2 and 2, the
			 * property is written with three adds, and getVflex reads back the set {1, 2}.
			 */
			@Override
             public void setVflex(Collection<Integer> pVflex) {
        		removeVflex();
        		for(Integer aux : pVflex){
            		addVflex(aux);
        		}
    	} 
			/**
			 * Appends one more XSD.INT literal and keeps the existing ones.
			 */
			@Override
             public void addVflex(Integer pVflex) {
        		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    	} 
			/**
			 * Passes the XSD.INT datatype together with the number, so the literal to remove
			 * matches the form that setVflex and addVflex write.
			 */
			@Override
             public void removeVflex(Integer pVflex) {
        		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    	} 
			/**
			 * Clears all vflex literals, typed or not.
			 */
			@Override
             public void removeVflex() {
        		removeTriples(R2bHelper.P_AZC_VFLEX);
    	} 
			@Override
             public Collection<Integer> getVflex() {
        		// Reads raw elements because the values are literals, not beans.
        		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        		// A HashSet removes duplicate integers and does not keep the order in which the
        		// literals were stored.
        		Collection<Integer> values = new HashSet<Integer>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Non-literals are skipped. Each literal is converted with the XSD.INT
                			// mapping whatever its own datatype is, and the cast throws
                			// ClassCastException if the mapping returns something other than an
                			// Integer.
                			values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            			}
        		}
        		return values;
    	}
			/**
			 * Returns null when no value is stored. With several values, the HashSet order picks
			 * which one is returned.
			 */
			@Override
             public Integer getOneVflex() {
        		Collection<Integer> all = getVflex();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True even if the only stored value is a non-literal, which getVflex would skip.
    	 */
    	@Override
    	    public boolean hasVflex() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    	} 
    	/**
    	 * Each value must be a literal typed exactly XSD.INT that the datatype mappings accept. An
    	 * empty property is valid.
    	 */
    	@Override
    	public boolean isVflexValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// Thanks to the short-circuit ||, the mappings are asked only about
                		// literals already typed XSD.INT.
                		result = false;
					}
        			// Stops at the first value that fails.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Produces at most one LiteralRangeViolation per stored value, with XSD.INT as the
			 * expected datatype.
			 */
			@Override
 		public Collection<InvalidityReason> getVflexInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
				for (Element value : values) {
					
					// A non-literal is reported as NOT_A_LITERAL, and the literal tests are
					// skipped for it.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// The checks run in priority order: no datatype, then a datatype other
						// than XSD.INT, then a lexical form the mappings reject. For example, "3"
						// typed XSD.STRING gets WRONG_TYPE, not a lexical complaint.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// This check is reached only for XSD.INT literals, so the reason
							// points at the lexical text itself.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A null type means the literal passed every check and adds no reason.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property draggable with range string
 * Indicates that this element can be dragged; the value also identifies the draggable.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setDraggable(String pDraggable) {
        		// Replaces all draggable values with one literal typed XSD.STRING.
        		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    	} 
			/**
			 * Clears the values and then adds each string. An empty collection leaves the property
			 * with no draggable value.
			 */
			@Override
             public void setDraggable(Collection<String> pDraggable) {
        		removeDraggable();
        		for(String aux : pDraggable){
            		addDraggable(aux);
        		}
    	} 
			/**
			 * Adds one more draggable literal alongside the existing ones.
			 */
			@Override
             public void addDraggable(String pDraggable) {
        		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    	} 
			/**
			 * Removes the literal matching this text with the XSD.STRING datatype that the setters
			 * write.
			 */
			@Override
             public void removeDraggable(String pDraggable) {
        		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    	} 
			/**
			 * Removes every draggable value.
			 */
			@Override
             public void removeDraggable() {
        		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    	} 
			@Override
             public Collection<String> getDraggable() {
        		// Works on raw elements so non-literals can be filtered out below.
        		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        		// Equal strings collapse into one entry, and the order of the set is unspecified.
        		Collection<String> values = new HashSet<String>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Silently drops non-literals, then converts each literal with the
                			// XSD.STRING mapping and casts the result to String.
                			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            			}
        		}
        		return values;
    	}
			/**
			 * Null when no value is stored. With several values, which one comes back depends on
			 * HashSet order.
			 */
			@Override
             public String getOneDraggable() {
        		Collection<String> all = getDraggable();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Can be true while getDraggable is empty, if the only stored value is not a literal.
    	 */
    	@Override
    	    public boolean hasDraggable() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    	} 
    	/**
    	 * Passes only if every value is a literal typed XSD.STRING that the mappings accept. An
    	 * empty property passes.
    	 */
    	@Override
    	public boolean isDraggableValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// The mappings are consulted only after the datatype has matched, because
                		// || short-circuits.
                		result = false;
					}
        			// The first failure ends the loop.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Gives each failing value exactly one violation type and leaves valid literals
			 * unreported.
			 */
			@Override
 		public Collection<InvalidityReason> getDraggableInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
				for (Element value : values) {
					
					// A non-literal is reported before any datatype test is tried.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// The priority is a missing datatype, then a wrong datatype, then a
						// rejected lexical form. Only the first failing test is reported.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals typed XSD.STRING.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// Nothing is added for a literal that passes all three tests.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property name with range string
 * Name used to identify the individual.
 --------------------------------------------------------------------------------------------*/

  
			 
             public void setName(String pName) {
        		// Replaces every name with a single XSD.STRING literal.
        		removeTriples(R2bHelper.P_COMMONS_NAME);
        		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    	} 
			 
             /**
              * Clears all names and then adds each one. Given "a" and "b" the individual ends up
              * with two names; given an empty collection it ends up with none.
              */
             public void setName(Collection<String> pName) {
        		removeName();
        		for(String aux : pName){
            		addName(aux);
        		}
    	} 
			 
             /**
              * Adds a further name; the property can hold several.
              */
             public void addName(String pName) {
        		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    	} 
			 
             /**
              * Removes the name literal with this text and the XSD.STRING datatype.
              */
             public void removeName(String pName) {
        		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    	} 
			 
             /**
              * Removes all names at once.
              */
             public void removeName() {
        		removeTriples(R2bHelper.P_COMMONS_NAME);
    	} 
			 
             public Collection<String> getName() {
        		// Reads the raw elements under the name predicate.
        		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        		// A HashSet merges equal names, so a name stored twice is returned once.
        		Collection<String> values = new HashSet<String>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Non-literal values are skipped; each literal is converted with the
                			// XSD.STRING mapping and cast to String.
                			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            			}
        		}
        		return values;
    	}
			/**
			 * Null when there is no name. When there are several, the HashSet order decides which
			 * is returned.
			 */
			@Override
             public String getOneName() {
        		Collection<String> all = getName();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	 
    	    /**
    	     * True for any name triple, including a non-literal that getName would leave out.
    	     */
    	    public boolean hasName() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    	} 
    	 
    	/**
    	 * Every name must be a literal typed XSD.STRING that the mappings accept. An individual
    	 * with no name is valid here.
    	 */
    	public boolean isNameValid() {
				Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// The mappings are asked only once the datatype is known to be XSD.STRING.
                		result = false;
					}
        			// Stops at the first invalid name.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			 
 		/**
 		 * Reports one violation per failing name and none for valid ones.
 		 */
 		public Collection<InvalidityReason> getNameInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
				for (Element value : values) {
					
					if(!value.isLiteral()){
						// A non-literal name is marked NOT_A_LITERAL and is not tested further.
						reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// Assigns the first failing test in the order: no datatype, wrong
						// datatype, rejected lexical form.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals typed XSD.STRING, so the complaint is
							// about the text itself.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A literal that passes every test contributes nothing.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnCancel with range KeyEvent
 * Listener for the ESC key.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnCancel(KeyEvent pOnCancel) {
        		// Replaces every Escape-key listener with the given KeyEvent.
        		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    	} 
			/**
			 * Clears the cancel listeners, then adds each one. An empty collection clears them
			 * all.
			 */
			@Override
             public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        		removeOnCancel();
        		for(KeyEvent aux : pOnCancel){
            		addOnCancel(aux);
        		}
    	} 
			/**
			 * Adds a cancel listener while keeping the existing ones.
			 */
			@Override
             public void addOnCancel(KeyEvent pOnCancel) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    	} 
			/**
			 * Removes only this listener's link.
			 */
			@Override
             public void removeOnCancel(KeyEvent pOnCancel) {
        		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    	} 
			/**
			 * Removes all cancel listeners.
			 */
			@Override
             public void removeOnCancel() {
        		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    	} 
			/**
			 * Returns KeyEvent beans converted by getValues.
			 */
			@Override
             public Collection<KeyEvent> getOnCancel() {
        		return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
    	}
			/**
			 * Null when no listener is present; otherwise the first in iteration order.
			 */
			@Override
             public KeyEvent getOneOnCancel() {
        		Collection<KeyEvent> all = getOnCancel();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True if any cancel triple exists, resolvable or not.
    	 */
    	@Override
    	    public boolean hasOnCancel() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    	} 
    	/**
    	 * Every value must resolve to a KeyEvent bean, just as for the OK listener. An empty
    	 * property is valid.
    	 */
    	@Override
    	public boolean isOnCancelValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null lookup or an exception from the space fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = KeyEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops scanning at the first failure.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Lists one violation for each cancel value that fails the KeyEvent test.
			 */
			@Override
 		public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
				for (Element value : values) {
				// Types are captured before the try so they are available to each failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean is reported the same way as a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// The exception is absorbed into a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property styleClass with range StyleClass
 * Style class applied to the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setStyleClass(StyleClass pStyleClass) {
        		// Replaces all style-class links with the single given StyleClass bean.
        		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    	} 
			/**
			 * Clears the links and then adds each StyleClass. An empty collection leaves none.
			 */
			@Override
             public void setStyleClass(Collection<StyleClass> pStyleClass) {
        		removeStyleClass();
        		for(StyleClass aux : pStyleClass){
            		addStyleClass(aux);
        		}
    	} 
			/**
			 * Links one more StyleClass without removing the existing links.
			 */
			@Override
             public void addStyleClass(StyleClass pStyleClass) {
        		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    	} 
			/**
			 * Unlinks only the given StyleClass.
			 */
			@Override
             public void removeStyleClass(StyleClass pStyleClass) {
        		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    	} 
			/**
			 * Unlinks every StyleClass.
			 */
			@Override
             public void removeStyleClass() {
        		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    	} 
			/**
			 * Here the values are beans, unlike the string-valued sclass property, and getValues
			 * does the conversion to StyleClass.
			 */
			@Override
             public Collection<StyleClass> getStyleClass() {
        		return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    	}
			/**
			 * Null when nothing is linked; otherwise the iterator's first StyleClass.
			 */
			@Override
             public StyleClass getOneStyleClass() {
        		Collection<StyleClass> all = getStyleClass();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True when any triple with this predicate exists.
    	 */
    	@Override
    	    public boolean hasStyleClass() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    	} 
    	/**
    	 * Every value must resolve to a bean implementing StyleClass. An empty property is valid.
    	 */
    	@Override
    	public boolean isStyleClassValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null result or an exception from the lookup fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = StyleClass.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// The loop stops at the first failure.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Builds one violation per failing value, with StyleClass as the expected class.
			 */
			@Override
 		public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
				for (Element value : values) {
				// Model types are read ahead of the try for every failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    					}
                			} 
                			else {
                    				// A value with no bean is reported identically to a class
                    				// mismatch.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                			}
            			} catch (Exception ex) {
                			// A lookup exception becomes a violation and the scan continues.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property tooltip with range PopupComponent
 * Tooltip popup of this component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setTooltip(PopupComponent pTooltip) {
        		// Replaces every tooltip popup with just the given one.
        		removeTriples(R2bHelper.P_AZC_TOOLTIP);
        		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    	} 
			/**
			 * Clears the tooltips and then adds each popup. Passing an empty collection removes
			 * all tooltips.
			 */
			@Override
             public void setTooltip(Collection<PopupComponent> pTooltip) {
        		removeTooltip();
        		for(PopupComponent aux : pTooltip){
            		addTooltip(aux);
        		}
    	} 
			/**
			 * Adds a further tooltip popup beside the existing ones.
			 */
			@Override
             public void addTooltip(PopupComponent pTooltip) {
        		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    	} 
			/**
			 * Removes only the link to this popup.
			 */
			@Override
             public void removeTooltip(PopupComponent pTooltip) {
        		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    	} 
			/**
			 * Removes all tooltip links.
			 */
			@Override
             public void removeTooltip() {
        		removeTriples(R2bHelper.P_AZC_TOOLTIP);
    	} 
			/**
			 * Uses the same PopupComponent range as context and popup, but under its own
			 * predicate, so the three lists stay separate.
			 */
			@Override
             public Collection<PopupComponent> getTooltip() {
        		return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
    	}
			/**
			 * Null when there is no tooltip; otherwise the iterator's first popup.
			 */
			@Override
             public PopupComponent getOneTooltip() {
        		Collection<PopupComponent> all = getTooltip();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True for any tooltip triple, valid or not.
    	 */
    	@Override
    	    public boolean hasTooltip() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    	} 
    	/**
    	 * Every tooltip value must resolve to a PopupComponent bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isTooltipValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// Fails the value when the space gives null or throws.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = PopupComponent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first failing tooltip.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Records a violation for every tooltip value that is not a resolvable PopupComponent.
			 */
			@Override
 		public Collection<InvalidityReason> getTooltipInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
				for (Element value : values) {
				// Read outside the try so all failure branches can use it.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    					}
                			} 
                			else {
                    				// An unresolved value gets the same violation as a wrong
                    				// class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                			}
            			} catch (Exception ex) {
                			// The lookup exception is reported rather than propagated.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property width with range Measure
 * Width of the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setWidth(Measure pWidth) {
        		// Replaces every width with the single given Measure.
        		removeTriples(R2bHelper.P_AZC_WIDTH);
        		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    	} 
			/**
			 * Clears the widths, then adds each measure. An empty collection leaves the width
			 * unset.
			 */
			@Override
             public void setWidth(Collection<Measure> pWidth) {
        		removeWidth();
        		for(Measure aux : pWidth){
            		addWidth(aux);
        		}
    	} 
			/**
			 * Adds another width measure beside the existing ones.
			 */
			@Override
             public void addWidth(Measure pWidth) {
        		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    	} 
			/**
			 * Removes only the given measure's link.
			 */
			@Override
             public void removeWidth(Measure pWidth) {
        		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    	} 
			/**
			 * Removes all width values.
			 */
			@Override
             public void removeWidth() {
        		removeTriples(R2bHelper.P_AZC_WIDTH);
    	} 
			/**
			 * Returns Measure beans converted by getValues.
			 */
			@Override
             public Collection<Measure> getWidth() {
        		return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
    	}
			/**
			 * Null when there is no width. With several, the first the iterator yields is
			 * returned.
			 */
			@Override
             public Measure getOneWidth() {
        		Collection<Measure> all = getWidth();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Checks only that some width triple exists.
    	 */
    	@Override
    	    public boolean hasWidth() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    	} 
    	/**
    	 * Every width value must resolve to a Measure bean. An empty property passes.
    	 */
    	@Override
    	public boolean isWidthValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null bean or an exception marks the value invalid.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = Measure.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Exits on the first bad width.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Produces one violation per width value that fails the Measure test.
			 */
			@Override
 		public Collection<InvalidityReason> getWidthInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
				for (Element value : values) {
				// Captured before the try for use in each failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean is reported just like a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                			}
            			} catch (Exception ex) {
                			// The exception is converted into a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property visible with range boolean
 * Whether the component is visible.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setVisible(Boolean pVisible) {
        		// The visible property is single-valued, with no adder and no collection setter.
        		// The setter clears every value and then stores one XSD.BOOLEAN literal.
        		removeTriples(R2bHelper.P_AZC_VISIBLE);
        		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    	} 
			@Override
             public Boolean getVisible() {
         		// getValue yields a single element for the predicate, or null when none exists.
         		// The getter therefore has three outcomes: true, false, and null for unset.
         		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
         		// Converts the lexical value with the XSD.BOOLEAN mapping and casts the result to
         		// Boolean. A stored "true" typed XSD.BOOLEAN becomes Boolean.TRUE when that
         		// mapping accepts it.
         		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);			
    	}
			/**
			 * After this call getVisible returns null and hasVisible returns false.
			 */
			@Override
             public void removeVisible() {
        		removeTriples(R2bHelper.P_AZC_VISIBLE);
    	} 
    	/**
    	 * True when any visible triple exists, whatever its datatype.
    	 */
    	@Override
    	    public boolean hasVisible() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    	} 
    	/**
    	 * Each value must be a literal typed XSD.BOOLEAN that the mappings accept. An unset
    	 * property is valid.
    	 */
    	@Override
    	public boolean isVisibleValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// Because || short-circuits, the mappings check runs only for literals
                		// already typed XSD.BOOLEAN.
                		result = false;
					}
        			// Breaks at the first invalid value.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Reports each failing value once, with XSD.BOOLEAN as the expected datatype.
			 */
			@Override
 		public Collection<InvalidityReason> getVisibleInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
				for (Element value : values) {
					
					// A non-literal is flagged and the literal tests are skipped for it.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// The priority is no datatype, then a wrong datatype, then a rejected
						// lexical form. For example, an untyped "true" is reported as NO_TYPE even
						// though its text looks boolean.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only when the datatype is XSD.BOOLEAN.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A literal that passes all tests adds nothing.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property children with range Children
 * Holds the components contained by this component.
 --------------------------------------------------------------------------------------------*/

  
			 
             public void setChildren(Children pChildren) {
        		// Single-valued here: there is no adder, and the setter removes every children
        		// link before linking the given holder.
        		removeTriples(R2bHelper.P_UI_CHILDREN);
        		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    	} 
			@Override
             public Children getChildren() {
        		// Reuses the multi-valued lookup and keeps only its first element, so the method
        		// returns null when nothing is linked.
        		final Collection<Children> values = getValues(Children.class,R2bHelper.P_UI_CHILDREN);
        		// If other code has stored several holders, the one returned is the first the
        		// collection's iterator yields.
        		return (values.isEmpty()) ? null : values.iterator().next();
    	}
			 
             /**
              * After this call getChildren returns null.
              */
             public void removeChildren() {
        		removeTriples(R2bHelper.P_UI_CHILDREN);
    	} 
    	 
    	    /**
    	     * True for any children triple, even one that does not resolve to a Children bean.
    	     */
    	    public boolean hasChildren() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    	} 
    	 
    	/**
    	 * The linked holder must resolve to a bean implementing Children. An absent holder counts
    	 * as valid.
    	 */
    	public boolean isChildrenValid() {
				Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// Both a null lookup and an exception make the value invalid.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = Children.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first failure.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			 
 		/**
 		 * Adds one violation for each children value that fails the Children test.
 		 */
 		public Collection<InvalidityReason> getChildrenInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
				for (Element value : values) {
				// Read before the try so every failure branch can report it.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!Children.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean is reported the same way as a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                			}
            			} catch (Exception ex) {
                			// A lookup exception becomes a violation instead of escaping.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnCtrlKey with range CtrlKeyEvent
 * Listener for control key combinations.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        		// Replaces every control-key listener with the given CtrlKeyEvent.
        		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    	} 
			/**
			 * Clears the listeners, then adds each element. An empty collection leaves none.
			 */
			@Override
             public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        		removeOnCtrlKey();
        		for(CtrlKeyEvent aux : pOnCtrlKey){
            		addOnCtrlKey(aux);
        		}
    	} 
			/**
			 * Adds one more control-key listener alongside the existing ones.
			 */
			@Override
             public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    	} 
			/**
			 * Removes only the given listener.
			 */
			@Override
             public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    	} 
			/**
			 * Removes all control-key listeners.
			 */
			@Override
             public void removeOnCtrlKey() {
        		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    	} 
			/**
			 * Returns CtrlKeyEvent beans, converted through getValues.
			 */
			@Override
             public Collection<CtrlKeyEvent> getOnCtrlKey() {
        		return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
    	}
			/**
			 * Null when there is no listener; otherwise the first one yielded by iteration.
			 */
			@Override
             public CtrlKeyEvent getOneOnCtrlKey() {
        		Collection<CtrlKeyEvent> all = getOnCtrlKey();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True when any triple for the predicate exists.
    	 */
    	@Override
    	    public boolean hasOnCtrlKey() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    	} 
    	/**
    	 * Every value must resolve to a CtrlKeyEvent bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isOnCtrlKeyValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null lookup or an exception fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Ends at the first failure.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Gives one violation per failing value, with CtrlKeyEvent as the expected class.
			 */
			@Override
 		public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
				for (Element value : values) {
				// Captured ahead of the try so every branch can use it.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    					}
                			} 
                			else {
                    				// A value with no bean is reported like a class mismatch.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// A lookup exception is turned into a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property tooltiptext with range ContentHolder
 * Tooltip text of the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setTooltipText(ContentHolder pTooltipText) {
        		// Replaces every tooltip text with the single given ContentHolder.
        		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    	} 
			/**
			 * Clears the texts and then adds each holder. An empty collection removes every
			 * tooltip text.
			 */
			@Override
             public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        		removeTooltipText();
        		for(ContentHolder aux : pTooltipText){
            		addTooltipText(aux);
        		}
    	} 
			/**
			 * Adds a further ContentHolder without removing the existing ones.
			 */
			@Override
             public void addTooltipText(ContentHolder pTooltipText) {
        		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    	} 
			/**
			 * Removes only the given holder's link.
			 */
			@Override
             public void removeTooltipText(ContentHolder pTooltipText) {
        		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    	} 
			/**
			 * Removes all tooltip text links.
			 */
			@Override
             public void removeTooltipText() {
        		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    	} 
			/**
			 * The text is stored as ContentHolder beans rather than string literals, so reading it
			 * goes through getValues.
			 */
			@Override
             public Collection<ContentHolder> getTooltipText() {
        		return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
    	}
			/**
			 * Null when there is no tooltip text; otherwise the iterator's first holder.
			 */
			@Override
             public ContentHolder getOneTooltipText() {
        		Collection<ContentHolder> all = getTooltipText();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Checks only for the presence of some tooltip text triple.
    	 */
    	@Override
    	    public boolean hasTooltipText() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    	} 
    	/**
    	 * Every value must resolve to a bean implementing ContentHolder. An empty property is
    	 * valid.
    	 */
    	@Override
    	public boolean isTooltipTextValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null result or an exception from the space fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = ContentHolder.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first invalid value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Reports one violation for each tooltip text value that fails the ContentHolder test.
			 */
			@Override
 		public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
				for (Element value : values) {
				// Read before the try for use by each failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    					}
                			} 
                			else {
                    				// An unresolvable value is reported like a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                			}
            			} catch (Exception ex) {
                			// The exception is recorded as a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property mold with range string
 * Mold of the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setMold(String pMold) {
        		// Replaces every mold value with a single XSD.STRING literal.
        		removeTriples(R2bHelper.P_AZC_MOLD);
        		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    	} 
			/**
			 * Clears the molds, then adds each string. An empty collection leaves no mold.
			 */
			@Override
             public void setMold(Collection<String> pMold) {
        		removeMold();
        		for(String aux : pMold){
            		addMold(aux);
        		}
    	} 
			/**
			 * Adds another mold literal while keeping the existing ones.
			 */
			@Override
             public void addMold(String pMold) {
        		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    	} 
			/**
			 * Removes the mold literal with this text and the XSD.STRING datatype.
			 */
			@Override
             public void removeMold(String pMold) {
        		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    	} 
			/**
			 * Removes all molds.
			 */
			@Override
             public void removeMold() {
        		removeTriples(R2bHelper.P_AZC_MOLD);
    	} 
			@Override
             public Collection<String> getMold() {
        		// Reads raw elements so that non-literals can be filtered out.
        		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        		// Duplicates collapse in the HashSet, and its order is unspecified.
        		Collection<String> values = new HashSet<String>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Skips non-literals; each literal is converted with the XSD.STRING
                			// mapping and cast to String.
                			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            			}
        		}
        		return values;
    	}
			/**
			 * Null when no mold is stored. With several, HashSet order decides which is returned.
			 */
			@Override
             public String getOneMold() {
        		Collection<String> all = getMold();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Can be true while getMold is empty, if the only stored value is not a literal.
    	 */
    	@Override
    	    public boolean hasMold() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    	} 
    	/**
    	 * Every mold must be a literal typed XSD.STRING that the mappings accept. With no molds,
    	 * the result is true.
    	 */
    	@Override
    	public boolean isMoldValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// The mappings are asked only after the datatype has matched.
                		result = false;
					}
        			// The first failing value ends the loop.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Produces at most one violation per stored mold value.
			 */
			@Override
 		public Collection<InvalidityReason> getMoldInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
				for (Element value : values) {
					
					// A non-literal is reported before any datatype test.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// Picks the first failing test among: no datatype, wrong datatype,
						// rejected lexical form.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals typed XSD.STRING.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A mold that passes all tests adds no reason.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property parent with range Container
 * Parent of this node.
 --------------------------------------------------------------------------------------------*/

  
			 
             public void setParent(Container pParent) {
        		// Single-valued: the setter removes every parent link and then links the given
        		// Container.
        		removeTriples(R2bHelper.P_UI_PARENT);
        		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    	} 
			@Override
             public Container getParent() {
        		// Reuses the multi-valued lookup and keeps only its first element, returning null
        		// when no parent is linked.
        		final Collection<Container> values = getValues(Container.class,R2bHelper.P_UI_PARENT);
        		// If several parents have been stored by other code, the result is the first the
        		// iterator yields.
        		return (values.isEmpty()) ? null : values.iterator().next();
    	}
			 
             /**
              * After this call getParent returns null and hasParent returns false.
              */
             public void removeParent() {
        		removeTriples(R2bHelper.P_UI_PARENT);
    	} 
    	 
    	    /**
    	     * True for any parent triple, whether or not it resolves.
    	     */
    	    public boolean hasParent() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    	} 
    	 
    	/**
    	 * The parent must resolve to a bean implementing Container. A bean with no parent is
    	 * valid.
    	 */
    	public boolean isParentValid() {
				Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null result or an exception from the lookup fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = Container.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first failing parent value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			 
 		/**
 		 * Reports one violation per parent value that fails the Container test.
 		 */
 		public Collection<InvalidityReason> getParentInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
				for (Element value : values) {
				// Read outside the try so every failure branch can report it.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!Container.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean gets the same violation as a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                			}
            			} catch (Exception ex) {
                			// A lookup exception becomes a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property sclass with range string
 * CSS class of the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setSclass(String pSclass) {
        		// Replaces every sclass value with a single XSD.STRING literal; the string form is
        		// distinct from the StyleClass bean property.
        		removeTriples(R2bHelper.P_AZC_SCLASS);
        		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    	} 
			/**
			 * Clears the values, then adds each string. An empty collection leaves the property
			 * empty.
			 */
			@Override
             public void setSclass(Collection<String> pSclass) {
        		removeSclass();
        		for(String aux : pSclass){
            		addSclass(aux);
        		}
    	} 
			/**
			 * Adds one more sclass literal beside the existing ones.
			 */
			@Override
             public void addSclass(String pSclass) {
        		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    	} 
			/**
			 * Removes the literal with this text and the XSD.STRING datatype.
			 */
			@Override
             public void removeSclass(String pSclass) {
        		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    	} 
			/**
			 * Removes all sclass values.
			 */
			@Override
             public void removeSclass() {
        		removeTriples(R2bHelper.P_AZC_SCLASS);
    	} 
			@Override
             public Collection<String> getSclass() {
        		// Reads the raw elements under the predicate.
        		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        		// Equal strings merge, and iteration order is not defined.
        		Collection<String> values = new HashSet<String>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Skips non-literals; each literal is converted with the XSD.STRING
                			// mapping and cast to String.
                			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            			}
        		}
        		return values;
    	}
			/**
			 * Null when empty. With several values, HashSet order decides which one is returned.
			 */
			@Override
             public String getOneSclass() {
        		Collection<String> all = getSclass();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True whenever a triple exists, even a non-literal one that getSclass ignores.
    	 */
    	@Override
    	    public boolean hasSclass() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    	} 
    	/**
    	 * Each value must be a literal typed XSD.STRING that the mappings accept. An empty
    	 * property is valid.
    	 */
    	@Override
    	public boolean isSclassValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// Short-circuiting means the mappings run only on literals typed
                		// XSD.STRING.
                		result = false;
					}
        			// Stops at the first failure.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Records a single violation type for each failing value.
			 */
			@Override
 		public Collection<InvalidityReason> getSclassInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
				for (Element value : values) {
					
					// A non-literal is flagged immediately.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// The order of checks is no datatype, then a wrong datatype, then a
						// rejected lexical form.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals already typed XSD.STRING.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A valid literal contributes no reason.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnDoubleClick with range MouseEvent
 * Double click action listener.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        		// Replaces all double-click listeners with the given MouseEvent.
        		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    	} 
			/**
			 * Clears the listeners and then adds each one. An empty collection removes them all.
			 */
			@Override
             public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        		removeOnDoubleClick();
        		for(MouseEvent aux : pOnDoubleClick){
            		addOnDoubleClick(aux);
        		}
    	} 
			/**
			 * Adds one more double-click listener beside the existing ones.
			 */
			@Override
             public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    	} 
			/**
			 * Removes only the given listener.
			 */
			@Override
             public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    	} 
			/**
			 * Removes every double-click listener.
			 */
			@Override
             public void removeOnDoubleClick() {
        		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    	} 
			/**
			 * Shares the MouseEvent range with the click and right-click properties but reads its
			 * own predicate.
			 */
			@Override
             public Collection<MouseEvent> getOnDoubleClick() {
        		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    	}
			/**
			 * Null when no listener is linked; otherwise the first in iteration order.
			 */
			@Override
             public MouseEvent getOneOnDoubleClick() {
        		Collection<MouseEvent> all = getOnDoubleClick();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True for any triple with this predicate.
    	 */
    	@Override
    	    public boolean hasOnDoubleClick() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    	} 
    	/**
    	 * Every value must resolve to a MouseEvent bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isOnDoubleClickValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null lookup or an exception fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = MouseEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first invalid value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Gives one violation per failing double-click value.
			 */
			@Override
 		public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
				for (Element value : values) {
				// Captured before the try for use in each failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean is reported the same as a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// The lookup exception is absorbed into a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property userDefinedProperty with range UserDefinedProperty
 * User defined properties.
 --------------------------------------------------------------------------------------------*/

  
			 
             public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        		// Replaces every user-defined property link with the single given bean.
        		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    	} 
			 
             /**
              * Clears the links and then adds each element. An empty collection leaves none.
              */
             public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        		removeUserDefinedProperty();
        		for(UserDefinedProperty aux : pUserDefinedProperty){
            		addUserDefinedProperty(aux);
        		}
    	} 
			 
             /**
              * Adds one more UserDefinedProperty without touching the existing ones.
              */
             public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    	} 
			 
             /**
              * Removes only the link to the given bean.
              */
             public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    	} 
			 
             /**
              * Removes all user-defined property links.
              */
             public void removeUserDefinedProperty() {
        		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    	} 
			 
             /**
              * Returns UserDefinedProperty beans converted by getValues.
              */
             public Collection<UserDefinedProperty> getUserDefinedProperty() {
        		return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    	}
			 
             /**
              * Null when none is linked; otherwise the first the iterator yields.
              */
             public UserDefinedProperty getOneUserDefinedProperty() {
        		Collection<UserDefinedProperty> all = getUserDefinedProperty();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	 
    	    /**
    	     * True whenever any triple for the predicate exists.
    	     */
    	    public boolean hasUserDefinedProperty() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    	} 
    	 
    	/**
    	 * Every value must resolve to a bean implementing UserDefinedProperty. An empty property
    	 * passes.
    	 */
    	public boolean isUserDefinedPropertyValid() {
				Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null result or a thrown exception fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Ends the loop at the first failure.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			 
 		/**
 		 * Lists one violation per value that fails the UserDefinedProperty test.
 		 */
 		public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
				for (Element value : values) {
				// Read before the try so every failure branch can include it.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    					}
                			} 
                			else {
                    				// An unresolvable value gets the same violation as a class
                    				// mismatch.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                			}
            			} catch (Exception ex) {
                			// The exception is reported as a violation, not rethrown.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property top with range Measure
 * Distance to the top side.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setTop(Measure pTop) {
        		// Replaces every top measure with the single given Measure.
        		removeTriples(R2bHelper.P_AZC_TOP);
        		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    	} 
			/**
			 * Clears the top values and adds each measure. An empty collection leaves top unset.
			 */
			@Override
             public void setTop(Collection<Measure> pTop) {
        		removeTop();
        		for(Measure aux : pTop){
            		addTop(aux);
        		}
    	} 
			/**
			 * Adds another top measure while keeping the existing ones.
			 */
			@Override
             public void addTop(Measure pTop) {
        		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    	} 
			/**
			 * Removes only the given measure.
			 */
			@Override
             public void removeTop(Measure pTop) {
        		removeTriple(R2bHelper.P_AZC_TOP, pTop);
    	} 
			/**
			 * Removes all top measures.
			 */
			@Override
             public void removeTop() {
        		removeTriples(R2bHelper.P_AZC_TOP);
    	} 
			/**
			 * Returns Measure beans, like left, width and height, but from the top predicate.
			 */
			@Override
             public Collection<Measure> getTop() {
        		return getValues(Measure.class,R2bHelper.P_AZC_TOP);
    	}
			/**
			 * Null when top is unset; otherwise the iterator's first measure.
			 */
			@Override
             public Measure getOneTop() {
        		Collection<Measure> all = getTop();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Checks only for the existence of a top triple.
    	 */
    	@Override
    	    public boolean hasTop() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    	} 
    	/**
    	 * Every value must resolve to a Measure bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isTopValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null bean or an exception from the space fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = Measure.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first invalid top value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Reports a violation for each top value that is not a resolvable Measure.
			 */
			@Override
 		public Collection<InvalidityReason> getTopInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
				for (Element value : values) {
				// Read ahead of the try for all failure branches.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean is reported like a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                			}
            			} catch (Exception ex) {
                			// The lookup exception is turned into a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property zIndex with range int
 * Stacking order along the z-axis.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setZIndex(Integer pZIndex) {
        		// Replaces every z-index with one XSD.INT literal. For example, setZIndex(5)
        		// leaves only "5" typed XSD.INT.
        		removeTriples(R2bHelper.P_AZC_Z_INDEX);
        		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    	} 
			/**
			 * Clears the values, then adds each integer. Given 3 and 3, the property is written
			 * with two adds and getZIndex reads back the set {3}.
			 */
			@Override
             public void setZIndex(Collection<Integer> pZIndex) {
        		removeZIndex();
        		for(Integer aux : pZIndex){
            		addZIndex(aux);
        		}
    	} 
			/**
			 * Adds one more z-index literal beside the existing ones.
			 */
			@Override
             public void addZIndex(Integer pZIndex) {
        		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    	} 
			/**
			 * Removes the literal for this number with the XSD.INT datatype.
			 */
			@Override
             public void removeZIndex(Integer pZIndex) {
        		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    	} 
			/**
			 * Removes all z-index values.
			 */
			@Override
             public void removeZIndex() {
        		removeTriples(R2bHelper.P_AZC_Z_INDEX);
    	} 
			@Override
             public Collection<Integer> getZIndex() {
        		// Reads the raw literals rather than beans.
        		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        		// Equal integers collapse in the HashSet, and the order is not preserved.
        		Collection<Integer> values = new HashSet<Integer>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Ignores non-literals. Each literal is converted with the XSD.INT
                			// mapping and cast to Integer, which throws ClassCastException if the
                			// mapping returns another type.
                			values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            			}
        		}
        		return values;
    	}
			/**
			 * Null when no z-index is stored. With several, the HashSet order decides, so for the
			 * set {1, 9} either value could come back.
			 */
			@Override
             public Integer getOneZIndex() {
        		Collection<Integer> all = getZIndex();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True even when the only stored value is a non-literal that getZIndex skips.
    	 */
    	@Override
    	    public boolean hasZIndex() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    	} 
    	/**
    	 * Every value must be a literal typed XSD.INT that the mappings accept. An empty property
    	 * passes.
    	 */
    	@Override
    	public boolean isZIndexValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// The mappings are consulted only after the XSD.INT datatype has matched.
                		result = false;
					}
        			// Breaks at the first failing value.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Produces one LiteralRangeViolation at most per stored value.
			 */
			@Override
 		public Collection<InvalidityReason> getZIndexInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
				for (Element value : values) {
					
					// A non-literal is reported without running the literal tests.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// Checks in order: no datatype, a datatype other than XSD.INT, then a
						// lexical form the mappings reject. An untyped "5" gets NO_TYPE.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals typed XSD.INT.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// Nothing is added for a value that passes all checks.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property height with range Measure
 * Height of the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setHeight(Measure pHeight) {
        		// Replaces every height with the single given Measure.
        		removeTriples(R2bHelper.P_AZC_HEIGHT);
        		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    	} 
			/**
			 * Clears the heights, then adds each measure. An empty collection leaves height unset.
			 */
			@Override
             public void setHeight(Collection<Measure> pHeight) {
        		removeHeight();
        		for(Measure aux : pHeight){
            		addHeight(aux);
        		}
    	} 
			/**
			 * Adds another height measure beside the existing ones.
			 */
			@Override
             public void addHeight(Measure pHeight) {
        		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    	} 
			/**
			 * Removes only the given measure's link.
			 */
			@Override
             public void removeHeight(Measure pHeight) {
        		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    	} 
			/**
			 * Removes all height values.
			 */
			@Override
             public void removeHeight() {
        		removeTriples(R2bHelper.P_AZC_HEIGHT);
    	} 
			/**
			 * Returns Measure beans converted through getValues.
			 */
			@Override
             public Collection<Measure> getHeight() {
        		return getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
    	}
			/**
			 * Null when height is unset; otherwise the first measure the iterator yields.
			 */
			@Override
             public Measure getOneHeight() {
        		Collection<Measure> all = getHeight();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True for any height triple, resolvable or not.
    	 */
    	@Override
    	    public boolean hasHeight() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    	} 
    	/**
    	 * Every value must resolve to a Measure bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isHeightValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null lookup or an exception fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = Measure.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first invalid height.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Lists a violation for each height value that fails the Measure test.
			 */
			@Override
 		public Collection<InvalidityReason> getHeightInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
				for (Element value : values) {
				// Captured before the try so each failure branch can use it.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    					}
                			} 
                			else {
                    				// An unresolvable value is reported like a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                			}
            			} catch (Exception ex) {
                			// The exception is recorded as a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnSize with range SizeEvent
 * Listener fired when the size of the component changes.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnSize(SizeEvent pOnSize) {
        		// Replaces all size listeners with the given SizeEvent.
        		removeTriples(R2bHelper.P_CZE_ON_SIZE);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    	} 
			/**
			 * Clears the listeners and adds each one. An empty collection removes all of them.
			 */
			@Override
             public void setOnSize(Collection<SizeEvent> pOnSize) {
        		removeOnSize();
        		for(SizeEvent aux : pOnSize){
            		addOnSize(aux);
        		}
    	} 
			/**
			 * Adds one more size listener alongside the existing ones.
			 */
			@Override
             public void addOnSize(SizeEvent pOnSize) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    	} 
			/**
			 * Removes only the given listener.
			 */
			@Override
             public void removeOnSize(SizeEvent pOnSize) {
        		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    	} 
			/**
			 * Removes every size listener.
			 */
			@Override
             public void removeOnSize() {
        		removeTriples(R2bHelper.P_CZE_ON_SIZE);
    	} 
			/**
			 * Returns SizeEvent beans converted by getValues.
			 */
			@Override
             public Collection<SizeEvent> getOnSize() {
        		return getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
    	}
			/**
			 * Null when no listener is linked; otherwise the first in iteration order.
			 */
			@Override
             public SizeEvent getOneOnSize() {
        		Collection<SizeEvent> all = getOnSize();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True when any size triple exists.
    	 */
    	@Override
    	    public boolean hasOnSize() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    	} 
    	/**
    	 * Every value must resolve to a SizeEvent bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isOnSizeValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null result or an exception from the space fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = SizeEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Ends at the first failing value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Gives one violation per size listener value that fails the SizeEvent test.
			 */
			@Override
 		public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
				for (Element value : values) {
				// Read before the try for every failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean is reported the same as a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// The lookup exception becomes a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property focus with range boolean
 * Whether the component can be focused.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setFocus(Boolean pFocus) {
        		// Single-valued like visible: the setter clears every focus value and stores one
        		// XSD.BOOLEAN literal, and there is no adder.
        		removeTriples(R2bHelper.P_AZC_FOCUS);
        		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    	} 
			@Override
             public Boolean getFocus() {
         		// Takes one element for the predicate, or null when focus is unset.
         		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
         		// Returns null when unset; otherwise the lexical value converted with the
         		// XSD.BOOLEAN mapping and cast to Boolean. Callers must therefore handle null as
         		// well as true and false.
         		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);			
    	}
			/**
			 * After this call getFocus returns null.
			 */
			@Override
             public void removeFocus() {
        		removeTriples(R2bHelper.P_AZC_FOCUS);
    	} 
    	/**
    	 * True if any focus triple exists.
    	 */
    	@Override
    	    public boolean hasFocus() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    	} 
    	/**
    	 * Every value must be a literal typed XSD.BOOLEAN that the mappings accept. An unset focus
    	 * is valid.
    	 */
    	@Override
    	public boolean isFocusValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// The mappings run only for literals already typed XSD.BOOLEAN.
                		result = false;
					}
        			// Stops at the first invalid value.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Reports each failing focus value once, with XSD.BOOLEAN as the expected datatype.
			 */
			@Override
 		public Collection<InvalidityReason> getFocusInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
				for (Element value : values) {
					
					// A non-literal is reported before any datatype check.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// The priority is no datatype, then a wrong datatype, then a rejected
						// lexical form. For example, "yes" typed XSD.STRING gets WRONG_TYPE.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals typed XSD.BOOLEAN.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A valid literal adds no reason.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnClick with range MouseEvent
 * Event listener for click.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnClick(MouseEvent pOnClick) {
        		// Replaces all click listeners with the given MouseEvent.
        		removeTriples(R2bHelper.P_CZE_ON_CLICK);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    	} 
			/**
			 * Clears the listeners and then adds each element. An empty collection removes every
			 * click listener.
			 */
			@Override
             public void setOnClick(Collection<MouseEvent> pOnClick) {
        		removeOnClick();
        		for(MouseEvent aux : pOnClick){
            		addOnClick(aux);
        		}
    	} 
			/**
			 * Adds one more click listener beside the existing ones.
			 */
			@Override
             public void addOnClick(MouseEvent pOnClick) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    	} 
			/**
			 * Removes only the given click listener.
			 */
			@Override
             public void removeOnClick(MouseEvent pOnClick) {
        		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    	} 
			/**
			 * Removes every click listener.
			 */
			@Override
             public void removeOnClick() {
        		removeTriples(R2bHelper.P_CZE_ON_CLICK);
    	} 
			/**
			 * Returns MouseEvent beans from the click predicate, kept apart from the double-click
			 * and right-click predicates.
			 */
			@Override
             public Collection<MouseEvent> getOnClick() {
        		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
    	}
			/**
			 * Null when no click listener is linked; otherwise the iterator's first.
			 */
			@Override
             public MouseEvent getOneOnClick() {
        		Collection<MouseEvent> all = getOnClick();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True for any click triple, valid or not.
    	 */
    	@Override
    	    public boolean hasOnClick() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    	} 
    	/**
    	 * Every value must resolve to a MouseEvent bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isOnClickValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null lookup or an exception fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = MouseEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Stops at the first failure.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Gives one violation per click value that fails the MouseEvent test.
			 */
			@Override
 		public Collection<InvalidityReason> getOnClickInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
				for (Element value : values) {
				// Captured outside the try for every failure branch.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    					}
                			} 
                			else {
                    				// An unresolvable value is reported like a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// The exception is turned into a violation.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property OnDrop with range DropEvent
 * Drop action listener.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setOnDrop(DropEvent pOnDrop) {
        		// Replaces all drop listeners with the given DropEvent.
        		removeTriples(R2bHelper.P_CZE_ON_DROP);
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    	} 
			/**
			 * Clears the drop listeners and adds each element. An empty collection clears them
			 * all.
			 */
			@Override
             public void setOnDrop(Collection<DropEvent> pOnDrop) {
        		removeOnDrop();
        		for(DropEvent aux : pOnDrop){
            		addOnDrop(aux);
        		}
    	} 
			/**
			 * Adds one more drop listener alongside the existing ones.
			 */
			@Override
             public void addOnDrop(DropEvent pOnDrop) {
        		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    	} 
			/**
			 * Removes only the given drop listener.
			 */
			@Override
             public void removeOnDrop(DropEvent pOnDrop) {
        		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    	} 
			/**
			 * Removes every drop listener.
			 */
			@Override
             public void removeOnDrop() {
        		removeTriples(R2bHelper.P_CZE_ON_DROP);
    	} 
			/**
			 * Returns DropEvent beans converted by getValues.
			 */
			@Override
             public Collection<DropEvent> getOnDrop() {
        		return getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
    	}
			/**
			 * Null when none is linked; otherwise the first the iterator yields.
			 */
			@Override
             public DropEvent getOneOnDrop() {
        		Collection<DropEvent> all = getOnDrop();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * Checks only that some drop triple exists.
    	 */
    	@Override
    	    public boolean hasOnDrop() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    	} 
    	/**
    	 * Every value must resolve to a DropEvent bean. An empty property is valid.
    	 */
    	@Override
    	public boolean isOnDropValid() {
				Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        		boolean result = true;
        		for(Element value : values){
            		try {
            				// A null result or an exception fails the value.
            				RdfBean aux = getSpace().get(value);
            				if (aux != null) {
            					result = DropEvent.class.isAssignableFrom(aux.getClass());
            				} else {
            					result = false;
            				}
        				} catch (Exception ex) {
            			result = false;
        			}
        		// Exits at the first invalid drop value.
        		if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Produces one violation for each drop value that fails the DropEvent test.
			 */
			@Override
 		public Collection<InvalidityReason> getOnDropInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
				for (Element value : values) {
				// Read before the try so every failure branch can report it.
				Collection<Element> types = getModel().getTypes(value);					
					try {
                			RdfBean aux = getSpace().get(value);
                			if (aux != null) {
                    				if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    					}
                			} 
                			else {
                    				// A missing bean is reported the same as a wrong class.
                    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                			}
            			} catch (Exception ex) {
                			// The lookup exception becomes a violation and scanning continues.
                			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            			}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property hflex with range int
 * Horizontal flex of the component.
 --------------------------------------------------------------------------------------------*/

  
			@Override
             public void setHflex(Integer pHflex) {
        		// Replaces every horizontal flex value with one XSD.INT literal, mirroring
        		// setVflex.
        		removeTriples(R2bHelper.P_AZC_HFLEX);
        		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    	} 
			/**
			 * Clears the values and adds each integer. Given an empty collection, hflex ends up
			 * unset.
			 */
			@Override
             public void setHflex(Collection<Integer> pHflex) {
        		removeHflex();
        		for(Integer aux : pHflex){
            		addHflex(aux);
        		}
    	} 
			/**
			 * Adds one more XSD.INT literal beside the existing ones.
			 */
			@Override
             public void addHflex(Integer pHflex) {
        		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    	} 
			/**
			 * Removes the literal for this number with the XSD.INT datatype.
			 */
			@Override
             public void removeHflex(Integer pHflex) {
        		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    	} 
			/**
			 * Removes all hflex values.
			 */
			@Override
             public void removeHflex() {
        		removeTriples(R2bHelper.P_AZC_HFLEX);
    	} 
			@Override
             public Collection<Integer> getHflex() {
        		// Reads raw elements because the values are literals.
        		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        		// Duplicates merge in the HashSet: stored values 1, 1 and 2 read back as {1, 2},
        		// in no set order.
        		Collection<Integer> values = new HashSet<Integer>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Non-literals are dropped. Literals are converted with the XSD.INT
                			// mapping and cast to Integer.
                			values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            			}
        		}
        		return values;
    	}
			/**
			 * Null when empty. With several values, HashSet order decides which one is returned.
			 */
			@Override
             public Integer getOneHflex() {
        		Collection<Integer> all = getHflex();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	/**
    	 * True even when the only stored value is a non-literal that getHflex would skip.
    	 */
    	@Override
    	    public boolean hasHflex() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    	} 
    	/**
    	 * Every value must be a literal typed XSD.INT that the mappings accept. An empty property
    	 * is valid.
    	 */
    	@Override
    	public boolean isHflexValid() {
				Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// Thanks to the short-circuit ||, the mappings are asked only about
                		// XSD.INT literals.
                		result = false;
					}
        			// Stops at the first failing value.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			/**
			 * Reports each failing hflex value once.
			 */
			@Override
 		public Collection<InvalidityReason> getHflexInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
				for (Element value : values) {
					
					// A non-literal is flagged without running the literal tests.
					if(!value.isLiteral()){
						reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// Checks run in the order: no datatype, a datatype other than XSD.INT,
						// then a rejected lexical form.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals typed XSD.INT.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A literal that passes all tests contributes nothing.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
						}
					}
 				}
     			return reasons;
 		}

/*---------------------------------------------------------------------------------------------
 * property description with range string
 * short text that describes the individual
 --------------------------------------------------------------------------------------------*/

  
			 
             public void setDescription(String pDescription) {
        		// Replaces every description with one XSD.STRING literal.
        		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    	} 
			 
             /**
              * Clears the descriptions and adds each string. An empty collection leaves none.
              */
             public void setDescription(Collection<String> pDescription) {
        		removeDescription();
        		for(String aux : pDescription){
            		addDescription(aux);
        		}
    	} 
			 
             /**
              * Adds another description; the property may hold several.
              */
             public void addDescription(String pDescription) {
        		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    	} 
			 
             /**
              * Removes the literal with this text and the XSD.STRING datatype.
              */
             public void removeDescription(String pDescription) {
        		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    	} 
			 
             /**
              * Removes all descriptions.
              */
             public void removeDescription() {
        		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    	} 
			 
             public Collection<String> getDescription() {
        		// Reads the raw elements under the description predicate.
        		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        		// A HashSet merges identical descriptions, and its order is unspecified.
        		Collection<String> values = new HashSet<String>(literals.size());
        		for(Element literal : literals){
            			if(literal.isLiteral()){
                			// Skips non-literals; each literal is converted with the XSD.STRING
                			// mapping and cast to String.
                			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            			}
        		}
        		return values;
    	}
			/**
			 * Null when no description is stored. With several, the HashSet order decides which is
			 * returned.
			 */
			@Override
             public String getOneDescription() {
        		Collection<String> all = getDescription();
        		if(all.isEmpty()){
            			return null;
				}
        		return all.iterator().next();
    	}
    	 
    	    /**
    	     * True for any description triple, including one that getDescription would skip.
    	     */
    	    public boolean hasDescription() {
        		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    	} 
    	 
    	/**
    	 * Every description must be a literal typed XSD.STRING that the mappings accept. None at
    	 * all is valid.
    	 */
    	public boolean isDescriptionValid() {
				Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        		boolean result = true;
        		for(Element value : values){
            		if(!value.isLiteral()){
                		result = false;
            		}
					else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                		// The mappings are consulted only once the datatype is XSD.STRING.
                		result = false;
					}
        			// Stops at the first invalid description.
        			if(!result) {
            			break;
        		}
			}
   			return result;
 		}
 
			 
 		/**
 		 * Gives at most one violation per stored description value.
 		 */
 		public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
     			Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
     			Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
				for (Element value : values) {
					
					if(!value.isLiteral()){
						// A non-literal is reported immediately.
						reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					}
					else{
						// The priority is no datatype, then a wrong datatype, then a rejected
						// lexical form.
						LiteralRangeViolationType type = null;						
						if(!value.asLiteral().hasDatatype()){
							type = LiteralRangeViolationType.NO_TYPE;
						}
						else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
							type = LiteralRangeViolationType.WRONG_TYPE;
						}
						else if(!getDtMappings().isValid(value.asLiteral())){
							// Reached only for literals typed XSD.STRING.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						// A valid description adds no reason.
						if(type != null){
								reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
						}
					}
 				}
     			return reasons;
 		}
        /**
         * Reports that no property of this bean is restricted. Collections.emptySet returns an
         * immutable shared set, so callers cannot add to it.
         */
        protected Collection<URIRef> getRestrictedProperties() {
            return Collections.<URIRef>emptySet();
        }


    /**
     * Combines the thirty-two per-property checks with short-circuit &&, in the order listed. The
     * first false ends evaluation, so an invalid right-click value means no later property is even
     * looked at. Use getValidity to see every problem at once.
     */
    public boolean isValid() {
        return isOnRightClickValid() &&
            isStyleValid() &&
            isContextValid() &&
            isOnOKValid() &&
            isPopupValid() &&
            isLeftValid() &&
            isOnMoveValid() &&
            isVflexValid() &&
            isDraggableValid() &&
            isNameValid() &&
            isOnCancelValid() &&
            isStyleClassValid() &&
            isTooltipValid() &&
            isWidthValid() &&
            isVisibleValid() &&
            isChildrenValid() &&
            isOnCtrlKeyValid() &&
            isTooltipTextValid() &&
            isMoldValid() &&
            isParentValid() &&
            isSclassValid() &&
            isOnDoubleClickValid() &&
            isUserDefinedPropertyValid() &&
            isTopValid() &&
            isZIndexValid() &&
            isHeightValid() &&
            isOnSizeValid() &&
            isFocusValid() &&
            isOnClickValid() &&
            isOnDropValid() &&
            isHflexValid() &&
            isDescriptionValid() 
        ;
        
    }

    /**
     * Gathers reasons from all thirty-two properties in the same order as isValid, without
     * stopping at the first failure. Each reasons method applies the same per-value tests as the
     * matching validity check, so a bean that passes isValid gets no reasons added here.
     */
    public Validity getValidity() {
        // A fresh Validity is built on every call, so the result reflects the model at the time of
        // the call and is not updated by later setters.
        final Validity validity = new Validity();
        // Every loop copies its property's reasons one at a time into the shared Validity. An
        // empty property or a fully valid one simply adds nothing.
        for(InvalidityReason reason : getOnRightClickInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getStyleInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getContextInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnOKInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getPopupInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getLeftInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnMoveInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVflexInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDraggableInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getNameInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCancelInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getStyleClassInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getWidthInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVisibleInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getChildrenInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipTextInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getMoldInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getParentInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getSclassInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTopInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getZIndexInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHeightInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnSizeInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getFocusInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnClickInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDropInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHflexInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDescriptionInvalidityReasons()){
        	validity.addInvalidityReason(reason);
        }
        // The returned object holds reasons gathered from every property, including those that
        // come after a property isValid would have stopped at.
        return validity;
        
    }


}
