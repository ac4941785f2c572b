/*
 * Stores and checks the properties of a tree column as RDF triples about one identity, through a
 * bean that extends the r2b abstract base class. Each property has the same family of methods.
 * Setters first remove every triple for the predicate and then add, adders append another value,
 * and removers drop one value or all of them. Getters read values back from the model and convert
 * them, and has-methods test for any triple with that predicate. Literal-valued properties are
 * checked against an XSD datatype; object-valued ones are checked by resolving each value to a
 * bean in the bean space and testing its Java class. isValid combines every per-property check
 * with a short-circuit AND, while getValidity gathers the violation reasons of all properties.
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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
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
 * No instance fields are declared here, so every getter queries the model through getModel on each
 * call instead of reading a cached value. Every has-method uses getIdentity as the subject of its
 * pattern.
 */
public class TreeColImpl extends AbstractRdfBean implements TreeCol {

    /**
     * Type URIs this bean answers for, from the tree-column class itself through the component,
     * listener and descriptive traits it mixes in. The array lists 29 constants, and the HashSet
     * drops any that compare equal. The unmodifiable wrapper makes add or remove on the set throw
     * UnsupportedOperationException, so one static instance can be handed to every caller.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
       Collections.unmodifiableSet(
       new HashSet<URIRef>(Arrays.asList(
              new URIRef[]{
                 R2bHelper.C_CZC_TREE_COL,
                 R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                 R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT,
                 R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                 R2bHelper.C_UI_COMPONENT,
                 R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
                 R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                 R2bHelper.C_AZC_LABEL_COMPONENT,
                 R2bHelper.C_CZE_MOUSE_LISTENER,
                 R2bHelper.C_AZC_HOVER_COMPONENT,
                 R2bHelper.C_AZC_HEADER_COMPONENT,
                 R2bHelper.C_AZC_ALIGNABLE_COMPONENT,
                 R2bHelper.C_CZE_SIZE_DETECTOR,
                 R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
                 R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
                 R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                 R2bHelper.C_CZC_TREE_DESCENDANT,
                 R2bHelper.C_CZE_MOVE_LISTENER,
                 R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                 R2bHelper.C_CZE_CLICK_LISTENER,
                 R2bHelper.C_COMMONS_HAS_NAME,
                 R2bHelper.C_UI_CHILD,
                 R2bHelper.C_AZC_ZUL_COMPONENT,
                 R2bHelper.C_CZE_DROP_LISTENER,
                 R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
                 R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                 R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                 R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                 R2bHelper.C_AZC_COLUMN_INDEX_GETTER
              }
       )));
    /**
     * The single most specific type. It is also the first entry of ASSOCIATED_TYPES, so code that
     * wants one type rather than the whole set gets the tree-column class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_COL;    
    
    /**
     * Binds the bean to an existing identity element, which the has-methods below then use as the
     * subject of their lookup patterns.
     */
    public TreeColImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the one-argument superclass constructor.
     */
    public TreeColImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself, not a copy; its unmodifiable wrapper is what stops
     * callers from altering it.
     */
    public Set<URIRef> getAssociatedTypes() {
       return ASSOCIATED_TYPES;
    }

