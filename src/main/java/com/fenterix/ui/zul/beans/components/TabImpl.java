/*
 * Stores the properties of a tab UI bean as RDF triples and reads them back. Each property has its
 * own predicate constant from R2bHelper, and every accessor works on triples through the model and
 * identity inherited from AbstractRdfBean. Literal properties are written with an XSD datatype and
 * converted back through the datatype mappings. Object properties hold references that are
 * resolved to beans through the bean space. Each property has an early-exit validity check and a
 * reason collector that matches it case for case; isValid chains the checks and getValidity
 * gathers all the reasons, both in the same property order.
 */
package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean implementation of {@link Tab}.
 *
 */
public class TabImpl extends AbstractRdfBean implements Tab {

   /**
    * Types associated to this {@link RdfBean}.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
         R2bHelper.C_CZC_TAB, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER,
         R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
         R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_AZC_INDEX_PROVIDER,
         R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZC_TAB_BOX_DESCENDANT, R2bHelper.C_AZC_HOVER_COMPONENT,
         R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_AZC_SELECTIONABLE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR,
         R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
         R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
         R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_NAME,
         R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_AZC_CLOSABLE_COMPONENT,
         R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT,
         R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
   /**
    * Unique type associated to this {@link RdfBean}.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TAB;

   /**
    * Creates a tab bean with the given identity in the given bean space.
    */
   public TabImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
      // Hands the space and identity to AbstractRdfBean. Every accessor below then works through
      // the inherited getModel() and getIdentity(), so this identity decides which triples the
      // bean reads and writes.
      super(pBeanSpace, pIdentity);
   }

   /**
    * Creates a tab bean in the given bean space.
    */
   public TabImpl(RdfBeanSpace pBeanSpace) {
      // No identity is passed here, so choosing one is left to the AbstractRdfBean constructor;
      // the property methods behave the same either way.
      super(pBeanSpace);
   }

   /**
    * Gets a set of the associated types.
    *
    * @return Set of <code>URIRef</code> objects, never <code>null</code>.
    */
   public Set<URIRef> getAssociatedTypes() {
      // Returns the shared static set itself. Because it is wrapped with
      // Collections.unmodifiableSet, a caller that tries to add or remove an entry gets
      // UnsupportedOperationException, and no instance can change it.
      return ASSOCIATED_TYPES;
   }

   /**
    * Get the only associated type.
    *
    * @return <code>URIRef</code> object representing the type, never <code>null</code>.
    */
   public URIRef getOneAssociatedType() {
      // The single type is the tab class constant, which is also one of the entries in the
      // associated types set.
      return ONE_ASSOCIATED_TYPE;
   }

   /**
    * {@inheritDoc Tab#setStyle(String)}<br/>
    */
   public void setStyle(String pStyle) {
      // Clearing all existing style triples first means only the one new value is left for this
      // predicate. Example: with styles "a" and "b" stored, setStyle("c") leaves just "c".
      removeTriples(R2bHelper.P_AZC_STYLE);
      // The value is written as a literal typed xsd:string, which is the datatype isStyleValid
      // later requires.
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#setStyle(Collection)}<br/>
    */
   public void setStyle(Collection<String> pStyle) {
      // Clearing before adding makes the result match the collection rather than merge with it. An
      // empty collection leaves no style at all; a null one clears the values and then throws
      // NullPointerException in the loop.
      removeStyle();
      for (String aux : pStyle) {
         // Delegates to addStyle so each element gets the same xsd:string typing as a single add.
         addStyle(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addStyle(String)}<br/>
    */
   public void addStyle(String pStyle) {
      // Adds without removing, so the property can hold several styles; addStyle("a") followed by
      // addStyle("b") keeps both.
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#removeStyle(String)}<br/>
    */
   public void removeStyle(String pStyle) {
      // Passes XSD.STRING with the text, so the literal to drop is described the same way addStyle
      // wrote it.
      removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
   }

   /**
    * {@inheritDoc Tab#removeStyle()}<br/>
    */
   public void removeStyle() {
      // Drops every value of the predicate, whether or not it is a literal, typed, or valid.
      removeTriples(R2bHelper.P_AZC_STYLE);
   }

   /**
    * {@inheritDoc Tab#getStyle()}<br/>
    */
   public Collection<String> getStyle() {
      // Raw values for the predicate; other writers may have put non-literals here.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         // Non-literal values are skipped silently rather than failing, so getStyle can return an
         // empty set while hasStyle is true.
         if (literal.isLiteral()) {
            // Conversion always uses xsd:string, not the literal's own datatype. An xsd:int
            // literal under this predicate is therefore still returned here, even though
            // isStyleValid rejects it.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      // A HashSet: equal converted strings collapse into one entry, and iteration order is
      // unspecified.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneStyle()}<br/>
    */
   public String getOneStyle() {
      Collection<String> all = getStyle();
      // Empty means no literal style value was found; the method returns null instead of throwing.
      if (all.isEmpty()) {
         return null;
      } else {
         // With several styles, which one is returned depends on HashSet ordering; callers that
         // need a particular value should search getStyle.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasStyle()}<br/>
    */
   public boolean hasStyle() {
      // The pattern fixes only subject and predicate, so any value matches. This returns true even
      // when the only value is a non-literal that getStyle skips.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
   }

   /**
    * {@inheritDoc Tab#isStyleValid()}<br/>
    */
   public boolean isStyleValid() {
      // With no values the loop never runs and the method returns true, so an absent style counts
      // as valid.
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
      boolean result = true;
      for (Element value : values) {
         // A resource or bean reference under a literal property is invalid outright.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // The literal must carry a datatype, that datatype must equal xsd:string, and the
            // mappings must accept its lexical form; failing any one of the three is enough.
            result = false;
         }
         if (!result) {
            // Stops at the first bad value, so later values are not inspected;
            // getStyleInvalidityReasons reports all of them.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getStyleInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getStyleInvalidityReasons() {
      // The capacity of 3 is only a sizing hint; the set grows if more values fail.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
      for (Element value : values) {
         // Unlike isStyleValid, this loop never breaks, so every bad value adds its own reason.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // The else-if chain records only the first failing check, in the order missing
            // datatype, wrong datatype, bad lexical form. Example: an untyped "red", an xsd:int
            // "5" and a resource give NO_TYPE, WRONG_TYPE and NOT_A_LITERAL, three reasons.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // type stays null for a fully valid literal, which then adds nothing.
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
            }
         }
      }
      // Empty exactly when isStyleValid would return true for the same model.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnRightClick(MouseEvent)}<br/>
    */
   public void setOnRightClick(MouseEvent pOnRightClick) {
      // Replaces every right-click handler with one. The handler goes in as a reference to the
      // given bean, with no datatype, unlike the literal properties.
      removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
   }

   /**
    * {@inheritDoc Tab#setOnRightClick(Collection)}<br/>
    */
   public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
      // Clear-then-add gives replace semantics for the whole collection; an empty collection just
      // removes all handlers.
      removeOnRightClick();
      for (MouseEvent aux : pOnRightClick) {
         // Each element is added through addOnRightClick, so bulk and single additions store
         // references the same way.
         addOnRightClick(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnRightClick(MouseEvent)}<br/>
    */
   public void addOnRightClick(MouseEvent pOnRightClick) {
      // Appends without clearing, so several right-click handlers can be held at once.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
   }

   /**
    * {@inheritDoc Tab#removeOnRightClick(MouseEvent)}<br/>
    */
   public void removeOnRightClick(MouseEvent pOnRightClick) {
      // Removes only the reference to this handler; any other handlers stay attached.
      removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
   }

   /**
    * {@inheritDoc Tab#removeOnRightClick()}<br/>
    */
   public void removeOnRightClick() {
      // Detaches all right-click handlers in one call, including values that do not resolve to
      // MouseEvent beans.
      removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
   }

   /**
    * {@inheritDoc Tab#getOnRightClick()}<br/>
    */
   public Collection<MouseEvent> getOnRightClick() {
      // The inherited getValues overload takes the expected class and hands values back typed as
      // MouseEvent.
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
   }

   /**
    * {@inheritDoc Tab#getOneOnRightClick()}<br/>
    */
   public MouseEvent getOneOnRightClick() {
      // Gets the full collection first, so the single value comes from the same lookup.
      Collection<MouseEvent> all = getOnRightClick();
      if (all.isEmpty()) {
         return null;
      } else {
         // Returns whatever the collection's iterator yields first; with several handlers this
         // code does not decide which one that is.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnRightClick()}<br/>
    */
   public boolean hasOnRightClick() {
      // True whenever any triple exists for this subject and predicate, whatever its object is.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
   }

   /**
    * {@inheritDoc Tab#isOnRightClickValid()}<br/>
    */
   public boolean isOnRightClickValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      // Starts true so that a tab with no right-click handlers counts as valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Each stored value is resolved through the bean space. A null result counts as
            // invalid, the same as a class mismatch.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Tests the runtime class of the resolved bean. A bean that resolves but whose
               // class does not implement MouseEvent fails here.
               result = MouseEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Any Exception thrown by the lookup marks the value invalid instead of propagating;
            // Errors are not caught by this clause.
            result = false;
         }
         if (!result) {
            // The first failing handler ends the scan, so a later valid handler cannot turn the
            // result back to true.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnRightClickInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
      for (Element value : values) {
         // The value's RDF types are read before the try block. They are therefore available to
         // the reason even when resolution throws, but an exception from getTypes itself is not
         // caught.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A resolved bean of the wrong class gets a violation naming MouseEvent as the
               // expected class, plus the types found in the model.
               if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                        MouseEvent.class, types));
               }
            } else {
               // An unresolvable value gets the same violation as a wrong class, so the reason
               // does not tell the two apart.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                     MouseEvent.class, types));
            }
         } catch (Exception ex) {
            // A lookup that throws is reported the same way, so one bad value never yields more
            // than one reason.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
                  MouseEvent.class, types));
         }
      }
      // Each failing handler contributes one reason, unlike isOnRightClickValid, which stops at
      // the first.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setContext(PopupComponent)}<br/>
    */
   public void setContext(PopupComponent pContext) {
      // Replaces all context popups with the given one, stored as a bean reference under the
      // context predicate.
      removeTriples(R2bHelper.P_AZC_CONTEXT);
      getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
   }

   /**
    * {@inheritDoc Tab#setContext(Collection)}<br/>
    */
   public void setContext(Collection<PopupComponent> pContext) {
      // An empty collection leaves the tab with no context popup; a null one clears the values and
      // then fails with NullPointerException.
      removeContext();
      for (PopupComponent aux : pContext) {
         addContext(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addContext(PopupComponent)}<br/>
    */
   public void addContext(PopupComponent pContext) {
      // Appends a context popup. Context, popup and tooltip use separate predicates, so one popup
      // bean may be attached under all three independently.
      getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
   }

   /**
    * {@inheritDoc Tab#removeContext(PopupComponent)}<br/>
    */
   public void removeContext(PopupComponent pContext) {
      // Only the reference to this popup is removed; others under the same predicate remain.
      removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
   }

   /**
    * {@inheritDoc Tab#removeContext()}<br/>
    */
   public void removeContext() {
      // Removes every context value, including ones that would fail validation.
      removeTriples(R2bHelper.P_AZC_CONTEXT);
   }

   /**
    * {@inheritDoc Tab#getContext()}<br/>
    */
   public Collection<PopupComponent> getContext() {
      // Context values come back typed as PopupComponent through the class-taking getValues.
      return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
   }

   /**
    * {@inheritDoc Tab#getOneContext()}<br/>
    */
   public PopupComponent getOneContext() {
      // null is returned when nothing is attached; otherwise the first element the iterator
      // yields.
      Collection<PopupComponent> all = getContext();
      if (all.isEmpty()) {
         return null;
      } else {
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasContext()}<br/>
    */
   public boolean hasContext() {
      // Existence check only: a context value that does not resolve to a popup still makes this
      // true.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
   }

   /**
    * {@inheritDoc Tab#isContextValid()}<br/>
    */
   public boolean isContextValid() {
      // The values are read as raw elements here, not through the typed overload, so each can be
      // resolved and checked one by one.
      Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolution goes through the bean space; a null bean fails the check.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Requires the runtime class of the resolved bean to implement PopupComponent.
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // A failing lookup marks the value invalid rather than letting the exception escape.
            result = false;
         }
         if (!result) {
            // Breaks on the first invalid value, so it returns false without visiting the rest.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getContextInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getContextInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
      for (Element value : values) {
         // The value's types are fetched for the violation before resolving, outside the exception
         // handling.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong bean class yields an ObjectPropertyRangeViolation carrying PopupComponent
               // and the value's types.
               if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                        PopupComponent.class, types));
               }
            } else {
               // A value with no bean in the space is reported with the same violation as a wrong
               // class.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                     PopupComponent.class, types));
            }
         } catch (Exception ex) {
            // Exceptions are turned into the same kind of reason as the other failures.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
                  PopupComponent.class, types));
         }
      }
      // Holds one entry per failing context value, or none when isContextValid would be true.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnOK(KeyEvent)}<br/>
    */
   public void setOnOK(KeyEvent pOnOK) {
      // Replaces all OK handlers with the given KeyEvent bean, stored as a reference.
      removeTriples(R2bHelper.P_CZE_ON_OK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
   }

   /**
    * {@inheritDoc Tab#setOnOK(Collection)}<br/>
    */
   public void setOnOK(Collection<KeyEvent> pOnOK) {
      // Removes first and then adds each element, so the result mirrors the argument. Example:
      // with handlers A and B attached, setOnOK of a list holding only C leaves just C.
      removeOnOK();
      for (KeyEvent aux : pOnOK) {
         addOnOK(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnOK(KeyEvent)}<br/>
    */
   public void addOnOK(KeyEvent pOnOK) {
      // Adds another OK handler beside any already present.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
   }

   /**
    * {@inheritDoc Tab#removeOnOK(KeyEvent)}<br/>
    */
   public void removeOnOK(KeyEvent pOnOK) {
      // Detaches this one OK handler reference.
      removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
   }

   /**
    * {@inheritDoc Tab#removeOnOK()}<br/>
    */
   public void removeOnOK() {
      // Clears the OK predicate completely.
      removeTriples(R2bHelper.P_CZE_ON_OK);
   }

   /**
    * {@inheritDoc Tab#getOnOK()}<br/>
    */
   public Collection<KeyEvent> getOnOK() {
      // Typed read of the OK handlers through the inherited overload.
      return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
   }

   /**
    * {@inheritDoc Tab#getOneOnOK()}<br/>
    */
   public KeyEvent getOneOnOK() {
      Collection<KeyEvent> all = getOnOK();
      if (all.isEmpty()) {
         return null;
      } else {
         // With several OK handlers, the one returned is simply the iterator's first.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnOK()}<br/>
    */
   public boolean hasOnOK() {
      // True if at least one OK triple exists, valid or not.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
   }

   /**
    * {@inheritDoc Tab#isOnOKValid()}<br/>
    */
   public boolean isOnOKValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      // Begins as valid, so zero OK handlers pass.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each stored value to a bean to check its class.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The bean must implement KeyEvent. The cancel property uses the same expected
               // class under its own predicate.
               result = KeyEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Failures during resolution count as invalid.
            result = false;
         }
         if (!result) {
            // The scan ends at the first invalid OK handler.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnOKInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnOKInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
      for (Element value : values) {
         // Types are captured up front for reporting and are not protected by the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Class mismatch is reported with KeyEvent as the expected range.
               if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value,
                        KeyEvent.class, types));
               }
            } else {
               // A null bean from the space is reported the same way.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value,
                     KeyEvent.class, types));
            }
         } catch (Exception ex) {
            // Resolution errors become range violations too.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value,
                  KeyEvent.class, types));
         }
      }
      // Every failing OK handler is listed, none skipped.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setPopup(PopupComponent)}<br/>
    */
   public void setPopup(PopupComponent pPopup) {
      // Replaces the popup value with a single bean reference.
      removeTriples(R2bHelper.P_AZC_POPUP);
      getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
   }

   /**
    * {@inheritDoc Tab#setPopup(Collection)}<br/>
    */
   public void setPopup(Collection<PopupComponent> pPopup) {
      // Replace semantics for the collection form: old popups go before the new ones are added.
      removePopup();
      for (PopupComponent aux : pPopup) {
         addPopup(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addPopup(PopupComponent)}<br/>
    */
   public void addPopup(PopupComponent pPopup) {
      // Appends; several popups can coexist under this predicate.
      getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
   }

   /**
    * {@inheritDoc Tab#removePopup(PopupComponent)}<br/>
    */
   public void removePopup(PopupComponent pPopup) {
      // Removes just this popup's reference.
      removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
   }

   /**
    * {@inheritDoc Tab#removePopup()}<br/>
    */
   public void removePopup() {
      // Drops every popup value.
      removeTriples(R2bHelper.P_AZC_POPUP);
   }

   /**
    * {@inheritDoc Tab#getPopup()}<br/>
    */
   public Collection<PopupComponent> getPopup() {
      // Popups come back typed as PopupComponent.
      return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
   }

   /**
    * {@inheritDoc Tab#getOnePopup()}<br/>
    */
   public PopupComponent getOnePopup() {
      Collection<PopupComponent> all = getPopup();
      if (all.isEmpty()) {
         return null;
      } else {
         // First popup from the iterator; its order is not fixed by this class.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasPopup()}<br/>
    */
   public boolean hasPopup() {
      // Checks only that some popup triple is present for this bean.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
   }

   /**
    * {@inheritDoc Tab#isPopupValid()}<br/>
    */
   public boolean isPopupValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      // An empty popup list is treated as valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Each popup value is resolved through the bean space.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Valid only if the resolved bean's class implements PopupComponent.
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // An exception while resolving invalidates the value.
            result = false;
         }
         if (!result) {
            // Returns false on the first bad popup.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getPopupInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getPopupInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
      for (Element value : values) {
         // Types are read before the try, so a failing getTypes propagates out of the method.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Wrong class: violation with PopupComponent as the expected class.
               if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                        PopupComponent.class, types));
               }
            } else {
               // Missing bean: same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                     PopupComponent.class, types));
            }
         } catch (Exception ex) {
            // Thrown exception: same violation again.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                  PopupComponent.class, types));
         }
      }
      // Collected popup reasons, one per failing value.
      return reasons;
   }

   /**
    * {@inheritDoc NullRepresentableComponent#setNullValueRepresentation(String)}<br/>
    */
   public void setNullValueRepresentation(String pNullValueRepresentation) {
      // Replaces the null value representation with one string typed xsd:string.
      removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      getModel().add(
            newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
   }

   /**
    * {@inheritDoc NullRepresentableComponent#setNullValueRepresentation(Collection)}<br/>
    */
   public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
      // Clears and re-adds each element; an empty collection removes the representation entirely.
      removeNullValueRepresentation();
      for (String aux : pNullValueRepresentation) {
         addNullValueRepresentation(aux);
      }
   }

   /**
    * {@inheritDoc NullRepresentableComponent#addNullValueRepresentation(String)}<br/>
    */
   public void addNullValueRepresentation(String pNullValueRepresentation) {
      // Adds another representation string alongside existing ones.
      getModel().add(
            newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
   }

   /**
    * {@inheritDoc NullRepresentableComponent#removeNullValueRepresentation(String)}<br/>
    */
   public void removeNullValueRepresentation(String pNullValueRepresentation) {
      // Removes the literal given by this text and the xsd:string datatype.
      removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
   }

   /**
    * {@inheritDoc NullRepresentableComponent#removeNullValueRepresentation()}<br/>
    */
   public void removeNullValueRepresentation() {
      // Removes all representation values of any kind.
      removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
   }

   /**
    * {@inheritDoc NullRepresentableComponent#getNullValueRepresentation()}<br/>
    */
   public Collection<String> getNullValueRepresentation() {
      // Raw values for the null-representation predicate.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         // Non-literals are left out of the result rather than reported.
         if (literal.isLiteral()) {
            // Always converted as xsd:string, whatever datatype the literal carries.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      // Duplicates collapse, so at most one entry per distinct string.
      return values;
   }

   /**
    * {@inheritDoc NullRepresentableComponent#getOneNullValueRepresentation()}<br/>
    */
   public String getOneNullValueRepresentation() {
      Collection<String> all = getNullValueRepresentation();
      if (all.isEmpty()) {
         return null;
      } else {
         // Returns an arbitrary element when more than one representation is stored.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc NullRepresentableComponent#hasNullValueRepresentation()}<br/>
    */
   public boolean hasNullValueRepresentation() {
      // True for any value under this predicate, including ones getNullValueRepresentation skips.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
   }

   /**
    * {@inheritDoc NullRepresentableComponent#isNullValueRepresentationValid()}<br/>
    */
   public boolean isNullValueRepresentationValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      // No values means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal value fails immediately.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Typed as xsd:string with a lexical form the mappings accept, or it fails.
            result = false;
         }
         if (!result) {
            // Stops at the first failing value.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc NullRepresentableComponent#getNullValueRepresentationInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
      for (Element value : values) {
         // Non-literals are reported as NOT_A_LITERAL and never reach the datatype checks.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value,
                  XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // At most one violation type is chosen per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // An untyped literal is reported as NO_TYPE before any datatype comparison.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               // A literal typed with anything but xsd:string is reported as WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // Correct datatype but rejected by the mappings gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // Valid literals leave type null and add no reason.
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
                     type));
            }
         }
      }
      // Reasons for every failing value, not just the first.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setLeft(Measure)}<br/>
    */
   public void setLeft(Measure pLeft) {
      // Replaces the left position with one Measure bean reference.
      removeTriples(R2bHelper.P_AZC_LEFT);
      getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
   }

   /**
    * {@inheritDoc Tab#setLeft(Collection)}<br/>
    */
   public void setLeft(Collection<Measure> pLeft) {
      // An empty collection removes the left measure; a null one clears it and then throws
      // NullPointerException.
      removeLeft();
      for (Measure aux : pLeft) {
         addLeft(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addLeft(Measure)}<br/>
    */
   public void addLeft(Measure pLeft) {
      // Adds a further left measure. Left, top, width and height all take Measure beans but under
      // separate predicates.
      getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
   }

   /**
    * {@inheritDoc Tab#removeLeft(Measure)}<br/>
    */
   public void removeLeft(Measure pLeft) {
      // Removes this one measure reference.
      removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
   }

   /**
    * {@inheritDoc Tab#removeLeft()}<br/>
    */
   public void removeLeft() {
      // Clears all left values.
      removeTriples(R2bHelper.P_AZC_LEFT);
   }

   /**
    * {@inheritDoc Tab#getLeft()}<br/>
    */
   public Collection<Measure> getLeft() {
      // Left measures come back typed as Measure.
      return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
   }

   /**
    * {@inheritDoc Tab#getOneLeft()}<br/>
    */
   public Measure getOneLeft() {
      Collection<Measure> all = getLeft();
      if (all.isEmpty()) {
         return null;
      } else {
         // With several left measures, this code does not choose which one is returned.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasLeft()}<br/>
    */
   public boolean hasLeft() {
      // True as soon as any left triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
   }

   /**
    * {@inheritDoc Tab#isLeftValid()}<br/>
    */
   public boolean isLeftValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
      // Initially true, so a tab with no left value is valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each left value to a bean.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The bean's runtime class must implement Measure.
               result = Measure.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Resolution exceptions mean invalid.
            result = false;
         }
         if (!result) {
            // Ends at the first invalid left value.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getLeftInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getLeftInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
      for (Element value : values) {
         // Types are taken before resolution for use in the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Wrong class is reported against Measure.
               if (!Measure.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,
                        types));
               }
            } else {
               // No bean at all is reported identically.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception is reported identically as well.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,
                  types));
         }
      }
      // One reason per failing left value.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnMove(MoveEvent)}<br/>
    */
   public void setOnMove(MoveEvent pOnMove) {
      // Replaces all move handlers with one MoveEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_MOVE);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
   }

   /**
    * {@inheritDoc Tab#setOnMove(Collection)}<br/>
    */
   public void setOnMove(Collection<MoveEvent> pOnMove) {
      // Clears and re-adds so the stored handlers equal the collection.
      removeOnMove();
      for (MoveEvent aux : pOnMove) {
         addOnMove(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnMove(MoveEvent)}<br/>
    */
   public void addOnMove(MoveEvent pOnMove) {
      // Adds a move handler without touching existing ones.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
   }

   /**
    * {@inheritDoc Tab#removeOnMove(MoveEvent)}<br/>
    */
   public void removeOnMove(MoveEvent pOnMove) {
      // Detaches only this move handler.
      removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
   }

   /**
    * {@inheritDoc Tab#removeOnMove()}<br/>
    */
   public void removeOnMove() {
      // Detaches all move handlers.
      removeTriples(R2bHelper.P_CZE_ON_MOVE);
   }

   /**
    * {@inheritDoc Tab#getOnMove()}<br/>
    */
   public Collection<MoveEvent> getOnMove() {
      // Typed read of the move handlers.
      return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
   }

   /**
    * {@inheritDoc Tab#getOneOnMove()}<br/>
    */
   public MoveEvent getOneOnMove() {
      Collection<MoveEvent> all = getOnMove();
      if (all.isEmpty()) {
         return null;
      } else {
         // Returns the first handler the iterator gives, or null above when none exist.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnMove()}<br/>
    */
   public boolean hasOnMove() {
      // Existence of any move triple for this subject.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
   }

   /**
    * {@inheritDoc Tab#isOnMoveValid()}<br/>
    */
   public boolean isOnMoveValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
      // Valid by default when no move handler is stored.
      boolean result = true;
      for (Element value : values) {
         try {
            // Each move handler value is looked up in the bean space.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Passes only if the resolved bean's class implements MoveEvent.
               result = MoveEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Lookup errors are absorbed as invalid.
            result = false;
         }
         if (!result) {
            // First failure ends the check.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnMoveInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
      for (Element value : values) {
         // Types read outside the try, before the lookup.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A bean of another event class fails with MoveEvent as the expected class.
               if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
                        MoveEvent.class, types));
               }
            } else {
               // An unresolved value fails the same way.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class,
                     types));
            }
         } catch (Exception ex) {
            // A thrown exception also becomes a violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class,
                  types));
         }
      }
      // Lists every failing move handler.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setDraggable(String)}<br/>
    */
   public void setDraggable(String pDraggable) {
      // Replaces the draggable setting with one xsd:string literal.
      removeTriples(R2bHelper.P_AZC_DRAGGABLE);
      getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#setDraggable(Collection)}<br/>
    */
   public void setDraggable(Collection<String> pDraggable) {
      // Replace semantics: after the call only the collection's strings are stored.
      removeDraggable();
      for (String aux : pDraggable) {
         addDraggable(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addDraggable(String)}<br/>
    */
   public void addDraggable(String pDraggable) {
      // Adds another draggable string; several may be held.
      getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#removeDraggable(String)}<br/>
    */
   public void removeDraggable(String pDraggable) {
      // Removes the literal matching this text as xsd:string.
      removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
   }

   /**
    * {@inheritDoc Tab#removeDraggable()}<br/>
    */
   public void removeDraggable() {
      // Removes every draggable value.
      removeTriples(R2bHelper.P_AZC_DRAGGABLE);
   }

   /**
    * {@inheritDoc Tab#getDraggable()}<br/>
    */
   public Collection<String> getDraggable() {
      // Raw draggable values, literal or not.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         // Non-literal draggable values are ignored by the reader.
         if (literal.isLiteral()) {
            // Converted as xsd:string regardless of the literal's own datatype.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      // A set, so repeated strings appear once and order is unspecified.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneDraggable()}<br/>
    */
   public String getOneDraggable() {
      Collection<String> all = getDraggable();
      if (all.isEmpty()) {
         return null;
      } else {
         // An arbitrary stored value when more than one exists.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasDraggable()}<br/>
    */
   public boolean hasDraggable() {
      // True for any draggable triple, even an invalid one.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
   }

   /**
    * {@inheritDoc Tab#isDraggableValid()}<br/>
    */
   public boolean isDraggableValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
      // An absent draggable value is valid.
      boolean result = true;
      for (Element value : values) {
         // Non-literals are invalid for this string property.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Needs the xsd:string datatype and an accepted lexical form.
            result = false;
         }
         if (!result) {
            // Early exit on the first bad value.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getDraggableInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getDraggableInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
      for (Element value : values) {
         // Non-literal values get NOT_A_LITERAL.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // Exactly one type is picked for each invalid literal, by the order of the checks
            // below.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // Reached only when the datatype already equals xsd:string.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // Fully valid literals are skipped.
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
         }
      }
      // All draggable violations.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setVflex(Integer)}<br/>
    */
   public void setVflex(Integer pVflex) {
      // Replaces the vertical flex with one Integer written as an xsd:int literal; setVflex(2)
      // leaves only the value 2.
      removeTriples(R2bHelper.P_AZC_VFLEX);
      getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
   }

   /**
    * {@inheritDoc Tab#setVflex(Collection)}<br/>
    */
   public void setVflex(Collection<Integer> pVflex) {
      // Clears and re-adds each Integer; an empty collection removes vflex altogether.
      removeVflex();
      for (Integer aux : pVflex) {
         addVflex(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addVflex(Integer)}<br/>
    */
   public void addVflex(Integer pVflex) {
      // Adds another vflex literal, so addVflex(1) after setVflex(2) leaves both values.
      getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
   }

   /**
    * {@inheritDoc Tab#removeVflex(Integer)}<br/>
    */
   public void removeVflex(Integer pVflex) {
      // Removes the literal matching this Integer typed xsd:int.
      removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
   }

   /**
    * {@inheritDoc Tab#removeVflex()}<br/>
    */
   public void removeVflex() {
      // Removes every vflex value.
      removeTriples(R2bHelper.P_AZC_VFLEX);
   }

   /**
    * {@inheritDoc Tab#getVflex()}<br/>
    */
   public Collection<Integer> getVflex() {
      // Raw vflex values.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         // Non-literals are skipped, not converted.
         if (literal.isLiteral()) {
            // Converts as xsd:int and casts the result to Integer, whatever datatype the stored
            // literal has.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      // Continuing the example above, the set holds 1 and 2; equal integers collapse into one
      // entry.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneVflex()}<br/>
    */
   public Integer getOneVflex() {
      Collection<Integer> all = getVflex();
      if (all.isEmpty()) {
         return null;
      } else {
         // Which of several vflex values comes back is decided by HashSet iteration, not by
         // insertion order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasVflex()}<br/>
    */
   public boolean hasVflex() {
      // True whenever any vflex triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
   }

   /**
    * {@inheritDoc Tab#isVflexValid()}<br/>
    */
   public boolean isVflexValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
      // No vflex values means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal vflex value is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // The datatype must be exactly xsd:int and the mappings must accept the lexical form;
            // a literal typed as a wider or narrower integer type fails the equality test.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid vflex value.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getVflexInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getVflexInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
      for (Element value : values) {
         // Example: of a bean reference, an untyped "3" and a "4" typed xsd:int, the first gives
         // NOT_A_LITERAL here.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            // Continuing the example, the untyped "3" gives NO_TYPE.
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // Being valid, the "4" adds nothing, so the example yields two reasons.
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
         }
      }
      // Every invalid vflex value has its reason here.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnCancel(KeyEvent)}<br/>
    */
   public void setOnCancel(KeyEvent pOnCancel) {
      // Replaces all cancel handlers with one KeyEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_CANCEL);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
   }

   /**
    * {@inheritDoc Tab#setOnCancel(Collection)}<br/>
    */
   public void setOnCancel(Collection<KeyEvent> pOnCancel) {
      // Clear-then-add; a null collection clears and then throws in the loop.
      removeOnCancel();
      for (KeyEvent aux : pOnCancel) {
         addOnCancel(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnCancel(KeyEvent)}<br/>
    */
   public void addOnCancel(KeyEvent pOnCancel) {
      // Adds a cancel handler alongside existing ones.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
   }

   /**
    * {@inheritDoc Tab#removeOnCancel(KeyEvent)}<br/>
    */
   public void removeOnCancel(KeyEvent pOnCancel) {
      // Detaches this cancel handler only.
      removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
   }

   /**
    * {@inheritDoc Tab#removeOnCancel()}<br/>
    */
   public void removeOnCancel() {
      // Detaches all cancel handlers.
      removeTriples(R2bHelper.P_CZE_ON_CANCEL);
   }

   /**
    * {@inheritDoc Tab#getOnCancel()}<br/>
    */
   public Collection<KeyEvent> getOnCancel() {
      // Cancel handlers come back typed as KeyEvent.
      return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
   }

   /**
    * {@inheritDoc Tab#getOneOnCancel()}<br/>
    */
   public KeyEvent getOneOnCancel() {
      Collection<KeyEvent> all = getOnCancel();
      if (all.isEmpty()) {
         return null;
      } else {
         // First cancel handler from the iterator, order unspecified here.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnCancel()}<br/>
    */
   public boolean hasOnCancel() {
      // Any cancel triple makes this true.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
   }

   /**
    * {@inheritDoc Tab#isOnCancelValid()}<br/>
    */
   public boolean isOnCancelValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
      // Valid when no cancel handler is stored.
      boolean result = true;
      for (Element value : values) {
         try {
            // Looks up each cancel value in the bean space.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Same expected class as the OK handlers, KeyEvent, checked against the runtime
               // class.
               result = KeyEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions during lookup count as invalid.
            result = false;
         }
         if (!result) {
            // Quits at the first invalid cancel handler.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnCancelInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
      for (Element value : values) {
         // Types gathered before resolving, outside the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Wrong class is reported against KeyEvent.
               if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
                        KeyEvent.class, types));
               }
            } else {
               // An unresolved value is reported the same way.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
                     KeyEvent.class, types));
            }
         } catch (Exception ex) {
            // A thrown lookup is reported the same way.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
                  KeyEvent.class, types));
         }
      }
      // Reasons for every failing cancel handler.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setName(String)}<br/>
    */
   public void setName(String pName) {
      // Replaces all names with one xsd:string literal.
      removeTriples(R2bHelper.P_COMMONS_NAME);
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#setName(Collection)}<br/>
    */
   public void setName(Collection<String> pName) {
      // Stored names afterwards equal the collection's contents.
      removeName();
      for (String aux : pName) {
         addName(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addName(String)}<br/>
    */
   public void addName(String pName) {
      // Adds a further name; the property holds several.
      getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#removeName(String)}<br/>
    */
   public void removeName(String pName) {
      // Removes the name literal matching this text as xsd:string.
      removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
   }

   /**
    * {@inheritDoc Tab#removeName()}<br/>
    */
   public void removeName() {
      // Removes every name value.
      removeTriples(R2bHelper.P_COMMONS_NAME);
   }

   /**
    * {@inheritDoc Tab#getName()}<br/>
    */
   public Collection<String> getName() {
      // Raw name values.
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         // Only literal names are returned; non-literals are skipped.
         if (literal.isLiteral()) {
            // Converted as xsd:string without looking at the literal's own datatype.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      // Equal names appear once; order is not defined.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneName()}<br/>
    */
   public String getOneName() {
      Collection<String> all = getName();
      if (all.isEmpty()) {
         return null;
      } else {
         // With several names, which one is returned is not determined by this code.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasName()}<br/>
    */
   public boolean hasName() {
      // True when some name triple exists, whether or not getName can read it.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
   }

   /**
    * {@inheritDoc Tab#isNameValid()}<br/>
    */
   public boolean isNameValid() {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
      // No names counts as valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal name is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Requires the xsd:string datatype and a lexical form the mappings accept.
            result = false;
         }
         if (!result) {
            // The first invalid name ends the check.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getNameInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getNameInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literal names are reported as NOT_A_LITERAL.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            LiteralRangeViolationType type = null;
            // An untyped name literal is reported as NO_TYPE.
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // A null type means the name is valid and adds nothing.
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
         }
      }
      // Every invalid name has a reason.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setStyleClass(StyleClass)}<br/>
    */
   public void setStyleClass(StyleClass pStyleClass) {
      // Replaces all style classes with one StyleClass bean reference.
      removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
   }

   /**
    * {@inheritDoc Tab#setStyleClass(Collection)}<br/>
    */
   public void setStyleClass(Collection<StyleClass> pStyleClass) {
      // An empty collection leaves no style class.
      removeStyleClass();
      for (StyleClass aux : pStyleClass) {
         addStyleClass(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addStyleClass(StyleClass)}<br/>
    */
   public void addStyleClass(StyleClass pStyleClass) {
      // Adds a style class alongside existing ones.
      getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
   }

   /**
    * {@inheritDoc Tab#removeStyleClass(StyleClass)}<br/>
    */
   public void removeStyleClass(StyleClass pStyleClass) {
      // Removes only this style class reference.
      removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
   }

   /**
    * {@inheritDoc Tab#removeStyleClass()}<br/>
    */
   public void removeStyleClass() {
      // Removes every style class value.
      removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
   }

   /**
    * {@inheritDoc Tab#getStyleClass()}<br/>
    */
   public Collection<StyleClass> getStyleClass() {
      // Style classes come back typed as StyleClass.
      return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
   }

   /**
    * {@inheritDoc Tab#getOneStyleClass()}<br/>
    */
   public StyleClass getOneStyleClass() {
      Collection<StyleClass> all = getStyleClass();
      if (all.isEmpty()) {
         return null;
      } else {
         // First of the collection, or null above when it is empty.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasStyleClass()}<br/>
    */
   public boolean hasStyleClass() {
      // True if any style class triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
   }

   /**
    * {@inheritDoc Tab#isStyleClassValid()}<br/>
    */
   public boolean isStyleClassValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
      // Valid when no style class is stored.
      boolean result = true;
      for (Element value : values) {
         try {
            // Each value is resolved through the bean space.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must be of a class implementing StyleClass.
               result = StyleClass.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Resolution failures mean invalid.
            result = false;
         }
         if (!result) {
            // First invalid style class stops the scan.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getStyleClassInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
      for (Element value : values) {
         // Types are read up front for the violation.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A mismatched bean is reported with StyleClass as the expected class.
               if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
                        StyleClass.class, types));
               }
            } else {
               // An absent bean is reported identically.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
                     StyleClass.class, types));
            }
         } catch (Exception ex) {
            // A thrown lookup is reported identically.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
                  StyleClass.class, types));
         }
      }
      // Collected style class reasons.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setTooltip(PopupComponent)}<br/>
    */
   public void setTooltip(PopupComponent pTooltip) {
      // Replaces the tooltip popup with one bean reference.
      removeTriples(R2bHelper.P_AZC_TOOLTIP);
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
   }

   /**
    * {@inheritDoc Tab#setTooltip(Collection)}<br/>
    */
   public void setTooltip(Collection<PopupComponent> pTooltip) {
      // Clears and adds each popup, so old tooltips never mix with the new ones.
      removeTooltip();
      for (PopupComponent aux : pTooltip) {
         addTooltip(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addTooltip(PopupComponent)}<br/>
    */
   public void addTooltip(PopupComponent pTooltip) {
      // Adds another tooltip popup under the tooltip predicate.
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
   }

   /**
    * {@inheritDoc Tab#removeTooltip(PopupComponent)}<br/>
    */
   public void removeTooltip(PopupComponent pTooltip) {
      // Removes this tooltip reference only.
      removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
   }

   /**
    * {@inheritDoc Tab#removeTooltip()}<br/>
    */
   public void removeTooltip() {
      // Removes every tooltip.
      removeTriples(R2bHelper.P_AZC_TOOLTIP);
   }

   /**
    * {@inheritDoc Tab#getTooltip()}<br/>
    */
   public Collection<PopupComponent> getTooltip() {
      // Tooltips come back typed as PopupComponent.
      return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
   }

   /**
    * {@inheritDoc Tab#getOneTooltip()}<br/>
    */
   public PopupComponent getOneTooltip() {
      Collection<PopupComponent> all = getTooltip();
      if (all.isEmpty()) {
         return null;
      } else {
         // Returns the iterator's first tooltip when several exist.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasTooltip()}<br/>
    */
   public boolean hasTooltip() {
      // True for any tooltip triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
   }

   /**
    * {@inheritDoc Tab#isTooltipValid()}<br/>
    */
   public boolean isTooltipValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
      // No tooltip means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each tooltip value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must implement PopupComponent.
               result = PopupComponent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // A lookup exception makes the value invalid.
            result = false;
         }
         if (!result) {
            // Ends at the first invalid tooltip.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getTooltipInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getTooltipInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
      for (Element value : values) {
         // Types fetched before the try, for the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against PopupComponent.
               if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
                        PopupComponent.class, types));
               }
            } else {
               // A missing bean is reported the same way.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
                     PopupComponent.class, types));
            }
         } catch (Exception ex) {
            // An exception is reported the same way.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
                  PopupComponent.class, types));
         }
      }
      // Every failing tooltip is listed.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setWidth(Measure)}<br/>
    */
   public void setWidth(Measure pWidth) {
      // Replaces the width with one Measure reference.
      removeTriples(R2bHelper.P_AZC_WIDTH);
      getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
   }

   /**
    * {@inheritDoc Tab#setWidth(Collection)}<br/>
    */
   public void setWidth(Collection<Measure> pWidth) {
      // After this call, exactly the collection's measures are stored as widths.
      removeWidth();
      for (Measure aux : pWidth) {
         addWidth(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addWidth(Measure)}<br/>
    */
   public void addWidth(Measure pWidth) {
      // Adds another width measure.
      getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
   }

   /**
    * {@inheritDoc Tab#removeWidth(Measure)}<br/>
    */
   public void removeWidth(Measure pWidth) {
      // Removes only this width reference.
      removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
   }

   /**
    * {@inheritDoc Tab#removeWidth()}<br/>
    */
   public void removeWidth() {
      // Removes all width values.
      removeTriples(R2bHelper.P_AZC_WIDTH);
   }

   /**
    * {@inheritDoc Tab#getWidth()}<br/>
    */
   public Collection<Measure> getWidth() {
      // Widths come back typed as Measure.
      return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
   }

   /**
    * {@inheritDoc Tab#getOneWidth()}<br/>
    */
   public Measure getOneWidth() {
      Collection<Measure> all = getWidth();
      if (all.isEmpty()) {
         return null;
      } else {
         // Arbitrary first width when several are stored.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasWidth()}<br/>
    */
   public boolean hasWidth() {
      // True for any width triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
   }

   /**
    * {@inheritDoc Tab#isWidthValid()}<br/>
    */
   public boolean isWidthValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
      // No width means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Looks up each width value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must implement Measure.
               result = Measure.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Failures while looking up mean invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid width.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getWidthInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getWidthInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
      for (Element value : values) {
         // Types read outside the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Wrong class is reported against Measure.
               if (!Measure.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class,
                        types));
               }
            } else {
               // A null bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class,
                  types));
         }
      }
      // Reasons for every failing width.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setClosable(Boolean)}<br/>
    */
   public void setClosable(Boolean pClosable) {
      // Replaces the closable flag with one Boolean typed xsd:boolean.
      removeTriples(R2bHelper.P_AZC_CLOSABLE);
      getModel().add(newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN));
   }

   /**
    * {@inheritDoc Tab#setClosable(Collection)}<br/>
    */
   public void setClosable(Collection<Boolean> pClosable) {
      // Clear-then-add of each Boolean; an empty collection removes the flag.
      removeClosable();
      for (Boolean aux : pClosable) {
         addClosable(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addClosable(Boolean)}<br/>
    */
   public void addClosable(Boolean pClosable) {
      // Adds without clearing, so true and false can be stored together: addClosable(true) then
      // addClosable(false) leaves both.
      getModel().add(newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN));
   }

   /**
    * {@inheritDoc Tab#removeClosable(Boolean)}<br/>
    */
   public void removeClosable(Boolean pClosable) {
      // Removes the literal matching this Boolean as xsd:boolean.
      removeTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN);
   }

   /**
    * {@inheritDoc Tab#removeClosable()}<br/>
    */
   public void removeClosable() {
      // Removes every closable value.
      removeTriples(R2bHelper.P_AZC_CLOSABLE);
   }

   /**
    * {@inheritDoc Tab#getClosable()}<br/>
    */
   public Collection<Boolean> getClosable() {
      // Raw closable values.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_CLOSABLE);
      Collection<Boolean> values = new HashSet<Boolean>(literals.size());
      for (Element literal : literals) {
         // Non-literals are skipped.
         if (literal.isLiteral()) {
            // Converted as xsd:boolean and cast to Boolean, regardless of the literal's own
            // datatype.
            values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
         }
      }
      // At most two distinct entries, true and false.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneClosable()}<br/>
    */
   public Boolean getOneClosable() {
      Collection<Boolean> all = getClosable();
      if (all.isEmpty()) {
         return null;
      } else {
         // In the example above, either true or false may be returned; with conflicting flags the
         // answer depends on set ordering.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasClosable()}<br/>
    */
   public boolean hasClosable() {
      // True when any closable triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CLOSABLE));
   }

   /**
    * {@inheritDoc Tab#isClosableValid()}<br/>
    */
   public boolean isClosableValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
      // No closable value means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal flag is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Requires xsd:boolean as the datatype and an accepted lexical form; for example, a
            // value "maybe" typed xsd:boolean fails when the mappings reject it.
            result = false;
         }
         if (!result) {
            // The first bad flag ends the check.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getClosableInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getClosableInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
      for (Element value : values) {
         // Non-literals are reported as NOT_A_LITERAL.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // One violation type per literal, chosen in check order.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               // A literal typed, say, xsd:string is reported as WRONG_TYPE against xsd:boolean.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected lexical form under the right datatype is reported as
               // WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // Valid flags add no reason.
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, type));
            }
         }
      }
      // All closable violations.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setVisible(Boolean)}<br/>
    */
   public void setVisible(Boolean pVisible) {
      // The class keeps visible single-valued: this setter clears first and is its only writer, so
      // setVisible(true) then setVisible(false) leaves only false.
      removeTriples(R2bHelper.P_AZC_VISIBLE);
      getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
   }

   /**
    * {@inheritDoc Tab#getVisible()}<br/>
    */
   public Boolean getVisible() {
      // Reads one element through getValue rather than the collection, so there is no getOne
      // variant for this property.
      Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
      // null when no value is stored; otherwise the element's literal value converted as
      // xsd:boolean.
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   /**
    * {@inheritDoc Tab#removeVisible()}<br/>
    */
   public void removeVisible() {
      // Removes the visible flag so getVisible returns null.
      removeTriples(R2bHelper.P_AZC_VISIBLE);
   }

   /**
    * {@inheritDoc Tab#hasVisible()}<br/>
    */
   public boolean hasVisible() {
      // True when a visible triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
   }

   /**
    * {@inheritDoc Tab#isVisibleValid()}<br/>
    */
   public boolean isVisibleValid() {
      // Still iterates a collection, so values written by other code are all checked.
      Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
      // No visible value means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal visible value is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Needs xsd:boolean and an accepted lexical form.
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
    * {@inheritDoc Tab#getVisibleInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getVisibleInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
      for (Element value : values) {
         // A non-literal value is reported as NOT_A_LITERAL.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // Picks at most one violation type per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // An untyped literal gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               // A datatype other than xsd:boolean gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected lexical form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
            }
         }
      }
      // Reasons for each invalid visible value.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnClose(CloseEvent)}<br/>
    */
   public void setOnClose(CloseEvent pOnClose) {
      // Replaces all close handlers with one CloseEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_CLOSE);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
   }

   /**
    * {@inheritDoc Tab#setOnClose(Collection)}<br/>
    */
   public void setOnClose(Collection<CloseEvent> pOnClose) {
      // Clears, then adds each close handler in turn.
      removeOnClose();
      for (CloseEvent aux : pOnClose) {
         addOnClose(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnClose(CloseEvent)}<br/>
    */
   public void addOnClose(CloseEvent pOnClose) {
      // Adds another close handler.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
   }

   /**
    * {@inheritDoc Tab#removeOnClose(CloseEvent)}<br/>
    */
   public void removeOnClose(CloseEvent pOnClose) {
      // Detaches this close handler only.
      removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
   }

   /**
    * {@inheritDoc Tab#removeOnClose()}<br/>
    */
   public void removeOnClose() {
      // Detaches all close handlers.
      removeTriples(R2bHelper.P_CZE_ON_CLOSE);
   }

   /**
    * {@inheritDoc Tab#getOnClose()}<br/>
    */
   public Collection<CloseEvent> getOnClose() {
      // Close handlers come back typed as CloseEvent.
      return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
   }

   /**
    * {@inheritDoc Tab#getOneOnClose()}<br/>
    */
   public CloseEvent getOneOnClose() {
      Collection<CloseEvent> all = getOnClose();
      if (all.isEmpty()) {
         return null;
      } else {
         // First close handler the iterator yields.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnClose()}<br/>
    */
   public boolean hasOnClose() {
      // True for any close triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
   }

   /**
    * {@inheritDoc Tab#isOnCloseValid()}<br/>
    */
   public boolean isOnCloseValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
      // No close handler means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Each close handler value is resolved.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean's class must implement CloseEvent.
               result = CloseEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions during lookup mean invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid close handler.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnCloseInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
      for (Element value : values) {
         // Types captured before resolving.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against CloseEvent.
               if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value,
                        CloseEvent.class, types));
               }
            } else {
               // A missing bean is reported the same way.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value,
                     CloseEvent.class, types));
            }
         } catch (Exception ex) {
            // An exception is reported the same way.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value,
                  CloseEvent.class, types));
         }
      }
      // One reason per failing close handler.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnSelect(SelectEvent)}<br/>
    */
   public void setOnSelect(SelectEvent pOnSelect) {
      // Replaces all select handlers with one SelectEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_SELECT);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
   }

   /**
    * {@inheritDoc Tab#setOnSelect(Collection)}<br/>
    */
   public void setOnSelect(Collection<SelectEvent> pOnSelect) {
      // Replace semantics for a collection of select handlers.
      removeOnSelect();
      for (SelectEvent aux : pOnSelect) {
         addOnSelect(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnSelect(SelectEvent)}<br/>
    */
   public void addOnSelect(SelectEvent pOnSelect) {
      // Adds a select handler next to existing ones.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
   }

   /**
    * {@inheritDoc Tab#removeOnSelect(SelectEvent)}<br/>
    */
   public void removeOnSelect(SelectEvent pOnSelect) {
      // Removes just this select handler.
      removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
   }

   /**
    * {@inheritDoc Tab#removeOnSelect()}<br/>
    */
   public void removeOnSelect() {
      // Removes all select handlers.
      removeTriples(R2bHelper.P_CZE_ON_SELECT);
   }

   /**
    * {@inheritDoc Tab#getOnSelect()}<br/>
    */
   public Collection<SelectEvent> getOnSelect() {
      // Select handlers come back typed as SelectEvent.
      return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
   }

   /**
    * {@inheritDoc Tab#getOneOnSelect()}<br/>
    */
   public SelectEvent getOneOnSelect() {
      Collection<SelectEvent> all = getOnSelect();
      if (all.isEmpty()) {
         return null;
      } else {
         // Iterator's first select handler, or null above when none.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnSelect()}<br/>
    */
   public boolean hasOnSelect() {
      // True when any select-handler triple is present.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
   }

   /**
    * {@inheritDoc Tab#isOnSelectValid()}<br/>
    */
   public boolean isOnSelectValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
      // Valid when there are no select handlers.
      boolean result = true;
      for (Element value : values) {
         try {
            // Looks up each select handler bean.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // Must resolve to a class implementing SelectEvent.
               result = SelectEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // A lookup exception makes it invalid.
            result = false;
         }
         if (!result) {
            // Early exit at the first invalid handler.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnSelectInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
      for (Element value : values) {
         // Types read outside the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against SelectEvent.
               if (!SelectEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
                        SelectEvent.class, types));
               }
            } else {
               // An unresolved value gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
                     SelectEvent.class, types));
            }
         } catch (Exception ex) {
            // A thrown lookup gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
                  SelectEvent.class, types));
         }
      }
      // All failing select handlers.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setImageProvider(ContentHolder)}<br/>
    */
   public void setImageProvider(ContentHolder pImageProvider) {
      // Replaces the image provider with one ContentHolder reference.
      removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
      getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
   }

   /**
    * {@inheritDoc Tab#setImageProvider(Collection)}<br/>
    */
   public void setImageProvider(Collection<ContentHolder> pImageProvider) {
      // Clears, then adds each provider from the collection.
      removeImageProvider();
      for (ContentHolder aux : pImageProvider) {
         addImageProvider(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addImageProvider(ContentHolder)}<br/>
    */
   public void addImageProvider(ContentHolder pImageProvider) {
      // Adds an image provider. Label, tooltip text and hover provider also take ContentHolder
      // beans, each under its own predicate.
      getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
   }

   /**
    * {@inheritDoc Tab#removeImageProvider(ContentHolder)}<br/>
    */
   public void removeImageProvider(ContentHolder pImageProvider) {
      // Removes only this provider reference.
      removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
   }

   /**
    * {@inheritDoc Tab#removeImageProvider()}<br/>
    */
   public void removeImageProvider() {
      // Removes all image providers.
      removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
   }

   /**
    * {@inheritDoc Tab#getImageProvider()}<br/>
    */
   public Collection<ContentHolder> getImageProvider() {
      // Providers come back typed as ContentHolder.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
   }

   /**
    * {@inheritDoc Tab#getOneImageProvider()}<br/>
    */
   public ContentHolder getOneImageProvider() {
      Collection<ContentHolder> all = getImageProvider();
      if (all.isEmpty()) {
         return null;
      } else {
         // First provider from the iterator when several exist.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasImageProvider()}<br/>
    */
   public boolean hasImageProvider() {
      // True when an image provider triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
   }

   /**
    * {@inheritDoc Tab#isImageProviderValid()}<br/>
    */
   public boolean isImageProviderValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
      // No provider means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each provider value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must implement ContentHolder.
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Lookup failures count as invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid provider.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getImageProviderInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
      for (Element value : values) {
         // Types fetched before the try for the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against ContentHolder.
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value,
                        ContentHolder.class, types));
               }
            } else {
               // A null bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value,
                     ContentHolder.class, types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value,
                  ContentHolder.class, types));
         }
      }
      // Reasons for each failing image provider.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnCtrlKey(CtrlKeyEvent)}<br/>
    */
   public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      // Replaces all ctrl-key handlers with one CtrlKeyEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
   }

   /**
    * {@inheritDoc Tab#setOnCtrlKey(Collection)}<br/>
    */
   public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
      // Clears, then adds each ctrl-key handler.
      removeOnCtrlKey();
      for (CtrlKeyEvent aux : pOnCtrlKey) {
         addOnCtrlKey(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnCtrlKey(CtrlKeyEvent)}<br/>
    */
   public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      // Adds another ctrl-key handler.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
   }

   /**
    * {@inheritDoc Tab#removeOnCtrlKey(CtrlKeyEvent)}<br/>
    */
   public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
      // Detaches this ctrl-key handler.
      removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
   }

   /**
    * {@inheritDoc Tab#removeOnCtrlKey()}<br/>
    */
   public void removeOnCtrlKey() {
      // Detaches every ctrl-key handler.
      removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
   }

   /**
    * {@inheritDoc Tab#getOnCtrlKey()}<br/>
    */
   public Collection<CtrlKeyEvent> getOnCtrlKey() {
      // Ctrl-key handlers come back typed as CtrlKeyEvent.
      return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
   }

   /**
    * {@inheritDoc Tab#getOneOnCtrlKey()}<br/>
    */
   public CtrlKeyEvent getOneOnCtrlKey() {
      Collection<CtrlKeyEvent> all = getOnCtrlKey();
      if (all.isEmpty()) {
         return null;
      } else {
         // First of the handlers by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnCtrlKey()}<br/>
    */
   public boolean hasOnCtrlKey() {
      // True if any ctrl-key triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
   }

   /**
    * {@inheritDoc Tab#isOnCtrlKeyValid()}<br/>
    */
   public boolean isOnCtrlKeyValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      // No handlers means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each ctrl-key value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The check is against CtrlKeyEvent, not KeyEvent, so a bean passes only if its
               // runtime class implements CtrlKeyEvent.
               result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make the value invalid.
            result = false;
         }
         if (!result) {
            // The first invalid handler ends the scan.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnCtrlKeyInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
      for (Element value : values) {
         // Types read before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against CtrlKeyEvent.
               if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
                        CtrlKeyEvent.class, types));
               }
            } else {
               // A missing bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
                     CtrlKeyEvent.class, types));
            }
         } catch (Exception ex) {
            // A thrown lookup gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
                  CtrlKeyEvent.class, types));
         }
      }
      // Every failing ctrl-key handler is listed.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setTooltipText(ContentHolder)}<br/>
    */
   public void setTooltipText(ContentHolder pTooltipText) {
      // Replaces the tooltip text with one ContentHolder reference, not a string literal.
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
   }

   /**
    * {@inheritDoc Tab#setTooltipText(Collection)}<br/>
    */
   public void setTooltipText(Collection<ContentHolder> pTooltipText) {
      // After this call the stored tooltip texts equal the collection.
      removeTooltipText();
      for (ContentHolder aux : pTooltipText) {
         addTooltipText(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addTooltipText(ContentHolder)}<br/>
    */
   public void addTooltipText(ContentHolder pTooltipText) {
      // Adds another tooltip text holder.
      getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
   }

   /**
    * {@inheritDoc Tab#removeTooltipText(ContentHolder)}<br/>
    */
   public void removeTooltipText(ContentHolder pTooltipText) {
      // Removes only this holder.
      removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
   }

   /**
    * {@inheritDoc Tab#removeTooltipText()}<br/>
    */
   public void removeTooltipText() {
      // Removes all tooltip text values.
      removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
   }

   /**
    * {@inheritDoc Tab#getTooltipText()}<br/>
    */
   public Collection<ContentHolder> getTooltipText() {
      // Values come back typed as ContentHolder.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
   }

   /**
    * {@inheritDoc Tab#getOneTooltipText()}<br/>
    */
   public ContentHolder getOneTooltipText() {
      Collection<ContentHolder> all = getTooltipText();
      if (all.isEmpty()) {
         return null;
      } else {
         // First holder from the iterator.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasTooltipText()}<br/>
    */
   public boolean hasTooltipText() {
      // True when any tooltip-text triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
   }

   /**
    * {@inheritDoc Tab#isTooltipTextValid()}<br/>
    */
   public boolean isTooltipTextValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      // No tooltip text means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each tooltip-text value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A plain literal here cannot become a ContentHolder bean, so it fails through the
               // null branch or the exception handler.
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Lookup exceptions mean invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid holder.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getTooltipTextInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
      for (Element value : values) {
         // Types captured outside the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against ContentHolder.
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                        ContentHolder.class, types));
               }
            } else {
               // An unresolved value gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                     ContentHolder.class, types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
                  ContentHolder.class, types));
         }
      }
      // Reasons for all failing tooltip texts.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setMold(String)}<br/>
    */
   public void setMold(String pMold) {
      // Replaces the mold with one xsd:string literal.
      removeTriples(R2bHelper.P_AZC_MOLD);
      getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#setMold(Collection)}<br/>
    */
   public void setMold(Collection<String> pMold) {
      // Clears, then adds each mold string; an empty collection leaves no mold.
      removeMold();
      for (String aux : pMold) {
         addMold(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addMold(String)}<br/>
    */
   public void addMold(String pMold) {
      // Adds another mold string.
      getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#removeMold(String)}<br/>
    */
   public void removeMold(String pMold) {
      // Removes the mold literal matching this text as xsd:string.
      removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
   }

   /**
    * {@inheritDoc Tab#removeMold()}<br/>
    */
   public void removeMold() {
      // Removes every mold value.
      removeTriples(R2bHelper.P_AZC_MOLD);
   }

   /**
    * {@inheritDoc Tab#getMold()}<br/>
    */
   public Collection<String> getMold() {
      // Raw mold values.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         // Non-literals are not returned.
         if (literal.isLiteral()) {
            // Converted as xsd:string whatever the literal's datatype.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      // Distinct strings only, unordered.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneMold()}<br/>
    */
   public String getOneMold() {
      Collection<String> all = getMold();
      if (all.isEmpty()) {
         return null;
      } else {
         // An arbitrary mold when several are stored.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasMold()}<br/>
    */
   public boolean hasMold() {
      // True for any mold triple, readable or not.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
   }

   /**
    * {@inheritDoc Tab#isMoldValid()}<br/>
    */
   public boolean isMoldValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
      // No mold means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal mold is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Must be xsd:string with an accepted lexical form.
            result = false;
         }
         if (!result) {
            // First invalid mold stops the check.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getMoldInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getMoldInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
      for (Element value : values) {
         // Non-literal molds are reported as NOT_A_LITERAL.
         if (!value.isLiteral()) {
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // At most one violation type per mold literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // An untyped mold gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               // A mold with another datatype gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected lexical form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
         }
      }
      // Every invalid mold has a reason.
      return reasons;
   }

   /**
    * Replaces the parent of this tab.
    */
   public void setParent(Container pParent) {
      // Parent is kept single-valued by clearing before the add; setParent is the only writer of
      // this predicate in the class.
      removeTriples(R2bHelper.P_UI_PARENT);
      // The parent is stored as a reference to the given container bean.
      getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
   }

   /**
    * {@inheritDoc Tab#getParent()}<br/>
    */
   public Container getParent() {
      // Uses the typed overload but assigns to a raw Collection, so the element has to be cast
      // back to Container below.
      Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
      // null when no parent is stored; otherwise the iterator's first value cast to Container.
      return values.isEmpty() ? null : (Container) values.iterator().next();
   }

   /**
    * Removes the parent of this tab.
    */
   public void removeParent() {
      // Clears the parent so getParent returns null.
      removeTriples(R2bHelper.P_UI_PARENT);
   }

   /**
    * Checks whether a parent is set.
    */
   public boolean hasParent() {
      // True when a parent triple exists, even one that does not resolve to a Container.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
   }

   /**
    * Checks whether every parent value resolves to a {@link Container}.
    */
   public boolean isParentValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
      // No parent means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each parent value through the bean space.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean's class must implement Container.
               result = Container.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Lookup exceptions make the parent invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid parent value.
            break;
         }
      }
      return result;
   }

   /**
    * Collects the reasons why parent values are invalid.
    */
   public Collection<InvalidityReason> getParentInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
      for (Element value : values) {
         // Types read before the try for the reason.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against Container.
               if (!Container.class.isAssignableFrom(aux.getClass())) {
                  reasons
                        .add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
               }
            } else {
               // An unresolved parent gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
         }
      }
      // Reasons for every failing parent value.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setSclass(String)}<br/>
    */
   public void setSclass(String pSclass) {
      // Replaces the sclass with one xsd:string literal; unlike styleClass, this property holds
      // text, not a bean.
      removeTriples(R2bHelper.P_AZC_SCLASS);
      getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#setSclass(Collection)}<br/>
    */
   public void setSclass(Collection<String> pSclass) {
      // Clears, then adds each sclass string.
      removeSclass();
      for (String aux : pSclass) {
         addSclass(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addSclass(String)}<br/>
    */
   public void addSclass(String pSclass) {
      // Adds another sclass string.
      getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#removeSclass(String)}<br/>
    */
   public void removeSclass(String pSclass) {
      // Removes the literal matching this text as xsd:string.
      removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
   }

   /**
    * {@inheritDoc Tab#removeSclass()}<br/>
    */
   public void removeSclass() {
      // Removes every sclass value.
      removeTriples(R2bHelper.P_AZC_SCLASS);
   }

   /**
    * {@inheritDoc Tab#getSclass()}<br/>
    */
   public Collection<String> getSclass() {
      // Raw sclass values.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         // Non-literals are skipped.
         if (literal.isLiteral()) {
            // Converted as xsd:string regardless of the literal's own datatype.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      // Unordered, with duplicates collapsed.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneSclass()}<br/>
    */
   public String getOneSclass() {
      Collection<String> all = getSclass();
      if (all.isEmpty()) {
         return null;
      } else {
         // An arbitrary sclass when more than one exists.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasSclass()}<br/>
    */
   public boolean hasSclass() {
      // True for any sclass triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
   }

   /**
    * {@inheritDoc Tab#isSclassValid()}<br/>
    */
   public boolean isSclassValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
      // No sclass means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal sclass is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Requires xsd:string and an accepted lexical form.
            result = false;
         }
         if (!result) {
            // Ends at the first invalid sclass.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getSclassInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getSclassInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literals are reported as NOT_A_LITERAL.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // One violation type per literal, in check order.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // Untyped gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               // Wrong datatype gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
            }
         }
      }
      // All sclass violations.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnDoubleClick(MouseEvent)}<br/>
    */
   public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
      // Replaces all double-click handlers with one MouseEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
   }

   /**
    * {@inheritDoc Tab#setOnDoubleClick(Collection)}<br/>
    */
   public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
      // Clears, then adds each double-click handler.
      removeOnDoubleClick();
      for (MouseEvent aux : pOnDoubleClick) {
         addOnDoubleClick(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnDoubleClick(MouseEvent)}<br/>
    */
   public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
      // Adds another double-click handler. Click, double-click and right-click share the
      // MouseEvent type but use separate predicates.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
   }

   /**
    * {@inheritDoc Tab#removeOnDoubleClick(MouseEvent)}<br/>
    */
   public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
      // Detaches only this double-click handler.
      removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
   }

   /**
    * {@inheritDoc Tab#removeOnDoubleClick()}<br/>
    */
   public void removeOnDoubleClick() {
      // Detaches every double-click handler.
      removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
   }

   /**
    * {@inheritDoc Tab#getOnDoubleClick()}<br/>
    */
   public Collection<MouseEvent> getOnDoubleClick() {
      // Handlers come back typed as MouseEvent.
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
   }

   /**
    * {@inheritDoc Tab#getOneOnDoubleClick()}<br/>
    */
   public MouseEvent getOneOnDoubleClick() {
      Collection<MouseEvent> all = getOnDoubleClick();
      if (all.isEmpty()) {
         return null;
      } else {
         // First handler from the iterator.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnDoubleClick()}<br/>
    */
   public boolean hasOnDoubleClick() {
      // True for any double-click triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
   }

   /**
    * {@inheritDoc Tab#isOnDoubleClickValid()}<br/>
    */
   public boolean isOnDoubleClickValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      // No handlers means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each double-click value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean's class must implement MouseEvent.
               result = MouseEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make the value invalid.
            result = false;
         }
         if (!result) {
            // The first invalid handler ends the scan.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnDoubleClickInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
      for (Element value : values) {
         // Types read outside the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against MouseEvent.
               if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                        MouseEvent.class, types));
               }
            } else {
               // A missing bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                     MouseEvent.class, types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
                  MouseEvent.class, types));
         }
      }
      // Every failing double-click handler is listed.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setHoverProvider(ContentHolder)}<br/>
    */
   public void setHoverProvider(ContentHolder pHoverProvider) {
      // Replaces the hover provider with one ContentHolder reference.
      removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
      getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
   }

   /**
    * {@inheritDoc Tab#setHoverProvider(Collection)}<br/>
    */
   public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
      // Clears, then adds each hover provider.
      removeHoverProvider();
      for (ContentHolder aux : pHoverProvider) {
         addHoverProvider(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addHoverProvider(ContentHolder)}<br/>
    */
   public void addHoverProvider(ContentHolder pHoverProvider) {
      // Adds another hover provider.
      getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
   }

   /**
    * {@inheritDoc Tab#removeHoverProvider(ContentHolder)}<br/>
    */
   public void removeHoverProvider(ContentHolder pHoverProvider) {
      // Removes only this provider.
      removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
   }

   /**
    * {@inheritDoc Tab#removeHoverProvider()}<br/>
    */
   public void removeHoverProvider() {
      // Removes every hover provider.
      removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
   }

   /**
    * {@inheritDoc Tab#getHoverProvider()}<br/>
    */
   public Collection<ContentHolder> getHoverProvider() {
      // Providers come back typed as ContentHolder.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
   }

   /**
    * {@inheritDoc Tab#getOneHoverProvider()}<br/>
    */
   public ContentHolder getOneHoverProvider() {
      Collection<ContentHolder> all = getHoverProvider();
      if (all.isEmpty()) {
         return null;
      } else {
         // First provider by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasHoverProvider()}<br/>
    */
   public boolean hasHoverProvider() {
      // True when any hover provider triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
   }

   /**
    * {@inheritDoc Tab#isHoverProviderValid()}<br/>
    */
   public boolean isHoverProviderValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
      // No provider means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each hover provider value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must implement ContentHolder.
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Lookup exceptions mean invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid provider.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getHoverProviderInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
      for (Element value : values) {
         // Types fetched before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against ContentHolder.
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value,
                        ContentHolder.class, types));
               }
            } else {
               // A null bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value,
                     ContentHolder.class, types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value,
                  ContentHolder.class, types));
         }
      }
      // Reasons for all failing hover providers.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setUserDefinedProperty(UserDefinedProperty)}<br/>
    */
   public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      // Replaces all user-defined properties with one bean reference.
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
   }

   /**
    * {@inheritDoc Tab#setUserDefinedProperty(Collection)}<br/>
    */
   public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
      // Clears, then adds each user-defined property, so the stored set matches the collection.
      removeUserDefinedProperty();
      for (UserDefinedProperty aux : pUserDefinedProperty) {
         addUserDefinedProperty(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addUserDefinedProperty(UserDefinedProperty)}<br/>
    */
   public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      // Adds another user-defined property.
      getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
   }

   /**
    * {@inheritDoc Tab#removeUserDefinedProperty(UserDefinedProperty)}<br/>
    */
   public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
      // Removes only this property reference.
      removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
   }

   /**
    * {@inheritDoc Tab#removeUserDefinedProperty()}<br/>
    */
   public void removeUserDefinedProperty() {
      // Removes every user-defined property.
      removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
   }

   /**
    * {@inheritDoc Tab#getUserDefinedProperty()}<br/>
    */
   public Collection<UserDefinedProperty> getUserDefinedProperty() {
      // Values come back typed as UserDefinedProperty.
      return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
   }

   /**
    * {@inheritDoc Tab#getOneUserDefinedProperty()}<br/>
    */
   public UserDefinedProperty getOneUserDefinedProperty() {
      Collection<UserDefinedProperty> all = getUserDefinedProperty();
      if (all.isEmpty()) {
         return null;
      } else {
         // First entry by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasUserDefinedProperty()}<br/>
    */
   public boolean hasUserDefinedProperty() {
      // True when any user-defined-property triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
   }

   /**
    * {@inheritDoc Tab#isUserDefinedPropertyValid()}<br/>
    */
   public boolean isUserDefinedPropertyValid() {
      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      // None stored means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each value through the bean space.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean's class must implement UserDefinedProperty.
               result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make the value invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid entry.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getUserDefinedPropertyInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
      for (Element value : values) {
         // Types read outside the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against UserDefinedProperty.
               if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                        UserDefinedProperty.class, types));
               }
            } else {
               // An unresolved value gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                     UserDefinedProperty.class, types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                  UserDefinedProperty.class, types));
         }
      }
      // Every failing user-defined property is listed.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setTop(Measure)}<br/>
    */
   public void setTop(Measure pTop) {
      // Replaces the top position with one Measure reference.
      removeTriples(R2bHelper.P_AZC_TOP);
      getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
   }

   /**
    * {@inheritDoc Tab#setTop(Collection)}<br/>
    */
   public void setTop(Collection<Measure> pTop) {
      // Clears, then adds each top measure.
      removeTop();
      for (Measure aux : pTop) {
         addTop(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addTop(Measure)}<br/>
    */
   public void addTop(Measure pTop) {
      // Adds another top measure.
      getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
   }

   /**
    * {@inheritDoc Tab#removeTop(Measure)}<br/>
    */
   public void removeTop(Measure pTop) {
      // Removes only this measure reference.
      removeTriple(R2bHelper.P_AZC_TOP, pTop);
   }

   /**
    * {@inheritDoc Tab#removeTop()}<br/>
    */
   public void removeTop() {
      // Removes every top value.
      removeTriples(R2bHelper.P_AZC_TOP);
   }

   /**
    * {@inheritDoc Tab#getTop()}<br/>
    */
   public Collection<Measure> getTop() {
      // Values come back typed as Measure.
      return getValues(Measure.class, R2bHelper.P_AZC_TOP);
   }

   /**
    * {@inheritDoc Tab#getOneTop()}<br/>
    */
   public Measure getOneTop() {
      Collection<Measure> all = getTop();
      if (all.isEmpty()) {
         return null;
      } else {
         // First top measure by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasTop()}<br/>
    */
   public boolean hasTop() {
      // True for any top triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
   }

   /**
    * {@inheritDoc Tab#isTopValid()}<br/>
    */
   public boolean isTopValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
      // No top value means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each top value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must implement Measure.
               result = Measure.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make it invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid top value.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getTopInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getTopInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
      for (Element value : values) {
         // Types read before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against Measure.
               if (!Measure.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class,
                        types));
               }
            } else {
               // A missing bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class,
                  types));
         }
      }
      // Reasons for each failing top value.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setZIndex(Integer)}<br/>
    */
   public void setZIndex(Integer pZIndex) {
      // Replaces the z-index with one Integer typed xsd:int.
      removeTriples(R2bHelper.P_AZC_Z_INDEX);
      getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
   }

   /**
    * {@inheritDoc Tab#setZIndex(Collection)}<br/>
    */
   public void setZIndex(Collection<Integer> pZIndex) {
      // Clears, then adds each Integer; with a list holding 3 twice, getZIndex later reports the
      // single value 3.
      removeZIndex();
      for (Integer aux : pZIndex) {
         addZIndex(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addZIndex(Integer)}<br/>
    */
   public void addZIndex(Integer pZIndex) {
      // Adds another z-index literal.
      getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
   }

   /**
    * {@inheritDoc Tab#removeZIndex(Integer)}<br/>
    */
   public void removeZIndex(Integer pZIndex) {
      // Removes the literal matching this Integer as xsd:int.
      removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
   }

   /**
    * {@inheritDoc Tab#removeZIndex()}<br/>
    */
   public void removeZIndex() {
      // Removes every z-index value.
      removeTriples(R2bHelper.P_AZC_Z_INDEX);
   }

   /**
    * {@inheritDoc Tab#getZIndex()}<br/>
    */
   public Collection<Integer> getZIndex() {
      // Raw z-index values.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         // Non-literals are skipped.
         if (literal.isLiteral()) {
            // Converted as xsd:int and cast to Integer, whatever the literal's own datatype.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      // Duplicate integers collapse, as in the setZIndex example.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneZIndex()}<br/>
    */
   public Integer getOneZIndex() {
      Collection<Integer> all = getZIndex();
      if (all.isEmpty()) {
         return null;
      } else {
         // An arbitrary z-index when several are stored.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasZIndex()}<br/>
    */
   public boolean hasZIndex() {
      // True for any z-index triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
   }

   /**
    * {@inheritDoc Tab#isZIndexValid()}<br/>
    */
   public boolean isZIndexValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
      // No z-index means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal z-index is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Requires exactly xsd:int and an accepted lexical form; for example, "x1" typed
            // xsd:int fails when the mappings reject it.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid z-index.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getZIndexInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getZIndexInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literals are reported as NOT_A_LITERAL.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // At most one violation type per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // Untyped gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
               // A datatype other than xsd:int gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected lexical form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
         }
      }
      // All z-index violations.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setSelect(Boolean)}<br/>
    */
   public void setSelect(Boolean pSelect) {
      // Select is single-valued like visible: the setter clears before adding one xsd:boolean
      // literal.
      removeTriples(R2bHelper.P_AZC_SELECT);
      getModel().add(newTriple(R2bHelper.P_AZC_SELECT, pSelect, XSD.BOOLEAN));
   }

   /**
    * {@inheritDoc Tab#getSelect()}<br/>
    */
   public Boolean getSelect() {
      // Reads one element rather than a collection.
      Element aux = getValue(R2bHelper.P_AZC_SELECT);
      // null if absent; otherwise the literal value converted as xsd:boolean.
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   /**
    * {@inheritDoc Tab#removeSelect()}<br/>
    */
   public void removeSelect() {
      // Clears select so getSelect returns null.
      removeTriples(R2bHelper.P_AZC_SELECT);
   }

   /**
    * {@inheritDoc Tab#hasSelect()}<br/>
    */
   public boolean hasSelect() {
      // True when a select triple exists.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECT));
   }

   /**
    * {@inheritDoc Tab#isSelectValid()}<br/>
    */
   public boolean isSelectValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_SELECT);
      // No select value means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal select value is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Must be xsd:boolean with an accepted lexical form.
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
    * {@inheritDoc Tab#getSelectInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getSelectInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_SELECT);
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literals are reported as NOT_A_LITERAL.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SELECT, value, XSD.BOOLEAN,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // One violation type per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // Untyped gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               // A datatype other than xsd:boolean gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SELECT, value, XSD.BOOLEAN, type));
            }
         }
      }
      // Reasons for each invalid select value.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setHeight(Measure)}<br/>
    */
   public void setHeight(Measure pHeight) {
      // Replaces the height with one Measure reference.
      removeTriples(R2bHelper.P_AZC_HEIGHT);
      getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
   }

   /**
    * {@inheritDoc Tab#setHeight(Collection)}<br/>
    */
   public void setHeight(Collection<Measure> pHeight) {
      // Clears, then adds each height measure.
      removeHeight();
      for (Measure aux : pHeight) {
         addHeight(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addHeight(Measure)}<br/>
    */
   public void addHeight(Measure pHeight) {
      // Adds another height measure.
      getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
   }

   /**
    * {@inheritDoc Tab#removeHeight(Measure)}<br/>
    */
   public void removeHeight(Measure pHeight) {
      // Removes only this height reference.
      removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
   }

   /**
    * {@inheritDoc Tab#removeHeight()}<br/>
    */
   public void removeHeight() {
      // Removes all height values.
      removeTriples(R2bHelper.P_AZC_HEIGHT);
   }

   /**
    * {@inheritDoc Tab#getHeight()}<br/>
    */
   public Collection<Measure> getHeight() {
      // Values come back typed as Measure.
      return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
   }

   /**
    * {@inheritDoc Tab#getOneHeight()}<br/>
    */
   public Measure getOneHeight() {
      Collection<Measure> all = getHeight();
      if (all.isEmpty()) {
         return null;
      } else {
         // First height by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasHeight()}<br/>
    */
   public boolean hasHeight() {
      // True for any height triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
   }

   /**
    * {@inheritDoc Tab#isHeightValid()}<br/>
    */
   public boolean isHeightValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
      // No height means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each height value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must implement Measure.
               result = Measure.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make it invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid height.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getHeightInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getHeightInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
      for (Element value : values) {
         // Types read before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against Measure.
               if (!Measure.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
                        types));
               }
            } else {
               // A null bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
                  types));
         }
      }
      // Reasons for each failing height.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setLabel(ContentHolder)}<br/>
    */
   public void setLabel(ContentHolder pLabel) {
      // Replaces the label with one ContentHolder reference, so the label is a bean rather than a
      // plain string.
      removeTriples(R2bHelper.P_AZC_LABEL);
      getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
   }

   /**
    * {@inheritDoc Tab#setLabel(Collection)}<br/>
    */
   public void setLabel(Collection<ContentHolder> pLabel) {
      // Clears, then adds each label holder.
      removeLabel();
      for (ContentHolder aux : pLabel) {
         addLabel(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addLabel(ContentHolder)}<br/>
    */
   public void addLabel(ContentHolder pLabel) {
      // Adds another label holder.
      getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
   }

   /**
    * {@inheritDoc Tab#removeLabel(ContentHolder)}<br/>
    */
   public void removeLabel(ContentHolder pLabel) {
      // Removes only this label reference.
      removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
   }

   /**
    * {@inheritDoc Tab#removeLabel()}<br/>
    */
   public void removeLabel() {
      // Removes every label.
      removeTriples(R2bHelper.P_AZC_LABEL);
   }

   /**
    * {@inheritDoc Tab#getLabel()}<br/>
    */
   public Collection<ContentHolder> getLabel() {
      // Labels come back typed as ContentHolder.
      return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
   }

   /**
    * {@inheritDoc Tab#getOneLabel()}<br/>
    */
   public ContentHolder getOneLabel() {
      Collection<ContentHolder> all = getLabel();
      if (all.isEmpty()) {
         return null;
      } else {
         // First label by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasLabel()}<br/>
    */
   public boolean hasLabel() {
      // True for any label triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
   }

   /**
    * {@inheritDoc Tab#isLabelValid()}<br/>
    */
   public boolean isLabelValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
      // No label means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each label value.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean must implement ContentHolder.
               result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make it invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid label.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getLabelInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
      for (Element value : values) {
         // Types read before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against ContentHolder.
               if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class,
                        types));
               }
            } else {
               // An unresolved label gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class,
                  types));
         }
      }
      // Reasons for each failing label.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnSize(SizeEvent)}<br/>
    */
   public void setOnSize(SizeEvent pOnSize) {
      // Replaces all size handlers with one SizeEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_SIZE);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
   }

   /**
    * {@inheritDoc Tab#setOnSize(Collection)}<br/>
    */
   public void setOnSize(Collection<SizeEvent> pOnSize) {
      // Clears, then adds each size handler.
      removeOnSize();
      for (SizeEvent aux : pOnSize) {
         addOnSize(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnSize(SizeEvent)}<br/>
    */
   public void addOnSize(SizeEvent pOnSize) {
      // Adds another size handler.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
   }

   /**
    * {@inheritDoc Tab#removeOnSize(SizeEvent)}<br/>
    */
   public void removeOnSize(SizeEvent pOnSize) {
      // Detaches only this size handler.
      removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
   }

   /**
    * {@inheritDoc Tab#removeOnSize()}<br/>
    */
   public void removeOnSize() {
      // Detaches all size handlers.
      removeTriples(R2bHelper.P_CZE_ON_SIZE);
   }

   /**
    * {@inheritDoc Tab#getOnSize()}<br/>
    */
   public Collection<SizeEvent> getOnSize() {
      // Handlers come back typed as SizeEvent.
      return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
   }

   /**
    * {@inheritDoc Tab#getOneOnSize()}<br/>
    */
   public SizeEvent getOneOnSize() {
      Collection<SizeEvent> all = getOnSize();
      if (all.isEmpty()) {
         return null;
      } else {
         // First size handler by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnSize()}<br/>
    */
   public boolean hasOnSize() {
      // True for any size-handler triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
   }

   /**
    * {@inheritDoc Tab#isOnSizeValid()}<br/>
    */
   public boolean isOnSizeValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
      // No handlers means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each size handler.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean's class must implement SizeEvent.
               result = SizeEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make it invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid handler.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnSizeInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
      for (Element value : values) {
         // Types read before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against SizeEvent.
               if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
                        types));
               }
            } else {
               // A missing bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
                  types));
         }
      }
      // Reasons for each failing size handler.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setFocus(Boolean)}<br/>
    */
   public void setFocus(Boolean pFocus) {
      // Focus is single-valued: the setter clears before writing one xsd:boolean literal.
      removeTriples(R2bHelper.P_AZC_FOCUS);
      getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
   }

   /**
    * {@inheritDoc Tab#getFocus()}<br/>
    */
   public Boolean getFocus() {
      // Reads one element through getValue.
      Element aux = getValue(R2bHelper.P_AZC_FOCUS);
      // null if absent; otherwise converted as xsd:boolean.
      return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }

   /**
    * {@inheritDoc Tab#removeFocus()}<br/>
    */
   public void removeFocus() {
      // Clears focus so getFocus returns null.
      removeTriples(R2bHelper.P_AZC_FOCUS);
   }

   /**
    * {@inheritDoc Tab#hasFocus()}<br/>
    */
   public boolean hasFocus() {
      // True when a focus triple exists; it reports stored data, not whether the component
      // currently has focus.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
   }

   /**
    * {@inheritDoc Tab#isFocusValid()}<br/>
    */
   public boolean isFocusValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
      // No focus value means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal focus value is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Must be xsd:boolean with an accepted lexical form.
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
    * {@inheritDoc Tab#getFocusInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getFocusInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literals are reported as NOT_A_LITERAL.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // One violation type per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // Untyped gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
               // A datatype other than xsd:boolean gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
         }
      }
      // Reasons for each invalid focus value.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnClick(MouseEvent)}<br/>
    */
   public void setOnClick(MouseEvent pOnClick) {
      // Replaces all click handlers with one MouseEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_CLICK);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
   }

   /**
    * {@inheritDoc Tab#setOnClick(Collection)}<br/>
    */
   public void setOnClick(Collection<MouseEvent> pOnClick) {
      // Clears, then adds each click handler.
      removeOnClick();
      for (MouseEvent aux : pOnClick) {
         addOnClick(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnClick(MouseEvent)}<br/>
    */
   public void addOnClick(MouseEvent pOnClick) {
      // Adds another click handler.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
   }

   /**
    * {@inheritDoc Tab#removeOnClick(MouseEvent)}<br/>
    */
   public void removeOnClick(MouseEvent pOnClick) {
      // Detaches only this click handler.
      removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
   }

   /**
    * {@inheritDoc Tab#removeOnClick()}<br/>
    */
   public void removeOnClick() {
      // Detaches all click handlers.
      removeTriples(R2bHelper.P_CZE_ON_CLICK);
   }

   /**
    * {@inheritDoc Tab#getOnClick()}<br/>
    */
   public Collection<MouseEvent> getOnClick() {
      // Handlers come back typed as MouseEvent.
      return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
   }

   /**
    * {@inheritDoc Tab#getOneOnClick()}<br/>
    */
   public MouseEvent getOneOnClick() {
      Collection<MouseEvent> all = getOnClick();
      if (all.isEmpty()) {
         return null;
      } else {
         // First click handler by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnClick()}<br/>
    */
   public boolean hasOnClick() {
      // True for any click triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
   }

   /**
    * {@inheritDoc Tab#isOnClickValid()}<br/>
    */
   public boolean isOnClickValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
      // No click handlers means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each click handler.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean's class must implement MouseEvent.
               result = MouseEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make it invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid handler.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnClickInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnClickInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
      for (Element value : values) {
         // Types read before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against MouseEvent.
               if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
                        types));
               }
            } else {
               // An unresolved value gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
                  types));
         }
      }
      // Reasons for each failing click handler.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setOnDrop(DropEvent)}<br/>
    */
   public void setOnDrop(DropEvent pOnDrop) {
      // Replaces all drop handlers with one DropEvent reference.
      removeTriples(R2bHelper.P_CZE_ON_DROP);
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
   }

   /**
    * {@inheritDoc Tab#setOnDrop(Collection)}<br/>
    */
   public void setOnDrop(Collection<DropEvent> pOnDrop) {
      // Clears, then adds each drop handler.
      removeOnDrop();
      for (DropEvent aux : pOnDrop) {
         addOnDrop(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addOnDrop(DropEvent)}<br/>
    */
   public void addOnDrop(DropEvent pOnDrop) {
      // Adds another drop handler.
      getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
   }

   /**
    * {@inheritDoc Tab#removeOnDrop(DropEvent)}<br/>
    */
   public void removeOnDrop(DropEvent pOnDrop) {
      // Detaches only this drop handler.
      removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
   }

   /**
    * {@inheritDoc Tab#removeOnDrop()}<br/>
    */
   public void removeOnDrop() {
      // Detaches all drop handlers.
      removeTriples(R2bHelper.P_CZE_ON_DROP);
   }

   /**
    * {@inheritDoc Tab#getOnDrop()}<br/>
    */
   public Collection<DropEvent> getOnDrop() {
      // Handlers come back typed as DropEvent.
      return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
   }

   /**
    * {@inheritDoc Tab#getOneOnDrop()}<br/>
    */
   public DropEvent getOneOnDrop() {
      Collection<DropEvent> all = getOnDrop();
      if (all.isEmpty()) {
         return null;
      } else {
         // First drop handler by iteration order.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasOnDrop()}<br/>
    */
   public boolean hasOnDrop() {
      // True for any drop triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
   }

   /**
    * {@inheritDoc Tab#isOnDropValid()}<br/>
    */
   public boolean isOnDropValid() {
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
      // No drop handlers means valid.
      boolean result = true;
      for (Element value : values) {
         try {
            // Resolves each drop handler.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // The resolved bean's class must implement DropEvent.
               result = DropEvent.class.isAssignableFrom(aux.getClass());
            } else {
               result = false;
            }
         } catch (Exception ex) {
            // Exceptions make it invalid.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid handler.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getOnDropInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getOnDropInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
      for (Element value : values) {
         // Types read before the try.
         Collection<Element> types = getModel().getTypes(value);
         try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
               // A wrong class is reported against DropEvent.
               if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
                        types));
               }
            } else {
               // A missing bean gets the same violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
                     types));
            }
         } catch (Exception ex) {
            // An exception gets the same violation.
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
                  types));
         }
      }
      // Reasons for each failing drop handler.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setHflex(Integer)}<br/>
    */
   public void setHflex(Integer pHflex) {
      // Replaces the horizontal flex with one Integer typed xsd:int.
      removeTriples(R2bHelper.P_AZC_HFLEX);
      getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
   }

   /**
    * {@inheritDoc Tab#setHflex(Collection)}<br/>
    */
   public void setHflex(Collection<Integer> pHflex) {
      // Clears, then adds each Integer; an empty collection removes hflex.
      removeHflex();
      for (Integer aux : pHflex) {
         addHflex(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addHflex(Integer)}<br/>
    */
   public void addHflex(Integer pHflex) {
      // Adds another hflex literal.
      getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
   }

   /**
    * {@inheritDoc Tab#removeHflex(Integer)}<br/>
    */
   public void removeHflex(Integer pHflex) {
      // Removes the literal matching this Integer as xsd:int.
      removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
   }

   /**
    * {@inheritDoc Tab#removeHflex()}<br/>
    */
   public void removeHflex() {
      // Removes every hflex value.
      removeTriples(R2bHelper.P_AZC_HFLEX);
   }

   /**
    * {@inheritDoc Tab#getHflex()}<br/>
    */
   public Collection<Integer> getHflex() {
      // Raw hflex values.
      Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for (Element literal : literals) {
         // Non-literals are skipped.
         if (literal.isLiteral()) {
            // Converted as xsd:int and cast to Integer, regardless of the literal's own datatype.
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
         }
      }
      // Distinct integers, unordered.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneHflex()}<br/>
    */
   public Integer getOneHflex() {
      Collection<Integer> all = getHflex();
      if (all.isEmpty()) {
         return null;
      } else {
         // An arbitrary hflex when several are stored.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasHflex()}<br/>
    */
   public boolean hasHflex() {
      // True for any hflex triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
   }

   /**
    * {@inheritDoc Tab#isHflexValid()}<br/>
    */
   public boolean isHflexValid() {
      Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
      // No hflex means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal hflex is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Requires exactly xsd:int and an accepted lexical form.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid hflex.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getHflexInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getHflexInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literals are reported as NOT_A_LITERAL.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // One violation type per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // Untyped gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
               // A datatype other than xsd:int gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
         }
      }
      // Reasons for each invalid hflex.
      return reasons;
   }

   /**
    * {@inheritDoc Tab#setDescription(String)}<br/>
    */
   public void setDescription(String pDescription) {
      // Replaces all descriptions with one xsd:string literal.
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#setDescription(Collection)}<br/>
    */
   public void setDescription(Collection<String> pDescription) {
      // Clears, then adds each description.
      removeDescription();
      for (String aux : pDescription) {
         addDescription(aux);
      }
   }

   /**
    * {@inheritDoc Tab#addDescription(String)}<br/>
    */
   public void addDescription(String pDescription) {
      // Adds another description string.
      getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
   }

   /**
    * {@inheritDoc Tab#removeDescription(String)}<br/>
    */
   public void removeDescription(String pDescription) {
      // Removes the literal matching this text as xsd:string.
      removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
   }

   /**
    * {@inheritDoc Tab#removeDescription()}<br/>
    */
   public void removeDescription() {
      // Removes every description value.
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
   }

   /**
    * {@inheritDoc Tab#getDescription()}<br/>
    */
   public Collection<String> getDescription() {
      // Raw description values.
      Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      Collection<String> values = new HashSet<String>(literals.size());
      for (Element literal : literals) {
         // Non-literals are skipped.
         if (literal.isLiteral()) {
            // Converted as xsd:string regardless of the literal's own datatype.
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
         }
      }
      // Distinct strings, unordered.
      return values;
   }

   /**
    * {@inheritDoc Tab#getOneDescription()}<br/>
    */
   public String getOneDescription() {
      Collection<String> all = getDescription();
      if (all.isEmpty()) {
         return null;
      } else {
         // An arbitrary description when several are stored.
         return all.iterator().next();
      }
   }

   /**
    * {@inheritDoc Tab#hasDescription()}<br/>
    */
   public boolean hasDescription() {
      // True for any description triple.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
   }

   /**
    * {@inheritDoc Tab#isDescriptionValid()}<br/>
    */
   public boolean isDescriptionValid() {
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      // No description means valid.
      boolean result = true;
      for (Element value : values) {
         // A non-literal description is invalid.
         if (!value.isLiteral()) {
            result = false;
         } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
               || !getDtMappings().isValid(value.asLiteral())) {
            // Requires xsd:string and an accepted lexical form.
            result = false;
         }
         if (!result) {
            // Stops at the first invalid description.
            break;
         }
      }
      return result;
   }

   /**
    * {@inheritDoc Tab#getDescriptionInvalidityReasons()}<br/>
    */
   public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      for (Element value : values) {
         if (!value.isLiteral()) {
            // Non-literals are reported as NOT_A_LITERAL.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                  LiteralRangeViolationType.NOT_A_LITERAL));
         } else {
            // One violation type per literal.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
               // Untyped gives NO_TYPE.
               type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
               // A datatype other than xsd:string gives WRONG_TYPE.
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
               // A rejected form gives WRONG_LEXICAL_REPRESENTATION.
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
         }
      }
      // Reasons for each invalid description.
      return reasons;
   }

   /**
    * {@inheritDoc AbstractRdfBean#getRestrictedProperties()}<br/>
    */
   protected Collection<URIRef> getRestrictedProperties() {
      // Returns an immutable empty set, so this bean declares no restricted properties.
      return Collections.<URIRef>emptySet();
   }

   /**
    * {@inheritDoc RdfBean#isValid()}<br/>
    */
   public boolean isValid() {
      // The && chain short-circuits: the first property that fails stops evaluation, and the later
      // checks and their bean-space lookups never run. Properties are checked in the same order
      // getValidity uses; a tab with no values at all is valid, because each check starts true.
      return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid()
            && isNullValueRepresentationValid() && isLeftValid() && isOnMoveValid() && isDraggableValid()
            && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid()
            && isWidthValid() && isClosableValid() && isVisibleValid() && isOnCloseValid() && isOnSelectValid()
            && isImageProviderValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid()
            && isParentValid() && isSclassValid() && isOnDoubleClickValid() && isHoverProviderValid()
            && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isSelectValid() && isHeightValid()
            && isLabelValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid()
            && isHflexValid() && isDescriptionValid();
   }

   /**
    * {@inheritDoc RdfBean#getValidity()}<br/>
    */
   public Validity getValidity() {
      // Starts from an empty Validity and adds reasons property by property in the same order as
      // isValid. Unlike isValid it visits every property and every value, so it does more lookups
      // but reports all problems at once.
      Validity validity = new Validity();
      // Each per-property collector runs in full; reasons are handed to Validity one at a time.
      for (InvalidityReason reason : getStyleInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getContextInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnOKInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getPopupInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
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
      for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getNameInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getTooltipInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getWidthInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getClosableInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getVisibleInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnSelectInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getImageProviderInvalidityReasons()) {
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
      // Parent reasons are collected along with the rest, even though parent is written only
      // through setParent.
      for (InvalidityReason reason : getParentInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getSclassInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getHoverProviderInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getTopInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getZIndexInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getSelectInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getHeightInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getLabelInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getFocusInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnClickInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getOnDropInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      for (InvalidityReason reason : getHflexInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      // Description is the last property, matching the final term of isValid.
      for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
         validity.addInvalidityReason(reason);
      }
      // The result lists no reasons exactly when isValid would return true for the same model,
      // since each collector matches its check case for case.
      return validity;
   }
}
