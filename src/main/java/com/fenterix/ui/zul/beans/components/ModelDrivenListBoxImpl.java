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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean implementation of {@link ModelDrivenListBox}.
 */
public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox
{

  /**
   * Every RDF type this bean answers to, from the model-driven list box itself up through its
   * inherited component, listener and selector types. The set is unmodifiable, so callers of
   * getAssociatedTypes cannot widen the type list at run time.
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
          R2bHelper.C_CZC_MODEL_DRIVEN_LIST_BOX, R2bHelper.C_AZC_PAGING_COMPONENT,
          R2bHelper.C_AZC_SELECTION_CAPTURE_COMPONENT,
          R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT,
          R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
          R2bHelper.C_CZC_FROZEN_CONTAINER, R2bHelper.C_CZE_OK_CANCEL_LISTENER,
          R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_ENTITY_PAGE_ACTIVATOR,
          R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_VALUE_PAGE_ACTIVATOR,
          R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZC_PAGINAL_COMPONENT,
          R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_CZC_ABSTRACT_LIST_BOX,
          R2bHelper.C_AZC_ENTITY_SELECTOR, R2bHelper.C_AZC_ENTITY_AT_INDEX_SELECTOR,
          R2bHelper.C_AZC_VALUE_AT_INDEX_SELECTOR,
          R2bHelper.C_AZC_ITEM_COUNT_PROVIDER,
          R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR,
          R2bHelper.C_AZC_MULTI_VALUE_SELECTOR,
          R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_AZC_VALUE_SELECTOR,
          R2bHelper.C_AZC_CHECKMARK_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER,
          R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER,
          R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_NAME,
          R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_PAGING_LISTENER,
          R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER,
          R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT,
          R2bHelper.C_AZC_ODD_ROW_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER,
          R2bHelper.C_AZC_ROWS_SIZED_COMPONENT, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
          R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR, R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
          R2bHelper.C_AZC_FULL_PAGING_COMPONENT,
          R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT)));

  /**
   * The single most specific type, used where only one type URI may be given for this bean. It
   * must also be a member of ASSOCIATED_TYPES.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE =
      R2bHelper.C_CZC_MODEL_DRIVEN_LIST_BOX;

  /**
   * Wraps an existing resource in the bean space under the given identity.
   */
  public ModelDrivenListBoxImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity)
  {
    super(pBeanSpace, pIdentity);
  }

  /**
   * Creates the bean without an explicit identity, so the superclass decides what the resource is.
   */
  public ModelDrivenListBoxImpl(final RdfBeanSpace pBeanSpace)
  {
    super(pBeanSpace);
  }

  public Set<URIRef> getAssociatedTypes()
  {
    return ASSOCIATED_TYPES;
  }

  public URIRef getOneAssociatedType()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  @Override
  public void setPaginal(final Paging pPaginal)
  {
    // Single-value set: every existing paginal triple is dropped before the new one is added, so
    // afterwards exactly one value remains.
    removeTriples(R2bHelper.P_CZC_PAGINAL);
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal) });
  }

  @Override
  public void setPaginal(final Collection<Paging> pPaginal)
  {
    // Replace-all: clears first, then adds each element. An empty collection therefore leaves the
    // property with no values at all.
    removePaginal();
    for (final Paging aux : pPaginal)
    {
      addPaginal(aux);
    }
  }

  @Override
  public void addPaginal(final Paging pPaginal)
  {
    // Adds without clearing, so the property can hold several values. Whether an identical value
    // is duplicated depends on the model.
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal) });
  }

  @Override
  public void removePaginal(final Paging pPaginal)
  {
    removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
  }

  @Override
  public void removePaginal()
  {
    removeTriples(R2bHelper.P_CZC_PAGINAL);
  }

  @Override
  public Collection<Paging> getPaginal()
  {
    return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL);
  }

  @Override
  public Paging getOnePaginal()
  {
    // Returns an arbitrary value when several exist, since the values come back as an unordered
    // collection. It returns null only when there are none.
    final Collection<Paging> all = getPaginal();
    if (all.isEmpty())
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasPaginal()
  {
    // Checks only that some triple with this subject and predicate exists, whether or not its
    // object is a valid Paging. A true result here can still come with isPaginalValid returning
    // false.
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL));
  }

  /**
   * Valid means every value resolves in the bean space to a Paging bean. A value that does not
   * resolve, resolves to null, or throws counts as invalid. No values at all counts as valid.
   */
  @Override
  public boolean isPaginalValid()
  {
    final Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
    boolean result = true;
    for (final Element value : values)
    {
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = Paging.class.isAssignableFrom(aux.getClass());
        } else
        {
          result = false;
        }
      }
      catch (final Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        // Stops at the first invalid value, because the result cannot turn true again.
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getPaginalInvalidityReasons()
  {
    // A set, so identical reasons are reported once. Unlike isPaginalValid, this scans every value
    // and does not stop early.
    final Collection<InvalidityReason> reasons =
        new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
    // This flag is never read in this method.
    boolean result = true;
    for (final Element value : values)
    {
      // The model's types for the value are looked up before the bean resolution, so they are
      // still available for the reason when resolution throws.
      final Collection<Element> types = getModel().getTypes(value);
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!Paging.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL,
                value, Paging.class, types));
          }
        } else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL,
              value, Paging.class, types));
        }
      }
      catch (final Exception ex)
      {
        // Any failure while resolving the bean is reported as the same range violation as a wrong
        // type, with no separate reason for the exception.
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value,
            Paging.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setStyle(final String pStyle)
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
    // Style values are stored as xsd:string typed literals. The validity checks below rely on that
    // datatype.
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }

  @Override
  public void setStyle(final Collection<String> pStyle)
  {
    removeStyle();
    for (final String aux : pStyle)
    {
      addStyle(aux);
    }
  }

  @Override
  public void addStyle(final String pStyle)
  {
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) });
  }

  @Override
  public void removeStyle(final String pStyle)
  {
    removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
  }

  @Override
  public void removeStyle()
  {
    removeTriples(R2bHelper.P_AZC_STYLE);
  }

  @Override
  public Collection<String> getStyle()
  {
    // Values that are not literals are skipped silently, so getStyle can return fewer entries than
    // there are triples. Because it collects into a HashSet, equal strings also collapse into one
    // entry.
    final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
    final Collection<String> values = new HashSet<String>(literals.size());
    for (final Element literal : literals)
    {
      if (literal.isLiteral())
      {
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
            XSD.STRING));
      }
    }
    return values;
  }

  @Override
  public String getOneStyle()
  {
    final Collection<String> all = getStyle();
    if (all.isEmpty())
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasStyle()
  {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
  }

  /**
   * A value fails if it is not a literal, if it has no datatype, if its datatype is not
   * xsd:string, or if the datatype mappings reject its lexical form. No values at all counts as
   * valid.
   */
  @Override
  public boolean isStyleValid()
  {
    final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    for (final Element value : values)
    {
      if (!value.isLiteral())
      {
        result = false;
      } else if (!(value.asLiteral().hasDatatype()
          && XSD.STRING.equals(value.asLiteral().getDatatype()))
          || !getDtMappings().isValid(value.asLiteral()))
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getStyleInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons =
        new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
    boolean result = true;
    for (final Element value : values)
    {
      if (!value.isLiteral())
      {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
            XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
      } else
      {
        // Only the first matching failure is recorded for each literal, in this order: missing
        // datatype, wrong datatype, bad lexical form. For example, an untyped literal is reported
        // as NO_TYPE and is never checked for lexical form.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype())
        {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral()))
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null)
        {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,
              XSD.STRING, type));
        }
      }
    }
    return reasons;
  }

  /**
   * Single-value set for the right-click handler. Any earlier handlers are removed first.
   */
  @Override
  public void setOnRightClick(final MouseEvent pOnRightClick)
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }

  @Override
  public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
  {
    removeOnRightClick();
    for (final MouseEvent aux : pOnRightClick)
    {
      addOnRightClick(aux);
    }
  }

  @Override
  public void addOnRightClick(final MouseEvent pOnRightClick)
  {
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) });
  }

  @Override
  public void removeOnRightClick(final MouseEvent pOnRightClick)
  {
    removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
  }

  @Override
  public void removeOnRightClick()
  {
    removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }

  @Override
  public Collection<MouseEvent> getOnRightClick()
  {
    return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
  }

  @Override
  public MouseEvent getOneOnRightClick()
  {
    final Collection<MouseEvent> all = getOnRightClick();
    if (all.isEmpty())
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasOnRightClick()
  {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
  }

  /**
   * Same rule as isPaginalValid, but each value must resolve to a MouseEvent bean.
   */
  @Override
  public boolean isOnRightClickValid()
  {
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for (final Element value : values)
    {
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = MouseEvent.class.isAssignableFrom(aux.getClass());
        } else
        {
          result = false;
        }
      }
      catch (final Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    return result;
  }

  /**
   * Reports one range violation for each right-click value that is missing, is not a MouseEvent,
   * or cannot be resolved.
   */
  @Override
  public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons =
        new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    boolean result = true;
    for (final Element value : values)
    {
      final Collection<Element> types = getModel().getTypes(value);
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(
                R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
          }
        } else
        {
          reasons.add(new ObjectPropertyRangeViolation(
              R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
      }
      catch (final Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,
            value, MouseEvent.class, types));
      }
    }
    return reasons;
  }

  /**
   * Single-value set for the context popup. Any earlier popups are removed first.
   */
  @Override
  public void setContext(final PopupComponent pContext)
  {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
  }

  @Override
  public void setContext(final Collection<PopupComponent> pContext)
  {
    removeContext();
    for (final PopupComponent aux : pContext)
    {
      addContext(aux);
    }
  }

  @Override
  public void addContext(final PopupComponent pContext)
  {
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_AZC_CONTEXT, pContext) });
  }

  @Override
  public void removeContext(final PopupComponent pContext)
  {
    removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
  }

  @Override
  public void removeContext()
  {
    removeTriples(R2bHelper.P_AZC_CONTEXT);
  }

  @Override
  public Collection<PopupComponent> getContext()
  {
    return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
  }

  @Override
  public PopupComponent getOneContext()
  {
    final Collection<PopupComponent> all = getContext();
    if (all.isEmpty())
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasContext()
  {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
  }

  /**
   * Each value must resolve to a PopupComponent bean. Unresolvable values count as invalid.
   */
  @Override
  public boolean isContextValid()
  {
    final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for (final Element value : values)
    {
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = PopupComponent.class.isAssignableFrom(aux.getClass());
        } else
        {
          result = false;
        }
      }
      catch (final Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getContextInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons =
        new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
    boolean result = true;
    for (final Element value : values)
    {
      final Collection<Element> types = getModel().getTypes(value);
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
                value, PopupComponent.class, types));
          }
        } else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,
              value, PopupComponent.class, types));
        }
      }
      catch (final Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value,
            PopupComponent.class, types));
      }
    }
    return reasons;
  }

  /**
   * Single-value set for the OK key handler. Any earlier handlers are removed first.
   */
  @Override
  public void setOnOK(final KeyEvent pOnOK)
  {
    removeTriples(R2bHelper.P_CZE_ON_OK);
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
  }

  @Override
  public void setOnOK(final Collection<KeyEvent> pOnOK)
  {
    removeOnOK();
    for (final KeyEvent aux : pOnOK)
    {
      addOnOK(aux);
    }
  }

  @Override
  public void addOnOK(final KeyEvent pOnOK)
  {
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
  }

  @Override
  public void removeOnOK(final KeyEvent pOnOK)
  {
    removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
  }

  @Override
  public void removeOnOK()
  {
    removeTriples(R2bHelper.P_CZE_ON_OK);
  }

  @Override
  public Collection<KeyEvent> getOnOK()
  {
    return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
  }

  @Override
  public KeyEvent getOneOnOK()
  {
    final Collection<KeyEvent> all = getOnOK();
    if (all.isEmpty())
    {
      return null;
    }
    else
    {
      return all.iterator().next();
    }
  }

  @Override
  public boolean hasOnOK()
  {
    return getModel()
        .contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
  }

  /**
   * Each value must resolve to a KeyEvent bean. Unresolvable values count as invalid.
   */
  @Override
  public boolean isOnOKValid()
  {
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    for (final Element value : values)
    {
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          result = KeyEvent.class.isAssignableFrom(aux.getClass());
        } else
        {
          result = false;
        }
      }
      catch (final Exception ex)
      {
        result = false;
      }
      if (!result)
      {
        break;
      }
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnOKInvalidityReasons()
  {
    final Collection<InvalidityReason> reasons =
        new HashSet<InvalidityReason>(3);
    final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    boolean result = true;
    for (final Element value : values)
    {
      final Collection<Element> types = getModel().getTypes(value);
      try
      {
        final RdfBean aux = getSpace().get(value);
        if (aux != null)
        {
          if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
          {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
                value, KeyEvent.class, types));
          }
        } else
        {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value,
              KeyEvent.class, types));
        }
      }
      catch (final Exception ex)
      {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value,
            KeyEvent.class, types));
      }
    }
    return reasons;
  }

  @Override
  public void setDisabled(final Boolean pDisabled)
  {
    removeTriples(R2bHelper.P_AZC_DISABLED);
    // Disabled is single-valued, with no add or collection form. It is stored as an xsd:boolean
    // literal.
    getModel()
        .add(new Triple[] { newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN) });
  }

  @Override
  public Boolean getDisabled()
  {
    // Returns null when the property is absent, so callers must tell "not set" apart from false. A
    // value that is present but not a literal fails at asLiteral, because no literal check is done
    // here.
    final Element aux = getValue(R2bHelper.P_AZC_DISABLED);
    return aux == null ? null
        : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override
  public void removeDisabled()
  {
    removeTriples(R2bHelper.P_AZC_DISABLED);
  }

}
