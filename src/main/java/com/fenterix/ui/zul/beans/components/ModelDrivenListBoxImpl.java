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
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.PagingEvent;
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

	@Override
	public boolean hasDisabled() {
		// This is true as soon as any value is stored, even an invalid one. Use isDisabledValid to
		// check the values themselves.
		return this.getModel().contains(MutablePattern
				.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		// With no stored values the loop never runs and the result is true. The loop stops at the
		// first bad value, so one invalid entry makes the whole property invalid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral()
					.getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		// Each value adds at most one reason, picked by the first failed check in this order: not
		// a literal, no datatype, wrong datatype, bad lexical form. Unlike isDisabledValid, every
		// value is examined. An empty property gives an empty set.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so the literal checks below are
				// skipped for it.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (null != type) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setTabindex(final Integer pTabindex) {
		// Every existing value is removed first, so after this call exactly one tabindex triple is
		// stored.
		this.removeTriples(R2bHelper.P_AZC_TABINDEX);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void setTabindex(final Collection<Integer> pTabindex) {
		// Clearing first makes this a full replacement. An empty collection leaves the property
		// with no values.
		this.removeTabindex();
		for (Integer aux : pTabindex) {
			this.addTabindex(aux);
		}
	}

	@Override
	public void addTabindex(final Integer pTabindex) {
		// This adds a value without removing the others, so the property can hold several values.
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	@Override
	public void removeTabindex(final Integer pTabindex) {
		// The datatype is passed so the match is made against the same typed literal that
		// addTabindex stored.
		this.removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		this.removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	@Override
	public Collection<Integer> getTabindex() {
		// Non-literal values are skipped here, so the result can be smaller than the number of
		// stored values. Because it is a set, duplicate integers collapse into one entry.
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TABINDEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings()
					.toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTabindex() {
		// The set has no defined order, so with several stored values any one of them may be
		// returned. Null means no literal value is stored.
		final Collection<Integer> all = this.getTabindex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		// With no stored values this returns true, and it stops at the first value that is not a
		// well-formed xsd:int literal.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral()
					.getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		// This follows the same rule as getDisabledInvalidityReasons, with xsd:int as the expected
		// datatype.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (null != type) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setPopup(final PopupComponent pPopup) {
		// Existing popups are dropped first, so exactly one popup stays linked.
		this.removeTriples(R2bHelper.P_AZC_POPUP);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	@Override
	public void setPopup(final Collection<PopupComponent> pPopup) {
		this.removePopup();
		for (PopupComponent aux : pPopup) {
			this.addPopup(aux);
		}
	}

	@Override
	public void addPopup(final PopupComponent pPopup) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	@Override
	public void removePopup(final PopupComponent pPopup) {
		this.removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		this.removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		// Values are returned as beans of the requested class. Which values are included depends
		// on getValues.
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	@Override
	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> all = this.getPopup();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasPopup() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	@Override
	public boolean isPopupValid() {
		// A value counts as valid only if the space resolves it to a bean whose class is
		// PopupComponent or a subtype. An unresolved value or a lookup exception makes it invalid,
		// and the check stops there.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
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

	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			// The types are read before the lookup so the reason can report them on every failure
			// path, including an exception.
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom accepts subclasses, so only a bean of an unrelated class is
					// reported.
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
								PopupComponent.class, types));
					}
				}
				else {
					// If the lookup finds no bean, the value is reported the same way as a bean of
					// the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
							PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
						PopupComponent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setLeft(final Measure pLeft) {
		this.removeTriples(R2bHelper.P_AZC_LEFT);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	@Override
	public void setLeft(final Collection<Measure> pLeft) {
		this.removeLeft();
		for (Measure aux : pLeft) {
			this.addLeft(aux);
		}
	}

	@Override
	public void addLeft(final Measure pLeft) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	@Override
	public void removeLeft(final Measure pLeft) {
		this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		this.removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		final Collection<Measure> all = this.getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		// This follows the same resolve-and-check rule as isPopupValid, with Measure as the
		// required class.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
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

	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		// One ObjectPropertyRangeViolation is added for each value that fails to resolve to a
		// Measure, whatever the cause.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
								Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
							Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setPagingPosition(final PagingPositionTypeEnum pPagingPosition) {
		this.removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition)});
	}

	@Override
	public void setPagingPosition(final Collection<PagingPositionTypeEnum> pPagingPosition) {
		this.removePagingPosition();
		for (PagingPositionTypeEnum aux : pPagingPosition) {
			this.addPagingPosition(aux);
		}
	}

	@Override
	public void addPagingPosition(final PagingPositionTypeEnum pPagingPosition) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition)});
	}

	@Override
	public void removePagingPosition(final PagingPositionTypeEnum pPagingPosition) {
		this.removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
	}

	@Override
	public void removePagingPosition() {
		this.removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
	}

	@Override
	public Collection<PagingPositionTypeEnum> getPagingPosition() {
		return this.getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
	}

	@Override
	public PagingPositionTypeEnum getOnePagingPosition() {
		final Collection<PagingPositionTypeEnum> all = this.getPagingPosition();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasPagingPosition() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_PAGING_POSITION));
	}

	@Override
	public boolean isPagingPositionValid() {
		// Enum values are checked by resolving them as beans in the space. A value that does not
		// resolve to a PagingPositionTypeEnum bean is invalid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else {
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

	@Override
	public Collection<InvalidityReason> getPagingPositionInvalidityReasons() {
		// This reports each value that does not resolve to a PagingPositionTypeEnum bean,
		// including lookups that throw.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
		for (Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class,
								types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION,
							value, PagingPositionTypeEnum.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value,
						PagingPositionTypeEnum.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnMove(final MoveEvent pOnMove) {
		this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove) {
		this.removeOnMove();
		for (MoveEvent aux : pOnMove) {
			this.addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(final MoveEvent pOnMove) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	@Override
	public void removeOnMove(final MoveEvent pOnMove) {
		this.removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return this.getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		final Collection<MoveEvent> all = this.getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		// This follows the same resolve-and-check rule as isPopupValid, with MoveEvent as the
		// required class.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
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

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		// One violation is added for each value that does not resolve to a MoveEvent bean,
		// whatever the cause.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
								MoveEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
							MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value,
						MoveEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVflex(final Integer pVflex) {
		// Existing values are removed before the single new xsd:int value is added.
		this.removeTriples(R2bHelper.P_AZC_VFLEX);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	@Override
	public void setVflex(final Collection<Integer> pVflex) {
		this.removeVflex();
		for (Integer aux : pVflex) {
			this.addVflex(aux);
		}
	}

	@Override
	public void addVflex(final Integer pVflex) {
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	@Override
	public void removeVflex(final Integer pVflex) {
		this.removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		this.removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		// Non-literal values are ignored and duplicate integers collapse, as in getTabindex.
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		// Any one value may be returned because the set is unordered. Null means no literal value
		// is stored.
		final Collection<Integer> all = this.getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	@Override
	public boolean isVflexValid() {
		// With no stored values this returns true. It stops at the first value that is not a
		// typed, well-formed xsd:int literal.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral()
					.getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

  /**
   * Returns an invalidity reason object for the datatype property vflex.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getVflexInvalidityReasons() {
    // Every value is checked and every failure recorded, unlike the boolean validity checks, which
    // stop at the first bad value.
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
    LiteralRangeViolationType violation;
    Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) {
        result.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                             value,
                                             XSD.INT,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Reset for each value so a violation found on an earlier literal is not reported again
        // for this one.
        violation= null;
        // Only literals with types may serve as values for a dtp.
        if (! value.asLiteral().hasDatatype()) {
          violation = LiteralRangeViolationType.NO_TYPE;
        }
        // A dtp can only use the declared range.
        else if (! XSD.INT.equals(value.asLiteral().getDatatype())) {
          violation = LiteralRangeViolationType.WRONG_TYPE;
        }
        // The value of a dtp has to be a well formed literal.
        else if (! getDtMappings().isValid(value.asLiteral())) {
          violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // A literal that passes all three checks adds nothing to the result.
        if (violation != null) {
          // There is a violation. Record it.
          result.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
                                               value,
                                               XSD.INT,
                                               violation));
        }
      }
    }
    // An empty collection means every vflex value is a well-formed int literal, or there is no
    // value at all.
    return result;
  }		
	
  // ----------------------------------------------------------------------- 
  // draggable (data type property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the draggable property for this draggable to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pDraggable
   *          The new literal values for the property.
   */
  @Override
  public void setDraggable(String pDraggable) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    // Add the given draggable to the store.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
  }

  /**
   * Sets the draggable property for this draggable to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pDraggable
   *          The new literal values for the property.
   */
  @Override
  public void setDraggable(Collection<String> pDraggable) {
    // Clearing first makes this a replacement: afterwards the property holds exactly the given
    // strings. An empty collection leaves it with no value.
    removeDraggable();
    for (String aux : pDraggable) {
      addDraggable(aux);
    }
  }

  /**
   * Adds the given value to the values of the data type property draggable.
   *
   * @param pDraggable to be added
   */
  @Override
  public void addDraggable(String pDraggable) {
    // Add new data type property value.
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
  }

  /**
   * Removes the given values of the data type property draggable.
   *
   * @param pDraggable 
   *        The value that should be removed.
   */
  @Override
  public void removeDraggable(String pDraggable) {
    // Remove the given value from the property.
    removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
  }

  /**
   * Removes all values of the data type property draggable.
   */
  @Override
  public void removeDraggable() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  }

  /**
   * Gets all values of the data type property draggable.
   *
   * @return a collection with properties values.
   */
  @Override
  public Collection<String> getDraggable() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
    // Values go into a set, so two literals that map to the same string come back as one entry and
    // the order is not kept.
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      // Non-literal values are skipped silently here; they only show up through the validity
      // checks.
      if (literal.isLiteral()) {
        // The cast assumes the datatype mappings turn an xsd:string literal into a String.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                                              XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Gets the draggable property for this draggable.
   * @return the draggable, or null if there is none
   */
  @Override
  public String getOneDraggable() {
    // With several values stored, which one comes back is whatever the set iterator yields first,
    // so callers cannot rely on a particular one.
    Collection<String> all = getDraggable();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this draggable has a draggable.
   * @return true when this draggable has a draggable
   */
  @Override
  public boolean hasDraggable() {
    // Asks the model for any triple with this subject and predicate, so it is true even when the
    // stored value is not a valid literal.
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
  }
  /**
   * check if values for the datatypeproperty() are within the range.
   */
  @Override
  public boolean isDraggableValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    boolean aux = true;
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) aux = false;
      // Only literals with types may serve as values for a dtp.
      else if (! value.asLiteral().hasDatatype()) aux = false;
      // A dtp can only use the declared range.
      else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) aux = false;	
      // The value of a dtp has to be a well formed literal.
      else if (! getDtMappings().isValid(value.asLiteral())) aux = false;      
      // Stops at the first bad value, so the result is false as soon as one value fails, and true
      // for an empty property.
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the datatype property draggable.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getDraggableInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
    LiteralRangeViolationType violation;
    Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) {
        result.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                             value,
                                             XSD.STRING,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Cleared for each literal so the result only reflects the current value.
        violation= null;
        // Only literals with types may serve as values for a dtp.
        if (! value.asLiteral().hasDatatype()) {
          violation = LiteralRangeViolationType.NO_TYPE;
        }
        // A dtp can only use the declared range.
        else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
          violation = LiteralRangeViolationType.WRONG_TYPE;
        }
        // The value of a dtp has to be a well formed literal.
        else if (! getDtMappings().isValid(value.asLiteral())) {
          violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (violation != null) {
          // There is a violation. Record it.
          result.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
                                               value,
                                               XSD.STRING,
                                               violation));
        }
      }
    }
    return result;
  }
  // ----------------------------------------------------------------------- 
  // onCancel (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the onCancel property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOnCancel
   *          The new objects.
   */
  @Override
  public void setOnCancel(KeyEvent pOnCancel) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);

    // The old values are removed first, so afterwards onCancel holds only this one event.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * Sets the onCancel property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOnCancel
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setOnCancel(Collection<KeyEvent> pOnCancel) {
    // Replaces all values: the old ones are dropped before each given event is added in turn.
    removeOnCancel();
    for (KeyEvent aux : pOnCancel) {
      addOnCancel(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property onCancel.
   *
   * @param pOnCancel
   *        The value that should be added.
   */
  @Override
  public void addOnCancel(KeyEvent pOnCancel) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * Removes the given value of the object property onCancel.
   *
   * @param pOnCancel
   *         The value that should be removed.
   */
  @Override
  public void removeOnCancel(KeyEvent pOnCancel) {
    removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);

  }

  /**
   * Removes all values of the object property onCancel.
   */
  @Override
  public void removeOnCancel() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_CZE_ON_CANCEL);
  }

  /**
   * Gets all values of the object property onCancel.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<KeyEvent> getOnCancel() {
    // Returns the values that resolve to KeyEvent beans; raw nodes that do not are checked by the
    // validity methods instead.
    return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
  }
  /**
   * Gets the onCancel property for this onCancel.
   * @return the onCancel, or null if there is none
   */
  @Override
  public KeyEvent getOneOnCancel() {
    // When there are several events, any one of them may be returned.
    Collection<KeyEvent> all = getOnCancel();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this onCancel has an onCancel.
   * @return true when this onCancel has an onCancel
   */
  @Override
  public boolean hasOnCancel() {
    // True as soon as any onCancel triple exists, whatever its object resolves to.
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CANCEL));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isOnCancelValid() {
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    boolean aux = true;
    for (Element value : values) {
      try {
        // A value counts only when the bean space can resolve it to a bean; an unresolved node or
        // any exception during lookup makes the whole check false.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  KeyEvent.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      // One failing value is enough to make the property invalid; later values are not looked at.
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the object property onCancel.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
    // A set collects the reasons, so two violations that compare equal are reported once; the
    // capacity of 3 is only a sizing hint.
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
    for (Element value : values) {
      // Types are read before the lookup so that every violation, including ones raised from the
      // catch branch, can report what the node was typed as.
      Collection<Element> types = getModel().getTypes(value);
      try{
        RdfBean invalidValue = getSpace().get(value);
        // A null bean means the node could not be mapped to any bean class, which is reported the
        // same way as a wrong class.
        if (invalidValue != null) {
          if (!KeyEvent.class.isAssignableFrom(
                                                 invalidValue.getClass()))
          {
            result.add(
                       new ObjectPropertyRangeViolation(
                                                        R2bHelper.P_CZE_ON_CANCEL,
                                                        value,
                                                        KeyEvent.class,
                                                        types));
          }
        }
        else {
          result.add(
                     new ObjectPropertyRangeViolation(
                                                      R2bHelper.P_CZE_ON_CANCEL,
                                                      value,
                                                      KeyEvent.class,
                                                      types));
        }
      } catch(Exception ex) {
        result.add(
                   new ObjectPropertyRangeViolation(
                                                    R2bHelper.P_CZE_ON_CANCEL,
                                                    value,
                                                    KeyEvent.class,
                                                    types));
      }
    }
    return result;
  }
	
  // ----------------------------------------------------------------------- 
  // name (data type property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the name property for this name to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pName
   *          The new literal values for the property.
   */
  public void setName(String pName) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_COMMONS_NAME);
    // Add the given name to the store.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Sets the name property for this name to the given literals.
   * Any existing value for this property is removed beforehand.
   *
   * @param pName
   *          The new literal values for the property.
   */
  public void setName(Collection<String> pName) {
    // Drops every stored name first, so the given collection becomes the full new set of values.
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }

  /**
   * Adds the given value to the values of the data type property name.
   *
   * @param pName to be added
   */
  public void addName(String pName) {
    // Add new data type property value.
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Removes the given values of the data type property name.
   *
   * @param pName 
   *        The value that should be removed.
   */
  public void removeName(String pName) {
    // Remove the given value from the property.
    removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
  }

  /**
   * Removes all values of the data type property name.
   */
  public void removeName() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_COMMONS_NAME);
  }

  /**
   * Gets all values of the data type property name.
   *
   * @return a collection with properties values.
   */
  public Collection<String> getName() {
    Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral()) {
        // Only literal values become names; anything else stored under the property is ignored.
        values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                                              XSD.STRING));
      }
    }
    return values;
  }
  /**
   * Gets the name property for this name.
   * @return the name
   */
  @Override
  public String getOneName() {
    // Returns null when there is no name, and an arbitrary one when there are several.
    Collection<String> all = getName();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this name has a name.
   * @return true when this name has a name
   */
  public boolean hasName() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));
  }
  /**
   * check if values for the datatypeproperty() are within the range.
   */
  public boolean isNameValid() {
    // True for no values; otherwise every value must be a typed xsd:string literal that the
    // mappings accept.
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    boolean aux = true;
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) aux = false;
      // Only literals with types may serve as values for a dtp.
      else if (! value.asLiteral().hasDatatype()) aux = false;
      // A dtp can only use the declared range.
      else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) aux = false;	
      // The value of a dtp has to be a well formed literal.
      else if (! getDtMappings().isValid(value.asLiteral())) aux = false;      
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the datatype property name.
   * @return a collection of invalidity reasons.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
    LiteralRangeViolationType violation;
    Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    for (Element value : values) {
      // A dtp should always take Literals as values.
      if(!value.isLiteral()) {
        result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                             value,
                                             XSD.STRING,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        violation= null;
        // Only literals with types may serve as values for a dtp.
        if (! value.asLiteral().hasDatatype()) {
          violation = LiteralRangeViolationType.NO_TYPE;
        }
        // A dtp can only use the declared range.
        else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
          violation = LiteralRangeViolationType.WRONG_TYPE;
        }
        // The value of a dtp has to be a well formed literal.
        else if (! getDtMappings().isValid(value.asLiteral())) {
          violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (violation != null) {
          // There is a violation. Record it.
          result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
                                               value,
                                               XSD.STRING,
                                               violation));
        }
      }
    }
    return result;
  }

  // ----------------------------------------------------------------------- 
  // styleClass (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the styleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pStyleClass
   *          The new objects.
   */
  @Override
  public void setStyleClass(StyleClass pStyleClass) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);

    // Setting one style class first removes all others, so at most this value remains.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
  }

  /**
   * Sets the styleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pStyleClass
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setStyleClass(Collection<StyleClass> pStyleClass) {
    // Clears the property before adding each given style class, so the collection replaces what
    // was stored.
    removeStyleClass();
    for (StyleClass aux : pStyleClass) {
      addStyleClass(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property styleClass.
   *
   * @param pStyleClass
   *        The value that should be added.
   */
  @Override
  public void addStyleClass(StyleClass pStyleClass) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
  }

  /**
   * Removes the given value of the object property styleClass.
   *
   * @param pStyleClass
   *         The value that should be removed.
   */
  @Override
  public void removeStyleClass(StyleClass pStyleClass) {
    removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);

  }

  /**
   * Removes all values of the object property styleClass.
   */
  @Override
  public void removeStyleClass() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  }

  /**
   * Gets all values of the object property styleClass.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<StyleClass> getStyleClass() {
    return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
  }
  /**
   * Gets the styleClass property for this styleClass.
   * @return the styleClass, or null if there is none
   */
  @Override
  public StyleClass getOneStyleClass() {
    // The first element of an unordered result, or null when no style class is set.
    Collection<StyleClass> all = getStyleClass();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this styleClass has an styleClass.
   * @return true when this styleClass has an styleClass
   */
  @Override
  public boolean hasStyleClass() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isStyleClassValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    boolean aux = true;
    for (Element value : values) {
      try {
        // Each value must resolve to a bean that is a StyleClass or a subclass of it.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  StyleClass.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the object property styleClass.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
    for (Element value : values) {
      // The node's types are attached to the violation so callers can see what it actually is.
      Collection<Element> types = getModel().getTypes(value);
      try{
        RdfBean invalidValue = getSpace().get(value);
        if (invalidValue != null) {
          if (!StyleClass.class.isAssignableFrom(
                                                 invalidValue.getClass()))
          {
            result.add(
                       new ObjectPropertyRangeViolation(
                                                        R2bHelper.P_AZC_STYLE_CLASS,
                                                        value,
                                                        StyleClass.class,
                                                        types));
          }
        }
        else {
          result.add(
                     new ObjectPropertyRangeViolation(
                                                      R2bHelper.P_AZC_STYLE_CLASS,
                                                      value,
                                                      StyleClass.class,
                                                      types));
        }
      } catch(Exception ex) {
        result.add(
                   new ObjectPropertyRangeViolation(
                                                    R2bHelper.P_AZC_STYLE_CLASS,
                                                    value,
                                                    StyleClass.class,
                                                    types));
      }
    }
    return result;
  }
	
  // ----------------------------------------------------------------------- 
  // oddRowStyleClass (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the oddRowStyleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOddRowStyleClass
   *          The new objects.
   */
  @Override
  public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

    // Odd-row style class is its own predicate; setting it does not touch the plain styleClass
    // values.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
  }

  /**
   * Sets the oddRowStyleClass property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pOddRowStyleClass
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
    // Removes all odd-row style classes before adding the given ones, so the result is exactly the
    // collection.
    removeOddRowStyleClass();
    for (StyleClass aux : pOddRowStyleClass) {
      addOddRowStyleClass(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property oddRowStyleClass.
   *
   * @param pOddRowStyleClass
   *        The value that should be added.
   */
  @Override
  public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
  }

  /**
   * Removes the given value of the object property oddRowStyleClass.
   *
   * @param pOddRowStyleClass
   *         The value that should be removed.
   */
  @Override
  public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
    removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);

  }

  /**
   * Removes all values of the object property oddRowStyleClass.
   */
  @Override
  public void removeOddRowStyleClass() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
  }

  /**
   * Gets all values of the object property oddRowStyleClass.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<StyleClass> getOddRowStyleClass() {
    return getValues(StyleClass.class,R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
  }
  /**
   * Gets the oddRowStyleClass property for this oddRowStyleClass.
   * @return the oddRowStyleClass, or null if there is none
   */
  @Override
  public StyleClass getOneOddRowStyleClass() {
    // Null when unset; with several values the pick is arbitrary.
    Collection<StyleClass> all = getOddRowStyleClass();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this oddRowStyleClass has an oddRowStyleClass.
   * @return true when this oddRowStyleClass has an oddRowStyleClass
   */
  @Override
  public boolean hasOddRowStyleClass() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isOddRowStyleClassValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    boolean aux = true;
    for (Element value : values) {
      try {
        // An unresolvable value or a lookup exception makes the property invalid.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  StyleClass.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      if(!aux)break;
    }
    return aux;
  }
  /**
   * Returns an invalidity reason object for the object property oddRowStyleClass.
   * @return a collection of invalidity reasons.
   */
  @Override
  public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
    Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    for (Element value : values) {
      // Types are fetched outside the try so every violation branch can use them.
      Collection<Element> types = getModel().getTypes(value);
      try{
        RdfBean invalidValue = getSpace().get(value);
        if (invalidValue != null) {
          if (!StyleClass.class.isAssignableFrom(
                                                 invalidValue.getClass()))
          {
            result.add(
                       new ObjectPropertyRangeViolation(
                                                        R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                                                        value,
                                                        StyleClass.class,
                                                        types));
          }
        }
        else {
          result.add(
                     new ObjectPropertyRangeViolation(
                                                      R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                                                      value,
                                                      StyleClass.class,
                                                      types));
        }
      } catch(Exception ex) {
        result.add(
                   new ObjectPropertyRangeViolation(
                                                    R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                                                    value,
                                                    StyleClass.class,
                                                    types));
      }
    }
    return result;
  }
	
  
  // ----------------------------------------------------------------------- 
  // tooltip (object property)
  // ----------------------------------------------------------------------- 

  /**
   * Sets the tooltip property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pTooltip
   *          The new objects.
   */
  @Override
  public void setTooltip(PopupComponent pTooltip) {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_TOOLTIP);

    // The tooltip is replaced: existing triples are removed before the single new one is added.
    getModel().add(new Triple[]{
                             newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
  }

  /**
   * Sets the tooltip property with the given instances. Any existing value
   * for this property is removed beforehand.
   *
   * @param pTooltip
   *          The new instances (RDFBean objects) the property should take as value.
   */
  @Override
  public void setTooltip(Collection<PopupComponent> pTooltip) {
    // Dropping all tooltips first makes the collection the complete new value set.
    removeTooltip();
    for (PopupComponent aux : pTooltip) {
      addTooltip(aux);
    }
  }
  /**
   * Adds the given value to the values of the object property tooltip.
   *
   * @param pTooltip
   *        The value that should be added.
   */
  @Override
  public void addTooltip(PopupComponent pTooltip) {
    getModel().add(new Triple[] {
                    newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
  }

  /**
   * Removes the given value of the object property tooltip.
   *
   * @param pTooltip
   *         The value that should be removed.
   */
  @Override
  public void removeTooltip(PopupComponent pTooltip) {
    removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);

  }

  /**
   * Removes all values of the object property tooltip.
   */
  @Override
  public void removeTooltip() {
    // Remove all triples with this property from the store.
    removeTriples(R2bHelper.P_AZC_TOOLTIP);
  }

  /**
   * Gets all values of the object property tooltip.
   *
   * @return
   *    The values of the given property.
   */
  @Override
  public Collection<PopupComponent> getTooltip() {
    // Only values that resolve to PopupComponent beans are returned.
    return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
  }
  /**
   * Gets the tooltip property for this tooltip.
   * @return the tooltip, or null if there is none
   */
  @Override
  public PopupComponent getOneTooltip() {
    // Returns null when there is no tooltip, otherwise any one of them.
    Collection<PopupComponent> all = getTooltip();
    if (all.isEmpty()) {
      return null;
    } else {
      return all.iterator().next();
    }
  }
  /**
   * Checks whether this tooltip has an tooltip.
   * @return true when this tooltip has an tooltip
   */
  @Override
  public boolean hasTooltip() {
    return getModel().contains(
                               MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP));
  }
  /**
   * check if values for the objectproperty() are of the right type.
   */
  @Override
  public boolean isTooltipValid() {
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
    boolean aux = true;
    for (Element value : values) {
      try {
        // A value is valid only if it resolves to a PopupComponent bean; a null result or any
        // exception counts as invalid.
        RdfBean check = getSpace().get(value);
        if(check != null) aux =  PopupComponent.class.isAssignableFrom(check.getClass());
        else aux = false;
      } catch (Exception ex) {
        aux = false;
      }
      // Stops at the first invalid tooltip; an empty property is valid.
      if(!aux)break;
    }
    return aux;
  }

	/**
	 * Returns a collection of all tooltip invalidity reasons. 
	 * @return Collection<InvalidityReason> the invalidityreasons.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		// The result is a set, so equal reasons collapse into one entry. No tooltip values give an
		// empty set, not null.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		for (final Element value : values) {
			// The types are read before the lookup so the catch branch can still report them.
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				// A value that resolves to no bean, resolves to a non-PopupComponent bean, or
				// throws while resolving is reported as the same range violation.
				if (aux == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types));
				} else if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types));
			} catch (final Exception ex) {
				// Any exception during lookup counts as a violation for this value, and the loop
				// goes on to check the remaining values.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
						PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Sets the width. The cardinality of this attribute is single. Thus will only
	 * be set one width. If other widths exists, they will be removed.
	 * @param pWidth the resource to be set as width. 
	 */
	@Override
	public void setWidth(final Measure pWidth) {
		// All existing width triples are removed first, so after the call exactly one width is
		// stored, whatever the previous count.
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	/**
	 * Sets the width. All existing widths are removed and each of the given
	 * resources is added.
	 * @param pWidth the resources to be set as width
	 */
	@Override
	public void setWidth(final Collection<Measure> pWidth) {
		// The old widths are cleared even when the given collection is empty, so an empty
		// collection leaves no width at all.
		removeWidth();
		for (final Measure aux : pWidth)
			addWidth(aux);
	}
	
	/**
	 * Adds a width to the existing resources of the same type.
	 * @param pWidth the resource to be added as one of any width
	 */
	@Override
	public void addWidth(final Measure pWidth) {
		// Does not remove anything, so the property can hold several widths after this.
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Removes the given object from the width.
	 * @param pWidth width object to remove from width
	 */
	@Override
	public void removeWidth(final Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}
	
	/**
	 * removes all widths.
	 */
	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * Gets width resources from the model.
	 * @return Collection<Measure> - Collection of Measure Objects which are associated with the concept instance
	 */
	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);	
	}
	
	/**
	 * Searches for the first associated Measure . If no width are existing null will be returned.
	 * @return Measure - the first element or null.
	 */
	@Override
	public Measure getOneWidth() {
		// "First" follows the iteration order of the collection returned by getWidth(); with
		// several widths, which one is returned is not fixed here.
		final Collection<Measure> all = getWidth();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasWidth()
	{
		// True if any width triple exists, whether or not it resolves to a Measure.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Method to proove if attribute <code>width</code> is valid, i.e. every value
	 * resolves to a Measure bean. This does not mean the property will be
	 * set at all. This has to be checked using the has-method.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isWidthValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A value passes only if it resolves to a bean assignable to Measure; a missing
				// bean or an exception fails it.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			// Stops at the first bad value. No widths at all gives true.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all width invalidity reasons. 
	 * @return Collection<InvalidityReason> the invalidityreasons.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_WIDTH);
		for (final Element value : values) {
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				// Same three failure cases as the tooltip check, each reported as an
				// ObjectPropertyRangeViolation against Measure.
				final RdfBean aux = getSpace().get(value);
				if (aux == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				} else if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Method sets the sizedByContent. The cardinality of this attribute is single. Thus will only
	 * be set one sizedByContent. If other sizedByContents exists, they will be removed.
	 * @param pSizedByContent the Boolean (XSD.BOOLEAN) to be set as sizedByContent. 
	 */
	@Override
	public void setSizedByContent(final Boolean pSizedByContent) {
		// Removing first keeps this property at a single value.
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent,XSD.BOOLEAN));
	}

	/**
	 * Searches for sizedByContent.
	 * @return Boolean - the first element or null.
	 */
	@Override
	public Boolean getSizedByContent() {
		// Reads only one value; any other values are ignored here.
		final Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	/**
	 * removes all sizedByContents.
	 */
	@Override
	public void removeSizedByContent() {
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
	}
	
	@Override
	public boolean hasSizedByContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
	}

	/**
	 * Method to proove if attribute <code>sizedByContent</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isSizedByContentValid() {
		// Valid means a literal with the boolean datatype and a lexical form that the datatype
		// mappings accept.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			// Stops at the first bad value. A property with no values counts as valid, so
			// hasSizedByContent() must be checked separately to know whether it is set.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getSizedByContentInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// A non-literal gets NOT_A_LITERAL and skips the literal checks, since asLiteral()
			// would not apply to it.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
						XSD.BOOLEAN,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Reset for each value so a violation from an earlier value is not reported again for
			// a valid one.
			type = null;
			// At most one reason per value, and the first failing check wins: NO_TYPE, then
			// WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. For example, a literal typed as a
			// string gets WRONG_TYPE only, and its lexical form is never checked.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Sets the oddRowSclass. The cardinality of this attribute is single. Thus will only
	 * be set one oddRowSclass. If other oddRowSclasss exists, they will be removed.
	 * @param pOddRowSclass the String (XSD.STRING) to be set as oddRowSclass. 
	 */
	@Override
	public void setOddRowSclass(final String pOddRowSclass) {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		// The value is stored as a literal typed as a string, which is the type the validity
		// checks below expect.
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,XSD.STRING));
	}
	
	/**
	 * Sets the oddRowSclass. All existing oddRowSclass values are removed and each
	 * of the given Strings is added.
	 * @param pOddRowSclass the String (XSD.STRING) to be set as oddRowSclass. 
	 */
	@Override
	public void setOddRowSclass(final Collection<String> pOddRowSclass) {
		// The old values are cleared even when the collection is empty.
		removeOddRowSclass();
		for (final String aux : pOddRowSclass)
			addOddRowSclass(aux);
	}
	
	/**
	 * Adds a oddRowSclass to the existing values of the same type.
	 * @param pOddRowSclass the String (XSD.STRING) to be set as oddRowSclass. 
	 */
	@Override
	public void addOddRowSclass(final String pOddRowSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,XSD.STRING));
	}

	/**
	 * Removes the given oddRowSclass from the model. Only oddRowSclass objects
	 * in the model will be removed.
	 * @param pOddRowSclass oddRowSclass object to remove from oddRowSclass
	 */
	@Override
	public void removeOddRowSclass(final String pOddRowSclass) {
		// Matches only a literal with this text and the string datatype; an untyped literal or one
		// with another datatype is not removed.
		removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING);
	}
	
	/**
	 * removes all oddRowSclasss.
	 */
	@Override
	public void removeOddRowSclass() {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
	}

	/**
	 * Gets all oddRowSclass which are assigend with this property. A property must not exist.
	 * @return a Collection of String's.
	 */
	@Override
	public Collection<String> getOddRowSclass() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		// Non-literal values are skipped silently, and duplicate strings collapse because the
		// result is a set. The returned size can therefore be smaller than the number of triples.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	/**
	 * Searches for the first associated String . If no oddRowSclass are existing null will be returned.
	 * @return String - the first element or null.
	 */
	@Override
	public String getOneOddRowSclass() {
		// The result is a set, so with several values, which one comes back is not fixed.
		final Collection<String> all = getOddRowSclass();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOddRowSclass()
	{
		// True if any value exists, even one that would be skipped by getOddRowSclass().
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
	}

	/**
	 * Method to proove if attribute <code>oddRowSclass</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isOddRowSclassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		boolean result = true;
		for (final Element value : values) {
			// Same rules as sizedByContent, but the expected datatype is string.
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getOddRowSclassInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// NOT_A_LITERAL values skip the literal checks.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
						XSD.STRING,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			// One reason per value, checked in order: no type, then wrong type, then bad lexical
			// form.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
						XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Method sets the visible. The cardinality of this attribute is single. Thus will only
	 * be set one visible. If other visibles exists, they will be removed.
	 * @param pVisible the Boolean (XSD.BOOLEAN) to be set as visible. 
	 */
	@Override
	public void setVisible(final Boolean pVisible) {
		// Removing first keeps a single visible value.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible,XSD.BOOLEAN));
	}

	/**
	 * Searches for visible.
	 * @return Boolean - the first element or null.
	 */
	@Override
	public Boolean getVisible() {
		// Only one value is read and converted as a boolean.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	/**
	 * removes all visibles.
	 */
	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	@Override
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Method to proove if attribute <code>visible</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (final Element value : values) {
			// The checks stop at the first failure; no values counts as valid.
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VISIBLE);
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// Non-literals are reported and skipped, so asLiteral() is never called on them.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
						XSD.BOOLEAN,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Method sets the checkmark. The cardinality of this attribute is single. Thus will only
	 * be set one checkmark. If other checkmarks exists, they will be removed.
	 * @param pCheckmark the Boolean (XSD.BOOLEAN) to be set as checkmark. 
	 */
	@Override
	public void setCheckmark(final Boolean pCheckmark) {
		// Removing first keeps a single checkmark value.
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
		getModel().add(newTriple(R2bHelper.P_AZC_CHECKMARK, pCheckmark,XSD.BOOLEAN));
	}

	/**
	 * Searches for checkmark.
	 * @return Boolean - the first element or null.
	 */
	@Override
	public Boolean getCheckmark() {
		// Only one value is read and converted as a boolean.
		final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	/**
	 * removes all checkmarks.
	 */
	@Override
	public void removeCheckmark() {
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
	}
	
	@Override
	public boolean hasCheckmark()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
	}

	/**
	 * Method to proove if attribute <code>checkmark</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isCheckmarkValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
		boolean result = true;
		for (final Element value : values) {
			// The checks stop at the first failure; no values counts as valid.
			if (!value.isLiteral())
				result = false;
			else
			if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all inValidityCases for this property. 
	 * The value is not a literal, it has no type, it has the wrong type or its 
	 * lexical representation is not correct.
	 * @return Collection a collection of invalidityReasons
	 */
	@Override
	public Collection<InvalidityReason> getCheckmarkInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = this.getValues(R2bHelper.P_AZC_CHECKMARK);
		LiteralRangeViolationType type;
		for (final Element value : values) {
			// Non-literals are reported and skipped, so asLiteral() is never called on them.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
						XSD.BOOLEAN,	LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
						XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	// UI_CHILDREN
	

	/**
	 * Method sets the children. The cardinality of this attribute is single. Thus will only
	 * be set one children. If other childrens exists, they will be removed.
	 * @param pChildren the Children to be set as children. 
	 */
	public void setChildren(final Children pChildren) {
		// Children is single-valued: all old triples are removed before the new one is added.
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**	
	 * Searches for children.
	 * @return Children - the first element or null.
	 */
	@Override
	public Children getChildren() {
		// Returns whichever resolved Children value comes first in the collection, or null when
		// there is none.
		final Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children) values.iterator().next();

	}
	
	/**
	 * removes all children.
	 */
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}
	
	public boolean hasChildren()
	{
		// True if any children triple exists, even one that does not resolve to a Children bean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Method to proove if attribute <code>children</code> is valid.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	public boolean isChildrenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A value passes only if it resolves to a bean assignable to Children.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Children.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Method returns a collection of all childrenInvalidityReasons. 
	 * A range violation is reported for every value that does not resolve to a
	 * Children bean, cannot be resolved, or fails while resolving.
	 * @return Collection<InvalidityReason> the invalidityreasons.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
		for (final Element value : values) {
			// The types are read before the lookup so the catch branch can still report them.
			final Collection<Element> types = this.getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux == null) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
							Children.class, types));
				} else if (!Children.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
								Children.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
						Children.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Sets the onSelect. The cardinality of this attribute is single. Thus will only
	 * be set one onSelect. If other onSelects exists, they will be removed.
	 * @param pOnSelect the resource to be set as onSelect. 
	 */
	@Override
	public void setOnSelect(final SelectEvent pOnSelect) {
		// Removing first leaves exactly one onSelect value.
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}
	
	/**
	 * Sets the onSelect. All existing onSelects are removed and each of the given
	 * resources is added.
	 * @param pOnSelect the resources to be set as onSelect
	 */
	@Override
	public void setOnSelect(final Collection<SelectEvent> pOnSelect) {
		// The old values are cleared even when the given collection is empty.
		removeOnSelect();
		for (final SelectEvent aux : pOnSelect)
			addOnSelect(aux);
	}
	
	/**
	 * Adds a onSelect to the existing resources of the same type.
	 * @param pOnSelect the resource to be added as one of any onSelect
	 */
	@Override
	public void addOnSelect(final SelectEvent pOnSelect) {
		// Appends to the existing values without removing any.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	/**
	 * Removes the given object from the onSelect.
	 * @param pOnSelect onSelect object to remove from onSelect
	 */
	@Override
	public void removeOnSelect(final SelectEvent pOnSelect) {
		removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
	}
	
	/**
	 * removes all onSelects.
	 */
	@Override
	public void removeOnSelect() {
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
	}
	
	/**
	 * Gets onSelect resources from the model.
	 * @return Collection<SelectEvent> - Collection of SelectEvent Objects which are associated with the concept instance
	 */
	@Override
	public Collection<SelectEvent> getOnSelect() {
		return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);	
	}
	
	/**
	 * Searches for the first associated SelectEvent . If no onSelect are existing null will be returned.
	 * @return SelectEvent - the first element or null.
	 */
	@Override
	public SelectEvent getOneOnSelect() {
		// With several values, which one is returned follows the iteration order of getOnSelect().
		final Collection<SelectEvent> all = getOnSelect();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnSelect()
	{
		// True if any onSelect triple exists, whether or not it resolves to a SelectEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
	}

	/**
	 * Method to proove if attribute <code>onSelect</code> is valid, i.e. every value
	 * resolves to a SelectEvent bean. This does not mean the property will be
	 * set at all. This has to be checked using the has-method.
	 *
	 * @return <code>true</code> if the property is helthy.
	 */
	@Override
	public boolean isOnSelectValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A missing bean, a bean of another class, or an exception all make the result
				// false.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = SelectEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (final Exception ex) {
				result = false;
			}
			// Stops at the first bad value. No onSelect values gives true.
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					// Checks the runtime class of the bean the space returns for the node, not the
					// rdf:type triples; the types are only carried into the violation for
					// reporting.
					if (!SelectEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
					}
				} else {
					// A node the space cannot turn into a bean counts as a range violation, the
					// same as a bean of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setMultiple(Boolean pMultiple) {
		// Clears every existing value first so the property ends up single-valued; without this a
		// second call would leave two boolean literals.
		this.removeTriples(R2bHelper.P_AZC_MULTIPLE);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getMultiple() {
		Element aux = this.getValue(R2bHelper.P_AZC_MULTIPLE);
		// Returns null when the property is absent; with several values present, which one comes
		// back depends on getValue.
		return (aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeMultiple() {
		this.removeTriples(R2bHelper.P_AZC_MULTIPLE);
	}

	@Override
	public boolean hasMultiple() {
		// True when at least one triple with this subject and predicate exists, whatever its
		// object or its validity.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MULTIPLE));
	}

	@Override
	public boolean isMultipleValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MULTIPLE);
		boolean result = true;
		for (Element value : values) {
			// A resource in place of a literal makes the whole property invalid.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first bad value, since one is enough to answer false.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMultipleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MULTIPLE);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset per value so a reason from the previous literal is not reported again.
				type = null;
				// Checks run from coarsest to finest and only the first failure is recorded, so a
				// value yields at most one reason.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setSelectionCapturer(ContentHolder pSelectionCapturer) {
		this.removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
	}

	@Override
	public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer) {
		// Replaces all existing capturers; an empty collection leaves the property with no values.
		this.removeSelectionCapturer();
		for (ContentHolder aux : pSelectionCapturer) {
			this.addSelectionCapturer(aux);
		}
	}

	@Override
	public void addSelectionCapturer(ContentHolder pSelectionCapturer) {
		// Adds without removing, so the property can hold several capturers; a repeated value
		// depends on how the model handles duplicate triples.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
	}

	@Override
	public void removeSelectionCapturer(ContentHolder pSelectionCapturer) {
		this.removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
	}

	@Override
	public void removeSelectionCapturer() {
		this.removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
	}

	@Override
	public Collection<ContentHolder> getSelectionCapturer() {
		// Typed view of the values; its handling of nodes that are not ContentHolder beans is
		// decided by getValues.
		return (this.getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER));
	}

	@Override
	public ContentHolder getOneSelectionCapturer() {
		Collection<ContentHolder> all = this.getSelectionCapturer();
		if (all.isEmpty()) {
			return null;
		}
		// Iteration order of the returned collection is not defined here, so with several values
		// any one may be returned.
		return all.iterator().next();
	}

	@Override
	public boolean hasSelectionCapturer() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
	}

	@Override
	public boolean isSelectionCapturerValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
		RdfBean aux;
		boolean result = true;
		for (Element value : values) {
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					// Assigned, not and-ed: the loop breaks as soon as this is false, so a later
					// true cannot hide an earlier failure.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// A resolution error marks the property invalid rather than propagating.
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before resolving so they are available even when resolution throws.
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		// Same replace-all semantics as setSelectionCapturer: clear first, then add each event.
		this.removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			this.addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return (this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		RdfBean aux;
		boolean result = true;
		for (Element value : values) {
			try {
				aux = this.getSpace().get(value);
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
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setPageSize(Integer pPageSize) {
		this.removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
		// Page size is stored as an xsd:int typed literal; a value set through these setters
		// always carries XSD.INT.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
	}

	@Override
	public void setPageSize(Collection<Integer> pPageSize) {
		this.removePageSize();
		for (Integer aux : pPageSize) {
			this.addPageSize(aux);
		}
	}

	@Override
	public void addPageSize(Integer pPageSize) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
	}

	@Override
	public void removePageSize(Integer pPageSize) {
		// The datatype is part of the match, so a literal with the same number but another
		// datatype is left in place.
		this.removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
	}

	@Override
	public void removePageSize() {
		this.removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
	}

	@Override
	public Collection<Integer> getPageSize() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
		// A HashSet collapses equal numbers, so two literals that map to the same int appear once.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently; use isPageSizeValid or the reasons method
			// to detect them.
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return (values);
	}

	@Override
	public Integer getOnePageSize() {
		Collection<Integer> all = this.getPageSize();
		if (all.isEmpty()) {
			return null;
		}
		// With several page sizes the one returned is arbitrary because the backing set is a
		// HashSet.
		return all.iterator().next();
	}

	@Override
	public boolean hasPageSize() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
	}

	@Override
	public boolean isPageSizeValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
		// A set is returned, so identical reasons for equal values are reported once; an empty set
		// means all values conform.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		// Replaces every tooltip with the given collection; iteration order does not matter since
		// values are unordered.
		this.removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			this.addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		return (this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = this.getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		RdfBean aux;
		boolean result = true;
		for (Element value : values) {
			try {
				aux = this.getSpace().get(value);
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
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					// Tooltip values must resolve to a ContentHolder bean; an unresolvable node is
					// reported like a wrong-class bean.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setRows(Integer pRows) {
		this.removeTriples(R2bHelper.P_AZC_ROWS);
		// Rows uses the same xsd:int storage and validation rules as page size.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void setRows(Collection<Integer> pRows) {
		this.removeRows();
		for (Integer aux : pRows) {
			this.addRows(aux);
		}
	}

	@Override
	public void addRows(Integer pRows) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void removeRows(Integer pRows) {
		this.removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		this.removeTriples(R2bHelper.P_AZC_ROWS);
	}

	@Override
	public Collection<Integer> getRows() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_ROWS);
		// Equal row counts collapse into one element; non-literals are dropped without notice.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return (values);
	}

	@Override
	public Integer getOneRows() {
		// Returns null when no rows value exists, otherwise an arbitrary one of the stored values.
		Collection<Integer> all = this.getRows();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

  @Override
  public Collection<InvalidityReason> getRowsInvalidityReasons ()
    {
    // Rows values must be xsd:int literals; each value yields at most one reason, picked by the
    // first failing check.
    Collection<InvalidityReason> reasons = new HashSet<> (3);
    Collection<Element> values = getValues (
      R2bHelper.P_AZC_ROWS);
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_ROWS, value,
          XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
        // A non-literal cannot be inspected as a literal, so it is reported and the later checks
        // are skipped.
        continue;
        }
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the datatype of the property
      else if (!XSD.INT.
               equals (value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (value.asLiteral ()))
        {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        // If we have a range violation...
        if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_ROWS, value,
          XSD.INT, type));
        }
      }
    return reasons;
    }

  @Override
  public void setMold (String pMold)
    {
    // Replaces every existing mold value, whatever its type, with the single new string literal.
    removeTriples (R2bHelper.P_AZC_MOLD);
    getModel ().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_MOLD, 
        pMold,XSD.STRING)});
    }

  @Override
  public void setMold (Collection <String> pMold)
    {
    // Clears first so the result holds exactly the given values; an empty collection leaves no
    // mold at all.
    removeMold();
    for (String aux: pMold)
      {addMold (aux);}
    }

  @Override
  public void addMold (String pMold)
    {
    // Adds alongside existing values; the same string added twice may leave a duplicate triple
    // depending on the model.
    getModel().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_MOLD, 
        pMold,XSD.STRING)});
    }

  @Override
  public void removeMold (String pMold)
    {
    // Only removes a triple whose literal is this string typed as xsd:string; untyped or
    // differently typed copies remain.
    removeTriple (
      R2bHelper.P_AZC_MOLD,
      pMold, XSD.STRING);
    }

  @Override
  public void removeMold ()
    {
    removeTriples (R2bHelper.P_AZC_MOLD);
    }

  @Override
  public Collection <String> getMold ()
    {
    Collection <Element> literals = getValues (
      R2bHelper.P_AZC_MOLD);
    // A HashSet also collapses values that convert to the same Java string.
    Collection <String> values = new HashSet<> (literals.size ());
    for (Element literal : literals)
      {
      // Non-literal values are skipped silently here; they only show up through isMoldValid and
      // getMoldInvalidityReasons.
      if (literal.isLiteral())
        {
        values.add(
          (String) getDtMappings ().
            toJava (literal.asLiteral ().getValue (), XSD.STRING));
        }
      }
    return values;
    }

  @Override
  public String getOneMold ()
    {
    Collection <String> all = getMold ();
    if (all.isEmpty ())
      {
      return null;
      }
    // With several mold values the returned one is arbitrary, since getMold collects into a
    // HashSet with no defined order.
    return all.iterator ().next ();
    }

  @Override
  public boolean hasMold ()
    {
    // True when any mold triple exists, even one that getMold would skip as a non-literal, so
    // hasMold can be true while getMold is empty.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_AZC_MOLD));
    }

  @Override
  public boolean isMoldValid ()
    {
    // Validity requires every value to be an xsd:string literal with a valid lexical form; no
    // values at all counts as valid.
    Collection<Element> values = getValues (
      R2bHelper.P_AZC_MOLD);
    boolean result = true;
    for (Element value : values)
      {
      if (!value.isLiteral ())
        {
          result = false;
        }
      else if (
        !value.asLiteral().hasDatatype() ||
        !XSD.STRING.
          equals(value.asLiteral ().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())
      )
        {
          result = false;
        }
      if (!result)
        {
          // Stops at the first invalid value; use getMoldInvalidityReasons to see all of them.
          break;
        }
      }
    return result;
    }

  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons ()
    {
    // Returns an empty set when every value is valid or the property has no values.
    Collection<InvalidityReason> reasons =
      new HashSet<> (3);
    Collection<Element> values =
      getValues (
        R2bHelper.P_AZC_MOLD);
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MOLD,
          value,
          XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
        }
      // The checks are ordered so each value gets only its first failure: no datatype, then wrong
      // datatype, then bad lexical form.
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the 
      // datatype of the property
      else if (!XSD.STRING.
        equals (
          value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (
        value.asLiteral ()))
        {
        type = LiteralRangeViolationType.
          WRONG_LEXICAL_REPRESENTATION;
        }
      // If we have a range violation...
      if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MOLD, value,
          XSD.STRING, type));
        }
      }
    return reasons;
    }

  @Override
  public void setSclass (String pSclass)
    {
    // Removes all sclass triples before adding, so this sets a single value.
    removeTriples (R2bHelper.P_AZC_SCLASS);
    getModel ().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_SCLASS, 
        pSclass,XSD.STRING)});
    }

  @Override
  public void setSclass (Collection <String> pSclass)
    {
    // An empty collection leaves the bean with no sclass.
    removeSclass();
    for (String aux: pSclass)
      {addSclass (aux);}
    }

  @Override
  public void addSclass (String pSclass)
    {
    getModel().add (new Triple[] {
      newTriple (
        R2bHelper.P_AZC_SCLASS, 
        pSclass,XSD.STRING)});
    }

  @Override
  public void removeSclass (String pSclass)
    {
    // Matches on both the string and the xsd:string datatype.
    removeTriple (
      R2bHelper.P_AZC_SCLASS,
      pSclass, XSD.STRING);
    }

  @Override
  public void removeSclass ()
    {
    removeTriples (R2bHelper.P_AZC_SCLASS);
    }

  @Override
  public Collection <String> getSclass ()
    {
    Collection <Element> literals = getValues (
      R2bHelper.P_AZC_SCLASS);
    Collection <String> values = new HashSet<> (literals.size ());
    for (Element literal : literals)
      {
      if (literal.isLiteral())
        {
        values.add(
          (String) getDtMappings ().
            toJava (literal.asLiteral ().getValue (), XSD.STRING));
        }
      }
    return values;
    }

  @Override
  public String getOneSclass ()
    {
    // Returns an arbitrary element when several sclass values exist, because the set has no order.
    Collection <String> all = getSclass ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  @Override
  public boolean hasSclass ()
    {
    // Counts any sclass triple, including non-literals that getSclass drops.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_AZC_SCLASS));
    }

  @Override
  public boolean isSclassValid ()
    {
    // Empty means valid; the loop ends at the first value that is not a valid xsd:string literal.
    Collection<Element> values = getValues (
      R2bHelper.P_AZC_SCLASS);
    boolean result = true;
    for (Element value : values)
      {
      if (!value.isLiteral ())
        {
          result = false;
        }
      else if (
        !value.asLiteral().hasDatatype() ||
        !XSD.STRING.
          equals(value.asLiteral ().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())
      )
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
  public Collection<InvalidityReason> getSclassInvalidityReasons ()
    {
    Collection<InvalidityReason> reasons =
      new HashSet<> (3);
    Collection<Element> values =
      getValues (
        R2bHelper.P_AZC_SCLASS);
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_SCLASS,
          value,
          XSD.STRING,
          LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
        }
      // Same ordered checks as mold: a value reports only its first failure.
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the 
      // datatype of the property
      else if (!XSD.STRING.
        equals (
          value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (
        value.asLiteral ()))
        {
        type = LiteralRangeViolationType.
          WRONG_LEXICAL_REPRESENTATION;
        }
      // If we have a range violation...
      if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_SCLASS, value,
          XSD.STRING, type));
        }
      }
    return reasons;
    }

  public void setParent (Container pParent)
    {
    // The parent is single-valued by convention here: earlier parents are removed before the new
    // link is added.
    removeTriples (R2bHelper.P_UI_PARENT);
    this.getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_UI_PARENT,pParent)});
    }

  @Override
  public Container getParent ()
    {
    Collection <Container> values =
      this.getValues (Container.class,
        R2bHelper.P_UI_PARENT);
    // Values that do not resolve to a Container are not returned, so null can mean either no
    // parent or only unusable links.
    return values.isEmpty () ? null :
      values.iterator ().next ();
    }

  public void removeParent ()
    {
    removeTriples (R2bHelper.P_UI_PARENT);
    }

  public boolean hasParent ()
    {
    // True for any parent triple, even one whose target is not a Container.
    return this.getModel ().contains (
      MutablePattern.newSP(this.getIdentity
      (), R2bHelper.P_UI_PARENT));
    }

  public boolean isParentValid ()
    {
    // Every parent value must resolve through the space to a bean whose class is a Container; none
    // at all is valid.
    Collection <Element> values = this.getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for (Element value : values)
      {
      try
        {
        RdfBean aux = this.getSpace().
          get(value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          result = Container.class.
             isAssignableFrom(aux.getClass());
          }
        // Value is a valid IRI but it is not linked
        // to anything
        else
          {
          result = false;
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        // Any exception while resolving is treated as invalid rather than propagated, so
        // validation never fails outright on a broken link.
        result = false;
        }
      if (!result)
        {
        break;
        }
      }
    return result;
    }

  public Collection <InvalidityReason> getParentInvalidityReasons ()
    {
    Collection <InvalidityReason> reasons = new HashSet<> (3);
    // Each unresolvable, unbuildable or wrongly typed parent gives one
    // ObjectPropertyRangeViolation carrying the node's types.
    Collection <Element> values = this.getValues (R2bHelper.P_UI_PARENT);
    for (Element value : values)
      {
      Collection <Element> types = this.getModel ().getTypes (value);
      try
        {
        // A value whose bean cannot be built, or that resolves to nothing, counts as invalid, the
        // same as a bean of the wrong class.
        RdfBean aux = this.getSpace().
          get(value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          if (!Container.class.
            isAssignableFrom(
              aux.getClass()))
            {
              reasons.add (new ObjectPropertyRangeViolation (
                R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
          }
        // Value is a valid IRI but it is not
        // linked to anything
        else
          {
          reasons.add (new ObjectPropertyRangeViolation (
            R2bHelper.P_UI_PARENT, value, Container.class, types));
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        reasons.add (new ObjectPropertyRangeViolation (
          R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
      }
    return reasons;
    }

  @Override
  public void setOnDoubleClick (MouseEvent pOnDoubleClick)
    {
    // Replaces all double-click handlers with this one.
    removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }

  @Override
  public void setOnDoubleClick (Collection <MouseEvent> pOnDoubleClick)
    {
    // Clears first, so the handlers end up exactly the given collection.
    removeOnDoubleClick ();
    for (MouseEvent aux : pOnDoubleClick)
      {addOnDoubleClick (aux);}
    }

  @Override
  public void addOnDoubleClick (MouseEvent pOnDoubleClick)
    {
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }

  @Override
  public void removeOnDoubleClick (MouseEvent pOnDoubleClick)
    {
    // Removes only the link to this event's node; other handlers stay.
    removeTriple (R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

  @Override
  public void removeOnDoubleClick ()
    {
    removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

  @Override
  public Collection <MouseEvent> getOnDoubleClick ()
    {
    return getValues (MouseEvent.class,
      R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

  @Override
  public MouseEvent getOneOnDoubleClick ()
    {
    // With several handlers the one returned is arbitrary.
    Collection <MouseEvent> all = getOnDoubleClick ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  @Override
  public boolean hasOnDoubleClick ()
    {
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

  @Override
  public boolean isOnDoubleClickValid ()
    {
    // All handler values must resolve to MouseEvent beans; a dangling link fails validation.
    Collection <Element> values = getValues (
      R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    boolean result = true;
    for (Element value : values)
      {
      try
        {
        RdfBean aux = getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          result = MouseEvent.class.
            isAssignableFrom (aux.getClass ());
          }
        // Value is a valid IRI but it is not linked
        // to anything
        else
          {
          result = false;
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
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
  public Collection <InvalidityReason> getOnDoubleClickInvalidityReasons ()
    {
    Collection <InvalidityReason> reasons = new HashSet<> (3);
    Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    for (Element value : values)
      {
      // Types are looked up before resolving the value so the violation can report what the node
      // is typed as, even when resolving it throws.
      Collection <Element> types = this.getModel ().getTypes (value);
      try
        {
        RdfBean aux = this.getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          if (!MouseEvent.class.
            isAssignableFrom (
              aux.getClass ()))
            {
              reasons.add (new ObjectPropertyRangeViolation (
                R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
          }
        // Value is a valid IRI but it is not
        // linked to anything
        else
          {
          reasons.add (new ObjectPropertyRangeViolation (
            R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        reasons.add (new ObjectPropertyRangeViolation (
          R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
        }
      }
    return reasons;
    }

  @Override
  public void setMaxLength (Integer pMaxLength)
    {
    // Replaces every max length value with one xsd:int literal.
    removeTriples (R2bHelper.P_AZC_MAX_LENGTH);
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength,XSD.INT)});
    }

  @Override
  public void setMaxLength (Collection <Integer> pMaxLength)
    {
    // An empty collection clears the max length entirely.
    removeMaxLength ();
    for (Integer aux : pMaxLength)
      {addMaxLength (aux);}
    }

  @Override
  public void addMaxLength (Integer pMaxLength)
    {
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength,XSD.INT)});
    }

  @Override
  public void removeMaxLength (Integer pMaxLength)
    {
    // Only a triple with this value typed as xsd:int is removed.
    removeTriple (
      R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    }

  @Override
  public void removeMaxLength ()
    {
    removeTriples (R2bHelper.P_AZC_MAX_LENGTH);
    }

  @Override
  public Collection <Integer> getMaxLength ()
    {
    // Non-literal values are skipped; each literal is converted to Integer through the xsd:int
    // mapping.
    Collection <Element> literals = getValues (R2bHelper.P_AZC_MAX_LENGTH);
    Collection <Integer> values = new HashSet<> (literals.size ());
    for (Element literal : literals)
      {
      if (literal.isLiteral())
        {
        values.add((Integer) getDtMappings ().toJava(literal.asLiteral ().getValue (),XSD.INT));
        }
      }
    return values;
    }

  @Override
  public Integer getOneMaxLength ()
    {
    // Returns any one value when several exist; the set has no defined order.
    Collection <Integer> all = getMaxLength ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  @Override
  public boolean hasMaxLength ()
    {
    // True for any max length triple, whether or not getMaxLength can convert it.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_AZC_MAX_LENGTH));
    }

  @Override
  public boolean isMaxLengthValid ()
    {
    // Empty means valid; stops at the first value that is not a valid xsd:int literal.
    Collection <Element> values = getValues (R2bHelper.P_AZC_MAX_LENGTH);
    boolean result = true;
    for (Element value : values)
      {
      if (!value.isLiteral ())
        {
          result = false;
        }
      else if (
        !value.asLiteral().hasDatatype() ||
        !XSD.INT.
          equals(value.asLiteral ().getDatatype()) ||
          !getDtMappings().isValid(value.asLiteral())
      )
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
  public Collection <InvalidityReason> getMaxLengthInvalidityReasons ()
    {
    Collection <InvalidityReason> reasons =
      new HashSet<> (3);
    Collection <Element> values =
      getValues (
        R2bHelper.P_AZC_MAX_LENGTH);
    for (Element value : values)
      {
      // Check that the property value is a Literal
      if (!value.isLiteral ())
        {
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MAX_LENGTH,
          value,
          XSD.INT,
          LiteralRangeViolationType.NOT_A_LITERAL));
        continue;
        }
      // A value is reported once, for the first failing check in order.
      LiteralRangeViolationType type = null;
      // Check that the property value has a Datatype
      if (!value.asLiteral ().hasDatatype ())
        {
        type = LiteralRangeViolationType.NO_TYPE;
        }
      // Check that the Value's Datatype matches the 
      // datatype of the property
      else if (!XSD.INT.
        equals (
          value.asLiteral ().getDatatype ()))
        {
        type = LiteralRangeViolationType.WRONG_TYPE;
        }
      // Check that the Value's lexical representation
      // is valid for the property's datatype 
      else if (!getDtMappings ().isValid (
        value.asLiteral ()))
        {
        type = LiteralRangeViolationType.
          WRONG_LEXICAL_REPRESENTATION;
        }
      // If we have a range violation...
      if (type != null)
        {
        // We need to record a Literal Range Violation
        reasons.add (new LiteralRangeViolation (
          R2bHelper.P_AZC_MAX_LENGTH, value,
          XSD.INT, type));
        }
      }
    return reasons;
    }

  public void setUserDefinedProperty (UserDefinedProperty pUserDefinedProperty)
    {
    // Removes all user defined properties, then links just this one.
    removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

  public void setUserDefinedProperty (Collection <UserDefinedProperty> pUserDefinedProperty)
    {
    // The given collection replaces all current values; empty leaves none.
    removeUserDefinedProperty ();
    for (UserDefinedProperty aux : pUserDefinedProperty)
      {addUserDefinedProperty (aux);}
    }

  public void addUserDefinedProperty (UserDefinedProperty pUserDefinedProperty)
    {
    getModel ().add (new Triple[] {
      newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

  public void removeUserDefinedProperty (UserDefinedProperty pUserDefinedProperty)
    {
    // Removes only the link to this one property's node.
    removeTriple (R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

  public void removeUserDefinedProperty ()
    {
    removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

  public Collection <UserDefinedProperty> getUserDefinedProperty ()
    {
    // Only values that resolve to UserDefinedProperty beans are returned.
    return getValues (UserDefinedProperty.class,
      R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

  public UserDefinedProperty getOneUserDefinedProperty ()
    {
    // Returns an arbitrary one when several exist.
    Collection <UserDefinedProperty> all = getUserDefinedProperty ();
    if (all.isEmpty ())
      {
      return null;
      }
    return all.iterator ().next ();
    }

  public boolean hasUserDefinedProperty ()
    {
    // True for any such triple, even one that does not resolve to a UserDefinedProperty.
    return getModel ().contains (
      MutablePattern.newSP(getIdentity (),
        R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

  public boolean isUserDefinedPropertyValid ()
    {
    // Every value must resolve to a UserDefinedProperty bean; no values is valid.
    Collection <Element> values = getValues (
      R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for (Element value : values)
      {
      try
        {
        RdfBean aux = getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          result = UserDefinedProperty.class.
            isAssignableFrom (aux.getClass ());
          }
        // Value is a valid IRI but it is not linked
        // to anything
        else
          {
          result = false;
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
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

  public Collection <InvalidityReason> getUserDefinedPropertyInvalidityReasons ()
    {
    // Collects one ObjectPropertyRangeViolation per value that fails to resolve or has the wrong
    // class; empty when all pass.
    Collection <InvalidityReason> reasons = new HashSet<> (3);
    Collection <Element> values = this.getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for (Element value : values)
      {
      Collection <Element> types = this.getModel ().getTypes (value);
      try
        {
        RdfBean aux = this.getSpace ().
          get (value);
        // Value resolves to a bean: check that it
        // has the property's range type
        if (aux != null)
          {
          if (!UserDefinedProperty.class.
            isAssignableFrom (
              aux.getClass ()))
            {
              reasons.add (new ObjectPropertyRangeViolation (
                R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
          }
        // Value is a valid IRI but it is not
        // linked to anything
        else
          {
          reasons.add (new ObjectPropertyRangeViolation (
            R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
          }
        }
      // The object that value points to cannot be
      // turned into a bean
      catch (Exception ex)
        {
        reasons.add (new ObjectPropertyRangeViolation (
          R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
      }
    return reasons;
    }

   @Override
   public void setTop(
      Measure pTop){
      // Old values must be removed before the add. Otherwise this setter would append, as addTop
      // does, and the property could hold several values.
      this.removeTriples(R2bHelper.P_AZC_TOP);
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP,pTop));
   }

   @Override
   public void setTop(
      Collection<Measure> pTop){
      // Clearing first makes this a replace. An empty collection leaves the property with no
      // values at all.
      this.removeTop();
      for(Measure aux : pTop){
         this.addTop(aux);
      }
      
   }

   @Override
   public void addTop(
      Measure pTop){
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP,pTop));
   }

   @Override
   public void removeTop(
      Measure pTop){
      // Only the triple whose object is this measure is removed. Other top values stay.
      this.removeTriple(R2bHelper.P_AZC_TOP,pTop);
   }

   @Override
   public void removeTop(){
      this.removeTriples(R2bHelper.P_AZC_TOP);
   }

   @Override
   public Collection<Measure> getTop(){
      // Values are returned as beans of type Measure. The type check made by isTopValid is not
      // repeated here.
      return this.getValues(Measure.class,R2bHelper.P_AZC_TOP);
   }

   @Override
   public Measure getOneTop(){
      // Which value comes back when several are stored depends on the collection's iteration
      // order. An empty property yields null, not an exception.
      Collection<Measure> all = this.getTop();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasTop(){
      // The pattern fixes only subject and predicate, so any object counts. A value that fails
      // isTopValid still makes this return true.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_TOP));
   }

   @Override
   public boolean isTopValid(){
      // The values are read as raw elements, so objects that do not resolve to a Measure are still
      // seen and can be judged.
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
      boolean result = true;
      for(Element value : values){
         try{
            // An exception from the lookup is treated as an invalid value, so this method never
            // throws for bad data.
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               result = Measure.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         // Checking stops at the first failure, since one bad value makes the whole property
         // invalid. With no values at all, the result stays true.
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getTopInvalidityReasons(){
      // Every stored value is checked, so one reason is recorded per bad value. An empty set means
      // the same as isTopValid returning true.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
      for(Element value : values){
         // The types are read before the lookup, so they can be reported even when the lookup
         // fails or throws.
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               // A value that resolves to no bean, one of the wrong class, and one whose lookup
               // throws all yield the same kind of violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
            } else {
               if(!Measure.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setZIndex(
      Integer pZIndex){
      this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
      // The value is stored as an xsd:int literal. getZIndex and isZIndexValid compare against
      // this same datatype.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
   }

   @Override
   public void setZIndex(
      Collection<Integer> pZIndex){
      this.removeZIndex();
      for(Integer aux : pZIndex){
         this.addZIndex(aux);
      }
     
   }

   @Override
   public void addZIndex(
      Integer pZIndex){
      // Each add stores one more literal and does not replace the earlier ones.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
   }

   @Override
   public void removeZIndex(
      Integer pZIndex){
      // The datatype is part of the match, so a literal with the same number but a different
      // datatype is not removed.
      this.removeTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT);
   }

   @Override
   public void removeZIndex(){
      this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
   }

   @Override
   public Collection<Integer> getZIndex(){
      Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
      // Values go into a HashSet, so equal numbers stored as different literals appear only once.
      // The order is not that of insertion.
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for(Element literal : literals){
         // Values that are not literals are skipped silently. Use isZIndexValid to find them.
         if(literal.isLiteral()){
            // The cast assumes the datatype mapping yields an Integer for xsd:int.
            values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
         }
      }
      return values;
   }

   @Override
   public Integer getOneZIndex(){
      // Which number comes back is decided by HashSet iteration, not by the order in which values
      // were added. No values gives null.
      Collection<Integer> all = this.getZIndex();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasZIndex(){
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_Z_INDEX));
   }

   @Override
   public boolean isZIndexValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            // A value passes only if all three checks hold: it has a datatype, that datatype is
            // xsd:int, and its lexical form is valid for it. A plain untyped literal fails.
            if(value.asLiteral().hasDatatype() &&
               XSD.INT.equals(value.asLiteral().getDatatype()) &&
               this.getDtMappings().isValid(value.asLiteral())){
               
               //well-literal, pass on...
            } else {
               result = false;
            }
         } else{
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getZIndexInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
      for(Element value : values){
         if(value.isLiteral()){
            LiteralRangeViolationType type = null;
            // The checks run in a fixed order, so each value gets the first reason that applies.
            // For example, a literal typed xsd:string with text "abc" is reported as WRONG_TYPE,
            // not as a lexical error.
            if(!value.asLiteral().hasDatatype()){
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type!=null){
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));
            }
         } else{
            // A resource or blank node in this slot is reported as NOT_A_LITERAL. No datatype
            // checks are made on it.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
         }
      }
      return reasons;
   }

   @Override
   public void setOnPaging(
      PagingEvent pOnPaging){
      this.removeTriples(R2bHelper.P_CZE_ON_PAGING);
      // The event is stored as an object triple pointing at the event bean's node.
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_PAGING,pOnPaging));
   }

   @Override
   public void setOnPaging(
      Collection<PagingEvent> pOnPaging){
      this.removeOnPaging();
      for(PagingEvent aux : pOnPaging){
         this.addOnPaging(aux);
      }
      
   }

   @Override
   public void addOnPaging(
      PagingEvent pOnPaging){
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_PAGING,pOnPaging));
   }

   @Override
   public void removeOnPaging(
      PagingEvent pOnPaging){
      this.removeTriple(R2bHelper.P_CZE_ON_PAGING,pOnPaging);
   }

   @Override
   public void removeOnPaging(){
      this.removeTriples(R2bHelper.P_CZE_ON_PAGING);
   }

   @Override
   public Collection<PagingEvent> getOnPaging(){
      return this.getValues(PagingEvent.class,R2bHelper.P_CZE_ON_PAGING);
   }

   @Override
   public PagingEvent getOneOnPaging(){
      Collection<PagingEvent> all = this.getOnPaging();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnPaging(){
      // This is true for any stored object, even one that does not resolve to a PagingEvent.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_PAGING));
   }

   @Override
   public boolean isOnPagingValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_PAGING);
      boolean result = true;
      for(Element value : values){
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               // Any subclass of PagingEvent is accepted. The class test uses the bean from the
               // space, not the element's declared RDF types.
               result = PagingEvent.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnPagingInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_PAGING);
      for(Element value : values){
         // The RDF types are only carried in the report for context. Validity depends on the Java
         // class of the bean that resolves.
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING,value,PagingEvent.class,types));
            } else {
               if(!PagingEvent.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING,value,PagingEvent.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING,value,PagingEvent.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setHeight(
      Measure pHeight){
      this.removeTriples(R2bHelper.P_AZC_HEIGHT);
      // Height follows the same replace-then-add rule as top.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
   }

   @Override
   public void setHeight(
      Collection<Measure> pHeight){
      this.removeHeight();
      for(Measure aux : pHeight){
         this.addHeight(aux);
      }
      
   }

   @Override
   public void addHeight(
      Measure pHeight){
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
   }

   @Override
   public void removeHeight(
      Measure pHeight){
      this.removeTriple(R2bHelper.P_AZC_HEIGHT,pHeight);
   }

   @Override
   public void removeHeight(){
      this.removeTriples(R2bHelper.P_AZC_HEIGHT);
   }

   @Override
   public Collection<Measure> getHeight(){
      return this.getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
   }

   @Override
   public Measure getOneHeight(){
      Collection<Measure> all = this.getHeight();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasHeight(){
      // This is true even when the stored value is not a valid Measure.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_HEIGHT));
   }

   @Override
   public boolean isHeightValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
      boolean result = true;
      for(Element value : values){
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               result = Measure.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getHeightInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
      for(Element value : values){
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
            } else {
               if(!Measure.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setOnSize(
      SizeEvent pOnSize){
      this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
      // This replaces all earlier size-event values with this single one.
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
   }

   @Override
   public void setOnSize(
      Collection<SizeEvent> pOnSize){
      this.removeOnSize();
      for(SizeEvent aux : pOnSize){
         this.addOnSize(aux);
      }
      
   }

   @Override
   public void addOnSize(
      SizeEvent pOnSize){
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
   }

   @Override
   public void removeOnSize(
      SizeEvent pOnSize){
      this.removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
   }

   @Override
   public void removeOnSize(){
      this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
   }

   @Override
   public Collection<SizeEvent> getOnSize(){
      return this.getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
   }

   @Override
   public SizeEvent getOneOnSize(){
      Collection<SizeEvent> all = this.getOnSize();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnSize(){
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_SIZE));
   }

   @Override
   public boolean isOnSizeValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
      boolean result = true;
      for(Element value : values){
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               // Any subclass of SizeEvent passes.
               result = SizeEvent.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
      for(Element value : values){
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
            } else {
               if(!SizeEvent.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setAutoPaging(
      Boolean pAutoPaging){
      this.removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
      // The value is stored as an xsd:boolean literal. Only a single-value setter is offered for
      // this property, but earlier data may still hold several values.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_AUTO_PAGING,pAutoPaging,XSD.BOOLEAN));
   }

   @Override
   public Boolean getAutoPaging(){
      // Only one value is read. If several are stored, which one is returned is up to getValue.
      Element aux = this.getValue(R2bHelper.P_AZC_AUTO_PAGING);
      // asLiteral is called without checking isLiteral, so a non-literal stored here reaches the
      // conversion as is. Absence gives null, not false.
      return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
   }

   @Override
   public void removeAutoPaging(){
      this.removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
   }

   @Override
   public boolean hasAutoPaging(){
      // This reports whether a value is present, not whether auto paging is on. A stored false
      // still makes this true.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_AUTO_PAGING));
   }

   @Override
   public boolean isAutoPagingValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTO_PAGING);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            // Both "true" and "false" pass this check. Only the datatype and the lexical form are
            // tested.
            if(value.asLiteral().hasDatatype() &&
               XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) &&
               this.getDtMappings().isValid(value.asLiteral())){
               
               //well-literal, pass on...
            } else {
               result = false;
            }
         } else{
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getAutoPagingInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTO_PAGING);
      for(Element value : values){
         if(value.isLiteral()){
            LiteralRangeViolationType type = null;
            // The checks run in the same order as for z-index, and one reason is given per bad
            // value.
            if(!value.asLiteral().hasDatatype()){
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type!=null){
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING,value,XSD.BOOLEAN,type));
            }
         } else{
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
         }
      }
      return reasons;
   }

   @Override
   public void setFocus(
      Boolean pFocus){
      this.removeTriples(R2bHelper.P_AZC_FOCUS);
      // A null argument is passed to newTriple as is. What happens then is up to newTriple.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_FOCUS,pFocus,XSD.BOOLEAN));
   }

   @Override
   public Boolean getFocus(){
      // A missing value gives null, so callers must tell null apart from false.
      Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
      return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
   }

   @Override
   public void removeFocus(){
      this.removeTriples(R2bHelper.P_AZC_FOCUS);
   }

   @Override
   public boolean hasFocus(){
      // This reports whether a focus value is stored, not whether the component has focus.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_FOCUS));
   }

   @Override
   public boolean isFocusValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            // A literal must be typed xsd:boolean with a valid lexical form. An untyped "true"
            // fails.
            if(value.asLiteral().hasDatatype() &&
               XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) &&
               this.getDtMappings().isValid(value.asLiteral())){
               
               //well-literal, pass on...
            } else {
               result = false;
            }
         } else{
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getFocusInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
      for(Element value : values){
         if(value.isLiteral()){
            LiteralRangeViolationType type = null;
            // The first failing check decides the reason for each value.
            if(!value.asLiteral().hasDatatype()){
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type!=null){
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,type));
            }
         } else{
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
         }
      }
      return reasons;
   }

    /* RDF-backed implementation of ModelDrivenListBox.
     * Each property is stored as triples in the bean's model.
     */

	// ---------------------------------------------------
	// onClick = MouseEvent [*, ObjectProperty]
	// Event handler on user click
	// ---------------------------------------------------
/** sets the onClick of the component
     *
     * @param pOnClick the MouseEvent to add (URIRef) 
     */
	@Override
	public void setOnClick(MouseEvent pOnClick){
		// Clearing first gives single-value replace semantics; skipping it would leave older
		// handlers beside the new one, because the property allows many values.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/** sets the onClick of the component
	 * 
	 * @param pOnClick the MouseEvents to add (URIRefs)
	 */
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Clears before adding, so an empty collection leaves the property with no values at all.
		// A null collection throws on the loop only after the old values are already removed.
		removeOnClick();
		for(MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	/** adds a triple to onClick
	 * 
	 * @param pOnClick the MouseEvent to add (URIRef)
	 */
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Appends without removing, so repeated adds build up a multi-valued property. Whether a
		// duplicate triple is kept twice depends on the model.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/** removes a triple from onClick
	 * 
	 * @param pOnClick the MouseEvent to remove (URIRef)
	 */
	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	/** removes all values of onClick
	 */
	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/** returns all onClick of the component
	 * 
	 * @return values of onClick (MouseEvents)
	 */	
	@Override
	public Collection<MouseEvent> getOnClick() {
		// Returns beans typed as MouseEvent. Values that are not MouseEvents are not reported
		// here; use isOnClickValid or getOnClickInvalidityReasons for that.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/** returns one onClick of the component
	 * 
	 * @return a MouseEvent, or null if there is none
	 */	
	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick(); 
		if(all.isEmpty())
			return null;
		// Which element comes first is not defined when there are several values, so callers
		// should not rely on a particular one.
		return all.iterator().next();
	}

	/** checks, whether there are any MouseEvent
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasOnClick() {
		// Matches on subject and predicate only, so any object counts, including one that would
		// fail validation; this can be true while isOnClickValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/** returns a boolean indicating if the value of onClick is valid
	 * 
	 * @return true, if all values are MouseEvents
	 */	
	@Override
	public boolean isOnClickValid() {
		// With no values the loop never runs and the result stays true, so an absent property
		// counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				// A value counts as valid only if the space resolves it to a bean whose class is
				// MouseEvent or a subtype. An unresolvable value gives null and any exception
				// during lookup is also treated as invalid, so lookup failures never escape this
				// method.
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			// Stops at the first invalid value; the detailed reasons method checks every value
			// instead.
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of onClick are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// Must flag exactly the values that isOnClickValid rejects, one reason per bad value, so
		// the two stay consistent.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for(Element value : values) {
			// Types are read before the lookup so the reason can record what the value actually
			// is, even when resolution fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	// ---------------------------------------------------
	// onDrop = DropEvent [*, ObjectProperty]
	// Event handler on user dropping components onto this component
	// ---------------------------------------------------
/** sets the onDrop of the component
     *
     * @param pOnDrop the DropEvent to add (URIRef) 
     */
	@Override
	public void setOnDrop(DropEvent pOnDrop){
		// Same replace semantics as setOnClick: earlier drop handlers are removed first.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/** sets the onDrop of the component
	 * 
	 * @param pOnDrop the DropEvents to add (URIRefs)
	 */
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// An empty collection clears the property; a null one throws only after the clear.
		removeOnDrop();
		for(DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	/** adds a triple to onDrop
	 * 
	 * @param pOnDrop the DropEvent to add (URIRef)
	 */
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/** removes a triple from onDrop
	 * 
	 * @param pOnDrop the DropEvent to remove (URIRef)
	 */
	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	/** removes all values of onDrop
	 */
	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/** returns all onDrop of the component
	 * 
	 * @return values of onDrop (DropEvents)
	 */	
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/** returns one onDrop of the component
	 * 
	 * @return a DropEvent, or null if there is none
	 */	
	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop(); 
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** checks, whether there are any DropEvent
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasOnDrop() {
		// True for any object on this predicate, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/** returns a boolean indicating if the value of onDrop is valid
	 * 
	 * @return true, if all values are DropEvents
	 */	
	@Override
	public boolean isOnDropValid() {
		// Empty means valid; the first non-DropEvent value, null lookup or exception ends the loop
		// with false.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of onDrop are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// Mirrors isOnDropValid but reports every bad value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}


	// ---------------------------------------------------
	// description = String [*, DataProperty]
	// Description of component contents
	// ---------------------------------------------------
/** sets the description of the component
     *
     * @param pDescription the String to add (String) 
     */
	@Override
	public void setDescription(String pDescription){
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Stored as a literal explicitly typed as xsd:string, so the validity checks below will
		// accept it.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/** sets the description of the component
	 * 
	 * @param pDescription the Strings to add (Strings)
	 */
	@Override
	public void setDescription(Collection<String> pDescription) {
		// Empty input clears all descriptions; duplicates in the input may collapse when read back
		// through the HashSet in getDescription.
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	/** adds a triple to description
	 * 
	 * @param pDescription the String to add (String)
	 */
	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/** removes a triple from description
	 * 
	 * @param pDescription the String to remove (String)
	 */
	@Override
	public void removeDescription(String pDescription) {
		// Removal matches the value together with its datatype, so a literal stored with another
		// datatype or none is not removed by this call.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/** removes all values of description
	 */
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/** returns all description of the component
	 * 
	 * @return values of description (Strings)
	 */	
	@Override
	public Collection<String> getDescription() {
		// Non-literal values are skipped silently, and each literal is converted as xsd:string
		// whatever its own datatype, so this can return fewer entries than the model holds.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/** returns one description of the component
	 * 
	 * @return a String, or null if there is none
	 */	
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription(); 
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** checks, whether there are any String
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/** returns a boolean indicating if the value of description is valid
	 * 
	 * @return true, if all values are valid xsd:string literals
	 */	
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of description are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals get their own reason and skip the datatype checks, which would call
				// asLiteral on them.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// At most one reason per literal, tested in order: no datatype, then wrong datatype,
			// then bad lexical form. A literal with a wrong datatype is never checked for its
			// lexical form.
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(null != type) 
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
		return reasons;
	}


	// ---------------------------------------------------
	// hflex = Integer [*, DataProperty]
	// Horizontal flex
	// ---------------------------------------------------
/** sets the hflex of the component
     *
     * @param pHflex the Integer to add (Integer) 
     */
	@Override
	public void setHflex(Integer pHflex){
		removeTriples(R2bHelper.P_AZC_HFLEX);
		// Stored as xsd:int, so only values with that exact datatype pass validation; a literal
		// with another datatype, even a numeric one, is reported as WRONG_TYPE.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	/** sets the hflex of the component
	 * 
	 * @param pHflex the Integers to add (Integers)
	 */
	@Override
	public void setHflex(Collection<Integer> pHflex) {
		// Replaces all hflex values; an empty collection leaves none.
		removeHflex();
		for(Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	/** adds a triple to hflex
	 * 
	 * @param pHflex the Integer to add (Integer)
	 */
	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	/** removes a triple from hflex
	 * 
	 * @param pHflex the Integer to remove (Integer)
	 */
	@Override
	public void removeHflex(Integer pHflex) {
		// Matches value and xsd:int datatype together.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	/** removes all values of hflex
	 */
	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/** returns all hflex of the component
	 * 
	 * @return values of hflex (Integers)
	 */	
	@Override
	public Collection<Integer> getHflex() {
		// Every literal is converted as xsd:int whatever its own datatype. A malformed one may
		// fail in the conversion, so check validity before reading untrusted data.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	/** returns one hflex of the component
	 * 
	 * @return an Integer, or null if there is none
	 */	
	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex(); 
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** checks, whether there are any Integer
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/** returns a boolean indicating if the value of hflex is valid
	 * 
	 * @return true, if all values are valid xsd:int literals
	 */	
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of hflex are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The same reason ordering as description: NO_TYPE, then WRONG_TYPE, then
			// WRONG_LEXICAL_REPRESENTATION, one reason at most per literal.
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(null != type) 
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
		return reasons;
	}


    // ---------------------------------------------------
    // helper
    // ---------------------------------------------------
    protected Collection<URIRef> getRestrictedProperties() {
        // An empty set means this bean declares no restricted properties.
        return Collections.emptySet();
    }

    /**
     * The per-property checks are joined with &&, so evaluation stops at the first invalid
     * property. The result should match whether getValidity collects any reasons.
     */
    public boolean isValid() {
        return
isPaginalValid() &&
isStyleValid() &&
isOnRightClickValid() &&
isContextValid() &&
isOnOKValid() &&
isDisabledValid() &&
isTabindexValid() &&
isPopupValid() &&
isLeftValid() &&
isPagingPositionValid() &&
isOnMoveValid() &&
isVflexValid() &&
isDraggableValid() &&
isOnCancelValid() &&
isNameValid() &&
isStyleClassValid() &&
isOddRowStyleClassValid() &&
isTooltipValid() &&
isWidthValid() &&
isSizedByContentValid() &&
isOddRowSclassValid() &&
isVisibleValid() &&
isCheckmarkValid() &&
isChildrenValid() &&
isOnSelectValid() &&
isMultipleValid() &&
isSelectionCapturerValid() &&
isOnCtrlKeyValid() &&
isPageSizeValid() &&
isTooltipTextValid() &&
isRowsValid() &&
isMoldValid() &&
isSclassValid() &&
isParentValid() &&
isOnDoubleClickValid() &&
isMaxLengthValid() &&
isUserDefinedPropertyValid() &&
isTopValid() &&
isZIndexValid() &&
isOnPagingValid() &&
isHeightValid() &&
isOnSizeValid() &&
isAutoPagingValid() &&
isFocusValid() &&
isOnClickValid() &&
isOnDropValid() &&
isDescriptionValid() &&
isHflexValid()
;
    }

    /**
     * Unlike isValid, every property is checked and every reason gathered. A property added to the
     * bean has to be added both here and in isValid, or the two will disagree.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for(InvalidityReason reason : getPaginalInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPagingPositionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOddRowStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSizedByContentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOddRowSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getCheckmarkInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnSelectInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getMultipleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSelectionCapturerInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPageSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getRowsInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getMaxLengthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnPagingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getAutoPagingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }

}