    /**
     * Always the tree-column type constant, whatever triples the model holds.
     */
    public URIRef getOneAssociatedType() {
       return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: removeTriples runs first, so after the call the only style
     * value is one literal typed xsd:string. Reversing the two steps would delete the value just
     * added.
     */
    public void setStyle(String pStyle) {
                removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
        });
    }

    /**
     * Clears the property, then adds each element in iteration order through addStyle. An empty
     * collection therefore leaves the style absent, and hasStyle returns false afterwards.
     */
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux : pStyle) {
           addStyle(aux);
        }
    }

    /**
     * Appends without clearing, so calling it with "a" and then "b" leaves two style triples, and
     * getOneStyle may then return either of them.
     */
    public void addStyle(String pStyle) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
        });
    }

    /**
     * Removes only the triple whose object is pStyle typed as xsd:string; a literal with the same
     * text under another datatype stays in the model.
     */
    public void removeStyle(String pStyle) {
                removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Drops every style triple regardless of value or datatype, which is also how setStyle clears
     * old values before writing.
     */
    public void removeStyle() {
                removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Values that are not literals are skipped silently, and each literal's lexical value is
     * converted as xsd:string whatever datatype it carries. Results go into a HashSet, so equal
     * strings collapse into one and the order is unspecified.
     */
    public Collection<String> getStyle() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           // Skipping non-literals keeps the String cast below from meeting a resource. Such
           // values are reported only by isStyleValid and getStyleInvalidityReasons.
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when no style literal exists. With several values, the pick depends on HashSet
    * iteration order and is not tied to insertion order.
    */
   public String getOneStyle() {
      Collection<String> all = getStyle();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    /**
     * Matches on subject and predicate only. It therefore reports true even when the only stored
     * value is a resource, in which case getStyle returns an empty set.
     */
    public boolean hasStyle() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_STYLE));
    }

    /**
     * An empty property counts as valid, because the loop never runs and result stays true.
     */
    public boolean isStyleValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
       boolean result = true;
       for (Element value : values) {
          // A value passes only if it is a literal, has a datatype, that datatype equals
          // xsd:string, and the datatype mappings accept its lexical form. For example, a literal
          // with no datatype fails at the hasDatatype test even though getStyle would still
          // convert it.
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          // Stops at the first bad value, since one failure already decides the answer;
          // getStyleInvalidityReasons is the method that visits every value.
          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Unlike isStyleValid, it never stops early and produces one LiteralRangeViolation per bad
     * value. The initial capacity of 3 is only a sizing hint and does not cap the number of
     * reasons.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_STYLE, 
                                    value, 
                                    XSD.STRING, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             // The three tests run in order, and the first that fails names the violation. A
             // literal typed xsd:int is reported as WRONG_TYPE without its lexical form ever being
             // checked.
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             // type stays null for a literal that passed all three tests, and only a non-null type
             // adds a reason.
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_STYLE, 
                                       value, 
                                       XSD.STRING, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Removes every right-click handler before adding pOnRightClick, so afterwards the handler
     * passed here is the only one linked.
     */
    public void setOnRightClick(MouseEvent pOnRightClick) {
                removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
        });
    }

    /**
     * Works through removeOnRightClick and addOnRightClick, so each element is written as its own
     * triple; passing an empty list simply detaches all right-click handlers.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
           addOnRightClick(aux);
        }
    }

    /**
     * Links another MouseEvent handler alongside any already present; the collection setter relies
     * on this to build up a list of several.
     */
    public void addOnRightClick(MouseEvent pOnRightClick) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
        });
    }

    /**
     * Removes only the triple pointing at this handler; other handlers linked under the same
     * predicate are kept.
     */
    public void removeOnRightClick(MouseEvent pOnRightClick) {
                removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick() {
                removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Unlike the literal getters, conversion here is left to getValues with the MouseEvent class,
     * so that base method decides which linked values come back as beans.
     */
    public Collection<MouseEvent> getOnRightClick() {
               return getValues(MouseEvent.class, 
                                                  R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

   /**
    * Returns null when no handler is linked; with several, it returns whichever the collection
    * yields first.
    */
   public MouseEvent getOneOnRightClick() {
      Collection<MouseEvent> all = getOnRightClick();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    /**
     * True as soon as one right-click triple exists, whether or not its object resolves to a bean.
     */
    public boolean hasOnRightClick() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Each linked value must resolve through getSpace().get to a bean whose runtime class
     * implements MouseEvent. A property with no values yields true.
     */
    public boolean isOnRightClickValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       boolean result = true;
       for (Element value : values) {
          try {
             // Any exception thrown by the lookup is caught below and treated as an invalid value
             // rather than passed on to the caller.
             RdfBean aux = getSpace().get(value);
             // A null bean means the space has nothing for this value, which counts as invalid
             // just like a bean of the wrong class.
             if (aux != null) {

// isAssignableFrom on the runtime class accepts implementations and subclasses, so a bean whose
// class implements a sub-interface of MouseEvent also passes.
result = MouseEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports every offending handler. Three outcomes give the same ObjectPropertyRangeViolation:
     * a bean of another class, no bean at all, or a lookup that throws.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       for (Element value : values) {
          // Types are read from the model before the lookup, so the violation can carry the types
          // recorded for the value even when resolving it fails.
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                           value, 
                           MouseEvent.class, 
                           types));
                }
             } else {

// No bean exists for the value; it is reported with MouseEvent as the expected class.
result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                        value, 
                        MouseEvent.class, 
                        types));
             }
          } catch (Exception ex) {

// A failed lookup is turned into a reason here, so one broken value does not hide the reasons for
// values after it.
result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                     value, 
                     MouseEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Clears older context links, then makes pContext the one popup under the context predicate.
     */
    public void setContext(PopupComponent pContext) {
                removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
        });
    }

    /**
     * For example, a list of two popups P1 and P2 first clears the property and then writes two
     * triples, leaving hasContext true and getContext holding both.
     */
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux : pContext) {
           addContext(aux);
        }
    }

    /**
     * Does not look for an existing link to the same popup first; it simply hands another triple
     * to the model.
     */
    public void addContext(PopupComponent pContext) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
        });
    }

    /**
     * Targets one popup; the no-argument removeContext clears them all.
     */
    public void removeContext(PopupComponent pContext) {
                removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
                removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns the context popups as PopupComponent beans, typed by the class argument given to
     * getValues.
     */
    public Collection<PopupComponent> getContext() {
               return getValues(PopupComponent.class, 
                                                  R2bHelper.P_AZC_CONTEXT);
    }

   /**
    * Gives a single popup or null, for callers that expect at most one context popup.
    */
   public PopupComponent getOneContext() {
      Collection<PopupComponent> all = getContext();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasContext() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Validity is judged by the Java class of the resolved bean, not by the types the model
     * records for the value; those types are only attached to violation reports.
     */
    public boolean isContextValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
       boolean result = true;
       for (Element value : values) {
          try {
             // The same value may also be linked under the popup or tooltip predicates, and each
             // of those properties checks it separately.
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

// Assigning the test result directly also resets result to true for a good value, but the break
// below ensures a false is never overwritten.
result = PopupComponent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Follows the same three failure paths as the other object properties, with PopupComponent as
     * the expected class in each violation.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
       for (Element value : values) {
          // Looked up even for values that later prove valid, so the model is queried once per
          // value whatever the outcome.
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_CONTEXT, 
                           value, 
                           PopupComponent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_CONTEXT, 
                        value, 
                        PopupComponent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_CONTEXT, 
                     value, 
                     PopupComponent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Clears every OK handler first, so a bean that had two KeyEvent handlers ends with only
     * pOnOK.
     */
    public void setOnOK(KeyEvent pOnOK) {
                removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
        });
    }

    /**
     * Rebuilds the OK handler list from scratch; because of the clearing step, handlers not in
     * pOnOK are dropped even if they were valid.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (KeyEvent aux : pOnOK) {
           addOnOK(aux);
        }
    }

    /**
     * Appends a KeyEvent handler. OK and cancel use separate predicates, so a handler added here
     * does not show up in getOnCancel.
     */
    public void addOnOK(KeyEvent pOnOK) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
        });
    }

    /**
     * Matches the handler only as the object of an OK triple.
     */
    public void removeOnOK(KeyEvent pOnOK) {
                removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK() {
                removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * A KeyEvent-typed view of the OK predicate, produced by getValues.
     */
    public Collection<KeyEvent> getOnOK() {
               return getValues(KeyEvent.class, 
                                                  R2bHelper.P_CZE_ON_OK);
    }

   /**
    * Returns null without any OK handler; otherwise it returns the first element the collection
    * iterates.
    */
   public KeyEvent getOneOnOK() {
      Collection<KeyEvent> all = getOnOK();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    /**
     * Useful to distinguish "never set" from "set but unresolvable", since getOnOK alone may
     * return the same empty collection in both cases.
     */
    public boolean hasOnOK() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_OK));
    }

    /**
     * A value resolving to a bean whose class does not implement KeyEvent fails, even when that
     * bean is a perfectly good handler of another event type.
     */
    public boolean isOnOKValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
       boolean result = true;
       for (Element value : values) {
          try {
             // The lookup goes through the bean space, not the model, so a value present in the
             // model but unknown to the space fails here.
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = KeyEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Collects reasons for all bad OK handlers; each violation names the OK predicate, the value,
     * KeyEvent as the expected class, and the recorded types.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_OK, 
                           value, 
                           KeyEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_OK, 
                        value, 
                        KeyEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_OK, 
                     value, 
                     KeyEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Single-value write for the popup predicate: clear, then add.
     */
    public void setPopup(PopupComponent pPopup) {
                removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_POPUP, pPopup)
        });
    }

    /**
     * For example, given an empty list, removePopup runs and the loop adds nothing, so getOnePopup
     * returns null afterwards.
     */
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux : pPopup) {
           addPopup(aux);
        }
    }

    /**
     * Adds a popup link next to the existing ones; neither the popup nor the count of links is
     * checked here.
     */
    public void addPopup(PopupComponent pPopup) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_POPUP, pPopup)
        });
    }

    /**
     * Leaves context and tooltip links to the same popup untouched, since those live under other
     * predicates.
     */
    public void removePopup(PopupComponent pPopup) {
                removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
                removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Popups linked under the popup predicate only; context and tooltip popups are read by their
     * own getters.
     */
    public Collection<PopupComponent> getPopup() {
               return getValues(PopupComponent.class, 
                                                  R2bHelper.P_AZC_POPUP);
    }

   /**
    * Returns null when no popup is linked.
    */
   public PopupComponent getOnePopup() {
      Collection<PopupComponent> all = getPopup();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasPopup() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_POPUP));
    }

    /**
     * Popup, context and tooltip all expect PopupComponent, so one popup bean can be valid under
     * all three at once.
     */
    public boolean isPopupValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = PopupComponent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each popup value that fails, with PopupComponent as the expected class.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
       for (Element value : values) {
          // The recorded types go into the violation unchanged; they play no part in deciding
          // whether a violation is raised.
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_POPUP, 
                           value, 
                           PopupComponent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_POPUP, 
                        value, 
                        PopupComponent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_POPUP, 
                     value, 
                     PopupComponent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Stores the text as an xsd:string literal and replaces any earlier representations.
     */
    public void setNullValueRepresentation(String pNullValueRepresentation) {
                removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, 
                     pNullValueRepresentation, 
                     XSD.STRING)
        });
    }

    /**
     * Example: passing ["-", "n/a"] leaves exactly these two literals after the clear, and
     * getOneNullValueRepresentation may return either.
     */
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
        removeNullValueRepresentation();
        for (String aux : pNullValueRepresentation) {
           addNullValueRepresentation(aux);
        }
    }

    /**
     * Appends without checking for an equal literal already present.
     */
    public void addNullValueRepresentation(String pNullValueRepresentation) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, 
                     pNullValueRepresentation, 
                     XSD.STRING)
        });
    }

    /**
     * The datatype argument matters: only a literal typed xsd:string with this exact text is
     * removed.
     */
    public void removeNullValueRepresentation(String pNullValueRepresentation) {
                removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, 
                    pNullValueRepresentation, XSD.STRING);
    }

    public void removeNullValueRepresentation() {
                removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Example: triples with "-" typed xsd:string and with a resource value give a set holding only
     * "-", because the resource fails isLiteral and is skipped.
     */
    public Collection<String> getNullValueRepresentation() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        
        return values;  
    }

   /**
    * With no stored literal, returns null; callers cannot tell this apart from a property whose
    * only values are resources.
    */
   public String getOneNullValueRepresentation() {
      Collection<String> all = getNullValueRepresentation();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasNullValueRepresentation() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * A value "n/a" with no datatype makes this false, even though getNullValueRepresentation
     * still converts and returns it.
     */
    public boolean isNullValueRepresentationValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each failing
     * value, always against xsd:string.
     */
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, 
                                    value, 
                                    XSD.STRING, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, 
                                       value, 
                                       XSD.STRING, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Replaces the left offset with one Measure bean.
     */
    public void setLeft(Measure pLeft) {
                removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_LEFT, pLeft)
        });
    }

    /**
     * Each Measure in pLeft becomes its own triple after the clear.
     */
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux : pLeft) {
           addLeft(aux);
        }
    }

    /**
     * Adds another left Measure; nothing enforces a single left offset.
     */
    public void addLeft(Measure pLeft) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_LEFT, pLeft)
        });
    }

    /**
     * Drops only the link to this Measure.
     */
    public void removeLeft(Measure pLeft) {
                removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
                removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Measure beans under the left predicate, via getValues.
     */
    public Collection<Measure> getLeft() {
               return getValues(Measure.class, 
                                                  R2bHelper.P_AZC_LEFT);
    }

   /**
    * First left Measure or null; with several, the choice follows the collection's iteration
    * order.
    */
   public Measure getOneLeft() {
      Collection<Measure> all = getLeft();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasLeft() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_LEFT));
    }

    /**
     * A value whose bean lookup throws counts the same as a value with no bean at all: the answer
     * becomes false.
     */
    public boolean isLeftValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = Measure.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Left, top, width and height share the Measure range check; only the predicate in the
     * violation differs.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!Measure.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_LEFT, 
                           value, 
                           Measure.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_LEFT, 
                        value, 
                        Measure.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_LEFT, 
                     value, 
                     Measure.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Makes pOnMove the only move handler.
     */
    public void setOnMove(MoveEvent pOnMove) {
                removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
        });
    }

    /**
     * Replaces all move handlers with the given ones; an empty collection detaches them all.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
           addOnMove(aux);
        }
    }

    /**
     * Links an extra MoveEvent handler without touching earlier ones.
     */
    public void addOnMove(MoveEvent pOnMove) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
        });
    }

    /**
     * Removes one move handler link.
     */
    public void removeOnMove(MoveEvent pOnMove) {
                removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove() {
                removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * MoveEvent-typed view of the move predicate.
     */
    public Collection<MoveEvent> getOnMove() {
               return getValues(MoveEvent.class, 
                                                  R2bHelper.P_CZE_ON_MOVE);
    }

   /**
    * Returns null if nothing is linked.
    */
   public MoveEvent getOneOnMove() {
      Collection<MoveEvent> all = getOnMove();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasOnMove() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Requires each value to resolve to a bean implementing MoveEvent; a MouseEvent bean fails
     * unless its class also implements MoveEvent.
     */
    public boolean isOnMoveValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = MoveEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Builds one violation per unresolvable or mis-typed move handler.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_MOVE, 
                           value, 
                           MoveEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_MOVE, 
                        value, 
                        MoveEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_MOVE, 
                     value, 
                     MoveEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces any alignment with pAlign, stored as an object triple rather than a typed literal.
     */
    public void setAlign(AlignTypeEnum pAlign) {
                removeTriples(R2bHelper.P_AZC_ALIGN);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_ALIGN, pAlign)
        });
    }

    /**
     * Allows several alignments to be set at once, because the property is multi-valued in this
     * API.
     */
    public void setAlign(Collection<AlignTypeEnum> pAlign) {
        removeAlign();
        for (AlignTypeEnum aux : pAlign) {
           addAlign(aux);
        }
    }

    /**
     * Appends an alignment; nothing here keeps a single one.
     */
    public void addAlign(AlignTypeEnum pAlign) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_ALIGN, pAlign)
        });
    }

    /**
     * Unlinks one alignment value.
     */
    public void removeAlign(AlignTypeEnum pAlign) {
                removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
    }

    public void removeAlign() {
                removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    /**
     * Alignment values are fetched through getValues with the AlignTypeEnum class, like the
     * bean-valued properties.
     */
    public Collection<AlignTypeEnum> getAlign() {
               return getValues(AlignTypeEnum.class, 
                                                  R2bHelper.P_AZC_ALIGN);
    }

   /**
    * Returns the first alignment or null.
    */
   public AlignTypeEnum getOneAlign() {
      Collection<AlignTypeEnum> all = getAlign();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasAlign() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_ALIGN));
    }

    /**
     * An alignment counts as valid only when the bean space resolves it to a bean whose class
     * implements AlignTypeEnum.
     */
    public boolean isAlignValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each alignment value that does not resolve that way, with AlignTypeEnum as the
     * expected class.
     */
    public Collection<InvalidityReason> getAlignInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_ALIGN, 
                           value, 
                           AlignTypeEnum.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_ALIGN, 
                        value, 
                        AlignTypeEnum.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_ALIGN, 
                     value, 
                     AlignTypeEnum.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Stores the draggable setting as text, replacing earlier values.
     */
    public void setDraggable(String pDraggable) {
                removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
        });
    }

    /**
     * Clears, then adds each string; duplicates in the input collapse on read because getDraggable
     * builds a HashSet.
     */
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
           addDraggable(aux);
        }
    }

    /**
     * Appends another draggable string.
     */
    public void addDraggable(String pDraggable) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
        });
    }

    /**
     * Removes the literal with this text typed xsd:string.
     */
    public void removeDraggable(String pDraggable) {
                removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
                removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Converts every literal as xsd:string whatever its own datatype, skipping resources.
     */
    public Collection<String> getDraggable() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        
        return values;  
    }

   /**
    * Null when no draggable literal exists.
    */
   public String getOneDraggable() {
      Collection<String> all = getDraggable();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasDraggable() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Fails on a literal typed other than xsd:string, even though getDraggable would still return
     * it as text.
     */
    public boolean isDraggableValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Lists every failing draggable value, not just the first.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_DRAGGABLE, 
                                    value, 
                                    XSD.STRING, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_DRAGGABLE, 
                                       value, 
                                       XSD.STRING, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Writes the Integer as an xsd:int literal (2 becomes a literal typed xsd:int), replacing
     * earlier vflex values.
     */
    public void setVflex(Integer pVflex) {
                removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
        });
    }

    /**
     * Each Integer becomes its own xsd:int literal after the clear.
     */
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
           addVflex(aux);
        }
    }

    /**
     * Appends an xsd:int literal without clearing.
     */
    public void addVflex(Integer pVflex) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
        });
    }

    /**
     * The value and the xsd:int datatype must both match for a triple to be removed.
     */
    public void removeVflex(Integer pVflex) {
                removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    public void removeVflex() {
                removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each literal as xsd:int and casts the result to Integer. For example, "3" typed
     * xsd:int gives 3, and two literals with the same number give one set element.
     */
    public Collection<Integer> getVflex() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((Integer) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when unset; otherwise returns an arbitrary element if several numbers are
    * stored.
    */
   public Integer getOneVflex() {
      Collection<Integer> all = getVflex();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasVflex() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Requires the datatype to equal xsd:int exactly, so a literal typed xsd:string fails even
     * when its text is a number.
     */
    public boolean isVflexValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.INT.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * A literal typed xsd:int whose lexical form the mappings reject ends up as
     * WRONG_LEXICAL_REPRESENTATION, while one typed otherwise ends up as WRONG_TYPE.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_VFLEX, 
                                    value, 
                                    XSD.INT, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_VFLEX, 
                                       value, 
                                       XSD.INT, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Makes pOnCancel the only cancel handler.
     */
    public void setOnCancel(KeyEvent pOnCancel) {
                removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
        });
    }

    /**
     * Rebuilds the cancel handler list from the given collection.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
           addOnCancel(aux);
        }
    }

    /**
     * Adds another cancel handler; cancel and OK handlers are kept apart by predicate.
     */
    public void addOnCancel(KeyEvent pOnCancel) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
        });
    }

    /**
     * Removes one cancel handler link.
     */
    public void removeOnCancel(KeyEvent pOnCancel) {
                removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
                removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * KeyEvent-typed view of the cancel predicate.
     */
    public Collection<KeyEvent> getOnCancel() {
               return getValues(KeyEvent.class, 
                                                  R2bHelper.P_CZE_ON_CANCEL);
    }

   /**
    * Returns null when no cancel handler exists.
    */
   public KeyEvent getOneOnCancel() {
      Collection<KeyEvent> all = getOnCancel();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasOnCancel() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Uses the same KeyEvent class test as the OK check, but on the cancel predicate.
     */
    public boolean isOnCancelValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = KeyEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports every bad cancel handler with KeyEvent as the expected class.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_CANCEL, 
                           value, 
                           KeyEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CANCEL, 
                        value, 
                        KeyEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_CANCEL, 
                     value, 
                     KeyEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the name with one xsd:string literal.
     */
    public void setName(String pName) {
                removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        });
    }

    /**
     * An empty collection leaves the component with no name triple at all.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName) {
           addName(aux);
        }
    }

    /**
     * Appends a further name, so a component can carry several names.
     */
    public void addName(String pName) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        });
    }

    /**
     * Removes the name literal with this text only.
     */
    public void removeName(String pName) {
                removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
                removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Names come back as a HashSet of strings, so their order is not preserved.
     */
    public Collection<String> getName() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when no name literal exists; with several names, which one comes back is
    * unspecified.
    */
   public String getOneName() {
      Collection<String> all = getName();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasName() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Stops on the first name that is not a valid xsd:string literal.
     */
    public boolean isNameValid() {
       Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Collects one violation per bad name.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_COMMONS_NAME, 
                                    value, 
                                    XSD.STRING, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_COMMONS_NAME, 
                                       value, 
                                       XSD.STRING, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Replaces the style class links with pStyleClass.
     */
    public void setStyleClass(StyleClass pStyleClass) {
                removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
        });
    }

    /**
     * Rebuilds the StyleClass links from the collection.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
           addStyleClass(aux);
        }
    }

    /**
     * Adds a StyleClass link alongside the textual style and sclass values, which are stored under
     * separate predicates.
     */
    public void addStyleClass(StyleClass pStyleClass) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
        });
    }

    /**
     * Unlinks one StyleClass bean.
     */
    public void removeStyleClass(StyleClass pStyleClass) {
                removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
                removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * StyleClass beans linked to this column.
     */
    public Collection<StyleClass> getStyleClass() {
               return getValues(StyleClass.class, 
                                                  R2bHelper.P_AZC_STYLE_CLASS);
    }

   /**
    * First linked StyleClass or null.
    */
   public StyleClass getOneStyleClass() {
      Collection<StyleClass> all = getStyleClass();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasStyleClass() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * A style class value passes only if the space resolves it to a StyleClass bean.
     */
    public boolean isStyleClassValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = StyleClass.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each style class value whose bean is missing, of another class, or whose lookup
     * throws.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_STYLE_CLASS, 
                           value, 
                           StyleClass.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_STYLE_CLASS, 
                        value, 
                        StyleClass.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_STYLE_CLASS, 
                     value, 
                     StyleClass.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the tooltip popup.
     */
    public void setTooltip(PopupComponent pTooltip) {
                removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
        });
    }

    /**
     * Clears, then links each tooltip popup in turn.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
           addTooltip(aux);
        }
    }

    /**
     * Adds a tooltip popup; the textual tooltip is kept separately under the tooltip-text
     * predicate.
     */
    public void addTooltip(PopupComponent pTooltip) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
        });
    }

    /**
     * Unlinks one tooltip popup.
     */
    public void removeTooltip(PopupComponent pTooltip) {
                removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
                removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Tooltip popups as PopupComponent beans.
     */
    public Collection<PopupComponent> getTooltip() {
               return getValues(PopupComponent.class, 
                                                  R2bHelper.P_AZC_TOOLTIP);
    }

   /**
    * Returns null when no tooltip popup is linked.
    */
   public PopupComponent getOneTooltip() {
      Collection<PopupComponent> all = getTooltip();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasTooltip() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Checks tooltip values against PopupComponent just as context and popup values are checked.
     */
    public boolean isTooltipValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = PopupComponent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * One violation per tooltip value failing the PopupComponent check.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_TOOLTIP, 
                           value, 
                           PopupComponent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP, 
                        value, 
                        PopupComponent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_TOOLTIP, 
                     value, 
                     PopupComponent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the width with one Measure.
     */
    public void setWidth(Measure pWidth) {
                removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
        });
    }

    /**
     * Rebuilds the width values from the collection.
     */
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
           addWidth(aux);
        }
    }

    /**
     * Adds a width Measure; the bean stores however many are added.
     */
    public void addWidth(Measure pWidth) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
        });
    }

    /**
     * Unlinks one width Measure.
     */
    public void removeWidth(Measure pWidth) {
                removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth() {
                removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Width Measures via getValues.
     */
    public Collection<Measure> getWidth() {
               return getValues(Measure.class, 
                                                  R2bHelper.P_AZC_WIDTH);
    }

   /**
    * First width Measure or null.
    */
   public Measure getOneWidth() {
      Collection<Measure> all = getWidth();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasWidth() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each width value must resolve to a Measure bean.
     */
    public boolean isWidthValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = Measure.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports bad width values with Measure as the expected class.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!Measure.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_WIDTH, 
                           value, 
                           Measure.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH, 
                        value, 
                        Measure.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_WIDTH, 
                     value, 
                     Measure.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Boolean and single-valued: there is no collection setter or adder, and this method clears
     * old values before writing pVisible as xsd:boolean.
     */
    public void setVisible(Boolean pVisible) {
                removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
        });
    }

    /**
     * Reads one value through getValue and returns null when the property is absent. The value is
     * converted as xsd:boolean, so a literal "true" yields Boolean.TRUE when the mappings read it
     * that way.
     */
    public Boolean getVisible() {
                              Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux == null) ? null : 
               (Boolean) getDtMappings().toJava(
                        aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Clearing is the only way back to the null state of getVisible.
     */
    public void removeVisible() {
                removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * True whenever any visible triple exists, even one that getVisible cannot convert.
     */
    public boolean hasVisible() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Several visible triples added through the model are each checked, and one bad literal is
     * enough to make the result false.
     */
    public boolean isVisibleValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.BOOLEAN.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Checks literals against xsd:boolean and names the first failing test for each one.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_VISIBLE, 
                                    value, 
                                    XSD.BOOLEAN, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.BOOLEAN.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_VISIBLE, 
                                       value, 
                                       XSD.BOOLEAN, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Replaces the image provider with one ContentHolder.
     */
    public void setImageProvider(ContentHolder pImageProvider) {
                removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)
        });
    }

    /**
     * Clears, then links each image provider.
     */
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        removeImageProvider();
        for (ContentHolder aux : pImageProvider) {
           addImageProvider(aux);
        }
    }

    /**
     * Adds another image provider link.
     */
    public void addImageProvider(ContentHolder pImageProvider) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)
        });
    }

    /**
     * Unlinks one image provider.
     */
    public void removeImageProvider(ContentHolder pImageProvider) {
                removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    public void removeImageProvider() {
                removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * Image providers as ContentHolder beans.
     */
    public Collection<ContentHolder> getImageProvider() {
               return getValues(ContentHolder.class, 
                                                  R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

   /**
    * Returns the first image provider or null.
    */
   public ContentHolder getOneImageProvider() {
      Collection<ContentHolder> all = getImageProvider();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasImageProvider() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * Image providers must resolve to ContentHolder beans.
     */
    public boolean isImageProviderValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = ContentHolder.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * One violation per image provider value that fails resolution or the class test.
     */
    public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_IMAGE_PROVIDER, 
                           value, 
                           ContentHolder.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_IMAGE_PROVIDER, 
                        value, 
                        ContentHolder.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_IMAGE_PROVIDER, 
                     value, 
                     ContentHolder.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Makes pOnCtrlKey the only ctrl-key handler.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
                removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
        });
    }

    /**
     * Rebuilds the ctrl-key handler list from the collection.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
           addOnCtrlKey(aux);
        }
    }

    /**
     * Adds a CtrlKeyEvent handler.
     */
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
        });
    }

    /**
     * Removes one ctrl-key handler link.
     */
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
                removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey() {
                removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * CtrlKeyEvent-typed view of the ctrl-key predicate.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
               return getValues(CtrlKeyEvent.class, 
                                                  R2bHelper.P_CZE_ON_CTRL_KEY);
    }

   /**
    * Returns null when no ctrl-key handler exists.
    */
   public CtrlKeyEvent getOneOnCtrlKey() {
      Collection<CtrlKeyEvent> all = getOnCtrlKey();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasOnCtrlKey() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Requires CtrlKeyEvent, so a bean that only implements KeyEvent fails unless its class also
     * implements CtrlKeyEvent.
     */
    public boolean isOnCtrlKeyValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports ctrl-key values that fail the CtrlKeyEvent test.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_CTRL_KEY, 
                           value, 
                           CtrlKeyEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CTRL_KEY, 
                        value, 
                        CtrlKeyEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_CTRL_KEY, 
                     value, 
                     CtrlKeyEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the tooltip text holder; the text is held by a ContentHolder bean, not stored as a
     * literal.
     */
    public void setTooltipText(ContentHolder pTooltipText) {
                removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
        });
    }

    /**
     * Rebuilds the tooltip text links.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux : pTooltipText) {
           addTooltipText(aux);
        }
    }

    /**
     * Adds another tooltip text holder.
     */
    public void addTooltipText(ContentHolder pTooltipText) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
        });
    }

    /**
     * Unlinks one tooltip text holder.
     */
    public void removeTooltipText(ContentHolder pTooltipText) {
                removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText() {
                removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Tooltip text holders as ContentHolder beans.
     */
    public Collection<ContentHolder> getTooltipText() {
               return getValues(ContentHolder.class, 
                                                  R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

   /**
    * Returns the first tooltip text holder or null.
    */
   public ContentHolder getOneTooltipText() {
      Collection<ContentHolder> all = getTooltipText();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasTooltipText() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Tooltip text values must resolve to ContentHolder beans.
     */
    public boolean isTooltipTextValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = ContentHolder.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports tooltip text values failing the ContentHolder check.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_TOOLTIP_TEXT, 
                           value, 
                           ContentHolder.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP_TEXT, 
                        value, 
                        ContentHolder.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_TOOLTIP_TEXT, 
                     value, 
                     ContentHolder.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the mold with one xsd:string literal.
     */
    public void setMold(String pMold) {
                removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
        });
    }

    /**
     * Rebuilds the mold literals from the collection.
     */
    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux : pMold) {
           addMold(aux);
        }
    }

    /**
     * Appends another mold string.
     */
    public void addMold(String pMold) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
        });
    }

    /**
     * Removes the mold literal with this text.
     */
    public void removeMold(String pMold) {
                removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold() {
                removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Returns the mold strings as a HashSet, skipping any non-literal values.
     */
    public Collection<String> getMold() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when no mold literal exists.
    */
   public String getOneMold() {
      Collection<String> all = getMold();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasMold() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_MOLD));
    }

    /**
     * Validates each mold literal against xsd:string.
     */
    public boolean isMoldValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Collects a violation for every bad mold value.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_MOLD, 
                                    value, 
                                    XSD.STRING, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_MOLD, 
                                       value, 
                                       XSD.STRING, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Replaces the sclass text with one xsd:string literal.
     */
    public void setSclass(String pSclass) {
                removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
        });
    }

    /**
     * Rebuilds the sclass literals.
     */
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for (String aux : pSclass) {
           addSclass(aux);
        }
    }

    /**
     * Appends another sclass string.
     */
    public void addSclass(String pSclass) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
        });
    }

    /**
     * Removes one sclass literal.
     */
    public void removeSclass(String pSclass) {
                removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass() {
                removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Converts every sclass literal as a string, skipping resources.
     */
    public Collection<String> getSclass() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when unset.
    */
   public String getOneSclass() {
      Collection<String> all = getSclass();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasSclass() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Checks that each sclass literal is typed xsd:string with a lexical form the mappings accept.
     */
    public boolean isSclassValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports every sclass value that is not a valid xsd:string literal.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_SCLASS, 
                                    value, 
                                    XSD.STRING, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_SCLASS, 
                                       value, 
                                       XSD.STRING, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Parent is single-valued in this API: there is no adder or collection setter, and setting
     * clears any earlier parent first.
     */
    public void setParent(Container pParent) {
                removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_UI_PARENT, pParent)
        });
    }

    /**
     * getValues is used untyped here and the first element is cast to Container; null comes back
     * when no parent value is returned.
     */
    public Container getParent() {
        Collection values = 
                getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty()) ? null : 
                (Container) values.iterator().next();
    }

    /**
     * Detaches the column from any parent by dropping all parent triples.
     */
    public void removeParent() {
                removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * Checks only for a parent triple, not whether it resolves.
     */
    public boolean hasParent() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_UI_PARENT));
    }

    /**
     * A parent must resolve to a bean implementing Container.
     */
    public boolean isParentValid() {
       Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = Container.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports parent values failing the Container check, with the types the model records for
     * each.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!Container.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_UI_PARENT, 
                           value, 
                           Container.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_PARENT, 
                        value, 
                        Container.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_UI_PARENT, 
                     value, 
                     Container.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Makes pOnDoubleClick the only double-click handler.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
                removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
        });
    }

    /**
     * Rebuilds the double-click handler list.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
           addOnDoubleClick(aux);
        }
    }

    /**
     * Adds a MouseEvent handler under the double-click predicate, separate from single-click and
     * right-click handlers.
     */
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
        });
    }

    /**
     * Removes one double-click handler link.
     */
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
                removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
                removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * MouseEvent-typed view of the double-click predicate.
     */
    public Collection<MouseEvent> getOnDoubleClick() {
               return getValues(MouseEvent.class, 
                                                  R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

   /**
    * Returns null when no double-click handler exists.
    */
   public MouseEvent getOneOnDoubleClick() {
      Collection<MouseEvent> all = getOnDoubleClick();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasOnDoubleClick() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Double-click values must resolve to MouseEvent beans.
     */
    public boolean isOnDoubleClickValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = MouseEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports bad double-click values.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                           value, 
                           MouseEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                        value, 
                        MouseEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                     value, 
                     MouseEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the hover provider with one ContentHolder.
     */
    public void setHoverProvider(ContentHolder pHoverProvider) {
                removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)
        });
    }

    /**
     * Rebuilds the hover provider links.
     */
    public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
        removeHoverProvider();
        for (ContentHolder aux : pHoverProvider) {
           addHoverProvider(aux);
        }
    }

    /**
     * Adds another hover provider.
     */
    public void addHoverProvider(ContentHolder pHoverProvider) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)
        });
    }

    /**
     * Unlinks one hover provider.
     */
    public void removeHoverProvider(ContentHolder pHoverProvider) {
                removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
    }

    public void removeHoverProvider() {
                removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * Hover providers as ContentHolder beans.
     */
    public Collection<ContentHolder> getHoverProvider() {
               return getValues(ContentHolder.class, 
                                                  R2bHelper.P_AZC_HOVER_PROVIDER);
    }

   /**
    * Returns the first hover provider or null.
    */
   public ContentHolder getOneHoverProvider() {
      Collection<ContentHolder> all = getHoverProvider();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasHoverProvider() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_HOVER_PROVIDER));
    }

    /**
     * Hover providers must resolve to ContentHolder beans.
     */
    public boolean isHoverProviderValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = ContentHolder.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports hover provider values failing the check.
     */
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_HOVER_PROVIDER, 
                           value, 
                           ContentHolder.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_HOVER_PROVIDER, 
                        value, 
                        ContentHolder.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_HOVER_PROVIDER, 
                     value, 
                     ContentHolder.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces all user-defined properties with this single one.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
                removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        });
    }

    /**
     * Rebuilds the user-defined property links from the collection.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
           addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds another user-defined property without touching the existing ones.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        });
    }

    /**
     * Unlinks one user-defined property.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
                removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
                removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * User-defined properties as beans of that type.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
               return getValues(UserDefinedProperty.class, 
                                                  R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

   /**
    * Returns the first user-defined property or null.
    */
   public UserDefinedProperty getOneUserDefinedProperty() {
      Collection<UserDefinedProperty> all = getUserDefinedProperty();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasUserDefinedProperty() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each value must resolve to a UserDefinedProperty bean.
     */
    public boolean isUserDefinedPropertyValid() {
       Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports user-defined property values that fail resolution.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                           value, 
                           UserDefinedProperty.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                        value, 
                        UserDefinedProperty.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                     value, 
                     UserDefinedProperty.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Stores the maximum length as an xsd:int literal, replacing earlier values.
     */
    public void setMaxLength(Integer pMaxLength) {
                removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT)
        });
    }

    /**
     * Rebuilds the max-length literals from the collection.
     */
    public void setMaxLength(Collection<Integer> pMaxLength) {
        removeMaxLength();
        for (Integer aux : pMaxLength) {
           addMaxLength(aux);
        }
    }

    /**
     * Appends a further max-length literal.
     */
    public void addMaxLength(Integer pMaxLength) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT)
        });
    }

    /**
     * Removes the xsd:int literal with this number.
     */
    public void removeMaxLength(Integer pMaxLength) {
                removeTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    }

    public void removeMaxLength() {
                removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
    }

    /**
     * Converts each literal as xsd:int; the result set may hold several numbers when several were
     * added.
     */
    public Collection<Integer> getMaxLength() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_MAX_LENGTH);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((Integer) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when unset.
    */
   public Integer getOneMaxLength() {
      Collection<Integer> all = getMaxLength();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasMaxLength() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_MAX_LENGTH));
    }

    /**
     * Requires an xsd:int datatype and a lexical form the mappings accept.
     */
    public boolean isMaxLengthValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.INT.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each max-length value with its first failing test.
     */
    public Collection<InvalidityReason> getMaxLengthInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_MAX_LENGTH, 
                                    value, 
                                    XSD.INT, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_MAX_LENGTH, 
                                       value, 
                                       XSD.INT, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Replaces the top offset with one Measure.
     */
    public void setTop(Measure pTop) {
                removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_TOP, pTop)
        });
    }

    /**
     * Rebuilds the top Measures.
     */
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
           addTop(aux);
        }
    }

    /**
     * Adds another top Measure.
     */
    public void addTop(Measure pTop) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_TOP, pTop)
        });
    }

    /**
     * Unlinks one top Measure.
     */
    public void removeTop(Measure pTop) {
                removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
                removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Top Measures via getValues.
     */
    public Collection<Measure> getTop() {
               return getValues(Measure.class, 
                                                  R2bHelper.P_AZC_TOP);
    }

   /**
    * Returns the first top Measure or null.
    */
   public Measure getOneTop() {
      Collection<Measure> all = getTop();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasTop() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_TOP));
    }

    /**
     * Top values must resolve to Measure beans.
     */
    public boolean isTopValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = Measure.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports top values failing the Measure check.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!Measure.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_TOP, 
                           value, 
                           Measure.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOP, 
                        value, 
                        Measure.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_TOP, 
                     value, 
                     Measure.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Stores the z-index as an xsd:int literal, replacing earlier values.
     */
    public void setZIndex(Integer pZIndex) {
                removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
        });
    }

    /**
     * Rebuilds the z-index literals.
     */
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
           addZIndex(aux);
        }
    }

    /**
     * Appends a z-index literal.
     */
    public void addZIndex(Integer pZIndex) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
        });
    }

    /**
     * Removes the z-index literal with this number and xsd:int type.
     */
    public void removeZIndex(Integer pZIndex) {
                removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
                removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts z-index literals as xsd:int into Integer values.
     */
    public Collection<Integer> getZIndex() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((Integer) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when no z-index exists.
    */
   public Integer getOneZIndex() {
      Collection<Integer> all = getZIndex();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasZIndex() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Z-index literals must be valid xsd:int values.
     */
    public boolean isZIndexValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.INT.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each failing z-index value.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_Z_INDEX, 
                                    value, 
                                    XSD.INT, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_Z_INDEX, 
                                       value, 
                                       XSD.INT, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Replaces the height with one Measure.
     */
    public void setHeight(Measure pHeight) {
                removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
        });
    }

    /**
     * Rebuilds the height Measures.
     */
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
           addHeight(aux);
        }
    }

    /**
     * Adds another height Measure.
     */
    public void addHeight(Measure pHeight) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
        });
    }

    /**
     * Unlinks one height Measure.
     */
    public void removeHeight(Measure pHeight) {
                removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
                removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Height Measures via getValues.
     */
    public Collection<Measure> getHeight() {
               return getValues(Measure.class, 
                                                  R2bHelper.P_AZC_HEIGHT);
    }

   /**
    * Returns the first height Measure or null.
    */
   public Measure getOneHeight() {
      Collection<Measure> all = getHeight();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasHeight() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Height values must resolve to Measure beans.
     */
    public boolean isHeightValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = Measure.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports height values failing the Measure check.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!Measure.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_HEIGHT, 
                           value, 
                           Measure.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_HEIGHT, 
                        value, 
                        Measure.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_HEIGHT, 
                     value, 
                     Measure.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the label with one ContentHolder, so the label text lives in that bean and not in a
     * literal.
     */
    public void setLabel(ContentHolder pLabel) {
                removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_LABEL, pLabel)
        });
    }

    /**
     * Rebuilds the label links.
     */
    public void setLabel(Collection<ContentHolder> pLabel) {
        removeLabel();
        for (ContentHolder aux : pLabel) {
           addLabel(aux);
        }
    }

    /**
     * Adds another label holder.
     */
    public void addLabel(ContentHolder pLabel) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_LABEL, pLabel)
        });
    }

    /**
     * Unlinks one label holder.
     */
    public void removeLabel(ContentHolder pLabel) {
                removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    public void removeLabel() {
                removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /**
     * Labels as ContentHolder beans.
     */
    public Collection<ContentHolder> getLabel() {
               return getValues(ContentHolder.class, 
                                                  R2bHelper.P_AZC_LABEL);
    }

   /**
    * Returns the first label or null.
    */
   public ContentHolder getOneLabel() {
      Collection<ContentHolder> all = getLabel();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasLabel() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_LABEL));
    }

    /**
     * Labels must resolve to ContentHolder beans.
     */
    public boolean isLabelValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = ContentHolder.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports label values failing the ContentHolder check.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_LABEL, 
                           value, 
                           ContentHolder.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_LABEL, 
                        value, 
                        ContentHolder.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_LABEL, 
                     value, 
                     ContentHolder.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Makes pOnSize the only size handler.
     */
    public void setOnSize(SizeEvent pOnSize) {
                removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
        });
    }

    /**
     * Rebuilds the size handler list.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
           addOnSize(aux);
        }
    }

    /**
     * Adds a SizeEvent handler.
     */
    public void addOnSize(SizeEvent pOnSize) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
        });
    }

    /**
     * Removes one size handler link.
     */
    public void removeOnSize(SizeEvent pOnSize) {
                removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize() {
                removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * SizeEvent-typed view of the size predicate.
     */
    public Collection<SizeEvent> getOnSize() {
               return getValues(SizeEvent.class, 
                                                  R2bHelper.P_CZE_ON_SIZE);
    }

   /**
    * Returns null when no size handler exists.
    */
   public SizeEvent getOneOnSize() {
      Collection<SizeEvent> all = getOnSize();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasOnSize() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Size handlers must resolve to SizeEvent beans.
     */
    public boolean isOnSizeValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = SizeEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports size handler values failing the check.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_SIZE, 
                           value, 
                           SizeEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SIZE, 
                        value, 
                        SizeEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_SIZE, 
                     value, 
                     SizeEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Boolean and single-valued like visible: clears old values, then writes pFocus as
     * xsd:boolean.
     */
    public void setFocus(Boolean pFocus) {
                removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)
        });
    }

    /**
     * Returns null when no focus value exists; otherwise it converts the single value read by
     * getValue as xsd:boolean.
     */
    public Boolean getFocus() {
                              Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return (aux == null) ? null : 
               (Boolean) getDtMappings().toJava(
                        aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Clearing returns getFocus to null.
     */
    public void removeFocus() {
                removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Tests only for the presence of a focus triple.
     */
    public boolean hasFocus() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Every focus literal must be a valid xsd:boolean.
     */
    public boolean isFocusValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.BOOLEAN.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each focus value with the first test it fails.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_FOCUS, 
                                    value, 
                                    XSD.BOOLEAN, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.BOOLEAN.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_FOCUS, 
                                       value, 
                                       XSD.BOOLEAN, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Makes pOnClick the only click handler.
     */
    public void setOnClick(MouseEvent pOnClick) {
                removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
        });
    }

    /**
     * Rebuilds the click handler list.
     */
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux : pOnClick) {
           addOnClick(aux);
        }
    }

    /**
     * Adds a MouseEvent click handler.
     */
    public void addOnClick(MouseEvent pOnClick) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
        });
    }

    /**
     * Removes one click handler link.
     */
    public void removeOnClick(MouseEvent pOnClick) {
                removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick() {
                removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * MouseEvent-typed view of the click predicate.
     */
    public Collection<MouseEvent> getOnClick() {
               return getValues(MouseEvent.class, 
                                                  R2bHelper.P_CZE_ON_CLICK);
    }

   /**
    * Returns null when no click handler exists.
    */
   public MouseEvent getOneOnClick() {
      Collection<MouseEvent> all = getOnClick();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasOnClick() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Click handlers must resolve to MouseEvent beans.
     */
    public boolean isOnClickValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = MouseEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports click handler values failing the check.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_CLICK, 
                           value, 
                           MouseEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CLICK, 
                        value, 
                        MouseEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_CLICK, 
                     value, 
                     MouseEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Makes pOnDrop the only drop handler.
     */
    public void setOnDrop(DropEvent pOnDrop) {
                removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
        });
    }

    /**
     * Rebuilds the drop handler list.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux : pOnDrop) {
           addOnDrop(aux);
        }
    }

    /**
     * Adds a DropEvent handler.
     */
    public void addOnDrop(DropEvent pOnDrop) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
        });
    }

    /**
     * Removes one drop handler link.
     */
    public void removeOnDrop(DropEvent pOnDrop) {
                removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop() {
                removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * DropEvent-typed view of the drop predicate.
     */
    public Collection<DropEvent> getOnDrop() {
               return getValues(DropEvent.class, 
                                                  R2bHelper.P_CZE_ON_DROP);
    }

   /**
    * Returns null when no drop handler exists.
    */
   public DropEvent getOneOnDrop() {
      Collection<DropEvent> all = getOnDrop();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasOnDrop() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Drop handlers must resolve to DropEvent beans.
     */
    public boolean isOnDropValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = DropEvent.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports drop handler values failing the check.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_CZE_ON_DROP, 
                           value, 
                           DropEvent.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DROP, 
                        value, 
                        DropEvent.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_CZE_ON_DROP, 
                     value, 
                     DropEvent.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Replaces the vertical alignment, using the same AlignTypeEnum range as the horizontal align
     * but a separate predicate.
     */
    public void setValign(AlignTypeEnum pValign) {
                removeTriples(R2bHelper.P_AZC_VALIGN);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_VALIGN, pValign)
        });
    }

    /**
     * Rebuilds the vertical alignment values.
     */
    public void setValign(Collection<AlignTypeEnum> pValign) {
        removeValign();
        for (AlignTypeEnum aux : pValign) {
           addValign(aux);
        }
    }

    /**
     * Adds another vertical alignment.
     */
    public void addValign(AlignTypeEnum pValign) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_VALIGN, pValign)
        });
    }

    /**
     * Unlinks one vertical alignment.
     */
    public void removeValign(AlignTypeEnum pValign) {
                removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
    }

    public void removeValign() {
                removeTriples(R2bHelper.P_AZC_VALIGN);
    }

    /**
     * Vertical alignments via getValues with AlignTypeEnum.
     */
    public Collection<AlignTypeEnum> getValign() {
               return getValues(AlignTypeEnum.class, 
                                                  R2bHelper.P_AZC_VALIGN);
    }

   /**
    * Returns the first vertical alignment or null.
    */
   public AlignTypeEnum getOneValign() {
      Collection<AlignTypeEnum> all = getValign();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasValign() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_VALIGN));
    }

    /**
     * Vertical alignments must resolve to AlignTypeEnum beans in the space.
     */
    public boolean isValignValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
       boolean result = true;
       for (Element value : values) {
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
             } else {
                result = false;
             }
          } catch (Exception ex) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports vertical alignment values failing the check.
     */
    public Collection<InvalidityReason> getValignInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
       for (Element value : values) {
          Collection<Element> types = getModel().getTypes(value);
          try {
             RdfBean aux = getSpace().get(value);
             if (aux != null) {

if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                   result.add(new ObjectPropertyRangeViolation(
                           R2bHelper.P_AZC_VALIGN, 
                           value, 
                           AlignTypeEnum.class, 
                           types));
                }
             } else {

result.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_VALIGN, 
                        value, 
                        AlignTypeEnum.class, 
                        types));
             }
          } catch (Exception ex) {

result.add(new ObjectPropertyRangeViolation(
                     R2bHelper.P_AZC_VALIGN, 
                     value, 
                     AlignTypeEnum.class, 
                     types));
          }
       }
       
       return result;
    }

    /**
     * Stores hflex as an xsd:int literal, replacing earlier values.
     */
    public void setHflex(Integer pHflex) {
                removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
        });
    }

    /**
     * Rebuilds the hflex literals.
     */
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux : pHflex) {
           addHflex(aux);
        }
    }

    /**
     * Appends an hflex literal.
     */
    public void addHflex(Integer pHflex) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
        });
    }

    /**
     * Removes the hflex literal with this number.
     */
    public void removeHflex(Integer pHflex) {
                removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
                removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts hflex literals as xsd:int into Integer values.
     */
    public Collection<Integer> getHflex() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((Integer) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.INT));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when unset.
    */
   public Integer getOneHflex() {
      Collection<Integer> all = getHflex();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasHflex() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Hflex literals must be valid xsd:int values.
     */
    public boolean isHflexValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.INT.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each failing hflex value.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_AZC_HFLEX, 
                                    value, 
                                    XSD.INT, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_AZC_HFLEX, 
                                       value, 
                                       XSD.INT, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Replaces the description with one xsd:string literal.
     */
    public void setDescription(String pDescription) {
                removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_COMMONS_DESCRIPTION, 
                     pDescription, 
                     XSD.STRING)
        });
    }

    /**
     * Rebuilds the description literals.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
           addDescription(aux);
        }
    }

    /**
     * Appends another description.
     */
    public void addDescription(String pDescription) {
                        getModel().add(new Triple[] { 
           newTriple(R2bHelper.P_COMMONS_DESCRIPTION, 
                     pDescription, 
                     XSD.STRING)
        });
    }

    /**
     * Removes the description literal with this exact text.
     */
    public void removeDescription(String pDescription) {
                removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, 
                    pDescription, XSD.STRING);
    }

    public void removeDescription() {
                removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns the descriptions as a HashSet of strings, skipping resources.
     */
    public Collection<String> getDescription() {
                        Collection<Element> literals = 
           getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        
        return values;  
    }

   /**
    * Returns null when no description exists.
    */
   public String getOneDescription() {
      Collection<String> all = getDescription();
      
      return (all.isEmpty()) ? null : all.iterator().next();
   }

    public boolean hasDescription() {
       return getModel().contains(
             MutablePattern.newSP(getIdentity(), 
                                  R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Checks that each description is a valid xsd:string literal.
     */
    public boolean isDescriptionValid() {
       Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || 
                     !(XSD.STRING.equals(
                             value.asLiteral().getDatatype()) 
                         && getDtMappings().isValid(
                               value.asLiteral()))) {
             result = false;
          }

          if (!result) {
             break;
          }
       }
       
       return result;
    }

    /**
     * Reports each failing description value.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
       Collection<InvalidityReason> result = 
                             new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
       for (Element value : values) {
          if (!value.isLiteral()) {
             result.add(new LiteralRangeViolation(
                                    R2bHelper.P_COMMONS_DESCRIPTION, 
                                    value, 
                                    XSD.STRING, 
                                    LiteralRangeViolationType.
                                                    NOT_A_LITERAL));
          } else {
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(
                                value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(
                                            value.asLiteral())) {
                type = LiteralRangeViolationType.
                                    WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                result.add(new LiteralRangeViolation(
                                       R2bHelper.P_COMMONS_DESCRIPTION, 
                                       value, 
                                       XSD.STRING, 
                                       type));
             }
          }
       }
       
       return result;
    }

    /**
     * Returns an immutable empty set, so this class declares no restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
   }

    /**
     * The && chain stops at the first property that fails, so later checks, including their
     * bean-space lookups, are skipped. For each property, the is-valid method returns false
     * exactly when its invalidity-reasons method returns a non-empty collection, because both
     * apply the same tests.
     */
    public boolean isValid() {
       return isStyleValid() &&
              isOnRightClickValid() &&
              isContextValid() &&
              isOnOKValid() &&
              isPopupValid() &&
              isNullValueRepresentationValid() &&
              isLeftValid() &&
              isOnMoveValid() &&
              isAlignValid() &&
              isDraggableValid() &&
              isVflexValid() &&
              isOnCancelValid() &&
              isNameValid() &&
              isStyleClassValid() &&
              isTooltipValid() &&
              isWidthValid() &&
              isVisibleValid() &&
              isImageProviderValid() &&
              isOnCtrlKeyValid() &&
              isTooltipTextValid() &&
              isMoldValid() &&
              isSclassValid() &&
              isParentValid() &&
              isOnDoubleClickValid() &&
              isHoverProviderValid() &&
              isUserDefinedPropertyValid() &&
              isMaxLengthValid() &&
              isTopValid() &&
              isZIndexValid() &&
              isHeightValid() &&
              isLabelValid() &&
              isOnSizeValid() &&
              isFocusValid() &&
              isOnClickValid() &&
              isOnDropValid() &&
              isValignValid() &&
              isHflexValid() &&
              isDescriptionValid();
}

    /**
     * Unlike isValid, it runs every property's reasons method and adds all reasons to one
     * Validity, in the same property order as isValid.
     */
    public Validity getValidity() {
       Validity result = new Validity();
       
       // Style reasons are added first; each loop below adds one more property's reasons.
       for (InvalidityReason reason : getStyleInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getContextInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnOKInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getPopupInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getLeftInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getAlignInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getDraggableInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getVflexInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getNameInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getTooltipInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getWidthInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getVisibleInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getImageProviderInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getMoldInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getSclassInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getParentInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getHoverProviderInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getMaxLengthInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getTopInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getZIndexInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getHeightInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getLabelInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getFocusInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnClickInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getOnDropInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getValignInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getHflexInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }
       for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
          result.addInvalidityReason(reason);
       }

       // Holds no reasons when every property passed its checks.
       return result;
    }
}
