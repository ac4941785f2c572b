/*
 * Maps the properties of a combo item onto RDF statements whose subject is this bean's identity,
 * reading and writing them through the inherited model, datatype mappings and bean space. String,
 * integer and boolean properties are stored as typed literals and converted back through the
 * datatype mappings. The other properties are links to beans, resolved through the space when they
 * are checked. For each property, a boolean check stops at the first bad value, while a reasons
 * method reports every bad value. isValid chains all the boolean checks and getValidity gathers
 * every reason, so both reflect the model as it stands when they are called.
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
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Declares no instance fields of its own, so every accessor goes straight to the inherited model
 * on each call. Multi-valued properties get set(value), set(collection), add, remove(value),
 * remove(), get, getOne, has and two checks. The Disabled, Visible, Focus and Parent properties
 * get only a single-value set, a get, a remove and a has, besides their checks.
 */
public class AbstractComboItemImpl extends AbstractRdfBean implements AbstractComboItem
{ static final private Set<URIRef> ASSOCIATED_TYPES = Collections
    .unmodifiableSet(new HashSet<URIRef>(Arrays
      .asList(new URIRef[]{R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM,R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
      R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,R2bHelper.C_AZC_ABSTRACT_COMPONENT,R2bHelper.C_CZE_OK_CANCEL_LISTENER
      ,R2bHelper.C_UI_COMPONENT,R2bHelper.C_CZE_MOVE_LISTENER,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
      R2bHelper.C_CZE_MOUSE_FULL_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_COMMONS_HAS_NAME,
      R2bHelper.C_UI_CHILD,R2bHelper.C_AZC_ZUL_COMPONENT,R2bHelper.C_CZE_MOUSE_LISTENER,
      R2bHelper.C_CZE_DROP_LISTENER,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_AZC_HTML_BASED_COMPONENT,
      R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_AZC_DISABLE_STATE_COMPONENT})));
  /**
   * The type reported when a single type is wanted; it is also a member of ASSOCIATED_TYPES, whose
   * set keeps no order of its own.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM;
  /**
   * Creates an instance from an existing resource.
   * @param pBeanSpace the space containing this bean
   * @param pIdentity the resource identity of this bean.
   */
  public AbstractComboItemImpl(final RdfBeanSpace pBeanSpace,final Element pIdentity)
  { super(pBeanSpace,pIdentity);
  }
  /**
   * Creates an instance when identity will be assigned later.
   * @param pBeanSpace the space containing this bean
   */
  public AbstractComboItemImpl(final RdfBeanSpace pBeanSpace)
  { super(pBeanSpace);
  }
  /**
   * Returns the same static, unmodifiable set of nineteen type references to every caller and
   * every instance; adding to or removing from it throws UnsupportedOperationException instead of
   * changing the shared set.
   */
  public Set<URIRef> getAssociatedTypes(){ return ASSOCIATED_TYPES;}
  /**
   * Unlike getAssociatedTypes, gives one fixed reference, the same object on every call.
   */
  public URIRef getOneAssociatedType(){ return ONE_ASSOCIATED_TYPE;}
  /**
   * Replaces rather than appends: the removal drops the style triples, then exactly one new triple
   * is added with XSD.STRING as its datatype. Example: with styles {"a","b"} stored, setStyle("c")
   * leaves only "c", whereas addStyle("c") would keep all three.
   */
  @Override
  public void setStyle(final String pStyle)
  { removeTriples(R2bHelper.P_AZC_STYLE);
    // The add comes after the removal on purpose; in the other order the removal would take the
    // value just written with it.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING)});
  }
  /**
   * Clears the property through removeStyle() first, so an empty collection leaves no style at
   * all, and each string of the collection is then written by addStyle.
   */
  @Override
  public void setStyle(final Collection<String> pStyle)
  { removeStyle();
    // Going through addStyle gives every element the same XSD.STRING datatype as the single-value
    // setter.
    for(final String aux : pStyle){ addStyle(aux);}
  }
  /**
   * Keeps the existing values and writes one more typed literal; this is what lets the property
   * hold several strings, and the collection setter depends on it after clearing.
   */
  @Override
  public void addStyle(final String pStyle)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING)});
  }
  /**
   * Passes the text together with XSD.STRING, the datatype the setters use, so it targets the
   * literal in the form this class writes it.
   */
  @Override
  public void removeStyle(final String pStyle)
  { removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
  }
  /**
   * Drops every style value; setStyle(Collection) calls it before re-adding.
   */
  @Override
  public void removeStyle()
  { removeTriples(R2bHelper.P_AZC_STYLE);
  }
  /**
   * Reads the stored objects, skips any that are not literals, and converts each literal's value
   * to a String through the datatype mappings. The HashSet merges equal strings and keeps no
   * order, so the result can be smaller than the number of stored triples.
   */
  @Override
  public Collection<String> getStyle()
  { final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
    // Sized by the raw object count, an upper bound on how many strings survive the literal
    // filter.
    final Collection<String> values = new HashSet<String>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((String) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Null when no style literal is present; otherwise the first string of the HashSet's iteration,
   * which follows hashing, not insertion order. With "a" and "b" stored, either may come back.
   */
  @Override
  public String getOneStyle()
  { final Collection<String> all = getStyle();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Matches subject and predicate with any object, so it is true even when the only style value is
   * a non-literal that getStyle skips; hasStyle can therefore be true while getStyle is empty.
   */
  @Override
  public boolean hasStyle()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_STYLE));
  }
  /**
   * True for an empty property, and false once a value is not a literal, has no datatype, has a
   * datatype other than XSD.STRING, or fails the mappings' validity check. The || chain
   * short-circuits, so that last check runs only on literals already typed XSD.STRING.
   */
  @Override
  public boolean isStyleValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      // One bad value decides the answer, so the loop stops there without looking at the rest.
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Builds one LiteralRangeViolation per offending value instead of stopping, so this is the
   * method that lists every problem. The HashSet starts at capacity 3 and grows as needed; reasons
   * equal under their own equals appear once.
   */
  @Override
  public Collection<InvalidityReason> getStyleInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_STYLE);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,
        XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        // The else-if chain keeps only the first failing check per value: an untyped literal is
        // NO_TYPE, and a literal typed XSD.INT is WRONG_TYPE without the mappings' validity check
        // ever running on it.
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ 
        	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A null type means the literal passed all three checks, so it adds nothing.
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,type));}
      }
    }
    return reasons;
  }
  /**
   * Links this item to one MouseEvent bean after removing the earlier right-click links; unlike
   * the string properties, newTriple receives the bean itself and no datatype.
   */
  @Override
  public void setOnRightClick(final MouseEvent pOnRightClick)
  { removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick)});
  }
  /**
   * Clears every right-click link, then adds each event in the collection's iteration order; an
   * empty collection leaves none.
   */
  @Override
  public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
  { removeOnRightClick();
    for(final MouseEvent aux : pOnRightClick){ addOnRightClick(aux);}
  }
  /**
   * Adds a link beside the existing ones, which is how several right-click events end up attached.
   */
  @Override
  public void addOnRightClick(final MouseEvent pOnRightClick)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick)});
  }
  /**
   * Removes the link to the given event only; other right-click links stay.
   */
  @Override
  public void removeOnRightClick(final MouseEvent pOnRightClick)
  { removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
  }
  @Override
  public void removeOnRightClick()
  { removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  /**
   * Delegates to the typed form of getValues, which takes the expected class; unlike the literal
   * getters, no conversion happens in this class.
   */
  @Override
  public Collection<MouseEvent> getOnRightClick()
  { return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }
  /**
   * Null when no event is linked; otherwise the first element the returned collection's iterator
   * yields.
   */
  @Override
  public MouseEvent getOneOnRightClick()
  { final Collection<MouseEvent> all = getOnRightClick();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Any object under this predicate counts, whether or not it resolves to a MouseEvent.
   */
  @Override
  public boolean hasOnRightClick()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_RIGHT_CLICK));
  }
  /**
   * Resolves each linked object through the bean space and requires the bean to be a MouseEvent;
   * isAssignableFrom on the runtime class answers the same as instanceof. A value the space
   * resolves to null, or whose lookup throws, counts as invalid. An item with no right-click links
   * is valid.
   */
  @Override
  public boolean isOnRightClickValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        // A value naming no bean in the space fails just as a bean of the wrong kind does.
        if (aux != null){ result = MouseEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Reports a violation for every linked value that does not resolve to a MouseEvent, whether the
   * space returns null, returns another kind of bean or throws. All three cases build the same
   * ObjectPropertyRangeViolation carrying the value's model types, so the reason alone does not
   * tell them apart.
   */
  @Override
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!MouseEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,
            types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
            value,MouseEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
        value,MouseEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Stores one popup as the context after removing all earlier context links.
   */
  @Override
  public void setContext(final PopupComponent pContext)
  { removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
  }
  /**
   * Empties the context property and then calls addContext for each popup, so the old links are
   * gone even when the collection is empty.
   */
  @Override
  public void setContext(final Collection<PopupComponent> pContext)
  { removeContext();
    for(final PopupComponent aux : pContext){ addContext(aux);}
  }
  @Override
  public void addContext(final PopupComponent pContext)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
  }
  @Override
  public void removeContext(final PopupComponent pContext)
  { removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
  }
  @Override
  public void removeContext()
  { removeTriples(R2bHelper.P_AZC_CONTEXT);
  }
  /**
   * The links come back from the inherited getValues; whether each one really is a PopupComponent
   * is judged only by the two context checks.
   */
  @Override
  public Collection<PopupComponent> getContext()
  { return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
  }
  /**
   * Null when no context is linked; with several, the first is whichever the returned collection's
   * iterator gives.
   */
  @Override
  public PopupComponent getOneContext()
  { final Collection<PopupComponent> all = getContext();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True as soon as any context triple exists, valid or not.
   */
  @Override
  public boolean hasContext()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_CONTEXT));
  }
  /**
   * The same resolve-then-check pattern as the event links, with PopupComponent as the required
   * kind; a context linked to, for instance, a KeyEvent bean fails.
   */
  @Override
  public boolean isContextValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = PopupComponent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One reason per context link that does not resolve to a PopupComponent, each naming
   * PopupComponent.class as the expected kind.
   */
  @Override
  public Collection<InvalidityReason> getContextInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!PopupComponent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,
            types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
            value,PopupComponent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
        value,PopupComponent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces every OK link with one KeyEvent; OK and Cancel both take KeyEvent but use separate
   * predicates, so each keeps its own list.
   */
  @Override
  public void setOnOK(final KeyEvent pOnOK)
  { removeTriples(R2bHelper.P_CZE_ON_OK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK,pOnOK)});
  }
  /**
   * An empty collection simply clears the OK links, since removeOnOK runs before the loop.
   */
  @Override
  public void setOnOK(final Collection<KeyEvent> pOnOK)
  { removeOnOK();
    for(final KeyEvent aux : pOnOK){ addOnOK(aux);}
  }
  @Override
  public void addOnOK(final KeyEvent pOnOK)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK,pOnOK)});
  }
  /**
   * Drops just the link to this event; removeOnOK() without an argument drops all of them.
   */
  @Override
  public void removeOnOK(final KeyEvent pOnOK)
  { removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
  }
  @Override
  public void removeOnOK()
  { removeTriples(R2bHelper.P_CZE_ON_OK);
  }
  /**
   * No check of kind happens here; isOnOKValid does that.
   */
  @Override
  public Collection<KeyEvent> getOnOK()
  { return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
  }
  @Override
  public KeyEvent getOneOnOK()
  { final Collection<KeyEvent> all = getOnOK();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Only existence is tested; a link to a non-event bean still makes this true.
   */
  @Override
  public boolean hasOnOK()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK));
  }
  /**
   * Every OK link must resolve to a KeyEvent bean; a lookup that throws is caught and counted as a
   * failure instead of escaping.
   */
  @Override
  public boolean isOnOKValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = KeyEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Collects one violation per OK link failing to resolve to a KeyEvent, with the value's model
   * types attached for diagnosis.
   */
  @Override
  public Collection<InvalidityReason> getOnOKInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!KeyEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
            value,KeyEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
        value,KeyEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Single-valued flag: there is no addDisabled, and this setter clears the property before
   * writing one XSD.BOOLEAN literal.
   */
  @Override
  public void setDisabled(final Boolean pDisabled)
  { removeTriples(R2bHelper.P_AZC_DISABLED);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DISABLED,pDisabled,XSD.BOOLEAN)});
  }
  /**
   * Reads a single value through getValue rather than the collection form and returns null when
   * the flag has never been set, so callers can tell absent from false. Otherwise the literal's
   * value is converted with XSD.BOOLEAN as the target type and cast to Boolean.
   */
  @Override
  public Boolean getDisabled()
  { final com.fenterix.sw.elements.Element aux = getValue(R2bHelper.P_AZC_DISABLED);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
      XSD.BOOLEAN);
  }
  /**
   * After this, getDisabled returns null rather than false.
   */
  @Override
  public void removeDisabled()
  { removeTriples(R2bHelper.P_AZC_DISABLED);
  }
  /**
   * Says whether a disabled triple exists, not its value: after setDisabled(false) it returns
   * true.
   */
  @Override
  public boolean hasDisabled()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_DISABLED));
  }
  /**
   * Checks the form of each value only and does not count them, so two well-formed boolean
   * literals still pass even though the setter writes one.
   */
  @Override
  public boolean isDisabledValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Uses the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION order as the
   * string properties, with XSD.BOOLEAN expected; a literal typed XSD.STRING here is WRONG_TYPE.
   */
  @Override
  public Collection<InvalidityReason> getDisabledInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_DISABLED);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED,value,
        XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        // Only the first failing check is recorded for each value.
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED,value,
            XSD.BOOLEAN,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Writes a single popup link after clearing the old ones; popup, context and tooltip are
   * separate predicates even though each holds PopupComponent beans.
   */
  @Override
  public void setPopup(final PopupComponent pPopup)
  { removeTriples(R2bHelper.P_AZC_POPUP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP,pPopup)});
  }
  /**
   * Rebuilds the popup links from the collection, removing first so nothing from before survives.
   */
  @Override
  public void setPopup(final Collection<PopupComponent> pPopup)
  { removePopup();
    for(final PopupComponent aux : pPopup){ addPopup(aux);}
  }
  @Override
  public void addPopup(final PopupComponent pPopup)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP,pPopup)});
  }
  @Override
  public void removePopup(final PopupComponent pPopup)
  { removeTriple(R2bHelper.P_AZC_POPUP,pPopup);
  }
  @Override
  public void removePopup()
  { removeTriples(R2bHelper.P_AZC_POPUP);
  }
  /**
   * Returns what getValues gives for the popup predicate with PopupComponent as the expected
   * class.
   */
  @Override
  public Collection<PopupComponent> getPopup()
  { return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
  }
  @Override
  public PopupComponent getOnePopup()
  { final Collection<PopupComponent> all = getPopup();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Counts any popup triple, including ones that isPopupValid would reject.
   */
  @Override
  public boolean hasPopup()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_POPUP));
  }
  /**
   * Valid when every popup link resolves to a PopupComponent bean; no links at all is also valid.
   */
  @Override
  public boolean isPopupValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = PopupComponent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Lists a violation for each popup link that fails to resolve or resolves to the wrong kind of
   * bean.
   */
  @Override
  public Collection<InvalidityReason> getPopupInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_POPUP);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!PopupComponent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
            value,PopupComponent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
        value,PopupComponent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Left holds a Measure bean, not a number; the triple links to that separate bean.
   */
  @Override
  public void setLeft(final Measure pLeft)
  { removeTriples(R2bHelper.P_AZC_LEFT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
  }
  /**
   * Clears every left measure, then links each one in the collection.
   */
  @Override
  public void setLeft(final Collection<Measure> pLeft)
  { removeLeft();
    for(final Measure aux : pLeft){ addLeft(aux);}
  }
  @Override
  public void addLeft(final Measure pLeft)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
  }
  @Override
  public void removeLeft(final Measure pLeft)
  { removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
  }
  @Override
  public void removeLeft()
  { removeTriples(R2bHelper.P_AZC_LEFT);
  }
  /**
   * The measures are returned as beans; nothing here reads their contents.
   */
  @Override
  public Collection<Measure> getLeft()
  { return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
  }
  /**
   * Null without a left measure; with several, the one returned depends on the collection's
   * iteration order.
   */
  @Override
  public Measure getOneLeft()
  { final Collection<Measure> all = getLeft();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  @Override
  public boolean hasLeft()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_LEFT));
  }
  /**
   * Requires every linked bean to be a Measure; a failed lookup in the space counts as invalid.
   */
  @Override
  public boolean isLeftValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = Measure.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Each left link that does not resolve to a Measure contributes one ObjectPropertyRangeViolation
   * naming Measure.class.
   */
  @Override
  public Collection<InvalidityReason> getLeftInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_LEFT);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        // Reached only when the space produced a bean, so a reason here means the bean is of
        // another kind.
        if (aux != null)
        { if (!Measure.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_LEFT,value,Measure.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
            value,Measure.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
        value,Measure.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces the move links with one MoveEvent.
   */
  @Override
  public void setOnMove(final MoveEvent pOnMove)
  { removeTriples(R2bHelper.P_CZE_ON_MOVE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
  }
  /**
   * An empty collection leaves no move handler, because removeOnMove runs first.
   */
  @Override
  public void setOnMove(final Collection<MoveEvent> pOnMove)
  { removeOnMove();
    for(final MoveEvent aux : pOnMove){ addOnMove(aux);}
  }
  @Override
  public void addOnMove(final MoveEvent pOnMove)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
  }
  @Override
  public void removeOnMove(final MoveEvent pOnMove)
  { removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
  }
  @Override
  public void removeOnMove()
  { removeTriples(R2bHelper.P_CZE_ON_MOVE);
  }
  /**
   * Typed read of the move links with MoveEvent as the expected class.
   */
  @Override
  public Collection<MoveEvent> getOnMove()
  { return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
  }
  @Override
  public MoveEvent getOneOnMove()
  { final Collection<MoveEvent> all = getOnMove();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Existence test only, independent of whether the linked bean is a MoveEvent.
   */
  @Override
  public boolean hasOnMove()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_MOVE));
  }
  /**
   * Each move link must resolve to a MoveEvent; the first failure ends the loop.
   */
  @Override
  public boolean isOnMoveValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = MoveEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Reports every move link that is unresolved, of the wrong kind, or whose lookup throws.
   */
  @Override
  public Collection<InvalidityReason> getOnMoveInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!MoveEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
            value,MoveEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
        value,MoveEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Clears the property and writes one XSD.STRING literal.
   */
  @Override
  public void setDraggable(final String pDraggable)
  { removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
  }
  /**
   * Writes each string through addDraggable after clearing.
   */
  @Override
  public void setDraggable(final Collection<String> pDraggable)
  { removeDraggable();
    for(final String aux : pDraggable){ addDraggable(aux);}
  }
  /**
   * Appends a further draggable string next to the existing ones.
   */
  @Override
  public void addDraggable(final String pDraggable)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
  }
  @Override
  public void removeDraggable(final String pDraggable)
  { removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING);
  }
  @Override
  public void removeDraggable()
  { removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }
  /**
   * Uses XSD.STRING as the fixed conversion target and never consults the literal's own datatype,
   * so a literal that isDraggableValid rejects as WRONG_TYPE is still passed to the conversion
   * here.
   */
  @Override
  public Collection<String> getDraggable()
  { final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
    final Collection<String> values = new HashSet<String>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((String) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Null with no draggable literal; with several strings the choice follows HashSet iteration.
   */
  @Override
  public String getOneDraggable()
  { final Collection<String> all = getDraggable();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True for any draggable triple, including a non-literal object that getDraggable leaves out.
   */
  @Override
  public boolean hasDraggable()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_DRAGGABLE));
  }
  /**
   * Fails on the first value that is not an XSD.STRING literal accepted by the datatype mappings.
   */
  @Override
  public boolean isDraggableValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One reason per bad draggable value, classified by the first check it fails.
   */
  @Override
  public Collection<InvalidityReason> getDraggableInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
        value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        // Checked before the datatype comparison, because a literal with no datatype cannot be
        // compared against XSD.STRING.
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ 
        	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
            value,XSD.STRING,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Stores the number as a literal typed XSD.INT in place of any earlier values; after addVflex(1)
   * and addVflex(3), setVflex(2) leaves only 2.
   */
  @Override
  public void setVflex(final Integer pVflex)
  { removeTriples(R2bHelper.P_AZC_VFLEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)});
  }
  /**
   * Clears, then adds each Integer through addVflex, so each one is typed XSD.INT.
   */
  @Override
  public void setVflex(final Collection<Integer> pVflex)
  { removeVflex();
    for(final Integer aux : pVflex){ addVflex(aux);}
  }
  @Override
  public void addVflex(final Integer pVflex)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)});
  }
  /**
   * Removes the XSD.INT literal for this number only.
   */
  @Override
  public void removeVflex(final Integer pVflex)
  { removeTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT);
  }
  @Override
  public void removeVflex()
  { removeTriples(R2bHelper.P_AZC_VFLEX);
  }
  /**
   * Converts each literal's value with XSD.INT as the target and casts the result to Integer;
   * values that convert to the same number merge in the HashSet, and non-literal objects are
   * skipped.
   */
  @Override
  public Collection<Integer> getVflex()
  { final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
    final Collection<Integer> values = new HashSet<Integer>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((Integer) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.INT));
      }
    }
    return values;
  }
  /**
   * Returns null, not 0, when nothing is stored, so an absent value is distinguishable from zero.
   */
  @Override
  public Integer getOneVflex()
  { final Collection<Integer> all = getVflex();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Existence of a triple only; a non-literal object makes this true while getVflex returns an
   * empty set.
   */
  @Override
  public boolean hasVflex()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_VFLEX));
  }
  /**
   * Demands datatype XSD.INT exactly; the datatype mappings then decide whether the literal is an
   * acceptable int.
   */
  @Override
  public boolean isVflexValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * With XSD.INT expected, a literal typed XSD.STRING holding "2" is WRONG_TYPE, while one typed
   * XSD.INT that the mappings reject is WRONG_LEXICAL_REPRESENTATION.
   */
  @Override
  public Collection<InvalidityReason> getVflexInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,
        XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        // NO_TYPE takes precedence, so an untyped literal never reaches the datatype comparison.
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.INT.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,
            XSD.INT,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Replaces the cancel links with one KeyEvent, independent of the OK links.
   */
  @Override
  public void setOnCancel(final KeyEvent pOnCancel)
  { removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel)});
  }
  /**
   * Clears the cancel links, then links each event of the collection.
   */
  @Override
  public void setOnCancel(final Collection<KeyEvent> pOnCancel)
  { removeOnCancel();
    for(final KeyEvent aux : pOnCancel){ addOnCancel(aux);}
  }
  @Override
  public void addOnCancel(final KeyEvent pOnCancel)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel)});
  }
  @Override
  public void removeOnCancel(final KeyEvent pOnCancel)
  { removeTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel);
  }
  @Override
  public void removeOnCancel()
  { removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }
  /**
   * Typed read of the cancel links with KeyEvent as the expected class.
   */
  @Override
  public Collection<KeyEvent> getOnCancel()
  { return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
  }
  @Override
  public KeyEvent getOneOnCancel()
  { final Collection<KeyEvent> all = getOnCancel();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True while any cancel triple exists, valid or not.
   */
  @Override
  public boolean hasOnCancel()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_CANCEL));
  }
  /**
   * Valid when each cancel link resolves to a KeyEvent; an unresolvable link or a lookup exception
   * makes it invalid.
   */
  @Override
  public boolean isOnCancelValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = KeyEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One violation for every cancel link that is not a resolvable KeyEvent, carrying the model
   * types of the value.
   */
  @Override
  public Collection<InvalidityReason> getOnCancelInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!KeyEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_CANCEL,value,KeyEvent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
            value,KeyEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
        value,KeyEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces all names with one XSD.STRING literal.
   */
  public void setName(final String pName)
  { removeTriples(R2bHelper.P_COMMONS_NAME);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING)});
  }
  /**
   * An empty collection leaves the item without a name, since removeName runs first.
   */
  public void setName(final Collection<String> pName)
  { removeName();
    for(final String aux : pName){ addName(aux);}
  }
  public void addName(final String pName)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING)});
  }
  /**
   * Removes the name with exactly this text and the XSD.STRING datatype.
   */
  public void removeName(final String pName)
  { removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
  }
  public void removeName()
  { removeTriples(R2bHelper.P_COMMONS_NAME);
  }
  /**
   * Converts every literal name to a String; the HashSet merges duplicates, and non-literal
   * objects are left out.
   */
  public Collection<String> getName()
  { final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    final Collection<String> values = new HashSet<String>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((String) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Null without a name literal; with several, the one returned follows HashSet iteration, not the
   * order names were added.
   */
  @Override
  public String getOneName()
  { final Collection<String> all = getName();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True whenever a name triple exists, even if getName would return nothing for it.
   */
  public boolean hasName()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_COMMONS_NAME));
  }
  /**
   * Names must all be literals typed XSD.STRING that the datatype mappings accept; no names at all
   * is valid.
   */
  public boolean isNameValid()
  { final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }
  /**
   * Lists a LiteralRangeViolation for each bad name, with XSD.STRING as the expected type.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,
        XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        // The first failing check classifies the value, so a name has at most one reason.
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ 
        	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));}
      }
    }
    return reasons;
  }
  /**
   * Item description is the one property whose checks limit it to a single value, yet the writers
   * do not enforce it; after addItemDescription on an item that already has one,
   * isItemDescriptionValid turns false.
   */
  @Override
  public void setItemDescription(final ContentHolder pItemDescription)
  { removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION,pItemDescription)});
  }
  /**
   * Passing two holders here also yields two links and so fails the count check afterwards.
   */
  @Override
  public void setItemDescription(final Collection<ContentHolder> pItemDescription)
  { removeItemDescription();
    for(final ContentHolder aux : pItemDescription){ addItemDescription(aux);}
  }
  /**
   * Appends even when a description is already linked, which puts the property over the limit
   * checked by the two validity methods.
   */
  @Override
  public void addItemDescription(final ContentHolder pItemDescription)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION,pItemDescription)});
  }
  /**
   * Removing one of two links brings the count back within the limit.
   */
  @Override
  public void removeItemDescription(final ContentHolder pItemDescription)
  { removeTriple(R2bHelper.P_CZC_ITEM_DESCRIPTION,pItemDescription);
  }
  @Override
  public void removeItemDescription()
  { removeTriples(R2bHelper.P_CZC_ITEM_DESCRIPTION);
  }
  /**
   * May return more than one holder; only the validity checks flag that.
   */
  @Override
  public Collection<ContentHolder> getItemDescription()
  { return getValues(ContentHolder.class,R2bHelper.P_CZC_ITEM_DESCRIPTION);
  }
  /**
   * Null with no description; with several, which one is returned depends on the collection's
   * iterator.
   */
  @Override
  public ContentHolder getOneItemDescription()
  { final Collection<ContentHolder> all = getItemDescription();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  @Override
  public boolean hasItemDescription()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZC_ITEM_DESCRIPTION));
  }
  /**
   * Two stages: every link must resolve to a ContentHolder, and only then is the count checked,
   * with zero or one value passing. One valid link is valid, two valid links fail on the count,
   * and one bad link fails before counting.
   */
  @Override
  public boolean isItemDescriptionValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = ContentHolder.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    // The count is skipped once a link has failed, because result is already false.
    if (result)
    { final int aux = values.size();
      // A count of 0 passes, so the description is optional here despite the limit.
      result = aux <= 1;
    }
    return result;
  }

  /**
   * Adds range violations per bad link and then, separately, one InvalidCardinality when there is
   * more than one value, so two bad links can yield up to three reasons. No cardinality reason is
   * made for zero links.
   */
  @Override
  public Collection<InvalidityReason> getItemDescriptionInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZC_ITEM_DESCRIPTION);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!ContentHolder.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZC_ITEM_DESCRIPTION,value,ContentHolder.class,
            types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION,
            value,ContentHolder.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_ITEM_DESCRIPTION,
        value,ContentHolder.class,types));
      }
    }
    // The raw number of stored objects, including any that already failed the range check.
    final int aux = values.size();
    // With three links this records Cardinality.EXACT, an expected count of 1 and an actual count
    // of 3.
    if (aux > 1){ reasons.add(new InvalidCardinality(R2bHelper.P_CZC_ITEM_DESCRIPTION,Cardinality.EXACT,1,
        aux));
    }
    return reasons;
  }
  /**
   * Links StyleClass beans, a predicate separate from the Sclass string property; both can be set
   * at once and each has its own checks.
   */
  @Override
  public void setStyleClass(final StyleClass pStyleClass)
  { removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)});
  }
  /**
   * Removes all style class links before linking each bean in the collection.
   */
  @Override
  public void setStyleClass(final Collection<StyleClass> pStyleClass)
  { removeStyleClass();
    for(final StyleClass aux : pStyleClass){ addStyleClass(aux);}
  }
  @Override
  public void addStyleClass(final StyleClass pStyleClass)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)});
  }
  @Override
  public void removeStyleClass(final StyleClass pStyleClass)
  { removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
  }
  @Override
  public void removeStyleClass()
  { removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  }
  /**
   * Typed read of the links with StyleClass as the expected class.
   */
  @Override
  public Collection<StyleClass> getStyleClass()
  { return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
  }
  @Override
  public StyleClass getOneStyleClass()
  { final Collection<StyleClass> all = getStyleClass();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Existence only; the kind of the linked bean is not examined.
   */
  @Override
  public boolean hasStyleClass()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_STYLE_CLASS));
  }
  /**
   * Fails on the first link that does not resolve to a StyleClass bean.
   */
  @Override
  public boolean isStyleClassValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = StyleClass.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One violation for each link that is unresolved, of the wrong kind or whose lookup throws.
   */
  @Override
  public Collection<InvalidityReason> getStyleClassInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!StyleClass.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
            value,StyleClass.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
        value,StyleClass.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces the tooltip links with one PopupComponent.
   */
  @Override
  public void setTooltip(final PopupComponent pTooltip)
  { removeTriples(R2bHelper.P_AZC_TOOLTIP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip)});
  }
  /**
   * An empty collection removes every tooltip.
   */
  @Override
  public void setTooltip(final Collection<PopupComponent> pTooltip)
  { removeTooltip();
    for(final PopupComponent aux : pTooltip){ addTooltip(aux);}
  }
  @Override
  public void addTooltip(final PopupComponent pTooltip)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip)});
  }
  @Override
  public void removeTooltip(final PopupComponent pTooltip)
  { removeTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip);
  }
  @Override
  public void removeTooltip()
  { removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }
  /**
   * Returns the tooltip popups; unrelated to the tooltip text property, which holds ContentHolder
   * beans.
   */
  @Override
  public Collection<PopupComponent> getTooltip()
  { return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
  }
  @Override
  public PopupComponent getOneTooltip()
  { final Collection<PopupComponent> all = getTooltip();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True while any tooltip triple exists.
   */
  @Override
  public boolean hasTooltip()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_TOOLTIP));
  }
  /**
   * Every tooltip link must resolve to a PopupComponent; an exception from the space is caught and
   * turns the result false.
   */
  @Override
  public boolean isTooltipValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = PopupComponent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Collects a violation per tooltip link that does not resolve to a PopupComponent.
   */
  @Override
  public Collection<InvalidityReason> getTooltipInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!PopupComponent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
            value,PopupComponent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
        value,PopupComponent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Width, like left, top and height, is a link to a Measure bean.
   */
  @Override
  public void setWidth(final Measure pWidth)
  { removeTriples(R2bHelper.P_AZC_WIDTH);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH,pWidth)});
  }
  /**
   * Clears every width link, then links each measure in the collection.
   */
  @Override
  public void setWidth(final Collection<Measure> pWidth)
  { removeWidth();
    for(final Measure aux : pWidth){ addWidth(aux);}
  }
  @Override
  public void addWidth(final Measure pWidth)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH,pWidth)});
  }
  @Override
  public void removeWidth(final Measure pWidth)
  { removeTriple(R2bHelper.P_AZC_WIDTH,pWidth);
  }
  @Override
  public void removeWidth()
  { removeTriples(R2bHelper.P_AZC_WIDTH);
  }
  /**
   * The measures come back as beans from getValues.
   */
  @Override
  public Collection<Measure> getWidth()
  { return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
  }
  @Override
  public Measure getOneWidth()
  { final Collection<Measure> all = getWidth();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Checks for any width triple, without resolving it.
   */
  @Override
  public boolean hasWidth()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_WIDTH));
  }
  /**
   * Requires each width link to resolve to a Measure; no width at all passes.
   */
  @Override
  public boolean isWidthValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = Measure.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Reports every width link that fails to resolve to a Measure.
   */
  @Override
  public Collection<InvalidityReason> getWidthInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!Measure.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_WIDTH,value,Measure.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
            value,Measure.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
        value,Measure.class,types));
      }
    }
    return reasons;
  }
  /**
   * Single-valued like disabled and focus: clears the property and writes one XSD.BOOLEAN literal.
   */
  @Override
  public void setVisible(final Boolean pVisible)
  { removeTriples(R2bHelper.P_AZC_VISIBLE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE,pVisible,XSD.BOOLEAN)});
  }
  /**
   * Null when visibility was never set, so an absent flag is not the same as false to callers.
   */
  @Override
  public Boolean getVisible()
  { final com.fenterix.sw.elements.Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
      XSD.BOOLEAN);
  }
  /**
   * Afterwards getVisible returns null.
   */
  @Override
  public void removeVisible()
  { removeTriples(R2bHelper.P_AZC_VISIBLE);
  }
  /**
   * After setVisible(false) this returns true, since it tests for a triple, not for its value.
   */
  @Override
  public boolean hasVisible()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_VISIBLE));
  }
  /**
   * Checks the form of each value but not how many there are.
   */
  @Override
  public boolean isVisibleValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Classifies each bad visible value against XSD.BOOLEAN in the same order as the other literal
   * checks.
   */
  @Override
  public Collection<InvalidityReason> getVisibleInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,
        XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,
            XSD.BOOLEAN,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Replaces the control-key links with one CtrlKeyEvent.
   */
  @Override
  public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
  { removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey)});
  }
  /**
   * Clears, then links each CtrlKeyEvent of the collection.
   */
  @Override
  public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey)
  { removeOnCtrlKey();
    for(final CtrlKeyEvent aux : pOnCtrlKey){ addOnCtrlKey(aux);}
  }
  @Override
  public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey)});
  }
  @Override
  public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
  { removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey);
  }
  @Override
  public void removeOnCtrlKey()
  { removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
  }
  /**
   * Typed read with CtrlKeyEvent as the expected class.
   */
  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey()
  { return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
  }
  @Override
  public CtrlKeyEvent getOneOnCtrlKey()
  { final Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True while any control-key triple exists.
   */
  @Override
  public boolean hasOnCtrlKey()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_CTRL_KEY));
  }
  /**
   * Each control-key link must resolve to a CtrlKeyEvent; the check uses the bean's runtime class.
   */
  @Override
  public boolean isOnCtrlKeyValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One ObjectPropertyRangeViolation per control-key link failing the resolution check.
   */
  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
            value,CtrlKeyEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,
        value,CtrlKeyEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Tooltip text holds ContentHolder beans like item description but carries no count limit, so
   * several values stay valid.
   */
  @Override
  public void setTooltipText(final ContentHolder pTooltipText)
  { removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText)});
  }
  /**
   * An empty collection removes all tooltip texts.
   */
  @Override
  public void setTooltipText(final Collection<ContentHolder> pTooltipText)
  { removeTooltipText();
    for(final ContentHolder aux : pTooltipText){ addTooltipText(aux);}
  }
  @Override
  public void addTooltipText(final ContentHolder pTooltipText)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText)});
  }
  @Override
  public void removeTooltipText(final ContentHolder pTooltipText)
  { removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText);
  }
  @Override
  public void removeTooltipText()
  { removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
  }
  /**
   * Typed read with ContentHolder as the expected class.
   */
  @Override
  public Collection<ContentHolder> getTooltipText()
  { return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
  }
  @Override
  public ContentHolder getOneTooltipText()
  { final Collection<ContentHolder> all = getTooltipText();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True for any tooltip text triple.
   */
  @Override
  public boolean hasTooltipText()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_TOOLTIP_TEXT));
  }
  /**
   * Only the kind of each linked bean is checked here, not the number of links.
   */
  @Override
  public boolean isTooltipTextValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = ContentHolder.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Collects range violations only; unlike item description, no InvalidCardinality is ever added
   * here.
   */
  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!ContentHolder.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
            value,ContentHolder.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,
        value,ContentHolder.class,types));
      }
    }
    return reasons;
  }
  /**
   * Clears the property and writes one XSD.STRING literal.
   */
  @Override
  public void setMold(final String pMold)
  { removeTriples(R2bHelper.P_AZC_MOLD);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING)});
  }
  /**
   * Each string of the collection becomes its own typed literal through addMold.
   */
  @Override
  public void setMold(final Collection<String> pMold)
  { removeMold();
    for(final String aux : pMold){ addMold(aux);}
  }
  @Override
  public void addMold(final String pMold)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING)});
  }
  @Override
  public void removeMold(final String pMold)
  { removeTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING);
  }
  @Override
  public void removeMold()
  { removeTriples(R2bHelper.P_AZC_MOLD);
  }
  /**
   * Converts literal values to Strings with XSD.STRING as the target and drops non-literal
   * objects.
   */
  @Override
  public Collection<String> getMold()
  { final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
    final Collection<String> values = new HashSet<String>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((String) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Null when no literal is stored; otherwise the first string in HashSet order.
   */
  @Override
  public String getOneMold()
  { final Collection<String> all = getMold();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Can be true while getMold is empty, when the only value is not a literal.
   */
  @Override
  public boolean hasMold()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_MOLD));
  }
  /**
   * All values must be literals typed XSD.STRING and accepted by the mappings.
   */
  @Override
  public boolean isMoldValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One reason per bad value, in NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION
   * order.
   */
  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_MOLD);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,
        XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ 
        	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,type));}
      }
    }
    return reasons;
  }
  /**
   * Replaces the stored strings with one XSD.STRING literal; a separate predicate from the
   * StyleClass bean links.
   */
  @Override
  public void setSclass(final String pSclass)
  { removeTriples(R2bHelper.P_AZC_SCLASS);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
  }
  /**
   * Clears, then writes each string through addSclass.
   */
  @Override
  public void setSclass(final Collection<String> pSclass)
  { removeSclass();
    for(final String aux : pSclass){ addSclass(aux);}
  }
  @Override
  public void addSclass(final String pSclass)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
  }
  @Override
  public void removeSclass(final String pSclass)
  { removeTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING);
  }
  @Override
  public void removeSclass()
  { removeTriples(R2bHelper.P_AZC_SCLASS);
  }
  /**
   * Converts every literal to a String; equal strings merge in the HashSet.
   */
  @Override
  public Collection<String> getSclass()
  { final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
    final Collection<String> values = new HashSet<String>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((String) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Null with no literal; with several, the choice follows HashSet iteration.
   */
  @Override
  public String getOneSclass()
  { final Collection<String> all = getSclass();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True for any triple under this predicate.
   */
  @Override
  public boolean hasSclass()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_SCLASS));
  }
  /**
   * Rejects the first value that is not an XSD.STRING literal the mappings accept.
   */
  @Override
  public boolean isSclassValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Lists each offending value with the first check it fails.
   */
  @Override
  public Collection<InvalidityReason> getSclassInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_SCLASS);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,
        XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ 
        	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,
            type));
        }
      }
    }
    return reasons;
  }
  /**
   * Single-valued link to a Container: clears the parent triples, then writes one; there is no
   * addParent.
   */
  public void setParent(final Container pParent)
  { removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT,pParent)});
  }
  /**
   * Uses the raw Collection and casts the first element to Container, giving null when no parent
   * is stored; with several parents the one returned depends on the collection's iteration order.
   */
  @Override
  public Container getParent()
  { final Collection values = getValues(Container.class,R2bHelper.P_UI_PARENT);
    return values.isEmpty() ? null : (Container) values.iterator().next();
  }
  /**
   * Leaves the item without a parent; getParent then returns null.
   */
  public void removeParent()
  { removeTriples(R2bHelper.P_UI_PARENT);
  }
  /**
   * True whenever a parent triple exists, whether or not it resolves to a Container.
   */
  public boolean hasParent()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_UI_PARENT));
  }
  /**
   * Each parent link must resolve to a Container bean; the count is not checked, so two valid
   * parents pass.
   */
  public boolean isParentValid()
  { final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = Container.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }
  /**
   * One violation per parent link that is not a resolvable Container.
   */
  public Collection<InvalidityReason> getParentInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_UI_PARENT);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!Container.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_PARENT,value,Container.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
            value,Container.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,
        value,Container.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces the double-click links with one MouseEvent; separate from the single-click and
   * right-click predicates.
   */
  @Override
  public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
  { removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
  }
  /**
   * An empty collection removes every double-click handler.
   */
  @Override
  public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
  { removeOnDoubleClick();
    for(final MouseEvent aux : pOnDoubleClick){ addOnDoubleClick(aux);}
  }
  @Override
  public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
  }
  @Override
  public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
  { removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
  }
  @Override
  public void removeOnDoubleClick()
  { removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }
  /**
   * Typed read of the double-click links with MouseEvent as the expected class.
   */
  @Override
  public Collection<MouseEvent> getOnDoubleClick()
  { return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
  }
  @Override
  public MouseEvent getOneOnDoubleClick()
  { final Collection<MouseEvent> all = getOnDoubleClick();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Existence only, without resolving the linked bean.
   */
  @Override
  public boolean hasOnDoubleClick()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_DOUBLE_CLICK));
  }
  /**
   * Each double-click link must resolve to a MouseEvent.
   */
  @Override
  public boolean isOnDoubleClickValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = MouseEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Reports every double-click link that does not resolve to a MouseEvent.
   */
  @Override
  public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!MouseEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,
            types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
            value,MouseEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
        value,MouseEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces every user-defined property link with one.
   */
  public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
  { removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
      pUserDefinedProperty)});
  }
  /**
   * Clears all links, then adds each UserDefinedProperty of the collection.
   */
  public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
  { removeUserDefinedProperty();
    for(final UserDefinedProperty aux : pUserDefinedProperty){ addUserDefinedProperty(aux);}
  }
  /**
   * Appends a link, so any number of user-defined properties can be attached.
   */
  public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
      pUserDefinedProperty)});
  }
  public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
  { removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
  }
  public void removeUserDefinedProperty()
  { removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  /**
   * Typed read with UserDefinedProperty as the expected class.
   */
  public Collection<UserDefinedProperty> getUserDefinedProperty()
  { return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }
  public UserDefinedProperty getOneUserDefinedProperty()
  { final Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True as soon as one link exists.
   */
  public boolean hasUserDefinedProperty()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_UI_USER_DEFINED_PROPERTY));
  }
  /**
   * Every link must resolve to a UserDefinedProperty bean; a lookup exception counts as invalid.
   */
  public boolean isUserDefinedPropertyValid()
  { final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper
    .P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }
  /**
   * One violation per link not resolving to a UserDefinedProperty, carrying its model types.
   */
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper
      .P_UI_USER_DEFINED_PROPERTY);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,
            types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
            value,UserDefinedProperty.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
        value,UserDefinedProperty.class,types));
      }
    }
    return reasons;
  }
  /**
   * Top is a link to a Measure bean, replaced here by a single new link.
   */
  @Override
  public void setTop(final Measure pTop)
  { removeTriples(R2bHelper.P_AZC_TOP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
  }
  /**
   * Clears the top links, then links each measure in the collection.
   */
  @Override
  public void setTop(final Collection<Measure> pTop)
  { removeTop();
    for(final Measure aux : pTop){ addTop(aux);}
  }
  @Override
  public void addTop(final Measure pTop)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP,pTop)});
  }
  @Override
  public void removeTop(final Measure pTop)
  { removeTriple(R2bHelper.P_AZC_TOP,pTop);
  }
  @Override
  public void removeTop()
  { removeTriples(R2bHelper.P_AZC_TOP);
  }
  /**
   * Typed read with Measure as the expected class.
   */
  @Override
  public Collection<Measure> getTop()
  { return getValues(Measure.class,R2bHelper.P_AZC_TOP);
  }
  @Override
  public Measure getOneTop()
  { final Collection<Measure> all = getTop();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True while any top triple exists.
   */
  @Override
  public boolean hasTop()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_TOP));
  }
  /**
   * Requires each top link to resolve to a Measure bean.
   */
  @Override
  public boolean isTopValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = Measure.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One violation per top link that is not a resolvable Measure.
   */
  @Override
  public Collection<InvalidityReason> getTopInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_TOP);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!Measure.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_TOP,value,Measure.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,
            Measure.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
        value,Measure.class,types));
      }
    }
    return reasons;
  }
  /**
   * Writes the number as a single XSD.INT literal after clearing; setZIndex(5) following
   * addZIndex(1) leaves only 5.
   */
  @Override
  public void setZIndex(final Integer pZIndex)
  { removeTriples(R2bHelper.P_AZC_Z_INDEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT)});
  }
  /**
   * Each Integer is written through addZIndex after the property is cleared.
   */
  @Override
  public void setZIndex(final Collection<Integer> pZIndex)
  { removeZIndex();
    for(final Integer aux : pZIndex){ addZIndex(aux);}
  }
  @Override
  public void addZIndex(final Integer pZIndex)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT)});
  }
  /**
   * Targets the XSD.INT literal with this exact number.
   */
  @Override
  public void removeZIndex(final Integer pZIndex)
  { removeTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT);
  }
  @Override
  public void removeZIndex()
  { removeTriples(R2bHelper.P_AZC_Z_INDEX);
  }
  /**
   * Converts each literal with XSD.INT as the target and casts it to Integer; non-literal objects
   * are skipped.
   */
  @Override
  public Collection<Integer> getZIndex()
  { final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
    final Collection<Integer> values = new HashSet<Integer>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((Integer) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.INT));
      }
    }
    return values;
  }
  /**
   * Null, not 0, when nothing is stored.
   */
  @Override
  public Integer getOneZIndex()
  { final Collection<Integer> all = getZIndex();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True for any triple, even one whose object getZIndex skips.
   */
  @Override
  public boolean hasZIndex()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_Z_INDEX));
  }
  /**
   * Requires XSD.INT exactly; a literal typed XSD.STRING holding "5" fails.
   */
  @Override
  public boolean isZIndexValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Classifies each bad value against XSD.INT, keeping only the first failing check.
   */
  @Override
  public Collection<InvalidityReason> getZIndexInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
        value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.INT.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
            value,XSD.INT,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Replaces the height links with one Measure.
   */
  @Override
  public void setHeight(final Measure pHeight)
  { removeTriples(R2bHelper.P_AZC_HEIGHT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT,pHeight)});
  }
  /**
   * Clears, then links each measure of the collection.
   */
  @Override
  public void setHeight(final Collection<Measure> pHeight)
  { removeHeight();
    for(final Measure aux : pHeight){ addHeight(aux);}
  }
  @Override
  public void addHeight(final Measure pHeight)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT,pHeight)});
  }
  @Override
  public void removeHeight(final Measure pHeight)
  { removeTriple(R2bHelper.P_AZC_HEIGHT,pHeight);
  }
  @Override
  public void removeHeight()
  { removeTriples(R2bHelper.P_AZC_HEIGHT);
  }
  /**
   * Typed read with Measure as the expected class.
   */
  @Override
  public Collection<Measure> getHeight()
  { return getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
  }
  @Override
  public Measure getOneHeight()
  { final Collection<Measure> all = getHeight();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Existence only; the linked bean is not resolved.
   */
  @Override
  public boolean hasHeight()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_HEIGHT));
  }
  /**
   * Each height link must resolve to a Measure bean.
   */
  @Override
  public boolean isHeightValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = Measure.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One violation per height link failing to resolve to a Measure.
   */
  @Override
  public Collection<InvalidityReason> getHeightInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!Measure.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
            value,Measure.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
        value,Measure.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces the size links with one SizeEvent.
   */
  @Override
  public void setOnSize(final SizeEvent pOnSize)
  { removeTriples(R2bHelper.P_CZE_ON_SIZE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
  }
  /**
   * An empty collection removes every size handler.
   */
  @Override
  public void setOnSize(final Collection<SizeEvent> pOnSize)
  { removeOnSize();
    for(final SizeEvent aux : pOnSize){ addOnSize(aux);}
  }
  @Override
  public void addOnSize(final SizeEvent pOnSize)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
  }
  @Override
  public void removeOnSize(final SizeEvent pOnSize)
  { removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
  }
  @Override
  public void removeOnSize()
  { removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }
  /**
   * Typed read with SizeEvent as the expected class.
   */
  @Override
  public Collection<SizeEvent> getOnSize()
  { return getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
  }
  @Override
  public SizeEvent getOneOnSize()
  { final Collection<SizeEvent> all = getOnSize();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True while any size triple exists.
   */
  @Override
  public boolean hasOnSize()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_SIZE));
  }
  /**
   * Each size link must resolve to a SizeEvent.
   */
  @Override
  public boolean isOnSizeValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = SizeEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One violation per size link that is unresolved, of another kind, or whose lookup throws.
   */
  @Override
  public Collection<InvalidityReason> getOnSizeInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!SizeEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
            value,SizeEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,
        value,SizeEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Single-valued: clears the property and writes one XSD.BOOLEAN literal.
   */
  @Override
  public void setFocus(final Boolean pFocus)
  { removeTriples(R2bHelper.P_AZC_FOCUS);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS,pFocus,XSD.BOOLEAN)});
  }
  /**
   * Null when focus was never set; otherwise the literal's value converted with XSD.BOOLEAN as the
   * target.
   */
  @Override
  public Boolean getFocus()
  { final com.fenterix.sw.elements.Element aux = getValue(R2bHelper.P_AZC_FOCUS);
    return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
      XSD.BOOLEAN);
  }
  /**
   * After removal getFocus returns null, not false.
   */
  @Override
  public void removeFocus()
  { removeTriples(R2bHelper.P_AZC_FOCUS);
  }
  /**
   * Answers whether a focus triple exists, not whether it is true: after setFocus(false) it
   * returns true.
   */
  @Override
  public boolean hasFocus()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_FOCUS));
  }
  /**
   * Checks the form of each focus value; two well-formed values would still pass.
   */
  @Override
  public boolean isFocusValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Reports each bad focus value against XSD.BOOLEAN.
   */
  @Override
  public Collection<InvalidityReason> getFocusInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_FOCUS);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,
        XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,
            XSD.BOOLEAN,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Replaces the click links with one MouseEvent.
   */
  @Override
  public void setOnClick(final MouseEvent pOnClick)
  { removeTriples(R2bHelper.P_CZE_ON_CLICK);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick)});
  }
  /**
   * Clears the click links, then links each event of the collection.
   */
  @Override
  public void setOnClick(final Collection<MouseEvent> pOnClick)
  { removeOnClick();
    for(final MouseEvent aux : pOnClick){ addOnClick(aux);}
  }
  @Override
  public void addOnClick(final MouseEvent pOnClick)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick)});
  }
  @Override
  public void removeOnClick(final MouseEvent pOnClick)
  { removeTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick);
  }
  @Override
  public void removeOnClick()
  { removeTriples(R2bHelper.P_CZE_ON_CLICK);
  }
  /**
   * Typed read with MouseEvent as the expected class.
   */
  @Override
  public Collection<MouseEvent> getOnClick()
  { return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
  }
  @Override
  public MouseEvent getOneOnClick()
  { final Collection<MouseEvent> all = getOnClick();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True while any click triple exists.
   */
  @Override
  public boolean hasOnClick()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_CLICK));
  }
  /**
   * Each click link must resolve to a MouseEvent bean.
   */
  @Override
  public boolean isOnClickValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = MouseEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One violation per click link that does not resolve to a MouseEvent.
   */
  @Override
  public Collection<InvalidityReason> getOnClickInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!MouseEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
            value,MouseEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
        value,MouseEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Replaces the drop links with one DropEvent.
   */
  @Override
  public void setOnDrop(final DropEvent pOnDrop)
  { removeTriples(R2bHelper.P_CZE_ON_DROP);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop)});
  }
  /**
   * An empty collection removes every drop handler.
   */
  @Override
  public void setOnDrop(final Collection<DropEvent> pOnDrop)
  { removeOnDrop();
    for(final DropEvent aux : pOnDrop){ addOnDrop(aux);}
  }
  @Override
  public void addOnDrop(final DropEvent pOnDrop)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop)});
  }
  @Override
  public void removeOnDrop(final DropEvent pOnDrop)
  { removeTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop);
  }
  @Override
  public void removeOnDrop()
  { removeTriples(R2bHelper.P_CZE_ON_DROP);
  }
  /**
   * Typed read with DropEvent as the expected class.
   */
  @Override
  public Collection<DropEvent> getOnDrop()
  { return getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
  }
  @Override
  public DropEvent getOneOnDrop()
  { final Collection<DropEvent> all = getOnDrop();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Existence only, without resolving the linked bean.
   */
  @Override
  public boolean hasOnDrop()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_CZE_ON_DROP));
  }
  /**
   * Each drop link must resolve to a DropEvent.
   */
  @Override
  public boolean isOnDropValid()
  { final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null){ result = DropEvent.class.isAssignableFrom(aux.getClass());}
        else{ result = false;}
      }
      catch(final Exception ex){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * One violation per drop link failing the resolution check.
   */
  @Override
  public Collection<InvalidityReason> getOnDropInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
    for(final com.fenterix.sw.elements.Element value : values)
    { final Collection<com.fenterix.sw.elements.Element> types = getModel().getTypes(value);
      try
      { final RdfBean aux = getSpace().get(value);
        if (aux != null)
        { if (!DropEvent.class.isAssignableFrom(aux.getClass())){ reasons.add(new ObjectPropertyRangeViolation(
            R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
          }
        }
        else{ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
            value,DropEvent.class,types));
        }
      }
      catch(final Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
        value,DropEvent.class,types));
      }
    }
    return reasons;
  }
  /**
   * Writes one XSD.INT literal after clearing, in the same way as setVflex.
   */
  @Override
  public void setHflex(final Integer pHflex)
  { removeTriples(R2bHelper.P_AZC_HFLEX);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
  }
  /**
   * Each Integer of the collection becomes its own XSD.INT literal.
   */
  @Override
  public void setHflex(final Collection<Integer> pHflex)
  { removeHflex();
    for(final Integer aux : pHflex){ addHflex(aux);}
  }
  @Override
  public void addHflex(final Integer pHflex)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
  }
  @Override
  public void removeHflex(final Integer pHflex)
  { removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
  }
  @Override
  public void removeHflex()
  { removeTriples(R2bHelper.P_AZC_HFLEX);
  }
  /**
   * Converts each literal with XSD.INT as the target; equal numbers merge in the HashSet.
   */
  @Override
  public Collection<Integer> getHflex()
  { final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
    final Collection<Integer> values = new HashSet<Integer>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((Integer) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.INT));
      }
    }
    return values;
  }
  /**
   * Null, not 0, when nothing is stored.
   */
  @Override
  public Integer getOneHflex()
  { final Collection<Integer> all = getHflex();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * True for any triple under this predicate.
   */
  @Override
  public boolean hasHflex()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_AZC_HFLEX));
  }
  /**
   * Requires XSD.INT exactly, then acceptance by the datatype mappings.
   */
  @Override
  public boolean isHflexValid()
  { final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Lists each bad value with the first of the four checks it fails.
   */
  @Override
  public Collection<InvalidityReason> getHflexInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_AZC_HFLEX);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,
        XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.INT.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,
            XSD.INT,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Replaces the description strings with one XSD.STRING literal.
   */
  @Override
  public void setDescription(final String pDescription)
  { removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,
      XSD.STRING)});
  }
  /**
   * Clears, then writes each string through addDescription.
   */
  @Override
  public void setDescription(final Collection<String> pDescription)
  { removeDescription();
    for(final String aux : pDescription){ addDescription(aux);}
  }
  @Override
  public void addDescription(final String pDescription)
  { getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,
      XSD.STRING)});
  }
  @Override
  public void removeDescription(final String pDescription)
  { removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
  }
  @Override
  public void removeDescription()
  { removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
  }
  /**
   * Converts every literal description to a String and skips non-literal objects.
   */
  @Override
  public Collection<String> getDescription()
  { final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    final Collection<String> values = new HashSet<String>(literals.size());
    for(final com.fenterix.sw.elements.Element literal : literals)
    { if (literal.isLiteral()){ values.add((String) getDtMappings().toJava(literal
        .asLiteral().getValue(),XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Null without a description literal; with several, the choice follows HashSet iteration.
   */
  @Override
  public String getOneDescription()
  { final Collection<String> all = getDescription();
    if (all.isEmpty()){ return null;}
    return all.iterator().next();
  }
  /**
   * Can be true while getDescription is empty, if the only value is not a literal.
   */
  @Override
  public boolean hasDescription()
  { return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper
      .P_COMMONS_DESCRIPTION));
  }
  /**
   * Every description must be an XSD.STRING literal that the mappings accept.
   */
  @Override
  public boolean isDescriptionValid()
  { final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    boolean result = true;
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ result = false;}
      else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value
          .asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){ result = false;}
      if (!result){ break;}
    }
    return result;
  }

  /**
   * Reports each bad description in the same check order as the other string properties.
   */
  @Override
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  { final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    final Collection<com.fenterix.sw.elements.Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    for(final com.fenterix.sw.elements.Element value : values)
    { if (!value.isLiteral()){ reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
        value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else
      { LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()){ type = LiteralRangeViolationType.NO_TYPE;}
        else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){ type = LiteralRangeViolationType.WRONG_TYPE;}
        else if (!getDtMappings().isValid(value.asLiteral())){ 
        	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null){ reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
            value,XSD.STRING,type));
        }
      }
    }
    return reasons;
  }
  /**
   * Lists the properties that carry an extra count limit; its single entry matches item
   * description, the only property whose checks count values. Arrays.asList gives a fixed-size
   * list, so add or remove on it throws UnsupportedOperationException.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper
    .P_CZC_ITEM_DESCRIPTION});
  /**
   * Returns the shared static list itself, so every instance sees the same one.
   */
  protected Collection<URIRef> getRestrictedProperties(){ return RESTRICTED_PROPERTIES;}
  /**
   * Joins the 33 property checks with &&, so evaluation stops at the first invalid property and
   * later checks, bean-space lookups included, do not run. Empty properties pass, so a bean with
   * no triples at all is valid.
   */
  public boolean isValid()
  { return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isDisabledValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isItemDescriptionValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isParentValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
  }
  /**
   * Unlike isValid, calls every reasons method in the same property order and adds each reason to
   * one Validity, so the result lists all problems rather than just the first. The lookups for all
   * 33 properties run regardless of earlier failures.
   */
  public Validity getValidity()
  { final Validity validity = new Validity();
    for(final InvalidityReason reason : getStyleInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnRightClickInvalidityReasons()){ validity
      .addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getContextInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnOKInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getDisabledInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getPopupInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getLeftInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnMoveInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getDraggableInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getVflexInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnCancelInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getNameInvalidityReasons()){ validity.addInvalidityReason(reason);}
    // Besides range violations, this call contributes the cardinality reason when more than one
    // item description is linked.
    for(final InvalidityReason reason : getItemDescriptionInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getStyleClassInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getTooltipInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getWidthInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getVisibleInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getOnCtrlKeyInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getTooltipTextInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getMoldInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getSclassInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getParentInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnDoubleClickInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()){ validity
      .addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getTopInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getZIndexInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    for(final InvalidityReason reason : getHeightInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnSizeInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getFocusInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnClickInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getOnDropInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getHflexInvalidityReasons()){ validity.addInvalidityReason(reason);}
    for(final InvalidityReason reason : getDescriptionInvalidityReasons()){ validity.addInvalidityReason(reason);
    }
    // The Validity holds no reasons when every property passes.
    return validity;
  }
}
