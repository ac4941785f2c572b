/*
 * Maps one RDF resource onto a typed Java bean for a list-item UI component. Every property lives
 * as triples in the shared model from getModel(), with the bean's identity as subject and an
 * R2bHelper predicate; the bean keeps no property state of its own beyond two static type
 * constants. Setters remove or add triples, and getters read them back through getValues, either
 * converting literals with getDtMappings() or resolving references to beans of an expected
 * interface. Per-property is...Valid methods stop at the first bad value, while
 * get...InvalidityReasons methods collect one reason per bad value; isValid and getValidity chain
 * these over all properties in one fixed order.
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
 * Implements AbstractListItem on top of AbstractRdfBean, which supplies the model, the bean space,
 * the identity and the triple helpers used below. String, Integer and Boolean properties are
 * stored as typed literals. All other properties point at other beans in the same space and are
 * checked by resolving them through getSpace().
 */
public class AbstractListItemImpl extends AbstractRdfBean implements AbstractListItem {

	/**
	 * The RDF classes this bean answers to, handed out by getAssociatedTypes. Building it as a
	 * HashSet drops any constants that compare equal and loses the listed order. The unmodifiable
	 * wrapper makes add or remove calls on the returned set throw UnsupportedOperationException,
	 * so the one static instance shared by every bean cannot be changed through a caller.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
	            new HashSet<URIRef>(
	                    Arrays.asList(new URIRef[] { R2bHelper.C_CZC_ABSTRACT_LIST_ITEM, 
	                                                 R2bHelper.C_CZE_CTRL_KEYS_LISTENER, 
	                                                 R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, 
	                                                 R2bHelper.C_CZC_LIST_DESCENDANT, 
	                                                 R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
	                                                 R2bHelper.C_CZE_OK_CANCEL_LISTENER, 
	                                                 R2bHelper.C_UI_COMPONENT, 
	                                                 R2bHelper.C_CZE_MOVE_LISTENER, 
	                                                 R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, 
	                                                 R2bHelper.C_CZE_CLICK_LISTENER, 
	                                                 R2bHelper.C_CZE_MOUSE_FULL_LISTENER, 
	                                                 R2bHelper.C_COMMONS_HAS_NAME, 
	                                                 R2bHelper.C_UI_CHILD, 
	                                                 R2bHelper.C_AZC_ZUL_COMPONENT, 
	                                                 R2bHelper.C_CZE_MOUSE_LISTENER, 
	                                                 R2bHelper.C_UI_CONTAINER, 
	                                                 R2bHelper.C_AZC_CHECKABLE_COMPONENT, 
	                                                 R2bHelper.C_CZE_DROP_LISTENER, 
	                                                 R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, 
	                                                 R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
	                                                 R2bHelper.C_AZC_HTML_BASED_COMPONENT, 
	                                                 R2bHelper.C_AZC_DISABLE_STATE_COMPONENT
                    })));

    /**
     * The single type reported by getOneAssociatedType; it is also the first constant listed in
     * ASSOCIATED_TYPES, so the two accessors agree on the primary class.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_LIST_ITEM;

    /**
     * Binds the bean to an existing identity element in the given space; both arguments go
     * unchanged to the base constructor, which owns them from then on.
     */
    public AbstractListItemImpl(RdfBeanSpace pBeanSpace,
    							Element pIdentity) {
    	
    	super(pBeanSpace, pIdentity);
    	
    }

    /**
     * Passes only the space, so choosing or creating the identity is left entirely to the base
     * constructor.
     */
    public AbstractListItemImpl(RdfBeanSpace pBeanSpace) {
    	
    	super(pBeanSpace);
    	
    }

    /**
     * Returns the shared static set itself, not a copy; only the unmodifiable wrapper stops
     * callers from changing the types seen by every instance.
     */
    public Set<URIRef> getAssociatedTypes() {
    	
        return ASSOCIATED_TYPES;
        
    }

    /**
     * Always the same constant, independent of which triples the model holds for this bean.
     */
    public URIRef getOneAssociatedType() {
    	
        return ONE_ASSOCIATED_TYPE;
        
    }

