package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * default implementation of the Minimize interface.
 */
public class MinimizeImpl
    extends AbstractRdfBean
    implements Minimize
{

  /**
   * A Minimize impl must have at least (or/and) all the following types.<li>
   * <ul>C_AZC_MINIMIZE
   * </ul> <ul>C_COMMONS_HAS_DESCRIPTION
   * </ul> <ul>C_UI_COMPONENT_COMMAND
   * </ul> <ul>C_VAR_APPLY_ON_CONTENT_HOLDER
   * </ul> <ul>C_VAR_COMMAND
   * </ul> </li>
   *
   */
  private static final Set<URIRef> ASSOCIATED_TYPES =
    Collections.unmodifiableSet (new HashSet<URIRef> (Arrays.asList (new URIRef[]
      {
      R2bHelper.C_AZC_MINIMIZE, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
          R2bHelper.C_UI_COMPONENT_COMMAND,
          R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND}))
        );

  /**
   * This type is also a member of ASSOCIATED_TYPES. It is the single type returned when just one
   * is wanted.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE =
    R2bHelper.C_AZC_MINIMIZE;

  /**
   * Constructor to create a virtual bean.
   *
   * @param pBeanSpace the space in which the bean is instanciated
   */
  public MinimizeImpl (RdfBeanSpace pBeanSpace)
  {
    // No identity is given here. The identity is left for the superclass to decide.
    super (pBeanSpace);
  }

  /**
   * Constructor to create a real bean.
   * <p>
   * This constructor is called when the bean identity (i.e. an URIRef or a BNode)
   * is specified in advance.
   *
   * @param pBeanSpace
   * <br> The space in which the bean is instanciated
   *
   * @param pIdentity
   * <br> The bean resource in the model.
   * <br> It can be either :
   * <ul><li> An URIRef (uri identified resource)
   * </li><li> An BNode (id identitied resource)
   * </li></ul>
   */
  public MinimizeImpl (RdfBeanSpace pBeanSpace,
                       Element pIdentity)
  {
    // The identity may be either a URIRef or a BNode.
    super (pBeanSpace, pIdentity);
  }

  /**
   * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes
   */
  public Set<URIRef> getAssociatedTypes ()
  {
    // The set was wrapped as unmodifiable when it was built, so callers cannot change the shared
    // type list through this reference.
    return ASSOCIATED_TYPES;
  }

  /**
   * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType
   */
  @Override
  public URIRef getOneAssociatedType ()
  {
    return ONE_ASSOCIATED_TYPE;
  }

  /**
   * Set the specified value
   * - when the object
   * property component is applicable.
   * - and drop any preceding value.
   */
  public void setOnComponent (com.fenterix.pfui.beans.ui.Component pOnComponent)
  {
    // Remove old values

    removeTriples (R2bHelper.P_UI_ON_COMPONENT);

    // Set the new values
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  /**
   * Set the specified values
   * - when the object
   * property component is applicable.
   * - and drop any preceding value.
   */
  public void setOnComponent (java.util.Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent)
  {
    // All existing values are removed before any of the new ones are added. An empty collection
    // therefore just clears the property. A null collection throws NullPointerException at the
    // loop, after the old values are already gone.
    removeOnComponent();

    for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent)
    {
      // Each element is added as its own triple. Duplicates in the collection are passed to the
      // model as they are, and more than one element leaves the property failing its cardinality
      // check.
      addOnComponent (aux);
    }
  }

  /**
   * Add the specified value
   * - when the object property
   * component is applicable.
   * - but do not drop preceding values.
   */
  public void addOnComponent (com.fenterix.pfui.beans.ui.Component pOnComponent)
  {
    // Set the new value
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
  }

  /**
   * remove the specified value
   * - when the object property
   * component is applicable.
   * - but do not drop other values.
   */
  public void removeOnComponent (com.fenterix.pfui.beans.ui.Component pOnComponent)
  {
    removeTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
  }

  /**
   * Remove all the values
   * - when the object property
   * component is applicable.
   */
  public void removeOnComponent()
  {
    removeTriples (R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Get all the values
   * - when the object property
   * component is applicable.
   */
  @Override
  public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent()
  {
    return getValues (com.fenterix.pfui.beans.ui.Component.class, R2bHelper.P_UI_ON_COMPONENT);
  }

  /**
   * Get any value
   * - when the object property
   * component is applicable.
   */
  public com.fenterix.pfui.beans.ui.Component getOneOnComponent()
  {
    // This returns whatever getValues yields first. Null means getValues returned an empty
    // collection.
    Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();

    if (all.isEmpty()) return null;

    return all.iterator().next();
  }

  /**
   * Indicates whether or not any
   * value
   * - when the object property
   * component is applicable.
   * is set.
   */
  public boolean hasOnComponent()
  {
    // This tests for any triple with this subject and predicate, including values that fail
    // validation or do not resolve to a Component. So it can be true while getOneOnComponent
    // returns null.
    return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
  }

  /**
   * Indicates whether or not the
   * object property
   * component
   * is applicable and valid.
   */
  public boolean isOnComponentValid()
  {
    // A property with no values passes the loop untouched and starts from true.
    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_UI_ON_COMPONENT);

    for (Element value : values)
    {
      try
      {
        // Check the range type with quickest approach
        RdfBean aux = getSpace().<RdfBean> get (value);

        if (aux != null)
        {
          result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom (aux.getClass());
        } // end of if ()
        else
        {
          result = false;
        } // end of else
      } // end of try
      catch (Exception ex)
      {
        result = false;
      } // end of catch

      // The loop stops at the first value that fails. A later value cannot restore the result,
      // because each pass reassigns result from that value alone.
      if (! result) break;
    } // end of for ()

    if (result)
    {
      // Check only in that case
      int aux = values.size();

      // Check the cardinality
      result = (aux <= 1);

      // Check AllValuesFrom, only in that case

      for (Element value : values)
      {
        // Any value that the space does not resolve as a MaximizableMinimizableComponent makes the
        // property invalid, even when the range and cardinality checks passed. This loop only ever
        // clears the result, so a false from the cardinality test is never turned back to true.
        Object aux2 = getSpace().<Object> get (value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT);

        if (! (aux2 instanceof MaximizableMinimizableComponent))
        {
          result = false;
          break;
        }
      } // end of for ()
    } // end of if ()

    return result;
  }

  /**
   * Indicates why the
   * object property
   * component
   * is not applicable.
   */
  public Collection<InvalidityReason> getOnComponentInvalidityReasons()
  {
    // The reasons are a HashSet, so equal reasons collapse and iteration order is unspecified.
    // Unlike isOnComponentValid, this method keeps going after a failure and reports every
    // problem, so it should stay consistent with that method's rules but not with its early exits.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_UI_ON_COMPONENT);

    for (Element value : values)
    {
      // Retrieve all types for that value (not only the known one)
      Collection<Element> types = getModel().getTypes (value);

      try
      {
        // Check the range type with quickest approach
        RdfBean aux = getSpace().<RdfBean> get (value);

        if (aux != null)
        {
          if (! com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom (aux.getClass()))
          {
            reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT,
                value, com.fenterix.pfui.beans.ui.Component.class, types));
          } // end of if ()
        } // end of if ()
        else
        {
          reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT,
              value, com.fenterix.pfui.beans.ui.Component.class, types));
        } // end of else
      } // end of try
      catch (Exception ex)
      {
        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT,
            value, com.fenterix.pfui.beans.ui.Component.class, types));
      } // end of catch
    } // end of for ()

    // This check runs for all values whether or not they passed the range check. It adds at most
    // one AllValuesFromViolation for the whole property, not one per value.
    for (Element value : values)
    {
      Object aux2 = getSpace().<Object> get (value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT);

      if (! (aux2 instanceof MaximizableMinimizableComponent))
      {
        result = false;
        break;
      }
    } // end of for ()

    if (! result)
    {
      reasons.add (new AllValuesFromViolation (R2bHelper.P_UI_ON_COMPONENT,
          MaximizableMinimizableComponent.class));
    } // end of if ()

    {
      // The reason is built with Cardinality.EXACT and 1, but it is only added when there is more
      // than one value. An empty property produces no cardinality reason, matching the <= 1 test
      // in isOnComponentValid.
      int aux = values.size();

      // Check the cardinality
      if (aux > 1)
      {
        reasons.add (new InvalidCardinality (R2bHelper.P_UI_ON_COMPONENT,
            Cardinality.EXACT, 1, aux));
      } // end of if ()
    }

    return reasons;
  }

  /**
   * Set the specified value
   * - when the datatype property
   * icon is applicable.
   * - and drop any preceding value.
   */
  public void setIcon (String pIcon)
  {
    // Remove old values

    removeTriples (R2bHelper.P_VAR_ICON);

    // Set the new values
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * Set the specified values
   * - when the datatype property
   * icon is applicable.
   * - and drop any preceding value.
   */
  public void setIcon (java.util.Collection<String> pIcon)
  {
    // The old values are removed first, so an empty collection leaves no icon. A null collection
    // fails in the loop only after the removal.
    removeIcon();

    for (String aux : pIcon)
    {
      addIcon (aux);
    }
  }

  /**
   * Add the specified value
   * - when the datatype property
   * icon is applicable.
   * - but do not drop preceding values.
   */
  public void addIcon (String pIcon)
  {
    // Set the new value
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
  }

  /**
   * remove the specified value
   * - when the datatype property
   * icon is applicable.
   * - but do not drop other values.
   */
  public void removeIcon (String pIcon)
  {
    removeTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
  }

  /**
   * Remove all the values
   * - when the datatype property
   * icon is applicable.
   */
  public void removeIcon()
  {
    removeTriples (R2bHelper.P_VAR_ICON);
  }

  /**
   * Get all the values
   * - when the datatype property
   * icon is applicable.
   */
  public Collection<String> getIcon()
  {
    // Values that are not literals are skipped silently, so this can return fewer strings than
    // hasIcon or getValues suggest. The result is a HashSet, so two literals that map to the same
    // string collapse into one.
    Collection<Element> literals = getValues (R2bHelper.P_VAR_ICON);

    // Create a set of string
    Collection<String> values = new HashSet<String> (literals.size());

    for (Element literal : literals)
    {
      if (literal.isLiteral())
      {
        values.add ((String) getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
      } // end of if ()
    } // end of for ()

    return values;
  }

  /**
   * Get any value
   * - when the datatype property
   * icon is applicable.
   */
  public String getOneIcon()
  {
    // getIcon returns a HashSet, so "any value" means whichever one iteration yields first. It is
    // not the first one added. It is null only when no literal value exists.
    Collection<String> all = getIcon();

    if (all.isEmpty()) return null;

    return all.iterator().next();
  }

  /**
   * Indicates whether or not any
   * value
   * - when the datatype property
   * icon is applicable.
   * is set.
   */
  public boolean hasIcon()
  {
    // This counts any object, including non-literals that getIcon skips. So hasIcon can be true
    // while getOneIcon returns null.
    return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_VAR_ICON));
  }

  /**
   * Indicates whether or not the
   * datatype property
   * icon
   * is applicable and valid.
   */
  public boolean isIconValid()
  {
    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_VAR_ICON);

    for (Element value : values)
    {
      // The tests run in the same order as getIconInvalidityReasons. Keep the two methods in step,
      // so that isIconValid is false exactly when that method returns a non-empty collection.
      if (! value.isLiteral())
      {
        result = false;
      } // end of if ()
      else if (! value.asLiteral().hasDatatype())
      {
        result = false;
      } // end of else if ()
      else if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
      {
        result = false;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        result = false;
      } // end of else if ()

      if (! result) break;
    } // end of for ()

    return result;
  }

  /**
   * Indicates why the
   * datatype property
   * icon
   * is not applicable.
   */
  public Collection<InvalidityReason> getIconInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

    Collection<Element> values = getValues (R2bHelper.P_VAR_ICON);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_ICON,
            value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      } // end of if ()

      // The branches are checked in order, and only the first failing one is reported for each
      // literal: no datatype, then a datatype other than xsd:string, then a lexical form the
      // mappings reject. A value that is not a literal is reported as NOT_A_LITERAL and skips the
      // rest.
      LiteralRangeViolationType type = null;

      if (! value.asLiteral().hasDatatype())
      {
        type = LiteralRangeViolationType.NO_TYPE;
      } // end of if ()
      else if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      } // end of else if ()

      if (type != null)
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_ICON,
            value, XSD.STRING, type));
      } // end of if ()
    } // end of for ()

    return reasons;
  }

  /**
   * Set the specified value
   * - when the datatype property
   * ignoreInExecution is applicable.
   * - and drop any preceding value.
   */
  public void setIgnoreInExecution (Boolean pIgnoreInExecution)
  {
    // Remove old values

    removeTriples (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    // Set the new values
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
  }

  /**
   * Get any value
   * - when the datatype property
   * ignoreInExecution is applicable.
   */
  public Boolean getIgnoreInExecution()
  {
    // Only a single value is read. If the model holds several ignoreInExecution triples, which one
    // is used is up to getValue; use isIgnoreInExecutionValid to detect that state.
    Element aux = getValue (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    // Choose the java object to return
    return (aux == null ? null : (Boolean)
      getDtMappings().toJava (aux.asLiteral().getValue(), XSD.BOOLEAN));
  }

  /**
   * Remove all the values
   * - when the datatype property
   * ignoreInExecution is applicable.
   */
  public void removeIgnoreInExecution()
  {
    removeTriples (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
  }

  /**
   * Indicates whether or not any
   * value
   * - when the datatype property
   * ignoreInExecution is applicable.
   * is set.
   */
  public boolean hasIgnoreInExecution()
  {
    return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
  }

  /**
   * Indicates whether or not the
   * datatype property
   * ignoreInExecution
   * is applicable and valid.
   */
  public boolean isIgnoreInExecutionValid()
  {
    // This is true when there are no values. A boolean property with several well-formed values
    // also passes, because no cardinality is checked here.
    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        result = false;
      } // end of if ()
      else if (! value.asLiteral().hasDatatype())
      {
        result = false;
      } // end of else if ()
      else if (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype()))
      {
        result = false;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        result = false;
      } // end of else if ()

      if (! result) break;
    } // end of for ()

    return result;
  }

  /**
   * Indicates why the
   * datatype property
   * ignoreInExecution
   * is not applicable.
   */
  public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

    Collection<Element> values = getValues (R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
            value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      } // end of if ()

      LiteralRangeViolationType type = null;

      if (! value.asLiteral().hasDatatype())
      {
        type = LiteralRangeViolationType.NO_TYPE;
      } // end of if ()
      else if (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype()))
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      } // end of else if ()

      if (type != null)
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
            value, XSD.BOOLEAN, type));
      } // end of if ()
    } // end of for ()

    return reasons;
  }

  /**
   * Set the specified value
   * - when the datatype property
   * label is applicable.
   * - and drop any preceding value.
   */
  public void setLabel (String pLabel)
  {
    // Remove old values

    removeTriples (R2bHelper.P_VAR_LABEL);

    // Set the new values
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
  }

  /**
   * Get any value
   * - when the datatype property
   * label is applicable.
   */
  public String getLabel()
  {
    // Only one label value is read, and a null element means no label. Other label triples are
    // ignored here, but setLabel clears them all.
    Element aux = getValue (R2bHelper.P_VAR_LABEL);

    // Choose the java object to return
    return (aux == null ? null : (String)
      getDtMappings().toJava (aux.asLiteral().getValue(), XSD.STRING));
  }

  /**
   * Remove all the values
   * - when the datatype property
   * label is applicable.
   */
  public void removeLabel()
  {
    removeTriples (R2bHelper.P_VAR_LABEL);
  }

  /**
   * Indicates whether or not any
   * value
   * - when the datatype property
   * label is applicable.
   * is set.
   */
  public boolean hasLabel()
  {
    return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_VAR_LABEL));
  }

  /**
   * Indicates whether or not the
   * datatype property
   * label
   * is applicable and valid.
   */
  public boolean isLabelValid()
  {
    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_VAR_LABEL);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        result = false;
      } // end of if ()
      else if (! value.asLiteral().hasDatatype())
      {
        result = false;
      } // end of else if ()
      else if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
      {
        result = false;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        result = false;
      } // end of else if ()

      if (! result) break;
    } // end of for ()

    return result;
  }

  /**
   * Indicates why the
   * datatype property
   * label
   * is not applicable.
   */
  public Collection<InvalidityReason> getLabelInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

    Collection<Element> values = getValues (R2bHelper.P_VAR_LABEL);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_LABEL,
            value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      } // end of if ()

      LiteralRangeViolationType type = null;

      if (! value.asLiteral().hasDatatype())
      {
        type = LiteralRangeViolationType.NO_TYPE;
      } // end of if ()
      else if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      } // end of else if ()

      if (type != null)
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_LABEL,
            value, XSD.STRING, type));
      } // end of if ()
    } // end of for ()

    return reasons;
  }

  /**
   * Set the specified value
   * - when the object
   * property onContentHolder is applicable.
   * - and drop any preceding value.
   */
  public void setOnContentHolder (ContentHolder pOnContentHolder)
  {
    // Remove old values

    removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    // Set the new values
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  /**
   * Set the specified values
   * - when the object
   * property onContentHolder is applicable.
   * - and drop any preceding value.
   */
  public void setOnContentHolder (java.util.Collection<ContentHolder> pOnContentHolder)
  {
    // Removal comes before the loop. Passing a null collection clears the property and then throws
    // NullPointerException.
    removeOnContentHolder();

    for (ContentHolder aux : pOnContentHolder)
    {
      // Adding several holders is allowed here, but isOnContentHolderValid then reports the bean
      // invalid because only one value is accepted.
      addOnContentHolder (aux);
    }
  }

  /**
   * Add the specified value
   * - when the object property
   * onContentHolder is applicable.
   * - but do not drop preceding values.
   */
  public void addOnContentHolder (ContentHolder pOnContentHolder)
  {
    // Set the new value
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
  }

  /**
   * remove the specified value
   * - when the object property
   * onContentHolder is applicable.
   * - but do not drop other values.
   */
  public void removeOnContentHolder (ContentHolder pOnContentHolder)
  {
    removeTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
  }

  /**
   * Remove all the values
   * - when the object property
   * onContentHolder is applicable.
   */
  public void removeOnContentHolder()
  {
    removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Get all the values
   * - when the object property
   * onContentHolder is applicable.
   */
  public Collection<ContentHolder> getOnContentHolder()
  {
    return getValues (ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
  }

  /**
   * Get any value
   * - when the object property
   * onContentHolder is applicable.
   */
  public ContentHolder getOneOnContentHolder()
  {
    // Null is returned only when getOnContentHolder is empty. With several values, the pick
    // depends on the order getValues returns them in.
    Collection<ContentHolder> all = getOnContentHolder();

    if (all.isEmpty()) return null;

    return all.iterator().next();
  }

  /**
   * Indicates whether or not any
   * value
   * - when the object property
   * onContentHolder is applicable.
   * is set.
   */
  public boolean hasOnContentHolder()
  {
    return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
  }

  /**
   * Indicates whether or not the
   * object property
   * onContentHolder
   * is applicable and valid.
   */
  public boolean isOnContentHolderValid()
  {
    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    for (Element value : values)
    {
      try
      {
        // Check the range type with quickest approach
        RdfBean aux = getSpace().<RdfBean> get (value);

        if (aux != null)
        {
          result = ContentHolder.class.isAssignableFrom (aux.getClass());
        } // end of if ()
        else
        {
          result = false;
        } // end of else
      } // end of try
      catch (Exception ex)
      {
        result = false;
      } // end of catch

      if (! result) break;
    } // end of for ()

    // Cardinality is only checked when every value passed the range check. Zero values pass, and
    // more than one fails. Unlike onComponent, there is no MaximizableMinimizableComponent check
    // for this property.
    if (result)
    {
      // Check only in that case
      int aux = values.size();

      // Check the cardinality
      result = (aux <= 1);
    } // end of if ()

    return result;
  }

  /**
   * Indicates why the
   * object property
   * onContentHolder
   * is not applicable.
   */
  public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

    Collection<Element> values = getValues (R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    for (Element value : values)
    {
      // Retrieve all types for that value (not only the known one)
      Collection<Element> types = getModel().getTypes (value);

      try
      {
        // Check the range type with quickest approach
        RdfBean aux = getSpace().<RdfBean> get (value);

        if (aux != null)
        {
          // The range test uses the Java class of the resolved bean. A resource whose bean is some
          // other class fails here even if the model also gives it a ContentHolder type.
          if (! ContentHolder.class.isAssignableFrom (aux.getClass()))
          {
            reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                value, ContentHolder.class, types));
          } // end of if ()
        } // end of if ()
        else
        {
          reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER,
              value, ContentHolder.class, types));
        } // end of else
      } // end of try
      catch (Exception ex)
      {
        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            value, ContentHolder.class, types));
      } // end of catch
    } // end of for ()

    {
      // This is added only for more than one value, even though the reason states EXACT 1. So an
      // empty onContentHolder yields no reason, in line with isOnContentHolderValid.
      int aux = values.size();

      // Check the cardinality
      if (aux > 1)
      {
        reasons.add (new InvalidCardinality (R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            Cardinality.EXACT, 1, aux));
      } // end of if ()
    }

    return reasons;
  }

  /**
   * Set the specified value
   * - when the datatype property
   * applyToAllRenderers is applicable.
   * - and drop any preceding value.
   */
  public void setApplyToAllRenderers (Boolean pApplyToAllRenderers)
  {
    // Remove old values

    removeTriples (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    // Set the new values
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
  }

  /**
   * Get any value
   * - when the datatype property
   * applyToAllRenderers is applicable.
   */
  public Boolean getApplyToAllRenderers()
  {
    // A null element means the property is unset. The Boolean returned is whatever the datatype
    // mappings produce for the literal's lexical value.
    Element aux = getValue (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    // Choose the java object to return
    return (aux == null ? null : (Boolean)
      getDtMappings().toJava (aux.asLiteral().getValue(), XSD.BOOLEAN));
  }

  /**
   * Remove all the values
   * - when the datatype property
   * applyToAllRenderers is applicable.
   */
  public void removeApplyToAllRenderers()
  {
    removeTriples (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
  }

  /**
   * Indicates whether or not any
   * value
   * - when the datatype property
   * applyToAllRenderers is applicable.
   * is set.
   */
  public boolean hasApplyToAllRenderers()
  {
    return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
  }

  /**
   * Indicates whether or not the
   * datatype property
   * applyToAllRenderers
   * is applicable and valid.
   */
  public boolean isApplyToAllRenderersValid()
  {
    // Only the datatype and lexical form are checked. Several values still pass, because this
    // property has no cardinality check.
    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        result = false;
      } // end of if ()
      else if (! value.asLiteral().hasDatatype())
      {
        result = false;
      } // end of else if ()
      else if (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype()))
      {
        result = false;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        result = false;
      } // end of else if ()

      if (! result) break;
    } // end of for ()

    return result;
  }

  /**
   * Indicates why the
   * datatype property
   * applyToAllRenderers
   * is not applicable.
   */
  public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

    Collection<Element> values = getValues (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
            value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      } // end of if ()

      LiteralRangeViolationType type = null;

      if (! value.asLiteral().hasDatatype())
      {
        type = LiteralRangeViolationType.NO_TYPE;
      } // end of if ()
      else if (! XSD.BOOLEAN.equals (value.asLiteral().getDatatype()))
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      } // end of else if ()

      if (type != null)
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
            value, XSD.BOOLEAN, type));
      } // end of if ()
    } // end of for ()

    return reasons;
  }

  /**
   * Set the specified value
   * - when the datatype property
   * description is applicable.
   * - and drop any preceding value.
   */
  public void setDescription (String pDescription)
  {
    // Remove old values

    removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);

    // Set the new values
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /**
   * Set the specified values
   * - when the datatype property
   * description is applicable.
   * - and drop any preceding value.
   */
  public void setDescription (java.util.Collection<String> pDescription)
  {
    // Old descriptions are dropped first. With a null argument, the for-each throws only after
    // that removal has happened.
    removeDescription();

    for (String aux : pDescription)
    {
      addDescription (aux);
    }
  }

  /**
   * Add the specified value
   * - when the datatype property
   * description is applicable.
   * - but do not drop preceding values.
   */
  public void addDescription (String pDescription)
  {
    // Set the new value
    getModel().add (new Triple[]
                    {
                    newTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
  }

  /**
   * remove the specified value
   * - when the datatype property
   * description is applicable.
   * - but do not drop other values.
   */
  public void removeDescription (String pDescription)
  {
    removeTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
  }

  /**
   * Remove all the values
   * - when the datatype property
   * description is applicable.
   */
  public void removeDescription()
  {
    removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
  }

  /**
   * Get all the values
   * - when the datatype property
   * description is applicable.
   */
  public Collection<String> getDescription()
  {
    // As in getIcon, non-literal values are dropped and equal strings collapse, so the count can
    // be lower than the number of description triples.
    Collection<Element> literals = getValues (R2bHelper.P_COMMONS_DESCRIPTION);

    // Create a set of string
    Collection<String> values = new HashSet<String> (literals.size());

    for (Element literal : literals)
    {
      if (literal.isLiteral())
      {
        values.add ((String) getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
      } // end of if ()
    } // end of for ()

    return values;
  }

  /**
   * Get any value
   * - when the datatype property
   * description is applicable.
   */
  public String getOneDescription()
  {
    // The choice among several descriptions is arbitrary because getDescription returns a HashSet.
    // Null means no literal description, not necessarily no triple.
    Collection<String> all = getDescription();

    if (all.isEmpty()) return null;

    return all.iterator().next();
  }

  /**
   * Indicates whether or not any
   * value
   * - when the datatype property
   * description is applicable.
   * is set.
   */
  public boolean hasDescription()
  {
    return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
  }

  /**
   * Indicates whether or not the
   * datatype property
   * description
   * is applicable and valid.
   */
  public boolean isDescriptionValid()
  {
    boolean result = true;

    Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        result = false;
      } // end of if ()
      else if (! value.asLiteral().hasDatatype())
      {
        result = false;
      } // end of else if ()
      else if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
      {
        result = false;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        result = false;
      } // end of else if ()

      if (! result) break;
    } // end of for ()

    return result;
  }

  /**
   * Indicates why the
   * datatype property
   * description
   * is not applicable.
   */
  public Collection<InvalidityReason> getDescriptionInvalidityReasons()
  {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);

    Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);

    for (Element value : values)
    {
      if (! value.isLiteral())
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION,
            value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

        continue;
      } // end of if ()

      LiteralRangeViolationType type = null;

      if (! value.asLiteral().hasDatatype())
      {
        type = LiteralRangeViolationType.NO_TYPE;
      } // end of if ()
      else if (! XSD.STRING.equals (value.asLiteral().getDatatype()))
      {
        type = LiteralRangeViolationType.WRONG_TYPE;
      } // end of else if ()
      else if (! getDtMappings().isValid (value.asLiteral()))
      {
        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
      } // end of else if ()

      if (type != null)
      {
        reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION,
            value, XSD.STRING, type));
      } // end of if ()
    } // end of for ()

    return reasons;
  }

  /**
   * These are the two object properties that carry the cardinality and range checks in this bean.
   * Both are returned by getRestrictedProperties.
   */
  private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList (new URIRef[]
    {
    R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

  /**
   * @see com.fenterix.sw.tools.r2b.RdfBean#getRestrictedProperties()
   */
  protected Collection<URIRef> getRestrictedProperties()
  {
    return RESTRICTED_PROPERTIES;
  }

  /**
   * Check the validity of the content of the model against the bean.
   */
  public boolean isValid()
  {
    // The checks run in this order and stop at the first invalid property. Later checks, and any
    // lookups they do in the space, are not performed once one fails.
    return (this.isOnComponentValid()&&
    this.isIconValid()&&
    this.isIgnoreInExecutionValid()&&
    this.isLabelValid()&&
    this.isOnContentHolderValid()&&
    this.isApplyToAllRenderersValid()&&
    this.isDescriptionValid());

  }

  /**
   * Check the full validity of the content of the model against the bean.
   * If mandatory information is missing, or incorrect, the mistake will be
   * explained in the validity description.
   */
  public Validity getValidity()
  {
    // Unlike isValid, every property's reasons are collected, with nothing skipped after a
    // failure. A property is only reported here if its getXxxInvalidityReasons method finds a
    // problem.
    Validity validity = new Validity();

    for (InvalidityReason reason : this.getOnComponentInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getIconInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getLabelInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }
    for (InvalidityReason reason : this.getDescriptionInvalidityReasons())
    {
      validity.addInvalidityReason(reason);
    }

    return validity;
  }

}
