/*
 * Presents a progress-meter component as a typed Java bean whose property values are held as RDF
 * triples in the model from getModel(), with getIdentity() as subject and one R2bHelper predicate
 * per property. Every property gets the same family of accessors. Setters first call removeTriples
 * and then add one new triple, adders only add, and getters read back through getValues, either by
 * target class for linked beans or by converting literals with getDtMappings(). Per-property
 * checks confirm that linked objects resolve in the bean space to the expected interface and that
 * literals carry the expected XSD datatype and a lexical form getDtMappings() accepts. isValid and
 * getValidity combine those checks: the first stops at the first failure and the second gathers
 * every reason.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Declares no instance fields of its own. Every accessor reads or writes through getModel(),
 * getValues, newTriple, removeTriple and removeTriples, all inherited from AbstractRdfBean, so the
 * triples in the model are the only per-instance state this class touches.
 */
public class ProgressMeterImpl extends AbstractRdfBean implements ProgressMeter {

	
	/**
	 * Holds the type URIs reported by getAssociatedTypes: the progress-meter type plus the broader
	 * component, listener and commons types it is also declared as. Collections.unmodifiableSet
	 * makes any add or remove by a caller throw UnsupportedOperationException. Because it wraps a
	 * HashSet, its iteration order is not the order written here.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES  = 
		Collections.unmodifiableSet(new HashSet<URIRef>(
				Arrays.asList(
					new URIRef[] {
						R2bHelper.C_CZC_PROGRESS_METER,
						R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
						R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
						R2bHelper.C_AZC_ABSTRACT_COMPONENT,
						R2bHelper.C_CZE_OK_CANCEL_LISTENER,
						R2bHelper.C_UI_COMPONENT,
						R2bHelper.C_CZE_MOVE_LISTENER,
						R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
						R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
						R2bHelper.C_CZE_CLICK_LISTENER,
						R2bHelper.C_COMMONS_HAS_NAME,
						R2bHelper.C_UI_CHILD,
						R2bHelper.C_AZC_ZUL_COMPONENT,
						R2bHelper.C_CZE_MOUSE_LISTENER,
						R2bHelper.C_CZE_DROP_LISTENER,
						R2bHelper.C_AZC_ANY_GROUP_CHILD,
						R2bHelper.C_AZC_VALUE_COMPONENT,
						R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
						R2bHelper.C_COMMONS_HAS_DESCRIPTION,
						R2bHelper.C_AZC_HTML_BASED_COMPONENT
					})));
	/**
	 * Holds the most specific type, returned by getOneAssociatedType. It is also a member of
	 * ASSOCIATED_TYPES, so the two getters never disagree about it.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE  = R2bHelper.C_CZC_PROGRESS_METER;



	/**
	 * Wraps an existing identity element within pBeanSpace. The accessors below then use
	 * getIdentity() as the subject of every triple they add, remove or match.
	 */
	public ProgressMeterImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Builds the bean with only a space. Which element getIdentity() then returns is decided by
	 * AbstractRdfBean, not here.
	 */
	public ProgressMeterImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}




	
	/**
	 * Returns the shared unmodifiable constant rather than a copy, so every instance hands out the
	 * same set object.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * Returns the progress-meter type constant on every call, whatever other types the identity
	 * may carry in the model.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Lists the properties this class reports as restricted; only the value predicate is in it.
	 * Arrays.asList yields a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(
				new URIRef[] {
						R2bHelper.P_AZC_VALUE
				});
	
	/**
	 * Hands RESTRICTED_PROPERTIES to whatever code in the base class calls this protected hook.
	 * The value accessors further down still read and write that predicate like any other
	 * property.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	
			/**
			 * Replaces rather than appends. Every existing on-right-click triple is dropped first,
			 * so two stored handlers A and B become the single handler C after setOnRightClick(C).
			 * Use addOnRightClick to keep the existing ones.
			 */
			@Override
		public void setOnRightClick(MouseEvent pOnRightClick){
					
			removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
			
		}

			
				
		/**
		 * Routes each element through addOnRightClick after the clearing call. An empty collection
		 * therefore just leaves the property with no handlers. A null collection makes the
		 * for-each throw NullPointerException after the old values have already been removed.
		 */
		@Override
		public void setOnRightClick(Collection<MouseEvent> pOnRightClick){
			// set means delete current values if any
			removeOnRightClick();
			for(MouseEvent aux: pOnRightClick)
				addOnRightClick(aux);
		}
		
		/**
		 * Appends one more triple without touching the existing ones; this is how the property
		 * comes to hold several mouse handlers at once.
		 */
		@Override
		public void addOnRightClick(MouseEvent pOnRightClick) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
		}
			
		/**
		 * Drops only the triple whose object is pOnRightClick; any other right-click handlers stay
		 * in the model.
		 */
		public void removeOnRightClick(MouseEvent pOnRightClick) {
			removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
		}
			
		/**
		 * Removes all right-click values in one call. The collection setter starts with this call,
		 * and the single-value setter does the same removeTriples step directly.
		 */
		@Override
		public void removeOnRightClick() {
			removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		}
		
		/**
		 * Reads the objects of the right-click predicate back as MouseEvent values by passing the
		 * target class to getValues.
		 */
		@Override
		public Collection<MouseEvent> getOnRightClick() {
			return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
		}
		
	
		/**
		 * Returns null when the property is empty. With several handlers it returns whichever one
		 * getOnRightClick's collection yields first, so callers that need a particular handler
		 * should use the full getter.
		 */
		@Override
		public MouseEvent getOneOnRightClick() {
			Collection<MouseEvent> all = getOnRightClick();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Matches any triple with this subject and predicate, whatever its object. It can
		 * therefore report true even when isOnRightClickValid would reject the stored value.
		 */
		@Override
		public boolean hasOnRightClick() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnRightClickValid() {
					// Resolves each stored object to a bean through getSpace().get and requires
					// the bean's runtime class to implement MouseEvent. An empty property counts
					// as valid, since result starts true and the loop never runs.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = MouseEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							// A lookup that throws is turned into an invalid result here instead
							// of escaping to the caller.
							result = false;
						}
						// Stops at the first bad object; the rest are not examined because the
						// answer can no longer become true.
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Unlike isOnRightClickValid, visits every value and keeps one
				 * ObjectPropertyRangeViolation per bad object, carrying the predicate, the object,
				 * the expected MouseEvent class and the object's types from the model. The HashSet
				 * starts with capacity 3 and grows as needed. An empty result means the property
				 * passed.
				 */
				@Override
				public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
					for(Element value: values){
						// The types are read before the try block, so an exception from getTypes
						// is not caught here and propagates out of the method.
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
							else {
								if (!(MouseEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							// A lookup that throws is recorded as the same kind of violation as a
							// missing or wrong-class bean. The reason alone does not tell which of
							// those three cases occurred.
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Stores pStyle as a literal typed xsd:string after dropping every existing style
			 * triple, so the property ends up holding only this text.
			 */
			@Override
		public void setStyle(String pStyle){
					
			removeTriples(R2bHelper.P_AZC_STYLE);
			getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
			
		}

			
				
		/**
		 * Sends each string through addStyle, so every element gets the same xsd:string datatype
		 * that the single-value setter gives.
		 */
		@Override
		public void setStyle(Collection<String> pStyle){
			// set means delete current values if any
			removeStyle();
			for(String aux: pStyle)
				addStyle(aux);
		}
		
		/**
		 * Adds another typed literal next to any styles already stored.
		 */
		@Override
		public void addStyle(String pStyle) {
			getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
		}
			
		/**
		 * Passes XSD.STRING along with the text so that the triple it targets has the same form
		 * addStyle builds.
		 */
		public void removeStyle(String pStyle) {
			removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
		}
			
		/**
		 * Clears every style value. The collection setter calls this before re-adding.
		 */
		@Override
		public void removeStyle() {
			removeTriples(R2bHelper.P_AZC_STYLE);
		}
		
		/**
		 * Skips non-literal objects and converts each literal with getDtMappings().toJava as
		 * xsd:string, using that datatype whatever the literal carries. Results go into a new
		 * HashSet, so literals converting to the same text appear once; stored "a", "a" and "b"
		 * would give a two-element set.
		 */
		@Override
		public Collection<String>  getStyle() {
			Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
			Collection<String> values = new HashSet<String>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
			return values;
		}
		
	
		/**
		 * Because getStyle builds a HashSet, the text returned when there are several styles
		 * follows hash order, not insertion order. A null result means no literal style was found,
		 * which can happen even while hasStyle is true.
		 */
		@Override
		public String getOneStyle() {
			Collection<String> all = getStyle();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Checks only that a style triple exists. It does not check that the object is a literal,
		 * so it can be true while getStyle returns an empty set.
		 */
		@Override
		public boolean hasStyle() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isStyleValid() {
					// A value passes only if it is a literal, has a datatype, that datatype equals
					// XSD.STRING, and getDtMappings().isValid accepts it. The && chain stops at
					// the first false part, and a property with no values is valid.
					Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						// Returns false at the first bad literal without looking at the rest.
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Gives at most one reason per value, taking the first failing check in the order:
				 * not a literal, no datatype, wrong datatype, bad lexical form. For example, an
				 * untyped literal yields NO_TYPE, and a literal typed xsd:int yields WRONG_TYPE
				 * without its lexical form ever being tested.
				 */
				@Override
				public Collection<InvalidityReason> getStyleInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							// Stays null when all three checks pass, which is how a good literal
							// adds no reason.
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.STRING.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Links this bean to one PopupComponent through the context predicate, replacing any
			 * earlier context links.
			 */
			@Override
		public void setContext(PopupComponent pContext){
					
			removeTriples(R2bHelper.P_AZC_CONTEXT);
			getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
			
		}

			
				
		/**
		 * Rebuilds the context values one addContext call at a time. If an add throws part way
		 * through, the removal has already happened and only the earlier elements are stored.
		 */
		@Override
		public void setContext(Collection<PopupComponent> pContext){
			// set means delete current values if any
			removeContext();
			for(PopupComponent aux: pContext)
				addContext(aux);
		}
		
		/**
		 * Adds a context link without removing the others, so the property can hold several
		 * popups.
		 */
		@Override
		public void addContext(PopupComponent pContext) {
			getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
		}
			
		/**
		 * Removes only the link to pContext.
		 */
		public void removeContext(PopupComponent pContext) {
			removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
		}
			
		@Override
		public void removeContext() {
			removeTriples(R2bHelper.P_AZC_CONTEXT);
		}
		
		/**
		 * Reads context objects back as PopupComponent by passing that class to getValues.
		 */
		@Override
		public Collection<PopupComponent> getContext() {
			return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
		}
		
	
		/**
		 * Returns null when no context is set; otherwise returns the first element of getContext's
		 * collection.
		 */
		@Override
		public PopupComponent getOneContext() {
			Collection<PopupComponent> all = getContext();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Becomes true as soon as a context triple exists, even if its object no longer resolves
		 * to a bean in the space.
		 */
		@Override
		public boolean hasContext() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isContextValid() {
					// Applies the same bean-lookup test as the other linked properties, here
					// requiring PopupComponent. One context object with no bean makes the whole
					// property invalid.
					Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = PopupComponent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Collects a PopupComponent range violation for each context object that is
				 * missing from the space, belongs to another class, or whose lookup throws. Valid
				 * objects add nothing.
				 */
				@Override
				public Collection<InvalidityReason> getContextInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
							else {
								if (!(PopupComponent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Sets the single KeyEvent for OK, dropping any earlier OK handlers first.
			 */
			@Override
		public void setOnOK(KeyEvent pOnOK){
					
			removeTriples(R2bHelper.P_CZE_ON_OK);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
			
		}

			
				
		/**
		 * An empty pOnOK leaves the property with no OK handlers; each element otherwise goes
		 * through addOnOK.
		 */
		@Override
		public void setOnOK(Collection<KeyEvent> pOnOK){
			// set means delete current values if any
			removeOnOK();
			for(KeyEvent aux: pOnOK)
				addOnOK(aux);
		}
		
		/**
		 * Appends one more OK handler while keeping the existing ones.
		 */
		@Override
		public void addOnOK(KeyEvent pOnOK) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
		}
			
		/**
		 * Removes only the triple whose object is pOnOK.
		 */
		public void removeOnOK(KeyEvent pOnOK) {
			removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
		}
			
		@Override
		public void removeOnOK() {
			removeTriples(R2bHelper.P_CZE_ON_OK);
		}
		
		/**
		 * Reads the OK handlers back typed as KeyEvent via getValues with the target class.
		 */
		@Override
		public Collection<KeyEvent> getOnOK() {
			return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
		}
		
	
		/**
		 * With more than one OK handler, which one comes back depends on getOnOK's iteration
		 * order. The result is null only when none are found.
		 */
		@Override
		public KeyEvent getOneOnOK() {
			Collection<KeyEvent> all = getOnOK();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Reports the presence of any OK triple, regardless of whether its object resolves or has
		 * the right class.
		 */
		@Override
		public boolean hasOnOK() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnOKValid() {
					// Requires each OK object to resolve to a bean implementing KeyEvent. The
					// cancel handlers further down use the same KeyEvent test under their own
					// predicate.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = KeyEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Walks every OK object and records a KeyEvent range violation for each one that
				 * is missing, of the wrong class, or whose lookup throws.
				 */
				@Override
				public Collection<InvalidityReason> getOnOKInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
							else {
								if (!(KeyEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Replaces the popup with one PopupComponent. Context, popup and tooltip all take
			 * PopupComponent but use separate predicates, so setting one leaves the other two
			 * untouched.
			 */
			@Override
		public void setPopup(PopupComponent pPopup){
					
			removeTriples(R2bHelper.P_AZC_POPUP);
			getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
			
		}

			
				
		/**
		 * Re-adds each element through addPopup; passing an empty collection only clears the popup
		 * predicate.
		 */
		@Override
		public void setPopup(Collection<PopupComponent> pPopup){
			// set means delete current values if any
			removePopup();
			for(PopupComponent aux: pPopup)
				addPopup(aux);
		}
		
		/**
		 * Appends a popup link while keeping the others.
		 */
		@Override
		public void addPopup(PopupComponent pPopup) {
			getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
		}
			
		/**
		 * Removes the link to pPopup only.
		 */
		public void removePopup(PopupComponent pPopup) {
			removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
		}
			
		@Override
		public void removePopup() {
			removeTriples(R2bHelper.P_AZC_POPUP);
		}
		
		/**
		 * Returns the popup objects typed as PopupComponent.
		 */
		@Override
		public Collection<PopupComponent> getPopup() {
			return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
		}
		
	
		/**
		 * Returns null if there is no popup; otherwise returns the first element of getPopup's
		 * collection.
		 */
		@Override
		public PopupComponent getOnePopup() {
			Collection<PopupComponent> all = getPopup();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Reports only whether a popup triple exists, not whether it is valid.
		 */
		@Override
		public boolean hasPopup() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isPopupValid() {
					// Each popup object must resolve through getSpace().get to a PopupComponent
					// bean. A null bean or a thrown lookup fails the check at once.
					Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = PopupComponent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Gathers one range violation per bad popup object rather than stopping at the
				 * first, so the caller sees all of them.
				 */
				@Override
				public Collection<InvalidityReason> getPopupInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
							else {
								if (!(PopupComponent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Stores the left position as a link to a Measure bean rather than a literal, so its
			 * validity is decided by bean lookup, not by datatype.
			 */
			@Override
		public void setLeft(Measure pLeft){
					
			removeTriples(R2bHelper.P_AZC_LEFT);
			getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
			
		}

			
				
		/**
		 * Replaces the left values with the elements of pLeft, each added through addLeft.
		 */
		@Override
		public void setLeft(Collection<Measure> pLeft){
			// set means delete current values if any
			removeLeft();
			for(Measure aux: pLeft)
				addLeft(aux);
		}
		
		/**
		 * Adds another Measure link for left without removing existing ones.
		 */
		@Override
		public void addLeft(Measure pLeft) {
			getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
		}
			
		/**
		 * Removes only the link whose object is pLeft.
		 */
		public void removeLeft(Measure pLeft) {
			removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
		}
			
		@Override
		public void removeLeft() {
			removeTriples(R2bHelper.P_AZC_LEFT);
		}
		
		/**
		 * Reads the left values back typed as Measure.
		 */
		@Override
		public Collection<Measure> getLeft() {
			return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
		}
		
	
		/**
		 * Returns null when no left value exists; with several, returns the first one the
		 * collection yields.
		 */
		@Override
		public Measure getOneLeft() {
			Collection<Measure> all = getLeft();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Returns true for any left triple, valid or not.
		 */
		@Override
		public boolean hasLeft() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isLeftValid() {
					// A left value passes only when getSpace().get returns a bean whose class
					// implements Measure. Width, top and height use the identical test.
					Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = Measure.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports a Measure range violation for every left object that fails the lookup or
				 * the class test.
				 */
				@Override
				public Collection<InvalidityReason> getLeftInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
							else {
								if (!(Measure.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Sets one MoveEvent handler, removing earlier move handlers.
			 */
			@Override
		public void setOnMove(MoveEvent pOnMove){
					
			removeTriples(R2bHelper.P_CZE_ON_MOVE);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
			
		}

			
				
		/**
		 * Rebuilds the move handlers from pOnMove through addOnMove; an empty collection leaves
		 * none.
		 */
		@Override
		public void setOnMove(Collection<MoveEvent> pOnMove){
			// set means delete current values if any
			removeOnMove();
			for(MoveEvent aux: pOnMove)
				addOnMove(aux);
		}
		
		/**
		 * Appends a move handler.
		 */
		@Override
		public void addOnMove(MoveEvent pOnMove) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
		}
			
		/**
		 * Removes only the given move handler.
		 */
		public void removeOnMove(MoveEvent pOnMove) {
			removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
		}
			
		@Override
		public void removeOnMove() {
			removeTriples(R2bHelper.P_CZE_ON_MOVE);
		}
		
		/**
		 * Reads the move handlers back typed as MoveEvent.
		 */
		@Override
		public Collection<MoveEvent> getOnMove() {
			return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
		}
		
	
		/**
		 * Returns null without move handlers; otherwise returns the first in iteration order.
		 */
		@Override
		public MoveEvent getOneOnMove() {
			Collection<MoveEvent> all = getOnMove();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Becomes true once any move triple exists, even one whose object would fail
		 * isOnMoveValid.
		 */
		@Override
		public boolean hasOnMove() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnMoveValid() {
					// Every move object must resolve to a bean implementing MoveEvent. The loop
					// ends on the first failure, including a lookup that throws.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = MoveEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Adds a MoveEvent range violation for each bad move object, with that object's
				 * model types attached.
				 */
				@Override
				public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
							else {
								if (!(MoveEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Stores pVflex as a literal typed xsd:int after clearing the old values; for example,
			 * setVflex(2) leaves one int literal for 2.
			 */
			@Override
		public void setVflex(Integer pVflex){
					
			removeTriples(R2bHelper.P_AZC_VFLEX);
			getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
			
		}

			
				
		/**
		 * Sends each Integer through addVflex, so all of them get the xsd:int datatype.
		 */
		@Override
		public void setVflex(Collection<Integer> pVflex){
			// set means delete current values if any
			removeVflex();
			for(Integer aux: pVflex)
				addVflex(aux);
		}
		
		/**
		 * Adds another int-typed vflex literal beside the existing ones.
		 */
		@Override
		public void addVflex(Integer pVflex) {
			getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
		}
			
		/**
		 * Pairs the Integer with XSD.INT, the same datatype addVflex writes, when naming the
		 * triple to remove.
		 */
		public void removeVflex(Integer pVflex) {
			removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
		}
			
		@Override
		public void removeVflex() {
			removeTriples(R2bHelper.P_AZC_VFLEX);
		}
		
		/**
		 * Converts each literal with toJava for xsd:int and casts it to Integer. Non-literals are
		 * skipped, and equal integers collapse into one entry of the HashSet.
		 */
		@Override
		public Collection<Integer>  getVflex() {
			Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
			Collection<Integer> values = new HashSet<Integer>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
			return values;
		}
		
	
		/**
		 * Returns a HashSet element chosen by hash order when several vflex values exist, or null
		 * when none are literals.
		 */
		@Override
		public Integer getOneVflex() {
			Collection<Integer> all = getVflex();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		@Override
		public boolean hasVflex() {
			// Checks for any vflex triple; a non-literal object still makes this true while
			// getVflex stays empty.
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isVflexValid() {
					// Accepts a value only when it is a literal typed exactly XSD.INT that
					// getDtMappings().isValid approves. A literal typed xsd:string that holds "2"
					// fails on the datatype test.
					Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Example outcomes: an untyped literal gets NO_TYPE, a literal typed xsd:string
				 * gets WRONG_TYPE, and an xsd:int literal that getDtMappings rejects gets
				 * WRONG_LEXICAL_REPRESENTATION. A non-literal object gets NOT_A_LITERAL before any
				 * datatype is examined.
				 */
				@Override
				public Collection<InvalidityReason> getVflexInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.INT.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Stores the draggable setting as a single xsd:string literal, replacing any earlier
			 * values.
			 */
			@Override
		public void setDraggable(String pDraggable){
					
			removeTriples(R2bHelper.P_AZC_DRAGGABLE);
			getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
			
		}

			
				
		/**
		 * Each string is added through addDraggable with the xsd:string datatype; an empty
		 * collection leaves no draggable value.
		 */
		@Override
		public void setDraggable(Collection<String> pDraggable){
			// set means delete current values if any
			removeDraggable();
			for(String aux: pDraggable)
				addDraggable(aux);
		}
		
		/**
		 * Adds another draggable literal beside the existing ones.
		 */
		@Override
		public void addDraggable(String pDraggable) {
			getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
		}
			
		/**
		 * Targets the literal with datatype XSD.STRING, matching how addDraggable stored it.
		 */
		public void removeDraggable(String pDraggable) {
			removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
		}
			
		@Override
		public void removeDraggable() {
			removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		}
		
		/**
		 * Skips non-literal objects and converts the rest as xsd:string into a HashSet, so
		 * duplicate texts collapse to one.
		 */
		@Override
		public Collection<String>  getDraggable() {
			Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
			Collection<String> values = new HashSet<String>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
			return values;
		}
		
	
		/**
		 * Returns null when no literal draggable value exists; with several, the one returned
		 * follows HashSet order.
		 */
		@Override
		public String getOneDraggable() {
			Collection<String> all = getDraggable();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Only checks that a draggable triple exists.
		 */
		@Override
		public boolean hasDraggable() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isDraggableValid() {
					// Passes only literals that have a datatype equal to XSD.STRING and a form
					// getDtMappings accepts; no values means valid.
					Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Records at most one LiteralRangeViolation per draggable value, choosing the
				 * first failed check among literal, datatype present, datatype equal to
				 * xsd:string, and lexical validity.
				 */
				@Override
				public Collection<InvalidityReason> getDraggableInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.STRING.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));						 
						}
					}
					return reasons;
				}

		/**
		 * Drops all name triples and writes one xsd:string literal, so the bean ends with exactly
		 * this name.
		 */
		public void setName(String pName){
					
			removeTriples(R2bHelper.P_COMMONS_NAME);
			getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
			
		}

			
				
		/**
		 * Re-adds each name through addName after the clearing step; a null collection throws
		 * NullPointerException only after the old names are gone.
		 */
		public void setName(Collection<String> pName){
			// set means delete current values if any
			removeName();
			for(String aux: pName)
				addName(aux);
		}
		
		/**
		 * Adds another name literal; nothing here limits how many names a bean has.
		 */
		public void addName(String pName) {
			getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
		}
			
		/**
		 * Removes the name literal whose text is pName, matched with the xsd:string datatype
		 * addName uses.
		 */
		public void removeName(String pName) {
			removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
		}
			
		public void removeName() {
			removeTriples(R2bHelper.P_COMMONS_NAME);
		}
		
		/**
		 * Collects name literals as strings in a HashSet, skipping any non-literal object stored
		 * under the name predicate.
		 */
		public Collection<String>  getName() {
			Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
			Collection<String> values = new HashSet<String>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
			return values;
		}
		
	
		/**
		 * With several names the one returned follows HashSet order; null when there are no
		 * literal names.
		 */
		@Override
		public String getOneName() {
			Collection<String> all = getName();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any name triple, literal or not.
		 */
		public boolean hasName() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
		}
	

		// SPECIFIC VALIDITY TEST
	
				public boolean isNameValid() {
					// Requires each name to be a literal typed XSD.STRING whose form getDtMappings
					// accepts, and returns false at the first one that is not.
					Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Builds LiteralRangeViolation reasons for the names, one per failing value, each
				 * tagged with the first check it failed.
				 */
				public Collection<InvalidityReason> getNameInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.STRING.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Sets one KeyEvent for cancel, removing earlier cancel handlers; the OK handlers
			 * under their own predicate are unaffected.
			 */
			@Override
		public void setOnCancel(KeyEvent pOnCancel){
					
			removeTriples(R2bHelper.P_CZE_ON_CANCEL);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
			
		}

			
				
		/**
		 * Replaces the cancel handlers with the elements of pOnCancel, each added through
		 * addOnCancel.
		 */
		@Override
		public void setOnCancel(Collection<KeyEvent> pOnCancel){
			// set means delete current values if any
			removeOnCancel();
			for(KeyEvent aux: pOnCancel)
				addOnCancel(aux);
		}
		
		/**
		 * Appends a cancel handler.
		 */
		@Override
		public void addOnCancel(KeyEvent pOnCancel) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
		}
			
		/**
		 * Removes only the given cancel handler.
		 */
		public void removeOnCancel(KeyEvent pOnCancel) {
			removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
		}
			
		@Override
		public void removeOnCancel() {
			removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		}
		
		/**
		 * Reads the cancel handlers back typed as KeyEvent.
		 */
		@Override
		public Collection<KeyEvent> getOnCancel() {
			return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
		}
		
	
		/**
		 * Returns null without cancel handlers; otherwise returns the first the collection yields.
		 */
		@Override
		public KeyEvent getOneOnCancel() {
			Collection<KeyEvent> all = getOnCancel();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Reports any cancel triple, valid or not.
		 */
		@Override
		public boolean hasOnCancel() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnCancelValid() {
					// Each cancel object must resolve to a bean whose class implements KeyEvent. A
					// missing bean, another class, or an exception ends the loop with false.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = KeyEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Lists a KeyEvent range violation for every cancel object that fails, not just
				 * the first.
				 */
				@Override
				public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
							else {
								if (!(KeyEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Links one StyleClass bean, replacing earlier links. This property is a bean link,
			 * unlike the style and sclass properties, which hold xsd:string literals.
			 */
			@Override
		public void setStyleClass(StyleClass pStyleClass){
					
			removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
			getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
			
		}

			
				
		/**
		 * Rebuilds the style-class links through addStyleClass; an empty collection leaves none.
		 */
		@Override
		public void setStyleClass(Collection<StyleClass> pStyleClass){
			// set means delete current values if any
			removeStyleClass();
			for(StyleClass aux: pStyleClass)
				addStyleClass(aux);
		}
		
		/**
		 * Adds another StyleClass link.
		 */
		@Override
		public void addStyleClass(StyleClass pStyleClass) {
			getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
		}
			
		/**
		 * Removes only the link to pStyleClass.
		 */
		public void removeStyleClass(StyleClass pStyleClass) {
			removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
		}
			
		@Override
		public void removeStyleClass() {
			removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		}
		
		/**
		 * Reads the links back typed as StyleClass.
		 */
		@Override
		public Collection<StyleClass> getStyleClass() {
			return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
		}
		
	
		/**
		 * Returns null when none are stored; otherwise returns the first in iteration order.
		 */
		@Override
		public StyleClass getOneStyleClass() {
			Collection<StyleClass> all = getStyleClass();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True as soon as any style-class triple exists.
		 */
		@Override
		public boolean hasStyleClass() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isStyleClassValid() {
					// Requires every linked object to resolve to a bean implementing StyleClass; a
					// literal stored here would fail because no bean is found for it or the lookup
					// throws.
					Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = StyleClass.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Produces one StyleClass range violation per bad object, each carrying the types
				 * the model records for it.
				 */
				@Override
				public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
							else {
								if (!(StyleClass.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Sets one PopupComponent as the tooltip, dropping earlier tooltip links; the
			 * text-based tooltip below uses a separate predicate and is not touched.
			 */
			@Override
		public void setTooltip(PopupComponent pTooltip){
					
			removeTriples(R2bHelper.P_AZC_TOOLTIP);
			getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
			
		}

			
				
		/**
		 * Re-adds each tooltip through addTooltip after clearing.
		 */
		@Override
		public void setTooltip(Collection<PopupComponent> pTooltip){
			// set means delete current values if any
			removeTooltip();
			for(PopupComponent aux: pTooltip)
				addTooltip(aux);
		}
		
		/**
		 * Adds another tooltip link.
		 */
		@Override
		public void addTooltip(PopupComponent pTooltip) {
			getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
		}
			
		/**
		 * Removes only the link to pTooltip.
		 */
		public void removeTooltip(PopupComponent pTooltip) {
			removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
		}
			
		@Override
		public void removeTooltip() {
			removeTriples(R2bHelper.P_AZC_TOOLTIP);
		}
		
		/**
		 * Reads the tooltip links back typed as PopupComponent.
		 */
		@Override
		public Collection<PopupComponent> getTooltip() {
			return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
		}
		
	
		/**
		 * Returns null without a tooltip; otherwise returns the first element of getTooltip's
		 * collection.
		 */
		@Override
		public PopupComponent getOneTooltip() {
			Collection<PopupComponent> all = getTooltip();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Reports any tooltip triple, valid or not.
		 */
		@Override
		public boolean hasTooltip() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isTooltipValid() {
					// Each tooltip object must resolve to a PopupComponent bean; the first failure
					// makes the method return false.
					Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = PopupComponent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports every tooltip object that is missing, of another class, or whose lookup
				 * throws.
				 */
				@Override
				public Collection<InvalidityReason> getTooltipInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
							else {
								if (!(PopupComponent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Replaces the width with one Measure link.
			 */
			@Override
		public void setWidth(Measure pWidth){
					
			removeTriples(R2bHelper.P_AZC_WIDTH);
			getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
			
		}

			
				
		/**
		 * Rebuilds the widths from pWidth through addWidth; an empty collection clears the width.
		 */
		@Override
		public void setWidth(Collection<Measure> pWidth){
			// set means delete current values if any
			removeWidth();
			for(Measure aux: pWidth)
				addWidth(aux);
		}
		
		/**
		 * Adds another width link beside existing ones.
		 */
		@Override
		public void addWidth(Measure pWidth) {
			getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
		}
			
		/**
		 * Removes the link whose object is pWidth.
		 */
		public void removeWidth(Measure pWidth) {
			removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
		}
			
		@Override
		public void removeWidth() {
			removeTriples(R2bHelper.P_AZC_WIDTH);
		}
		
		/**
		 * Reads widths back typed as Measure.
		 */
		@Override
		public Collection<Measure> getWidth() {
			return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
		}
		
	
		/**
		 * Returns null without a width; otherwise returns the first one the collection yields.
		 */
		@Override
		public Measure getOneWidth() {
			Collection<Measure> all = getWidth();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any width triple.
		 */
		@Override
		public boolean hasWidth() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isWidthValid() {
					// Applies the Measure bean check to each width object and stops at the first
					// failure.
					Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = Measure.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Gathers a Measure range violation for every failing width object.
				 */
				@Override
				public Collection<InvalidityReason> getWidthInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
							else {
								if (!(Measure.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Writes a literal typed xsd:boolean after removing earlier visible values. This class
			 * has no adder or collection setter for this property, so the only writer here leaves
			 * at most one value.
			 */
			@Override
		public void setVisible(Boolean pVisible){
					
			removeTriples(R2bHelper.P_AZC_VISIBLE);
			getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
			
		}

			
					
		/**
		 * Reads one value with getValue and converts it to Boolean through toJava with
		 * xsd:boolean. Returns null when getValue finds nothing, which callers must treat as "not
		 * set" rather than false.
		 */
		@Override
		public Boolean  getVisible() {
			Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
			return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
		}
			
		
		/**
		 * Clears the visible flag, after which getVisible returns null.
		 */
		@Override
		public void removeVisible() {
			removeTriples(R2bHelper.P_AZC_VISIBLE);
		}
			
		/**
		 * Distinguishes "not set" from false, since getVisible returns null in the first case.
		 */
		@Override
		public boolean hasVisible() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
		}
		

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isVisibleValid() {
					// Although one value is expected, checks every value found under the
					// predicate; each must be a literal with the XSD.BOOLEAN datatype and a form
					// getDtMappings accepts.
					Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Classifies each bad visible value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
				 * WRONG_LEXICAL_REPRESENTATION, taking the first that applies. A literal typed
				 * xsd:string holding "true" yields WRONG_TYPE.
				 */
				@Override
				public Collection<InvalidityReason> getVisibleInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Sets one CtrlKeyEvent handler, removing earlier ones.
			 */
			@Override
		public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
					
			removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
			
		}

			
				
		/**
		 * Re-adds each CtrlKeyEvent through addOnCtrlKey after clearing.
		 */
		@Override
		public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
			// set means delete current values if any
			removeOnCtrlKey();
			for(CtrlKeyEvent aux: pOnCtrlKey)
				addOnCtrlKey(aux);
		}
		
		/**
		 * Appends a ctrl-key handler.
		 */
		@Override
		public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
		}
			
		/**
		 * Removes only the given ctrl-key handler.
		 */
		public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
			removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
		}
			
		@Override
		public void removeOnCtrlKey() {
			removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		}
		
		/**
		 * Reads the handlers back typed as CtrlKeyEvent.
		 */
		@Override
		public Collection<CtrlKeyEvent> getOnCtrlKey() {
			return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
		}
		
	
		/**
		 * Returns null without handlers; otherwise returns the first in iteration order.
		 */
		@Override
		public CtrlKeyEvent getOneOnCtrlKey() {
			Collection<CtrlKeyEvent> all = getOnCtrlKey();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any ctrl-key triple.
		 */
		@Override
		public boolean hasOnCtrlKey() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnCtrlKeyValid() {
					// Requires each ctrl-key object's bean class to implement CtrlKeyEvent. The
					// test checks the runtime class of the resolved bean, not the model types.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Attaches the model types of each failing ctrl-key object to its violation, so a
				 * caller can see what the object actually is.
				 */
				@Override
				public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
							else {
								if (!(CtrlKeyEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Links one ContentHolder as the tooltip text, replacing earlier links. The text is a
			 * bean link, not a string literal.
			 */
			@Override
		public void setTooltipText(ContentHolder pTooltipText){
					
			removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
			getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
			
		}

			
				
		/**
		 * Rebuilds the tooltip texts through addTooltipText; an empty collection clears them.
		 */
		@Override
		public void setTooltipText(Collection<ContentHolder> pTooltipText){
			// set means delete current values if any
			removeTooltipText();
			for(ContentHolder aux: pTooltipText)
				addTooltipText(aux);
		}
		
		/**
		 * Adds another ContentHolder link.
		 */
		@Override
		public void addTooltipText(ContentHolder pTooltipText) {
			getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
		}
			
		/**
		 * Removes the link to pTooltipText only.
		 */
		public void removeTooltipText(ContentHolder pTooltipText) {
			removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
		}
			
		@Override
		public void removeTooltipText() {
			removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		}
		
		/**
		 * Reads the links back typed as ContentHolder.
		 */
		@Override
		public Collection<ContentHolder> getTooltipText() {
			return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
		}
		
	
		/**
		 * Returns null without tooltip text; otherwise returns the first element yielded.
		 */
		@Override
		public ContentHolder getOneTooltipText() {
			Collection<ContentHolder> all = getTooltipText();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * Reports any tooltip-text triple.
		 */
		@Override
		public boolean hasTooltipText() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isTooltipTextValid() {
					// Each tooltip-text object must resolve to a bean implementing ContentHolder;
					// the value property below uses the same test.
					Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = ContentHolder.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Lists a ContentHolder range violation for every failing tooltip-text object.
				 */
				@Override
				public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
							else {
								if (!(ContentHolder.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Stores the mold as one xsd:string literal after clearing earlier molds.
			 */
			@Override
		public void setMold(String pMold){
					
			removeTriples(R2bHelper.P_AZC_MOLD);
			getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
			
		}

			
				
		/**
		 * Adds each mold string through addMold after the clearing call.
		 */
		@Override
		public void setMold(Collection<String> pMold){
			// set means delete current values if any
			removeMold();
			for(String aux: pMold)
				addMold(aux);
		}
		
		/**
		 * Adds another mold literal.
		 */
		@Override
		public void addMold(String pMold) {
			getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
		}
			
		/**
		 * Removes the mold literal with text pMold and datatype XSD.STRING.
		 */
		public void removeMold(String pMold) {
			removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
		}
			
		@Override
		public void removeMold() {
			removeTriples(R2bHelper.P_AZC_MOLD);
		}
		
		/**
		 * Converts literal molds to strings in a HashSet and ignores non-literal objects.
		 */
		@Override
		public Collection<String>  getMold() {
			Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
			Collection<String> values = new HashSet<String>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
			return values;
		}
		
	
		/**
		 * Returns a HashSet element chosen by hash order when several molds exist; null when there
		 * are none.
		 */
		@Override
		public String getOneMold() {
			Collection<String> all = getMold();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any mold triple, even a non-literal one that getMold would skip.
		 */
		@Override
		public boolean hasMold() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isMoldValid() {
					// Checks each mold for literal form, the XSD.STRING datatype and lexical
					// validity, stopping at the first failure.
					Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Emits one LiteralRangeViolation per failing mold, tagged with the first failed
				 * check.
				 */
				@Override
				public Collection<InvalidityReason> getMoldInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.STRING.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));						 
						}
					}
					return reasons;
				}

		/**
		 * Replaces the parent link with pParent. This property has only a single-value setter, so
		 * this class itself never writes more than one parent.
		 */
		public void setParent(Container pParent){
					
			removeTriples(R2bHelper.P_UI_PARENT);
			getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
			
		}

			
					
		/**
		 * Returns the first Container that getValues yields, or null when there is none; the raw
		 * Collection's element is cast to Container.
		 */
		@Override
		public Container  getParent() {
			Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
			return values.isEmpty() ? null : ((Container) values.iterator().next());
		}
			
		
		/**
		 * Detaches the bean from its parent by removing every parent triple.
		 */
		public void removeParent() {
			removeTriples(R2bHelper.P_UI_PARENT);
		}
			
		/**
		 * True when any parent triple exists.
		 */
		public boolean hasParent() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
		}
		

		// SPECIFIC VALIDITY TEST
	
				public boolean isParentValid() {
					// Requires each parent object to resolve to a bean implementing Container,
					// checking every parent found even though the setter writes one.
					Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = Container.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports a Container range violation for each parent object that is missing, of
				 * another class, or whose lookup throws.
				 */
				public Collection<InvalidityReason> getParentInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
							else {
								if (!(Container.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Stores sclass as one xsd:string literal, clearing earlier values; this is text,
			 * unlike the StyleClass bean link above.
			 */
			@Override
		public void setSclass(String pSclass){
					
			removeTriples(R2bHelper.P_AZC_SCLASS);
			getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
			
		}

			
				
		/**
		 * Re-adds each string through addSclass after the clearing call.
		 */
		@Override
		public void setSclass(Collection<String> pSclass){
			// set means delete current values if any
			removeSclass();
			for(String aux: pSclass)
				addSclass(aux);
		}
		
		/**
		 * Adds another sclass literal.
		 */
		@Override
		public void addSclass(String pSclass) {
			getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
		}
			
		/**
		 * Removes the sclass literal matching pSclass with the xsd:string datatype.
		 */
		public void removeSclass(String pSclass) {
			removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
		}
			
		@Override
		public void removeSclass() {
			removeTriples(R2bHelper.P_AZC_SCLASS);
		}
		
		/**
		 * Collects literal sclass values as strings in a HashSet; non-literals are skipped and
		 * equal texts merge.
		 */
		@Override
		public Collection<String>  getSclass() {
			Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
			Collection<String> values = new HashSet<String>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
			return values;
		}
		
	
		/**
		 * Returns null when there is no literal sclass; otherwise returns an element in HashSet
		 * order.
		 */
		@Override
		public String getOneSclass() {
			Collection<String> all = getSclass();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any sclass triple.
		 */
		@Override
		public boolean hasSclass() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isSclassValid() {
					// Passes only literals typed XSD.STRING with a form getDtMappings accepts; an
					// empty property passes.
					Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports each bad sclass value once, with the first failing check as its type.
				 */
				@Override
				public Collection<InvalidityReason> getSclassInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.STRING.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Links one ContentHolder as the meter's value, replacing earlier values. This is the
			 * predicate listed in RESTRICTED_PROPERTIES, yet these accessors read and write it
			 * like any other linked property.
			 */
			@Override
		public void setValue(ContentHolder pValue){
					
			removeTriples(R2bHelper.P_AZC_VALUE);
			getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
			
		}

			
				
		/**
		 * Replaces the values with the elements of pValue through addValue; an empty collection
		 * clears them.
		 */
		@Override
		public void setValue(Collection<ContentHolder> pValue){
			// set means delete current values if any
			removeValue();
			for(ContentHolder aux: pValue)
				addValue(aux);
		}
		
		/**
		 * Adds another value link.
		 */
		@Override
		public void addValue(ContentHolder pValue) {
			getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
		}
			
		/**
		 * Removes the link to pValue only.
		 */
		public void removeValue(ContentHolder pValue) {
			removeTriple(R2bHelper.P_AZC_VALUE, pValue);
		}
			
		@Override
		public void removeValue() {
			removeTriples(R2bHelper.P_AZC_VALUE);
		}
		
		/**
		 * Reads the values back typed as ContentHolder.
		 */
		@Override
		public Collection<ContentHolder> getValue() {
			return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
		}
		
	
		/**
		 * Returns null when no value is linked; otherwise returns the first in iteration order.
		 */
		@Override
		public ContentHolder getOneValue() {
			Collection<ContentHolder> all = getValue();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True as soon as any value triple exists.
		 */
		@Override
		public boolean hasValue() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isValueValid() {
					// Each value object must resolve to a ContentHolder bean; a missing bean or a
					// thrown lookup fails the check.
					Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = ContentHolder.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Gathers a ContentHolder range violation for every failing value object.
				 */
				@Override
				public Collection<InvalidityReason> getValueInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
							else {
								if (!(ContentHolder.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Sets one MouseEvent for double-click, removing earlier ones. It shares MouseEvent
			 * with right-click and click but uses its own predicate.
			 */
			@Override
		public void setOnDoubleClick(MouseEvent pOnDoubleClick){
					
			removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
			
		}

			
				
		/**
		 * Rebuilds the double-click handlers through addOnDoubleClick after clearing.
		 */
		@Override
		public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick){
			// set means delete current values if any
			removeOnDoubleClick();
			for(MouseEvent aux: pOnDoubleClick)
				addOnDoubleClick(aux);
		}
		
		/**
		 * Appends a double-click handler.
		 */
		@Override
		public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
		}
			
		/**
		 * Removes only the given double-click handler.
		 */
		public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
			removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
		}
			
		@Override
		public void removeOnDoubleClick() {
			removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		}
		
		/**
		 * Reads the handlers back typed as MouseEvent.
		 */
		@Override
		public Collection<MouseEvent> getOnDoubleClick() {
			return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		}
		
	
		/**
		 * Returns null without handlers; otherwise returns the first the collection yields.
		 */
		@Override
		public MouseEvent getOneOnDoubleClick() {
			Collection<MouseEvent> all = getOnDoubleClick();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any double-click triple.
		 */
		@Override
		public boolean hasOnDoubleClick() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnDoubleClickValid() {
					// Checks each double-click object's bean class against MouseEvent and stops at
					// the first failure.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = MouseEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Lists one MouseEvent range violation per failing double-click object.
				 */
				@Override
				public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
							else {
								if (!(MouseEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
						}
					}
					return reasons;
				}

		/**
		 * Replaces all user-defined properties with the single pUserDefinedProperty, so extra
		 * properties added earlier are lost; use addUserDefinedProperty to keep them.
		 */
		public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
					
			removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
			getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
			
		}

			
				
		/**
		 * Re-adds each element through addUserDefinedProperty after the clearing call.
		 */
		public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
			// set means delete current values if any
			removeUserDefinedProperty();
			for(UserDefinedProperty aux: pUserDefinedProperty)
				addUserDefinedProperty(aux);
		}
		
		/**
		 * Adds one more user-defined property link; this property normally holds several.
		 */
		public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
			getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
		}
			
		/**
		 * Removes only the link to pUserDefinedProperty.
		 */
		public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
			removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
		}
			
		public void removeUserDefinedProperty() {
			removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		}
		
		/**
		 * Reads the links back typed as UserDefinedProperty.
		 */
		public Collection<UserDefinedProperty> getUserDefinedProperty() {
			return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		}
		
	
		/**
		 * Returns null without any; otherwise returns the first in iteration order.
		 */
		public UserDefinedProperty getOneUserDefinedProperty() {
			Collection<UserDefinedProperty> all = getUserDefinedProperty();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True when any user-defined property triple exists.
		 */
		public boolean hasUserDefinedProperty() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
		}
	

		// SPECIFIC VALIDITY TEST
	
				public boolean isUserDefinedPropertyValid() {
					// Each linked object must resolve to a bean implementing UserDefinedProperty.
					Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports every linked object that fails the UserDefinedProperty check, not just
				 * the first.
				 */
				public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
							else {
								if (!(UserDefinedProperty.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Replaces the top position with one Measure link.
			 */
			@Override
		public void setTop(Measure pTop){
					
			removeTriples(R2bHelper.P_AZC_TOP);
			getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
			
		}

			
				
		/**
		 * Rebuilds the top values through addTop after clearing.
		 */
		@Override
		public void setTop(Collection<Measure> pTop){
			// set means delete current values if any
			removeTop();
			for(Measure aux: pTop)
				addTop(aux);
		}
		
		/**
		 * Adds another top link.
		 */
		@Override
		public void addTop(Measure pTop) {
			getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
		}
			
		/**
		 * Removes the link whose object is pTop.
		 */
		public void removeTop(Measure pTop) {
			removeTriple(R2bHelper.P_AZC_TOP, pTop);
		}
			
		@Override
		public void removeTop() {
			removeTriples(R2bHelper.P_AZC_TOP);
		}
		
		/**
		 * Reads top values back typed as Measure.
		 */
		@Override
		public Collection<Measure> getTop() {
			return getValues(Measure.class, R2bHelper.P_AZC_TOP);
		}
		
	
		/**
		 * Returns null without a top value; otherwise returns the first one yielded.
		 */
		@Override
		public Measure getOneTop() {
			Collection<Measure> all = getTop();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any top triple.
		 */
		@Override
		public boolean hasTop() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isTopValid() {
					// Applies the Measure bean check to each top object.
					Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = Measure.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Gathers a Measure range violation for every failing top object.
				 */
				@Override
				public Collection<InvalidityReason> getTopInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
							else {
								if (!(Measure.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Stores the z-index as one literal typed xsd:int; for example, setZIndex(5) replaces
			 * any earlier values with a single int literal for 5.
			 */
			@Override
		public void setZIndex(Integer pZIndex){
					
			removeTriples(R2bHelper.P_AZC_Z_INDEX);
			getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
			
		}

			
				
		/**
		 * Sends each Integer through addZIndex so all of them carry xsd:int.
		 */
		@Override
		public void setZIndex(Collection<Integer> pZIndex){
			// set means delete current values if any
			removeZIndex();
			for(Integer aux: pZIndex)
				addZIndex(aux);
		}
		
		/**
		 * Adds another z-index literal.
		 */
		@Override
		public void addZIndex(Integer pZIndex) {
			getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
		}
			
		/**
		 * Removes the literal for pZIndex typed XSD.INT.
		 */
		public void removeZIndex(Integer pZIndex) {
			removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
		}
			
		@Override
		public void removeZIndex() {
			removeTriples(R2bHelper.P_AZC_Z_INDEX);
		}
		
		/**
		 * Converts each literal with toJava as xsd:int and casts to Integer. Non-literals are
		 * skipped and equal numbers merge in the HashSet.
		 */
		@Override
		public Collection<Integer>  getZIndex() {
			Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
			Collection<Integer> values = new HashSet<Integer>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
			return values;
		}
		
	
		/**
		 * Returns null without literal z-index values; with several, returns an element in HashSet
		 * order.
		 */
		@Override
		public Integer getOneZIndex() {
			Collection<Integer> all = getZIndex();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any z-index triple.
		 */
		@Override
		public boolean hasZIndex() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isZIndexValid() {
					// Passes only literals typed exactly XSD.INT with a lexical form getDtMappings
					// accepts.
					Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Classifies each bad z-index value by its first failing check; a literal typed
				 * xsd:string holding "5" is WRONG_TYPE, not a lexical error.
				 */
				@Override
				public Collection<InvalidityReason> getZIndexInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.INT.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Replaces the height with one Measure link.
			 */
			@Override
		public void setHeight(Measure pHeight){
					
			removeTriples(R2bHelper.P_AZC_HEIGHT);
			getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
			
		}

			
				
		/**
		 * Rebuilds the heights through addHeight after clearing.
		 */
		@Override
		public void setHeight(Collection<Measure> pHeight){
			// set means delete current values if any
			removeHeight();
			for(Measure aux: pHeight)
				addHeight(aux);
		}
		
		/**
		 * Adds another height link.
		 */
		@Override
		public void addHeight(Measure pHeight) {
			getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
		}
			
		/**
		 * Removes the link to pHeight.
		 */
		public void removeHeight(Measure pHeight) {
			removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
		}
			
		@Override
		public void removeHeight() {
			removeTriples(R2bHelper.P_AZC_HEIGHT);
		}
		
		/**
		 * Reads heights back typed as Measure.
		 */
		@Override
		public Collection<Measure> getHeight() {
			return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
		}
		
	
		/**
		 * Returns null without a height; otherwise returns the first one yielded.
		 */
		@Override
		public Measure getOneHeight() {
			Collection<Measure> all = getHeight();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any height triple.
		 */
		@Override
		public boolean hasHeight() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isHeightValid() {
					// Each height object must resolve to a Measure bean.
					Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = Measure.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports a Measure range violation for every failing height object.
				 */
				@Override
				public Collection<InvalidityReason> getHeightInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
							else {
								if (!(Measure.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Sets one SizeEvent handler, removing earlier ones.
			 */
			@Override
		public void setOnSize(SizeEvent pOnSize){
					
			removeTriples(R2bHelper.P_CZE_ON_SIZE);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
			
		}

			
				
		/**
		 * Re-adds each SizeEvent through addOnSize after clearing.
		 */
		@Override
		public void setOnSize(Collection<SizeEvent> pOnSize){
			// set means delete current values if any
			removeOnSize();
			for(SizeEvent aux: pOnSize)
				addOnSize(aux);
		}
		
		/**
		 * Appends a size handler.
		 */
		@Override
		public void addOnSize(SizeEvent pOnSize) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
		}
			
		/**
		 * Removes only the given size handler.
		 */
		public void removeOnSize(SizeEvent pOnSize) {
			removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
		}
			
		@Override
		public void removeOnSize() {
			removeTriples(R2bHelper.P_CZE_ON_SIZE);
		}
		
		/**
		 * Reads size handlers back typed as SizeEvent.
		 */
		@Override
		public Collection<SizeEvent> getOnSize() {
			return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
		}
		
	
		/**
		 * Returns null without handlers; otherwise returns the first in iteration order.
		 */
		@Override
		public SizeEvent getOneOnSize() {
			Collection<SizeEvent> all = getOnSize();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any size triple.
		 */
		@Override
		public boolean hasOnSize() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnSizeValid() {
					// Requires each size object's bean class to implement SizeEvent.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = SizeEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Lists a SizeEvent range violation for every failing size object.
				 */
				@Override
				public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
							else {
								if (!(SizeEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Writes one xsd:boolean literal for focus after removing earlier values. As with
			 * visible, no adder exists here, so this setter leaves at most one value.
			 */
			@Override
		public void setFocus(Boolean pFocus){
					
			removeTriples(R2bHelper.P_AZC_FOCUS);
			getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
			
		}

			
					
		/**
		 * Converts the one stored focus value to Boolean, or returns null when none is found, so
		 * an unset focus is not the same as false.
		 */
		@Override
		public Boolean  getFocus() {
			Element aux = getValue(R2bHelper.P_AZC_FOCUS);
			return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
		}
			
		
		/**
		 * Clears focus, after which getFocus returns null.
		 */
		@Override
		public void removeFocus() {
			removeTriples(R2bHelper.P_AZC_FOCUS);
		}
			
		/**
		 * Tells whether focus has been set at all, independent of whether its value is true or
		 * false.
		 */
		@Override
		public boolean hasFocus() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
		}
		

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isFocusValid() {
					// Requires every focus value to be a literal typed XSD.BOOLEAN with a form
					// getDtMappings accepts.
					Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports the first failing check for each bad focus value; an untyped literal
				 * gets NO_TYPE.
				 */
				@Override
				public Collection<InvalidityReason> getFocusInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Sets one MouseEvent for click, removing earlier ones; the right-click and
			 * double-click handlers are unaffected.
			 */
			@Override
		public void setOnClick(MouseEvent pOnClick){
					
			removeTriples(R2bHelper.P_CZE_ON_CLICK);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
			
		}

			
				
		/**
		 * Rebuilds the click handlers through addOnClick after clearing.
		 */
		@Override
		public void setOnClick(Collection<MouseEvent> pOnClick){
			// set means delete current values if any
			removeOnClick();
			for(MouseEvent aux: pOnClick)
				addOnClick(aux);
		}
		
		/**
		 * Appends a click handler.
		 */
		@Override
		public void addOnClick(MouseEvent pOnClick) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
		}
			
		/**
		 * Removes only the given click handler.
		 */
		public void removeOnClick(MouseEvent pOnClick) {
			removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
		}
			
		@Override
		public void removeOnClick() {
			removeTriples(R2bHelper.P_CZE_ON_CLICK);
		}
		
		/**
		 * Reads click handlers back typed as MouseEvent.
		 */
		@Override
		public Collection<MouseEvent> getOnClick() {
			return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
		}
		
	
		/**
		 * Returns null without click handlers; otherwise returns the first the collection yields.
		 */
		@Override
		public MouseEvent getOneOnClick() {
			Collection<MouseEvent> all = getOnClick();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any click triple.
		 */
		@Override
		public boolean hasOnClick() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnClickValid() {
					// Checks each click object's bean class against MouseEvent and stops at the
					// first failure.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = MouseEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Gathers one MouseEvent range violation per failing click object.
				 */
				@Override
				public Collection<InvalidityReason> getOnClickInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
							else {
								if (!(MouseEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Sets one DropEvent handler, removing earlier ones.
			 */
			@Override
		public void setOnDrop(DropEvent pOnDrop){
					
			removeTriples(R2bHelper.P_CZE_ON_DROP);
			getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
			
		}

			
				
		/**
		 * Re-adds each DropEvent through addOnDrop after clearing.
		 */
		@Override
		public void setOnDrop(Collection<DropEvent> pOnDrop){
			// set means delete current values if any
			removeOnDrop();
			for(DropEvent aux: pOnDrop)
				addOnDrop(aux);
		}
		
		/**
		 * Appends a drop handler.
		 */
		@Override
		public void addOnDrop(DropEvent pOnDrop) {
			getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
		}
			
		/**
		 * Removes only the given drop handler.
		 */
		public void removeOnDrop(DropEvent pOnDrop) {
			removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
		}
			
		@Override
		public void removeOnDrop() {
			removeTriples(R2bHelper.P_CZE_ON_DROP);
		}
		
		/**
		 * Reads drop handlers back typed as DropEvent.
		 */
		@Override
		public Collection<DropEvent> getOnDrop() {
			return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
		}
		
	
		/**
		 * Returns null without drop handlers; otherwise returns the first in iteration order.
		 */
		@Override
		public DropEvent getOneOnDrop() {
			Collection<DropEvent> all = getOnDrop();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any drop triple.
		 */
		@Override
		public boolean hasOnDrop() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isOnDropValid() {
					// Requires each drop object's bean class to implement DropEvent.
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
					boolean result = true;
					for(Element value: values){
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								result = false;
							else
								result = DropEvent.class.isAssignableFrom(aux.getClass());
				
						} catch (Exception ex) {
							result = false;
						}
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Lists a DropEvent range violation for every failing drop object.
				 */
				@Override
				public Collection<InvalidityReason> getOnDropInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
					for(Element value: values){
						Collection<Element> types = getModel().getTypes(value);
						try {
							RdfBean aux = getSpace().get(value);
							if (aux == null)
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
							else {
								if (!(DropEvent.class.isAssignableFrom(aux.getClass())))
									reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				
							}
				
						} catch (Exception ex) {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
						}
					}
					return reasons;
				}

			/**
			 * Stores hflex as one literal typed xsd:int, mirroring setVflex under its own
			 * predicate.
			 */
			@Override
		public void setHflex(Integer pHflex){
					
			removeTriples(R2bHelper.P_AZC_HFLEX);
			getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
			
		}

			
				
		/**
		 * Sends each Integer through addHflex after the clearing call.
		 */
		@Override
		public void setHflex(Collection<Integer> pHflex){
			// set means delete current values if any
			removeHflex();
			for(Integer aux: pHflex)
				addHflex(aux);
		}
		
		/**
		 * Adds another hflex literal.
		 */
		@Override
		public void addHflex(Integer pHflex) {
			getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
		}
			
		/**
		 * Removes the literal for pHflex typed XSD.INT.
		 */
		public void removeHflex(Integer pHflex) {
			removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
		}
			
		@Override
		public void removeHflex() {
			removeTriples(R2bHelper.P_AZC_HFLEX);
		}
		
		/**
		 * Converts literal hflex values to Integer in a HashSet, skipping non-literals.
		 */
		@Override
		public Collection<Integer>  getHflex() {
			Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
			Collection<Integer> values = new HashSet<Integer>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
			return values;
		}
		
	
		/**
		 * Returns null without literal hflex values; with several, returns an element in HashSet
		 * order.
		 */
		@Override
		public Integer getOneHflex() {
			Collection<Integer> all = getHflex();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any hflex triple.
		 */
		@Override
		public boolean hasHflex() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isHflexValid() {
					// Passes only literals typed XSD.INT with a form getDtMappings accepts.
					Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Reports each bad hflex value once, with its first failing check.
				 */
				@Override
				public Collection<InvalidityReason> getHflexInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.INT.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));						 
						}
					}
					return reasons;
				}

			/**
			 * Stores one description as an xsd:string literal after clearing earlier descriptions.
			 */
			@Override
		public void setDescription(String pDescription){
					
			removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
			getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
			
		}

			
				
		/**
		 * Re-adds each description through addDescription after clearing.
		 */
		@Override
		public void setDescription(Collection<String> pDescription){
			// set means delete current values if any
			removeDescription();
			for(String aux: pDescription)
				addDescription(aux);
		}
		
		/**
		 * Adds another description literal.
		 */
		@Override
		public void addDescription(String pDescription) {
			getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
		}
			
		/**
		 * Removes the description literal matching pDescription with the xsd:string datatype.
		 */
		public void removeDescription(String pDescription) {
			removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
		}
			
		@Override
		public void removeDescription() {
			removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		}
		
		/**
		 * Collects literal descriptions as strings in a HashSet; non-literals are skipped and
		 * equal texts merge.
		 */
		@Override
		public Collection<String>  getDescription() {
			Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
			Collection<String> values = new HashSet<String>(literals.size());
			for(Element literal: literals){
				if (literal.isLiteral())
					values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
			return values;
		}
		
	
		/**
		 * Returns null without literal descriptions; otherwise returns an element in HashSet
		 * order.
		 */
		@Override
		public String getOneDescription() {
			Collection<String> all = getDescription();
			if (all.isEmpty()) return null;
			return all.iterator().next();
		}
		
		/**
		 * True for any description triple.
		 */
		@Override
		public boolean hasDescription() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
		}
	

		// SPECIFIC VALIDITY TEST
	
				@Override
				public boolean isDescriptionValid() {
					// Checks each description for literal form, the XSD.STRING datatype and
					// lexical validity.
					Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
					boolean result = true;
					for(Element value: values){
						if (! value.isLiteral())
							result = false;
						else
							if (!((value.asLiteral().hasDatatype()) && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
								result = false;
							
				
						if (result == false)
							break;
					}
					return result;
				}
				
				/**
				 * Emits one LiteralRangeViolation per failing description, tagged with the first
				 * check it failed.
				 */
				@Override
				public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
					Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
					Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
					for(Element value: values){
						if (! value.isLiteral() ) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));						 
						}
						else
						{
							LiteralRangeViolationType type = null;
							if (!( value.asLiteral().hasDatatype()))
								type = LiteralRangeViolationType.NO_TYPE;
							else 
							if (!( XSD.STRING.equals(value.asLiteral().getDatatype())))
								type = LiteralRangeViolationType.WRONG_TYPE;
							else 
							if (!(getDtMappings().isValid(value.asLiteral())))
								type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
							
				
							if (type != null)
								reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));						 
						}
					}
					return reasons;
				}

			
	/**
	 * Short-circuits: the && chain stops at the first property check that returns false, so later
	 * checks and their bean lookups are skipped. A bean with no values at all is valid, because
	 * every check treats an empty property as valid. Adding a property means adding its check here
	 * and its reasons in getValidity, or the two will disagree.
	 */
	public boolean isValid(){
		return isOnRightClickValid()
				&& isStyleValid()
				&& isContextValid()
				&& isOnOKValid()
				&& isPopupValid()
				&& isLeftValid()
				&& isOnMoveValid()
				&& isVflexValid()
				&& isDraggableValid()
				&& isNameValid()
				&& isOnCancelValid()
				&& isStyleClassValid()
				&& isTooltipValid()
				&& isWidthValid()
				&& isVisibleValid()
				&& isOnCtrlKeyValid()
				&& isTooltipTextValid()
				&& isMoldValid()
				&& isParentValid()
				&& isSclassValid()
				&& isValueValid()
				&& isOnDoubleClickValid()
				&& isUserDefinedPropertyValid()
				&& isTopValid()
				&& isZIndexValid()
				&& isHeightValid()
				&& isOnSizeValid()
				&& isFocusValid()
				&& isOnClickValid()
				&& isOnDropValid()
				&& isHflexValid()
				&& isDescriptionValid();
				
	}

	/**
	 * Runs every property's reason collector, unlike isValid, and adds all reasons to one new
	 * Validity in the same property order isValid uses. A property that yields no reasons
	 * contributes nothing.
	 */
	public Validity getValidity(){
		Validity validity = new Validity();
		// Each loop is independent, so reasons from one property never stop the next property from
		// being checked.
		for (InvalidityReason reason: getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getContextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getPopupInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getTooltipInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getWidthInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getVisibleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnCtrlKeyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getTooltipTextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getParentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getValueInvalidityReasons())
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
		return validity;
	}

}