	/**
	 * Replaces all style values with one. Existing P_AZC_STYLE triples are removed first, then a
	 * single literal typed XSD.STRING is added, so two calls in a row leave only the second value.
	 * Without the removal step this would behave like addStyle and accumulate values.
	 */
	public void setStyle(String pStyle) {
		
		removeTriples(R2bHelper.P_AZC_STYLE);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});

	}

	/**
	 * Replaces the style values with the whole collection: it clears the property, then calls
	 * addStyle for each entry. An empty collection just clears it; a null collection throws
	 * NullPointerException in the loop after the old values are already gone.
	 */
	public void setStyle(Collection<String> pStyle) {

		removeStyle();
		
		for (String aux: pStyle)
		    addStyle(aux);

	}

	/**
	 * Appends one more XSD.STRING literal without touching existing ones; this is the path that
	 * lets the property hold several values at once.
	 */
	public void addStyle(String pStyle) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_STYLE,pStyle, XSD.STRING)});

	}

	/**
	 * Removes only the triple for this exact value, passing XSD.STRING so the literal is described
	 * with the same datatype the setters use.
	 */
	public void removeStyle(String pStyle) {
		
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	
	}

	/**
	 * Clears every value of the property whatever its datatype or kind; setStyle(Collection)
	 * depends on this to start from an empty property.
	 */
	public void removeStyle() {
		
		removeTriples(R2bHelper.P_AZC_STYLE);
	
	}
	
	/**
	 * Reads every object of P_AZC_STYLE and converts each literal to a Java String through the
	 * datatype mappings, always asking for XSD.STRING. Non-literal objects are skipped without
	 * error. The result is a new HashSet, so order is arbitrary and equal strings collapse; for
	 * example two literal objects plus one resource give at most two strings.
	 */
	public Collection<String> getStyle() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		
		// Values that are not literals are silently left out here, so getStyle can be empty while
		// hasStyle is true; only isStyleValid and the invalidity reasons expose such values.
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		
		return values;
		
	}
    
	/**
	 * Returns whichever element the set's iterator yields first, or null when no literal value
	 * exists; with several styles stored, callers cannot rely on which one comes back.
	 */
	public String getOneStyle() {
		
	    Collection<String> all = getStyle();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	/**
	 * Asks the model for any triple with this bean as subject and P_AZC_STYLE as predicate,
	 * whatever the object. Nothing is converted or checked, so this is true even when every stored
	 * value is invalid.
	 */
	public boolean hasStyle() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));

	}
	
	/**
	 * Checks each stored value and stops at the first bad one; with no values the loop never runs
	 * and the result is true. A value passes only if it is a literal whose datatype exists, equals
	 * XSD.STRING, and has a lexical form the datatype mappings accept.
	 */
	public boolean isStyleValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		
		for (Element value : values) {
        	
			// hasDatatype is tested first in the || chain so getDatatype is only compared when a
			// datatype is present; the mapping check runs last, only for literals already typed as
			// strings.
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			// Breaking here keeps the first failure and never examines later values, which is the
			// difference from getStyleInvalidityReasons, which visits them all.
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * Visits every value and records at most one LiteralRangeViolation per bad value, naming the
	 * predicate, the value, the expected XSD.STRING and the first rule broken. The rules are tried
	 * in order: not a literal, no datatype, a datatype other than XSD.STRING, then a lexical form
	 * the mappings reject. For example, a literal typed XSD.INT under this property yields
	 * WRONG_TYPE and is never checked lexically.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		
		// A HashSet with a small initial capacity; reasons that are equal under their own equals
		// end up as one entry.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			// Non-literals are reported at once, and the continue skips the later tests because
			// each of them calls asLiteral on the value.
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			// type stays null when every check passes, so a valid value contributes nothing to the
			// result.
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces every right-click handler with this one MouseEvent bean: old P_CZE_ON_RIGHT_CLICK
	 * triples go first, then one triple pointing at the bean is added. No datatype is passed
	 * because the object is a reference to another bean, not a literal.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});

	}

	/**
	 * Clear-then-add over the collection through addOnRightClick; an empty collection leaves no
	 * handler, and a null one throws in the loop after the old handlers are already removed.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {

		removeOnRightClick();
		
		for (MouseEvent aux: pOnRightClick)
		    addOnRightClick(aux);

	}

	/**
	 * Appends one handler reference and keeps those already stored, so a component can carry
	 * several right-click handlers.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick)});

	}

	/**
	 * Unlinks only the given handler bean; other handlers stay in place.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	
	}

	public void removeOnRightClick() {
		
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	
	}
	
	/**
	 * Returns the objects of P_CZE_ON_RIGHT_CLICK as MouseEvent beans via the typed getValues
	 * overload; how references that are not MouseEvent beans are handled is decided inside that
	 * inherited call.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		
    	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
		
	}
    
	/**
	 * First element from the collection's iterator, or null when empty; with several handlers the
	 * choice follows whatever order getValues produced.
	 */
	public MouseEvent getOneOnRightClick() {
		
	    Collection<MouseEvent> all = getOnRightClick();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	/**
	 * True as soon as any right-click triple exists for this bean, even one whose object does not
	 * resolve to a MouseEvent.
	 */
	public boolean hasOnRightClick() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));

	}
	
	/**
	 * Resolves each referenced element to a bean through the space and accepts it only if that
	 * bean's runtime class implements MouseEvent. A lookup returning null, or throwing any
	 * Exception, makes the value invalid. The first failure ends the loop, and no values at all
	 * gives true.
	 */
	public boolean isOnRightClickValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				// isAssignableFrom on the concrete class accepts any implementation or subtype of
				// MouseEvent, and rejects a bean of an unrelated class even though the element
				// itself exists in the model.
				if (aux != null)				    
				    result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			// Stopping at the first failure keeps this cheap, but it means later references are
			// never looked up once one has failed.
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Collects one ObjectPropertyRangeViolation per reference that does not yield a MouseEvent
	 * bean, attaching the value's types from the model so the report shows what the element
	 * actually is. Wrong class, a null lookup and a throwing lookup all produce the same kind of
	 * reason.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		
		for (Element value : values) {
        	
			// Fetched before the try block, so the catch covers only the bean lookup; an exception
			// from getTypes itself reaches the caller.
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Sets a single context popup: P_AZC_CONTEXT is cleared and one reference to the given
	 * PopupComponent bean is added.
	 */
	public void setContext(PopupComponent pContext) {
		
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});

	}

	/**
	 * Replaces the context popups with the collection by clearing first and calling addContext for
	 * each entry; null input throws after the clear.
	 */
	public void setContext(Collection<PopupComponent> pContext) {

		removeContext();
		
		for (PopupComponent aux: pContext)
		    addContext(aux);

	}

	/**
	 * Adds another context reference alongside the existing ones.
	 */
	public void addContext(PopupComponent pContext) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});

	}

	public void removeContext(PopupComponent pContext) {
		
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	
	}

	public void removeContext() {
		
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	
	}
	
	/**
	 * Typed read of P_AZC_CONTEXT with PopupComponent.class. Popup and Tooltip use the same
	 * interface but their own predicates, so values set through one never appear in the others.
	 */
	public Collection<PopupComponent> getContext() {
		
    	return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
		
	}
    
	/**
	 * Null when no context is stored; otherwise whichever element the collection yields first.
	 */
	public PopupComponent getOneContext() {
		
	    Collection<PopupComponent> all = getContext();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasContext() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));

	}
	
	/**
	 * Same lookup test as the other reference properties with PopupComponent as the required
	 * interface; any element for which the space lookup returns null or throws makes the result
	 * false.
	 */
	public boolean isContextValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Reports every context reference whose bean is missing, throws on lookup or is not a
	 * PopupComponent, with PopupComponent.class as the expected range in each violation.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the OK-key handlers with one KeyEvent bean. OnOK and OnCancel both take KeyEvent
	 * but use separate predicates, so setting one never touches the other.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		
		removeTriples(R2bHelper.P_CZE_ON_OK);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});

	}

	/**
	 * Clears P_CZE_ON_OK, then adds each KeyEvent through addOnOK.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {

		removeOnOK();
		
		for (KeyEvent aux: pOnOK)
		    addOnOK(aux);

	}

	/**
	 * Appends one OK handler reference.
	 */
	public void addOnOK(KeyEvent pOnOK) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_OK,pOnOK)});

	}

	public void removeOnOK(KeyEvent pOnOK) {
		
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	
	}

	public void removeOnOK() {
		
		removeTriples(R2bHelper.P_CZE_ON_OK);
	
	}
	
	/**
	 * Typed read of the OK handlers through getValues with KeyEvent.class.
	 */
	public Collection<KeyEvent> getOnOK() {
		
    	return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
		
	}
    
	public KeyEvent getOneOnOK() {
		
	    Collection<KeyEvent> all = getOnOK();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnOK() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));

	}
	
	/**
	 * Accepts each value only if it resolves to a bean implementing KeyEvent; a CtrlKeyEvent bean
	 * stored here passes only if its class also implements KeyEvent.
	 */
	public boolean isOnOKValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per OK reference that is missing, throws on lookup, or is not a KeyEvent, each
	 * carrying the element's model types.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Single-valued boolean with no add or collection setter: any existing values are removed and
	 * one XSD.BOOLEAN literal is written.
	 */
	public void setDisabled(Boolean pDisabled) {
		
		removeTriples(R2bHelper.P_AZC_DISABLED);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)});

	}

	/**
	 * Reads the single value via getValue and converts it to Boolean, returning null when the
	 * property is absent. The conversion calls asLiteral without an isLiteral test, so it requires
	 * the stored value to be a literal; isDisabledValid reports whether that holds.
	 */
	public Boolean getDisabled() {
		
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	
	}

	/**
	 * Removing leaves getDisabled returning null rather than false, so callers must treat null as
	 * "not set".
	 */
	public void removeDisabled() {
		
		removeTriples(R2bHelper.P_AZC_DISABLED);
	
	}
    
	/**
	 * Presence check only; a stored value that is not a boolean still makes this true.
	 */
	public boolean hasDisabled() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));

	}
	
	/**
	 * Same literal test as the string properties but requiring XSD.BOOLEAN, so a literal typed
	 * XSD.STRING fails here even if its text reads like a boolean.
	 */
	public boolean isDisabledValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * Literal reason builder with XSD.BOOLEAN as the expected range; each bad value yields exactly
	 * one reason, named after the first check it fails.
	 */
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			
			
        }
		
		return reasons;
		
	}
 
	/**
	 * Replaces all popups with one PopupComponent reference under P_AZC_POPUP.
	 */
	public void setPopup(PopupComponent pPopup) {
		
		removeTriples(R2bHelper.P_AZC_POPUP);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_POPUP, pPopup)});

	}

	/**
	 * Clears the popups, then adds each element through addPopup; an empty collection removes them
	 * all.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) {

		removePopup();
		
		for (PopupComponent aux: pPopup)
		    addPopup(aux);

	}

	/**
	 * Adds one popup reference without removing others.
	 */
	public void addPopup(PopupComponent pPopup) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_POPUP,pPopup)});

	}

	public void removePopup(PopupComponent pPopup) {
		
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	
	}

	public void removePopup() {
		
		removeTriples(R2bHelper.P_AZC_POPUP);
	
	}
	
	/**
	 * Typed read of P_AZC_POPUP; context and tooltip popups are stored under other predicates and
	 * are not included.
	 */
	public Collection<PopupComponent> getPopup() {
		
    	return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
		
	}
    
	/**
	 * Null when empty; otherwise the first popup the collection's iterator returns.
	 */
	public PopupComponent getOnePopup() {
		
	    Collection<PopupComponent> all = getPopup();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasPopup() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));

	}
	
	/**
	 * True only if every popup reference resolves to a bean implementing PopupComponent; the loop
	 * ends at the first reference that does not.
	 */
	public boolean isPopupValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Builds one ObjectPropertyRangeViolation per failing popup reference, covering the
	 * null-lookup, wrong-class and exception paths alike.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Sets a single left position: P_AZC_LEFT is cleared and one reference to a Measure bean is
	 * added, so the position is a bean of its own, not a number literal.
	 */
	public void setLeft(Measure pLeft) {
		
		removeTriples(R2bHelper.P_AZC_LEFT);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_LEFT, pLeft)});

	}

	/**
	 * Clear-then-add of Measure references through addLeft.
	 */
	public void setLeft(Collection<Measure> pLeft) {

		removeLeft();
		
		for (Measure aux: pLeft)
		    addLeft(aux);

	}

	public void addLeft(Measure pLeft) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_LEFT,pLeft)});

	}

	public void removeLeft(Measure pLeft) {
		
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	
	}

	public void removeLeft() {
		
		removeTriples(R2bHelper.P_AZC_LEFT);
	
	}
	
	/**
	 * Typed read of the left positions as Measure beans.
	 */
	public Collection<Measure> getLeft() {
		
    	return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
		
	}
    
	/**
	 * Null when no left value exists; with several stored, whichever the iterator yields first.
	 */
	public Measure getOneLeft() {
		
	    Collection<Measure> all = getLeft();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasLeft() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));

	}
	
	/**
	 * Checks that each left reference resolves to a Measure bean; a null lookup or an exception
	 * counts as invalid and ends the loop.
	 */
	public boolean isLeftValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = Measure.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Reports each left reference that does not yield a Measure bean, with Measure.class as the
	 * expected range.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!Measure.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the move handlers with one MoveEvent reference under P_CZE_ON_MOVE.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});

	}

	/**
	 * Clears the move handlers, then adds each via addOnMove.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove) {

		removeOnMove();
		
		for (MoveEvent aux: pOnMove)
		    addOnMove(aux);

	}

	public void addOnMove(MoveEvent pOnMove) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});

	}

	public void removeOnMove(MoveEvent pOnMove) {
		
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	
	}

	public void removeOnMove() {
		
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	
	}
	
	/**
	 * Typed read of the move handlers as MoveEvent beans.
	 */
	public Collection<MoveEvent> getOnMove() {
		
    	return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
		
	}
    
	public MoveEvent getOneOnMove() {
		
	    Collection<MoveEvent> all = getOnMove();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnMove() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));

	}
	
	/**
	 * Accepts each move reference only if its bean implements MoveEvent; stops at the first
	 * failure.
	 */
	public boolean isOnMoveValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Collects a violation for every move reference that is missing, throws on lookup, or has the
	 * wrong class.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the draggable values with one XSD.STRING literal; the property is text, not a
	 * Boolean, and any string is stored as given.
	 */
	public void setDraggable(String pDraggable) {
		
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});

	}

	/**
	 * Clears P_AZC_DRAGGABLE, then adds each string through addDraggable.
	 */
	public void setDraggable(Collection<String> pDraggable) {

		removeDraggable();
		
		for (String aux: pDraggable)
		    addDraggable(aux);

	}

	/**
	 * Appends another draggable string literal.
	 */
	public void addDraggable(String pDraggable) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING)});

	}

	/**
	 * Removes only the literal equal to this string with datatype XSD.STRING.
	 */
	public void removeDraggable(String pDraggable) {
		
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	
	}

	public void removeDraggable() {
		
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	
	}
	
	/**
	 * Converts each literal object to a String with XSD.STRING and skips non-literals; the HashSet
	 * drops duplicates and has no order.
	 */
	public Collection<String> getDraggable() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		
		return values;
		
	}
    
	/**
	 * An arbitrary stored draggable string, or null when there is none.
	 */
	public String getOneDraggable() {
		
	    Collection<String> all = getDraggable();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasDraggable() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));

	}
	
	/**
	 * Passes only when every value is a literal typed XSD.STRING that the mappings accept; an
	 * empty property counts as valid.
	 */
	public boolean isDraggableValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * Gives each bad draggable value one reason, chosen in the order not a literal, no datatype,
	 * wrong datatype, bad lexical form.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the Vflex values with one literal typed XSD.INT built from the given Integer.
	 */
	public void setVflex(Integer pVflex) {
		
		removeTriples(R2bHelper.P_AZC_VFLEX);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});

	}

	/**
	 * Clear-then-add of Integer values through addVflex; for example passing {1, 2} leaves exactly
	 * the literals for 1 and 2.
	 */
	public void setVflex(Collection<Integer> pVflex) {

		removeVflex();
		
		for (Integer aux: pVflex)
		    addVflex(aux);

	}

	/**
	 * Appends another XSD.INT literal without removing existing ones.
	 */
	public void addVflex(Integer pVflex) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});

	}

	/**
	 * Removes only the literal equal to this Integer typed XSD.INT.
	 */
	public void removeVflex(Integer pVflex) {
		
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	
	}

	public void removeVflex() {
		
		removeTriples(R2bHelper.P_AZC_VFLEX);
	
	}
	
	/**
	 * Converts each literal with toJava using XSD.INT and casts the result to Integer. The
	 * datatype passed is XSD.INT whatever the literal carries, so only isVflexValid tells whether
	 * a stored literal really is an int.
	 */
	public Collection<Integer> getVflex() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		
		return values;
		
	}
    
	/**
	 * Null when no literal is stored; with several values, which one comes back follows HashSet
	 * iteration order, not insertion order.
	 */
	public Integer getOneVflex() {
		
	    Collection<Integer> all = getVflex();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasVflex() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));

	}
	
	/**
	 * Requires each value to be a literal with datatype XSD.INT whose lexical form the mappings
	 * accept; a literal typed XSD.STRING holding digits fails the datatype test.
	 */
	public boolean isVflexValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * Reports bad Vflex values one reason each, with XSD.INT as the expected datatype.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the cancel handlers with one KeyEvent reference under P_CZE_ON_CANCEL, leaving the
	 * OK handlers untouched.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});

	}

	/**
	 * Clears the cancel handlers, then adds each through addOnCancel.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {

		removeOnCancel();
		
		for (KeyEvent aux: pOnCancel)
		    addOnCancel(aux);

	}

	public void addOnCancel(KeyEvent pOnCancel) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel)});

	}

	public void removeOnCancel(KeyEvent pOnCancel) {
		
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	
	}

	public void removeOnCancel() {
		
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	
	}
	
	/**
	 * Typed read of the cancel handlers as KeyEvent beans.
	 */
	public Collection<KeyEvent> getOnCancel() {
		
    	return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
		
	}
    
	public KeyEvent getOneOnCancel() {
		
	    Collection<KeyEvent> all = getOnCancel();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnCancel() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));

	}
	
	/**
	 * Accepts each cancel reference only if its bean implements KeyEvent; the first failure ends
	 * the loop.
	 */
	public boolean isOnCancelValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per cancel reference that is missing, throws, or is not a KeyEvent.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the names with one XSD.STRING literal under P_COMMONS_NAME.
	 */
	public void setName(String pName) {
		
		removeTriples(R2bHelper.P_COMMONS_NAME);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});

	}

	/**
	 * Clears the names, then adds each string via addName; null input throws after the clear.
	 */
	public void setName(Collection<String> pName) {

		removeName();
		
		for (String aux: pName)
		    addName(aux);

	}

	/**
	 * Appends another name literal, so several names can coexist.
	 */
	public void addName(String pName) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_COMMONS_NAME,pName, XSD.STRING)});

	}

	public void removeName(String pName) {
		
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	
	}

	public void removeName() {
		
		removeTriples(R2bHelper.P_COMMONS_NAME);
	
	}
	
	/**
	 * Converts each literal name to a String and skips non-literal objects; the result is an
	 * unordered set without duplicates.
	 */
	public Collection<String> getName() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		
		return values;
		
	}
    
	/**
	 * Returns one arbitrary name, or null when none is stored as a literal.
	 */
	public String getOneName() {
		
	    Collection<String> all = getName();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasName() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));

	}
	
	/**
	 * Every name must be a literal typed XSD.STRING with a lexical form the mappings accept; no
	 * names means valid.
	 */
	public boolean isNameValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * Records one LiteralRangeViolation per bad name, in the same check order as the other literal
	 * properties.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the style classes with one reference to a StyleClass bean; this is distinct from
	 * Sclass, which holds plain string literals under its own predicate.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});

	}

	/**
	 * Clears P_AZC_STYLE_CLASS, then adds each StyleClass through addStyleClass.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) {

		removeStyleClass();
		
		for (StyleClass aux: pStyleClass)
		    addStyleClass(aux);

	}

	public void addStyleClass(StyleClass pStyleClass) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)});

	}

	public void removeStyleClass(StyleClass pStyleClass) {
		
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	
	}

	public void removeStyleClass() {
		
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	
	}
	
	/**
	 * Typed read of the style classes as StyleClass beans.
	 */
	public Collection<StyleClass> getStyleClass() {
		
    	return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
		
	}
    
	public StyleClass getOneStyleClass() {
		
	    Collection<StyleClass> all = getStyleClass();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasStyleClass() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));

	}
	
	/**
	 * Accepts each style-class reference only if its bean implements StyleClass; a null lookup or
	 * exception counts as invalid.
	 */
	public boolean isStyleClassValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = StyleClass.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per style-class reference that does not yield a StyleClass bean, carrying the
	 * element's model types.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the tooltips with one PopupComponent reference under P_AZC_TOOLTIP; tooltip text is
	 * stored separately as ContentHolder beans.
	 */
	public void setTooltip(PopupComponent pTooltip) {
		
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});

	}

	/**
	 * Clears the tooltips, then adds each via addTooltip.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip) {

		removeTooltip();
		
		for (PopupComponent aux: pTooltip)
		    addTooltip(aux);

	}

	public void addTooltip(PopupComponent pTooltip) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip)});

	}

	public void removeTooltip(PopupComponent pTooltip) {
		
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	
	}

	public void removeTooltip() {
		
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	
	}
	
	/**
	 * Typed read of P_AZC_TOOLTIP as PopupComponent beans.
	 */
	public Collection<PopupComponent> getTooltip() {
		
    	return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
		
	}
    
	public PopupComponent getOneTooltip() {
		
	    Collection<PopupComponent> all = getTooltip();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasTooltip() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));

	}
	
	/**
	 * Checks that every tooltip reference resolves to a PopupComponent bean, stopping at the first
	 * that does not.
	 */
	public boolean isTooltipValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Reports every tooltip reference whose bean is missing, throws, or is not a PopupComponent.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the widths with one Measure bean reference under P_AZC_WIDTH.
	 */
	public void setWidth(Measure pWidth) {
		
		removeTriples(R2bHelper.P_AZC_WIDTH);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});

	}

	/**
	 * Clear-then-add of Measure references through addWidth.
	 */
	public void setWidth(Collection<Measure> pWidth) {

		removeWidth();
		
		for (Measure aux: pWidth)
		    addWidth(aux);

	}

	public void addWidth(Measure pWidth) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_WIDTH,pWidth)});

	}

	public void removeWidth(Measure pWidth) {
		
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	
	}

	public void removeWidth() {
		
		removeTriples(R2bHelper.P_AZC_WIDTH);
	
	}
	
	/**
	 * Typed read of the widths as Measure beans.
	 */
	public Collection<Measure> getWidth() {
		
    	return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
		
	}
    
	public Measure getOneWidth() {
		
	    Collection<Measure> all = getWidth();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasWidth() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));

	}
	
	/**
	 * Accepts each width only if it resolves to a Measure bean; a failing lookup makes the result
	 * false.
	 */
	public boolean isWidthValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = Measure.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per width reference that does not yield a Measure bean.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!Measure.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Single-valued boolean like Disabled: any existing values are removed and one XSD.BOOLEAN
	 * literal is written.
	 */
	public void setVisible(Boolean pVisible) {
		
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});

	}

	/**
	 * Converts the single stored value to Boolean, or returns null when absent; like getDisabled,
	 * it requires that value to be a literal.
	 */
	public Boolean getVisible() {
		
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	
	}

	/**
	 * After removal getVisible returns null, which callers must tell apart from false.
	 */
	public void removeVisible() {
		
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	
	}
    
	public boolean hasVisible() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));

	}
	
	/**
	 * Each visible value must be an XSD.BOOLEAN literal accepted by the mappings; the loop stops
	 * at the first failure.
	 */
	public boolean isVisibleValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One LiteralRangeViolation per bad visible value, with XSD.BOOLEAN as the expected datatype.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Single-valued reference: any existing children link is removed and one reference to the
	 * given Children bean is added; there is no add or collection form.
	 */
	public void setChildren(Children pChildren) {
		
		removeTriples(R2bHelper.P_UI_CHILDREN);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});

	}

	/**
	 * Returns the first Children bean from getValues, or null when none is stored; if the model
	 * somehow holds several links, which one comes back follows collection order.
	 */
	public Children getChildren() {
		
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		
		return values.isEmpty() ? null : values.iterator().next();
		
	}
    
	/**
	 * Removes the children link; getChildren then returns null.
	 */
	public void removeChildren() {
		
		removeTriples(R2bHelper.P_UI_CHILDREN);
	
	}

	public boolean hasChildren() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));

	}
	
	/**
	 * Accepts the children link only if it resolves to a bean implementing Children.
	 */
	public boolean isChildrenValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = Children.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Reports each children reference that is missing, throws on lookup, or is not a Children
	 * bean.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!Children.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the Ctrl-key handlers with one CtrlKeyEvent reference under P_CZE_ON_CTRL_KEY.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});

	}

	/**
	 * Clears the Ctrl-key handlers, then adds each through addOnCtrlKey.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {

		removeOnCtrlKey();
		
		for (CtrlKeyEvent aux: pOnCtrlKey)
		    addOnCtrlKey(aux);

	}

	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey)});

	}

	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	
	}

	public void removeOnCtrlKey() {
		
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	
	}
	
	/**
	 * Typed read of the Ctrl-key handlers as CtrlKeyEvent beans.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		
    	return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
		
	}
    
	public CtrlKeyEvent getOneOnCtrlKey() {
		
	    Collection<CtrlKeyEvent> all = getOnCtrlKey();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnCtrlKey() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));

	}
	
	/**
	 * Accepts each reference only if its bean implements CtrlKeyEvent; a plain KeyEvent bean fails
	 * unless its class also implements CtrlKeyEvent.
	 */
	public boolean isOnCtrlKeyValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per Ctrl-key reference that is missing, throws, or has the wrong class.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the tooltip text with one ContentHolder bean reference, so the text itself lives in
	 * that bean, not in a literal here.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});

	}

	/**
	 * Clears P_AZC_TOOLTIP_TEXT, then adds each ContentHolder through addTooltipText.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {

		removeTooltipText();
		
		for (ContentHolder aux: pTooltipText)
		    addTooltipText(aux);

	}

	public void addTooltipText(ContentHolder pTooltipText) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText)});

	}

	public void removeTooltipText(ContentHolder pTooltipText) {
		
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	
	}

	public void removeTooltipText() {
		
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	
	}
	
	/**
	 * Typed read of the tooltip text holders as ContentHolder beans.
	 */
	public Collection<ContentHolder> getTooltipText() {
		
    	return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
		
	}
    
	public ContentHolder getOneTooltipText() {
		
	    Collection<ContentHolder> all = getTooltipText();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasTooltipText() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));

	}
	
	/**
	 * Accepts each tooltip-text reference only if it resolves to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Reports each tooltip-text reference that does not yield a ContentHolder bean, with its model
	 * types attached.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the mold values with one XSD.STRING literal under P_AZC_MOLD; the text is not
	 * checked against any fixed list here.
	 */
	public void setMold(String pMold) {
		
		removeTriples(R2bHelper.P_AZC_MOLD);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});

	}

	/**
	 * Clears the molds, then adds each string via addMold.
	 */
	public void setMold(Collection<String> pMold) {

		removeMold();
		
		for (String aux: pMold)
		    addMold(aux);

	}

	public void addMold(String pMold) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_MOLD,pMold, XSD.STRING)});

	}

	public void removeMold(String pMold) {
		
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	
	}

	public void removeMold() {
		
		removeTriples(R2bHelper.P_AZC_MOLD);
	
	}
	
	/**
	 * Converts each literal mold to a String and skips non-literals; returns an unordered set
	 * without duplicates.
	 */
	public Collection<String> getMold() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		
		return values;
		
	}
    
	/**
	 * One arbitrary mold string, or null when none is stored as a literal.
	 */
	public String getOneMold() {
		
	    Collection<String> all = getMold();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasMold() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));

	}
	
	/**
	 * Each mold must be a literal typed XSD.STRING with a lexical form the mappings accept.
	 */
	public boolean isMoldValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One reason per bad mold value, chosen by the first failed check.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the Sclass values with one XSD.STRING literal; unlike setStyleClass it stores text,
	 * not a bean reference.
	 */
	public void setSclass(String pSclass) {
		
		removeTriples(R2bHelper.P_AZC_SCLASS);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});

	}

	/**
	 * Clears P_AZC_SCLASS, then adds each string through addSclass.
	 */
	public void setSclass(Collection<String> pSclass) {

		removeSclass();
		
		for (String aux: pSclass)
		    addSclass(aux);

	}

	public void addSclass(String pSclass) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_SCLASS,pSclass, XSD.STRING)});

	}

	public void removeSclass(String pSclass) {
		
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	
	}

	public void removeSclass() {
		
		removeTriples(R2bHelper.P_AZC_SCLASS);
	
	}
	
	/**
	 * Converts each literal to a String with XSD.STRING, skipping non-literals; the HashSet drops
	 * duplicates.
	 */
	public Collection<String> getSclass() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		
		return values;
		
	}
    
	/**
	 * One arbitrary Sclass string, or null when none exists.
	 */
	public String getOneSclass() {
		
	    Collection<String> all = getSclass();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasSclass() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));

	}
	
	/**
	 * Each Sclass value must be a literal typed XSD.STRING and accepted by the mappings; none
	 * means valid.
	 */
	public boolean isSclassValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One LiteralRangeViolation per bad Sclass value, with XSD.STRING expected.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Single-valued reference: the old parent link is removed and one reference to the given
	 * Container bean is added. Only this bean's outgoing P_UI_PARENT triple is changed; no triple
	 * on the parent's side is written here.
	 */
	public void setParent(Container pParent) {
		
		removeTriples(R2bHelper.P_UI_PARENT);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_UI_PARENT, pParent)});

	}

	/**
	 * Returns the first Container bean linked as parent, or null when there is none.
	 */
	public Container getParent() {
		
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		
		return values.isEmpty() ? null : values.iterator().next();
		
	}
    
	/**
	 * Removes the parent link from this bean; getParent then returns null.
	 */
	public void removeParent() {
		
		removeTriples(R2bHelper.P_UI_PARENT);
	
	}

	public boolean hasParent() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));

	}
	
	/**
	 * Accepts the parent link only if it resolves to a bean implementing Container.
	 */
	public boolean isParentValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = Container.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Reports each parent reference that is missing, throws on lookup, or is not a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!Container.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the double-click handlers with one MouseEvent reference; click, double-click and
	 * right-click share MouseEvent but each has its own predicate.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});

	}

	/**
	 * Clears the double-click handlers, then adds each through addOnDoubleClick.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {

		removeOnDoubleClick();
		
		for (MouseEvent aux: pOnDoubleClick)
		    addOnDoubleClick(aux);

	}

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});

	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	
	}

	public void removeOnDoubleClick() {
		
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	
	}
	
	/**
	 * Typed read of the double-click handlers as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		
    	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		
	}
    
	public MouseEvent getOneOnDoubleClick() {
		
	    Collection<MouseEvent> all = getOnDoubleClick();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnDoubleClick() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));

	}
	
	/**
	 * Accepts each double-click reference only if its bean implements MouseEvent.
	 */
	public boolean isOnDoubleClickValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per double-click reference that does not yield a MouseEvent bean.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces all user-defined properties with one UserDefinedProperty bean reference.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});

	}

	/**
	 * Clears P_UI_USER_DEFINED_PROPERTY, then adds each element through addUserDefinedProperty.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {

		removeUserDefinedProperty();
		
		for (UserDefinedProperty aux: pUserDefinedProperty)
		    addUserDefinedProperty(aux);

	}

	/**
	 * Appends another UserDefinedProperty reference, so a component can carry several.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});

	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	
	}

	public void removeUserDefinedProperty() {
		
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
	}
	
	/**
	 * Typed read of the user-defined properties as UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		
    	return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
	}
    
	public UserDefinedProperty getOneUserDefinedProperty() {
		
	    Collection<UserDefinedProperty> all = getUserDefinedProperty();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasUserDefinedProperty() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));

	}
	
	/**
	 * Accepts each reference only if it resolves to a UserDefinedProperty bean; stops at the first
	 * failure.
	 */
	public boolean isUserDefinedPropertyValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * Reports each user-defined property reference that is missing, throws, or has the wrong
	 * class.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the top positions with one Measure bean reference under P_AZC_TOP.
	 */
	public void setTop(Measure pTop) {
		
		removeTriples(R2bHelper.P_AZC_TOP);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_TOP, pTop)});

	}

	/**
	 * Clear-then-add of Measure references through addTop.
	 */
	public void setTop(Collection<Measure> pTop) {

		removeTop();
		
		for (Measure aux: pTop)
		    addTop(aux);

	}

	public void addTop(Measure pTop) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_TOP,pTop)});

	}

	public void removeTop(Measure pTop) {
		
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	
	}

	public void removeTop() {
		
		removeTriples(R2bHelper.P_AZC_TOP);
	
	}
	
	/**
	 * Typed read of the top positions as Measure beans.
	 */
	public Collection<Measure> getTop() {
		
    	return getValues(Measure.class, R2bHelper.P_AZC_TOP);
		
	}
    
	public Measure getOneTop() {
		
	    Collection<Measure> all = getTop();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasTop() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));

	}
	
	/**
	 * Accepts each top reference only if it resolves to a Measure bean.
	 */
	public boolean isTopValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = Measure.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per top reference that does not yield a Measure bean.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!Measure.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the ZIndex values with one XSD.INT literal built from the given Integer.
	 */
	public void setZIndex(Integer pZIndex) {
		
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});

	}

	/**
	 * Clears P_AZC_Z_INDEX, then adds each Integer through addZIndex.
	 */
	public void setZIndex(Collection<Integer> pZIndex) {

		removeZIndex();
		
		for (Integer aux: pZIndex)
		    addZIndex(aux);

	}

	public void addZIndex(Integer pZIndex) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});

	}

	public void removeZIndex(Integer pZIndex) {
		
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	
	}

	public void removeZIndex() {
		
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	
	}
	
	/**
	 * Converts each literal with XSD.INT and casts to Integer, skipping non-literals; for example
	 * stored literals 3 and 3 with the same type collapse to one entry in the set.
	 */
	public Collection<Integer> getZIndex() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		
		return values;
		
	}
    
	/**
	 * One arbitrary ZIndex value, or null when none is stored; the highest value is not picked on
	 * purpose.
	 */
	public Integer getOneZIndex() {
		
	    Collection<Integer> all = getZIndex();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasZIndex() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));

	}
	
	/**
	 * Each ZIndex value must be a literal typed XSD.INT that the mappings accept.
	 */
	public boolean isZIndexValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One LiteralRangeViolation per bad ZIndex value, with XSD.INT expected.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the heights with one Measure bean reference under P_AZC_HEIGHT.
	 */
	public void setHeight(Measure pHeight) {
		
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});

	}

	/**
	 * Clear-then-add of Measure references through addHeight.
	 */
	public void setHeight(Collection<Measure> pHeight) {

		removeHeight();
		
		for (Measure aux: pHeight)
		    addHeight(aux);

	}

	public void addHeight(Measure pHeight) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_HEIGHT,pHeight)});

	}

	public void removeHeight(Measure pHeight) {
		
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	
	}

	public void removeHeight() {
		
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	
	}
	
	/**
	 * Typed read of the heights as Measure beans.
	 */
	public Collection<Measure> getHeight() {
		
    	return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
		
	}
    
	public Measure getOneHeight() {
		
	    Collection<Measure> all = getHeight();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasHeight() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));

	}
	
	/**
	 * Accepts each height reference only if it resolves to a Measure bean.
	 */
	public boolean isHeightValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = Measure.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per height reference that does not yield a Measure bean.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!Measure.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the size handlers with one SizeEvent reference under P_CZE_ON_SIZE.
	 */
	public void setOnSize(SizeEvent pOnSize) {
		
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});

	}

	/**
	 * Clears the size handlers, then adds each through addOnSize.
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize) {

		removeOnSize();
		
		for (SizeEvent aux: pOnSize)
		    addOnSize(aux);

	}

	public void addOnSize(SizeEvent pOnSize) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});

	}

	public void removeOnSize(SizeEvent pOnSize) {
		
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	
	}

	public void removeOnSize() {
		
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	
	}
	
	/**
	 * Typed read of the size handlers as SizeEvent beans.
	 */
	public Collection<SizeEvent> getOnSize() {
		
    	return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
		
	}
    
	public SizeEvent getOneOnSize() {
		
	    Collection<SizeEvent> all = getOnSize();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnSize() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));

	}
	
	/**
	 * Accepts each size reference only if its bean implements SizeEvent.
	 */
	public boolean isOnSizeValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per size reference that is missing, throws, or has the wrong class.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Single-valued boolean: removes any checkable values and writes one XSD.BOOLEAN literal.
	 */
	public void setCheckable(Boolean pCheckable) {
		
		removeTriples(R2bHelper.P_AZC_CHECKABLE);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_CHECKABLE, pCheckable, XSD.BOOLEAN)});

	}

	/**
	 * Converts the single stored value to Boolean or returns null when absent; the value must be a
	 * literal for asLiteral to apply.
	 */
	public Boolean getCheckable() {
		
		Element aux = getValue(R2bHelper.P_AZC_CHECKABLE);
		
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	
	}

	/**
	 * After removal getCheckable returns null, not false.
	 */
	public void removeCheckable() {
		
		removeTriples(R2bHelper.P_AZC_CHECKABLE);
	
	}
    
	public boolean hasCheckable() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKABLE));

	}
	
	/**
	 * Each checkable value must be an XSD.BOOLEAN literal the mappings accept.
	 */
	public boolean isCheckableValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One LiteralRangeViolation per bad checkable value, with XSD.BOOLEAN expected.
	 */
	public Collection<InvalidityReason> getCheckableInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Single-valued boolean: removes any focus values and writes one XSD.BOOLEAN literal.
	 */
	public void setFocus(Boolean pFocus) {
		
		removeTriples(R2bHelper.P_AZC_FOCUS);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});

	}

	/**
	 * Converts the single stored value to Boolean, or returns null when the property is absent.
	 */
	public Boolean getFocus() {
		
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	
	}

	public void removeFocus() {
		
		removeTriples(R2bHelper.P_AZC_FOCUS);
	
	}
    
	/**
	 * Reports only whether a focus triple is stored for this bean, not whether its value is true.
	 */
	public boolean hasFocus() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));

	}
	
	/**
	 * Each focus value must be an XSD.BOOLEAN literal the mappings accept; none means valid.
	 */
	public boolean isFocusValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One LiteralRangeViolation per bad focus value, with XSD.BOOLEAN expected.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the click handlers with one MouseEvent reference under P_CZE_ON_CLICK.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});

	}

	/**
	 * Clears the click handlers, then adds each through addOnClick.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick) {

		removeOnClick();
		
		for (MouseEvent aux: pOnClick)
		    addOnClick(aux);

	}

	public void addOnClick(MouseEvent pOnClick) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick)});

	}

	public void removeOnClick(MouseEvent pOnClick) {
		
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	
	}

	public void removeOnClick() {
		
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	
	}
	
	/**
	 * Typed read of the click handlers as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnClick() {
		
    	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
		
	}
    
	public MouseEvent getOneOnClick() {
		
	    Collection<MouseEvent> all = getOnClick();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnClick() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));

	}
	
	/**
	 * Accepts each click reference only if its bean implements MouseEvent.
	 */
	public boolean isOnClickValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per click reference that is missing, throws, or is not a MouseEvent.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the drop handlers with one DropEvent reference under P_CZE_ON_DROP.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});

	}

	/**
	 * Clears the drop handlers, then adds each through addOnDrop.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop) {

		removeOnDrop();
		
		for (DropEvent aux: pOnDrop)
		    addOnDrop(aux);

	}

	public void addOnDrop(DropEvent pOnDrop) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop)});

	}

	public void removeOnDrop(DropEvent pOnDrop) {
		
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	
	}

	public void removeOnDrop() {
		
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	
	}
	
	/**
	 * Typed read of the drop handlers as DropEvent beans.
	 */
	public Collection<DropEvent> getOnDrop() {
		
    	return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
		
	}
    
	public DropEvent getOneOnDrop() {
		
	    Collection<DropEvent> all = getOnDrop();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasOnDrop() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));

	}
	
	/**
	 * Accepts each drop reference only if its bean implements DropEvent.
	 */
	public boolean isOnDropValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		
		for (Element value : values) {
        	
			try {
				
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)				    
				    result = DropEvent.class.isAssignableFrom(aux.getClass());
				else 
				    result = false;
				
			}
			catch (Exception ex) {result = false;}
			
			if (!result)
				break;
			
        }
		
		return result;
        
	}
	
	/**
	 * One violation per drop reference that does not yield a DropEvent bean.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		
		for (Element value : values) {
        	
			Collection<Element> types = getModel().getTypes(value);
			
			try {

				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
				    
					if (!DropEvent.class.isAssignableFrom(aux.getClass()))
				        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				    
				}
				else 
				    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				
			}
			catch (Exception ex) {reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types)); }
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the Hflex values with one XSD.INT literal built from the given Integer.
	 */
	public void setHflex(Integer pHflex) {
		
		removeTriples(R2bHelper.P_AZC_HFLEX);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});

	}

	/**
	 * Clears P_AZC_HFLEX, then adds each Integer through addHflex.
	 */
	public void setHflex(Collection<Integer> pHflex) {

		removeHflex();
		
		for (Integer aux: pHflex)
		    addHflex(aux);

	}

	public void addHflex(Integer pHflex) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});

	}

	public void removeHflex(Integer pHflex) {
		
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	
	}

	public void removeHflex() {
		
		removeTriples(R2bHelper.P_AZC_HFLEX);
	
	}
	
	/**
	 * Converts each literal with XSD.INT and casts to Integer, skipping non-literals; the datatype
	 * asked for is XSD.INT whatever the literal carries.
	 */
	public Collection<Integer> getHflex() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		
		return values;
		
	}
    
	/**
	 * One arbitrary Hflex value, or null when none is stored.
	 */
	public Integer getOneHflex() {
		
	    Collection<Integer> all = getHflex();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasHflex() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));

	}
	
	/**
	 * Each Hflex value must be a literal typed XSD.INT that the mappings accept.
	 */
	public boolean isHflexValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One LiteralRangeViolation per bad Hflex value, with XSD.INT expected.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Replaces the descriptions with one XSD.STRING literal under P_COMMONS_DESCRIPTION.
	 */
	public void setDescription(String pDescription) {
		
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});

	}

	/**
	 * Clears the descriptions, then adds each string through addDescription.
	 */
	public void setDescription(Collection<String> pDescription) {

		removeDescription();
		
		for (String aux: pDescription)
		    addDescription(aux);

	}

	public void addDescription(String pDescription) {
		
	    getModel().add(new Triple[] {
	    				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription, XSD.STRING)});

	}

	public void removeDescription(String pDescription) {
		
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	
	}

	public void removeDescription() {
		
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	
	}
	
	/**
	 * Converts each literal description to a String, skipping non-literals; returns an unordered
	 * set without duplicates.
	 */
	public Collection<String> getDescription() {
		
    	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal: literals)
		    if (literal.isLiteral())
		    	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		
		return values;
		
	}
    
	/**
	 * One arbitrary description, or null when none is stored as a literal.
	 */
	public String getOneDescription() {
		
	    Collection<String> all = getDescription();
	    
	    if (all.isEmpty())
	        return null;
	    
	    return all.iterator().next();
	    
	}
	
	public boolean hasDescription() {
	
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));

	}
	
	/**
	 * Each description must be a literal typed XSD.STRING that the mappings accept.
	 */
	public boolean isDescriptionValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		
		for (Element value : values) {
        	
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
			
		}
		
		return result;
        
	}
	
	/**
	 * One LiteralRangeViolation per bad description, in the same check order as the other literal
	 * properties.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		for (Element value : values) {
        	
			LiteralRangeViolationType type = null;
			
			if (!value.isLiteral()) {
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			
				continue;
				
			} else if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			
			
        }
		
		return reasons;
		
	}
	
	/**
	 * Returns Collections.emptySet(), an immutable empty set, so this bean reports no property as
	 * restricted.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		
		return Collections.emptySet();
		
	}
	
	/**
	 * Joins the per-property checks with &&, so evaluation stops at the first failing property and
	 * later properties are never resolved; an invalid Style value, for instance, returns false
	 * before any bean lookup for the reference properties. The order matches getValidity, and a
	 * bean with no values at all is valid because every check returns true on empty input.
	 */
	public boolean isValid() {
		
		return isStyleValid() &&
				isOnRightClickValid() &&
				isContextValid() &&
				isOnOKValid() &&
				isDisabledValid() &&
				isPopupValid() &&
				isLeftValid() &&
				isOnMoveValid() &&
				isDraggableValid() &&
				isVflexValid() &&
				isOnCancelValid() &&
				isNameValid() &&
				isStyleClassValid() &&
				isTooltipValid() &&
				isWidthValid() &&
				isVisibleValid() &&
				isChildrenValid() &&
				isOnCtrlKeyValid() &&
				isTooltipTextValid() &&
				isMoldValid() &&
				isSclassValid() &&
				isParentValid() &&
				isOnDoubleClickValid() &&
				isUserDefinedPropertyValid() &&
				isTopValid() &&
				isZIndexValid() &&
				isHeightValid() &&
				isOnSizeValid() &&
				isCheckableValid() &&
				isFocusValid() &&
				isOnClickValid() &&
				isOnDropValid() &&
				isHflexValid() &&
				isDescriptionValid();
		
	}
	
	/**
	 * Unlike isValid, it never stops early: it asks every property for its reasons and adds each
	 * to one new Validity, so the result lists all problems at once at the cost of a bean lookup
	 * for every reference value. Each get...InvalidityReasons method applies the same per-value
	 * tests as its is...Valid counterpart.
	 */
	public Validity getValidity() {

		// A fresh Validity per call, so repeated calls never share or accumulate reasons.
		Validity validity = new Validity();
		
		// Literal-property reasons and reference-property reasons are added the same way; Validity
		// receives them one by one in property order.
		for (InvalidityReason reason: getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getContextInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getDisabledInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getPopupInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getTooltipInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getWidthInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getVisibleInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		// The Children and Parent links are checked like the multi-valued references, so an extra
		// link that fails to resolve still adds a reason here.
		for (InvalidityReason reason: getChildrenInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnCtrlKeyInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getTooltipTextInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getParentInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnDoubleClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getTopInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getZIndexInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getHeightInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnSizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getCheckableInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getFocusInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getOnDropInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getHflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason: getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		// The returned Validity holds every reason gathered above; with no invalid values it holds
		// none.
		return validity;
			
	}

}
